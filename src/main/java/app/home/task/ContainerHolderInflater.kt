/*
 * Inflates the task container layout by hand and checks that its title TextView and its
 * RecyclerView both exist before wrapping them in a HolderHomeTaskContainerBinding. The two
 * lookups run in order, and missingId is updated before each one, so the error names the first
 * view that is absent.
 */
package app.home.task

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.HolderHomeTaskContainerBinding

// Inflates the container layout; fails with the resource name of the first required view that is missing
object ContainerHolderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, HolderHomeTaskContainerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HolderHomeTaskContainerBinding {
        // Inflating with attachToRoot false still lets the parent supply layout parameters, and
        // attaching is done separately below.
        val root = inflater.inflate(2131493205, parent, false)
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent!!.addView(root)
        }
        var missingId = 2131296883
        val titleView = ViewBindings.findChildViewById(root, 2131296883) as TextView?
        if (titleView != null) {
            missingId = 2131297127
            val list = ViewBindings.findChildViewById(root, 2131297127) as RecyclerView?
            if (list != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails here.
                return HolderHomeTaskContainerBinding(root as ConstraintLayout, titleView, list)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
