/*
 * Adds an integer order value, sent under the key order, to the offset and limit required by
 * PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class CustomerOrderListRequest(
    @SerializedName("order")
    var order:Int,
    @SerializedName("offset")
    override var offset: Int,
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
