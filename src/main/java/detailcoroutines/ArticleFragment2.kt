/*
 * Shows paged article results of a search and observes their count.
 */
package detailcoroutines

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
 * The article tab of the search results; the header keeps its default category.
 */
class ArticleFragment2 : SearchFragment2() {
    val presenter = lazy(FunctionDispatcher(13, this))

    /**
     * The cast holds only if the lazy dispatcher of kind 13 yields a PagingAdapter.
     */
    override fun getAdapter(): PagingAdapter = presenter.value as PagingAdapter

    override fun onAfterViewCreated() {
        // Collection restarts with each view lifecycle; collectLatest drops work on an older page
        // set when a newer one arrives.
        launchAndRepeatWithViewLifecycle {
            (searchViewModel.articleResults as Flow<PagingData<Identifiable>>).collectLatest {
                getAdapter().submitData(it)
                // Cleared after every submit.
                pendingRefresh = false
            }
        }
    }

    override fun onBeforeViewCreated() {
        // Observed with the view's lifecycle, so it stops when the view is destroyed.
        searchViewModel.getCountResults("article")
            .observe(viewLifecycleOwner, ObserverDelegate(SwitchCallback(3, this), 25))
    }
}
