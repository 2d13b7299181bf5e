/*
 * Gson-serialized paged search request, where offset and limit fulfil the PagingRequest contract
 * alongside the keyword.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class SearchListRequest (
    @SerializedName("keyword")
    var keyword: String, 
    @SerializedName("offset")
    override var offset: Int, 
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
