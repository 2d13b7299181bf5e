package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import net.dornelor.library.core.view.stepper.StepperView;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;
import app.cart.fail.FailFragmentHolder;
import app.cart.fail.FailFragmentLambda;
import app.cart.fail.StepState;
import listener.MenuItemClickListener;
import app.status.StatusLiveData;

import tw.com.cydatro.app.modules.cart.fail.FailFragment;
import tw.com.cydatro.app.repositories.response.CashierInfo;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the payment-failure screen. Cashier details come from the step view model, and three click
 * entry points are forwarded to the fragment held in stepData. Dirty bits: 1 is the cashier live
 * data, 2 is stepData, 4 is the view model and 8 is a full rebind.
 */
public final class FragmentPaymentFailBinding extends StepperBinding implements ClickHandler, MenuItemClickHandler {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces this with 8.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final MenuItemClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are indexes into the bindings array, and 9 is the StepperView the constructor
        // reads. The 16 passed to ViewDataBinding.v is one past the highest index, 15.
        sparseIntArray.put(2131297294, 9);
        sparseIntArray.put(2131297285, 10);
        sparseIntArray.put(2131297003, 11);
        sparseIntArray.put(2131297415, 12);
        sparseIntArray.put(2131297034, 13);
        sparseIntArray.put(2131297037, 14);
        sparseIntArray.put(2131297041, 15);
    }

    public FragmentPaymentFailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private FragmentPaymentFailBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3], (MaterialButton) bindings[8], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (StepperView) bindings[9],
                (MaterialToolbar) bindings[1], (TextView) bindings[4]);
        titleView.setTag(null);
        actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        hintView.setTag(null);
        priceView.setTag(null);
        totalView.setTag(null);
        toolbar.setTag(null);
        headerView.setTag(null);
        setRootTag(view);
        // These ids are the sourceId values onClick switches on: 2 for titleView and 3 for
        // actionButton.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new MenuItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Index 1 takes the fragment holder and 4 the step view model. Any other index returns false,
     * and an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int index, Object localObject) {
        switch (index) {
            default:
                return false;
            case 1:
                this.stepData = (FailFragmentHolder) localObject;
                synchronized (this) {
                    // executeBindings() never tests bit 2. The handlers read stepData when they fire, so a new
                    // holder needs no view update.
                    this.mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            case 4:
                setPaymentViewModel((StepState) localObject);
                return true;
        }
    }

    public final void setPaymentViewModel(StepState paramStepState) {
        this.data = paramStepState;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Uses whatever holder is bound at click time. With no holder bound, nothing happens and false
     * is returned.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FailFragmentHolder holder = this.stepData;
        if (holder != null) {
            FailFragment fragment = holder.fragment;
            fragment.getSharedViewModel().getValue().refreshMember(
                    new FailFragmentLambda(fragment, 2));
            return true;
        }
        return false;
    }

    /**
     * Each entry point passes its own code to FailFragmentLambda: 2 for the menu item, 4 for
     * titleView and 3 for actionButton. Clicks that arrive before a holder is bound are dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                FailFragmentHolder holder = this.stepData;
                if (holder != null) {
                    FailFragment fragment = holder.fragment;
                    fragment.getSharedViewModel().getValue().refreshMember(
                            new FailFragmentLambda(fragment, 4));
                }
                break;
            }
            case 3: {
                FailFragmentHolder holder = this.stepData;
                if (holder != null) {
                    FailFragment fragment = holder.fragment;
                    fragment.getSharedViewModel().getValue().refreshMember(
                            new FailFragmentLambda(fragment, 3));
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the pending bits under the lock, then writes only the views those bits
     * cover.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StepState paymentViewModel = this.data;
        // Bits 1, 4 and 8: the cashier info, the view model or a full rebind changed.
        long infoDirty = 0xdL & dirtyFlags;
        String paymentMethodName;
        int paidAmount;
        String paymentStatusName;
        String cashierNo;
        String expiredText;
        if (infoDirty != 0L) {
            StatusLiveData liveData;
            if (paymentViewModel != null) {
                liveData = paymentViewModel.cashierInfo;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            CashierInfo info;
            if (liveData != null) {
                info = (CashierInfo) liveData.getValue();
            } else {
                info = null;
            }
            Date expiredAt;
            if (info != null) {
                paymentMethodName = info.getPaymentMethodName();
                paidAmount = info.getPaidAmount();
                paymentStatusName = info.getPaymentStatusName();
                expiredAt = info.getExpiredAt();
                cashierNo = info.getNo();
            } else {
                cashierNo = null;
                paymentMethodName = null;
                paymentStatusName = null;
                expiredAt = null;
                paidAmount = 0;
            }
            // This is formatted even when no cashier info exists; expiredAt is then passed as
            // null.
            expiredText = this.hintView.getResources().getString(2131952023, expiredAt);
        } else {
            // These defaults never reach a view, because the view writes below run under the same
            // infoDirty test.
            cashierNo = null;
            paymentMethodName = null;
            expiredText = null;
            paymentStatusName = null;
            paidAmount = 0;
        }
        // Listeners are only installed on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.titleView.setOnClickListener(this.mCallback2);
            this.actionButton.setOnClickListener(this.mCallback3);
            this.toolbar.setOnMenuItemClickListener(this.mCallback1);
        }
        if (infoDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, cashierNo);
            TextViewBindingAdapter.setText(this.hintView, expiredText);
            TextViewBindingAdapter.setText(this.priceView, paymentMethodName);
            TextViewBindingAdapter.setText(this.totalView, paymentStatusName);
            app.ui.ext.ViewExtensionsKt.appendCount(this.headerView, paidAmount, null);
        }
    }

    /**
     * True while any bit is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only the full-rebind bit, so the first executeBindings() both installs the listeners and reads the
     * cashier info.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the live data passed to updateLiveDataRegistration(0, ...) in executeBindings(). Only fieldId 0 on it marks bit 1;
     * everything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            StatusLiveData liveData = (StatusLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
