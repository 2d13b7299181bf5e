/*
 * Binds each product category to a radio button labelled with its name, and sends check changes to
 * a CheckChangeListener built from the position, the constant 1, this delegate and the category.
 * The delegate-wide defaultChecked flag makes position 0 start out checked.
 */
package app.ui.delegates

import app.banner.BannerState
import app.binder.TypedBinderAdapter
import app.databinding.RadioItemBindingBase
import app.product.ui.CheckChangeListener
import app.viewholder.LifecycleViewHolder
import com.google.android.material.radiobutton.MaterialRadioButton
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.ProductModel

class CategoryRadioDelegate(val listener: BannerState) : TypedBinderAdapter<RadioItemBindingBase, ProductModel.Category>() {
    override fun getItemLayoutId(itemViewType: Int): Int = R.layout.card_product_category_menu

    var selectedButton: MaterialRadioButton? = null
    /**
     * Set once and never cleared here, so position 0 is checked only on its first bind; a later
     * rebind after recycling keeps whatever state the button already has.
     */
    var defaultChecked = false

    override fun onBindItem(binding: RadioItemBindingBase, holder: LifecycleViewHolder, i: ProductModel.Category, position: Int) {
        with(binding) {
            radioButton.run {
                text = i.name
                // The listener is set before isChecked below, so the default check at position 0
                // already reaches it.
                setOnCheckedChangeListener(CheckChangeListener(position, 1, this@CategoryRadioDelegate, i))
                // Only the first item is checked by default, and only once
                if (!defaultChecked && position == 0) {
                    defaultChecked = true
                    isChecked = true
                }
            }
        }
    }
}
