/*
 * Immutable holder for one PaymentFragment; PaymentLazyProvider creates it and hands it to
 * MixedItemAdapter.
 */
package app.payment;

import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment;

public final class PaymentHolder {
    public final PaymentFragment fragment;

    public PaymentHolder(PaymentFragment fragment) {
        this.fragment = fragment;
    }
}
