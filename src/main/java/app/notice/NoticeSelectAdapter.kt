/*
 * Paging adapter for notices that adds selection. Each bind shows the checkbox and tappable frame
 * only in selection mode, and the separator only outside it. It ticks the checkbox when the item's
 * id is in selectedIds, then runs the normal binding.
 */
package app.notice

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.dialog.OfferClickListener
import app.list.SinglePagingAdapter
import app.ui.ext.setVisibleFromBoolean
import app.viewholder.LifecycleViewHolder
import app.databinding.NoticeItemBinding

class NoticeSelectAdapter(adapter: BaseBinderAdapter) : SinglePagingAdapter(adapter) {
    var selectionMode = false
    var selectionHelper: ((Boolean) -> Unit)? = null

    /** Told the number of selected notices after each tap. */
    var selectionListener: ((Int) -> Unit)? = null
    lateinit var selectedIds: LinkedHashMap<Int, Any>
    override fun bindItemData(
        adapter: BaseBinderAdapter,
        holder: LifecycleViewHolder,
        item: Identifiable,
        pos: Int,
    ) {
        with(holder.binding as NoticeItemBinding) {
            checkBox.setVisibleFromBoolean(selectionMode)
            // Keys are item ids, and membership alone decides the tick; the map's values are not
            // read here.
            checkBox.isChecked = selectedIds.containsKey(item.id)
            separatorView.setVisibleFromBoolean(!selectionMode)
            frameLayout.setVisibleFromBoolean(selectionMode)
            frameLayout.setOnClickListener(
                OfferClickListener(1, checkBox, this@NoticeSelectAdapter, item),
            )
        }
        super.bindItemData(adapter, holder, item, pos)
    }
}
