/*
 * Gson address object with city, area, zipcode and address strings; zipcode is a String, so any
 * leading zeros survive serialization.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitAddress(
    @SerializedName("city")
    var city: String,

    @SerializedName("area")
    var area: String,

    @SerializedName("zipcode")
    var zipcode: String,

    @SerializedName("address")
    var address: String
)
