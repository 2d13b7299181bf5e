package cartfail

/**
 * Arguments of the failed-payment screen: id, the order that was not paid.
 */
data class FailFragmentArgs(val id: Int)
