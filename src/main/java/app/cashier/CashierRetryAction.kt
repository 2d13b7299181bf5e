package app.cashier

import tw.com.cydatro.app.modules.cart.payment.PaymentFragment

/**
 * Checks the payment of order [id] again, counting this as check [count] + 1; [kind] 1 is the
 * delayed retry after an undecided cashier result.
 */
class CashierRetryAction(
    private val fragment: PaymentFragment,
    private val id: Int,
    private val count: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.handleResult(id, count + kind)
    }
}
