package events

/**
 * Asks for the login screen from the logged-out cart.
 */
class CartEvent
