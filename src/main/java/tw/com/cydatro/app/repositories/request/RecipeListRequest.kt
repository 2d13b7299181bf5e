/*
 * Requests one page of recipes filtered by category and topic, and its mutable offset and limit
 * properties implement PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class RecipeListRequest(
        @SerializedName("category")
        var category: Int,

        @SerializedName("topic")
        var topic: Int,

        @SerializedName("offset")
        override var offset: Int,

        @SerializedName("limit")
        override var limit: Int): PagingRequest
