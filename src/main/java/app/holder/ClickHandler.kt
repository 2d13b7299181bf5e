package app.holder

import android.view.View

/**
 * Takes the clicks of a data-bound layout; sourceId tells which view's listener fired.
 */
interface ClickHandler {
    fun onClick(sourceId: Int, view: View?)
}
