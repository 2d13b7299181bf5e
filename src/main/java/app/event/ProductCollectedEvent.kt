package app.event

/**
 * A tap on a product's favourite mark: collected is 1 while the product is among the favourites.
 */
class ProductCollectedEvent(val productId: Int, val status: Int, val collected: Int)
