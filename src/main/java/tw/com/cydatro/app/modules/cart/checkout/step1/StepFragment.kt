/*
 * Runs the first checkout step: it loads the cart for the type given in the arguments and shows
 * its sections, the chosen coupons, the total and whether payment can go ahead. Before the view is
 * built, it resets the activity-scoped CartViewModel and puts it into the per-activity store that
 * the other checkout fragments read. Loading is a chain: observeNormalType or observeCustomType
 * stores the next load in pendingRequest and observes the first source, and empty results or
 * onEmptyData run that stored load. Saved-state keys set elsewhere restart the chain or apply a
 * coupon choice, and renderSummary redraws the summary.
 */
package tw.com.cydatro.app.modules.cart.checkout.step1

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import parcel.BindingFragment
import app.color.cam16.BindingConfig
import app.collect.ShopViewModel
import app.collect.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StepBinding
import app.text.setDrawableEnd
import app.text.setTextColorRes
import app.text.setFormattedText
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import livedata.observeLiveData
import app.status.ResultStatus
import app.parcel.CartStepListener
import app.parcel.CheckoutStepAction
import app.parcel.CheckoutStepCallback
import step.StepFragmentArgs
import tw.com.cydatro.app.R
import app.recycler.getSavingStateLiveData
import app.recycler.containsSavedState
import app.cart.CartViewModel
import viewmodel.TriggerRequest
import app.ui.ext.appendCount

@AndroidEntryPoint
class StepFragment : BindingFragment<StepBinding, CartViewModel>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    val viewModel by viewModels<CartViewModel> (
        ownerProducer = { requireActivity() }
    )

    /**
     * Used only to refresh the cart count when this fragment is destroyed.
     */
    private val cartViewModel by activityViewModels<UserViewModel>()

    val couponViewModel = activityViewModels<ShopViewModel>()

    /**
     * Holds the next load of the chain started by observeNormalType or observeCustomType, and
     * stays null until one of them runs.
     */
    var pendingRequest: (() -> Any?)? = null

    val sectionAdapter by lazy { CartStepListener(this) }

    private val step1Adapter by lazy { CheckoutStepAction(this, 3)() as MultiBinderAdapter }

    /**
     * Modes 0 and 1 differ only in the flag passed, and 2 shows the status as a dialog; other
     * values show nothing.
     */
    override fun onLoadStateChanged(status: ResultStatus) {
        when (viewModel.checkoutStep) {
            0 -> dispatchLoadState(status, true)
            1 -> dispatchLoadState(status, false)
            2 -> handleStatus(status, null, null)
        }
    }

    override fun shouldHandleViewCreated(): Boolean {
        // Arguments are read before the cart is initialized and when another cart type is opened;
        // otherwise the stored type is kept.
        if (!viewModel.cartList.isInit() || requireArguments().getString("type") != viewModel.type) {
            val bundle = requireArguments()
            bundle.classLoader = StepFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            // The selection resets to the first entry only when the type changes, and the other
            // type's loads are dropped so that this type's cart loads.
            if (viewModel.type != type) {
                viewModel.type = type
                viewModel.activityId = 0
                viewModel.activities.reset(null)
                viewModel.settings.reset(null)
                viewModel.normalCartData.reset(null)
            }
            viewModel.title.postValue(viewModel.cartList.getTitle())
        }
        // Runs on every view creation, whether or not the arguments changed, with either the type
        // just read or the one kept.
        viewModel.cartList.reset(viewModel.type)
        // Keep the view model in the per-activity store
        val activity = requireActivity()
        // The first fragment to register for an activity creates its map and attaches the store's
        // observer to the activity lifecycle; later ones reuse the map and only replace the
        // CartViewModel entry.
        var models = TriggerRequest.stores[activity]
        if (models == null) {
            activity.lifecycle.addObserver(TriggerRequest.observer)
            models = LinkedHashMap()
            TriggerRequest.stores[activity] = models
        }
        models[CartViewModel::class] = viewModel
        return true
    }

    override fun getAdapter(): LifecycleAwareHolder {
        return step1Adapter
    }

    override fun shouldShowLoadingOnStart(): Boolean {
        return false
    }

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_cart
    }

    override fun getStateTargetView(): View {
        return binding!!.container
    }

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
    }

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_cart_checkout_step1, viewModel).apply {
            add(1, sectionAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same observer is attached to this fragment's lifecycle as well as, through
        // shouldHandleViewCreated, to the activity's.
        lifecycle.addObserver(TriggerRequest.observer)
    }

    /**
     * Runs the load stored by the last observe, but only once the cart is initialized.
     */
    override fun onEmptyData() {
        if (viewModel.cartList.isInit()) {
            pendingRequest?.invoke()
        }
    }

    override fun onBeforeViewCreated() {
        // When the refresh key is already saved, the observer registered below on that key calls
        // rebindSource, which starts the same chain, so the chain is started here only when the
        // key is absent.
        if (!containsSavedState("cart_list_refresh")) {
            if (viewModel.type == "normal") {
                observeNormalType()
            } else {
                observeCustomType()
            }
        }
        getSavingStateLiveData<Int>("cart_list_refresh")?.observe(viewLifecycleOwner) { rebindSource() }
        // A coupon chosen on another screen arrives through this key, and its value goes to the
        // step callback.
        getSavingStateLiveData<Any>("cart_coupon_selected")?.observe(viewLifecycleOwner) { CheckoutStepCallback(this, 3)(it) }
    }

    override fun onDestroy() {
        // The cart count is refreshed each time this fragment is destroyed, whatever step it ended
        // on.
        cartViewModel.refreshCartCount()
        super.onDestroy()
    }

    fun observeNormalType() {
        // The settings load first; their callback goes on to the cart of the chosen activity.
        pendingRequest = CheckoutStepAction(this, 4)
        observeLiveData(
            viewModel.settings,
            true,
            onEmpty = {
                pendingRequest?.invoke()
            },
            onSuccess = CheckoutStepCallback(this, 4)
        )
    }

    fun observeCustomType() {
        // The activities of the cart type load first, then the chosen activity's settings.
        pendingRequest = CheckoutStepAction(this, 5)
        observeLiveData(
            viewModel.activities,
            true,
            onEmpty = {
                pendingRequest?.invoke()
            },
            onSuccess = CheckoutStepCallback(this, 5)
        )
    }

    fun rebindSource() {
        // The three sources are observed again and cleared, so the chain that restarts below
        // fetches fresh data instead of reusing what was loaded; the type picks the chain just as
        // in onBeforeViewCreated.
        observeOnViewLifecycle(viewModel.activities)
        observeOnViewLifecycle(viewModel.normalCartData)
        observeOnViewLifecycle(viewModel.settings)
        viewModel.activities.reset(null)
        viewModel.normalCartData.reset(null)
        viewModel.settings.reset(null)
        if (viewModel.type == "normal") {
            observeNormalType()
        } else {
            observeCustomType()
        }

    }

    fun renderSummary() {
        // Sections are built for the current activityId and type, so a change to either shows only
        // after this runs again.
        viewModel.cartList.getStep1Sections(viewModel.activityId, viewModel.type).let {
            step1Adapter.submitList(it)
        }
        viewModel.cartList.run {
            binding!!.apply {
                // With no chosen coupons, the field shows the selection prompt with an arrow in
                // the primary dark colour; with, say, 2 chosen, the text is formatted with the
                // count 2 and gets a close icon and the danger colour.
                if (getOrderCouponSelected().isEmpty()) {
                    couponSelect.setFormattedText(R.string.text_select_discount)
                    couponSelect.setDrawableEnd(R.drawable.ic_arrow_right)
                    couponSelect.setTextColorRes(R.color.colorPrimaryDark)
                } else {
                    couponSelect.setFormattedText(R.string.text_selected_discount, getOrderCouponSelected().size)
                    couponSelect.setDrawableEnd(R.drawable.ic_close)
                    couponSelect.setTextColorRes(R.color.colorDanger)
                }
                total.appendCount(getTotalAmount(), null)
                // Payment is allowed only when the cart list reports itself valid, and the button
                // is updated on every render.
                btPay.isEnabled = getValid()
            }
        }
    }

}
