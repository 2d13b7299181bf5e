/*
 * A list of rows with the fixed id -7 and a scroll state that starts as null.
 */
package app.checkout.view

import android.os.Parcelable
import app.api.Identifiable
import app.api.ScrollStateHolder

class ScrollableItemList(val items: List<Any>) : Identifiable, ScrollStateHolder {
    override val id =  - 7

    override var scrollState: Parcelable? = null
}
