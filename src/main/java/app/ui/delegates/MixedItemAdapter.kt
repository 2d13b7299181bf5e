/*
 * Serves seven row kinds from one class, chosen by the constructor that is called. Each public
 * constructor fixes viewType and keeps its argument in data. viewType then selects the layout in
 * createItemBinding, the casts and wiring in onBindItem, and any extra setup in onItemAttached.
 * Clicks are not handled here: this adapter and the item go to ClickDispatcher, ItemClickListener
 * or RefreshCallback.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.CouponEntry
import app.checkout.view.PaymentOption
import app.checkout.view.PositionedIdEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.TabEntry
import app.banner.ClickDispatcher
import app.databinding.AbstractProductItemBinding
import app.databinding.BaseProductItemBinding
import app.databinding.CouponBaseBinding
import app.databinding.PaymentMethodBinding
import app.databinding.StepperItemBinding2
import app.databinding.TabLayoutBinding
import app.databinding.TextOnlyBinding
import app.entity.NamedEntity
import app.payment.PaymentHolder
import app.productdetail.DetailActionHandler
import app.recycler.hide
import app.recycler.show
import app.stepper.StepperItemHolder
import app.text.setFormattedText
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductItem
import tw.com.cydatro.app.repositories.models.ProductItemListener
import androidx.viewbinding.ViewBinding

class MixedItemAdapter : BaseBinderAdapter {
	/**
	 * Holds the listener, label text or stepper list given to the constructor. In this file only
	 * types 2 and 4 read it directly, as a String and as a list of StepperItemHolder.
	 */
	val data: Any
	val viewType: Int

	private constructor(viewType: Int, data: Any) : super() {
		this.viewType = viewType
		this.data = data
	}

	/**
	 * The no-argument form builds stepper type 4 with three fixed step labels, which are applied
	 * in onItemAttached.
	 */
	constructor() : this(4, listOf(
		StepperItemHolder("\u78ba\u8a8d\u8cfc\u7269\u7c43"),
		StepperItemHolder("\u914d\u9001\u4ed8\u6b3e\u8cc7\u8a0a"),
		StepperItemHolder("\u6210\u7acb\u8a02\u55ae")))

	constructor(listener: OrderActionListener) : this(1, listener)
	constructor(listener: ProductItemListener) : this(0, listener)
	constructor(listener: DetailActionHandler) : this(6, listener)
	constructor(listener: PaymentHolder) : this(5, listener)
	constructor(listener: CartItemListener) : this(3, listener)
	constructor(text: String) : this(2, text)

	/**
	 * Type 6, from the DetailActionHandler constructor, has no branch of its own and reaches else,
	 * which gives the tab layout.
	 */
	override fun createItemBinding(position: Int): Int = when (viewType) {
		0 -> R.layout.holder_cart_detail_product_sub
		1 -> R.layout.holder_cart_list_coupon
		2 -> R.layout.holder_cart_list_coupon_tip
		3 -> R.layout.card_product_horizontal
		4 -> R.layout.holder_cart_list_stepper
		5 -> R.layout.item_order_payment
		else -> R.layout.holder_product_detail_tab
	}

	override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, model: Identifiable, position: Int) {
		when (viewType) {
			0 -> {
				val b = binding as AbstractProductItemBinding
				val item = model as ProductItem
				val btn = b.actionButton
				// Simple items need the explicit hide because holders are recycled. Without the
				// else branch, a holder last bound to a complex item would keep its button
				// visible.
				if (item.isComplex) {
					btn.setOnClickListener(ClickDispatcher(14, this, item))
					btn.show()
				} else {
					btn.hide()
				}
			}
			1 -> {
				val b = binding as CouponBaseBinding
				val item = model as CouponEntry
				b.root.setOnClickListener(ItemClickListener(position, 9, item, this))
			}
			2 -> {
				val b = binding as TextOnlyBinding
				model as ReservedMinusOneItem
				b.label.setFormattedText(R.string.category_top_title_format, data as String)
			}
			3 -> {
				val b = binding as BaseProductItemBinding
				val item = model as ProductItem
				val btn = b.actionButton
				if (item.isComplex) {
					// Same logic as type 0, but with dispatcher code 19 and the horizontal product
					// card binding.
					btn.setOnClickListener(ClickDispatcher(19, this, item))
					btn.show()
				} else {
					btn.hide()
				}
			}
			4 -> {
				val b = binding as StepperItemBinding2
				val item = model as PositionedIdEntry
				b.stepper.setStep(item.`object`)
			}
			5 -> {
				val b = binding as PaymentMethodBinding
				val item = model as PaymentOption
				// The checked state is recomputed on every bind: true only when the option's
				// method equals the item's payment, false otherwise. This keeps recycled holders
				// from showing a stale check.
				b.paymentView.setChecked(item.option.method == item.payment)
				b.methodContainer.setOnClickListener(ClickDispatcher(22, item, this))
			}
			else -> {
				val b = binding as TabLayoutBinding
				val item = model as TabEntry
				val tabLayout = b.tabLayout
				val items = item.items as List<NamedEntity>
				tabLayout.setTabItems(0, items)
				tabLayout.setOnSelectedListener(RefreshCallback(this, b))
			}
		}
	}

	override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
		when (viewType) {
			4 -> {
				binding as StepperItemBinding2
				// The steps depend on the adapter, not on the model, so they are filled once per
				// attach instead of on each bind. Every other type keeps the base attach
				// behaviour.
				@Suppress("UNCHECKED_CAST")
				val list: List<StepperItemHolder> = data as List<StepperItemHolder>
				binding.stepper.populateSteps(list, false, true)
			}
			else -> super.onItemAttached(binding, holder)
		}
	}
}
