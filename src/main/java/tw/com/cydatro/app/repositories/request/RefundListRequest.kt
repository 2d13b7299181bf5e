/*
 * Requests one page of refunds for the integer order key, and its mutable offset and limit
 * properties implement PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class RefundListRequest(
        @SerializedName("order")
        var order: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit: Int): PagingRequest
