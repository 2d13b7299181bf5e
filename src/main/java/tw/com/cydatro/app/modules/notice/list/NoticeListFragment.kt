/*
 * Shows notices as a paged list under two tabs, with an edit mode for selecting items. Each
 * request that the view model emits is passed to load, observeNotices delivers the pages, and the
 * adapter's refresh load state goes to onLoadStateChanged as success or error. Edit mode goes
 * through updateToolbarForSelection, which is reached by the adapter's selectionHelper or by
 * applyEditMode, and it keeps the adapter, the refresh gestures and the view model in step. The
 * activity-scoped UserViewModel recounts notices when a saved "user_refresh" entry arrives and
 * when the fragment is destroyed.
 */
package tw.com.cydatro.app.modules.notice.list

import app.list.LifecycleAwareHolder
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.color.cam16.BindingConfig
import app.databinding.BaseListToolbarBinding
import app.entity.IdNamePair
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.LoadState
import app.status.ResultStatus
import app.notice.NoticeListFragmentBase
import app.notice.NoticeListProvider
import app.notice.observeNotices
import app.prefs.AppPreferences
import app.notice.NoticeItemListener
import app.notice.NoticeListViewModel
import app.notice.NoticeSelectAdapter
import app.collect.UserViewModel
import app.util.AndroidUtils

class NoticeListFragment: NoticeListFragmentBase<BaseListToolbarBinding, NoticeListViewModel>() {
    override fun getStateLayoutId(): Int =
        2131493424

    override fun getRecyclerView(): RecyclerView =
        binding!!.recyclerView

    /**
     * A separate JVM getter name keeps this property from clashing with getNoticeViewModel()
     * below.
     */
    @get:JvmName("lazyNoticeViewModel") private val noticeViewModel by viewModels<NoticeListViewModel>()
    val refreshViewModel by activityViewModels<UserViewModel>()
    val footerAdapter by lazy { NoticeItemListener(this) }
    /**
     * Kept as a Lazy so that noticeAdapter can delegate to it; the cast runs on first access and
     * throws if the provider returns another type.
     */
    val selectAdapter = lazy { NoticeListProvider(this, 1)() as NoticeSelectAdapter }
    private val noticeAdapter by selectAdapter
    override fun getRefreshLayout(): SmartRefreshLayout {
        return smartRefreshLayout
    }
    private val smartRefreshLayout: SmartRefreshLayout
        get() = binding!!.refreshLayout

    override fun getAdapter(): LifecycleAwareHolder = noticeAdapter

    override fun getListBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493094, getNoticeViewModel())
        config.add(1, footerAdapter)
        return config
    }

    /**
     * The notification-permission prompt is offered once per screen.
     */
    var notificationPromptShown = false

    val preference: AppPreferences
        get() = refreshViewModel.authenticator.preference

    override fun onEmptyData() {
        reload()
    }

    /**
     * Loads the list again for the current request (tab).
     */
    fun reload() {
        // Passes the current request again, so load runs even when no new request was emitted.
        getNoticeViewModel().load(getNoticeViewModel().request.value)
    }

    fun refreshData() = reload()

    private val tabs: MutableList<IdNamePair> = mutableListOf(
        IdNamePair(1, "專屬訊息"),
        IdNamePair(2, "最新情報"),
    )

    fun getNoticeViewModel() = noticeViewModel

    override fun onBeforeViewCreated() {
        binding!!.tabLayout.setTabItems(getNoticeViewModel().request.value.type, tabs)

        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest cancels the work for the previous request when a new one arrives.
            getNoticeViewModel().request.collectLatest { request ->
                getNoticeViewModel().load(request)
            }
        }
        noticeAdapter.selectionHelper = ::updateToolbarForSelection
        noticeAdapter.selectionListener = { getNoticeViewModel().selectedCount.postValue(it) }
        // The pages of the current request reach the list here, and their loading drives the
        // state view.
        viewLifecycleOwner.launchRepeatOnLifecycle {
            observeNotices(this@NoticeListFragment)
        }
        // Loading leaves the state view alone; NotLoading, an empty result included, counts as
        // success, and an error passes on its message.
        noticeAdapter.addLoadStateListener { states ->
            when (val refresh = states.refresh) {
                is LoadState.Loading -> Unit
                is LoadState.NotLoading -> onLoadStateChanged(ResultStatus.SUCCESS)
                is LoadState.Error -> onLoadStateChanged(ResultStatus.ERROR.apply { message = refresh.error.message })
            }
        }
        // This is null when no such entry exists, and then nothing is observed.
        getSavingStateLiveData<Any>("user_refresh")?.observe(viewLifecycleOwner) {
            refreshViewModel.refreshNoticeCount()
        }
    }

    // Toggles edit mode: toolbar title, adapter selection and refresh gestures
    private fun updateToolbarForSelection(mode: Boolean) {
        // Menu item 0 is the edit toggle, and its title flips with the mode.
        val deleteItem = binding!!.toolbar.menu.getItem(0)
        val m = if (mode) "取消" else "編輯"
        deleteItem.title = m

        noticeAdapter.selectionMode = mode
        // The selection is cleared both when entering and when leaving edit mode, and every row is
        // redrawn in the new mode.
        noticeAdapter.selectedIds.clear()
        noticeAdapter.notifyDataSetChanged()

        // Refresh and load-more stay off in edit mode, so the list is not reloaded under a
        // selection.
        smartRefreshLayout.setEnableRefresh(!mode)
        smartRefreshLayout.setEnableLoadMore(!mode)

        getNoticeViewModel().editMode.postValue(mode)
        getNoticeViewModel().selectedCount.postValue(0)
    }

    override fun onAfterViewCreated() {
        // When notices are pending, the list scrolls to the top after 500 ms on the main thread.
        if (getNoticeViewModel().pendingCount > 0) {
            AndroidUtils.runOnMainDelayed(requireActivity(), 500L) {
                getRecyclerView().scrollToPosition(0)
            }
        }
    }

    companion object {
        /**
         * Switches the list in or out of edit mode (see updateToolbarForSelection).
         */
        @JvmStatic
        fun applyEditMode(fragment: NoticeListFragment, mode: Boolean) {
            fragment.updateToolbarForSelection(mode)
        }
    }

    override fun onDestroy() {
        // The shared notice count is refreshed whenever this screen is destroyed.
        refreshViewModel.refreshNoticeCount()
        super.onDestroy()
    }
}
