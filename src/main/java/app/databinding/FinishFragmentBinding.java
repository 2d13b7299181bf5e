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
import finish.RepositoryViewModel;
import listener.MenuItemClickListener;
import tw.com.cydatro.app.modules.cart.finish.FinishFragment;
import app.collect.UserViewModel;

/**
 * List screen with a toolbar. The only binding work is installing the toolbar menu listener, which
 * calls into the FinishFragmentListener.
 */
public final class FinishFragmentBinding extends ListToolbarBinding2 implements MenuItemClickHandler {
    public long mDirtyFlags;
    public final MenuItemClickListener menuClickListener;

    public FinishFragmentBinding(View view) {
        // 3 slots, indices 0–2. Only slot 2, the list, comes from the id table.
        this(view, S.j_2.v(view, 3, null, sViewsWithIds));
    }

    private FinishFragmentBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        C(view);
        // Created before t(), because p() installs this field once bit 4 is set.
        this.menuClickListener = new MenuItemClickListener(this, 1);
        t();
    }

    @Override
    public final boolean D(int i, Object obj) {
        if (1 == i) {
            this.viewModel = (FinishFragmentListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            n(1);
            y();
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
        if (finishFragmentListener != null) {
            FinishFragment fragment = finishFragmentListener.fragment;
            UserViewModel.loadUserInfo((UserViewModel) fragment.sharedViewModel.getValue(), new FragmentProvider(fragment, 2), 1);
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 from t() installs the listener. A new view model sets bit 1, which this pass
        // ignores.
        if ((j & 4) != 0) {
            this.toolbar.setOnMenuItemClickListener(this.menuClickListener);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        y();
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297128, 2);
    }
}
