/*
 * Shows a fixed list of Identifiable items in a RecyclerView, followed by a footer row. Both
 * adapters come lazily from ServiceFactory branches 0 and 1. onBeforeViewCreated fills the main
 * adapter, then onAfterViewCreated sets up the list and joins the two adapters in a ConcatAdapter.
 */
package app.modules.callbacks

import app.api.Identifiable
import app.list.BoundItemAdapter
import app.list.MultiBinderAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.cydatro.app.databinding.FragmentRecyclerLayoutBinding

class RecyclerListFragment(val items: List<Identifiable>) :
    TaskActivityBase() {
    val adapterLazy: Lazy<Any?> = lazy(ServiceFactory(0))
    val footerLazy: Lazy<Any?> = lazy(ServiceFactory(1))

    override fun onBeforeViewCreated() {
        (adapterLazy.value as MultiBinderAdapter).submitList(items)
    }

    /**
     * binding must be set by this point, or !! throws.
     */
    override fun onAfterViewCreated() {
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.itemAnimator = null
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.setHasFixedSize(true)
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.adapter = ConcatAdapter(
            adapterLazy.value as MultiBinderAdapter,
            footerLazy.value as BoundItemAdapter,
        )
    }
}
