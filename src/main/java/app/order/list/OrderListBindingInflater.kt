/*
 * Inflates the online order list layout into its generated binding, doing the work of
 * FragmentMemberOrderOnlineListBinding.inflate as a three-argument function object. Invoking it
 * inflates without attaching, adds the root to the parent only when asked, then looks up each
 * required child view. The first missing id fails fast with a NullPointerException naming it.
 */
package app.order.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.databinding.FragmentMemberOrderOnlineListBinding
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.com.cydatro.app.R

// Function reference to FragmentMemberOrderOnlineListBinding.inflate
class OrderListBindingInflater(
    arity: Int,
    owner: java.lang.Class<out Any?>,
    name: String,
    signature: String,
    flags: Int
) :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMemberOrderOnlineListBinding> {

    companion object {
        @JvmField
        val INFLATE_BINDING = OrderListBindingInflater(
            3,
            FragmentMemberOrderOnlineListBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltw/com/cydatro/app/databinding/FragmentMemberOrderOnlineListBinding;",
            0
        )
    }

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean
    ): FragmentMemberOrderOnlineListBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the lookups below and the CoordinatorLayout cast need; attaching is then done by
        // hand.
        val root = layoutInflater.inflate(R.layout.fragment_member_order_online_list, parent, false)

        if (attachToParent) {
            parent?.addView(root)
        }

        
        // Looks up a required view and throws NullPointerException naming it if it is missing.
        val findViewById = { id: Int ->
            root.findViewById<View>(id) ?: throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        
        // Required views, checked in layout order
        val appBar = findViewById(R.id.appBar) as AppBarLayout
        // appBar and fakeActionEntries are looked up only to require them and are not passed on; a
        // layout without them still throws.
        val fakeActionEntries = findViewById(R.id.fakeActionEntries) as Layer
        val recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        val refreshLayout = findViewById(R.id.refreshLayout) as SmartRefreshLayout
        val rangeSpinner = findViewById(R.id.rangeSpinner) as AppSpinner
        val statusSpinner = findViewById(R.id.statusSpinner) as AppSpinner
        val textView21 = findViewById(R.id.textView21) as TextView
        
        // Argument order must match the binding's constructor; the root cast throws
        // ClassCastException if the layout's top element is not a CoordinatorLayout.
        return FragmentMemberOrderOnlineListBinding(
            root as CoordinatorLayout,
            recyclerView,
            refreshLayout,
            rangeSpinner,
            statusSpinner,
            textView21
        )
    }
}
