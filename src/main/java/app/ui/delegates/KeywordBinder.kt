/*
 * Binds search keyword rows. The root carries a click action built from the keyword name, and the
 * row's button sends its click with code 3 through ItemClickListener to this binder's listener.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.SearchKeywordBinding
import app.listener.ItemEventListener
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.SearchModel

class KeywordBinder(
    val listener: ItemEventListener<Any?>?
) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492952
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as SearchKeywordBinding
        item as SearchModel.Keyword
        binding.root.setClickAction(
            context2.getString(R.string.tag_search_value, item.name),
            null, null, null
        )
        // A new listener is created on every bind so that it carries the current position and
        // keyword. If this binder's listener is null, the button click does nothing.
        binding.button.setOnClickListener(
            ItemClickListener(position, 3, this, item)
        )
    }

}
