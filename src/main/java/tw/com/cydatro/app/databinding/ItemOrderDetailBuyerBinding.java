/*
 * Binds typed references to the three text views inside one inflated layout with a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds each text view by id in a fixed
 * order and throws on the first one absent. A binding made by bind therefore never holds a null.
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
 * View binding of item_order_detail_buyer.xml.
 */
public final class ItemOrderDetailBuyerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView name;

    public ItemOrderDetailBuyerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView address,
            @NonNull TextView mobile,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.mobile = mobile;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so there are no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; attaching is done below
        // and requires a non-null parent when asked for.
        View root = inflater.inflate(R.layout.item_order_detail_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static ItemOrderDetailBuyerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if address is found but mobile is not,
        // the break leaves id at R.id.mobile for the message.
        int id = 0;
        missing: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missing;
            }
            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missing;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missing;
            }
            // Assumes the root is a LinearLayout; any other type throws ClassCastException.
            return new ItemOrderDetailBuyerBinding((LinearLayout) rootView, address, mobile, name);
        }
        // Reached only by a break; the id is turned into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
