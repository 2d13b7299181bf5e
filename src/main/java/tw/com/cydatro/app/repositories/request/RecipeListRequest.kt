package tw.com.cydatro.app.repositories.request

import serialization.FieldName
import net.dornelor.library.core.api.PagingRequest

/**
 * Category and topic are plain Ints, required in every constructed request.
 */
data class RecipeListRequest(
        @FieldName("category")
        var category: Int,

        @FieldName("topic")
        var topic: Int,

        @FieldName("offset")
        override var offset: Int,

        @FieldName("limit")
        override var limit: Int): PagingRequest
