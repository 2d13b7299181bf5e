/*
 * Runs one of three callbacks picked by kind, casting its four constructor values to the types
 * that branch needs. Kind 2 applies a collected count to an article row, swapping and resizing the
 * favorite icon, then posts the row's state through MultiHandler. Kind 0 answers a Boolean choice
 * for a promotion by opening a SKU popup or routing a formatted link. Any other kind marks an
 * order row cancelled when it receives 9, then posts its state the same way.
 */
package app.collect

import android.os.Bundle
import app.dispatch.MultiHandler
import org.greenrobot.eventbus.EventBus
import app.log.Logger
import app.event.ProductCollectedEvent
import app.product.ui.ProductSkuPopup
import app.ui.delegates.ArticleItem
import app.ui.delegates.OrderItemDelegate
import app.viewholder.LifecycleViewHolder
import app.databinding.ArticleItemBinding
import app.databinding.CartItemBinding5
import app.actions.Converters
import app.recycler.hide
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.OrderModel
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.ProductSkuResult
import app.navigation.DeepLinkRouter

/**
 * The fields are untyped and each branch casts them, so passing values that don't match kind
 * throws ClassCastException.
 */
class ProductOrderLambda(
    private val item: Any?,
    private val promotion: Any?,
    private val result: Any?,
    private val holder: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        return when (kind) {
            2 -> {
                val count = arg0 as Int
                val liveItem = item as ArticleModel.Item
                val binding = promotion as ArticleItemBinding
                val delegate = result as ArticleItem
                val holder = holder as LifecycleViewHolder
                // Stores the count on the item. Any count above zero picks the liked icon, and
                // zero or below picks the other one.
                liveItem.collected = count
                binding.favorite.also { view ->
                    val liked = count > 0
                    val size = delegate.iconSize
                    view.setImageResource(
                        if (liked) 2131231023 else 2131231021
                    )
                    // Width and height both take the delegate's iconSize, converted from dp to
                    // whole pixels.
                    view.layoutParams.width = Converters.dpToPxInt(size)
                    view.layoutParams.height = Converters.dpToPxInt(size)
                }
                Logger.tag("BaseViewHolder")
                MultiHandler.postToAll(
                    holder.itemView.id,
                    liveItem.liveData.hashCode(),
                    liveItem.liveData.value,
                    liveItem.collected,
                    liveItem.title
                )
                Unit
            }
            0 -> {
                val handler = item as UserActionHandler
                val promotion = promotion as ProductModel.Promotion
                val skuResult = result as ProductSkuResult
                val event = holder as ProductCollectedEvent
                // true opens the SKU popup for the event's product with the handler as its
                // cartAdder. false formats a string from the promotion schedule and routes it only
                // when it is non-empty.
                if (arg0 as Boolean) {
                    ProductSkuPopup(handler.activity, skuResult, 0, event.productId, event.collected, event.status)
                        .also { it.cartAdder = handler }
                        .bindProduct()
                } else {
                    handler.activity.getString(2131952278, "promotion", promotion.schedule)
                        .takeIf { it.isNotEmpty() }
                        ?.let { DeepLinkRouter.open(it, null, false, 0, EventBus.getDefault()) }
                }
                Unit
            }
            else -> {
                val item = item as OrderModel.Item
                val delegate = promotion as OrderItemDelegate
                val binding = result as CartItemBinding5
                val holder = holder as LifecycleViewHolder
                // Only rows with a positive button value react, and only to exactly 9. A null
                // argument compares unequal and leaves the row unchanged.
                if ((item.button > 0) && (arg0 as Int? == 9)) {
                    binding.fourthView.setTextColor(androidx.core.content.ContextCompat.getColor(delegate.context2, 2131099788))
                    binding.fourthView.text = "已取消"
                    binding.thirdView.hide()
                    binding.button.hide()
                    binding.seventhView.hide()
                }
                Logger.tag("BaseViewHolder")
                // Posts the same shape of data as the article branch, with orderStatus and summary
                // in place of collected and title.
                MultiHandler.postToAll(
                    holder.itemView.id,
                    item.liveData.hashCode(),
                    item.liveData.value,
                    item.orderStatus,
                    item.summary
                )
                Unit
            }
        }
    }
}
