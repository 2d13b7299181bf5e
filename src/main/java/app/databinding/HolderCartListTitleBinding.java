/*
 * Binding for a cart group title row with a button and two texts and no variables. It maps the
 * views into four slots, clears their tags and keeps a dirty flag only to report pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a cart group's title row (holder_cart_list_title); CartShippingDelegate fills it in code.
 */
public final class HolderCartListTitleBinding extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are mapped to slots 1 to 3, and slot 0 holds the root.
        sViewsWithIds.put(2131296491, 1);
        sViewsWithIds.put(2131297386, 2);
        sViewsWithIds.put(2131297321, 3);
    }

    public long mDirtyFlags = -1L;

    public HolderCartListTitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private HolderCartListTitleBinding(View root, Object[] bindings) {
        // Slot 1 must be a MaterialButton and slots 2 and 3 must be TextViews, or these casts
        // throw.
        super(null, root, (MaterialButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting any layout variable from code returns false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only; hasPendingBindings() then reports false until invalidateAll()
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
