/*
 * Describes one product row that satisfies both product interfaces, and items may nest further
 * ProductItem rows.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

data class ProductItem(
    override val id: Int,
    var type: Int,
    val isComplex: Boolean,
    val productId: Int,
    override val name: String,
    override val standard: String,
    val price: Int,
    override val image: String,
    val salePrice: Int,
    var subtotalOrigin: Int,
    override var count: Int?,
    override var quantity: Int,
    override val subtotal: Int,
    override val px: Int?,
    override val items: List<ProductItem>?,
    override val isGroup: Boolean?
) : Identifiable, AvailableInterface, ProductItemInterface {
    /**
     * tempCount sits outside the constructor, so the data-class equals, hashCode, copy and
     * toString all ignore it.
     */
    var tempCount: Int = 0
}
