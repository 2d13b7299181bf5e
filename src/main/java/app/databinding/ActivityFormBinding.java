/*
 * Binds a form screen layout whose views are located but never filled. mapBindings() collects
 * sixteen slots: the root ConstraintLayout at index 0 and fifteen views found through the id
 * table. The constructor clears the root tag and schedules a first pass. setVariable(),
 * executeBindings() and onFieldChange() do no view work, so the dirty-flag word only records
 * whether a pass is pending. hasPendingBindings() reads that word under the same lock that
 * invalidateAll() and executeBindings() use to write it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.helper.widget.Layer;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;

public final class ActivityFormBinding extends ViewDataBinding {

    /**
     * Maps layout view ids to slots in the mapBindings() array. The slots run from 1 to 15 with no
     * repeats, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297285, 1);
        sViewsWithIds.put(2131297003, 2);
        sViewsWithIds.put(2131297002, 3);
        sViewsWithIds.put(2131296482, 4);
        sViewsWithIds.put(2131297415, 5);
        sViewsWithIds.put(2131297418, 6);
        sViewsWithIds.put(2131297034, 7);
        sViewsWithIds.put(2131297035, 8);
        sViewsWithIds.put(2131297037, 9);
        sViewsWithIds.put(2131297038, 10);
        sViewsWithIds.put(2131297032, 11);
        sViewsWithIds.put(2131296416, 12);
        sViewsWithIds.put(2131296414, 13);
        sViewsWithIds.put(2131296415, 14);
        sViewsWithIds.put(2131297031, 15);
    }

    /**
     * The arguments reach the superclass in a different order, with localFieldCount as its third
     * argument. The view constructor passes 0 here, with a null component.
     */
    public ActivityFormBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id and value is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Non-zero means a pass is pending. invalidateAll() sets it to 0x1 and executeBindings()
     * resets it to 0.
     */
    public long mDirtyFlags;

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
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x1. executeBindings() then clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityFormBinding(View view) {
        // 16 is the array length: slot 0 plus the fifteen slots listed in sViewsWithIds.
        this(view, mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ActivityFormBinding(View view, Object[] bindings) {
        this(0, view, null);
        TextView text13 = (TextView) bindings[13];
        TextView text14 = (TextView) bindings[14];
        TextView text12 = (TextView) bindings[12];
        MaterialButton button4 = (MaterialButton) bindings[4];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        TextView text15 = (TextView) bindings[15];
        Layer layer11 = (Layer) bindings[11];
        TextView text7 = (TextView) bindings[7];
        TextView text8 = (TextView) bindings[8];
        TextView text9 = (TextView) bindings[9];
        TextView text10 = (TextView) bindings[10];
        TextView text1 = (TextView) bindings[1];
        TextView text5 = (TextView) bindings[5];
        TextView text6 = (TextView) bindings[6];
        // -1 marks every bit dirty until invalidateAll() below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
