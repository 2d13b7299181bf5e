package app.list2

import androidx.fragment.app.Fragment

/**
 * The explore screen's handler in its layout: the toolbar menu reads its strings from context.
 */
class ToolbarHandler(@JvmField val context: Fragment)
