/*
 * Binds a row holding a wrapping chip list laid out in a row direction. Each bind gives the nested
 * RecyclerView a new FlexboxLayoutManager, turns off item animations and nested scrolling, and
 * hands it a new adapter filled with the row's items. The divider decoration is added only while
 * the RecyclerView has no decorations, so rebinding a recycled holder does not stack dividers.
 */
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
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

class ChipListDelegate : BaseBinderAdapter() {
    // adapter per se
    val adapter = lazy { SingleBinderAdapter(TopicItemDelegate()) }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as RecyclerItemBaseBinding)
        val i = (item as ItemListWithId)
        // setup recycler view
        val recyclerView = binding.recyclerView
        val layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            flexDirection = FlexDirection.ROW
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        // The theme's listDivider drawable is set first and then replaced by R.drawable.divider.
        // If that resource resolves to null, an IllegalArgumentException is thrown before
        // addItemDecoration runs, so no decoration is added.
        if (recyclerView.itemDecorationCount == 0) {
            val dividerDecoration = FlexboxItemDecoration(recyclerView.context)
            // get styleables
            val styledAttributes = recyclerView.context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            dividerDecoration.setDrawable(styledAttributes.getDrawable(0))
            styledAttributes.recycle()
            // set up orientation of the divider
            dividerDecoration.setOrientation(FlexboxItemDecoration.BOTH)
            // update drawable
            recyclerView.context.getDrawable(R.drawable.divider).let {
                if (it != null) {
                    dividerDecoration.setDrawable(it)
                } else {
                    throw java.lang.IllegalArgumentException("Drawable cannot be null.")
                }
                recyclerView.addItemDecoration(dividerDecoration)
            }
        }
        // set up adapter and its elements
        recyclerView.adapter = SingleBinderAdapter(TopicItemDelegate()).also { it.submitList(i.items) }
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_product_topic
}
