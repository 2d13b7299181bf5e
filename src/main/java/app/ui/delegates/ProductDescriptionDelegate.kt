/*
 * Shows a rich-text block on a product page, with kind choosing the item type. Kind 0 reads an
 * IntroductionItem under a fixed subtitle literal; any other kind reads a Sustainable item under
 * the label_sustainable string. Both kinds give the rich text view the same ClickCallback before
 * setting its content.
 */
package app.ui.delegates

import app.binder.BaseBinderAdapter
import app.checkout.view.IntroductionItem
import app.checkout.view.Sustainable
import app.api.Identifiable
import app.viewholder.LifecycleViewHolder
import app.databinding.RichTextBinding2
import richtext.ClickCallback
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R

class ProductDescriptionDelegate(
    val listener: ClickCallback,
    val kind: Int
) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        // Both branches return holder_product_detail_text, so the two kinds differ only in
        // onBindItem.
        return when (kind) {
            0 -> R.layout.holder_product_detail_text
            else -> R.layout.holder_product_detail_text
        }
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        // kind must match the item this delegate receives: kind 0 with a Sustainable item, or
        // another kind with an IntroductionItem, throws ClassCastException.
        when (kind) {
            0 -> (binding as RichTextBinding2).let {
                val subtitle = item as IntroductionItem
                it.subtitle.text = "產品介紹"
                it.richText.apply {
                    setClickListener(listener)
                    setRichString(subtitle.content)
                }
            }
            else -> (binding as RichTextBinding2).let {
                val sustainable = item as Sustainable
                it.subtitle.text = context2.getString(R.string.label_sustainable)
                it.richText.apply {
                    setClickListener(listener)
                    setRichString(sustainable.content)
                }
            }
        }

    }
}
