/*
 * Binds the customer service screen, where the only behaviour is the back button. viewIdMap lets
 * mapBindings also find views by id. The constructor passes the mapped views to the base class,
 * and the first pass of executeBindings() attaches the navigation listener. The handler and view
 * model given to setVariable are stored, but no pass here reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Customer service records: a refreshable list under a toolbar whose navigation button goes back.
 * The fragment fills the list; variables 1 and 4 are only kept.
 */
public final class FragmentMemberCustomerBinding extends ToolbarBinding2 {
    /**
     * Maps five view ids to binding slots 3 to 7, so mapBindings fills those slots with views
     * looked up by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final View.OnClickListener navigationClickListener;

    static {
        viewIdMap.put(2131296919, 3);
        viewIdMap.put(2131297421, 4);
        viewIdMap.put(2131296396, 5);
        viewIdMap.put(2131297129, 6);
        viewIdMap.put(2131297127, 7);
    }

    public FragmentMemberCustomerBinding(View view) {
        // Eight slots are mapped; slots 3 to 7 come through viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private FragmentMemberCustomerBinding(View view, Object[] bindings) {
        // Slot order differs from the argument order: slot 5 is the app bar, 0 the container, 7
        // the list, 6 the refresh layout, 1 the toolbar and 2 the title.
        super(null, view, (AppBarLayout) bindings[5], (LinearLayout) bindings[0], (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[6], (MaterialToolbar) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.navigationClickListener = v -> Navigation.findNavController(v).navigateUp();
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial pass, bit 4, attaches the navigation listener.
        if ((dirtyFlags & 4L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the first-pass bit is set, and executeBindings() tests no other bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The bits set here make hasPendingBindings() true until the next pass clears them,
        // although that pass changes no view for them.
        if (1 == variableId) {
            this.handler = variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == variableId) {
            this.viewModel = variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
