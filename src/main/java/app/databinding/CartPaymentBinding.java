/*
 * Binds a PaymentItem to a CartOrderPaymentView, copying the option's name, tip and enable and
 * disable memos plus the item's expanded flag into the view. setVariable() with id 2 stores the
 * item and sets bit 0x1, and invalidateAll() sets 0x2. executeBindings() redraws whenever either
 * bit falls in its 0x3 mask. A null item or null option leaves every value at its default, so the
 * view gets null strings and setEnabled(false).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.cydatro.app.repositories.models.Payment;
import tw.com.cydatro.app.shared.views.CartOrderPaymentView;
import app.checkout.view.PaymentItem;
import androidx.databinding.ViewDataBinding;

public final class CartPaymentBinding extends PaymentViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 2, a plain View, is listed here; slot 1, the payment view, is not in this map.
    sViewsWithIds.put(2131296828, 2);
  }

  public long mDirtyFlags = -1L;

  public CartPaymentBinding(View root) {
    // The array has 3 slots: root ConstraintLayout 0, payment view 1 and the extra View 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private CartPaymentBinding(View root, Object[] bindings) {
    super(null, root, (View) bindings[2], (CartOrderPaymentView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.paymentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {

      if (2 == variableId) {
          mViewModel = (PaymentItem) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(2);
          requestRebind();
          return true;
    }
      else {
          return false;
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // payment.expanded
    boolean paymentExpanded = false;
    // enable
    String enable = null;
    // payment.payment
    Payment paymentPayment = null;
    // disable
    String disable = null;
    // payment
    PaymentItem payment = mViewModel;
    // methodTip
    String methodTip = null;
    // methodName
    String methodName = null;

    // Reads and writes both test 0x3, so setting the item (0x1) or a full invalidate (0x2) redraws
    // all five properties together. For example, flags 0x2 with no item give 0x2 & 0x3 = 0x2,
    // which resets the view to nulls and disables it.
    if ((dirtyFlags & 0x3L) != 0) {

        if (payment != null) {
            // read payment.expanded
            paymentExpanded = payment.expanded;
            // read payment.payment
            paymentPayment = payment.option;
        }

        // A null item also leads here with paymentPayment still null, so this block is skipped and
        // the four strings stay null.
        if (paymentPayment != null) {
                // read payment.payment.name
                methodName = paymentPayment.getName();
                // read payment.payment.tip
                methodTip = paymentPayment.getTip();
                // read payment.payment.enable
                enable = paymentPayment.getEnable();
                // read payment.payment.disable
                disable = paymentPayment.getDisable();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.paymentView.setDisableMemo(disable);
        this.paymentView.setEnableMemo(enable);
        // The item's expanded flag drives setEnabled(), so an item with expanded false is shown
        // disabled.
        this.paymentView.setEnabled(paymentExpanded);
        this.paymentView.setMethodName(methodName);
        this.paymentView.setMethodTip(methodTip);
    }
  }
}
