package recipient

/**
 * Arguments of the recipient screen: group, the index of the cart group, or -1 for the gift group.
 */
data class RecipientFragmentArgs(val group: Int)
