package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.LinearLayout;

public final class ListToolbarBindingImpl extends ListToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // These eight views are resolved at positions 1 to 8. The constructor below takes views
        // that have already been resolved.
        viewIdMap.put(2131296396, 1);
        viewIdMap.put(2131297390, 2);
        viewIdMap.put(2131296634, 3);
        viewIdMap.put(2131296911, 4);
        viewIdMap.put(2131297410, 5);
        viewIdMap.put(2131297127, 6);
        viewIdMap.put(2131297361, 7);
        viewIdMap.put(2131296491, 8);
    }

    @Override
    public final void executeBindings() {
        // No variable is bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            // Bit 1 only makes hasPendingBindings() report pending work until the next executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, TextView subtitleView, RecyclerView listView, TextView countView, MaterialToolbar toolbar, TextView titleView) {
        super(bindingComponent, view, actionButton, subtitleView, listView, countView, toolbar, titleView);
    }

    public ListToolbarBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    private ListToolbarBindingImpl(View view, Object[] bindings) {
        // dialog_promotion_optional and dialog_promotion_pair, the case below, both read 9 slots
        // with the same types at indices 1 to 4 and 6 to 8. They differ only at index 5: a
        // TextView here and a TabLayout there. Each uses its own class's id map.
        // Only these six children reach the constructor, in an order that differs from their
        // indices. For example, bonusConfirm is index 8 but is passed first.
        this(null, view, (MaterialButton) bindings[8], (TextView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[7], (MaterialToolbar) bindings[2], (TextView) bindings[5]);
        AppBarLayout promotion = (AppBarLayout) bindings[1];
        MaterialButton bonusConfirm = (MaterialButton) bindings[8];
        CoordinatorLayout list = (CoordinatorLayout) bindings[3];
        TextView empty = (TextView) bindings[4];
        RecyclerView recycler = (RecyclerView) bindings[6];
        TextView submit = (TextView) bindings[7];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        TextView submitHint = (TextView) bindings[5];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
