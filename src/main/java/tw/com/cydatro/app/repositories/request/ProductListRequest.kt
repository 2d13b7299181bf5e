/*
 * Requests one page of products by joining the ProductFilterRequest fields with a sort value and
 * the PagingRequest offset and limit. Category defaults to 0 but comes before sort, which has no
 * default, so a caller that leaves out category must pass sort, offset and limit by name.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class ProductListRequest(
        @SerializedName("filters")
        override var filters: Map<String, List<Int>>?,

        @SerializedName("keyword")
        override var keyword: String?,

        @SerializedName("category")
        override var category: Int=0,

        @SerializedName("sort")
        var sort: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit:Int): PagingRequest, ProductFilterRequest
