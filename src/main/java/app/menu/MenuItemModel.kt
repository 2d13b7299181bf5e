package app.menu

import androidx.fragment.app.Fragment

/**
 * The product menu's handler in its layout: the back button navigates up from fragment.
 */
class MenuItemModel(@JvmField val fragment: Fragment)
