/*
 * Shows the company invoice form at cart checkout, prefilled from the cart. Its InvoiceViewModel
 * is created on first access by ViewModelLazy from one shared lazy owner, while the
 * activity-scoped CartViewModel provides the saved company name and number handed to the form
 * builder.
 */
package fragment.hilt

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.cart.CartViewModel
import app.color.cam16.BindingConfig
import app.databinding.FormBaseBinding2
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import tw.com.cydatro.app.R

@AndroidEntryPoint
class InvoiceFragment2 : BaseHiltFragment<FormBaseBinding2, InvoiceViewModel>() {

    // 以本Fragment作為ViewModelStoreOwner建立ViewModel
    private val viewModel: InvoiceViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this@InvoiceFragment2 }
        // One lazy owner feeds the store, factory and extras; mode NONE skips locking, so first
        // access must come from one thread.
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            InvoiceViewModel::class,
            { ownerLazy.value.viewModelStore },
            InvoiceViewModelFactoryLambda(this@InvoiceFragment2, ownerLazy),
            InvoiceCreationExtrasLambda(ownerLazy)
        )
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_cart_checkout_invoice_company, viewModel).apply {
            add(1, InvoiceFragmentHandler(this@InvoiceFragment2))
        }
    }

    /**
     * 購物車相關，在Activity層級取得
     */
    val cartViewModel: CartViewModel by lazy {
        // requireActivity throws when the fragment is detached, so this must first be read while
        // attached.
        ViewModelProvider(requireActivity())[CartViewModel::class.java]
    }

    override fun onBeforeViewCreated() {
        // Keys mirror the field of each entry in viewModel.formItems; renaming either side breaks
        // the pairing.
        val preData = hashMapOf(
            "company_name" to cartViewModel.cartList.invoiceInfo.companyName,
            "company_no" to cartViewModel.cartList.invoiceInfo.companyNo
        )

        // The binding must already be set here, or the !! throws; the form receives the view
        // model's entries plus the cart values as prefill.
        binding!!.form.buildForm(viewModel.formItems, preData, null)
    }

    override fun onAfterViewCreated() {
    }
}
