/*
 * Maps a JSON response's code, message and data; data is null unless the JSON supplies it.
 */
package net.dornelor.library.core.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T> (
    @SerializedName("code") var code: Int,
    @SerializedName("message") var message: String
) {
    @SerializedName("data") var data: T? = null
        private set
}
