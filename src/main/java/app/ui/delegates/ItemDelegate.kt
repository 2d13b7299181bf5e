package app.ui.delegates

import android.view.View
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.cart.promotion.CartItem
import app.parcel.CartStepListener
import databinding.AdapterCartStep0Binding
import databinding.AdapterCartStep3Binding
import databinding.AdapterCartStepProgressBinding
import databinding.AdapterCartStepResultBinding
import databinding.AdapterCartStepSummaryBinding
import databinding.AdapterCartStepSyncSuccessBinding
import databinding.AdapterCartStepSyncWarningBinding
import databinding.AdapterFooterAddBinding
import databinding.AdapterPreviewErrorBinding
import databinding.AdapterPreviewGroupDetailBinding
import databinding.AdapterPreviewProductBinding
import databinding.AdapterPreviewSectionBinding
import databinding.AdapterPreviewSectionPlaceholderBinding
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
import res.setResource
import app.checkout.StepItemClickListener
import app.recycler.setupHorizontalList
import app.recycler.setupVerticalList
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class ItemDelegate private constructor(
    val listener: ItemEventListener<Any?>, private val type: Int
) : BaseBinderAdapter() {

    constructor(listener: SectionListener) : this(listener as ItemEventListener<Any?>, 3)

    constructor(listener: DetailClickListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    constructor(listener: CartStepListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    constructor(listener: StepItemClickListener, type: Int) : this(listener as ItemEventListener<Any?>, type)

    constructor(listener: FinishFragmentListener) : this(listener as ItemEventListener<Any?>, 2)

    constructor(listener: ItemEventListener<Any?>) : this(listener, 5)

    override fun createItemBinding(viewType: Int): Int {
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
                val b = binding as AdapterCartStep0Binding
                val data = item as CreateRecipientItem
                b.create.setOnClickListener(ItemClickHandler(position, 0, this, data))
            }
            1 -> {
                val b = binding as AdapterCartStep3Binding
                val data = item as CartItem
                b.submit.setOnClickListener(ItemClickHandler(position, 2, this, data))
            }
            2 -> {
                val b = binding as AdapterCartStepResultBinding
                val data = item as CashierResultSection
                b.back.setOnClickListener(ItemClickHandler(position, 5, this, data))
            }
            3 -> {
                val b = binding as AdapterPreviewSectionBinding
                val data = item as GroupSection
                val adapter = SingleBinderAdapter(SimpleItemDelegate(16))
                b.hint.text = data.name
                b.count.setResource(2131951689, data.count)
                b.recyclerView.setupHorizontalList(10f)
                b.recyclerView.adapter = adapter
                adapter.submitList(data.items)
                b.recyclerView.setOnClickListener(GroupSectionClickListener(this, data, position, 0))
                b.container.setOnClickListener(GroupSectionClickListener(this, data, position, 1))
            }
            4 -> {
                val b = binding as AdapterPreviewSectionPlaceholderBinding
                val data = item as NamedRangeItem
                b.addAll.setOnClickListener(ItemClickHandler(position, 6, this, data))
            }
            5 -> {
                val b = binding as AdapterPreviewProductBinding
                val data = item as ProductEntry
                b.open.setOnClickListener(ItemClickHandler(position, 8, this, data))
            }
            6 -> {
                val b = binding as AdapterPreviewGroupDetailBinding
                val data = item as ItemsListItem
                val adapter = SingleBinderAdapter(SimpleItemDelegate(26))
                b.recyclerView.setupVerticalList(-12f, 0f)
                b.recyclerView.adapter = adapter
                adapter.submitList(data.items)
                b.i.setOnClickListener(ItemClickHandler(position, 10, this, data))
            }
            7 -> {
                val b = binding as AdapterPreviewErrorBinding
                val data = item as CartListEntry
                b.sync.setOnClickListener(CartListClickListener(this, data, position, 0))
                b.edit.setOnClickListener(CartListClickListener(this, data, position, 1))
            }
            8 -> {
                val b = binding as AdapterFooterAddBinding
                val data = item as BuyerInfoItem
                b.i.setOnClickListener(ItemClickHandler(position, 11, this, data))
            }
            9 -> {
                val b = binding as AdapterCartStepProgressBinding
                val data = item as DonateItem
                b.progress.setOnClickListener(ItemClickHandler(position, 13, this, data))
            }
            10 -> {
                val b = binding as AdapterCartStepSummaryBinding
                val data = item as CartSummaryItem
                b.two.setOnClickListener(CartSummaryClickListener(this, data, position, 0))
                b.four.setOnClickListener(CartSummaryClickListener(this, data, position, 1))
                b.six.setOnClickListener(CartSummaryClickListener(this, data, position, 2))
                b.six.visibility = if (!data.cart.isDonate) View.VISIBLE else View.GONE
            }
            11 -> {
                val b = binding as AdapterCartStepSyncWarningBinding
                val data = item as InfoAtmItem
                b.check.setOnClickListener(ItemClickHandler(position, 17, this, data))
            }
            else -> {
                val b = binding as AdapterCartStepSyncSuccessBinding
                val data = item as InfoNormalItem
                b.apply.setOnClickListener(ItemClickHandler(position, 18, this, data))
            }
        }
    }
}
