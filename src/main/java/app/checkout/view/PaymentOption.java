/*
 * Immutable list entry pairing a PaymentInfo from this package with a Payment and a
 * caller-supplied id.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.Payment;

public final class PaymentOption implements Identifiable {
    
    public final Payment payment;
    
    public final PaymentInfo option;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    /**
     * Takes the PaymentInfo first and stores it in option; the Payment goes to payment.
     */
    public PaymentOption(PaymentInfo paymentInfo, Payment payment, int id) {
        this.option = paymentInfo;
        this.payment = payment;
        this.id = id;
    }
}
