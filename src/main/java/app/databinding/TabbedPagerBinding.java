package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import callback.ClickHandler;
import callback.ClickListener;
import app.listing.FavoriteFragmentRef;
import app.listing.FavoriteViewModel;

/**
 * Routes the toolbar navigation click, through mCallback4, to the fragment of the current
 * viewModel.
 */
public final class TabbedPagerBinding extends PagerToolbarBinding2
        implements ClickHandler {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback4;

    static {
        VIEW_INDICES.put(2131297335, 2);
        VIEW_INDICES.put(2131297014, 3);
    }

    public TabbedPagerBinding(View view) {
        this(view, S.j_2.v(view, 4, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private TabbedPagerBinding(View view, Object[] bindings) {
        super(null, view, (ViewPager2) bindings[3], (MaterialToolbar) bindings[1], (TabLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        C(view);
        // mCallback4 is final and must exist before p() hands it to the toolbar.
        mCallback4 = new ClickListener(this, 1);
        t();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 2 (value 4) is the only bit p() checks. Setting viewModel (bit 0) does not
            // attach the listener again.
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (FavoriteFragmentRef) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            n(1);
            y();
            return true;
        }
        if (4 == variableId) {
            // The value is cast and then dropped, so a wrong type still throws ClassCastException.
            FavoriteViewModel favoriteViewModel = (FavoriteViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FavoriteFragmentRef viewModel = this.viewModel;
        if (viewModel != null) {
            C2.h.a(viewModel.fragment).d();
        }
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.toolbar.setNavigationOnClickListener(mCallback4);
        }
    }
}
