/*
 * Links a paging list's load states to the refresh layout, the status view and a retry footer.
 * setupListeners registers onLoadStateChange on the adapter and onDestroyView removes it. That
 * listener reports refresh loading and errors as a status, turns load-more on or off from the
 * source's end-of-pagination flag, and shows append errors as a toast. onViewReady separately
 * collects loadStateFlow to mark SUCCESS, and wrapAdapter appends a footer whose retry calls the
 * adapter's retry.
 */
package app.ui.base2

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils.Companion.attachFooter
import app.list.LoadStateFooterAdapter
import app.list.PagingAdapter
import app.api.Identifiable
import app.recycler.launchRepeatOnLifecycle
import app.status.ResultStatus
import app.support.ErrorHelper
import app.dialog.DialogHelper
import app.viewmodel4.BaseViewModel
import kotlinx.coroutines.flow.collectLatest

abstract class LoadStateFragment<VB:ViewDataBinding,VM:BaseViewModel>: PagingBindingFragment<VB,VM,PagingAdapter>(){

    //used by on load state listener
    internal fun onLoadStateChange(state: CombinedLoadStates) {

        // Callbacks can still arrive after the view is gone, so every view and status update is
        // skipped then.
        if (!bindingDestroyed) {
            val refreshState = state.refresh
            var appendState = state.append
            var loadState = state.source

            Log.d("BBRS", "state.refresh " + refreshState)

            // Load-more is enabled only to show the no-more-data footer; while more pages remain
            // it stays disabled.
            if (refreshState is LoadState.NotLoading) {
                if (loadState.append.endOfPaginationReached) {
                    getRefreshLayout().setEnableLoadMore(true)
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                } else {
                    getRefreshLayout().setEnableLoadMore(false)
                }
            } else if (refreshState is LoadState.Loading) {

                updateStatus(ResultStatus.LOADING)
            } else if (refreshState is LoadState.Error) {

                Log.d("onLoadStateChange", "is detach " + isDetached)
                updateStatus(ResultStatus.ERROR)
            }
            // This check runs whatever the refresh branch did, so a finished refresh and append
            // may apply the same load-more change twice.
            if (appendState is LoadState.NotLoading) {

                if (loadState.append.endOfPaginationReached) {
                    getRefreshLayout().setEnableLoadMore(true)
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                } else {
                    getRefreshLayout().setEnableLoadMore(false)
                }
            } else if (appendState is LoadState.Loading) {

            } else if (appendState is LoadState.Error) {
                appendState = appendState as LoadState.Error
                DialogHelper.showToast(requireContext(),
                    ErrorHelper.toMessage(appendState.error))

            }
        }
    }

    /**
     * Scrolling first makes the reloaded list start at the top instead of at the old offset.
     */
    override fun refreshList() {
        getRecyclerView().scrollToPosition(0)
        getAdapter().refresh()
    }

    /**
     * Hands a page set to the list's adapter; a newer set replaces it.
     */
    suspend fun submitData(pagingData: PagingData<out Identifiable>) {
        getAdapter().submitData(pagingData)
    }

    /**
     * Tapping retry in the footer reruns the failed load through the adapter.
     */
    private val loadStateAdapter = LoadStateFooterAdapter { getAdapter().retry() }

    /**
     * Subclasses can return null here to get the bare adapter with no footer.
     */
    open fun getLoadStateAdapter(): LoadStateFooterAdapter? {
        return loadStateAdapter
    }

    final override fun setupListeners() {
        // Bound references with the same receiver compare equal, so removing first keeps repeated
        // setup from stacking listeners.
        getAdapter().removeLoadStateListener(::onLoadStateChange)
        getAdapter().addLoadStateListener(::onLoadStateChange)
    }

    override fun wrapAdapter(adapter: PagingAdapter): RecyclerView.Adapter<*> {

        var wrappedAdapter:RecyclerView.Adapter<*> = adapter

        // The getter is read twice, so an override should return the same instance both times.
        if (getLoadStateAdapter() != null) {
            wrappedAdapter = adapter.attachFooter(getLoadStateAdapter()!!)
        }
        return wrappedAdapter
    }

    final override fun onDestroyView() {
        // Removed before super tears the view down, so no state callback reaches a destroyed
        // binding.
        getAdapter().removeLoadStateListener(::onLoadStateChange)

        super.onDestroyView()
    }

    final override fun onViewReady() {
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // Success is set only here, while the listener handles the load-more footer for the
            // same refresh state.
            getAdapter().loadStateFlow.collectLatest { state ->
                if (state.refresh is LoadState.NotLoading) {
                    updateStatus(ResultStatus.SUCCESS)
                }
            }
        }
    }
}
