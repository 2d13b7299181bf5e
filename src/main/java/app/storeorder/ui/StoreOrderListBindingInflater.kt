/*
 * Builds the store order list binding by hand. It inflates fragment_member_order_store_list,
 * attaches it to the parent when asked, and then looks up each required child view in a fixed
 * order. The lookup stops at the first absent view, and that view's ID names it in the thrown
 * exception. The binding keeps the CoordinatorLayout root, the recycler view, the refresh layout,
 * both spinners and the title text. The app bar and layer are only checked for presence and are
 * not stored.
 */
package app.storeorder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.dornelor.library.core.view.spinner.AppSpinner
import tw.com.cydatro.app.R
import tw.com.cydatro.app.databinding.FragmentMemberOrderStoreListBinding

class StoreOrderListBindingInflater private constructor() {
    companion object {
        /**
         * Exposed as a function value so it can be handed to a constructor, as
         * StoreOrderListFragment does with its base class.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberOrderStoreListBinding = this::inflate

        // Inflates the layout and binds its views; the first missing view fails with its resource name
        private fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMemberOrderStoreListBinding {
            // Inflating with attachToParent false makes the returned view the layout root itself
            // rather than the parent, which the root cast below relies on.
            val view = inflater.inflate(R.layout.fragment_member_order_store_list, parent, false)
            if (attachToParent) {
                // With attachToParent true, a null parent fails here on the !! before any view
                // lookup.
                parent!!.addView(view)
            }
            // id always holds the ID of the lookup in progress, so when a check fails and control
            // falls out of the nesting, id names the missing view.
            var id = R.id.appBarLayout
            if (ViewBindings.findChildViewById(view, id) as AppBarLayout? != null) {
                id = R.id.layer
                if (ViewBindings.findChildViewById(view, id) as Layer? != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.refreshLayout
                        val refreshLayout = ViewBindings.findChildViewById(view, id) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            id = R.id.rangeSpinner
                            val rangeSpinner = ViewBindings.findChildViewById(view, id) as AppSpinner?
                            if (rangeSpinner != null) {
                                id = R.id.statusSpinner
                                val statusSpinner = ViewBindings.findChildViewById(view, id) as AppSpinner?
                                if (statusSpinner != null) {
                                    // Casting the root view assumes the layout's top element is a
                                    // CoordinatorLayout; any other type throws ClassCastException
                                    // instead of the missing-view error.
                                    val root = view as CoordinatorLayout
                                    id = R.id.textTitle
                                    val textTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (textTitle != null) {
                                        return FragmentMemberOrderStoreListBinding(
                                            root,
                                            recyclerView,
                                            refreshLayout,
                                            rangeSpinner,
                                            statusSpinner,
                                            textTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. For example, if statusSpinner is
            // absent, id is R.id.statusSpinner and its full resource name goes into the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
