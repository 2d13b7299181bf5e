/*
 * Paging request serialized by Gson, carrying a category number plus offset and limit, which stay
 * mutable for PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class ExchangeListRequest(
    @SerializedName("category")
    var category: Int,

    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
