/*
 * Gson body with only the offset and limit keys, kept as var to implement PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class FavoriteListRequest(
    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
