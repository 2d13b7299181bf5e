/*
 * Shows a popup built from item_layout and binds it by hand: createBinding looks up the panel
 * image, the layout, the button and the title in that order. It returns an ItemBinding only when
 * all four exist, and a click listener of kind 0 dismisses the popup.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.databinding.ItemBinding
import app.productlist.FilterDialog
import app.popup.ViewBindingPopup
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class LayoutItemHolder(context: Context) : ViewBindingPopup(context) {

    var actions: FilterDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.item_layout
    }

    override fun createBinding(view: View): ViewBinding {
        // id always names the view being looked up, so when the search stops, the exception names
        // the first missing view; for example, a found panel with a missing layout reports the
        // layout's resource name.
        var id = R.id.panel
        val imageView = ViewBindings.findChildViewById(view, R.id.panel) as ImageView?
        if (imageView != null) {
            id = R.id.layout
            val layout = ViewBindings.findChildViewById(view, R.id.layout) as LinearLayout?
            if (layout != null) {
                id = R.id.button
                val button = ViewBindings.findChildViewById(view, R.id.button) as MaterialButton?
                if (button != null) {
                    id = R.id.title
                    // The title view is required but not kept in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.title) as TextView?) != null) {
                        return ItemBinding(view as ConstraintLayout, imageView, layout, button)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
