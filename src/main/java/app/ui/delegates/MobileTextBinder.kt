/*
 * Shows the customer mobile text in one of three layouts, chosen by the variant passed at
 * construction. Each variant casts to its own binding and item class, but all three write the same
 * formatted text.
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.IdItem
import app.checkout.view.TipItem
import app.checkout.view.TipSentinelItem
import app.databinding.BaseTextBinding
import app.databinding.TextItemBinding
import app.databinding.TextViewBaseBinding
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.AppSetting

/**
 * setting may be null; in that case null is passed as the format argument to getString. viewType
 * picks the layout: 0 and 1 each have their own, and any other value shares the third.
 */
class MobileTextBinder(
    val setting: AppSetting?,
    val viewType: Int
) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        // The layout depends on the variant given at construction, not on the parameter.
        return when (this.viewType) {
            0 -> 2131493172
            1 -> 2131493216
            else -> 2131493260
        }
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        // This uses the same key as createItemBinding, so layout and binding class stay paired.
        // For example, viewType 5 gets the else layout and must be bound as TextViewBaseBinding
        // with a TipSentinelItem, or the casts throw ClassCastException. The item is cast only to
        // check its type; none of its fields is read.
        when (viewType) {
            0 -> {
                binding as TextItemBinding
                item as IdItem
                binding.textView.text = context2.getString(R.string.info_text_mobile, setting?.customerMobile)
            }
            1 -> {
                binding as BaseTextBinding
                item as TipItem
                binding.textView.text = context2.getString(R.string.info_text_mobile, setting?.customerMobile)
            }
            else -> {
                binding as TextViewBaseBinding
                item as TipSentinelItem
                binding.textView.text = context2.getString(R.string.info_text_mobile, setting?.customerMobile)
            }
        }

    }

}
