package checkoutdetail

/**
 * Arguments of the cart group detail screen: group, the index of the cart group.
 */
data class DetailFragmentArgs(val group: Int)
