package app.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.api.Identifiable
import app.checkout.view.CartItemRow
import app.checkout.view.CartItemSelection
import app.checkout.view.ListWrapperItem
import app.checkout.view.OfferNoteItem
import app.checkout.view.ProductOfferItem
import app.databinding.BaseCheckBoxBinding
import app.databinding.ButtonListBinding
import app.databinding.ListBindingBase2
import app.databinding.ListItemBindingBase
import app.list.SingleBinderAdapter
import app.notice.NoticeSelectAdapter
import app.recycler.setupVerticalList
import app.ui.delegates.CartOfferDelegate
import app.ui.delegates.InvoiceTypeDelegate
import app.ui.delegates.LimitedListBinder
import app.ui.delegates.OrderOfferDelegate
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.OrderDetailModel

/**
 * Click listener of list rows; kind picks what a tap does and what first, second and third are.
 */
class OfferClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any? = null
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                // A notice row in edit mode: the tap ticks or unticks it.
                val checkBox = first as AppCompatCheckBox
                val adapter = second as NoticeSelectAdapter
                val item = third as Identifiable
                if (adapter.selectedIds.containsKey(item.id)) {
                    adapter.selectedIds.remove(item.id)
                } else {
                    adapter.selectedIds[item.id] = item
                }
                checkBox.isChecked = adapter.selectedIds.containsKey(item.id)
                adapter.selectionListener?.invoke(adapter.selectedIds.size)
            }

            0 -> {
                // A cart offer row: the tap picks this row for the item.
                val delegate = second as CartOfferDelegate
                val item = third as CartItemSelection
                delegate.listener.onItemSelected(fourth as Int, item.id)
            }

            2 -> {
                // A cart offer line: the tap opens or closes its list of offer notes.
                val selected = first as Ref.BooleanRef
                val binding = second as ButtonListBinding
                val item = fourth as CartItemRow
                selected.element = !selected.element
                binding.listView.isVisible = selected.element
                if (selected.element) {
                    binding.actionView.setIconResource(R.drawable.ic_arrow_up_24)
                    binding.listView.setupVerticalList(-12f, 0f)
                    val notes = item.item.offer?.notes.orEmpty()
                    binding.listView.adapter = SingleBinderAdapter(
                        InvoiceTypeDelegate(),
                        notes.mapIndexed { index, note -> OfferNoteItem(note, index) }
                    )
                } else {
                    binding.actionView.setIconResource(R.drawable.ic_arrow_down_24)
                }
            }

            3 -> {
                // An order product's offer: the tap opens or closes its notes.
                val item = first as ProductOfferItem
                item.checked = !item.checked
                OrderOfferDelegate.bindOfferNotes(third as ListItemBindingBase, item, fourth as OrderDetailModel.Offer)
            }

            4 -> {
                // The invoice row acts as its check box.
                (second as BaseCheckBoxBinding).checkBox.performClick()
            }

            5 -> {
                // "More" shows the whole list and hides itself.
                val binding = first as ListBindingBase2
                val binder = second as LimitedListBinder
                (binder.lazyAdapter.value as SingleBinderAdapter).submitList((third as ListWrapperItem).items)
                binding.more.isGone = true
            }
        }
    }
}
