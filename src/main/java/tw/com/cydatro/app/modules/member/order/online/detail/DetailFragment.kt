/*
 * Shows the detail list of one order, identified by the optional "id" argument, and uses the base
 * class for load-state handling. Before the view is created, the id is stored on the detail view
 * model. Next, the detail LiveData is observed, after a reset only when the shared shop view
 * model's orderDetail sets needReset. The saved-state entries "order_refresh" and "order_question"
 * each drive their own DetailLoadHandler. When the list is empty, onEmptyData scrolls to the top
 * and reloads the detail.
 */
package tw.com.cydatro.app.modules.member.order.online.detail

import app.list.BaseCommonAdapter
import app.list.MultiBinderAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import args.BundleArgs
import app.color.cam16.BindingConfig
import app.exchange.fragment.ViewModelStoreLambda
import app.databinding.BaseToolbarListBinding
import livedata.observeLiveData
import app.support.lazy.FragmentProviderLambda
import app.viewmodel.ObserverAdapter
import app.viewmodel.RepositoryDispatch
import kotlin.LazyThreadSafetyMode
import detailwiring.DefaultCreationExtrasLambda
import detailwiring.DetailClickListener
import detailwiring.DetailFactoryLambda
import orderdetail.DetailFragmentArgs
import detailwiring.DetailLoadHandler
import detailwiring.DetailViewModel
import orderdetail.LoadStateFragmentBase
import detailwiring.OwnerCreationExtrasLambda
import detailwiring.OwnerFactoryLambda
import orderdetail.SharedStoreLambda
import orderdetail.ShopViewModelFactoryLambda
import orderdetail.UserViewModelFactoryLambda
import tw.com.cydatro.app.R
import app.recycler.getSavingStateLiveData
import app.collect.ShopViewModel
import app.collect.UserViewModel

class DetailFragment() : LoadStateFragmentBase<BaseToolbarListBinding, DetailViewModel>() {
    /**
     * Assigned in init, which runs before the property initializers below because Kotlin runs
     * initializers in declaration order; the view model itself is created only on first read of
     * detailViewModel.
     */
    val detailViewModelLazy: ViewModelLazy<DetailViewModel>

    init {
        val ownerProducer = FragmentProviderLambda(8, this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentProviderLambda(9, ownerProducer))
        detailViewModelLazy = ViewModelLazy(
            DetailViewModel::class,
            ViewModelStoreLambda(ownerLazy, 21),
            OwnerFactoryLambda(this, ownerLazy),
            OwnerCreationExtrasLambda(ownerLazy)
        )
    }

    // Both stores come from producers that hold no reference to this fragment
    val sharedOrderViewModel: ViewModelLazy<ShopViewModel> = ViewModelLazy(
        ShopViewModel::class,
        SharedStoreLambda.SHOP,
        ShopViewModelFactoryLambda(this),
        DefaultCreationExtrasLambda(this, 0)
    )
    /**
     * Like sharedOrderViewModel, nothing is created until .value is read, in onBeforeViewCreated
     * for the shop model.
     */
    val questionViewModel: ViewModelLazy<UserViewModel> = ViewModelLazy(
        UserViewModel::class,
        SharedStoreLambda.USER,
        UserViewModelFactoryLambda(this),
        DefaultCreationExtrasLambda(this, 1)
    )

    /**
     * Built once on the first getListBindingConfig call and cast there to DetailClickListener.
     */
    val itemAdapter: Lazy<Any?> = lazy(DetailFactoryLambda(this, 0))
    /**
     * Exposed as a plain field with no getter; getStateLayoutId returns it.
     */
    @JvmField
    val layoutId = R.layout.state_empty_list
    /**
     * Built once on the first getAdapter call; every later call returns the same
     * MultiBinderAdapter.
     */
    val listAdapter: Lazy<Any?> = lazy(DetailFactoryLambda(this, 1))

    val detailViewModel: DetailViewModel
        get() = detailViewModelLazy.value

    override fun getAdapter(): BaseCommonAdapter {
        return listAdapter.value as MultiBinderAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
    }

    override fun getStateLayoutId(): Int = layoutId

    override fun getListBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_order_online_detail, detailViewModel)
        config.add(1, itemAdapter.value as DetailClickListener)
        return config
    }

    override fun onEmptyData() {
        // The scroll happens before the reload so that new data is shown from the first row.
        getRecyclerView().scrollToPosition(0)
        val viewModel = detailViewModel
        // The detail LiveData passed here is the one observed in onBeforeViewCreated.
        viewModel.loadLiveData(viewModel.detail, RepositoryDispatch(13, viewModel, null))
    }

    override fun shouldHandleViewCreated(): Boolean {
        val viewModel = detailViewModel
        val bundle: Bundle = requireArguments()
        // A missing "id" leaves orderId at 0 instead of throwing; for example, empty arguments
        // give orderId 0, while {"id": 42} gives 42.
        viewModel.orderId = if (BundleArgs.hasArgument(bundle, "requireArguments(...)", DetailFragmentArgs::class.java, "id")) bundle.getInt("id") else 0
        return true
    }

    override fun onBeforeViewCreated() {
        val orderDetail = sharedOrderViewModel.value.orderDetail
        // A null shared detail leaves the previous result in place; only a detail flagged
        // needReset clears observers and resets it to null.
        if (orderDetail != null && orderDetail.needReset) {
            observeOnViewLifecycle(detailViewModel.detail)
            detailViewModel.detail.reset(null)
        }
        // DetailLoadHandler variants are picked by the second argument: 0 handles a successful
        // detail load here, and 1 and 2 handle the two saved-state entries below.
        observeLiveData(detailViewModel.detail, true, onSuccess = { DetailLoadHandler(this, 0)(it) })

        // A null result means there is no saved-state source, and in that case no refresh observer
        // is attached.
        val refreshData = getSavingStateLiveData<Any>("order_refresh")
        if (refreshData != null) {
            refreshData.observe(viewLifecycleOwner, ObserverAdapter(DetailLoadHandler(this, 1), 10))
        }
        // The question entry follows the same rule: an observer is attached only when the
        // saved-state LiveData exists, and it is bound to viewLifecycleOwner.
        val questionData = getSavingStateLiveData<Any>("order_question")
        if (questionData != null) {
            questionData.observe(viewLifecycleOwner, ObserverAdapter(DetailLoadHandler(this, 2), 10))
        }
    }
}
