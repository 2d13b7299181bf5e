/*
 * Shows a popup that lists notes under a title and a count. The popup inflates the notes dialog
 * layout and binds it with CategoryListBinding2, and bindNotes fills that binding, attaches a
 * vertical list adapter, wires the close image and then shows the window.
 */
package app.cart.notes

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.databinding.CategoryListBinding2
import app.list.ListBaseAdapter
import app.list.SingleBinderAdapter
import app.popup.ViewBindingPopup
import app.recycler.setupVerticalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.OfferNoteDelegate
import app.ui.ext.appendCount
import tw.com.cydatro.app.R

class AdditionNotesCell(
    context: Context
) : ViewBindingPopup(context) {
    override fun getLayoutResId(): Int
        = R.layout.dialog_cart_notes

    override fun createBinding(view: View): ViewBinding {
        return CategoryListBinding2.bind(view)
    }

    /**
     * The count shown comes from size, not from data, so the number displayed can differ from the
     * length of the list.
     */
    fun bindNotes(
        size: Int,
        title: String,
        data: List<Identifiable>
    ) {
        // A new adapter is created on each call, which replaces any list shown by an earlier bind.
        val adapter: ListBaseAdapter = SingleBinderAdapter(
            binder = OfferNoteDelegate()
        )
        binding.let {
            // This cast holds only because createBinding returns a CategoryListBinding2.
            it as CategoryListBinding2
            it.firstText.text = title
            it.secondText.appendCount(
                count = size,
                str = "-"
            )
            it.recyclerView.setupVerticalList(spacingDp = -12f,
                topPaddingDp = 0f,)
            it.recyclerView.adapter = adapter
            it.imageView.setOnClickListener(
                DispatchingClickListener(
                    target = this,
                    kind = 12,
                )
            )
        }
        // The list is submitted after the adapter is attached and the popup is shown last, so its
        // content is in place before it appears.
        adapter.submitList(data)
        showPopupWindow()
    }
}
