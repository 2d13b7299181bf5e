/*
 * Shows one sub-order of an order whose detail lives in a ShopViewModel kept in
 * App.viewModelStore, so the detail outlives this fragment. shouldHandleViewCreated reads the
 * required sub-order id and looks it up in that shared detail. It navigates up and returns false
 * if the detail is missing, is flagged needReset, or has no sub-order with that id; otherwise it
 * stores the sub-order on SubOrderViewModel and posts its name. onAfterViewCreated fills the
 * multi-type adapter from the detail and navigates up when an "order_cancel" saved-state value
 * arrives.
 */
package tw.com.cydatro.app.modules.member.order.online.suborder

import app.list.ListBaseAdapter
import app.list.MultiBinderAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarPagerBaseBinding
import app.dialog.DialogHelper
import app.recycler.getSavingStateLiveData
import tw.com.cydatro.app.App
import app.collect.ShopViewModel
import app.status.ResultStatus
import suborder.BaseSubOrderFragment
import app.order.suborder.PinUtils
import app.order.suborder.SubOrderFactoryMapProvider
import app.order.suborder.SubOrderListener
import app.order.suborder.SubOrderViewModel

class SubOrderFragment :
    BaseSubOrderFragment<RecyclerToolbarPagerBaseBinding, SubOrderViewModel>() {

    val subOrderViewModel: SubOrderViewModel by viewModels()

    // Order detail is kept in a store shared outside this fragment
    val orderDetailViewModel: ShopViewModel by ViewModelLazy(
        ShopViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * navigator.fragment is what every navigateUp here uses to find the nav controller.
     */
    val navigator by lazy {
        SubOrderListener(this)
    }

    override fun getStateLayoutId(): Int = 2131493423

    private val listAdapter by lazy {
        // The factory result is cast to MultiBinderAdapter, so any other adapter type fails with
        // ClassCastException on first access.
        SubOrderFactoryMapProvider(this, 1).invoke() as MultiBinderAdapter
    }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = PinUtils::class.java.classLoader
        // Unlike the sold-out list, a missing id throws rather than defaulting.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = bundle.getInt("id")

        // With no detail, the alert is shown and false is returned, so the rest of view setup does
        // not run.
        if (orderDetailViewModel.orderDetail == null) {
            DialogHelper.showAcknowledgeAlert(
                requireActivity(),
                "請留意！",
                "該訂單資訊不存在"
            )

            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
            return false
        }

        // A detail flagged needReset leaves without showing any alert.
        if (orderDetailViewModel.orderDetail?.needReset == true) {
            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
            return false
        }

        // orderDetail was checked for null above. If two sub-orders share the id, the first one is
        // taken.
        val suborder = orderDetailViewModel.orderDetail!!.suborders.firstOrNull {
            it.id == id
        }

        if (suborder == null) {
            DialogHelper.showAcknowledgeAlert(
                requireActivity(),
                "請留意！",
                "該訂單資訊不存在"
            )

            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
            return false
        }

        subOrderViewModel.order = suborder
        // postValue delivers the name later on the main thread, not during this call.
        subOrderViewModel.messageLiveData.postValue(suborder.name)
        return true
    }

    override fun getRecyclerView(): RecyclerView =
        binding.recyclerView

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(2131493071, subOrderViewModel).apply {
            add(1, navigator)
        }
    }

    override fun getAdapter(): ListBaseAdapter {
        return listAdapter
    }

    /**
     * With no data, the adapter is redrawn with whatever list it already holds.
     */
    override fun onEmptyData() {
        listAdapter.notifyDataSetChanged()
    }

    override fun onAfterViewCreated() {
        // Sections are built only while autoRefresh is set. Clearing it keeps later setupViews
        // calls from resubmitting them to the same adapter.
        if (subOrderViewModel.autoRefresh) {
            // orderDetail is non-null here only because shouldHandleViewCreated returned true.
            val subOrderSections = orderDetailViewModel.orderDetail!!.getSubOrderSections(subOrderViewModel.order!!)
            listAdapter.submitList(subOrderSections)
            subOrderViewModel.autoRefresh = false
        }

        // Any value stored under "order_cancel", of any type, closes this screen. Observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        getSavingStateLiveData<Any>("order_cancel")?.observe(viewLifecycleOwner, Observer {
            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
        })

        // The state is set to SUCCESS directly, because the sections come from the detail already
        // held in memory.
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }
}
