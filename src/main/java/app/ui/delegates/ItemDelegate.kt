/*
 * A single delegate class that binds thirteen kinds of row. The kind is picked by the type code
 * given at construction, not by the view type. createItemBinding and onBindItem switch on the same
 * code, so the binding chosen for a code must be the class onBindItem casts to. Each case casts
 * the item to its expected model and attaches click handlers carrying the position, a number, this
 * delegate and the item, leaving the reaction to the handler classes.
 */
package app.ui.delegates

import android.view.View
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.cart.promotion.CartItem
import app.parcel.CartStepListener
import app.databinding.PriceTextBinding
import app.databinding.PromotionItemBinding2
import app.databinding.SingleButtonBinding
import app.databinding.CashierButtonsBinding
import app.databinding.OrderDetailBinding6
import app.databinding.ItemOrderActionBinding
import app.databinding.StoreOrderBinding
import app.databinding.AbstractBuyerInfoBinding
import app.databinding.OrderSummaryBinding5
import app.databinding.ListBindingBase
import app.databinding.BaseCardBinding
import app.databinding.RoundedListBinding
import app.databinding.CouponItemBinding
import detailwiring.DetailClickListener
import app.hilt.fragment.FinishFragmentListener
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartListEntry
import app.checkout.view.CartSummaryItem
import app.checkout.view.CashierResultSection
import app.checkout.view.CreateRecipientItem
import app.checkout.view.DonateItem
import app.checkout.view.GroupSection
import app.checkout.view.InfoAtmItem
import app.checkout.view.InfoNormalItem
import app.checkout.view.ItemsListItem
import app.checkout.view.NamedRangeItem
import app.checkout.view.ProductEntry
import app.list.SingleBinderAdapter
import app.listener.ItemEventListener
import preview.SectionListener
import app.text.setFormattedText
import app.checkout.StepItemClickListener
import app.address.AddressItemListener
import app.recycler.setupHorizontalList
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class ItemDelegate(
    val listener: ItemEventListener<Any?>, private val type: Int
) : BaseBinderAdapter() {

    /**
     * Every secondary constructor casts its listener to ItemEventListener, so the object passed
     * must also implement that interface or construction throws ClassCastException. This one fixes
     * the code to 3, the grouped horizontal list.
     */
    constructor(listener: SectionListener) : this(listener as ItemEventListener<Any?>, 3)

    constructor(listener: DetailClickListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    constructor(listener: CartStepListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    constructor(listener: StepItemClickListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    /**
     * Fixed to code 2, the cashier result buttons.
     */
    constructor(listener: FinishFragmentListener) : this(listener as ItemEventListener<Any?>, 2)

    /**
     * A bare ItemEventListener defaults to code 5, the product card with an action button.
     */
    constructor(listener: ItemEventListener<Any?>) : this(listener, 5)

    internal constructor(listener: AddressItemListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    override fun createItemBinding(viewType: Int): Int {
        // Codes 0 to 11 each have their own binding. Code 12, and any other value including
        // negatives, gets the last one, which the else branch of onBindItem casts to
        // ItemOrderActionBinding.
        return when (type) {
            0 -> 2131493114
            1 -> 2131492947
            2 -> 2131493127
            3 -> 2131493136
            4 -> 2131493140
            5 -> 2131493293
            6 -> 2131493151
            7 -> 2131493158
            8 -> 2131493163
            9 -> 2131493165
            10 -> 2131493171
            11 -> 2131493211
            else -> 2131493213
        }
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        when (type) {
            0 -> {
                val b = binding as PriceTextBinding
                val data = item as CreateRecipientItem
                b.textView.setOnClickListener(ItemClickListener(position, 0, this, data))
            }
            1 -> {
                val b = binding as PromotionItemBinding2
                val data = item as CartItem
                b.button.setOnClickListener(ItemClickListener(position, 2, this, data))
            }
            2 -> {
                val b = binding as CashierButtonsBinding
                val data = item as CashierResultSection
                b.primaryButton.setOnClickListener(ItemClickListener(position, 5, this, data))
            }
            // A new inner adapter is built on every bind, so a recycled row never shows the
            // previous group's items. The list and the card get separate handlers that differ only
            // in their last argument, 0 and 1.
            3 -> {
                val b = binding as RoundedListBinding
                val data = item as GroupSection
                val adapter = SingleBinderAdapter(SimpleItemDelegate(16))
                b.titleText.text = data.name
                // The footer text is formatted with the group's count.
                b.footerAction.setFormattedText(2131951689, data.count)
                b.listView.setupHorizontalList(10f)
                b.listView.adapter = adapter
                adapter.submitList(data.items)
                b.listView.setOnClickListener(ItemClickListener2(this, data, position, 0))
                b.cardView.setOnClickListener(ItemClickListener2(this, data, position, 1))
            }
            4 -> {
                val b = binding as CouponItemBinding
                val data = item as NamedRangeItem
                b.mContainer.setOnClickListener(ItemClickListener(position, 6, this, data))
            }
            5 -> {
                val b = binding as BaseCardBinding
                val data = item as ProductEntry
                b.actionButton.setOnClickListener(ItemClickListener(position, 8, this, data))
            }
            // Same pattern as case 3, but with a vertical list: a fresh inner adapter per bind,
            // and a single click handler on the whole root.
            6 -> {
                val b = binding as ListBindingBase
                val data = item as ItemsListItem
                val adapter = SingleBinderAdapter(SimpleItemDelegate(26))
                b.recyclerView.setupVerticalList(-12f, 0f)
                b.recyclerView.adapter = adapter
                adapter.submitList(data.items)
                b.root.setOnClickListener(ItemClickListener(position, 10, this, data))
            }
            // The two buttons share the item and position and differ only in the last argument: 0
            // for sync and 1 for edit.
            7 -> {
                val b = binding as OrderSummaryBinding5
                val data = item as CartListEntry
                b.sync.setOnClickListener(ItemClickHandler(this, data, position, 0))
                b.edit.setOnClickListener(ItemClickHandler(this, data, position, 1))
            }
            8 -> {
                val b = binding as AbstractBuyerInfoBinding
                val data = item as BuyerInfoItem
                b.root.setOnClickListener(ItemClickListener(position, 11, this, data))
            }
            9 -> {
                val b = binding as SingleButtonBinding
                val data = item as DonateItem
                b.button.setOnClickListener(ItemClickListener(position, 13, this, data))
            }
            // All three buttons always get handlers, but the third is hidden for donation carts.
            // Visibility is set on every bind, so a row recycled from a donation cart shows it
            // again for a normal one.
            10 -> {
                val b = binding as OrderDetailBinding6
                val data = item as CartSummaryItem
                b.two.setOnClickListener(CouponClickListener(this, data, position, 0))
                b.four.setOnClickListener(CouponClickListener(this, data, position, 1))
                b.six.setOnClickListener(CouponClickListener(this, data, position, 2))
                b.six.visibility = if (!data.cart.isDonate) View.VISIBLE else View.GONE
            }
            11 -> {
                val b = binding as StoreOrderBinding
                val data = item as InfoAtmItem
                b.check.setOnClickListener(ItemClickListener(position, 17, this, data))
            }
            else -> {
                val b = binding as ItemOrderActionBinding
                val data = item as InfoNormalItem
                b.actionButton.setOnClickListener(ItemClickListener(position, 18, this, data))
            }
        }
    }
}
