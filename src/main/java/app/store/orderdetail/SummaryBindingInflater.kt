/*
 * Inflates the order summary row layout into its view binding for the fragment base class. The
 * companion holds one shared instance.
 */
package app.store.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.ItemStoreOrderDetailSummaryBinding

class SummaryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreOrderDetailSummaryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStoreOrderDetailSummaryBinding {
        val view = inflater.inflate(R.layout.item_store_order_detail_summary, parent, false)
        // The view is inflated unattached and added by hand only on request, so a true
        // attachToParent needs a non-null parent or the !! throws.
        if (attachToParent) parent!!.addView(view)

        return ItemStoreOrderDetailSummaryBinding.bind(view)
    }

    companion object {
        val BINDING_INFLATER = SummaryBindingInflater()
    }
}
