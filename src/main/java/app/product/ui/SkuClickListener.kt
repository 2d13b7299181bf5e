package app.product.ui

import android.view.View
import app.databinding.PopupBinding
import app.dialog.DialogHelper
import app.tabs.FunctionDispatcher

/**
 * A click listener for handling SKU-related actions in a product popup.
 * The listener performs different actions based on the specified mode.
 *
 * @property popup The product SKU popup associated with this listener.
 * @property mode The mode representing the specific action for this listener.
 */
class SkuClickListener(private val popup: ProductSkuPopup, private val mode: Int) : View.OnClickListener {
    /**
     * Modes for SKU-related actions.
     */
    object Mode {
        /**
         * Any mode other than CLOSE_POPUP and ADD_TO_REMINDER falls to the else branch in onClick,
         * so an unknown value adds to cart.
         */
        const val CLOSE_POPUP = 0         // Close the SKU popup
        const val ADD_TO_REMINDER = 1     // Add the product to a reminder list
        const val ADD_TO_CART = 2         // Add the selected SKU to the shopping cart
    }

    /**
     * Handles the click event based on the specified mode.
     *
     * @param view The clicked view.
     */
    override fun onClick(view: View) {
        // Check the mode and perform the corresponding action
        when (mode) {
            Mode.CLOSE_POPUP -> popup.dismiss()
            // The else branch handles ADD_TO_CART and every other value, so no click is ever
            // ignored.
            Mode.ADD_TO_REMINDER -> handleAddToReminder()
            else -> handleAddToCart()
        }
    }

    /**
     * Handles the "Add to Reminder" action.
     */
    private fun handleAddToReminder() {
        // Status 1 and 2 match ProductSkuPopup.Mode.TEMP_SOLD_OUT and PRE_SALE. With a SKU
        // selected and any other status, nothing happens.
        popup.apply {
            // Check if a SKU is selected
            if (selectedSku == null) {
                // Display a message if no SKU is selected
                DialogHelper.showAcknowledgeAlert(
                    context,
                    "未選擇規格",
                    "請先選擇產品規格，再加入購物籃。"
                )
            } else if (status == 1) {
                // Handle the case where the product is in a restocking state
                when {
                    // This is the popup's stock, not the selected SKU's. When it is positive, only
                    // an alert is shown and no reminder is offered.
                    stock > 0 -> {
                        // Display a message if the product is temporarily out of stock
                        DialogHelper.showAcknowledgeAlert(
                            context,
                            "缺貨提醒",
                            "本產品暫時缺貨中"
                        )
                    }

                    else -> {
                        // Display a message to add the product to a reminder list
                        val desc = "本產品暫時缺貨中，加入追蹤可於首次補貨時，收到補貨訊息通知喔！"

                        // The second argument is 0 here and 1 in the pre-sale branch.
                        DialogHelper.showConfirmWithDefaults(
                            context,
                            "將產品加入追蹤",
                            desc,
                            "加入追蹤",
                            "先不用",
                            onConfirm = ProductToggleCallback(
                                popup,
                                0
                            )
                        )
                    }
                }

            } else if (status == 2) {
                // Handle the case where the product is in a pre-sale state
                when {
                    stock > 0 -> {
                        // Display a message if the product is not yet open for purchase
                        DialogHelper.showAcknowledgeAlert(
                            context,
                            "尚未開放提醒",
                            "本產品尚未開放購買"
                        )
                    }

                    else -> {
                        // Display a message to add the product to a reminder list
                        val desc = "本產品尚未開放購買，<br/>加入追蹤可於首日開賣時，收到開賣訊息通知喔！"

                        DialogHelper.showConfirmWithDefaults(
                            context,
                            "將產品加入追蹤",
                            desc,
                            "加入追蹤",
                            "先不用",
                            onConfirm = ProductToggleCallback(
                                popup,
                                1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the "Add to Cart" action.
     */
    private fun handleAddToCart() {
        // The checks run in order and each returns early, so only the first failing alert shows.
        // For example, stock 2, limit 5 and quantity 3 give the stock alert, not the limit alert.
        popup.apply {
            val binding = binding as PopupBinding

            // Check if a SKU is selected
            val sku = selectedSku
            if (sku == null) {
                // Display a message if no SKU is selected
                DialogHelper.showAcknowledgeAlert(
                    context,
                    "未選擇規格",
                    "請先選擇產品規格，再加入購物籃。"
                )
                // apply is inline, so this return leaves handleAddToCart, not just the lambda.
                return
            }

            // Check if the quantity is valid
            if (binding.quantityInput.value <= 0) {
                // Display a message if the quantity is 0
                DialogHelper.showAcknowledgeAlert(
                    context,
                    "未選擇數量",
                    "數量不能為0。"
                )
                return
            }

            // Check if the product has enough stock
            if (binding.quantityInput.value > sku.stock) {
                // Display a message if the product does not have enough stock
                DialogHelper.showAcknowledgeAlert(
                    context,
                    "庫存不足",
                    "產品庫存剩餘 ${ sku.stock }，無法超過此數量。"
                )
                return
            }

            // Check if there is a quantity limit for the product
            val limit = result.limit
            // A limit of zero or less means there is no purchase cap. For example, limit 3 with
            // quantity 4 shows the alert.
            if (limit > 0 && binding.quantityInput.value > limit) {
                // Display a message if there is a quantity limit
                DialogHelper.showAcknowledgeAlert(
                    context,
                    "此為限購產品",
                    "本商品限購 $limit 個，無法超過此數量。"
                )
                return
            }

            // Add the product to the shopping cart
            // The popup closes only when cartAdder calls this back. If cartAdder is null, the
            // click does nothing and the popup stays open.
            cartAdder?.onPick(sku.id, binding.quantityInput.value, minQuantity, FunctionDispatcher(24, popup))
        }
    }

}
