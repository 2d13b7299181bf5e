/*
 * Shows one product group's items in a single-column grid. The base fragment inflates the view
 * through HolderRecyclerInflater. productGroup must be set before onBeforeViewCreated, the only
 * place items are submitted; onAfterViewCreated then wires the RecyclerView. The item and footer
 * adapters are built lazily on first use and merged by createAdapter.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.factories.LazyFactory
import app.list.BoundItemAdapter
import app.list.SingleBinderAdapter
import app.recycler.GridSpacingDecoration
import app.recycler.createAdapter
import app.databinding.RecyclerBinding2
import app.paging.ViewBindingFragment
import tw.com.cydatro.app.repositories.models.ProductModel

class ProductGroupFragment : ViewBindingFragment(HolderRecyclerInflater) {

    var productGroup: ProductModel.ProductGroup? = null
    val spacingDecoration = GridSpacingDecoration(-1f * 6, 0)

    val itemsViewModel: SingleBinderAdapter by lazy {
        LazyFactory(7)() as SingleBinderAdapter
    }
    val footerState: BoundItemAdapter by lazy {
        LazyFactory(8)() as BoundItemAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBeforeViewCreated() {
        productGroup?.let {
            itemsViewModel.submitList(it.items as MutableList<ProductModel.ItemInterface>)
        }
    }

    override fun onAfterViewCreated() {
        binding.let {
            val recyclerView = (it!! as RecyclerBinding2).recyclerView
            val layManager = GridLayoutManager(context, 1)
            recyclerView.run {
                layoutManager = layManager
                // A null animator turns off change animations, so resubmitted items redraw without
                // fading.
                itemAnimator = null
                setHasFixedSize(true)
            }
            // The footer adapter is combined with the item adapter, so footer rows follow the
            // product items.
            recyclerView.adapter = itemsViewModel.createAdapter(footerState)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.run {
                // Because the decoration instance is shared by the fragment, this guard keeps a
                // repeated call on the same RecyclerView from adding it twice.
                if (recyclerView.itemDecorationCount == 0) {
                    addItemDecoration(spacingDecoration)
                }
            }
        }
    }
}
