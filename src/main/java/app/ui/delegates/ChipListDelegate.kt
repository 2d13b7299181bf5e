package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.ItemListWithId
import app.databinding.RecyclerItemBaseBinding
import app.list.SingleBinderAdapter
import app.viewholder.LifecycleViewHolder
import app.widget.DividerDecoration
import com.google.android.flexbox.FlexboxLayoutManager

class ChipListDelegate : BaseBinderAdapter() {
    // adapter per se
    val adapter = lazy { SingleBinderAdapter(ChipItemDelegate()) }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as RecyclerItemBaseBinding)
        val i = (item as ItemListWithId)
        // setup recycler view
        val recyclerView = binding.recyclerView
        // The layout manager is rebuilt on every bind.
        val layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            E(0)
        }
        recyclerView.layoutManager = layoutManager
        // With no item animator, resubmitted chips change without animation.
        recyclerView.itemAnimator = null
        // Nested scrolling is off, so the chip list does not take scroll from the enclosing list.
        recyclerView.isNestedScrollingEnabled = false
        // The decoration is added only once; without this check every rebind of a recycled view
        // would stack another divider.
        if (recyclerView.itemDecorationCount == 0) {
            val dividerDecoration = DividerDecoration()
            // get styleables
            val styledAttributes = recyclerView.context.obtainStyledAttributes(DividerDecoration.ATTRS)
            // The themed divider is read first and then replaced by recycler_horizontal below;
            // recycle() must follow obtainStyledAttributes.
            dividerDecoration.drawable = styledAttributes.getDrawable(0)
            styledAttributes.recycle()
            // set up orientation of the divider
            dividerDecoration.orientation = 3
            // update drawable
            recyclerView.context.getDrawable(R.drawable.divider).let {
                if (it != null) {
                    dividerDecoration.drawable = it
                } else {
                    // A missing drawable throws before the decoration is added.
                    throw java.lang.IllegalArgumentException("Drawable cannot be null.")
                }
                recyclerView.addItemDecoration(dividerDecoration)
            }
        }
        // set up adapter and its elements
        recyclerView.adapter = this.adapter.value
        this.adapter.value.submitList(i.items)
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_product_topic
}
