/*
 * Inflates the invoice row layout and returns its view binding, in the three-argument form that
 * the fragment base class takes. The companion holds one shared instance.
 */
package app.store.orderdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.ItemStoreOrderDetailInvoiceBinding

class InvoiceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreOrderDetailInvoiceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStoreOrderDetailInvoiceBinding {
        // The view is inflated unattached and added by hand only on request, so a true
        // attachToParent needs a non-null parent or the !! throws.
        val view = inflater.inflate(R.layout.item_store_order_detail_invoice, parent, false)
        if (attachToParent) parent!!.addView(view)

        return ItemStoreOrderDetailInvoiceBinding.bind(view)
    }

    companion object {
        val BINDING_INFLATER = InvoiceBindingInflater()
    }
}
