/*
 * Gson paging body whose offset and limit override the PagingRequest properties and serialize
 * under JSON keys of the same names.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class CartListRequest(
    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
