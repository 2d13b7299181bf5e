/*
 * Binds a list screen with a toolbar to a FinishFragmentListener. Toolbar menu clicks come back to
 * onMenuItemClick, which asks the fragment's UserViewModel to refresh the member. executeBindings
 * installs the shared MenuItemClickListener only on a full rebind (bit 4). A new view model passed
 * to setVariable marks bit 1 only, because the handler reads viewModel when the click happens. The
 * constructor maps three slots, creates the listener and calls invalidateAll so that it gets
 * installed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.MenuItemClickHandler;
import app.hilt.fragment.FinishFragmentListener;
import app.hilt.fragment.FragmentProvider;
import app.hilt.fragment.RepositoryViewModel;
import listener.MenuItemClickListener;
import tw.com.cydatro.app.modules.cart.finish.FinishFragment;
import app.collect.UserViewModel;
import androidx.databinding.ViewDataBinding;

public final class FinishFragmentBinding extends ListToolbarBinding2 implements MenuItemClickHandler {
    /**
     * Bit 1 marks a new viewModel and bit 4 a full rebind from invalidateAll; bit 2 is not used in
     * this class.
     */
    public long mDirtyFlags;
    public final MenuItemClickListener menuClickListener;

    public FinishFragmentBinding(View view) {
        // The array has three slots: the root layout, the toolbar, and the RecyclerView found by
        // id.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private FinishFragmentBinding(View view, Object[] bindings) {
        // In the superclass, slot 2 becomes the RecyclerView and slot 1 the toolbar.
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), because executeBindings() installs this field once bit 4 is set.
        this.menuClickListener = new MenuItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 1 is the view model. Id 4 is accepted and returns true, but the value is not
        // stored and no rebind is requested.
        if (1 == i) {
            this.viewModel = (FinishFragmentListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (4 == i) {
            RepositoryViewModel repositoryViewModel = (RepositoryViewModel) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FinishFragmentListener finishFragmentListener = this.viewModel;
        // With no view model, the click is reported as not handled by returning false.
        if (finishFragmentListener != null) {
            FinishFragment fragment = finishFragmentListener.fragment;
            // Precondition: the listener's fragment field must be non-null, because it is
            // dereferenced here without a check.
            fragment.getUserViewModel().refreshMember(new FragmentProvider(fragment, 2));
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 from invalidateAll() installs the listener. A new view model sets bit 1, which this pass
        // ignores.
        if ((j & 4) != 0) {
            this.toolbar.setOnMenuItemClickListener(this.menuClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297128, 2);
    }
}
