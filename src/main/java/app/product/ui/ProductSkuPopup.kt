package app.product.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import tw.com.cydatro.app.R
import app.databinding.PopupBinding
import app.dialog.DialogHelper
import app.ui.ext.setResizedImageUri
import app.popup.ViewBindingPopup
import app.ui.ext.appendCount
import app.ui.ext.setMismatchError
import app.ui.ext.setTextOrHide
import app.recycler.hide
import app.recycler.hideKeyboard
import app.recycler.show
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.ProductSkuResult

/**
 * A popup for displaying product SKU (stock keeping unit) selection and product information.
 *
 * @param context The context in which the popup is created.
 * @param result The [ProductSkuResult] containing product information.
 * @param minQuantity The value passed to [cartAdder] along with the selected SKU and quantity.
 * @param status The status of the product.
 */
class ProductSkuPopup(
    context: Context,
    /** The [ProductSkuResult] containing product information. */
    val result: ProductSkuResult,
    /** The value passed to [cartAdder] along with the selected SKU and quantity. */
    val minQuantity: Int,
    @JvmField val variant: Int,
    /** When positive, the alternative button texts and alerts are used. */
    @JvmField val stock: Int,
    /** The status of the product. */
    val status: Int
) : ViewBindingPopup(context) {

    /** An interface for handling cart additions. */
    var cartAdder: ProductSelectListener? = null

    /** The currently selected SKU. */
    var selectedSku: ProductModel.Sku? = null

    /** @see ViewBindingPopup.getLayoutResId */
    override fun getLayoutResId() = R.layout.dialog_product_sku

    /** @see ViewBindingPopup.createBinding */
    override fun createBinding(view: View) = PopupBinding.bind(view)

    /** Selects the given SKU. */
    fun selectSku(sku: ProductModel.Sku, type: Int) {
        (binding as PopupBinding).apply {
            // Enable the add-to-cart button and the quantity input for sellable products.
            if (type == Mode.CHECKOUT) {
                addToCartButton.isEnabled = true
                reminderButton.isEnabled = false
                quantityInput.isEnabled = true
            }

            // Determine the maximum quantity limit.
            var limit = sku.stock
            // The maximum is the smaller of SKU stock and a positive result.limit. For example,
            // stock 10 and limit 3 give 3, stock 2 and limit 3 give 2, and limit 0 gives 10.
            if (result.limit > 0 && (result.limit <= sku.stock)) {
                limit = result.limit
            }

            // Show reason for temporarily out of stock.
            if (type == Mode.TEMP_SOLD_OUT) {
                val reason = result.shortageReason
                // The reason is shown only when this SKU has no stock and a reason text exists.
                shortageReasonText.isVisible = (sku.stock <= 0) && !reason.isNullOrEmpty()
            }

            // Configure the quantity selector and minimum quantity.
            quantityInput.min = 1
            quantityInput.max = limit
            // Every selection resets the quantity to 1.
            quantityInput.applyValue(1, reset = true)

            // Set up a listener for quantity changes.
            quantityInput.onValueChangeListener = { _, oldValue, value ->
                if (value < 1) {
                    // Values below 1 are rejected and the previous value is restored.
                    DialogHelper.showAcknowledgeAlert(
                        context,
                        "請留意！",
                        "數量有誤，請重新輸入。"
                    )

                    // Restore the previous value.
                    quantityInput.applyValue(oldValue, reset = true)
                } else {
                    // Handle stock and limit logic for the selected SKU.
                    var limit = sku.stock
                    var desc = "產品庫存剩餘 $limit，無法超過此數量。"
                    var title = "庫存不足"

                    // This uses the same rule as the maximum above. The limit wording is used only
                    // when result.limit is what caps the quantity.
                    if (result.limit > 0 && (result.limit <= sku.stock)) {
                        limit = result.limit
                        desc = "本商品限購 $limit 個，無法超過此數量。"
                        title = "此為限購產品"
                    }

                    if (value > limit) {
                        DialogHelper.showAcknowledgeAlert(
                            context,
                            title,
                            desc
                        )

                        // The quantity is clamped to the cap. The emitted event re-enters this
                        // listener with value equal to limit, which passes.
                        quantityInput.applyValue(limit, reset = true)
                    }
                }
            }

            // This is set last, and SkuClickListener treats null as "nothing selected".
            selectedSku = sku
        }
    }

    /** Binds product information to the popup views. */
    fun bindProduct() {
        (binding as PopupBinding).apply {
            // Load the product image.
            productImage.setResizedImageUri(
                url = result.image
            )

            // Set the product name and pricing information.
            productName.text = result.name
            productPrice.appendCount(
                count = result.price,
                str = null
            )
            salePriceText.setMismatchError(
                mismatchPassword = result.salePrice,
                confirmPassword = result.price
            )

            // Start with the add-to-cart button and the quantity input disabled and the reminder button enabled.
            addToCartButton.isEnabled = false
            // These are the defaults for every status. selectSku turns the add-to-cart button and
            // quantity input on only for CHECKOUT.
            reminderButton.isEnabled = true
            quantityInput.isEnabled = false

            // Hide the shortage reason by default.
            shortageReasonText.hide()

            // Set up the add-to-cart button's initial state based on the product status.
            when (status) {
                Mode.CHECKOUT -> {
                    // When products are sellable.
                    addToCartButton.setIconResource(R.drawable.ic_cart_plus)
                    addToCartButton.text = context?.getString(R.string.add_to_cart)
                }

                Mode.TEMP_SOLD_OUT -> {
                    // When products are out of stock.
                    addToCartButton.icon = null
                    addToCartButton.text = context?.getString(
                        when {
                            // Positive popup stock picks the sold-out label, matching the plain
                            // alert SkuClickListener shows in that case. Otherwise the reminder
                            // label is used.
                            stock > 0 -> R.string.temp_sold_out

                            else -> R.string.add_to_reminder
                        }
                    )

                    // Display the reason the inventory is zero.
                    shortageReasonText.setTextOrHide(result.shortageReason)

                    // Disable the add-to-cart button and enable the reminder button.
                    addToCartButton.isEnabled = false
                    // This stays enabled so SkuClickListener's reminder handling can run.
                    reminderButton.isEnabled = true
                }

                Mode.PRE_SALE -> {
                    // When products are not yet open for sale.
                    addToCartButton.icon = null
                    addToCartButton.text = context.getString(
                        when {
                            stock > 0 -> R.string.not_open_to_sell

                            else -> R.string.add_to_pre_sale_reminder
                        }
                    )

                    // Disable the add-to-cart button and enable the reminder button.
                    addToCartButton.isEnabled = false
                    reminderButton.isEnabled = true
                }
            }

            // Handle cases where there is more than one SKU (variant).
            if (result.skus.size > 1) {
                // With several SKUs, nothing is selected until the user or the server's data
                // checks a radio, so selectedSku stays null until then.
                skuName.hide()
                skuGroup.show()

                val container = skuContainer
                // This single holder is shared by every radio so CheckChangeListener can uncheck
                // the previous one.
                val buttonSelector = Ref.ObjectRef<View?>()

                // Add radio buttons for each SKU.
                result.skus.forEach { sku ->
                    val radio = View.inflate(context, R.layout.layout_sku_radio_button, null) as AppCompatRadioButton

                    radio.id = View.generateViewId()
                    radio.tag = sku
                    radio.text = sku.name
                    // SKUs without stock cannot be picked for checkout, only for a reminder.
                    radio.isEnabled = sku.stock > 0 || status != Mode.CHECKOUT

                    // Index carries the popup status, which CheckChangeListener forwards to
                    // selectSku as its type.
                    radio.setOnCheckedChangeListener(
                        CheckChangeListener(
                            index = status,
                            type = 0,
                            caller = buttonSelector,
                            helper = this@ProductSkuPopup
                        )
                    )
                    // The checked state is applied after the listener is attached, so a SKU the
                    // server marks checked is selected through selectSku.
                    radio.isChecked = sku.checked

                    container.addView(radio)
                }
            } else {
                // With a single SKU, no radio group is shown and the SKU is selected immediately.
                val sku = result.skus.first()

                skuGroup.hide()
                skuName.text = sku.name

                selectSku(sku, status)
            }

            closeButton.setOnClickListener(SkuClickListener(this@ProductSkuPopup, SkuClickListener.Mode.CLOSE_POPUP))
            reminderButton.setOnClickListener(SkuClickListener(this@ProductSkuPopup, SkuClickListener.Mode.ADD_TO_REMINDER))
            addToCartButton.setOnClickListener(SkuClickListener(this@ProductSkuPopup, SkuClickListener.Mode.ADD_TO_CART))

            this@ProductSkuPopup.apply {
                setKeyboardGravity(16)
                setKeyboardAdaptionMode(FLAG_KEYBOARD_IGNORE_OVER or FLAG_KEYBOARD_ANIMATE_ALIGN)
            }

            showPopupWindow()
        }
    }

    /** @see ViewBindingPopup.onOutSideTouch */
    override fun onOutSideTouch(event: MotionEvent, hasFocus: Boolean, outside: Boolean): Boolean {
        // The keyboard is hidden on every touch before the default handling runs.
        binding!!.root.hideKeyboard()
        return super.onOutSideTouch(
            event,
            hasFocus,
            outside
        )
    }

    /** Defines modes for [ProductSkuPopup] behavior. */
    object Mode {
        /**
         * The values 1 and 2 must stay in line with the status checks in
         * SkuClickListener.handleAddToReminder.
         */
        const val CHECKOUT = 0
        const val TEMP_SOLD_OUT = 1
        const val PRE_SALE = 2
    }

}
