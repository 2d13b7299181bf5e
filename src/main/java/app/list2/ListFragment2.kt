/*
 * Shows a refreshable list whose items render through a multi-type adapter wrapped together with a
 * footer adapter. One ownerLazy feeds the store, factory and extras producers, so all three
 * describe the same owner. The footerStatus LiveData links the two view hooks: onBeforeViewCreated
 * observes it and onAfterViewCreated loads into it.
 */
package app.list2

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRefreshLayoutBinding
import app.dispatch2.TaskDispatcher
import app.hilt.fragment.FragmentCallback
import app.hilt.fragment.FragmentOwnerLambda
import app.checkout.view.NamedScrollableList
import app.checkout.view.ScrollableItemListA
import app.list.BoundItemAdapter
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import livedata.observeLiveData
import app.recycler.createAdapter
import storecontent.ViewModelStoreLambda
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.delegates.HorizontalSectionDelegate
import app.ui.delegates.SectionTypeDelegate

class ListFragment2 : BaseListFragment2(RefreshLayoutInflater.INFLATE_REFRESH) {

    private val dispatcher = TaskDispatcher(25, this)
    @Suppress("UNCHECKED_CAST")
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerLambda(7, dispatcher)) as Lazy<ViewModelStoreOwner>

    /**
     * ViewModelLazy builds or fetches the view model on the first read of value, not when the
     * fragment is constructed.
     */
    val viewModel: Lazy<ListViewModel> = ViewModelLazy(
        ListViewModel::class, ViewModelStoreLambda(ownerLazy, 7),
        ListFactoryLambda(this, ownerLazy),
        ActivityExtrasLambda(ownerLazy)
    )
    override fun getStateLayoutId(): Int = 2131493424
    /**
     * The cast assumes the binding is FragmentRefreshLayoutBinding; the !! throws while
     * binding is null.
     */
    override fun getRecyclerView(): RecyclerView = (binding!! as FragmentRefreshLayoutBinding).recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = (binding!! as FragmentRefreshLayoutBinding).refreshLayout
    /**
     * Built once on first read, so every wrapAdapter call reuses the same footer adapter.
     */
    val footerConfig = lazy { BoundItemAdapter(FooterInflater.INFLATE_FOOTER, -90001) }
    /**
     * The topics row first, then one row per article group.
     */
    val adapter = lazy {
        MultiBinderAdapter().apply {
            registerBinder(ScrollableItemListA::class, HorizontalSectionDelegate())
            registerBinder(NamedScrollableList::class, SectionTypeDelegate(12))
        }
    }

    override fun getAdapter(): LifecycleAwareHolder {
        // lazy caches the adapter, so each call returns the same MultiBinderAdapter instance.
        return adapter.value as MultiBinderAdapter
    }
    override fun wrapAdapter(adapter: LifecycleAwareHolder): RecyclerView.Adapter<*> {
        // The argument must be the MultiBinderAdapter from getAdapter; any other
        // LifecycleAwareHolder fails this cast. The footer adapter is combined with it by
        // createAdapter.
        return (adapter as MultiBinderAdapter).createAdapter(footerConfig.value as BoundItemAdapter)
    }
    override fun onBeforeViewCreated() {
        observeLiveData(viewModel.value.footerStatus, true, onSuccess = FragmentCallback(3, this))
    }

    override fun onAfterViewCreated() {
        // Loads into footerStatus, the same LiveData that onBeforeViewCreated watches.
        viewModel.value.let { model -> model.loadLiveData(model.footerStatus, FooterLoadLambda(model, null, 0)) }
    }
}
