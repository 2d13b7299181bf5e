package app.ui

import androidx.fragment.app.Fragment

/**
 * The product index's handler in its layout: the header buttons read their strings from context.
 */
class ProductAdapter(@JvmField val context: Fragment)
