package tw.com.cydatro.app.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * The property is method but SerializedName gives the key payment_method.
 */
data class OrderChangePaymentRequest(
        @SerializedName("id")
        var id: Int,

        @SerializedName("payment_method")
        var method: Int)
