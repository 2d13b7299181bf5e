/*
 * Gson-serialized paged request for store orders, filtered by integer range and status codes, with
 * offset and limit satisfying PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class StoreOrderListRequest (
    @SerializedName("range")
    var range: Int, 
    @SerializedName("status")
    var status: Int, 
    @SerializedName("offset")
    override var offset: Int, 
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
