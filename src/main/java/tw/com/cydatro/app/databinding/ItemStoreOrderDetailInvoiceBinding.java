/*
 * Holds the inflated invoice row of an order detail: its LinearLayout root plus five child views
 * kept as public fields, so adapters read them without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the children by id and either returns
 * the binding or throws for the first one that is absent.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of item_store_order_detail_invoice.xml.
 */
public final class ItemStoreOrderDetailInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout block;

    @NonNull
    public final TextView recipient;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    /**
     * Stores views that were already looked up; bind is the path that checks each one exists
     * before calling this.
     */
    public ItemStoreOrderDetailInvoiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout block,
            @NonNull TextView recipient,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView status,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.block = block;
        this.recipient = recipient;
        this.recyclerView = recyclerView;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreOrderDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOrderDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding by hand keeps root as the layout's own view. With
        // true, LayoutInflater would return the parent, which bind would then search and cast. The
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_store_order_detail_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static ItemStoreOrderDetailInvoiceBinding bind(@NonNull View rootView) {
        // id keeps the id of the latest lookup, so after a break it names the missing view. Checks
        // run block, recipient, recyclerView, status, title, and only the first absent one is
        // reported.
        int id = 0;
        missing: {
            id = R.id.block;
            LinearLayout block = ViewBindings.findChildViewById(rootView, id);
            if (block == null) {
                break missing;
            }
            id = R.id.recipient;
            TextView recipient = ViewBindings.findChildViewById(rootView, id);
            if (recipient == null) {
                break missing;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missing;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            // Reached only when all five views exist; a root that is not a LinearLayout fails this
            // cast instead.
            return new ItemStoreOrderDetailInvoiceBinding((LinearLayout) rootView, block, recipient, recyclerView, status, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
