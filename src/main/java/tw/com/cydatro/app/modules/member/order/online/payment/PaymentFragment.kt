/*
 * Shows the payment screen for one order by handing the base fragment a binding config that pairs
 * the view model with a lazily built PaymentHolder. shouldHandleViewCreated copies the required
 * "id" argument into the view model's orderId. onBeforeViewCreated observes the view model's
 * requestHolder and sends its callbacks to small helper objects built around this fragment.
 */
package tw.com.cydatro.app.modules.member.order.online.payment

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarBaseBinding
import livedata.observeLiveData
import navargs.PaymentArgs
import app.payment.PaymentBaseFragment
import app.payment.PaymentHolder
import app.payment.PaymentLazyProvider
import app.payment.PaymentResultLambda
import app.payment.PaymentViewModel

class PaymentFragment : PaymentBaseFragment<RecyclerToolbarBaseBinding, PaymentViewModel>() {

    val viewModel: PaymentViewModel by viewModels()
    /**
     * Built by PaymentLazyProvider with selector 0 on first read, which is in getBindingConfig;
     * every later config reuses that one holder.
     */
    val itemBinder: Lazy<*> =
        lazy(PaymentLazyProvider(this, 0))

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493066, viewModel).apply {
            add(1, itemBinder.value as PaymentHolder)
        }
    }

    override fun shouldHandleViewCreated(): Boolean {
        val paymentViewModel = viewModel
        val bundle = requireArguments()
        // "id" is a required navigation argument without a default value
        bundle.classLoader = PaymentArgs::class.java.classLoader
        // The containsKey check is needed because getInt alone would quietly return 0 for a
        // missing key, and the order id would be wrong.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        paymentViewModel.orderId = bundle.getInt("id")
        return true
    }

    override fun onBeforeViewCreated() {
        // Each callback builds a new helper on every call, with selectors 2, 0 and 1, so no helper
        // instance carries over from one emission to the next.
        observeLiveData(viewModel.requestHolder, true, { PaymentLazyProvider(this, 2).invoke() }, { PaymentResultLambda(this, 0)(it) }, { PaymentResultLambda(this, 1)(it) })
    }

    val actionHandler: Lazy<*> =
        lazy(PaymentLazyProvider(this, 1))
}
