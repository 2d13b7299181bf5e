package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.events.ActionEvent;
import app.events.StateEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This binding has no bound expressions. Its views come from the constructor, and p() only clears
 * the flags.
 */
public final class RefreshListBinding5 extends RefreshListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public RefreshListBinding5(
            S.c_2 bindingComponent,
            View root,
            RecyclerView list,
            SmartRefreshLayout refreshLayout
    ){
        super(bindingComponent, root, list, refreshLayout);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Ids 1 and 4 return true. The cast still throws ClassCastException for a value of any
        // other type. Other ids return false.
        if (1 == variableId) {
            ActionEvent action = (ActionEvent) variable;
            return true;
        }
        if (4 == variableId) {
            StateEvent state = (StateEvent) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        // No view reads these flags, so a pass only resets them and s() stops reporting pending
        // work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
