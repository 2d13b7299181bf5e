/*
 * Picks a row binding from the type code given at construction, and binds content itself for only
 * three codes. Every other code is passed to the base class's onBindItem. ItemDelegate uses it as
 * the inner-row delegate for the group images (code 16) and the item lists (code 26).
 */
package app.ui.delegates

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.databinding.HeaderTextBinding
import app.databinding.CartItemBindingBase2
import app.databinding.ImageBinding
import app.ui.ext.setResizedImageUri
import app.checkout.view.GroupItem
import app.checkout.view.NoteRow
import app.checkout.view.PresentCard
import app.text.setFormattedText
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

class SimpleItemDelegate(private val type: Int) : BaseBinderAdapter() {

    override fun createItemBinding(viewType: Int): Int {
        // Codes 0 to 28 and 30 have their own binding. Code 29, and any other value, falls to the
        // default.
        return when (type) {
            0 -> 2131493115
            1 -> 2131493116
            2 -> 2131492906
            3 -> 2131492928
            4 -> 2131492943
            5 -> 2131493236
            6 -> 2131493118
            7 -> 2131493119
            8 -> 2131493120
            9 -> 2131493122
            10 -> 2131493126
            11 -> 2131493128
            12 -> 2131493129
            13 -> 2131493134
            14 -> 2131493133
            15 -> 2131493135
            16 -> 2131493295
            17 -> 2131493137
            18 -> 2131493138
            19 -> 2131493139
            20 -> 2131493294
            21 -> 2131493144
            22 -> 2131493145
            23 -> 2131493146
            24 -> 2131493147
            25 -> 2131493150
            26 -> 2131493301
            27 -> 2131493332
            28 -> 2131493302
            30 -> 2131493212
            else -> 2131493155
        }
    }

    override fun onBindItem(
        binding: ViewBinding,
        holder: LifecycleViewHolder,
        item: Identifiable,
        position: Int
    ) {
        when (type) {
            2 -> {
                val b = binding as CartItemBindingBase2
                val data = item as PresentCard
            }
            16 -> {
                val b = binding as ImageBinding
                val data = item as GroupItem
                // Every image is requested at a fixed 64 by 64 size with the "cover" mode string.
                b.image.setResizedImageUri(data.image, 64f, 64f, "cover")
            }
            19 -> {
                val b = binding as HeaderTextBinding
                val data = item as NoteRow
                // Only the exact text "preorder" yields "預購". Any other value yields "捐贈", which
                // is then formatted into the label.
                val t = if (data.text == "preorder") "預購" else "捐贈"
                b.textView.setFormattedText(2131951684, t)
            }
            else -> super.onBindItem(binding, holder, item, position)
        }
    }
}
