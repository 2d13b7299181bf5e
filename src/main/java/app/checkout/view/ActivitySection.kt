/*
 * Wraps an untyped item list as an Identifiable section with the fixed id 6 that also remembers a
 * Parcelable scroll position between binds.
 */
package app.checkout.view

import android.os.Parcelable
import app.api.Identifiable
import app.api.ScrollStateHolder

data class ActivitySection(
    val items: List<*>
) : Identifiable, ScrollStateHolder {
    override val id: Int get() = 6

    override var scrollState: Parcelable? = null

    /**
     * Both items and the saved scroll state are compared, so the same items at a different scroll
     * position are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivitySection) return false
        return items == other.items && scrollState == other.scrollState
    }

    /**
     * With empty items and no scroll state: (1*31+6)*31+0 = 1147.
     */
    override fun hashCode(): Int = (items.hashCode() * 31 + id) * 31 + (scrollState?.hashCode() ?: 0)

    override fun toString(): String = "Activity(items=$items, id=$id, scrollState=$scrollState)"
}
