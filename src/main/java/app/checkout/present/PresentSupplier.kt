/*
 * Supplies one of three objects for a PresentFragment, chosen by type: 0 gives a new
 * PresentItemListener, 1 looks up the activity's CartViewModel, and any other value builds a
 * SingleBinderAdapter over SimpleItemDelegate(2).
 */
package app.checkout.present

import app.cart.CartViewModel
import app.list.SingleBinderAdapter
import app.tls.CommonUtils
import app.ui.delegates.SimpleItemDelegate
import tw.com.cydatro.app.modules.cart.checkout.present.PresentFragment

class PresentSupplier(val presentFragment: PresentFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> PresentItemListener(presentFragment)
            // The !! throws NullPointerException when findByKey finds nothing for the activity.
            1 -> CommonUtils.findByKey(presentFragment.requireActivity(), CartViewModel::class)!!
            else -> {
                // Resolves the fragment's item listener before the adapter is built
                presentFragment.itemListener
                SingleBinderAdapter(SimpleItemDelegate(2))
            }
        }
    }
}
