package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.text.TagTextView;

/**
 * Exposes only views and has no variables, so p only clears the flags and D stores nothing.
 */
public final class DetailContentBinding extends CartItemBinding5 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    static {
        // Values run from 1 to 11 with none repeated. Keep them unique when adding entries, or two
        // keys share one slot.
        viewIdMap.put(2131297385, 1);
        viewIdMap.put(2131296764, 2);
        viewIdMap.put(2131297444, 3);
        viewIdMap.put(2131296943, 4);
        viewIdMap.put(2131297289, 5);
        viewIdMap.put(2131296491, 6);
        viewIdMap.put(2131296799, 7);
        viewIdMap.put(2131297195, 8);
        viewIdMap.put(2131297321, 9);
        viewIdMap.put(2131297384, 10);
        viewIdMap.put(2131297077, 11);
    }

    public long dirtyFlags;
    @Override public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final void t() {
        synchronized (this) {
            // After t() runs, s() reports dirty until the next p clears the flags.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }
    
    /**
     * Arguments go to the base in the same order. Swapping two TextViews still compiles but hands
     * over the wrong view.
     */
    public DetailContentBinding(final S.c_2 bindingComponent, final View root, final com.google.android.material.button.MaterialButton buyButton, final androidx.constraintlayout.widget.ConstraintLayout container, final TextView gemLabel, final TextView itemLabel, final TextView itemValue, final TextView memberPriceLabel, final TextView originalPriceLabel, final TextView priceValue, final TextView storageLabel, final TextView storageValue, final TagTextView titleView) {
        super(bindingComponent, root, buyButton, container, gemLabel, itemLabel, itemValue, memberPriceLabel, originalPriceLabel, priceValue, storageLabel, storageValue, titleView);
    }
    
}
