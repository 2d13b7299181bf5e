package brarerex

/**
 * Arguments of the shipping coupon screen: id, the index of the cart group.
 */
data class BrareRexFragmentArgs(val id: Int)
