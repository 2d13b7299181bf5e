package app.payment2

/**
 * Arguments for PaymentFragment; all four are required, and equality covers every field.
 */
data class PaymentFragmentArgs(
    val id: Int,
    val uuid: String,
    val method: Int,
    val from: Int
)
