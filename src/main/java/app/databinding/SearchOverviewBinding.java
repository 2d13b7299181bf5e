package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

/**
 * One search result section: its count text, its list and the "more" button. It has no variables:
 * the section delegates fill every view, so executeBindings() only clears the dirty flags.
 */
public final class SearchOverviewBinding extends ButtonRecyclerBinding {
    public long mDirtyFlags;

    public SearchOverviewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SearchOverviewBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.more.setTag(null);
        this.recyclerView.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables: every id is reported as accepted and nothing is stored.
        return true;
    }
}
