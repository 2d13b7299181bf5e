/*
 * Checks a quantity typed into a NumberInput against stock, a purchase limit and, for the SKU
 * picker, a group quantity limit, then either clamps or rejects it. One class serves three
 * screens. kind decides how the four untyped constructor values are cast, so they must have the
 * types that branch expects or invoke throws ClassCastException. The picker branch stores the
 * accepted quantity in the popup's wrapper and then recomputes every SKU row's maximum. The two
 * cart branches check only the increase over the quantity already present. They either report it
 * to the delegate's listener or pass the cap to an alert callback through a shared IntRef.
 */
package app.cart

import android.view.View
import android.widget.LinearLayout
import app.checkout.view.CartItemEntry2
import app.checkout.view.CartProductRow
import app.databinding.CartItemBindingBase
import app.databinding.ProductFormBindingBase
import app.dialog.DialogHelper
import app.format.StringFormatter
import app.text.CountMessages
import app.ui.delegates.CartItemDelegate
import app.ui.delegates.CartProductDelegate
import app.ui.delegates.QuantityCallback
import kotlin.jvm.internal.Ref
import network.TaskFunction
import tw.com.cydatro.app.core.view.components.NumberInput
import tw.com.cydatro.app.repositories.models.ProductModel

// kind 0: SKU picker popup, kind 1: cart item row, other: cart product row
class CartQuantityListener(
    private val owner: Any,
    private val holder: Any,
    private val binding: Any,
    private val state: Any,
    private val limit: Int,
    private val kind: Int,
) : (View, Int, Int) -> Unit {

    /**
     * Builds the SKU picker form (kind 0). binding must hold one child row per SKU, in the same
     * order as state, because invoke pairs rows and SKUs by index.
     */
    constructor(
        owner: SkuPickerPopup,
        holder: NumberInput,
        limit: Int,
        binding: LinearLayout,
        state: List<ProductModel.Sku>,
    ) : this(owner, holder, binding, state, limit, 0)

    /**
     * previous is what a rejected value is rolled back to. requested may be replaced by a clamped
     * value before it is stored or reported.
     */
    override fun invoke(view: View, previous: Int, requested: Int) {
        var quantity = requested
        when (kind) {
            0 -> {
                val popup = owner as SkuPickerPopup
                val input = holder as NumberInput
                val group = binding as LinearLayout
                val iterable = state as List<ProductModel.Sku>
                // A negative quantity is rejected outright: the alert shows, the input goes back
                // to previous, and nothing is written to the wrapper.
                if (quantity < 0) {
                    DialogHelper.showAcknowledgeAlert(popup.context, "請留意！", "數量有誤，請重新輸入。")
                    input.applyValue(previous, false)
                } else {
                    val activity = popup.context
                    // Each SKU row's input carries its Sku in the view tag, and this cast depends
                    // on that.
                    val sku = view.tag as ProductModel.Sku
                    val quantityLimit = popup.quantityLimit
                    val wrapper = popup.wrapper
                    // This is the room left in the group. For example, a limit of 10 with a
                    // reservedCount of 7 leaves 3.
                    val remaining = quantityLimit - wrapper.reservedCount(sku)
                    var stock = sku.stock
                    var message = CountMessages.formatCount(stock, "產品庫存剩餘 ", "，無法超過此數量。")
                    val title: String
                    // A purchase limit replaces stock as the cap only when it is positive and no
                    // larger than stock. For example, stock 5 with limit 3 caps at 3, while limit
                    // 8 keeps the cap at 5 with the low-stock title.
                    if (limit > 0 && limit <= sku.stock) {
                        message = CountMessages.formatCount(limit, "本商品限購 ", " 個，無法超過此數量。")
                        stock = limit
                        title = "此為限購產品"
                    } else {
                        title = "庫存不足"
                    }
                    // The tighter cap wins. With remaining 3, stock 5 and a request of 4 clamps to
                    // 3 with the group alert. Stock 2 and a request of 3 clamps to 2 with the
                    // stock alert. A request within both caps passes unchanged.
                    if (stock >= remaining) {
                        if (quantity > remaining) {
                            DialogHelper.showAcknowledgeAlert(activity, "已達活動數量", "你所選擇的產品數量已達本活動條件，請先加入購物籃之後，再開始挑選新的一組產品。")
                            input.applyValue(remaining, false)
                            quantity = remaining
                        }
                    } else if (quantity > stock) {
                        DialogHelper.showAcknowledgeAlert(activity, title, message)
                        input.applyValue(stock, false)
                        quantity = stock
                    }
                    // The wrapper receives the clamped quantity, not the typed one.
                    // product.selected is then recomputed from reservedCount(null).
                    wrapper.quantities[sku] = quantity
                    wrapper.product.selected = wrapper.reservedCount(null)
                    // refresh the maximum of every SKU row
                    var index = 0
                    // All rows are refreshed, not just the edited one, after the new quantity is
                    // stored. A positive limit also caps each row: room 4 with limit 2 gives a max
                    // of 2.
                    for (sku in iterable) {
                        val input = group.getChildAt(index).findViewById<NumberInput>(2131297109)
                        var max = quantityLimit - wrapper.reservedCount(sku)
                        if (limit > 0) max = Math.min(max, limit)
                        input.max = max
                        index++
                    }
                }
            }
            1 -> {
                val entry = owner as CartItemEntry2
                val delegate = holder as CartItemDelegate
                val productBinding = binding as ProductFormBindingBase
                val ref = state as Ref.IntRef
                val item = entry.item
                // delta is the increase, so quantityPresent 2 and requested 5 gives 3. A delta
                // below 1 means the value was lowered or left unchanged, and this branch rejects
                // that and restores previous.
                val delta = quantity - item.quantityPresent
                if (delta < 1) {
                    DialogHelper.showAcknowledgeAlert(delegate.context2, "請留意！", "數量有誤，請重新輸入。")
                    val input = productBinding.quantityInput
                    val i1 = NumberInput.DEFAULT_FLAG
                    input.applyValue(previous, true)
                } else {
                    // ref starts at stock and drops to the limit when 0 < limit <= stock. The same
                    // IntRef object goes to QuantityCallback, so the callback sees the cap chosen
                    // here.
                    ref.element = item.stock
                    var message = StringFormatter.formatCount(StringBuilder("產品庫存剩餘 "), ref.element, "，無法超過此數量。")
                    val title: String
                    if (item.limit > 0 && item.limit <= item.stock) {
                        ref.element = item.limit
                        message = StringFormatter.formatCount(StringBuilder("本商品限購 "), ref.element, " 個，無法超過此數量。")
                        title = "此為限購產品"
                    } else {
                        title = "庫存不足"
                    }
                    // With stock 10 and no limit, a delta of 3 goes to onItemSelected(3, item.id).
                    // With a limit of 2, that same delta only raises the alert, and its action is
                    // left to QuantityCallback.
                    if (delta > ref.element) {
                        DialogHelper.showAcknowledgeAlert(delegate.context2, title, message, onAction = QuantityCallback(ref, productBinding, previous, delegate, entry, limit))
                    } else {
                        delegate.listener.onItemSelected(delta, item.id)
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here. It mirrors kind 1 except for the limit
                // message wording and the alert callback.
                val entry = owner as CartProductRow
                val delegate = holder as CartProductDelegate
                val itemBinding = binding as CartItemBindingBase
                val ref = state as Ref.IntRef
                val item = entry.item
                val delta = quantity - item.quantityPresent
                if (delta < 1) {
                    DialogHelper.showAcknowledgeAlert(delegate.context2, "請留意！", "數量有誤，請重新輸入。")
                    val input = itemBinding.quantityInput
                    val i1 = NumberInput.DEFAULT_FLAG
                    input.applyValue(previous, true)
                } else {
                    ref.element = item.stock
                    var message = StringFormatter.formatCount(StringBuilder("產品庫存剩餘 "), ref.element, "，無法超過此數量。")
                    val title: String
                    if (item.limit > 0 && item.limit <= item.stock) {
                        ref.element = item.limit
                        val builder: StringBuilder
                        val count: Int
                        // type 1 switches only the message prefix. The count is the same cap
                        // either way.
                        if (item.type == 1) {
                            builder = StringBuilder("部分商品限購 ")
                            count = ref.element
                        } else {
                            builder = StringBuilder("本商品限購 ")
                            count = ref.element
                        }
                        message = StringFormatter.formatCount(builder, count, " 件，無法超過此數量。")
                        title = "此為限購產品"
                    } else {
                        title = "庫存不足"
                    }
                    if (delta > ref.element) {
                        // As in kind 1, the cap reaches the alert action through the shared ref,
                        // here via TaskFunction.
                        DialogHelper.showAcknowledgeAlert(delegate.context2, title, message, onAction = TaskFunction(delegate, ref, entry, limit))
                    } else {
                        delegate.listener.onItemSelected(delta, item.id)
                    }
                }
            }
        }
    }
}
