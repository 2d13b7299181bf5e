/*
 * Binds a ProductModel.NutritionItem into three text views. setVariable stores the item under id 2
 * and raises bit 0, and invalidateAll replaces the flags with bit 1. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it formats two strings with the same
 * resource and writes them along with the title. The inflating constructor pulls four slots from
 * the layout, clears their tags and ends with invalidateAll, so the first pass is full.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NutritionItemBindingImpl extends NutritionItemBinding {
    /**
     * Defaults to 0 here. The private constructor sets -1, and invalidateAll then overwrites it
     * with 2.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        String summary;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductModel.NutritionItem nutritionItem = this.item;
        // Starts null so it stays null on the skip path. On the bind path it first holds the raw
        // value and is then reused for the formatted value100 string.
        String value = null;
        // Bit 0: the item changed, bit 1: everything was invalidated.
        long changed = 3 & flags;
        if (changed == 0) {
            title = null;
            summary = null;
        } else {
            String unit;
            String value100;
            if (nutritionItem != null) {
                title = nutritionItem.getTitle();
                value = nutritionItem.getValue();
                unit = nutritionItem.getUnit();
                value100 = nutritionItem.getValue100();
            } else {
                title = null;
                unit = null;
                value100 = null;
            }
            // Both texts use one format with an amount and the unit. For value "12" and unit "g",
            // the summary is formatted from 12 and g, while valueView uses value100 and g. With a
            // null item every argument is null, but the format still runs.
            summary = this.summaryView.getResources().getString(2131952075, value, unit);
            value = this.valueView.getResources().getString(2131952075, value100, unit);
        }
        if (changed == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.valueView, value);
        TextViewBindingAdapter.setText(this.titleView, title);
        TextViewBindingAdapter.setText(this.summaryView, summary);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full pass through the mask-3 check in executeBindings().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        this.item = (ProductModel.NutritionItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NutritionItemBindingImpl(DataBindingComponent bindingComponent, View view, TextView valueView, TextView titleView, TextView summaryView) {
        super(bindingComponent, view, valueView, titleView, summaryView);
    }

    public NutritionItemBindingImpl(View view) {
        // Four slots and no id map: index 0 is the root ConstraintLayout and 1 to 3 are the tagged
        // text views.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private NutritionItemBindingImpl(View view, Object[] views) {
        this(null, view, (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        TextView textAt3 = (TextView) views[3];
        TextView textAt1 = (TextView) views[1];
        TextView textAt2 = (TextView) views[2];
        this.mDirtyFlags = -1L;
        ((TextView) views[3]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[1]).setTag(null);
        ((TextView) views[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
