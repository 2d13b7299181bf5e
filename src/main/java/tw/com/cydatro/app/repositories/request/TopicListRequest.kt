/*
 * Paged topic listing request with no filters, holding only the offset and limit that
 * PagingRequest requires.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class TopicListRequest (
    @SerializedName("offset")
    override var offset: Int, 
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
