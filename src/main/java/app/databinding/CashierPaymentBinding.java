/*
 * Fills a payment-result screen from a CashierResultItem: the order number, payment method name,
 * status name, paid amount, and a button text formatted from the order id. The public View
 * constructor maps 11 slots, passes slots 2, 1, 4, 6 and 3 to ToolbarBaseBinding, clears tags and
 * calls invalidateAll(). setVariable() with id 2 then stores the item and requests a rebind.
 * executeBindings() walks item, result, payment and detail with a null check at each step, picks
 * the status color by whether the status is 0, and pushes every value to the views in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.view.CashierResultItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.response.CashierOrderDetail;
import tw.com.cydatro.app.repositories.response.CashierOrderPayment;
import tw.com.cydatro.app.repositories.response.CashierResult;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a CashierResultItem to the payment result views. Bit 0x1 marks the item changed and 0x2
 * marks a full rebind. executeBindings() redraws when either bit is set.
 */
public final class CashierPaymentBinding extends ToolbarBaseBinding {
  /**
   * Supplies slots 6 to 10 of the 11-slot array; the lower slots are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297285, 6);
    sViewsWithIds.put(2131297003, 7);
    sViewsWithIds.put(2131297415, 8);
    sViewsWithIds.put(2131297034, 9);
    sViewsWithIds.put(2131297037, 10);
  }

  /**
   * Starts at 0; the View constructor sets it to -1, all bits, before invalidateAll() narrows it
   * to 0x2.
   */
  public long mDirtyFlags;

  /**
   * Only hands the views to the base class; it neither touches mDirtyFlags nor requests a rebind,
   * and the View constructor below does both after this call.
   */
  public CashierPaymentBinding(DataBindingComponent bindingComponent, View root, View childView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root, childView, firstText, secondText, thirdText, fourthText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Only 0x2 is set here, which the 0x3 mask in executeBindings() covers, so the first pass fills every
        // view even before an item is set.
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
          // Stored in the base-class field model, which executeBindings() casts back to
          // CashierResultItem.
          model = (CashierResultItem) variable;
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
    CashierResultItem item = (CashierResultItem) model;
    int statusColor = 0;
    // Nonzero when the item changed or on a full rebind. Flags 0x1 give 0x1, flags 0x2 give 0x2,
    // and 0 skips every read and write below.
    long itemDirty = dirtyFlags & 0x3L;
    String modelResultPaymentMethodName;
    String modelResultPaymentStatusName;
    String modelResultDetailNo;
    int modelResultDetailPaidAmount;
    String actionText;

    if (itemDirty != 0) {
        CashierResult itemResult;
        // Each level is null-checked, and a missing item, result, payment or detail leaves its
        // strings null and its numbers 0.
        if (item != null) {
            itemResult = item.getResult();
        } else {
            itemResult = null;
        }
        CashierOrderPayment modelResultPayment;
        CashierOrderDetail modelResultDetail;
        if (itemResult != null) {
            modelResultPayment = itemResult.getPayment();
            modelResultDetail = itemResult.getDetail();
        } else {
            modelResultDetail = null;
            modelResultPayment = null;
        }
        int modelResultPaymentStatus;
        if (modelResultPayment != null) {
            modelResultPaymentMethodName = modelResultPayment.getMethodName();
            modelResultPaymentStatusName = modelResultPayment.getStatusName();
            modelResultPaymentStatus = modelResultPayment.getStatus();
        } else {
            modelResultPaymentMethodName = null;
            modelResultPaymentStatusName = null;
            modelResultPaymentStatus = 0;
        }
        int modelResultDetailId;
        if (modelResultDetail != null) {
            modelResultDetailId = modelResultDetail.getId();
            modelResultDetailNo = modelResultDetail.getNo();
            modelResultDetailPaidAmount = modelResultDetail.getPaidAmount();
        } else {
            modelResultDetailNo = null;
            modelResultDetailPaidAmount = 0;
            modelResultDetailId = 0;
        }
        // A missing payment also reaches this point with status 0, so it gets the same color as a
        // real status of 0.
        boolean modelResultPaymentStatusEquals0 = modelResultPaymentStatus == 0;
        // Formats the order id into a string resource through the button's Resources; with no
        // detail, the id is 0.
        actionText = ((MaterialButton) anchorView).getResources().getString(2131952257, Integer.valueOf(modelResultDetailId));
        if (itemDirty != 0) {
            // These bits go only into the local copy, not into mDirtyFlags, and the 0x3 test below
            // does not look at them.
            dirtyFlags |= modelResultPaymentStatusEquals0 ? 0x8L : 0x4L;
        }
        // the status text color depends on whether the payment status is 0
        TextView colorTarget;
        int colorRes;
        if (modelResultPaymentStatusEquals0) {
            colorTarget = (TextView) this.toolbar;
            colorRes = 2131099676;
        } else {
            colorTarget = (TextView) this.toolbar;
            colorRes = 2131100669;
        }
        // Resolves the chosen color resource against the status view's context, giving the color
        // int that setTextColor() takes below.
        statusColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
    } else {
        actionText = null;
        modelResultPaymentMethodName = null;
        modelResultPaymentStatusName = null;
        modelResultDetailNo = null;
        modelResultDetailPaidAmount = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The formatted text goes to setClickAction() on the button rather than to setText().
        ViewExtensionsKt.setClickAction((MaterialButton) this.anchorView, actionText, null, null, 100);
        TextViewBindingAdapter.setText(this.textView, modelResultDetailNo);
        TextViewBindingAdapter.setText((TextView) this.actionView, modelResultPaymentMethodName);
        TextViewBindingAdapter.setText((TextView) this.toolbar, modelResultPaymentStatusName);
        ((TextView) this.toolbar).setTextColor(statusColor);
        // The paid amount goes through appendCount() rather than setText(), so that extension
        // controls how it is shown.
        ViewExtensionsKt.appendCount((TextView) this.labelView, modelResultDetailPaidAmount, null);
    }
  }

    public CashierPaymentBinding(View view) {
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    /**
     * Slots 2, 1, 4, 6 and 3 reach the base class in its parameter order: button, first text,
     * second, third and fourth.
     */
    private CashierPaymentBinding(View view, Object[] mapBindings) {
        this(null, view, (MaterialButton) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[6], (TextView) mapBindings[3]);
        MaterialButton materialButton2 = (MaterialButton) mapBindings[2];
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView7 = (TextView) mapBindings[7];
        TextView textView9 = (TextView) mapBindings[9];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView10 = (TextView) mapBindings[10];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView8 = (TextView) mapBindings[8];
        TextView textView3 = (TextView) mapBindings[3];
        this.mDirtyFlags = -1L;
        ((MaterialButton) this.anchorView).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.textView.setTag(null);
        ((TextView) this.actionView).setTag(null);
        ((TextView) this.toolbar).setTag(null);
        ((TextView) this.labelView).setTag(null);
        setRootTag(view);
        // Schedules the first pass, which fills every view even if no item is ever set.
        invalidateAll();
    }
}
