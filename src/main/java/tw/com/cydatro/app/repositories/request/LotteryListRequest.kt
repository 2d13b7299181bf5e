/*
 * Paging request serialized by Gson, pairing a category integer with the mutable offset and limit
 * overridden from PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class LotteryListRequest(
    @SerializedName("category")
    var category: Int,

    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
