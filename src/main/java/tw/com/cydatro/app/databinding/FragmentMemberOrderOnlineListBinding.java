/*
 * Binds typed references to the views of one inflated layout with a CoordinatorLayout root.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id in
 * a fixed order and throws if any is absent. Only then does the constructor store the references,
 * which stay final for the binding's life.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.dornelor.library.core.view.spinner.AppSpinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of fragment_member_order_online_list.xml.
 */
public final class FragmentMemberOrderOnlineListBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppSpinner rangeSpinner;

    @NonNull
    public final AppSpinner statusSpinner;

    @NonNull
    public final TextView textView21;

    /**
     * Stores the references without checks; bind is the path that ensures none is null.
     */
    public FragmentMemberOrderOnlineListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppSpinner rangeSpinner,
            @NonNull AppSpinner statusSpinner,
            @NonNull TextView textView21) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rangeSpinner = rangeSpinner;
        this.statusSpinner = statusSpinner;
        this.textView21 = textView21;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberOrderOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberOrderOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_member_order_online_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static FragmentMemberOrderOnlineListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the view that failed.
        int id = 0;
        // For example, if the list and refresh layout are found but rangeSpinner is not, the break
        // leaves id at R.id.rangeSpinner and control reaches the throw below.
        missing: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missing;
            }
            id = R.id.rangeSpinner;
            AppSpinner rangeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rangeSpinner == null) {
                break missing;
            }
            id = R.id.statusSpinner;
            AppSpinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
            if (statusSpinner == null) {
                break missing;
            }
            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missing;
            }
            // Assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new FragmentMemberOrderOnlineListBinding((CoordinatorLayout) rootView, recyclerView, refreshLayout, rangeSpinner, statusSpinner, textView21);
        }
        // The numeric id becomes its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
