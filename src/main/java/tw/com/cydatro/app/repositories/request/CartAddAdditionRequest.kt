/*
 * Cart addition body: item id and quantity, with relateId sent under the JSON key "relate_id".
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

data class CartAddAdditionRequest(
    @SerializedName("id") var id: Int,
    @SerializedName("quantity") var quantity: Int,
    @SerializedName("relate_id") var relateId: Int
)
