package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import net.dornelor.library.core.view.round.RoundedConstraintView;

public final class SearchKeywordItemBinding extends SearchKeywordBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    static {
        // Holds one entry, with value 2. The constructor takes the button and label directly.
        viewIdMap.put(2131296461, 2);
    }

    public long dirtyFlags;
    /**
     * Snapshot and clear under the lock, so a keyword set during binding is kept for the next
     * pass.
     */
    @Override public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String keywordName;
        final tw.com.cydatro.app.repositories.models.SearchModel.Keyword keyword = (tw.com.cydatro.app.repositories.models.SearchModel.Keyword) this.keyword;

        // The 0x1 bit comes from D for id 2 and 0x2 from invalidateAll(). Either one rewrites the label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyword != null) {
                // read keyword.name
                keywordName = keyword.getName();
            }
            else {
                // A null keyword writes a null name to the label.
                keywordName = null;
            }
        }
        else {
            keywordName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, keywordName);
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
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
        // Other ids return false without marking the binding dirty.
        if (2 == variableId) {
            keyword = (tw.com.cydatro.app.repositories.models.SearchModel.Keyword) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    public SearchKeywordItemBinding(final DataBindingComponent bindingComponent, final View root, final com.google.android.material.button.MaterialButton button, final TextView label) {
        super(bindingComponent, root, button, label);
    }

    public SearchKeywordItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private SearchKeywordItemBinding(View view, Object[] bindings) {
        // The count 3 must be one more than the highest index read below (0, 1 and 2). If it is
        // lowered, the reads below go past the end of the array.
        // Index 0 is the layout root and is cast to RoundedConstraintView. Changing the root
        // element type in card_search_history without changing this cast throws
        // ClassCastException here.
        // The constructor takes the button first and the text second, while the array holds them
        // as index 2 and index 1. Keep this order if the layout is reordered.
        this(null, view, (MaterialButton) bindings[2], (TextView) bindings[1]);
        RoundedConstraintView root = (RoundedConstraintView) bindings[0];
        MaterialButton clearButton = (MaterialButton) bindings[2];
        TextView searchHistoryItem = (TextView) bindings[1];
        // -1L sets all 64 bits, so every flag starts as dirty. This runs before the two calls
        // below so that the first pass treats every bound field as changed.
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        // The root's tag is cleared as well as the child's. That way no view in this layout
        // still carries a layout tag string once the binding owns it.
        ((RoundedConstraintView) bindings[0]).setTag(null);
        // Both calls run on every inline path, always in this order and always before the
        // binding is returned. Callers therefore never receive a binding on which they have not
        // run.
        setRootTag(view);
        invalidateAll();
    }
}
