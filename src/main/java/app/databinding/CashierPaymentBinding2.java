/*
 * Binds a cashier payment item to barcode, button and text views inherited from FormFieldsBinding.
 * setVariable stores the item in bindingExtra, sets bit 0 and requests a rebind, while
 * invalidateAll resets the flags to bit 1 alone. executeBindings snapshots and clears the flags,
 * follows the item down to its result's payment and detail, and puts null or 0 in place of any
 * missing level. It then pushes every value to the views in a single block. The private
 * constructor fills the inherited view fields from the 17-slot array mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import net.dornelor.library.core.view.barcode.Code128View;

import app.checkout.view.CashierDetailItem;
import tw.com.cydatro.app.repositories.response.CashierOrderDetail;
import tw.com.cydatro.app.repositories.response.CashierOrderPayment;
import tw.com.cydatro.app.repositories.response.CashierResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fills three barcode views, a button and several text views from the CashierDetailItem held in
 * bindingExtra; runs only when a dirty bit is set.
 */
public final class CashierPaymentBinding2 extends FormFieldsBinding {

  /**
   * Seven views found by id go to slots 10 to 16; the other slots come from views tagged for
   * binding.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // Bit 0: the bound item changed, bit 1: full rebind requested.
  public long dirtyFlags;

  static {
    viewIdToIndex.put(2131297285, 10);
    viewIdToIndex.put(2131297003, 11);
    viewIdToIndex.put(2131297415, 12);
    viewIdToIndex.put(2131297034, 13);
    viewIdToIndex.put(2131297037, 14);
    viewIdToIndex.put(2131297385, 15);
    viewIdToIndex.put(2131297040, 16);
  }

  public CashierPaymentBinding2(DataBindingComponent bindingComponent, View root, View view1, View view2, View view3,
      TextView view4, TextView view5, TextView view6, TextView view7, TextView view8, View view9) {
    // The eleven views go to FormFieldsBinding by position; the view-array constructor at the end
    // of the class is the one that supplies them.
    super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7, view8, view9);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setVariable or invalidateAll, means a pass is due.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwriting drops a pending bit 0, but executeBindings treats either bit the same way, so
      // no update is lost.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // Only id 2 is handled. A null item is accepted and binds null text and 0 amounts, while a
      // value of another type makes the cast throw.
      bindingExtra = (CashierDetailItem) variable;
      synchronized(this) {
        // The bit is set under the lock so it cannot race the snapshot-and-clear in
        // executeBindings.
        dirtyFlags |= 0x1L;
      }
      // Observers of property 2 are notified before the rebind is scheduled.
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing under one lock means a bit set during this pass starts another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CashierDetailItem item = (CashierDetailItem) bindingExtra;
    // The mask keeps both bits, so a new item (0x1) or a full rebind (0x2) recomputes every value;
    // with flags 0, changed is 0 and no view is touched.
    long changed = dirtyFlags & 0x3L;
    String subtitle;
    String link;
    String title;
    String scheduleText;
    String methodName;
    String statusName;
    String no;
    int paidAmount;
    String paymentUrl;
    if (changed != 0L) {
      Date date;
      CashierResult result;
      // A null item leaves date, result and the three barcode strings null.
      if (item != null) {
        date = item.getDate();
        result = item.getResult();
        subtitle = item.getSubtitle();
        link = item.getLink();
        title = item.getTitle();
      } else {
        date = null;
        result = null;
        subtitle = null;
        link = null;
        title = null;
      }
      // The date is formatted into the resource even when it is null, and the result reaches
      // secondText through setHtmlText below.
      scheduleText = secondText.getResources().getString(2131952025, date);
      CashierOrderPayment payment;
      CashierOrderDetail detail;
      // Each level is checked on its own, so a result that has a detail but no payment still
      // yields the detail values, and the reverse also holds.
      if (result != null) {
        payment = result.getPayment();
        detail = result.getDetail();
      } else {
        detail = null;
        payment = null;
      }
      if (payment != null) {
        methodName = payment.getMethodName();
        statusName = payment.getStatusName();
      } else {
        statusName = null;
        methodName = null;
      }
      int id;
      if (detail != null) {
        id = detail.getId();
        no = detail.getNo();
        paidAmount = detail.getPaidAmount();
      } else {
        no = null;
        paidAmount = 0;
        // Example: with no detail, no is null and paidAmount and id are both 0, so the button
        // string is formatted with 0.
        id = 0;
      }
      // The detail id is boxed for the varargs getString call.
      paymentUrl = ((MaterialButton) fourthView).getResources().getString(2131952257, Integer.valueOf(id));
    } else {
      // These defaults never reach a view because the second block tests the same mask; they exist
      // so the compiler sees every variable as definitely assigned.
      scheduleText = null;
      subtitle = null;
      link = null;
      title = null;
      paymentUrl = null;
      statusName = null;
      methodName = null;
      no = null;
      paidAmount = 0;
    }
    // Values are pushed only on a pass where the first block computed them.
    if (changed != 0L) {
      ((Code128View) firstView).setCode(title);
      ((Code128View) secondView).setCode(subtitle);
      ((Code128View) thirdView).setCode(link);
      app.ui.ext.ViewExtensionsKt.setClickAction((MaterialButton) fourthView, paymentUrl, null, null, 100);
      TextViewBindingAdapter.setText((TextView) fifthView, no);
      TextViewBindingAdapter.setText((TextView) headerView, methodName);
      TextViewBindingAdapter.setText(firstText, statusName);
      app.ui.ext.ViewExtensionsKt.setHtmlText(secondText, scheduleText);
      // paidAmount is an int, so a missing detail arrives here as 0.
      app.ui.ext.ViewExtensionsKt.appendCount((TextView) bindingItem, paidAmount, null);
    }
  }

    public CashierPaymentBinding2(View view) {
        // The 17 slots hold a ConstraintLayout in slot 0, the bound views in slots 1 to 9 and the
        // id-mapped text views in slots 10 to 16.
        this(view, mapBindings(null, view, 17, null, viewIdToIndex));
    }

    private CashierPaymentBinding2(View view, Object[] mapBindings) {
        // The slots go over in the order 7, 8, 9, 2, 1, 4, 5, 6, 3 to fit the eleven-view
        // constructor's parameters; changing either order reassigns the views.
        this(null, view, (Code128View) mapBindings[7], (Code128View) mapBindings[8], (Code128View) mapBindings[9], (MaterialButton) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[6], (TextView) mapBindings[3]);
        Code128View barcodeView7 = (Code128View) mapBindings[7];
        Code128View barcodeView8 = (Code128View) mapBindings[8];
        Code128View barcodeView9 = (Code128View) mapBindings[9];
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView11 = (TextView) mapBindings[11];
        TextView textView13 = (TextView) mapBindings[13];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView14 = (TextView) mapBindings[14];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView16 = (TextView) mapBindings[16];
        TextView textView10 = (TextView) mapBindings[10];
        TextView textView15 = (TextView) mapBindings[15];
        TextView textView12 = (TextView) mapBindings[12];
        TextView textView3 = (TextView) mapBindings[3];
        // This is set before invalidateAll, which then narrows the flags to bit 1 for the first
        // pass.
        this.dirtyFlags = -1L;
        ((Code128View) this.firstView).setTag(null);
        ((Code128View) this.secondView).setTag(null);
        ((Code128View) this.thirdView).setTag(null);
        ((MaterialButton) this.fourthView).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((TextView) this.fifthView).setTag(null);
        ((TextView) this.headerView).setTag(null);
        // Each view's tag is cleared once a field holds it, so mapBindings will not match that
        // view again.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((TextView) this.bindingItem).setTag(null);
        setRootTag(view);
        // The first scheduled pass binds every view, even before any item is set.
        invalidateAll();
    }
}
