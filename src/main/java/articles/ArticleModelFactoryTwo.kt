/*
 * Feeds the recipe search results into a paged adapter and observes the recipe result count; the
 * adapter is built lazily.
 */
package articles

import account.verify.SwitchCallback
import aboutdevice.ObserverDelegate
import androidx.paging.PagingData
import app.api.Identifiable
import app.list.PagingAdapter
import app.recycler.launchAndRepeatWithViewLifecycle
import app.support.lazy.SearchFragment2
import app.tabs.FunctionDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The recipe tab of the search results.
 */
class ArticleModelFactoryTwo : SearchFragment2() {
    /**
     * The Lazy runs its initializer on the first read of value, so getAdapter returns one shared
     * instance.
     */
    val presenter = lazy(FunctionDispatcher(19, this))

    override fun getAdapter(): PagingAdapter = presenter.value as PagingAdapter

    override fun onAfterViewCreated() {
        articleViewModel.category.value = "食譜"
        // collectLatest cancels a submitData that is still running when newer paging data arrives;
        // pendingRefresh is cleared after each submit.
        launchAndRepeatWithViewLifecycle {
            (searchViewModel.recipeResults as Flow<PagingData<Identifiable>>).collectLatest {
                getAdapter().submitData(it)
                pendingRefresh = false
            }
        }
    }

    override fun onBeforeViewCreated() {
        searchViewModel.getCountResults("recipe")
            .observe(viewLifecycleOwner, ObserverDelegate(SwitchCallback(3, this), 25))
    }
}
