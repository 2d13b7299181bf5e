/*
 * Requests one page of promotions and carries only the bare PagingRequest fields, offset and
 * limit.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class PromotionListRequest(
        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit: Int): PagingRequest
