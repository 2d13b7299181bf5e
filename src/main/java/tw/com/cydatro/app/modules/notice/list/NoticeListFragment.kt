package tw.com.cydatro.app.modules.notice.list

import adapter.BindingAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.color.cam16.BindingConfig
import app.databinding.BaseListToolbarBinding
import app.entity.IdNamePair
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle
import helper.ListHelper
import kotlinx.coroutines.flow.collectLatest
import app.ui.base2.ListBindingFragment
import app.notice.NoticeItemListener
import app.notice.NoticeListViewModel
import app.notice.NoticeSelectAdapter
import app.collect.UserViewModel
import app.util.AndroidUtils

class NoticeListFragment: ListBindingFragment<BaseListToolbarBinding, NoticeListViewModel>() {
    override val layoutId: Int
        get() = 2131493424

    override val recyclerView: RecyclerView
        get() = binding!!.recyclerView

    private val noticeViewModel by viewModels<NoticeListViewModel>()
    private val refreshViewModel by activityViewModels<UserViewModel>()
    private val footerAdapter by lazy { NoticeItemListener() }
    private val noticeAdapter by lazy { NoticeSelectAdapter() }
    private var listHelper: ListHelper? = null
    override fun getRefreshLayout(): SmartRefreshLayout {
        return smartRefreshLayout
    }
    private val smartRefreshLayout: SmartRefreshLayout
        get() = binding!!.refreshLayout

    override fun createAdapter(): BindingAdapter = noticeAdapter

    override fun getLayoutHeaderConfig(): BindingConfig {
        val config = BindingConfig(2131493094, getNoticeViewModel())
        config.add(1, footerAdapter)
        return config
    }

    private val tabs: MutableList<IdNamePair> = mutableListOf(
        IdNamePair(1, "專屬訊息"),
        IdNamePair(2, "最新情報"),
    )

    private fun getNoticeViewModel() = noticeViewModel

    override fun setupObservers() {
        // Reads the request's current value once, before the collector below starts.
        binding!!.tabLayout.setTabItems(getNoticeViewModel().request.value.type, tabs)

        launchRepeatOnLifecycle {
            // collectLatest cancels the block for an older request when a newer one arrives, so
            // only the latest request keeps loading.
            getNoticeViewModel().request.collectLatest { request ->
                getNoticeViewModel().load(request)
            }
        }
        // The adapter reports mode changes here. The handler clears the selection, so each toggle
        // starts with nothing selected.
        noticeAdapter.selectionHelper = ::updateToolbarForSelection
        // A saved-state "user_refresh" result updates the activity-scoped count, which is shared
        // beyond this fragment.
        getSavingStateLiveData("user_refresh")?.observe(viewLifecycleOwner) {
            refreshViewModel.refreshNoticeCount()
        }
    }

    // Toggles edit mode: toolbar title, adapter selection and refresh gestures
    private fun updateToolbarForSelection(mode: Boolean) {
        // Expects the toggle to be the first menu item. Its title flips with the mode.
        val deleteItem = binding!!.toolbar.menu.getItem(0)
        val m = if (mode) "取消" else "編輯"
        deleteItem.title = m

        noticeAdapter.selectionMode = mode
        noticeAdapter.selectedIds.clear()
        // Full rebind, because every row's look depends on selectionMode and the now-empty
        // selection.
        noticeAdapter.notifyDataSetChanged()

        smartRefreshLayout.setEnableRefresh(!mode)
        smartRefreshLayout.setEnableLoadMore(!mode)

        getNoticeViewModel().editMode.postValue(mode)
        // Reset to 0 to match the cleared selectedIds above.
        getNoticeViewModel().selectedCount.postValue(0)
    }

    override fun onAfterViewCreated() {
        // Scrolls to the top only when pendingCount is positive, after a 500 ms delay.
        if (getNoticeViewModel().pendingCount > 0) {
            AndroidUtils.runOnMainDelayed(requireActivity(), 500L) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. The activity-scoped view model outlives this fragment, so
        // the count it holds reflects changes made here.
        refreshViewModel.refreshNoticeCount()
        super.onDestroy()
    }
}
