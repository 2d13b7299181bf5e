package app.nav.bar

import navigation.NavDestination

// True when the destination or any of its parents has the given id.
fun hasDestinationId(destinationId: Int, destination: NavDestination): Boolean = generateSequence(destination) {
    // Stops at the first null parent, so the root is checked last.
    it.parent
}.any { node ->
    node.impl.id == destinationId
}
