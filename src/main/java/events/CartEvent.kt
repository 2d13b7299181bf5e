package events

/**
 * Asks to leave the empty cart for the shop.
 */
class CartEvent
