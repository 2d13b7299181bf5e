/*
 * Lambda for the back-stack pop loop: for each entry it receives, it sets both shared flags to
 * true and passes the entry, saveState and removedEntries to navigator.removeEntry.
 */
package app.navigation

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref
import navcore.NavBackStackEntry

class EntryRemovalCallback(
    val wasRemoved: Ref.BooleanRef,
    val hasPopped: Ref.BooleanRef,
    val navigator: DeleteAllRequest,
    val saveState: Boolean,
    val removedEntries: ArrayDeque<NavBackStackEntry>,
) : Function1<NavBackStackEntry, Unit> {
    override fun invoke(
        entry: NavBackStackEntry,
    ) {
        wasRemoved.element = true
        hasPopped.element = true
        navigator.removeEntry(entry, saveState, removedEntries)
    }
}
