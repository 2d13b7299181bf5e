/*
 * Inflates fragment_recycler_layout by hand and wraps the root FrameLayout and its RecyclerView in
 * a FragmentRecyclerLayoutBinding, in the shape of a binding inflate function.
 */
package app.modules.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.databinding.FragmentRecyclerLayoutBinding
import tw.com.cydatro.app.R
import androidx.viewbinding.ViewBindings

object RecyclerLayoutInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRecyclerLayoutBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentRecyclerLayoutBinding {
        val view = p1.inflate(R.layout.fragment_recycler_layout, p2, false)
        // The view is inflated detached and added only when p3 is true; p2 must then be non-null,
        // or !! throws.
        if (p3) p2!!.addView(view)
        val layout = view as FrameLayout
        val recyclerView = ViewBindings.findChildViewById(view, 2131297127) as RecyclerView?
        if (recyclerView == null) {
            // Fails fast, naming the missing view's resource, when the layout lacks that
            // RecyclerView.
            val resourceName = view.resources.getResourceName(2131297127)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FragmentRecyclerLayoutBinding(layout, recyclerView)
    }
}
