/*
 * Shows a refreshable, paged list of records. The init block wires a ViewModelLazy whose store,
 * extras and factory producers all share one owner lazy; the factory producer falls back to this
 * fragment's factory, which is taken from the parent fragment. When the view is being set up,
 * onBeforeViewCreated starts RecordFlowLambda under the view lifecycle owner, and that lambda
 * feeds the view model's items flow into the same adapter that LoadStateFragment receives through
 * getAdapter.
 */
package app.member.recordlist

import app.viewmodel.ViewModelStoreProvider
import app.support.lazy.FragmentProviderLambda
import app.databinding.RefreshBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R
import app.color.cam16.BindingConfig
import app.modules.callbacks.ServiceFactory
import app.list.PagingAdapter
import app.ui.base2.LoadStateFragment
import app.list.SinglePagingAdapter
import app.recycler.launchRepeatOnLifecycle
import app.recycler.LinearSpacingDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RecordListFragment : LoadStateFragment<RefreshBinding, RecordViewModel>() {

    val viewModel: ViewModelLazy<RecordViewModel>

    init {
        // The view model is resolved from this fragment's own store.
        val fragmentOwner = FragmentProviderLambda(18, this)
        // NONE mode skips locking, so this lazy is only meant to be read from one thread; because
        // all three producers read this one instance, they all resolve the same owner.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentProviderLambda(19, fragmentOwner))
        val storeProducer = ViewModelStoreProvider(ownerLazy, 25)
        val extrasProducer = RecordOwnerExtrasLambda(ownerLazy)
        val factoryProducer = RecordOwnerFactoryLambda(this, ownerLazy)
        viewModel = ViewModelLazy(RecordViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * The menu's factory, which holds the view model's repository.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory

    val layoutHelper = lazy(ServiceFactory(26))
    val adapter = lazy(ServiceFactory(27))

    /**
     * The lazy builds the adapter once, so this method and RecordCollectLambda both work on the
     * same instance.
     */
    override fun getAdapter(): PagingAdapter = adapter.value as SinglePagingAdapter

    override fun getStateLayoutId(): Int = R.layout.state_empty_data

    override fun getItemDecoration(): RecyclerView.ItemDecoration = layoutHelper.value as LinearSpacingDecoration

    /**
     * binding!! throws if this is called before the view is bound or after the binding is cleared.
     */
    override fun getRecyclerView(): RecyclerView
        = binding!!.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout
        = binding!!.refreshLayout

    /**
     * Reading viewModel.value here creates the view model on first use, through the producers set
     * up in init.
     */
    override fun getPagingBindingConfig(): BindingConfig
        = BindingConfig(
                R.layout.fragment_product_menu_topic,
                viewModel.value
        ).apply {
            add(1, RecordListLambda())
        }

    override fun onBeforeViewCreated() {
        val state = Lifecycle.State.DESTROYED
        viewLifecycleOwner.launchRepeatOnLifecycle { RecordFlowLambda(this@RecordListFragment).invoke() }
    }
}
