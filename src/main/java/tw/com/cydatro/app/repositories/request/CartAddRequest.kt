/*
 * Cart add body pairing an item id with its quantity, both mutable.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartAddRequest(
    @SerializedName("id") var id: Int,
    @SerializedName("quantity") var quantity: Int
)
