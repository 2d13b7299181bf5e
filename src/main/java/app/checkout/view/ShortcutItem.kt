/*
 * Holds a list of home shortcuts under the fixed id 4 and, as a ScrollStateHolder, a mutable
 * scrollState that starts null.
 */
package app.checkout.view

import android.os.Parcelable
import app.api.Identifiable
import app.api.ScrollStateHolder
import tw.com.cydatro.app.repositories.models.HomeModel

class ShortcutItem(
    val items: List<HomeModel.Shortcut>
) : Identifiable, ScrollStateHolder {
    override val id = 4
    override var scrollState: Parcelable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortcutItem) return false
        // scrollState takes part in equality and hashing, so saving a new state changes the item's
        // hash while it sits in a hashed collection.
        return items == other.items && scrollState == other.scrollState
    }

    override fun hashCode(): Int {
        return (items.hashCode() * 31 + id) * 31 + (scrollState?.hashCode() ?: 0)
    }

    override fun toString(): String = "Shortcut(items=$items, id=$id, scrollState=$scrollState)"
}
