/*
 * Binds search keywords as chips that show the keyword name. A click on the whole chip goes
 * through ItemClickListener with code 4 to this binder's optional listener.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.TitleTextBinding2
import app.listener.ItemEventListener
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.repositories.models.SearchModel

class KeywordChipBinder(

    val listener: ItemEventListener<Any?>?

) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492954
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as TitleTextBinding2
        item as SearchModel.Keyword
        binding.label.text = item.name
        // The position is captured now. When listener is null, the click is ignored.
        binding.root.setOnClickListener(
            ItemClickListener(position, 4, this, item)
        )
    }

}
