/*
 * Mutable iterator over the destinations stored in the client's SparseList, walking the slots by
 * index through valueAt.
 */
package app.navigation

import app.messenger.MessengerClient
import navcore.NavDestination
import sparse.SparseArrayDefaults
import sparse.SparseList

class NavEntryIterator(
    val collection: MessengerClient
) : MutableIterator<NavDestination> {
    var canRemove = false
    var index = -1

    override fun hasNext(): Boolean {
        return index + 1 < (collection.service as SparseList).size()
    }

    override fun next(): NavDestination {
        if (!hasNext()) throw NoSuchElementException()
        canRemove = true
        return (collection.service as SparseList).valueAt(
            ++index
        ) as NavDestination
    }

    /**
     * Valid once after each next(). It clears the destination's parent, marks its slot DELETED
     * with the garbage flag set, and steps index back so the following next() reads the same
     * position again.
     */
    override fun remove() {
        check(canRemove) { "You must call next() before you can remove an element" }
        val nodes = collection.service as SparseList
        (nodes.valueAt(index) as NavDestination).parent = null
        val values = nodes.values
        // Mark the slot as deleted so the sparse list can compact later
        if (values[index] !== SparseArrayDefaults.DELETED) {
            values[index] = SparseArrayDefaults.DELETED
            nodes.garbage = true
        }
        index--
        canRemove = false
    }
}
