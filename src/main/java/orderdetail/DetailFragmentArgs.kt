package orderdetail

/**
 * Arguments of the order detail screens: id, the order to show.
 */
data class DetailFragmentArgs(val id: Int)
