/*
 * Binds the nutrition section of a product page. It sets a fixed subtitle literal, gives the
 * nested list a fresh LinearLayoutManager and the delegate's shared adapter, and submits the rows
 * of nutrition.first. A tap on the title calls onDataLoaded on the parent ListDataCallback.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.binder.BaseBinderAdapter
import app.checkout.view.Nutrition
import app.databinding.NutritionBinding
import app.list.SingleBinderAdapter
import app.api.Identifiable
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class NutritionDelegate(val parent: ListDataCallback) : BaseBinderAdapter() {

    /**
     * lazy runs ScreenAdapterFactory(21) once, on the first bind, and every row this delegate
     * binds then shares that adapter. Each use casts the value to SingleBinderAdapter, so any
     * other type throws ClassCastException.
     */
    val adapterLazy = lazy(ScreenAdapterFactory(21))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_product_detail_nutrition
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as NutritionBinding).let {
            val nutrition = item as Nutrition
            it.subtitle.text = "營養標示"
            it.nutritionHolder.listView.apply {
                // A new layout manager is created on each bind and replaces the one the recycled
                // view held.
                layoutManager = LinearLayoutManager(this@NutritionDelegate.context2)
                adapter = adapterLazy.value as SingleBinderAdapter
            }
            (adapterLazy.value as SingleBinderAdapter).submitList(nutrition.first.items)
            // The host receives all the Nutrition item's rows, not only nutrition.first.
            it.titleView.setOnClickListener {
                parent.onDataLoaded(nutrition.items)
            }
        }
    }
}
