/*
 * Lets the user drag an AppBarLayout in every case, because it always answers yes.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout

/** 永遠允許拖曳 AppBarLayout */
class AppBarNoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
