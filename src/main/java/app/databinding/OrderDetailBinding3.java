package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.view.GroupDonateItem;

/**
 * Binding with no data of its own. D accepts variable id 2 and stores nothing, and p only clears
 * dirtyFlags.
 */
public final class OrderDetailBinding3 extends ProductSummaryBindingBase {

    /**
     * Maps view ids to indices 1 to 10 in the order put here. Each id must appear once, because a
     * repeated put overwrites the earlier index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296911, 1);
        sViewsWithIds.put(2131296632, 2);
        sViewsWithIds.put(2131296648, 3);
        sViewsWithIds.put(2131296647, 4);
        sViewsWithIds.put(2131296423, 5);
        sViewsWithIds.put(2131296800, 6);
        sViewsWithIds.put(2131297317, 7);
        sViewsWithIds.put(2131297198, 8);
        sViewsWithIds.put(2131297205, 9);
        sViewsWithIds.put(2131297209, 10);
    }

    public OrderDetailBinding3(
        @Nullable S.c_2 bindingComponent,
        @NonNull View view,
        @NonNull TextView productName,
        @NonNull TextView productQuantityNumber,
        @NonNull TextView productTotal,
        @NonNull TextView totalLabel,
        @NonNull TextView total,
        @NonNull TextView discountLabel,
        @NonNull TextView discount
    ) {
        super(bindingComponent, view, productName, productQuantityNumber, productTotal, totalLabel, total, discountLabel, discount);
    }

    @Override
    public final boolean D(int variableId, @Nullable Object variant) {
        if (2 == variableId) {
            // The cast throws ClassCastException for a value that is not a GroupDonateItem.
            // Nothing is stored or marked dirty.
            GroupDonateItem donateItem = (GroupDonateItem) variant;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 2 keeps s() true until the next p clears it.
            this.dirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int localFieldId2, @Nullable Object obj) {
        return false;
    }
}
