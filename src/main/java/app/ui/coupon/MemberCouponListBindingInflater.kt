/*
 * Inflates the member coupon list layout and binds its required views into a
 * FragmentMemberCouponListBinding. If any view is absent, it fails with that view's resource name.
 * INSTANCE is the single shared inflater.
 */
package app.ui.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentMemberCouponListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MemberCouponListBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemberCouponListBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentMemberCouponListBinding {
        // Inflating with attachToRoot false and then adding the view by hand keeps the returned
        // view as the layout root. Asking to attach with a null parent throws at p2!!.
        val view = p1.inflate(2131493051, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // id always holds the view being looked up, so the message names the first one missing.
        var id = 2131297127
        val recyclerView = ViewBindings.findChildViewById(view, 2131297127) as RecyclerView?
        if (recyclerView != null) {
            id = 2131297129
            val refreshLayout = ViewBindings.findChildViewById(view, 2131297129) as SmartRefreshLayout?
            if (refreshLayout != null) {
                // The root is cast to CoordinatorLayout, so a layout with any other root type
                // fails here.
                return FragmentMemberCouponListBinding(view as CoordinatorLayout, recyclerView, refreshLayout)
            }
        }
        val name = view.resources.getResourceName(id)
        val str = "Missing required view with ID: "
        throw NullPointerException(str + name)
    }

    companion object {
        @JvmField
        val INSTANCE = MemberCouponListBindingInflater(3, FragmentMemberCouponListBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltw/com/cydatro/app/databinding/FragmentMemberCouponListBinding;", 0)
    }
}
