package soldout

/**
 * Arguments of the sold-out screen: id, the order whose sold-out items are shown.
 */
data class OrderIdArgs(val id: Int)
