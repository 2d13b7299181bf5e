/*
 * Binds simple text rows in one of five layouts chosen by the variant given at construction.
 * Variants 1, 2 and 4 cast to their own binding and item class and write one text field. Variants
 * 0 and 3, and any other value, leave binding to the base class.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.checkout.view.CodeLabel
import app.checkout.view.LabelItem
import app.checkout.view.NamedTitleItem
import app.databinding.EmptyStateBinding
import app.databinding.FooterTextBinding
import app.databinding.SimpleTextBinding
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class TextBinder(
    val viewType: Int
) : BaseBinderAdapter(), DelegateCallback {

    override fun createItemBinding(viewType: Int): Int {
        // The layout depends on the variant given at construction, not on the parameter.
        return when (this.viewType) {
            0 -> 2131493175
            1 -> 2131493237
            2 -> 2131493243
            3 -> 2131493251
            else -> 2131493290
        }
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        // These keys differ from those in createItemBinding. Variant 4 takes the shared else
        // layout there but has its own case here, while variant 3 has its own layout but binds
        // through the base class. For example, viewType 4 gets the fifth layout and binds as
        // SimpleTextBinding with a CodeLabel.
        when (viewType) {
            1 -> {
                binding as EmptyStateBinding
                item as NamedTitleItem
                binding.textView.text = item.name
            }
            2 -> {
                binding as FooterTextBinding
                item as LabelItem
                binding.textView.text = item.label
            }
            4 -> {
                binding as SimpleTextBinding
                item as CodeLabel
                binding.textView.text = item.label
            }
            else -> {
                // This path handles variants 0 and 3 and every unlisted value.
                super.onBindItem(binding, holder, item, position)
            }
        }

    }

}
