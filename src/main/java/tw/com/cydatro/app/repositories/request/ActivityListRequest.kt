/*
 * Paged activity query by category; offset and limit implement the PagingRequest properties and
 * serialize as JSON.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class ActivityListRequest(
    @SerializedName("category") var category: Int,
    @SerializedName("offset") override var offset: Int,
    @SerializedName("limit") override var limit: Int
) : PagingRequest
