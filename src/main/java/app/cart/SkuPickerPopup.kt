/*
 * Lets the user set quantities for each SKU of one cart selection inside a popup. bindData stores
 * the limit, the selection and the close callback. It sets up keyboard and overlay behaviour and
 * fills in the product header. It then inflates one quantity row per SKU into skuContainer, bounds
 * each row's NumberInput and gives it a CartQuantityListener, and finally shows the popup.
 * Dismissing runs the stored onClose callback, so bindData must be called before the popup can be
 * dismissed, and touches outside the popup hide the keyboard first.
 */
package app.cart

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import tw.com.cydatro.app.R
import app.cart.promotion.CartSelection
import app.databinding.SkuPopupBinding
import app.popup.ViewBindingPopup
import app.recycler.hide
import app.recycler.hideKeyboard
import app.ui.ext.setResizedImageUri
import app.ui.ext.appendCount
import app.ui.ext.setMismatchError
import tw.com.cydatro.app.core.view.components.NumberInput
import tw.com.cydatro.app.repositories.models.ProductModel
import kotlin.math.min
import app.recycler.show

class SkuPickerPopup(context: Context) : ViewBindingPopup(context) {

    /**
     * Per-product upper bound set by bindData; each row's maximum is this value minus what
     * wrapper.reservedCount reports for that SKU.
     */
    var quantityLimit = 0

    lateinit var wrapper: CartSelection

    /**
     * Left uninitialized until bindData, and onDismiss invokes it, so dismissing an unbound popup
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onClose: () -> Any?

    override fun getLayoutResId() = R.layout.sku_popup

    override fun createBinding(view: View) = SkuPopupBinding.bind(view)

    /**
     * Binds data to the popup.
     *
     * @param wrapper The selection wrapper containing the item data.
     * @param quantityLimit The maximum quantity limit for the product.
     * @param onClose Callback to execute when the popup is closed.
     */
    fun bindData(wrapper: CartSelection, quantityLimit: Int, onClose: () -> Any?) {
        this.quantityLimit = quantityLimit
        this.wrapper = wrapper
        this.onClose = onClose

        run {
            setKeyboardGravity(Gravity.CENTER_VERTICAL)
            setKeyboardAdaptionMode(FLAG_KEYBOARD_IGNORE_OVER or FLAG_KEYBOARD_ANIMATE_ALIGN)
            setOverlayMask(true)
        }
        popupWindow.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        (binding!! as SkuPopupBinding).run {
            productName.text = wrapper.product.name

            productImage.setResizedImageUri(wrapper.product.image)
            price.appendCount(wrapper.product.price, null)
            salePrice.setMismatchError(wrapper.product.salePrice, wrapper.product.price)

            // With several SKUs the header hides the single-name label and each row carries its
            // own name; otherwise single() requires exactly one SKU, and an empty list throws
            // NoSuchElementException.
            if (wrapper.result.skus.size > 1) {
                skuName.hide()
                skuLabel.hide()
                skuGroup.show()
            } else {
                val sku = wrapper.result.skus.single()

                skuName.show()
                skuName.text = sku.name
                skuLabel.show()
                skuGroup.hide()
            }
            val skuContainer = skuContainer
            val limit = wrapper.result.limit
            val selectedSkus = wrapper.result.skus
            val skuCount = selectedSkus.size
            selectedSkus.forEach { sku ->
                val skuView = (View.inflate(context, R.layout.cart_count_sku, null) as ViewGroup).apply {
                    id = View.generateViewId()
                }
                val skuName = skuView.findViewById<TextView>(R.id.product_name)
                val stock = skuView.findViewById<TextView>(R.id.out_of_stock)
                val number = skuView.findViewById<NumberInput>(R.id.quantity_text)
                val group = skuView.findViewById<View>(R.id.sku_label)
                // SKUs that have no entry in quantities start at 0.
                val quantity = wrapper.quantities[sku] ?: 0

                // With one SKU the row shows a generic label instead of the SKU name and hides its
                // name group.
                if (skuCount <= 1) {
                    skuName.text = "數量"
                    group.hide()
                } else {
                    skuName.text = sku.name
                    group.show()
                }

                // Zero or negative stock shows the out-of-stock label and disables the input.
                if (sku.stock <= 0) {
                    stock.visibility = View.VISIBLE
                    number.isEnabled = false
                } else {
                    stock.visibility = View.GONE
                    number.isEnabled = true
                }
                // Remaining allowance for this SKU, for example a quantityLimit of 10 with 3
                // reserved gives 7; it can go negative if more than the limit is already reserved.
                val max = quantityLimit - wrapper.reservedCount(sku)
                number.run {
                    // The sku tag lets the listener identify its row; the other rows are found by
                    // position.
                    tag = sku
                    min = 0
                    // A positive result limit caps the allowance further, so a limit of 5 with max
                    // 7 gives 5, while a limit of 0 or below adds no cap and keeps 7.
                    this.max = if (limit > 0) min(max, limit) else max
                    autoAdjust = false
                    applyValue(quantity, false)
                    onValueChangeListener = CartQuantityListener(this@SkuPickerPopup, number, limit, skuContainer, selectedSkus)
                }
                skuContainer.addView(skuView)
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
        // Runs only after every row has been added to the container.
        showPopupWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        onClose.invoke()
    }

    /**
     * Hides the keyboard before handing the touch to the base class, whose result is returned
     * unchanged.
     */
    override fun onOutSideTouch(event: MotionEvent, outside: Boolean, result: Boolean): Boolean {
        ((binding!! as SkuPopupBinding).root).hideKeyboard()
        return super.onOutSideTouch(event, outside, result)
    }

}
