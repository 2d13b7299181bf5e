/*
 * Binds category entries as cells of a fixed width whose root view runs a click action built from
 * a tag string. Each bind sets that action from the item, and each attachment sizes the root to
 * the width given at construction.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.CategoryItemBinding
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ArticleModel

class CategoryBinder(
    val itemWidth: Int
) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        return 2131492950
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        binding as CategoryItemBinding
        item as ArticleModel.Category
        // The tag string is formatted from the category id with a second format argument of 0, so
        // each cell gets its own action.
        binding.root.setClickAction(
            context2.getString(R.string.tag_category_value, item.id, 0),
            null, null, null
        )
    }

    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as CategoryItemBinding
        val itemLayoutParams = binding.root.layoutParams
        // This changes the params object the root already holds rather than assigning a new one,
        // so height and all other fields stay as the layout defined them.
        itemLayoutParams.width = itemWidth
    }

}
