/*
 * Binds a shipping group's title row from a GroupCard. The subtitle uses one of two formatted
 * messages, depending on whether an amount remains before free shipping, and it is hidden when
 * there is no threshold. The button sends clicks through a ClickDispatcher carrying this delegate
 * and the card.
 */
package app.ui.delegates

import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.GroupCard
import app.listener.ItemEventListener
import app.databinding.ButtonTextBinding
import app.parcel.CartStepListener
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setLinkMovementListener
import app.text.setFormattedText
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class CartShippingDelegate(
    listener: CartStepListener
) : BaseBinderAdapter() {

    /**
     * No cast is used, so CartStepListener must itself be an ItemEventListener<Any> for this
     * assignment to compile.
     */
    val listener: ItemEventListener<Any> = listener

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_cart_list_title
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as ButtonTextBinding).let { holder ->
            val row = item as GroupCard
            val group = row.group

            // Inside this block holder is the ButtonTextBinding; it shadows the
            // LifecycleViewHolder parameter.
            holder.titleText.text = group.name
            // show() runs first, so a recycled view that was hidden becomes visible again; only
            // the zero-threshold case hides it afterwards.
            holder.subtitleText.let { view ->
                view.show()
                // Example: threshold 1000 and remaining 300 give the remaining message with both
                // numbers and a link listener. Remaining 0 with threshold 1000 gives the threshold
                // message. Remaining 0 with threshold 0 hides the subtitle.
                if (group.shippingFreeRemaining > 0) {
                    view.setFormattedText(R.string.message_shipping_free_remaining, group.shippingFreeThreshold, group.shippingFreeRemaining)
                    view.setLinkMovementListener(ShippingLinkListener())
                } else {
                    view.setFormattedText(R.string.message_shipping_free_threshold, group.shippingFreeThreshold)
                    // Clearing the link listener stops a recycled view from keeping the listener
                    // set for an earlier row.
                    view.setLinkMovementListener(null)
                    if (group.shippingFreeThreshold == 0) {
                        view.hide()
                    }
                }
            }

            // 20 is passed to ClickDispatcher as it stands, together with this delegate and the
            // bound GroupCard.
            holder.button.setOnClickListener(ClickDispatcher(20, this@CartShippingDelegate, row))
        }
    }
}
