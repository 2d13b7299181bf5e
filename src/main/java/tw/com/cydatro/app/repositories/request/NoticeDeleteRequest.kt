/*
 * Holds a collection of notice ids, which Gson serializes under the single key id.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class NoticeDeleteRequest(
        @SerializedName("id")
        var id: Collection<Int>)
