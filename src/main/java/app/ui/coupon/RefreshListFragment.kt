/*
 * Shows a paged, pull-to-refresh coupon list in a tab, with its ViewModel resolved from the parent
 * fragment. Categories load on the first empty result, and the saved-state key "coupon_refresh"
 * triggers refreshList. Each PagingData from the ViewModel's flow is fed into the single-delegate
 * adapter. The getters that read binding throw if the view binding is not set.
 */
package app.ui.coupon

import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigRequest
import app.databinding.FragmentRefreshLayoutTabBinding
import app.api.Identifiable
import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import app.modules.callbacks.CallbackHandler
import app.paging.PagingFragment
import app.recycler.LinearSpacingDecoration
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle
import app.ui.delegates.CouponItemDelegate
import app.viewmodel.ViewModelStoreProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import livedata.observeLiveData

internal class RefreshListFragment() : PagingFragment(RefreshTabBindingInflater.INSTANCE) {
    /**
     * Resolves the parent fragment lazily, so requireParentFragment runs only when the ViewModel
     * is first needed. It throws if the fragment has no parent fragment at that point.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentProviderLambda(this, 0))
    val viewModel = ViewModelLazy(CouponListViewModel::class, ViewModelStoreProvider(ownerLazy, 0x15), ViewModelFactoryLambda(this, ownerLazy), ViewModelExtrasLambda(ownerLazy))

    /**
     * Holds the item decoration returned by getItemDecoration, while presenterLazy holds the list
     * adapter.
     */
    val adapterLazy = lazy { LinearSpacingDecoration(-12f) }

    val presenterLazy = lazy { SinglePagingAdapter(CouponItemDelegate()) }

    override fun getAdapter(): LifecycleAwareHolder {
        return presenterLazy.value as SinglePagingAdapter
    }

    override fun getStateLayoutId(): Int = 2131493416

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return adapterLazy.value as LinearSpacingDecoration
    }

    override fun getRecyclerView(): RecyclerView {
        return (binding!! as FragmentRefreshLayoutTabBinding).recyclerView
    }

    fun showTip(mode: Int) {
        val res = getString(2131952234)
        val message = res ?: ""
        if (message.length > 0) {
            DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
            return (binding!! as FragmentRefreshLayoutTabBinding).refreshLayout
        }

    fun getViewModel(): CouponListViewModel {
        return viewModel.value
    }

    override fun onAfterViewCreated() {
        // An empty categories result calls the kind-1 provider, which starts a category load.
        observeLiveData(getViewModel().categories, false, onEmpty = { FragmentProviderLambda(this, 1)() }, onSuccess = { CallbackHandler(16, this)(it) })
        // A coupon written off on its detail leaves the unused list.
        getSavingStateLiveData<Any>("coupon_refresh")?.observe(viewLifecycleOwner) { refreshList() }
        viewLifecycleOwner.launchRepeatOnLifecycle {
            // collectLatest drops a submit that is still running when newer PagingData arrives.
            getViewModel().allFlow.value.collectLatest { data -> (presenterLazy.value as SinglePagingAdapter).submitData(data as PagingData<Identifiable>) }
        }
    }

    /**
     * The tab selection listener is attached here, and binding must already be set when this runs.
     */
    override fun onBeforeViewCreated() {
        (binding!! as FragmentRefreshLayoutTabBinding).tabLayout.setOnSelectedListener(ConfigRequest(17, this))
    }
}
