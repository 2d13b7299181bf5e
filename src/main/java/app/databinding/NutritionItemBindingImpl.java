package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Shows one nutrition line: the title, a formatted summary and a formatted value.
 */
public final class NutritionItemBindingImpl extends NutritionItemBinding {
    public long mDirtyFlags;

    @Override
    public final void p() {
        long flags;
        String title;
        String summary;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductModel.NutritionItem nutritionItem = this.item;
        String value = null;
        // Bit 0: the item changed, bit 1: everything was invalidated.
        long changed = 3 & flags;
        if (changed == 0) {
            title = null;
            summary = null;
        } else {
            // A null item leaves every format argument null, but the two format calls still run.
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
            // This line must run before the next one, because the next line overwrites value,
            // which holds the raw getValue() result.
            summary = this.summaryView.getResources().getString(2131952075, value, unit);
            // This uses the same format string as the summary, with getValue100() and the unit.
            value = this.valueView.getResources().getString(2131952075, value100, unit);
        }
        if (changed == 0) {
            return;
        }
        // From here on value holds the formatted getValue100() text, not the raw value.
        m1.a_2.g(this.valueView, value);
        m1.a_2.g(this.titleView, title);
        m1.a_2.g(this.summaryView, summary);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 2 alone forces a full pass through the mask-3 check in p().
            this.mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        this.item = (ProductModel.NutritionItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        n(2);
        y();
        return true;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public NutritionItemBindingImpl(S.c_2 bindingComponent, View view, TextView valueView, TextView titleView, TextView summaryView) {
        super(bindingComponent, view, valueView, titleView, summaryView);
    }
}
