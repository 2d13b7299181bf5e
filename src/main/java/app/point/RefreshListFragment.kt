package app.point

import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import databinding.FragmentRefreshLayoutBinding
import org.greenrobot.eventbus.EventBus
import flow.FlowUtils
import app.recycler.LifecycleExtensions
import app.paging.PagingFragment
import app.navigation.DeepLinkRouter

class RefreshListFragment : PagingFragment<FragmentRefreshLayoutBinding>(
  inflater = RefreshLayoutBindingFunction.BINDING_INFLATER,
) {
  // The view model is shared with the parent fragment.
  private val viewModel: ListViewModel by viewModels(
    ownerProducer = { requireParentFragment() },
  )

  private val mode by lazy(LazyThreadSafetyMode.NONE) {
    // Missing arguments and a missing "mode" key both give mode 0.
    arguments?.getInt("mode") ?: 0
  }

  override val columnCount: Int by lazy { if (mode == 0) 2131493426 else 2131493427 }

  /**
   * Throws when binding is null, so call only while it is set.
   */
  override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

  override fun showMessage(code: Int) {
    when (mode) {
      1 -> {
        // An empty message shows no dialog. Mode 1 has its own message; every other mode shares
        // one.
        getString(2131952234).takeUnless { it.isNullOrEmpty() }?.apply {
          DeepLinkRouter.open(this, null, false, 0, EventBus.getDefault())
        }
      }
      else -> {
        getString(2131952293).takeUnless { it.isNullOrEmpty() }?.apply {
          DeepLinkRouter.open(this, null, false, 0, EventBus.getDefault())
        }
      }
    }
  }

  override fun getRefreshLayout(): SmartRefreshLayout = requireRefreshLayout()

  fun requireRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout

  override fun observeState() {
    LifecycleExtensions.launchRepeatOnLifecycle(this) {
      // Mode 0 collects the primary store; every other mode collects the secondary one.
      FlowUtils.collectLatest(
        if (mode == 0) viewModel.primaryStore.value
        else viewModel.secondaryStore.value,
      ) { pagingData ->
        lazyListModel.value.submitData(pagingData)
      }
    }
  }

  override fun onSetupView() {
    requireRefreshLayout().apply {
      S = false
      setNestedScrollingEnabled(true)
    }
    loadStateAdapter?.textRes = 2131952059
  }

  override fun getListModel(): LifecycleAwareHolder = lazyListModel.value
  /**
   * Created once on first use, so observeState and getListModel share one adapter.
   */
  private val lazyListModel: Lazy<SinglePagingAdapter> = lazy { SinglePagingAdapter() }
}
