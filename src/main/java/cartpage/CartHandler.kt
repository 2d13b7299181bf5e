package cartpage

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.checkout.view.GroupSection
import preview.SectionListener
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.CartFragment

/**
 * Opens the checkout of the cart type whose group was tapped.
 */
class CartHandler(val fragment: CartFragment) : SectionListener {

    override fun onItemClick(position: Int, view: View, item: Any?) {
        if (item is GroupSection) {
            val navController = NavHostFragment.findNavController(fragment)
            val destination = navController.currentDestination
            // Navigates only from the cart tab, so a second tap while leaving does nothing.
            if (destination != null && destination.getAction(R.id.action_cartToStep1) != null) {
                navController.navigate(R.id.action_cartToStep1, bundleOf("type" to item.type), null)
            }
        }
    }
}
