/*
 * Binds a product category card so that a tap on its root runs a click action; the target comes
 * from a string resource filled with the category id twice and then its filter. Attaching the card
 * does nothing.
 */
package app.ui.delegates

import app.binder.TypedBinderAdapter
import app.databinding.CategoryItemBinding2
import app.ui.ext.setClickAction
import app.viewholder.LifecycleViewHolder
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel

class CategoryTitleDelegate : TypedBinderAdapter<CategoryItemBinding2, ProductModel.Category>() {
    override fun getItemLayoutId(itemViewType: Int): Int = R.layout.card_product_category

    override fun onBindItem(binding: CategoryItemBinding2, holder: LifecycleViewHolder, i: ProductModel.Category, position: Int) {
        binding.root.setClickAction(context2.getString(R.string.h_plist_url_product_list, i.id, i.id, i.filter), null, null, null)
    }

    override fun onItemAttached(binding: CategoryItemBinding2, holder: LifecycleViewHolder) {
    }

}
