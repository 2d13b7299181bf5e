/*
 * Gson-serialized paging request carrying a category integer beside the mutable offset and limit
 * that PagingRequest requires.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class FaqListRequest(
    @SerializedName("category")
    var category: Int,

    @SerializedName("offset")
    override var offset: Int,

    @SerializedName("limit")
    override var limit: Int

) : PagingRequest
