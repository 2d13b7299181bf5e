/*
 * List entry for one payment choice: cart payment info, a Payment option and a caller-supplied id,
 * plus two mutable display flags.
 */
package app.checkout.view;

import app.api.Identifiable;

import tw.com.cydatro.app.repositories.models.CartListModel;
import tw.com.cydatro.app.repositories.models.Payment;

public final class PaymentItem implements Identifiable {
    
    public final CartListModel.PaymentInfo payment;
    
    /**
     * Not final; the constructor sets it to true, and callers may change it later.
     */
    public boolean enabled;
    
    public final Payment option;
    
    /**
     * Starts false and is not final, so it can be toggled after construction.
     */
    public boolean expanded = false;
    
    public final int id;
    
    @Override
    public int getId() {
        return id;
    }
    
    public PaymentItem(CartListModel.PaymentInfo paymentInfo, Payment option, int id) {
        this.payment = paymentInfo;
        this.option = option;
        this.id = id;
        this.enabled = true;
    }
}
