/*
 * Holds the views of a detail layout that has eleven id-mapped children and no variables. The
 * single-argument constructor builds a twelve-slot array with mapBindings, passes ten views to the
 * base class, clears the root tag and calls invalidateAll(). executeBindings() only clears the
 * flag because nothing is bound, and setVariable() accepts every id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.text.TagTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

public final class DetailContentBinding extends CartItemBinding5 {
    /**
     * Each entry maps a view id to a slot from 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    

    static {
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

    /**
     * Has no initializer, so it is 0 until the private constructor sets -1 and invalidateAll()
     * then sets 0x1.
     */
    public long dirtyFlags;
    @Override public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // After invalidateAll() runs, hasPendingBindings() reports dirty until the next p clears the flags.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }
    
    /**
     * Only forwards the views to the base class; dirtyFlags stays 0 and invalidateAll() is not
     * called.
     */
    public DetailContentBinding(final DataBindingComponent bindingComponent, final View root, final com.google.android.material.button.MaterialButton buyButton, final androidx.constraintlayout.widget.ConstraintLayout container, final TextView gemLabel, final TextView itemLabel, final TextView itemValue, final TextView memberPriceLabel, final TextView originalPriceLabel, final TextView priceValue, final TextView storageLabel, final TagTextView titleView) {
        super(bindingComponent, root, buyButton, container, gemLabel, itemLabel, itemValue, memberPriceLabel, originalPriceLabel, priceValue, storageLabel, titleView);
    }
    

    public DetailContentBinding(View view) {
        // Twelve slots cover index 0 plus the eleven mapped ids; reading a higher index would go
        // past the end of the array.
        this(view, mapBindings(null, view, 12, null, viewIdMap));
    }

    private DetailContentBinding(View view, Object[] views) {
        // The base order differs from the slot order: buyButton 6, container 0, gemLabel 4,
        // itemLabel 11, itemValue 8, memberPriceLabel 5, originalPriceLabel 9, priceValue 10,
        // storageLabel 1, titleView 3. The root layout also serves as the container.
        this(null, view, (MaterialButton) views[6], (ConstraintLayout) views[0], (TextView) views[4], (TextView) views[11], (TextView) views[8], (TextView) views[5], (TextView) views[9], (TextView) views[10], (TextView) views[1], (TagTextView) views[3]);
        MaterialButton buttonAt6 = (MaterialButton) views[6];
        ConstraintLayout layoutAt0 = (ConstraintLayout) views[0];
        // Slots 2 and 7 are only cast to View and are not kept.
        View viewAt2 = (View) views[2];
        View viewAt7 = (View) views[7];
        TextView textAt4 = (TextView) views[4];
        TextView textAt11 = (TextView) views[11];
        TextView textAt8 = (TextView) views[8];
        TextView textAt5 = (TextView) views[5];
        TextView textAt9 = (TextView) views[9];
        TextView textAt10 = (TextView) views[10];
        TextView textAt1 = (TextView) views[1];
        TagTextView tagTextAt3 = (TagTextView) views[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
