/*
 * Requests one page of points of one type; type is read-only, while offset and limit stay mutable
 * to implement PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class PointListRequest(
        @SerializedName("type")
        val type: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit:Int): PagingRequest
