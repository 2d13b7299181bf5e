/*
 * Single-field Gson body that sends one non-null string under the JSON key code.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartCheckLoveCodeRequest(
    @SerializedName("code")
    var code: String
)
