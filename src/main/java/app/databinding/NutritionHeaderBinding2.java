package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.com.cydatro.app.repositories.models.ProductModel;

public final class NutritionHeaderBinding2
extends NutritionHeaderBinding {
    /**
     * Bit 1 marks a new header and bit 2 a full rebind. The constructor sets the value to 2
     * through t().
     */
    public long dirtyFlags = -1L;

    public NutritionHeaderBinding2(View view) {
        this(view, S.j_2.v(view, 3, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private NutritionHeaderBinding2(View view, Object[] bindings) {
        super(null, view, (TextView)bindings[1], (TextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.C(view);
        this.t();
    }

    @Override
    public final void p() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductModel.NutritionHeader nutritionHeader = this.header;
        String name = null;
        // With mask 3, either a new header or the first pass refreshes both texts.
        long headerChanged = dirty & 3L;
        String totalText;
        if (headerChanged != 0L) {
            int total;
            if (nutritionHeader != null) {
                name = nutritionHeader.getName();
                total = nutritionHeader.getTotal();
            } else {
                // A null header shows a null title and formats the total as 0.
                total = 0;
            }
            totalText = this.valueView.getResources().getString(2131952203, total);
        } else {
            totalText = null;
        }
        if (headerChanged != 0L) {
            m1.a_2.g(this.titleView, name);
            m1.a_2.g(this.valueView, totalText);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.y();
    }

    @Override
    public final boolean w(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final boolean D(int n, Object object) {
        // Only variable id 2 is handled. Other ids return false.
        if (2 == n) {
            this.header = (ProductModel.NutritionHeader)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.n(2);
            this.y();
            return true;
        }
        return false;
    }
}
