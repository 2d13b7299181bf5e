package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding with no variables. executeBindings() only clears the flags and writes nothing to the views.
 */
public final class ContentBinding2 extends ViewDataBinding {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296800, 1);
        sViewsWithIds.put(2131297361, 2);
        sViewsWithIds.put(2131296801, 3);
    }

    // pending rebind flags
    public long mDirtyFlags;

    /**
     * The flags start at 0 and this constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public ContentBinding2(int id, View rootView, Object variablesWrapper) {
        super(variablesWrapper, rootView, id);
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
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ContentBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ContentBinding2(View view, Object[] mapBindings) {
        // Four slots. The constructor gets 0, the view and null, and only slot 0's tag is
        // cleared afterwards.
        this(0, view, null);
        View view1 = (View) mapBindings[1];
        View view3 = (View) mapBindings[3];
        TextView textView2 = (TextView) mapBindings[2];
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
