/*
 * Binds a toolbar layout whose navigation and menu clicks are routed through the
 * ConsumptionHelpDialog held in mData, which setVariable() stores under id 1. executeBindings()
 * attaches the navigation and menu listeners only on the pass marked by invalidateAll(). Both
 * handlers read mData at click time, so replacing it needs no rebind of the toolbar. A navigation
 * click navigates up from the object's fragment, and a menu click shows its help dialog for that
 * item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.holder.MenuItemClickHandler;
import listener.MenuItemClickListener;
import member.order.ConsumptionHelpDialog;
import member.order.OrderFilterViewModel;
import androidx.databinding.ViewDataBinding;

public final class MainToolbarBinding extends ToolbarBindingBase implements ClickHandler, MenuItemClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The bits are 1 for new data and 4 for a full invalidation. The constructor replaces -1 with
     * 4.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131297335, 2);
        viewIdMap.put(2131297014, 3);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            mData = ((ConsumptionHelpDialog) variable);
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        else if (4 == variableId) {
            OrderFilterViewModel viewModel = (OrderFilterViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // With no data this returns false, which leaves the menu click unhandled.
        ConsumptionHelpDialog data = (ConsumptionHelpDialog) mData;
        if (null != data) {
            data.showHelpDialog(item);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId, View view) {
        ConsumptionHelpDialog data = (ConsumptionHelpDialog) mData;
        if (null != data) {
            androidx.navigation.fragment.NavHostFragment.findNavController(data.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is not checked here, so new data does not reattach the listeners; they read mData
        // only when clicked.
        if ((dirtyFlags & 4L) != 0) {
            ((MaterialToolbar) this.contentView).setNavigationOnClickListener(navigationClickListener);
            ((MaterialToolbar) this.contentView).setOnMenuItemClickListener(menuItemClickListener);
        }
    }

    public final ClickListener navigationClickListener;
    /**
     * Created with this binding as handler and id 2, while the navigation listener uses id 1.
     */
    public final MenuItemClickListener menuItemClickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }

    public MainToolbarBinding(final View root) {
        // 4 is the bindings array size. The root LinearLayout is slot 0 and the toolbar is slot 1.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private MainToolbarBinding(final View root, final Object[] bindings) {
        super(null, root, (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((MaterialToolbar) this.contentView).setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll() marks the pass that attaches them.
        navigationClickListener = new ClickListener(this, 1);
        menuItemClickListener = new MenuItemClickListener(this, 2);
        invalidateAll();
    }
}
