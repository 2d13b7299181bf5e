/*
 * Gson-serialized pair of an integer city and store id.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartSubmitPickupStore(
    @SerializedName("city")
    var city:Int,
    @SerializedName("id")
    var id:Int,
)
