/*
 * Holds the coupon wallet list page's views, supplied by the caller; it inflates and checks
 * nothing.
 */
package app.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The coupon wallet's list page: a refreshable list under a coordinator root.
 */
public final class FragmentMemberCouponListBinding implements ViewBinding {
    /**
     * Returned by getRoot() as the view that stands for the whole page.
     */
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentMemberCouponListBinding(CoordinatorLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
