/*
 * Fills a nutrition row from one ProductModel.Nutrition. setVariable with id 2 goes through
 * setNutrition, which stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * formats two strings from resources using the weight, unit and copies, then writes them and the
 * product text to three views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NutritionBinding3 extends NutritionBinding2 {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to indices 4 to 7. Indices 0 to 3, the root layout and the three text views,
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297333, 4);
        sViewsWithIds.put(2131297334, 5);
        sViewsWithIds.put(2131297232, 6);
        sViewsWithIds.put(2131297127, 7);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;

    public NutritionBinding3(View rootView) {
        // Eight slots, one past the highest index 7.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private NutritionBinding3(View rootView, Object[] bindings) {
        // Text views come from indices 3, 1 and 2 and the RecyclerView from index 7, in the order
        // the base constructor takes them.
        super(null, rootView, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[7]);
        this.nameView.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(rootView);
        // Overwrites the initial -1 with 0x2, so the first pass is a full bind even when no
        // nutrition has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Routed through setNutrition, so both entry points set the same dirty bit and notify
            // id 2.
            this.setNutrition((ProductModel.Nutrition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. When it is null, every field value stays null and both strings
        // are formatted with null arguments.
        ProductModel.Nutrition nutrition = this.nutrition;
        String nullableNutritionGetCopies = null;
        String nullableNutritionGetProduct = null;
        String nullableNutritionGetWeightUnit = null;
        String nullableNutritionGetWeight = null;
        Resources itemViewGetResources = null;
        String resourceText = null;
        Resources amountViewGetResources = null;
        String resourceText1 = null;
        // 0x3 matches either 0x1 from setNutrition or 0x2 from invalidateAll. For example, 0x1 &
        // 0x3 = 0x1, so a newly set value is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (nutrition != null) {
                nullableNutritionGetWeight = nutrition.getWeight();
                nullableNutritionGetProduct = nutrition.getProduct();
                nullableNutritionGetWeightUnit = nutrition.getWeightUnit();
                nullableNutritionGetCopies = nutrition.getCopies();
            }
            itemViewGetResources = this.nameView.getResources();
            amountViewGetResources = this.titleView.getResources();
            // The unit alone feeds the first format string. Weight, unit and copies, in that
            // order, feed the second, so this argument order must match that resource's
            // placeholders.
            resourceText = itemViewGetResources.getString(2131952073, nullableNutritionGetWeightUnit);
            resourceText1 = amountViewGetResources.getString(2131952074, nullableNutritionGetWeight,
                    nullableNutritionGetWeightUnit, nullableNutritionGetCopies);
        }
        // Views are written only when the values above were computed in this same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(nameView, resourceText);
            TextViewBindingAdapter.setText(amountView, nullableNutritionGetProduct);
            TextViewBindingAdapter.setText(titleView, resourceText1);
        }
    }

    @Override
    public final void setNutrition(ProductModel.Nutrition nutrition) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // value.
        this.nutrition = nutrition;
        synchronized (this) {
            // Set under the same lock executeBindings() uses, so a value set while executeBindings() runs is kept for the next
            // pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
