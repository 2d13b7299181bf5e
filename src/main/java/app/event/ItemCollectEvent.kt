package app.event

/**
 * Adds an item of a product to the member's favourites.
 */
class ItemCollectEvent(val productId: String, val itemId: Int, val quantity: Int)
