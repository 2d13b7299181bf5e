package suborder.item

import tw.com.cydatro.app.repositories.models.ProductItemInterface

/**
 * The item is required here, unlike the nullable item in SubOrderItemViewModel.
 */
data class SubOrderItemFragmentArgs(
    val item: ProductItemInterface
)
