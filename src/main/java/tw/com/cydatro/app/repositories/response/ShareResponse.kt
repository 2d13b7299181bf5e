/*
 * Gson fills the share title and content text from matching JSON keys.
 */
package tw.com.cydatro.app.repositories.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null Strings.
 */
data class ShareResponse(
    @SerializedName("title") var title:String,
    @SerializedName("content") var content:String
) {
}
