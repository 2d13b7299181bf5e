/*
 * Base fragment for a single content view under a pull-to-refresh layout, with empty, loading,
 * login and error state views. Setup and status handling are final. Subclasses only supply the
 * views and the reload in onEmptyData, which EMPTY status and retry both call.
 */
package app.ui.base

import android.util.Log
import android.view.View
import tabs.ViewActionHandler
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listeners.RefreshHandler
import app.status.ResultStatus
import com.scwang.smart.refresh.layout.constant.RefreshState
import statelayout.StateLayoutBuilder
import statelayout.StateLayoutManager
import app.resources.LayoutRes
import app.resources.ViewIds

abstract class BaseStateFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    var stateLayoutManager: StateLayoutManager? = null
    val autoShowLoading: Boolean = true

    abstract fun onEmptyData()

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getStateView(): View

    /**
     * Retry on the error state loads the data again.
     */
    open fun onRetryClick() {
        onEmptyData()
    }

    /**
     * No listeners are set here; the refresh listener is set in setupStateView.
     */
    final override fun setupListeners() {}

    final override fun setupStateView() {
        if (stateLayoutManager == null) {
            val view = getStateView()
            val builder = StateLayoutBuilder(view).apply {
                // empty-state layout resource
                emptyRes = 2131493423
                loadingRes = LayoutRes.state_loading
                loginRes = LayoutRes.state_login
                errorRes = LayoutRes.state_error
                addClickableId(ViewIds.btn_retry)
                addClickableId(ViewIds.btn_other)
                addClickableId(ViewIds.btn_goto)
                addClickableId(ViewIds.btn_login)
                actionListener = ViewActionHandler(4, this@BaseStateFragment)
            }
            stateLayoutManager = StateLayoutManager(builder)
        }
        // Load-more is switched off, so the layout serves only pull-to-refresh.
        getRefreshLayout().setNestedScrollingEnabled(false)
        getRefreshLayout().setEnableLoadMore(false)
        getRefreshLayout().setOnRefreshListener(RefreshHandler(3, this))
        // autoShowLoading is always true here, so each new view starts on the loading view.
        if (autoShowLoading) {
            stateLayoutManager?.showLoading()
        }
    }

    final override fun onLoadStateChanged(status: ResultStatus) {
        Log.d(this::class.simpleName, "onLoadStateChange ${status}")
        when (status) {
            ResultStatus.LOADING -> {
                // During a pull the refresh header already shows progress, so the full loading
                // view is not put over the content.
                if (getRefreshLayout().state != RefreshState.Refreshing) {
                    stateLayoutManager?.showLoading()
                }
            }
            ResultStatus.SUCCESS -> {
                stateLayoutManager?.showContent()
                getRefreshLayout().finishRefresh()
            }
            ResultStatus.ERROR -> {
                stateLayoutManager?.showError()
                // Ends the pull at once and marks it as failed.
                getRefreshLayout().finishRefresh(0, false, null)
            }

            ResultStatus.EMPTY -> {
                onEmptyData()
            }
        }
    }

    /**
     * Clearing the manager makes the next setupStateView build one for the new view.
     */
    final override fun onDestroyView() {
        stateLayoutManager = null
        super.onDestroyView()
    }
}
