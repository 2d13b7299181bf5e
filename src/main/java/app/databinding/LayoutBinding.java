package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import android.widget.LinearLayout;

public final class LayoutBinding extends LinearLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    static {
        // Slots 1 and 2 are listed, but the constructor takes only layoutView.
        viewIdMap.put(2131297290, 1);
        viewIdMap.put(2131296921, 2);
    }

    public long dirtyFlags;
    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, which hasPendingBindings() reports as dirty until p clears it.
            dirtyFlags = 0x2L;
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
        // Id 4 returns true, but the model is not kept, so no flag is set and p has nothing to
        // bind.
        if (4 == variableId) {
            app.collect.PlaceholderViewModel viewModel = (app.collect.PlaceholderViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    public LayoutBinding(final DataBindingComponent bindingComponent, final View root, final android.widget.LinearLayout layoutView) {
        super(bindingComponent, root, layoutView);
    }
    

    public LayoutBinding(View view) {
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private LayoutBinding(View view, Object[] views) {
        // The count passed here is one more than the highest index read below: 3 covers views[0]
        // to views[2]. If the layout gains a view at a higher index, this number must be raised
        // along with it.
        // Each cast must match the view type the layout declares at that index. If a layout edit
        // changes, say, view 0 from LinearLayout to another type, this line throws
        // ClassCastException when the binding is created.
        this(null, view, (LinearLayout) views[0]);
        LinearLayout layoutAt0 = (LinearLayout) views[0];
        FragmentContainerView fragmentContainerAt2 = (FragmentContainerView) views[2];
        View viewAt1 = (View) views[1];
        // -1L is 0xFFFFFFFFFFFFFFFF, so all 64 bits of dirtyFlags are set and every flag starts
        // out dirty. Every hand-built case sets this before the calls at the end of the case.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Every hand-built case ends with these two calls, made after dirtyFlags and the tags are
        // set. A new case should keep the same order.
        setRootTag(view);
        invalidateAll();
    }
}
