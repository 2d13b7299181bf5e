/*
 * Drives the payment screen by kind. Kind 0 navigates up from the fragment held by itemBinder. Any
 * other kind fills the recycler with one option per payment from the loaded request and records
 * the selection on the view model.
 */
package app.payment

import app.checkout.view.PaymentInfo
import app.checkout.view.PaymentOption
import app.list.SingleBinderAdapter
import app.databinding.RecyclerToolbarBaseBinding
import app.recycler.setupVerticalList
import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment

class PaymentResultLambda(
    private val fragment: PaymentFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 0 navigates up from the holder's fragment; other kinds build the payment list.
     */
    override fun invoke(arg0: Any?): Any? {
        return when (kind) {
            0 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController((fragment.itemBinder.value as PaymentHolder).fragment).navigateUp()
                Unit
            }
            else -> {
                val adapter = fragment.actionHandler
                // The !! throws if no request has loaded. first() throws NoSuchElementException on
                // an empty payments list, so at least one entry is required.
                val request = fragment.viewModel.requestHolder.value!!

                val selectedPayment = request.payments.first()

                // The first payment is preselected. This single PaymentInfo object is passed to
                // every option and then stored as selectedPayment.
                val paymentInfo = PaymentInfo().also { it.method = selectedPayment }

                val payments =
                    request.payments.map { PaymentOption(paymentInfo, it, it.id) }

                (fragment.binding!! as RecyclerToolbarBaseBinding).recyclerView.let {
                    it.setupVerticalList(-12f, 0f)
                    it.adapter = adapter.value as SingleBinderAdapter
                }
                (adapter.value as SingleBinderAdapter).submitList(
                    payments.toList()
                )

                fragment.viewModel.selectedPayment = paymentInfo
                Unit
            }
        }
    }
}
