package app.ui.delegates

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.checkout.view.ItemListWithIdB
import app.databinding.HorizontalListBindingBase2
import app.list.SingleBinderAdapter
import app.recycler.setupHorizontalList
import app.recycler.hide
import app.viewholder.LifecycleViewHolder

class MoreCouponsDelegate :
    BaseBinderAdapter(), DelegateCallback {
    val adapter = lazy { SingleBinderAdapter(NoOpDelegate()) } // recycler view adapter
    /**
     * The more view is hidden on every bind; the horizontal list is where the related schedules show.
     */
    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as HorizontalListBindingBase2)
        val i = (item as ItemListWithIdB)
        // update more text
        binding.moreText.text = "\u770b\u66f4\u591a\u512a\u60e0"
        // hide the more view
        binding.titleText.hide()
        // setup recycler view
        val recyclerView = binding.horizontalList
        recyclerView.setupHorizontalList(-12f)
        // One lazily created adapter is reused across binds, and each bind only replaces its list.
        recyclerView.adapter = this.adapter.value

        this.adapter.value.submitList(i.items)
    }

    @LayoutRes
    override fun createItemBinding(viewType: Int): Int = R.layout.holder_recycler_scroll_title
}
