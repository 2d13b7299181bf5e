/*
 * Shows the content of a store order that is already held in the activity-scoped ShopViewModel,
 * without fetching anything. onBeforeViewCreated copies the order's title into viewModel.text and
 * hands its contentSections to a multi-type adapter. It then reports SUCCESS straight away,
 * because the data is already local. shouldHandleViewCreated checks that the order exists; when it
 * does not, it shows an alert, navigates up and returns false. onEmptyData is left empty because
 * there is nothing to load.
 */
package tw.com.cydatro.app.modules.member.order.store.content

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import app.checkout.view.NormalOrderItem
import app.checkout.view.PreorderItem
import app.checkout.view.ProductItem2
import app.checkout.view.Stepper
import app.ui.delegates.ConsumptionListItem
import app.ui.delegates.SectionTypeDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ToolbarRecyclerBindingBase
import app.dialog.DialogHelper.showAcknowledgeAlert
import androidx.navigation.fragment.NavHostFragment
import app.collect.ShopViewModel
import app.status.ResultStatus
import storecontent.ContentBaseFragment
import storecontent.ContentItemListener
import storecontent.ContentViewModel

/**
 * 會員功能 - 訂單明細
 */
class ContentFragment : ContentBaseFragment<ToolbarRecyclerBindingBase, ContentViewModel>() {

    private val viewModel: ContentViewModel by viewModels<ContentViewModel>()
    /**
     * Scoped to the activity, so it carries the order detail that another screen stored.
     */
    private val orderViewModel by activityViewModels<ShopViewModel>()


    /**
     * Lazy, so shouldHandleViewCreated and getListBindingConfig share one listener instance.
     */
    val menuListener = lazy {
        ContentItemListener(this)
    }

    override fun getStateLayoutId(): Int = 2131493423

    /**
     * Each item class in contentSections is drawn by the binder registered for it. An item of a
     * class that is not registered here has no binder.
     */
    val adapter = lazy {
        MultiBinderAdapter().apply {
            // Stepper, NormalOrderItem and PreorderItem share one delegate type, each with its own
            // number.
            registerBinder(Stepper::class, SectionTypeDelegate(26))
            registerBinder(NormalOrderItem::class, SectionTypeDelegate(29))
            registerBinder(PreorderItem::class, SectionTypeDelegate(30))
            registerBinder(ProductItem2::class, ConsumptionListItem())
        }
    }

    override fun onBeforeViewCreated() {
        viewModel.text.setValue(orderViewModel.storeOrderDetail!!.title)
        adapter.value.submitList(orderViewModel.storeOrderDetail!!.contentSections)
        // No request is made, so success is dispatched right after the list is submitted.
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }

    override fun shouldHandleViewCreated(): Boolean {
        // A null order detail is handled by leaving the screen rather than showing an empty list.
        if (orderViewModel.storeOrderDetail == null) {
            showAcknowledgeAlert(
                requireActivity(),
                "請留意！",
                "該訂單資訊不存在"
            )
            // Navigation goes through the listener's fragment, which creates the lazy listener at
            // this point if it does not exist yet.
            NavHostFragment
                .findNavController(menuListener.value.fragment)
                .navigateUp()
            // Returns false once the screen has been left, and true when the order is present.
            return false
        }
        return true
    }

    /**
     * Intentionally empty: all data comes from orderViewModel in onBeforeViewCreated.
     */
    override fun onEmptyData() {}

    /**
     * The view model and the shared listener are bound together, the listener in slot 1.
     */
    override fun getListBindingConfig(): BindingConfig = BindingConfig(
        2131493081,
        viewModel
    ).apply { add(1, menuListener.value) }


    override fun getAdapter(): LifecycleAwareHolder {
        return adapter.value
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

}
