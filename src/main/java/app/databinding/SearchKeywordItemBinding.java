package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
    @Override public final void p() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String keywordName;
        final tw.com.cydatro.app.repositories.models.SearchModel.Keyword keyword = (tw.com.cydatro.app.repositories.models.SearchModel.Keyword) this.keyword;

        // The 0x1 bit comes from D for id 2 and 0x2 from t(). Either one rewrites the label.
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
            m1.a_2.g(this.label, keywordName);
        }
    }

    @Override public final void t() {
        synchronized (this) {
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
        // Other ids return false without marking the binding dirty.
        if (2 == variableId) {
            keyword = (tw.com.cydatro.app.repositories.models.SearchModel.Keyword) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            n(2);
            y();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    public SearchKeywordItemBinding(final S.c_2 bindingComponent, final View root, final com.google.android.material.button.MaterialButton button, final TextView label) {
        super(bindingComponent, root, button, label);
    }

}
