/*
 * Holds a cart submission's recipient name, telephone and optional delivery details, each property
 * mapped to a snake_case JSON key.
 */
package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only name and telephone are required; the rest default to null, which Gson by default omits when
 * serializing.
 */
data class CartSubmitShippingInfo(

    @SerializedName("name")
    var name: String,
    @SerializedName("telephone")
    var telephone: String,
    @SerializedName("memo")
    var memo: String?=null,
    @SerializedName("address")
    var address: CartSubmitAddress?=null,
    @SerializedName("pickup_type")
    var pickupType: Int?=null,
    @SerializedName("pickup_time")
    var pickupTime: Date?=null,
    @SerializedName("pickup_store")
    var pickupStore: CartSubmitPickupStore?=null,

    @SerializedName("store_address")
    var storeAddress: String?=null,
    @SerializedName("store_name")
    var storeName: String?=null,
    @SerializedName("store_no")
    var storeNo: String?=null
)
