/*
 * Requests one page of notices of one type, and its mutable offset and limit properties implement
 * PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class NoticeListRequest(
        @SerializedName("type")
        var type: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit: Int): PagingRequest
