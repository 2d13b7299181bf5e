package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class LayoutBinding extends LinearLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    static {
        // Slots 1 and 2 are listed, but the constructor takes only layoutView.
        viewIdMap.put(2131297290, 1);
        viewIdMap.put(2131296921, 2);
    }

    public long dirtyFlags;
    @Override public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final void t() {
        synchronized (this) {
            // Sets 0x2, which s() reports as dirty until p clears it.
            dirtyFlags = 0x2L;
        }
        y();
    }

    @Override public final boolean w(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    
    @Override public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final boolean D(final int variableId, final Object variable) {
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
 
    
    public LayoutBinding(final S.c_2 bindingComponent, final View root, final android.widget.LinearLayout layoutView) {
        super(bindingComponent, root, layoutView);
    }
    
}
