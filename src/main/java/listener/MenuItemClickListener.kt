package listener

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.holder.MenuItemClickHandler

/**
 * A toolbar's menu listener that hands each click to the layout's handler. A layout has one menu
 * listener, so sourceId is not passed on.
 */
class MenuItemClickListener(private val handler: MenuItemClickHandler, sourceId: Int) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = handler.onMenuItemClick(item)
}
