/*
 * Requests one page of orders filtered by range and status, and its mutable offset and limit
 * properties implement PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class OrderListRequest(
        @SerializedName("range")
        var range: Int,

        @SerializedName("status")
        var status: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit: Int): PagingRequest
