package tw.com.cydatro.app.modules.member.order.online.suborder

import app.list.ListBaseAdapter
import app.list.MultiBinderAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarPagerBaseBinding
import dialog.DialogHelper
import extensions.getNavigationResult
import shop.OrderViewModelStore
import app.collect.ShopViewModel
import app.status.ResultStatus
import suborder.BaseSubOrderFragment
import app.order.suborder.PinUtils
import suborder.SubOrderNavigation
import app.order.suborder.SubOrderViewModel

class SubOrderFragment :
    BaseSubOrderFragment<RecyclerToolbarPagerBaseBinding, SubOrderViewModel>() {

    val subOrderViewModel: SubOrderViewModel by viewModels()

    // Order detail is kept in a store shared outside this fragment
    val orderDetailViewModel: ShopViewModel by ViewModelLazy(
        ShopViewModel::class,
        { OrderViewModelStore.viewModelStore },
        { defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    val navigator by lazy {
        SubOrderNavigation(this)
    }

    override val layoutResId: Int = 2131493423

    private val listAdapter by lazy {
        MultiBinderAdapter(navigator)
    }

    override fun readArguments(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = PinUtils::class.java.classLoader
        // "id" is required here: a missing key throws instead of falling back to a default.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = bundle.getInt("id")

        // Each early exit returns false after the same call. The alert shows only when the detail
        // or the matching suborder is missing.
        if (orderDetailViewModel.dto == null) {
            DialogHelper.showAcknowledgeAlert(
                requireActivity(),
                "請留意！",
                "該訂單資訊不存在"
            )

            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
            return false
        }

        // A detail flagged needReset exits without any alert.
        if (orderDetailViewModel.dto?.needReset == true) {
            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
            return false
        }

        // The `!!` holds because a null dto returned above. If ids repeat, the first suborder with
        // that id wins.
        val suborder = orderDetailViewModel.dto!!.suborders.firstOrNull {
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

        subOrderViewModel.suborder = suborder
        subOrderViewModel.title.postValue(suborder.name)
        return true
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(2131493071, subOrderViewModel).apply {
            add(1, navigator)
        }
    }

    override fun getAdapter(): ListBaseAdapter {
        return listAdapter
    }

    override fun refreshAdapter() {
        listAdapter.notifyDataSetChanged()
    }

    override fun setupViews() {
        // Sections are built only while needUpdate is set. Clearing it keeps later setupViews
        // calls from resubmitting them to the same adapter.
        if (subOrderViewModel.needUpdate) {
            // dto is non-null here only because readArguments returned true.
            val subOrderSections = orderDetailViewModel.dto!!.getSubOrderSections(subOrderViewModel.suborder)
            listAdapter.submitSections(subOrderSections)
            subOrderViewModel.needUpdate = false
        }

        // An "order_cancel" result leads to the same call as the early exits. It is observed with
        // viewLifecycleOwner, so observation ends with the view.
        getNavigationResult("order_cancel")?.observe(viewLifecycleOwner, Observer {
            androidx.navigation.fragment.NavHostFragment.findNavController(navigator.fragment).navigateUp()
        })

        refresh(ResultStatus.SUCCESS, false)
    }
}
