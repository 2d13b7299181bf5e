/*
 * Shows a popup with a title and a list of items. A MultiBinderAdapter renders the list, and its
 * callbacks go to a ShareHandler; ProviderFactory builds both lazily. createBinding turns the
 * share_dialog layout into a ShareDialogBinding, and the init block fills that binding in.
 */
package app.share

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R
import app.api.Identifiable
import app.list.MultiBinderAdapter
import app.ui.binding.DispatchingClickListener
import app.databinding.ShareDialogBinding
import app.popup.ViewBindingPopup
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar

class ShareDialog(context: Context, @JvmField val title: String, @JvmField val items: ArrayList<Any>) :
    ViewBindingPopup(context) {
    /**
     * This must stay declared before init. Kotlin runs initializers in declaration order, and the
     * adapter built in init reads this value, which would otherwise still be null.
     */
    @JvmField
    val shareHandlerLazy: Lazy<Any?> = kotlin.lazy(ProviderFactory(this, 0))

    @JvmField
    val providerLazy: Lazy<Any?> = kotlin.lazy(ProviderFactory(this, 1))

    /**
     * The binding exists once the content view is set (ViewBindingPopup's init): it shows the
     * title and the items, and the toolbar's navigation closes the popup.
     */
    init {
        val binding = binding as ShareDialogBinding
        val adapter = providerLazy.value as MultiBinderAdapter
        binding.buttonTitle.text = title
        binding.listItems.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(items as List<Identifiable>)
        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(13, this))
    }

    /**
     * Looks up the title, list and toolbar children in that order. It throws NullPointerException
     * naming the resource of the first one missing. The root view must be a LinearLayout, or the
     * cast fails with ClassCastException.
     */
    override fun createBinding(view: View): ViewBinding {
        var i = 0
        val titleView: TextView? = ViewBindings.findChildViewById(view, R.id.button_title)
        if (titleView != null) {
            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.list_items)
            if (recyclerView != null) {
                val toolbar: MaterialToolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
                return if (toolbar != null) {
                    ShareDialogBinding(view as LinearLayout, titleView, recyclerView, toolbar)
                } else {
                    i = R.id.toolbar
                    val resourceName = view.resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            } else {
                i = R.id.list_items
                val resourceName = view.resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        } else {
            i = R.id.button_title
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /** The toolbar's close action. */
    fun handleClick() {
        dismiss()
    }

    /**
     * This is the layout in which createBinding expects to find the three views.
     */
    override fun getLayoutResId(): Int {
        return R.layout.share_dialog
    }
}
