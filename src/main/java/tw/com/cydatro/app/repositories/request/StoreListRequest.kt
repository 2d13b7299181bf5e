package tw.com.cydatro.app.repositories.request

import V3.b_2

import net.dornelor.library.core.api.PagingRequest

/**
 * Region defaults to -1, so later arguments need naming to skip it.
 */
data class StoreListRequest (
    @b_2("type")
    var type: Int, 
    @b_2("region")
    var region: Int = -1, 
    @b_2("offset")
    override var offset: Int, 
    @b_2("limit")
    override var limit: Int, 
    @b_2("lat")
    var lat: Double, 
    @b_2("lng")
    var lng: Double
) : PagingRequest
