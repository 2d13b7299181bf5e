package cartfinish

/**
 * Arguments of the finished-order screen: id, the order just placed.
 */
data class FinishFragmentArgs(val id: Int)
