package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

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
    public final void p() {
        // No variable is bound, so a pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            // Bit 1 only makes s() report pending work until the next p().
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean D(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ListToolbarBindingImpl(S.c_2 bindingComponent, View view, MaterialButton actionButton, TextView subtitleView, RecyclerView listView, TextView countView, MaterialToolbar toolbar, TextView titleView) {
        super(bindingComponent, view, actionButton, subtitleView, listView, countView, toolbar, titleView);
    }
}
