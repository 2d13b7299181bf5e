/*
 * Connects a paging adapter to a pull-to-refresh list. setupListeners registers onLoadStateChange,
 * which turns refresh and append states into status views, no-more-data flags and error toasts,
 * while onViewReady collects the adapter's load state flow to report SUCCESS. buildAdapter wraps
 * the adapter with an optional header from getFooter and the load state footer. getAdapter must
 * return a PagingAdapter, because every path casts to it.
 */
package app.paging

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.address.ResultCallback
import app.support.ErrorHelper
import app.dialog.DialogHelper
import app.dispatch2.TaskDispatcher
import app.hilt.fragment.FragmentCallback
import app.list.LifecycleAwareHolder
import app.list.LoadStateFooterAdapter
import app.list.PagingAdapter
import app.list.PlaceholderAdapter
import app.recycler.launchRepeatOnLifecycle
import app.status.ResultStatus
import app.util2.AppUtils.Companion.attachFooter
import kotlinx.coroutines.flow.collectLatest

abstract class PagingFragment(creator: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : ViewBindingHost(creator) {

    /**
     * Placed after the list by buildAdapter; its kind 22 TaskDispatcher is bound to this fragment.
     */
    val loadStateAdapter: LoadStateFooterAdapter? = LoadStateFooterAdapter(TaskDispatcher(22, this))

    internal fun onLoadStateChange(states: CombinedLoadStates) {
        // Load state events can still arrive after the binding is destroyed, and returning here
        // keeps them away from views that no longer exist.
        if (bindingDestroyed) {
            return
        }
        val refresh = states.refresh
        val source = states.source
        Log.d("BBRS", "state.refresh $refresh")
        // A finished refresh sets no-more-data from the source append end marker, so a first page
        // that is also the last disables load-more at once; loading and error refreshes only
        // change the status view.
        when (states.refresh) {
            is LoadState.NotLoading -> {
                if (source.append.endOfPaginationReached) {
                    getRefreshLayout().setNoMoreData(true)
                    getRefreshLayout().finishLoadMore()
                } else {
                    getRefreshLayout().setNoMoreData(false)
                }
            }
            is LoadState.Loading -> updateStatus(ResultStatus.LOADING)
            is LoadState.Error -> updateStatus(ResultStatus.ERROR)
        }
        // Append states repeat the end-of-pagination check so that a last appended page also
        // closes load-more; an append error becomes a toast and leaves the status view unchanged.
        when (val append = states.append) {
            is LoadState.NotLoading -> {
                if (source.append.endOfPaginationReached) {
                    getRefreshLayout().setNoMoreData(true)
                    getRefreshLayout().finishLoadMore()
                } else {
                    getRefreshLayout().setNoMoreData(false)
                }
            }
            is LoadState.Loading -> {
            }
            is LoadState.Error -> DialogHelper.showToast(requireContext(), ErrorHelper.toMessage(append.error))
        }
    }

    final override fun onViewReady() {
        // Collection restarts with the view lifecycle, and collectLatest cancels a running handler
        // once a newer state arrives.
        viewLifecycleOwner.launchRepeatOnLifecycle {
            (getAdapter() as PagingAdapter).loadStateFlow.collectLatest(StateSuccessCollector(this@PagingFragment))
        }
    }

    final override fun refreshList() {
        // The list scrolls to position 0 before the adapter reloads from its first page.
        getRecyclerView().scrollToPosition(0)
        (getAdapter() as PagingAdapter).refresh()
    }

    override fun wrapAdapter(adapter: LifecycleAwareHolder): RecyclerView.Adapter<*> {
        return buildAdapter((adapter as PagingAdapter))
    }

    open fun getFooter(): PlaceholderAdapter? = null

    // Places the optional header before and the load state footer after the paging adapter.
    open fun buildAdapter(pagingAdapter: PagingAdapter): RecyclerView.Adapter<*> {
        val footer = getFooter()
        val footerAdapter = loadStateAdapter

        // Both present: ResultCallback kind 26 gets the header and footer. Header only:
        // FragmentCallback kind 8 feeds it the prepend state. Footer only: attachFooter is used.
        // Neither: the paging adapter is returned as is.
        if (footer != null && footerAdapter != null) {
            val header = getFooter()!!
            pagingAdapter.addLoadStateListener(ResultCallback(26, header, footerAdapter))
            // With isolation off, the child adapters share one view type space, so equal view type
            // values from different adapters count as the same view type.
            return ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), header, pagingAdapter, footerAdapter)
        }
        if (getFooter() != null) {
            val header = getFooter()!!
            pagingAdapter.addLoadStateListener(FragmentCallback(8, header))
            return ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), header, pagingAdapter)
        }
        return if (footerAdapter != null) pagingAdapter.attachFooter(footerAdapter) else pagingAdapter
    }

    final override fun onDestroyView() {
        (getAdapter() as PagingAdapter).removeLoadStateListener(::onLoadStateChange)
        super.onDestroyView()
    }

    final override fun setupListeners() {
        (getAdapter() as PagingAdapter).removeLoadStateListener(::onLoadStateChange)
        (getAdapter() as PagingAdapter).addLoadStateListener(::onLoadStateChange)
    }
}
