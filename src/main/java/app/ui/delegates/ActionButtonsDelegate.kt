/*
 * Binds one invoice row from holder_cart_order_invoice. The checkbox and the row root report the
 * InvoiceInfoItem to the step listener through onItemClick. The container passes its clicks, with
 * the item, the binding and this delegate, to an OfferClickListener.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.InvoiceInfoItem
import app.databinding.BaseCheckBoxBinding
import app.checkout.StepItemClickListener
import app.dialog.OfferClickListener
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class ActionButtonsDelegate(
    listener: StepItemClickListener
) : BaseBinderAdapter() {

    /**
     * The StepItemClickListener is stored as ItemEventListener<Any?>. At runtime only the
     * ItemEventListener type is checked, because the generic argument is erased, so a listener of
     * any other type throws ClassCastException when the delegate is built.
     */
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_order_invoice
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as BaseCheckBoxBinding).let {
            val data = item as InvoiceInfoItem
            it.checkBox.setOnClickListener {
                // position is the value captured when the row was bound; it is not read again at
                // click time.
                listener.onItemClick(position, it, data)
            }
            // The fixed argument 4, the item, the binding and this delegate are passed as they
            // stand.
            it.container.setOnClickListener(OfferClickListener(4, data, it, this))
            // The rest of the row opens the invoice page.
            it.root.setOnClickListener { view -> listener.onItemClick(position, view, data) }
        }
    }
}
