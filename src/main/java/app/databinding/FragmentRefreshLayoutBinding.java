/*
 * Inflates a layout whose root is a SmartRefreshLayout holding a RecyclerView and exposes both
 * views; the root is stored twice, as root and as refreshLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRefreshLayoutBinding
implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout root;

    public FragmentRefreshLayoutBinding(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout2) {
        this.root = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    public static FragmentRefreshLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // Inflates with attachToRoot false and adds the view itself only when bl is true; this
        // happens before the child lookup.
        View view = layoutInflater.inflate(2131493106, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297127);
        // A missing RecyclerView throws NullPointerException with the resource name instead of
        // returning a partial binding.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131297127);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the layout root is not a SmartRefreshLayout.
        SmartRefreshLayout layout = (SmartRefreshLayout)view;
        return new FragmentRefreshLayoutBinding(layout, recyclerView, layout);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
