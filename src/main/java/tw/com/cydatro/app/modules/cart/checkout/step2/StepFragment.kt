package tw.com.cydatro.app.modules.cart.checkout.step2

import app.checkout.StepSupplier
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.collect.UserViewModel
import cartstep.BaseStepFragment
import app.checkout.StepItemClickListener
import app.cart.CartViewModel
import app.databinding.ToolbarListBinding
import app.ui.ext.appendCount
import livedata.observeLiveData

class StepFragment : BaseStepFragment<ToolbarListBinding,CartViewModel>() {
    /**
     * Scoped to the activity, so this is the cart the first step published. Lazy because
     * requireActivity throws until the fragment is attached.
     */
    val viewModel: CartViewModel by lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }
    val userViewModel by activityViewModels<UserViewModel>()
    override fun shouldHandleViewCreated(): Boolean {
        // Restores the title from cartList and redraws the stepper before the view is set up.
        viewModel.title.value = viewModel.cartList.getTitle()
        itemListener.onEmpty()
        return true
    }
    fun updateTotal(){
        // Throws if the view binding is gone.
        binding!!.total.appendCount(viewModel.cartList.paidAmount, null)
        itemListener.onEmpty()
    }
    override fun getStateLayoutId(): Int = 2131493415
    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(2131493029, viewModel).apply { add(1, itemListener) }
    val itemListener : StepItemClickListener by lazy { StepSupplier(this, 1)() as StepItemClickListener }
    val adapter: MultiBinderAdapter by lazy { StepSupplier(this, 2)() as MultiBinderAdapter }
    override fun getAdapter(): LifecycleAwareHolder = adapter
    override fun onEmptyData() {}

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun onBeforeViewCreated() {
        // The defaults are applied and the sections listed; the total is redrawn only on a
        // successful state.
        observeLiveData(viewModel.defaults, true, onSuccess = {
            viewModel.cartList.updateDefaults(viewModel.defaults.value!!)
            adapter.submitList(viewModel.cartList.getStep2Sections())
            updateTotal() })
    }
    override fun onViewReady() {
        viewModel.loadLiveData(viewModel.defaults) { viewModel.fetchCheckout() }
    }
}
