package tw.com.cydatro.app.repositories.request

import serialization.FieldName

/**
 * The property is method but FieldName gives the key payment_method.
 */
data class OrderChangePaymentRequest(
        @FieldName("id")
        var id: Int,

        @FieldName("payment_method")
        var method: Int)
