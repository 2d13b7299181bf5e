package app.holder

import android.view.View

/**
 * A view's click listener that hands the click to the layout's handler under its own sourceId.
 */
class ClickListener(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        handler.onClick(sourceId, view)
    }
}
