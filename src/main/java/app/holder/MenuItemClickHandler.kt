package app.holder

import android.view.MenuItem

/**
 * Takes the toolbar menu clicks of a data-bound layout; true means the click was handled.
 */
interface MenuItemClickHandler {
    fun onMenuItemClick(item: MenuItem?): Boolean
}
