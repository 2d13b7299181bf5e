/*
 * Paging request with only offset and limit, serialized under those same JSON keys and mutable for
 * PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class ListRequest(
    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
