/*
 * Binds one cart group row. It first hides the title, subtitle, group container and footer. It
 * then shows only the views the cart's state calls for, and fills a nested vertical list with the
 * cart's present entries. When the cart has a gift group, the chosen shipping sets the detail
 * text, the address and the preorder tip, and a tap on the divider goes through an
 * ItemClickListener built with this delegate. Without a gift group, the footer shows unless the
 * cart is a donation. Each bind creates a new inner adapter, so no inner list carries over between
 * rows.
 */
package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.StepItemClickListener
import app.checkout.view.CartListItem
import app.checkout.view.PresentEntry
import app.databinding.GroupListBaseBinding
import app.listener.ItemEventListener
import app.list.SingleBinderAdapter
import exchangedetail.MessageHelper
import app.recycler.setupVerticalList
import app.recycler.hide
import app.recycler.show
import app.ui.ext.setTextOrHide
import app.util.AndroidUtils
import app.viewholder.LifecycleViewHolder
import app.text.setFormattedText
import tw.com.cydatro.app.repositories.models.CartListModel

class CartGroupDelegate(listener: StepItemClickListener) : BaseBinderAdapter() {
    val listener: ItemEventListener<Any?> = listener as ItemEventListener<Any?>

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as GroupListBaseBinding)
        val i = (item as CartListItem)
        val recyclerView = binding.recyclerView
        val footerView = binding.footerText
        val subtitleTextView = binding.subtitleText
        val titleTextView = binding.titleText
        val typeTextView = binding.detailText
        val containerGroup = binding.group

        // All four views are hidden first because a recycled holder keeps the visibility from its
        // previous row, and the branches below only show what this cart needs.
        titleTextView.hide()
        subtitleTextView.hide()
        containerGroup.hide()
        footerView.hide()

        val cart = i.cart
        if (cart.giftGroup != null) {
            containerGroup.show()
            cart.giftGroup?.let { group ->
                if (group.shippingInfo.id == -1) {
                    typeTextView.text = context2.getString(R.string.app_select_shipping_method)
                    typeTextView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorState))
                    titleTextView.hide()
                } else {
                    typeTextView.text = group.shippingInfo.method?.name
                    typeTextView.setTextColor(AndroidUtils.getColorCompat(context2, R.color.colorToken1))
                    titleTextView.text = group.shippingInfo.address?.string
                    titleTextView.show()
                    // handle preorder tip
                    if (group.cart.isPreorder) {
                        // For a preorder, the pickup-time tip is used only when the method id is 4
                        // and a pickup time exists. Otherwise the preorder's tip for the method
                        // type goes to setTextOrHide, with type 0 when there is no method.
                        if (group.shippingInfo.method?.id == 4 && group.shippingInfo.pickupTime != null) {
                            subtitleTextView.setFormattedText(R.string.app_cart_pickup_tip, group.shippingInfo.pickupTime)
                        } else {
                            val tip = group.cart.preorder?.getTip(group.shippingInfo.method?.type ?: 0)
                            subtitleTextView.setTextOrHide(tip)
                        }
                        subtitleTextView.show()
                    } else {
                        subtitleTextView.hide()
                    }
                }
            }
            // update event listener
            binding.divider.setOnClickListener(ItemClickListener(position, 16, this, i))
        } else {
            if (!cart.isDonate) {
                footerView.show()
            }
        }
        val adapter = SingleBinderAdapter(SectionTypeDelegate(3))
        recyclerView.setupVerticalList(0f, -12f)
        recyclerView.adapter = adapter
        // Each raw item is cast to CartListModel.Present and paired with its index, so the third
        // present becomes PresentEntry(present, 2).
        adapter.submitList(i.items.asIterable().mapIndexed { index, presentProduct ->
            PresentEntry(presentProduct as CartListModel.Present, index)
        }.toList())
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_cart_order_present
}
