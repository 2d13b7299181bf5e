/*
 * Gson-serialized paged store listing request, filtered by integer type and region and carrying a
 * latitude and longitude pair.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

/**
 * Because region defaults to -1 but comes before required parameters, callers who leave it out
 * must pass the later arguments by name.
 */
data class StoreListRequest (
    @SerializedName("type")
    var type: Int, 
    @SerializedName("region")
    var region: Int = -1, 
    @SerializedName("offset")
    override var offset: Int, 
    @SerializedName("limit")
    override var limit: Int, 
    @SerializedName("lat")
    var lat: Double, 
    @SerializedName("lng")
    var lng: Double
) : PagingRequest
