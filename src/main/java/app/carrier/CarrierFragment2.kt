/*
 * Shows the invoice carrier form backed by a CarrierViewModel and reads invoice data from a
 * CartViewModel. Before the view is created it copies the saved carrier number into the view model
 * and selects the carrier type. The binding then routes input events through a
 * CarrierInputListener back into both view models.
 */
package app.carrier

import androidx.lifecycle.ViewModelLazy
import app.color.cam16.BindingConfig
import app.databinding.MainTabsBinding
import app.db.ViewModelStoreLambda
import app.dispatch2.TaskDispatcher
import app.cart.CartViewModel
import tw.com.cydatro.app.R
import dagger.hilt.android.AndroidEntryPoint
import zalmevo.ZalmeVoLambda

@AndroidEntryPoint
class CarrierFragment2 : HiltFragmentBase<MainTabsBinding, CarrierViewModel>() {
    val viewModelLazy: ViewModelLazy<CarrierViewModel>
    val cartViewModelLazy: Lazy<*>

    init {
        val ownerProducer = ZalmeVoLambda(26, this)
        // NONE mode takes no lock, so the owner must be resolved on one thread. The store, factory
        // and extras producers all share this lazy.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ZalmeVoLambda(27, ownerProducer))
        val viewModelClass = CarrierViewModel::class
        val storeProducer = ViewModelStoreLambda(ownerLazy, 15)
        val extrasProducer = CreationExtrasLambda(ownerLazy)
        val factoryProducer = ViewModelFactoryLambda(this, ownerLazy)
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        cartViewModelLazy = lazy(TaskDispatcher(1, this))
    }

    /**
     * Resolved from the owner's store on first read, not in init.
     */
    val viewModel: CarrierViewModel
        get() = viewModelLazy.value

    fun getCartViewModel(): CartViewModel {
        // Cast on each read, and throws ClassCastException if the lazy yields another type.
        return cartViewModelLazy.value as CartViewModel
    }

    /**
     * Loads the invoice's carrier number into the form and applies its carrier type.
     */
    override fun onBeforeViewCreated() {
        // Handle default carrier type and number logic
        val carrierType = getCartViewModel().cartList.invoiceInfo.carrierType
        val carrierNo = getCartViewModel().cartList.invoiceInfo.carrierNo
        val defaultCarrierType = getCartViewModel().cartList.defaultCarrierType
        val defaultCarrierNo = getCartViewModel().cartList.defaultCarrierNo

        // Must run before applyCarrier, which reads these numbers back to set the flags. A null
        // number becomes empty, and other types copy nothing.
        when (carrierType) {
            2 -> viewModel.mobileCarrierNo.value = carrierNo ?: ""
            3 -> viewModel.natureCarrierNo.value = carrierNo ?: ""
        }
        viewModel.applyCarrier(carrierType, defaultCarrierType, defaultCarrierNo)
    }

    /**
     * Returns the binding configuration for the carrier layout, including listeners.
     */
    override fun getBindingConfig(): BindingConfig {
        val configuration = BindingConfig(R.layout.fragment_cart_checkout_invoice_person, viewModel)
        configuration.add(1, CarrierInputListener(this))
        return configuration
    }

    override fun onAfterViewCreated() {
        // No-op for this fragment
    }
}
