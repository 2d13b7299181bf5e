/*
 * Shows a nutrition header's name and a formatted total in two text views. setVariable() with id 2
 * stores the header and sets bit 1. executeBindings() snapshots and clears dirtyFlags, then builds
 * both texts again when bit 1 or bit 2 is set. No observable fields are watched, so
 * onFieldChange() returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NutritionHeaderBinding2
extends NutritionHeaderBinding {
    /**
     * Bit 1 marks a new header and bit 2 a full rebind. The constructor sets the value to 2
     * through invalidateAll().
     */
    public long dirtyFlags = -1L;

    public NutritionHeaderBinding2(View view) {
        // Three slots and no id map: 0 is the root ConstraintLayout, 1 titleView and 2 valueView.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private NutritionHeaderBinding2(View view, Object[] bindings) {
        super(null, view, (TextView)bindings[1], (TextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductModel.NutritionHeader nutritionHeader = this.header;
        String name = null;
        // Mask 3 covers a new header and a full rebind. Example: right after construction dirty is
        // 2, and 2 & 3 = 2, so the views are bound even with no header.
        long headerChanged = dirty & 3L;
        String totalText;
        if (headerChanged != 0L) {
            int total;
            // A null header leaves name null and total 0, and the 0 is still formatted into the
            // resource string.
            if (nutritionHeader != null) {
                name = nutritionHeader.getName();
                total = nutritionHeader.getTotal();
            } else {
                total = 0;
            }
            totalText = this.valueView.getResources().getString(2131952203, total);
        } else {
            totalText = null;
        }
        if (headerChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.valueView, totalText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending bit 1; mask 3 still matches, so the header is
            // bound again anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Other ids return false and leave the flags alone.
        if (2 == n) {
            this.header = (ProductModel.NutritionHeader)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
