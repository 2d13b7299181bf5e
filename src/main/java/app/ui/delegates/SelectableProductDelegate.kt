/*
 * Binds a selectable product card. The add button and card group are shown according to the
 * detail's selected value and status, and taps on the button, the group, the badge and the whole
 * card are routed to listeners. Diffing treats two items as different whenever their selected
 * value changed, so a selection toggle rebinds the card even when the base comparison says they
 * match.
 */
package app.ui.delegates

import android.view.View
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.checkout.view.ProductDetailItem
import app.databinding.ProductCardBinding4
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder

class SelectableProductDelegate(listener: ProductActionListener) : BaseBinderAdapter() {
    val listener: ProductActionListener = listener

    override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
        val i = (oldItem as ProductDetailItem)
        val s = (newItem as ProductDetailItem)
        // check the item has the same status
        if (i.detail.selected != s.detail.selected) {
            return false
        }
        return super.areItemsTheSame(i, s)
    }

    override fun areItemIdsEqual(oldItem: Identifiable, newItem: Identifiable): Boolean {
        val i = (oldItem as ProductDetailItem)
        val s = (newItem as ProductDetailItem)
        return super.areItemIdsEqual(i, s)
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as ProductCardBinding4)
        val i = (item as ProductDetailItem)
        val view = binding.root
        val addBtn = view.findViewById<ImageButton>(R.id.add_btn)
        val cartGroup = view.findViewById<View>(R.id.card_view)
        // Both views start hidden on each bind. When selected is non-zero, the empty branch leaves
        // them hidden, and statuses 3 and 4 also keep them hidden.
        addBtn.hide() // hide the btn before it is used again
        cartGroup.hide() // hide the group before it is used again
        when {
            i.detail.selected != 0 -> {
            }
            // Status 0 gives an enabled, visible add button. Any status not listed shows a
            // disabled add button next to an enabled, visible card group; for example, selected 0
            // with status 2 shows both views with the button disabled.
            i.detail.status == 0 -> {
                addBtn.setEnabled(true)
                addBtn.show()
                cartGroup.hide()
            }
            i.detail.status == 3 -> {
                addBtn.hide()
                cartGroup.hide()
            }
            i.detail.status == 4 -> {
                addBtn.hide()
                cartGroup.hide()
            }
            else -> {
                addBtn.setEnabled(false) // disable the btn
                cartGroup.setEnabled(true) // enable the group
                addBtn.show() // show the btn
                cartGroup.show() // show the group
            }
        }
        // Each of the three views gets its own kind value: 0 for the button, 1 for the group and 2
        // for the badge. The whole card goes through ClickDispatcher with kind 11.
        addBtn.setOnClickListener(ItemPositionClick(this, i, position, 0))
        cartGroup.setOnClickListener(ItemPositionClick(this, i, position, 1))
        binding.badgeText.setOnClickListener(ItemPositionClick(this, i, position, 2))
        binding.root.setOnClickListener(ClickDispatcher(this, i, position, 11))
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.card_promotion_product
}
