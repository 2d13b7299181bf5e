package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;

import invoice.InvoiceViewModel;
import invoice.TabListState;
import androidx.databinding.ViewDataBinding;

/**
 * The toolbar's navigation click is routed through handleClick via mCallback154.
 */
public final class ToolbarBinding extends RecyclerToolbarBinding implements ClickHandler {
    public final ClickListener mCallback154;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The navigation listener is only set on a full rebind.
        if ((flags & 4) == 0) {
            return;
        }
        this.toolbar.setNavigationOnClickListener(this.mCallback154);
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
            // This overwrites the flags rather than ORing them. Bit 4 is the only one executeBindings() acts on.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Setting the tab state raises only bit 1, which executeBindings() ignores. That is enough because
        // handleClick reads mTabState when the click happens.
        if (1 == i) {
            this.mTabState = (TabListState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (4 == i) {
            InvoiceViewModel viewModel = (InvoiceViewModel) obj;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ToolbarBinding(View view, Object[] views) {
        // The array must reach position 2. viewIdMap supplies that position, and positions 0 and 1
        // are tagged views.
        super(null, view, (RecyclerView) views[2], (MaterialToolbar) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll() so the field executeBindings() reads is already set at the first
        // full rebind. handleClick ignores its id.
        this.mCallback154 = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131297128, 2);
    }

    @Override
    public final void onClick(int i, View view) {
        TabListState tabListState = this.mTabState;
        // Until a tab state has been set, navigation clicks do nothing.
        if (tabListState != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(tabListState.fragment).navigateUp();
        }
    }
}
