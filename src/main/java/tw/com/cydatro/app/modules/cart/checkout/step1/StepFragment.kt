package tw.com.cydatro.app.modules.cart.checkout.step1

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BindingFragment
import app.color.cam16.BindingConfig
import app.collect.ShopViewModel
import app.collect.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StepBinding
import ext.setDrawableEnd
import ext.setTextColorRes
import ext.setTextEx
import list.BinderAdapter
import app.list.MultiBinderAdapter
import livedata.observeLiveData
import app.status.ResultStatus
import app.parcel.CartStepListener
import step.StepFragmentArgs
import tw.com.cydatro.app.R
import app.recycler.getSavingStateLiveData
import utils.hasSavedStateValue
import viewmodel.CartViewModel
import viewmodel.TriggerRequest
import app.ui.ext.setSignedNumber

@AndroidEntryPoint
class StepFragment : BindingFragment<StepBinding, CartViewModel>() {

    /**
     * Scoped to the activity so the cart outlives this fragment; the same instance is published to
     * the store below.
     */
    val viewModel by viewModels<CartViewModel> (
        ownerProducer = { requireActivity() }
    )

    private val cartViewModel by activityViewModels<UserViewModel>()

    private val couponViewModel by activityViewModels<ShopViewModel>()

    var pendingRequest: (() -> Unit)? = null

    val sectionAdapter by lazy { CartStepListener(this) }

    private val step1Adapter by lazy { MultiBinderAdapter(this) }

    /**
     * Modes 0 and 1 differ only in the flag passed, and 2 shows the full status page; other values
     * show nothing.
     */
    override fun showStatus(status: ResultStatus) {
        when (viewModel.statusMode) {
            0 -> setStatus(status, true)
            1 -> setStatus(status, false)
            2 -> setStatusPage(status, null, null)
        }
    }

    override fun onArgumentsRead(): Boolean {
        // Arguments are read only before the cart is initialized; afterwards the stored type is
        // kept.
        if (!viewModel.cart.isInit()) {
            val bundle = requireArguments()
            bundle.classLoader = StepFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            // The selection resets to the first entry only when the type changes.
            if (viewModel.type != type) {
                viewModel.type = type
                viewModel.selectedIndex = 0
            }
            viewModel.title.postValue(viewModel.cart.getTitle())
        }
        viewModel.cart.reset(viewModel.type)
        // Keep the view model in the per-activity store
        val activity = requireActivity()
        var models = TriggerRequest.stores[activity]
        if (models == null) {
            // The activity observer is attached once, when the store for that activity is first
            // created.
            activity.lifecycle.addObserver(TriggerRequest.observer)
            models = LinkedHashMap()
            TriggerRequest.stores[activity] = models
        }
        // Overwrites any earlier entry, so lookups get the latest instance.
        models[CartViewModel::class] = viewModel
        return true
    }

    override fun getAdapter(): BinderAdapter {
        return step1Adapter
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.step
    }

    override fun getContainerView(): View {
        return binding.container
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.step_toolbar, viewModel).apply {
            add(1, sectionAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(TriggerRequest.observer)
    }

    /**
     * Runs the retry stored by onActivity, but only once the cart is initialized.
     */
    override fun onLoadEmpty() {
        if (viewModel.cart.isInit()) {
            pendingRequest?.invoke()
        }
    }

    override fun onBeforeViewCreated() {
        // With a saved refresh value, the refresh observer below rebinds, so observing here too
        // would register twice.
        if (!hasSavedStateValue("cart_list_refresh")) {
            if (viewModel.type == "normal") {
                observeNormalType()
            } else {
                observeCustomType()
            }
        }
        getSavingStateLiveData<Int>("cart_list_refresh")?.observe(viewLifecycleOwner) { rebindSource() }
        getSavingStateLiveData<String>("cart_coupon_selected")?.observe(viewLifecycleOwner) { renderSummary() }
    }

    override fun onDestroy() {
        // The cart count is refreshed whenever this screen is destroyed.
        cartViewModel.refreshCartCount()
        super.onDestroy()
    }

    fun observeNormalType() {
        // Cleared first so a retry from an earlier observe cannot run.
        pendingRequest = null
        observeLiveData(
            viewModel.normalCartData,
            true,
            onActivity = {
                pendingRequest = {
                    observeNormalType()
                }
            },
            block = {
                renderSummary()
            }
        )
    }

    fun observeCustomType() {
        pendingRequest = null
        observeLiveData(
            viewModel.customCartData,
            true,
            onActivity = {
                pendingRequest = {
                    observeCustomType()
                }
            },
            block = {
                renderSummary()
            }
        )
    }

    fun rebindSource() {
        // Observers are removed first so the re-observe below does not stack duplicates.
        removeObservers(viewModel.customCartData)
        removeObservers(viewModel.normalCartData)
        removeObservers(viewModel.resultData)
        viewModel.customCartData.p(null)
        viewModel.normalCartData.p(null)
        viewModel.resultData.p(null)
        if (viewModel.type == "normal") {
            observeNormalType()
        } else {
            observeCustomType()
        }

    }

    fun renderSummary() {
        viewModel.cart.getStep1Sections(viewModel.selectedIndex, viewModel.type).let {
            step1Adapter.submitList(it)
        }
        viewModel.cart.run {
            binding.apply {
                // An empty coupon selection shows the prompt; otherwise the count with a close
                // icon.
                if (getOrderCouponSelected().isEmpty()) {
                    couponSelect.setTextEx(R.string.text_select_discount)
                    couponSelect.setDrawableEnd(R.drawable.ic_arrow_right)
                    couponSelect.setTextColorRes(R.color.colorPrimaryDark)
                } else {
                    couponSelect.setTextEx(R.string.text_selected_discount, getOrderCouponSelected().size)
                    couponSelect.setDrawableEnd(R.drawable.ic_close)
                    couponSelect.setTextColorRes(R.color.colorDanger)
                }
                total.setSignedNumber(getTotalAmount(), null)
                // Pay stays disabled until the cart reports itself valid.
                btPay.isEnabled = getValid()
            }
        }
    }

}
