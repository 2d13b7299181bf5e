/*
 * Base list fragment that wires a RecyclerView, its adapter and a state layout with empty,
 * loading, login and error views. setupStateView builds the state layout manager once and
 * configures the list on every new view. Load statuses then go through dispatchLoadState, which
 * picks the state view and ends any pull-to-refresh. Retry and refresh both reload by calling
 * onEmptyData, which EMPTY status also calls.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tabs.ViewActionHandler
import app.list.LifecycleAwareHolder
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.status.ResultStatus
import scroll.ScrollStateListener
import statelayout.StateLayoutBuilder
import statelayout.StateLayoutManager
import app.resources.LayoutRes
import app.resources.ViewIds

abstract class BaseListFragment<VB : ViewBinding, AD : LifecycleAwareHolder> : BaseBindingFragment<VB>() {

    var stateLayoutManager: StateLayoutManager? = null
    val autoShowLoading: Boolean = true

    // Abstract members - subclass must implement these
    abstract fun getAdapter(): AD
    abstract fun getRecyclerView(): RecyclerView
    abstract fun onEmptyData()

    abstract fun getStateLayoutId(): Int

    /**
     * Routes every status as a first load, so SUCCESS can switch between the empty and content
     * views.
     */
    override fun onLoadStateChanged(status: ResultStatus) {
        dispatchLoadState(status, isRefresh = false)
    }
    // Optional overrides - subclass can override these
    open fun shouldShowLoadingOnStart(): Boolean = autoShowLoading

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    /**
     * A page whose list sits in a pull-to-refresh layout returns it here; pulling reloads through
     * onEmptyData, and the next SUCCESS or ERROR ends the pull.
     */
    open fun getRefreshLayout(): SmartRefreshLayout? = null

    // Hook methods for subclass customization
    open fun onRecyclerViewReady(recyclerView: RecyclerView) { }

    open fun onScrollPositionChanged(position: Int) { }

    override fun setupListeners() {

    }

    override fun setupStateView() {
        if (stateLayoutManager == null) {
            val builder = StateLayoutBuilder(getStateTargetView()).apply {
                emptyRes = getStateLayoutId()
                loadingRes = LayoutRes.state_loading
                loginRes = LayoutRes.state_login
                errorRes = LayoutRes.state_error
                addClickableId(ViewIds.btn_retry)
                addClickableId(ViewIds.btn_other)
                addClickableId(ViewIds.btn_goto)
                addClickableId(ViewIds.btn_login)
                actionListener = ViewActionHandler(5, this@BaseListFragment)
            }

            stateLayoutManager = StateLayoutManager(builder)
        }

        // The adapter follows the view lifecycle. onDestroyView removes it again, so observers do
        // not pile up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(getAdapter())
        getRecyclerView().setFocusableInTouchMode(false)
        getRecyclerView().setLayoutManager(createLayoutManager())
        getRecyclerView().setItemAnimator(null)
        getRecyclerView().setHasFixedSize(true)
        // The list gets whatever wrapAdapter returns, while lifecycle observing still uses the
        // unwrapped adapter from getAdapter.
        getRecyclerView().setAdapter(wrapAdapter(getAdapter()))
        getRecyclerView().addOnScrollListener(ScrollStateListener(4, this))
        // Adds the decoration only when the list has none yet, so it is not stacked twice.
        if (getItemDecoration() != null && getRecyclerView().itemDecorationCount == 0) {
            val recyclerView = getRecyclerView()
            val decoration = getItemDecoration()
            recyclerView.addItemDecoration(decoration!!)
        }
        getRefreshLayout()?.setOnRefreshListener { onEmptyData() }
        // The default is true, so the loading view shows before the first status arrives.
        if (shouldShowLoadingOnStart()) stateLayoutManager?.showLoading()
    }


    /**
     * SUCCESS shows the empty view when itemCount is at most this value: with 0, no items shows
     * empty and one item shows content.
     */
    open fun getEmptyThreshold(): Int {
        return 0
    }

    open fun getStateTargetView(): View {
        return getRecyclerView()
    }

    open fun onLoading(){

    }

    /**
     * A refresh SUCCESS only ends the pull and keeps the current view. ERROR ends the pull as
     * failed and shows the error view whatever the refresh flag is.
     */
    open fun dispatchLoadState(status: ResultStatus, isRefresh: Boolean) {
        when (status) {
            ResultStatus.LOADING -> {
                stateLayoutManager?.showLoading()
                onLoading()
            }
            ResultStatus.SUCCESS -> {
                getRefreshLayout()?.finishRefresh()
                if (!isRefresh) {
                    if (getAdapter().itemCount <= getEmptyThreshold()) {
                        stateLayoutManager?.showEmpty()
                    } else {
                        stateLayoutManager?.showContent()
                    }
                }
            }
            ResultStatus.ERROR -> {
                getRefreshLayout()?.finishRefresh(false)
                stateLayoutManager?.showError()
            }
            ResultStatus.EMPTY -> onEmptyData()
        }
    }

    open fun onListReady() {

    }

    /**
     * Retry on the error state loads the data again.
     */
    open fun onRetryClick() {
        onEmptyData()
    }

    open fun onLoginClick() {}

    /**
     * Clicks on the state views' other buttons.
     */
    open fun onViewClick(viewId: Int) {}

    /**
     * Provides a wrapper for the RecyclerView Adapter.
     * Default implementation returns the adapter as-is.
     */
    open fun wrapAdapter(adapter: LifecycleAwareHolder): RecyclerView.Adapter<*> {
        return adapter
    }

    override fun onDestroyView() {
        // The manager and the adapter observer are both released before super clears the binding;
        // the next setupStateView builds a fresh manager for the new view.
        stateLayoutManager = null
        viewLifecycleOwner.lifecycle.removeObserver(getAdapter())
        super.onDestroyView()
    }
}
