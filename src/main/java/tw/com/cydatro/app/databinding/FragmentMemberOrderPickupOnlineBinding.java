/*
 * Binds typed references to the views of one inflated layout whose root is itself the refresh
 * layout. inflate builds the tree and hands it to bind, which requires a list child and reuses the
 * root as the refresh layout. As a result, rootView and refreshLayout are the same object.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of fragment_member_order_pickup_online.xml.
 */
public final class FragmentMemberOrderPickupOnlineBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMemberOrderPickupOnlineBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberOrderPickupOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberOrderPickupOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_member_order_pickup_online, parent, false);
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
    public static FragmentMemberOrderPickupOnlineBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error below names the view that was missing.
        int id = 0;
        missing: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.refreshLayout;
            // The root carries this id, so it is cast instead of searched for; only the list
            // lookup can break out. A root of another type throws ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            return new FragmentMemberOrderPickupOnlineBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
