/*
 * Binds a cart order-list layout that has no bound variables. Its views reach GroupListBaseBinding
 * through the constructor. The public View constructor runs mapBindings() over the inflated tree,
 * hands the found views to the base class, clears the root's tag and calls invalidateAll(). That
 * sets bit 1 and requests a rebind, and the next executeBindings() resets the flags to 0. Only the
 * dirty flags are shared between methods, always read and written under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.cydatro.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This binding has no bound expressions. Its views come from the constructor, and executeBindings() only clears
 * the flags.
 */
public final class CartListBinding extends GroupListBaseBinding {

    /**
     * Maps each layout view id to its index in the array that mapBindings() fills. Slot 0 is left
     * for the root, so the listed ids use slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 in the private constructor and is narrowed to 1 by invalidateAll(). Zero means
     * nothing pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.about_layout_text, 1);
        sViewsWithIds.put(R.id.order_list, 2);
        sViewsWithIds.put(R.id.order_setting, 3);
        sViewsWithIds.put(R.id.order_total, 4);
        sViewsWithIds.put(R.id.subtotal_text, 5);
        sViewsWithIds.put(R.id.subtotal_count, 6);
        sViewsWithIds.put(R.id.shipping_text, 7);
        sViewsWithIds.put(R.id.shipping_count, 8);
        sViewsWithIds.put(R.id.total_text, 9);
        sViewsWithIds.put(R.id.total_count, 10);
    }

    public CartListBinding(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView list,
            Group orderSetting,
            View orderTotal,
            TextView shippingCount,
            TextView shippingText,
            TextView subtotalCount,
            TextView subtotalText
    ){
        super(bindingComponent, root, list, orderSetting, orderTotal, shippingCount, shippingText, subtotalCount, subtotalText);
    }

    /**
     * Reports every variable id as accepted, so a caller's setVariable() never fails here even
     * though nothing is bound.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll() and executeBindings(), so a concurrent reset or
        // set is seen whole. Any nonzero value counts as pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings() reports pending work until the next executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to record.
        return false;
    }

    public CartListBinding(View view) {
        // mapBindings() returns an array of 11 entries: the root at 0 plus one entry per id in
        // sViewsWithIds.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private CartListBinding(View view, Object[] bindings) {
        this(null, view, (RecyclerView) bindings[2], (Group) bindings[10], (View) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3]);
        View childView4 = (View) bindings[4];
        TextView text1 = (TextView) bindings[1];
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        Group group10 = (Group) bindings[10];
        View childView9 = (View) bindings[9];
        TextView text8 = (TextView) bindings[8];
        TextView text7 = (TextView) bindings[7];
        TextView text6 = (TextView) bindings[6];
        TextView text5 = (TextView) bindings[5];
        TextView text3 = (TextView) bindings[3];
        // Marks every bit dirty until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag() ties the root view to this binding so later lookups from the view find the
        // same instance.
        setRootTag(view);
        // Runs last, after every view field is set, so the rebind it requests never touches a
        // half-built binding.
        invalidateAll();
    }
}
