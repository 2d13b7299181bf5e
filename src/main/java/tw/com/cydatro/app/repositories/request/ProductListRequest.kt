package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Category defaults to 0, but sort after it has none, so omitting category requires named
 * arguments.
 */
data class ProductListRequest(
        @FieldName("filters")
        override var filters: Map<String, List<Int>>?,

        @FieldName("keyword")
        override var keyword: String?,

        @FieldName("category")
        override var category: Int=0,

        @FieldName("sort")
        var sort: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit:Int): PagingRequest, ProductFilterRequest
