package navargs

/**
 * Arguments of the change of payment method: id, the order whose payment changes.
 */
data class PaymentArgs(val id: Int)
