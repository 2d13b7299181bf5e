/*
 * Binds a Nutrition value to a title and an included NutritionBinding2, and keeps that child in
 * step with this binding. invalidateAll() sets bit 0x4 and also invalidates the child,
 * setVariable() with id 2 sets 0x2, and onFieldChange() sets 0x1 when the child reports field 0.
 * executeBindings() acts on mask 6: it writes a title formatted with the item count, shows the
 * title only for more than one item, passes the first nutrition entry to the child, and then
 * always runs the child through executeBindingsOn(). hasPendingBindings() is true if either
 * binding has pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.checkout.view.Nutrition;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductNutritionBinding extends NutritionBinding {

    /**
     * Describes the included layout so that mapBindings puts its binding, not a plain view, into
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    public ProductNutritionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, includeBinding, viewIds));
    }

    private ProductNutritionBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (NutritionBinding2) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        if (this.nutritionHolder != null) {
            // the included binding hands its rebinds to this one
            setContainedBinding(this.nutritionHolder);
        }

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        this.nutritionHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        // Invalidating the child here means a refresh of this binding also reruns the child's own
        // bindings on the next pass.
        nutritionHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.nutritionItem = (Nutrition) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Nutrition nutrition = this.nutritionItem;
        ArrayList list = null;

        String text = null;
        if ((dirtyFlags & 6) != 0) {
            ProductModel.Nutrition info = null;
            if (nutrition != null) {
                // A null Nutrition leaves info null, so the child receives null.
                info = nutrition.getFirst();
                list = nutrition.getItems();
            }
            int i = 0;
            if (list != null) {
                i = list.size();
            }
            // Two items give i = 2 and a visible title, while zero or one item, or a null list,
            // gives false.
            boolean hasItems = i > 1;

            // The count is formatted into the title even when the title will be hidden.
            text = this.titleView.getResources().getString(2131952317, Integer.valueOf(i));

            if ((dirtyFlags & 6) != 0) {
                TextViewBindingAdapter.setText(this.titleView, text);
                ViewExtensionsKt.setVisibleFromBoolean(this.titleView, hasItems);
                this.nutritionHolder.setNutrition(info);
            }
        }

        // execute the included binding now, or reschedule it if it is already running
        executeBindingsOn(this.nutritionHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (nutritionHolder.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; its field id 0 sets bit 0x1 and returns true, and
        // any other change returns false.
        if (localFieldId == 0) {
            NutritionBinding2 holder = (NutritionBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // register the included "holder_product_nutrition" layout
        String[] names = {"holder_product_nutrition"};
        // The index 2 and the layout id are paired with the name at position 0 of each include
        // table.
        int[] ids = {2};
        int[] layouts = {2131493229};
        includeBinding.layouts[0] = names;
        includeBinding.indexes[0] = ids;
        includeBinding.layoutIds[0] = layouts;
        viewIds = new SparseIntArray();
        viewIds.put(2131297386, 3);
    }

}
