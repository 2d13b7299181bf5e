/*
 * Destination predicate that returns true only when the destination's info.key is not a key in
 * owner.map, so a filter keeps unmapped destinations.
 */
package app.navigation

import navcore.NavDestination

class UnmappedDestinationFilter(
    val owner: DeleteAllRequest,
    val variant: Int
) : Function1<NavDestination, Boolean> {
    override fun invoke(
        destination: NavDestination
    ): Boolean {
        val containsKey = when (variant) {
            0 -> owner.map.containsKey(destination.info.key)
            else -> owner.map.containsKey(destination.info.key)
        }
        return !containsKey
    }
}
