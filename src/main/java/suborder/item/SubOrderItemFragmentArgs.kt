package suborder.item

import tw.com.cydatro.app.repositories.models.ProductItemInterface

/**
 * The item the sub-order item screen shows.
 */
data class SubOrderItemFragmentArgs(
    val item: ProductItemInterface
)
