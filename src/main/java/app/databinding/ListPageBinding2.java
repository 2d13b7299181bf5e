package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding with no variables. Nothing is read, so a rebind only clears the dirty flags.
 */
public final class ListPageBinding2 extends ListBindingBase2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131296883, 2);
        sViewsWithIds.put(2131297128, 3);
    }

    /**
     * The constructor does not call t(), and mDirtyFlags starts at 0, so s() reports false until
     * t() sets the flag.
     */
    public ListPageBinding2(S.c_2 bindingComponent, View root, RelativeLayout layout, TextView title
            , RecyclerView recyclerView, TextView subtitle) {
        super(bindingComponent, root, layout, title, recyclerView, subtitle);
    }

    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing, so callers always see true.
        return true;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
