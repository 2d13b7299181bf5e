package app.cart

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.R
import app.cart.promotion.CartSelection
import app.databinding.SkuPopupBinding
import app.popup.ViewBindingPopup
import app.recycler.hide
import app.recycler.hideKeyboard
import app.support.lazy.setDefaultResizedImageUri
import app.ui.ext.appendCount
import app.ui.ext.setMismatchError
import tw.com.cydatro.app.core.view.components.NumberInput
import tw.com.cydatro.app.repositories.models.ProductModel
import kotlin.math.min
import app.recycler.show

/**
 * Popup for setting per-sku quantities of one cart selection. Each row's max is quantityLimit
 * minus wrapper.reservedCount(sku), further capped by the product limit when that limit is
 * positive.
 */
class SkuPickerPopup(context: Context) : ViewBindingPopup(context) {

    private var quantityLimit = 0

    private lateinit var wrapper: CartSelection

    private lateinit var onClose: () -> Unit

    override fun getLayoutResId() = R.layout.sku_popup

    override fun createBinding(view: View) = SkuPopupBinding.bind(view)

    /**
     * Binds data to the popup.
     *
     * @param wrapper The selection wrapper containing the item data.
     * @param quantityLimit The maximum quantity limit for the product.
     * @param onClose Callback to execute when the popup is closed.
     */
    fun bindData(wrapper: CartSelection, quantityLimit: Int, onClose: () -> Unit) {
        // These are kept in fields so the change listener and onDismiss read the values from the
        // latest bind. onDismiss before the first bind would throw, because onClose is lateinit.
        this.quantityLimit = quantityLimit
        this.wrapper = wrapper
        this.onClose = onClose

        popup.run {
            P = Gravity.CENTER_VERTICAL
            j(2031616, false)
            j(786432, true)
            F = true
        }
        window.run {
            // Pans the window to keep the focused number input above the keyboard instead of
            // resizing the popup.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        (binding!! as SkuPopupBinding).run {
            productName.text = wrapper.item.name

            productImage.setDefaultResizedImageUri(wrapper.item.image)
            price.appendCount(wrapper.item.price, null)
            salePrice.setMismatchError(wrapper.item.salePrice, wrapper.item.price)

            // With one sku, single() needs exactly one element. An empty sku list throws
            // NoSuchElementException.
            if (wrapper.product.skus.size > 1) {
                skuName.hide()
                skuLabel.hide()
                skuGroup.show()
            } else {
                val sku = wrapper.product.skus.single()

                skuName.show()
                skuName.text = sku.name
                skuLabel.show()
                skuGroup.hide()
            }
            val skuContainer = skuContainer
            val limit = wrapper.product.limit
            val selectedSkus = wrapper.product.skus
            val skuCount = selectedSkus.size
            selectedSkus.forEach { sku ->
                val skuView = (View.inflate(context, R.layout.cart_count_sku, null) as ViewGroup).apply {
                    id = View.generateViewId()
                }
                val skuName = skuView.findViewById<TextView>(R.id.product_name)
                val stock = skuView.findViewById<TextView>(R.id.out_of_stock)
                val number = skuView.findViewById<NumberInput>(R.id.number)
                val group = skuView.findViewById<View>(R.id.sku_label)
                val quantity = wrapper.quantities[sku] ?: 0

                if (skuCount <= 1) {
                    skuName.text = "數量"
                    group.hide()
                } else {
                    skuName.text = sku.name
                    group.show()
                }

                if (sku.stock <= 0) {
                    stock.visibility = View.VISIBLE
                    number.isEnabled = false
                } else {
                    stock.visibility = View.GONE
                    number.isEnabled = true
                }
                // Example: quantityLimit 10 and reservedCount 4 give 6. A product limit of 3 then
                // caps it at 3. A limit of 0 or less adds no cap.
                val max = quantityLimit - wrapper.reservedCount(sku)
                number.run {
                    // The sku tag lets the listener identify its row and lets findViewWithTag find
                    // the other rows.
                    tag = sku
                    min = 0
                    this.max = if (limit > 0) min(max, limit) else max
                    autoAdjust = false
                    applyValue(quantity, false)
                    // After the new quantity is stored, every row's max is recomputed from
                    // reservedCount, so each row reflects the updated quantities.
                    onValueChangeListener = NumberInput.OnValueChangeListener { value ->
                        // Store the new quantity and recompute the maximum of every sku row
                        val changed = number.tag as ProductModel.Sku
                        this@SkuPickerPopup.wrapper.quantities[changed] = value
                        selectedSkus.forEach { other ->
                            val input = skuContainer.findViewWithTag<NumberInput>(other) ?: return@forEach
                            var available = this@SkuPickerPopup.quantityLimit -
                                this@SkuPickerPopup.wrapper.reservedCount(other)
                            if (limit > 0) {
                                available = min(available, limit)
                            }
                            input.max = available
                        }
                    }
                }
                skuContainer.addView(skuView)
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
        refreshAll()
    }

    override fun onDismiss() {
        super.onDismiss()
        // onClose runs only after the base dismissal has finished.
        onClose.invoke()
    }

    override fun onInterceptTouch(event: MotionEvent, outside: Boolean, result: Boolean): Boolean {
        // The keyboard is hidden on every intercepted touch, inside or outside, before the default
        // handling.
        ((binding!! as SkuPopupBinding).root).hideKeyboard()
        return super.onInterceptTouch(event, outside, result)
    }

}
