package navargs

/**
 * Arguments of the promotion detail: the promotion id.
 */
data class DetailFragmentArgs(val id: Int = 0)
