/*
 * Inflates the tabbed refresh layout and checks that its list, refresh layout, app bar and tab
 * layout are all present. It returns a FragmentRefreshLayoutTabBinding, or fails with the missing
 * view's resource name. INSTANCE is the inflater that RefreshListFragment passes to its base
 * class.
 */
package app.ui.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentRefreshLayoutTabBinding
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dornelor.library.core.view.tabs.TabLayout

internal class RefreshTabBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRefreshLayoutTabBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRefreshLayoutTabBinding {
        // attachToRoot stays false, and the view is added by hand when p3 is true, so p2 must then
        // be non-null.
        val view = p1.inflate(2131493107, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        val root = view as CoordinatorLayout
        // Each lookup sets id first, so a failure names the first absent view. The lookups run in
        // the order recycler, refresh layout, app bar, tabs.
        var id = 2131297127
        val recyclerView = ViewBindings.findChildViewById(view, 2131297127) as RecyclerView?
        if (recyclerView != null) {
            id = 2131297129
            val refreshLayout = ViewBindings.findChildViewById(view, 2131297129) as SmartRefreshLayout?
            if (refreshLayout != null) {
                id = 2131297326
                // The app bar must be present, but it is not kept in the binding.
                if ((ViewBindings.findChildViewById(view, 2131297326) as AppBarLayout?) != null) {
                    id = 2131297335
                    val tabLayout = ViewBindings.findChildViewById(view, 2131297335) as TabLayout?
                    if (tabLayout != null) {
                        return FragmentRefreshLayoutTabBinding(root, recyclerView, refreshLayout, tabLayout)
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        val str = "Missing required view with ID: "
        throw NullPointerException(str + name)
    }

    companion object {
        @JvmField
        val INSTANCE = RefreshTabBindingInflater(3, FragmentRefreshLayoutTabBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltw/com/cydatro/app/databinding/FragmentRefreshLayoutTabBinding;", 0)
    }
}
