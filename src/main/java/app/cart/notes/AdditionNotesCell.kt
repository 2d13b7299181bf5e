package app.cart.notes

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryListBinding2
import app.list.ListBaseAdapter
import app.list.SingleBinderAdapter
import app.popup.ViewBindingPopup
import app.recycler.setupVerticalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.NoteItemDelegate
import app.ui.ext.appendCount
import tw.com.cydatro.app.R

class AdditionNotesCell(
    context: Context
) : ViewBindingPopup(context) {
    override val layoutResId: Int
        get() = R.layout.category_list_2

    override fun createBinding(view: View): ViewDataBinding? {
        return CategoryListBinding2.bind(view)
    }

    fun bindNotes(
        size: Int,
        title: String,
        data: List<Any>
    ) {
        // A fresh adapter replaces any earlier one each time notes are bound.
        val adapter: ListBaseAdapter = SingleBinderAdapter(
            delegate = NoteItemDelegate()
        )
        binding.let {
            // Throws if createBinding ever returns a different binding type.
            it as CategoryListBinding2
            it.firstText.text = title
            it.secondText.appendCount(
                size = size,
                prefix = "-"
            )
            (recyclerView = it.recyclerView).setupVerticalList(sidePadding = -12f,
                topPadding = 0f,)
            // The adapter is attached before submitList, so the data goes straight to the visible
            // list.
            it.recyclerView.adapter = adapter
            it.imageView.setOnClickListener(
                DispatchingClickListener(
                    listener = this,
                    action = 12,
                )
            )
        }
        adapter.submitList(data)
        // Runs last, after the title, count, list and close click are all set.
        initView()
    }
}
