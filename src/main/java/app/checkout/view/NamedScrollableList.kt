/*
 * A named list of rows whose id is itemId and which also keeps a scroll state.
 */
package app.checkout.view

import android.os.Parcelable
import app.api.Identifiable
import app.api.ScrollStateHolder

class NamedScrollableList(val name: String, val items: List<Any>, val itemId: Int) : Identifiable, ScrollStateHolder {
    override val id: Int
        get() = itemId

    /**
     * Starts as null and holds whatever saved state is stored here later.
     */
    override var scrollState: Parcelable? = null
}
