/*
 * Gson-serialized paged task listing request filtered by an integer type, with offset and limit
 * satisfying PagingRequest.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

import net.dornelor.library.core.api.PagingRequest

data class TaskListRequest (
    @SerializedName("type")
    var type: Int, 
    @SerializedName("offset")
    override var offset: Int, 
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
