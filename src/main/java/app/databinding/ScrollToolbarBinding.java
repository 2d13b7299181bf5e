/*
 * Binds a toolbar's navigation click to a sub-order fragment holder. setVariable() stores the
 * holder under id 1, and invalidateAll() marks 0x4, so executeBindings() attaches
 * navigationListener to the toolbar. A click reaches onClick() through that listener, which reads
 * the current holder and navigates up from its fragment. The constructor finds eight slots, passes
 * five views to the base class, creates the listener and calls invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import androidx.databinding.ViewDataBinding;

public final class ScrollToolbarBinding extends ProfileHeaderBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    /**
     * Created once per binding with source 1; onClick() ignores the source.
     */
    public final ClickListener navigationListener;

    static {
        // Ids map to slots 2 to 7; slot 1, the toolbar, is not in this table.
        viewIdMap.put(2131297171, 2);
        viewIdMap.put(2131296755, 3);
        viewIdMap.put(2131296911, 4);
        viewIdMap.put(2131297109, 5);
        viewIdMap.put(2131296646, 6);
        viewIdMap.put(2131297128, 7);
    }

    public long dirtyFlags = -1L;
    @Override public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll() sets 0x4, so the listener is attached on a full rebind, not when D sets
        // variable 1 (0x1).
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setNavigationOnClickListener(this.navigationListener);
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Setting the holder only marks 0x1, which executeBindings() does not act on. The
            // listener still sees the new holder because onClick() reads profileViewModel at click
            // time.
            profileViewModel = (suborder.item.SubOrderItemFragmentHolder) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            // Id 4 is accepted and cast, so a wrong type throws ClassCastException, but the value
            // is not stored.
            final suborder.item.SubOrderItemViewModel viewModel = (suborder.item.SubOrderItemViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    public ScrollToolbarBinding(final View root) {
        // Eight slots: 0 is the LinearLayout root, 1 the toolbar, and 2 to 7 come from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ScrollToolbarBinding(final View root, final Object[] bindings) {
        // The base gets slots 3, 4, 5, 7 and 1, in that order.
        super(null, root, (com.facebook.drawee.view.SimpleDraweeView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (androidx.recyclerview.widget.RecyclerView) bindings[7],
            (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
        // Views the base class does not keep are still type-checked.
        final View dividerView = (View) bindings[6];
        final androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        final android.widget.LinearLayout _rootView = (android.widget.LinearLayout) bindings[0];
        _rootView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), because the 0x4 pass in p reads this field.
        this.navigationListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onClick(final int source, final View v) {
        final suborder.item.SubOrderItemFragmentHolder viewModel = profileViewModel;

        // With no holder set, a click does nothing.
        if (viewModel != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(viewModel.fragment).navigateUp();
        }
    }
}
