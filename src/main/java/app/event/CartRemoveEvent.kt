package app.event

/**
 * Asks for the product's detail, so that its options can be picked and it can be added to the cart.
 */
class CartRemoveEvent(val productId: Int)
