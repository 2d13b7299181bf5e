/*
 * Gson buyer object whose address field holds a CartSubmitAddress, so it serializes as a nested
 * JSON object.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitBuyer(
    @SerializedName("name")
    var name: String,

    @SerializedName("telephone")
    var telephone: String,

    @SerializedName("address")
    var address: CartSubmitAddress
)
