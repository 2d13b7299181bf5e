package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Follows [directions] from the current destination.
 */
fun NavController.navigateToScreen(directions: NavDirections) {
    navigate(directions)
}
