package support

import tw.zalvadex.RegionData

object ShippingZones {
    private val islandCounties = listOf("金門縣", "連江縣", "澎湖縣")

    /**
     * Zip codes that ship at the outside rate: every district of the island counties, and the
     * island townships of the other counties.
     */
    val outsideZipcodes: Set<String> by lazy {
        RegionData.districtsByCounty.flatMap { (county, districts) ->
            districts.filter { county in islandCounties || it.name in RegionData.islandTownships }
        }.map { it.value }.toSet()
    }
}
