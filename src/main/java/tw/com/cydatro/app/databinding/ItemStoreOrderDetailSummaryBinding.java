/*
 * Holds the inflated summary row of an order detail: a LinearLayout root and five TextViews
 * exposed as public fields. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up amount, count, discount, points and total in that order. It builds the binding
 * only if every one is present, and otherwise throws with the resource name of the first missing
 * id.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of item_store_order_detail_summary.xml.
 */
public final class ItemStoreOrderDetailSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView points;

    @NonNull
    public final TextView total;

    /**
     * Takes views that were already found; callers normally go through bind, which guarantees none
     * of them is null.
     */
    public ItemStoreOrderDetailSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amount,
            @NonNull TextView count,
            @NonNull TextView discount,
            @NonNull TextView points,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.amount = amount;
        this.count = count;
        this.discount = discount;
        this.points = points;
        this.total = total;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so the value handed to
        // bind is the layout's root, not the parent. The parent is only used for layout params
        // here.
        View root = inflater.inflate(R.layout.item_store_order_detail_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static ItemStoreOrderDetailSummaryBinding bind(@NonNull View rootView) {
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // set to the view that was missing. For example, a layout lacking discount reports that
        // name even though amount and count were found.
        int id = 0;
        missing: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missing;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missing;
            }
            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missing;
            }
            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missing;
            }
            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missing;
            }
            return new ItemStoreOrderDetailSummaryBinding((LinearLayout) rootView, amount, count, discount, points, total);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
