package app.modules.callbacks

import adapter.FooterAdapter
import adapter.MultiTypeAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import tw.com.cydatro.app.databinding.FragmentRecyclerLayoutBinding
import uikit.AdapterUtils

/**
 * Shows a fixed list of content items with a footer below them.
 */
class RecyclerListFragment(val items: List<Any>) :
    TaskActivityBase() {
    val adapterLazy: Lazy<Any?> = lazy(ServiceFactory(0))
    val footerLazy: Lazy<Any?> = lazy(ServiceFactory(1))

    override fun onBeforeViewCreated() {
        (adapterLazy.value as MultiTypeAdapter).submitItems(items)
    }

    override fun onAfterViewCreated() {
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null item animator disables change animations. A fixed size means the list's own size
        // never depends on its content.
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.itemAnimator = null
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.setHasFixedSize(true)
        // The footer adapter is appended after the item adapter.
        (binding!! as FragmentRecyclerLayoutBinding).recyclerView.adapter = AdapterUtils.withFooter(
            adapterLazy.value as MultiTypeAdapter,
            footerLazy.value as FooterAdapter,
        )
    }
}
