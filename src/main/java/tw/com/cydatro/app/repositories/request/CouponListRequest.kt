/*
 * Pairs integer type and category filters with offset and limit paging values, all serialized by
 * Gson under the same names.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class CouponListRequest(
    @SerializedName("type")
    var type: Int,
    @SerializedName("category")
    var category: Int,
    @SerializedName("offset")
    override var offset: Int,
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
