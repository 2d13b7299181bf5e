/*
 * Holds only offset and limit, the PagingRequest properties, serialized under the same JSON keys.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import net.dornelor.library.core.api.PagingRequest

data class CustomerListRequest(

    @SerializedName("offset")
    override var offset: Int,
    @SerializedName("limit")
    override var limit: Int
) : PagingRequest
