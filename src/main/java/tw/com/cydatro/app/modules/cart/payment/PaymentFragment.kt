/*
 * Starts payment for an order described by navigation arguments and reacts to its outcome. The
 * arguments are copied into PaymentViewModel, and setup stops with an alert when uuid is empty.
 * The payment type then picks a barcode query, a paid message or the web cashier, and handleResult
 * later either queries the status or shows the paid message.
 */
package tw.com.cydatro.app.modules.cart.payment

import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.color.cam16.BindingConfig
import app.collect.UserViewModel
import cartpayment.BasePaymentFragment
import cartpayment.PaymentClickHandler
import app.payment2.PaymentViewModel
import app.databinding.SimpleTextBindingBase
import app.dialog.DialogHelper
import app.payment2.PaymentFragmentArgs
import app.navigation.DeepLinkRouter
import app.hilt.fragment.FragmentCallback
import app.parcel.CheckoutResultHandler
import app.payment2.checkPayment
import tw.com.cydatro.app.R

class PaymentFragment : BasePaymentFragment<SimpleTextBindingBase,PaymentViewModel>() {
    val viewModel : PaymentViewModel by viewModels()
    private val sharedViewModel by activityViewModels<UserViewModel>()
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493032, viewModel).apply { add(1, paymentHandler) }

    /**
     * Created with the fragment, so every getBindingConfig call binds the same handler, and its
     * fragment is used for navigation on the empty-uuid path.
     */
    private val paymentHandler = PaymentClickHandler(this)
    override fun shouldHandleViewCreated(): Boolean {
        viewModel.orderNumber = PaymentFragmentArgs.fromBundle(requireArguments()).id
        viewModel.uuid = PaymentFragmentArgs.fromBundle(requireArguments()).uuid
        viewModel.paymentType = PaymentFragmentArgs.fromBundle(requireArguments()).method
        viewModel.noticeType = PaymentFragmentArgs.fromBundle(requireArguments()).from

        // An empty uuid shows the alert, navigates up and returns false; every other case returns
        // true.
        if (viewModel.uuid.isEmpty()) {
            DialogHelper.showAcknowledgeAlert(requireActivity(), "\u8acb\u7559\u610f\uff01", "\u8a72\u8a02\u55ae\u8cc7\u8a0a\u4e0d\u5b58\u5728")
            NavHostFragment.findNavController(paymentHandler.fragment).navigateUp()
            return false
        }
        return true
    }
    override fun onAfterViewCreated() {
        // Types 2 and 3 pass each barcode query result to FragmentCallback, type 5 only shows the
        // paid-barcode message, and any other value opens the web cashier.
        when(viewModel.paymentType){
            2,3->{
                val uuid = viewModel.uuid
                val repository = viewModel.repository
                repository.request { repository.queryBarcode(uuid) }.observe(viewLifecycleOwner){
                    FragmentCallback(1, this)(it)
                }
            }
            5->{
                val message = getString(R.string.barcode_payed_msg,viewModel.orderNumber)
                val noticeType = viewModel.noticeType
                if(!message.isNullOrEmpty()){
                    DeepLinkRouter.open(message, null, false, noticeType, EventBus.getDefault())
                }
            }
            else->{
                // launch does not wait, so checkPayment runs in the lifecycle scope while the
                // browser is started right after it.
                lifecycleScope.launch{
                    checkPayment()
                }
                val url = "https://shop.example/cashier/product/${viewModel.uuid}?app=1"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    fun handleResult(status: Int, totalPrice: Int) {
        // Returns early once the binding is gone, so no observer is attached to viewLifecycleOwner
        // after the view is destroyed.
        if (bindingDestroyed) return
        // Queries the status while below 35, otherwise shows the notice
        if (totalPrice < 35) {
            val repository = viewModel.repository
            repository.request { repository.queryPaymentStatus(status) }.observe(viewLifecycleOwner){
                CheckoutResultHandler(this, status, totalPrice, 3)(it)
            }
            return
        }
        val message = getString(R.string.linepay_payed_msg,viewModel.orderNumber)
        val noticeType = viewModel.noticeType
        if(!message.isNullOrEmpty()){
            DeepLinkRouter.open(message, null, false, noticeType, EventBus.getDefault())
        }
    }
}
