package cartpayment

import tw.com.cydatro.app.modules.cart.payment.PaymentFragment

/**
 * The payment screen's binding handler; it keeps the fragment it was created for.
 */
class PaymentClickHandler(val fragment: PaymentFragment)
