/*
 * Paging request serialized by Gson to the JSON keys offset and limit, both mutable to satisfy
 * PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class ExploreListRequest(
    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
