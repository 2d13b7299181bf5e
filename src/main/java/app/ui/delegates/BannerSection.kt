/*
 * Binds a sideways-scrolling banner section. onItemAttached adds snapping, sets up the list and
 * installs the lazily created inner adapter. onBindItem fills the header texts, gives the
 * section's items to that same adapter and restores the list's saved scroll position for the item.
 */
package app.ui.delegates

import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.checkout.view.ScrollableItemListB
import app.list.SingleBinderAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import app.databinding.HorizontalListBindingBase2
import ui.snap.LinearSnapHelperImpl

internal class BannerSection : BaseBinderAdapter() {
    /**
     * Created on first use and shared by every bind and attach of this delegate, so both callbacks
     * reach the same adapter whichever runs first.
     */
    private val adapter = lazy { ScreenAdapterFactory(6)() as SingleBinderAdapter }
    override fun createItemBinding(viewType: Int): Int = 2131493240

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as HorizontalListBindingBase2; item as ScrollableItemListB
        binding.moreText.text = context2.getString(R.string.more_text)
        val titleText = binding.titleText
        titleText.text = context2.getString(2131952109)
        titleText.setClickAction(context2.getString(R.string.point_most_text), null, null, null)
        adapter.value.submitList(item.items)
        binding.horizontalList.restoreScrollState(item)
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as HorizontalListBindingBase2
        val list = binding.horizontalList
        LinearSnapHelperImpl().attachToRecyclerView(list)
        // The snap helper is attached before setup and the adapter is set last, after the list is
        // configured.
        list.setupHorizontalList(-12f)
        list.adapter = adapter.value
    }
}
