package app.checkout.view

/**
 * equals is not overridden, so instances compare by identity even when groups and extras match.
 */
class GroupedProducts(val groups: List<Item>, val extras:ArrayList<SOrder>) {
}
