/*
 * Keeps a navigation bar's checked item in step with the current destination. It checks each menu
 * item whose id matches the destination or one of its parents, and unregisters itself once the
 * weakly held bar has been collected.
 */
package app.nav.bar

import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import navigation.NavContainer
import navigation.NavController
import navigation.NavControllerHolder
import navigation.NavDestination
import navigation.OnDestinationChangedListener

class NavBarDestinationListener(
    val navBarRef: WeakReference<NavigationBarView?>,
    val navController: NavControllerHolder
) : OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val view = navBarRef.get()
        if (view == null) {
            // The bar is gone, so stop listening.
            this.navController.controller.destinationListeners.remove(this)
            return
        }
        // Container destinations are skipped, leaving the current selection unchanged.
        if (destination is NavContainer) {
            return
        }
        val menu = view.menu
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            if (hasDestinationId(item.itemId, destination)) {
                item.isChecked = true
            }
        }
    }
}
