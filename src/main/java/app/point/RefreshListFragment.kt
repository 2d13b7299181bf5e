/*
 * Shows one paged list inside a parent fragment and shares ListViewModel with that parent. The
 * mode argument chooses which store is collected, the state layout id and the string that
 * showMessage uses. onBeforeViewCreated sets up the refresh layout and the load-state text.
 * onAfterViewCreated then streams the chosen store's PagingData into one lazily created adapter.
 */
package app.point

import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.api.Identifiable
import app.databinding.FragmentRefreshLayoutBinding
import org.greenrobot.eventbus.EventBus
import app.recycler.launchRepeatOnLifecycle
import app.ui.delegates.ItemViewTypeMemberMenuEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.paging.PagingFragment
import app.navigation.DeepLinkRouter

class RefreshListFragment : PagingFragment(
  RefreshLayoutBindingFunction.BINDING_INFLATER,
) {
  // The view model is shared with the parent fragment.
  private val viewModel: ListViewModel by viewModels(
    ownerProducer = { requireParentFragment() },
  )

  private val mode by lazy(LazyThreadSafetyMode.NONE) {
    // If the arguments or the key are missing, this gives 0, so an unconfigured instance behaves
    // as mode 0.
    arguments?.getInt("mode") ?: 0
  }

  /**
   * Mode 0 uses the first layout id, and every other mode, not only 1, uses the second.
   */
  override fun getStateLayoutId(): Int = if (mode == 0) 2131493426 else 2131493427

  override fun getRecyclerView(): RecyclerView = (binding!! as FragmentRefreshLayoutBinding).recyclerView

  /**
   * Mode 1 resolves one string and any other mode resolves another. A null or empty result opens
   * nothing; otherwise the string goes to DeepLinkRouter.open.
   */
  fun showMessage(code: Int) {
    when (mode) {
      1 -> {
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

  fun requireRefreshLayout(): SmartRefreshLayout = (binding!! as FragmentRefreshLayoutBinding).refreshLayout

  override fun onAfterViewCreated() {
    // collectLatest cancels a submitData still in progress when newer PagingData arrives.
    viewLifecycleOwner.launchRepeatOnLifecycle {
      ((
        if (mode == 0) viewModel.primaryStore.value
        else viewModel.secondaryStore.value
      ) as Flow<PagingData<Identifiable>>).collectLatest { pagingData ->
        lazyListModel.value.submitData(pagingData)
      }
    }
  }

  override fun onBeforeViewCreated() {
    requireRefreshLayout().apply {
      setDisableContentWhenLoading(false)
      setNestedScrollingEnabled(true)
    }
    // This step is skipped when loadStateAdapter is null.
    loadStateAdapter?.textRes = 2131952059
  }

  override fun getAdapter(): LifecycleAwareHolder = lazyListModel.value
  /**
   * The adapter is built once on first use, so getAdapter and the collector share the same
   * adapter.
   */
  private val lazyListModel: Lazy<SinglePagingAdapter> = lazy { SinglePagingAdapter(ItemViewTypeMemberMenuEntry()) }

  companion object {
    /**
     * A points page: mode 0 lists the points earned, 1 the points used.
     */
    fun newInstance(mode: Int) = RefreshListFragment().apply {
      arguments = Bundle().apply { putInt("mode", mode) }
    }
  }
}
