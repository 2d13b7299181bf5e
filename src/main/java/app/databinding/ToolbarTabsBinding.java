/*
 * Wires the toolbar's navigation button to move up from a fragment. The constructor maps a
 * four-slot array, hands the pager, toolbar and tabs to the base class, and builds mCallback4 from
 * this binding and source id 1. The first pass, triggered by bit 0x4, attaches mCallback4 to the
 * toolbar, and onClick reads contentAdapter when it runs. setVariable accepts id 1 for the content
 * adapter and id 4 for a view model it only casts.
 */
package app.databinding;

import android.view.View;

public final class ToolbarTabsBinding extends ToolbarPagerBaseBinding implements app.holder.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297335, 2);
        sViewsWithIds.put(2131297014, 3);
    }
    // listeners
    public final app.holder.ClickListener mCallback4;

    public ToolbarTabsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ToolbarTabsBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so it already exists when a pass attaches
        // it.
        mCallback4 = new app.holder.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full invalidate is what attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 return true, and any other id returns false.
        if (1 == variableId) {
            this.contentAdapter = (app.fragment.PickupFragmentHolder) variable;
            synchronized(this) {
                // executeBindings only tests 0x4, so this bit attaches nothing. The click reads
                // this.contentAdapter when it fires, so a new adapter needs no rebinding.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            // the value is only type-checked; nothing is bound to it
            app.fragment.RepositoryViewModel repositoryView = (app.fragment.RepositoryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x4. The listener stays attached after the first pass, so
        // later setVariable calls need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setNavigationOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // With no adapter the click does nothing. Otherwise findNavController looks up the
        // controller that hosts the adapter's fragment, and the result of navigateUp is ignored.
        // sourceId and the clicked view are also ignored.
        app.fragment.PickupFragmentHolder contentAdapter = this.contentAdapter;
        if (contentAdapter != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(contentAdapter.fragment).navigateUp();
        }
    }
    // dirty flags: 0x1 content adapter changed, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
