/*
 * Paged article query filtered by category and topic; offset and limit implement the PagingRequest
 * properties for paging.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class ArticleListRequest(
    @SerializedName("category") var category: Int,
    @SerializedName("topic") var topic: Int,
    @SerializedName("offset") override var offset: Int,
    @SerializedName("limit") override var limit: Int
) : PagingRequest
