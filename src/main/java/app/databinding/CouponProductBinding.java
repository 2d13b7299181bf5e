/*
 * Binds the product coupon screen through the data binding dirty-flag cycle. setVariable and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views those bits cover. Each pass that
 * touches the view model registers its liveData again as local field 0, so later values come back
 * through onFieldChange as bit 1. The confirm listener reads footerHandler only when clicked,
 * gathers the selected coupon ids from the fragment's view model and stores them before navigating
 * up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.checkout.view.CouponEntry;
import app.recycler.SavedStateExtensions;
import couponproduct.CouponProductHolder;
import couponproduct.CouponProductViewModel;
import tw.com.cydatro.app.modules.cart.checkout.coupon.product.CouponProductFragment;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;

/**
 * Product coupons of one cart line: the coupon list, the selected count (filled by the fragment)
 * and the confirm button, which hands the selected coupons of footerHandler's line (variable 1)
 * back to the first checkout step as cart_coupon_selected. The bottom bar is
 * hidden while sectionHandler.liveData reports an empty list (local field 0).
 */
public final class CouponProductBinding extends ListScreenBinding2 {
    /**
     * Starts with every bit set, but invalidateAll() at the end of the constructor replaces this
     * with the first-pass bit 8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor and attached only on the first pass; it keeps no per-binding
     * state.
     */
    public final View.OnClickListener navigationClickListener;

    public final View.OnClickListener applyClickListener;

    /**
     * mapBindings collects seven views. Slot 0 is a LinearLayout that only has its tag cleared,
     * and slots 1 to 6 go to the base class in the order the super call lists them.
     */
    public CouponProductBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CouponProductBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[1], (MaterialButton) bindings[2], (RelativeLayout) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[5], (MaterialToolbar) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.bottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.selected.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.navigationClickListener = v -> Navigation.findNavController(v).navigateUp();
        this.applyClickListener = v -> apply();
        // Sets the first-pass bit and schedules executeBindings(), which attaches both listeners
        // and reads the live data for the first time.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponProductViewModel handler = this.sectionHandler;
        // Bit 1 is a new liveData value, bit 4 a new view model and bit 8 the first pass.
        long changed = dirtyFlags & 13L;
        // Stays false when the handler or its liveData is missing or the value is not a Boolean,
        // because safeUnbox(null) gives false; the bottom bar then stays visible.
        boolean empty = false;
        if (changed != 0L) {
            LiveData<Object> liveData = handler != null ? handler.liveData : null;
            // Registering under field 0 moves the observation to the current view model's
            // liveData, so a new view model (bit 4) stops updates from the old one.
            updateLiveDataRegistration(0, liveData);
            Object value = liveData != null ? liveData.getValue() : null;
            empty = ViewDataBinding.safeUnbox(value instanceof Boolean ? (Boolean) value : null);
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        // Mask 10 is bit 2 (a new footerHandler) or the first pass. Example: setVariable(1, h)
        // alone gives dirtyFlags 2, so changed = 2 & 13 = 0 and only this branch runs, attaching
        // the same listener again.
        if ((dirtyFlags & 10L) != 0L) {
            this.actionButton.setOnClickListener(applyClickListener);
        }
        if (changed != 0L) {
            this.bottomBar.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is sectionHandler.liveData, registered in executeBindings().
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Returning true tells the base class the change was handled, and it then schedules a
            // rebind that picks up the new value.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.footerHandler = (CouponProductHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (4 == variableId) {
            this.sectionHandler = (CouponProductViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            // An unknown id sets no flag and triggers no rebind; false lets the caller know the
            // variable was not taken.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    // The selected coupons go to the step 1 entry, which applies them to this cart line.
    private void apply() {
        // The holder is read when the button is clicked, so a handler set after the first pass
        // still works; until one is set a click does nothing.
        CouponProductHolder holder = (CouponProductHolder) this.footerHandler;
        if (holder == null) {
            return;
        }
        CouponProductFragment fragment = holder.getFragment();
        ArrayList<Integer> coupons = new ArrayList<>();
        // Keeps the order of the view model's items, and every item is cast to CouponEntry. When
        // nothing is selected, an empty list is still sent.
        for (Object item : fragment.getViewModel().items) {
            if (((CouponEntry) item).selected) {
                coupons.add(((CouponEntry) item).coupon.getId());
            }
        }
        // The result, with the view model's page number, is stored under cart_coupon_selected
        // before navigateUp(), so it is already in place when the previous screen comes back.
        SavedStateExtensions.setSavedStateValue(fragment,
                new CartListModel.CouponSelected(1, fragment.getViewModel().pageNumber, coupons), "cart_coupon_selected");
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
