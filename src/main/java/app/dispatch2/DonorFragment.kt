/*
 * Shows the invoice donation form: it binds a DonorViewModel to the donate layout and, before the
 * view is built, preselects a donor from the cart's invoice info. The view model is created on the
 * first getViewModel call, through helpers that all resolve the same lazily built owner.
 */
package app.dispatch2

import androidx.lifecycle.ViewModelLazy
import app.cart.CartViewModel
import app.color.cam16.BindingConfig
import app.databinding.ProfileFormBinding
import app.db.ViewModelStoreLambda
import dagger.hilt.android.AndroidEntryPoint
import zalmevo.ZalmeVoLambda
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.CartListModel

@AndroidEntryPoint
// Signature: Lapp/dispatch2/HiltFragmentBase<Lapp/databinding/ProfileFormBinding;Lapp/dispatch2/DonorViewModel;>;
class DonorFragment : HiltFragmentBase<ProfileFormBinding, DonorViewModel>() {

    /**
     * With LazyThreadSafetyMode.NONE the owner is computed once, on first read, without locking.
     */
    private val lazyOwner: Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, ZalmeVoLambda(21, ZalmeVoLambda(20, this)))

    val viewModel3 = ViewModelLazy(
        DonorViewModel::class,
        ViewModelStoreLambda(lazyOwner, 12),
        ProviderFactoryLazy(this, lazyOwner),
        CreationExtrasLazy(lazyOwner)
    )

    val cartLazy = lazy(CartViewModelProducer(0, this))

    public override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_cart_checkout_invoice_donate, this@DonorFragment.getViewModel())
        config.add(1, FragmentHolder(this@DonorFragment))
        return config
    }

    fun getViewModel(): DonorViewModel = viewModel3.value

    override fun onBeforeViewCreated() {
        val cart = (cartLazy.value as CartViewModel).cartList
        val invoiceDonor = cart.defaultDonors.find { donor: CartListModel.Donor ->
            donor.loveCode == cart.invoiceInfo.donateNo
        }
        var donor: tw.com.cydatro.app.repositories.models.CartListModel.Donor? = invoiceDonor
        // If no default donor matches and the donate number is non-empty, a donor with id -1 and
        // empty strings is used, and the number is copied into donateNoText. If the number is null
        // or empty, donor stays null and the spinner gets id 0.
        if (invoiceDonor == null) {
            val donateNo = cart.invoiceInfo.donateNo
            if (!donateNo.isNullOrEmpty()) {
                donor = CartListModel.Donor(-1, "", "")
                getViewModel().donateNoText.setValue(cart.invoiceInfo.donateNo)
            }
        }
        val spinner = (binding as ProfileFormBinding).spinner
        spinner.setOptions(donor?.id ?: 0, cart.defaultDonors)
        // Because checked is false, this call sets the selection without running validation.
        getViewModel().selectDonor(donor, spinner, false)
    }

    override fun onAfterViewCreated() {
        // empty
    }

}
