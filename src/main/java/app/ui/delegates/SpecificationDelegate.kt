/*
 * Binds a product specification section. It sets a fixed title literal and shows the free-text
 * other field as rich text, or hides it when that field is null or empty. When present, the items
 * list goes into a vertical nested list through the delegate's shared adapter.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.Specification
import app.databinding.RichTextRecyclerBaseBinding
import app.list.SingleBinderAdapter
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class SpecificationDelegate : BaseBinderAdapter() {

    /**
     * Created on the first bind only, shared by all rows, and cast to SingleBinderAdapter wherever
     * it is used.
     */
    val adapterLazy = lazy(ScreenAdapterFactory(24))

    override fun createItemBinding(viewType: Int): Int {
        return R.layout.holder_product_detail_spec
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        (binding as RichTextRecyclerBaseBinding).let {
            val recyclerView = it.recyclerView
            val richText = it.richTextView
            val data = item as Specification
            val specs = data.items
            val title = "規格說明"
            it.titleView.text = title
            // Inside this block it is data.other, not the binding.
            data.other.also {
                // Both branches set visibility, so a recycled view takes this row's state. For
                // example, null or "" hides the rich text, and any non-empty string shows it and
                // renders it.
                if (it.isNullOrEmpty()) {
                    richText.hide()
                } else {
                    richText.show()
                    richText.setRichString(it)
                }
            }
            // With null or empty specs, this block is skipped and the nested list is not touched
            // on this bind.
            if (specs.isNullOrEmpty().not()) {
                recyclerView.adapter = adapterLazy.value as SingleBinderAdapter
                recyclerView.layoutManager = LinearLayoutManager(context2)
                (adapterLazy.value as SingleBinderAdapter).submitList(specs)
            }
        }
    }
}
