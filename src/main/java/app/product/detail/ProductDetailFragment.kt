package app.product.detail

import account.verify.SwitchCallback
import kotlinx.coroutines.flow.collectLatest
import app.list.BinderRegistry
import app.list.PagingAdapter
import aboutdevice.ObserverDelegate
import app.recycler.launchAndRepeatWithViewLifecycle
import app.tabs.FunctionDispatcher
import app.support.lazy.SearchFragment2
import app.api.Identifiable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class ProductDetailFragment : SearchFragment2() {
    override fun onAfterViewCreated() {
        articleViewModel.category.value = "項產品"
        launchAndRepeatWithViewLifecycle {
            // The flow is read once when the coroutine starts, so a later replacement of productResults
            // is not picked up.
            val flow = searchViewModel.productResults as Flow<PagingData<Identifiable>>
            flow.collectLatest {
                (presenter.value as PagingAdapter).submitData(
                    collector = it
                )
                pendingRefresh = false
            }
        }
    }

    override fun onBeforeViewCreated() {
        searchViewModel.getCountResults(
            type = "product"
        ).observe(
            viewLifecycleOwner,
            ObserverDelegate(
                SwitchCallback(
                    id = 3,
                    target = this,
                ),
                25
            )
        )
    }

    override fun getAdapter(): PagingAdapter {
        // This returns the same lazy adapter that onAfterViewCreated submits pages to, so both use one
        // instance.
        val registry = presenter.value as PagingAdapter
        return registry
    }

    /**
     * The adapter is built on first access, by whichever of getAdapter or onAfterViewCreated reaches it
     * first.
     */
    val presenter = lazy(
        FunctionDispatcher(
            kind = 16,
            target = this
        )
    )
}
