package app.ui.base

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.collect.UserViewModel
import app.event.NotLoggedInEvent
import app.list.LifecycleAwareHolder
import app.resources.LayoutRes
import app.resources.ViewIds
import app.status.ResultStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import statelayout.StateLayoutBuilder
import statelayout.StateLayoutManager

/**
 * A paged list inside a pull-to-refresh layout, with loading, empty, error and login states over
 * the list. Pulling down and the retry button both call refreshList; the login button opens the
 * login flow.
 */
abstract class BasePagingFragment<VB : ViewBinding, AD : LifecycleAwareHolder> : BaseBindingFragment<VB>() {

    var stateLayoutManager: StateLayoutManager? = null

    private val userViewModel by activityViewModels<UserViewModel>()

    abstract fun getAdapter(): AD
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun getStateLayoutId(): Int

    /**
     * Reloads the list from its first page; also the first load, when observed data reports EMPTY.
     */
    abstract fun refreshList()

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    open fun getStateTargetView(): View = getRecyclerView()

    /**
     * Clicks on the state views' other buttons, such as the empty state's link.
     */
    open fun onViewClick(viewId: Int) {}

    open fun wrapAdapter(adapter: AD): RecyclerView.Adapter<*> = adapter

    /**
     * Called on every scroll of the list, to show or hide a back-to-top button.
     */
    open fun updateTopButtonVisibility(recyclerView: RecyclerView) {}

    /**
     * The back-to-top button: scrolls the list to its first item.
     */
    open fun onClickBtnUp() {
        getRecyclerView().scrollToPosition(0)
    }

    override fun onLoadStateChanged(status: ResultStatus) {
        updateStatus(status)
    }

    override fun setupListeners() {}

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
                actionListener = { _, view ->
                    when (val id = (view as View).id) {
                        ViewIds.btn_retry -> refreshList()
                        ViewIds.btn_login -> EventBus.getDefault().post(NotLoggedInEvent())
                        else -> onViewClick(id)
                    }
                }
            }
            stateLayoutManager = StateLayoutManager(builder)
        }
        // The adapter follows the view lifecycle, so getAdapter must return the same instance for
        // as long as the fragment lives.
        viewLifecycleOwner.lifecycle.addObserver(getAdapter())
        getRecyclerView().layoutManager = createLayoutManager()
        getRecyclerView().itemAnimator = null
        getRecyclerView().adapter = wrapAdapter(getAdapter())
        val decoration = getItemDecoration()
        if (decoration != null && getRecyclerView().itemDecorationCount == 0) {
            getRecyclerView().addItemDecoration(decoration)
        }
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateTopButtonVisibility(recyclerView)
            }
        })
        getRefreshLayout().setEnableLoadMore(false)
        getRefreshLayout().setOnRefreshListener { refreshList() }
        stateLayoutManager?.showLoading()
        // A guest asked to log in gets the list loaded once the member has logged in.
        val wasLoggedIn = userViewModel.isUserLoggedIn()
        userViewModel.isLoggedIn.observe(viewLifecycleOwner) { if (it && !wasLoggedIn) refreshList() }
    }

    /**
     * LOADING keeps the list visible while the pull indicator runs; SUCCESS shows the empty state
     * for a list with no items.
     */
    fun updateStatus(status: ResultStatus) {
        when (status) {
            ResultStatus.LOADING -> {
                if (getRefreshLayout().state != RefreshState.Refreshing) {
                    stateLayoutManager?.showLoading()
                }
            }
            ResultStatus.SUCCESS -> {
                getRefreshLayout().finishRefresh()
                if (getAdapter().itemCount == 0) {
                    stateLayoutManager?.showEmpty()
                } else {
                    stateLayoutManager?.showContent()
                }
            }
            ResultStatus.ERROR -> {
                getRefreshLayout().finishRefresh(false)
                // A member who is not logged in is asked to log in rather than told of a failure.
                if (userViewModel.isUserLoggedIn()) stateLayoutManager?.showError() else stateLayoutManager?.showLogin()
            }
            // Nothing loaded yet: the first load goes the same way as a refresh.
            ResultStatus.EMPTY -> refreshList()
        }
    }

    override fun onDestroyView() {
        stateLayoutManager = null
        viewLifecycleOwner.lifecycle.removeObserver(getAdapter())
        super.onDestroyView()
    }
}
