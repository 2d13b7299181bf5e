/*
 * Gson-serialized request body pairing a search keyword with a type string.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class SearchCountRequest (
    @SerializedName("keyword")
    var keyword: String, 
    @SerializedName("type")
    var type: String
)
