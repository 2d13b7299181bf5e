package tw.com.cydatro.app.repositories.models

// This file holds part of the CartListModel class: its nested Present and Setting
// data types. The class's remaining members live in other files.
// Used here, declared in other parts:
//   fun getItems(): List<Item>
//   class Item : Identifiable, AvailableInterface, ProductItemInterface
class CartListModel {
    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<Item>
    /**
     * Also lateinit, and its values are typed Any, so readers must cast them.
     */
    lateinit var setting: Map<String, Any>
    private var valid: Boolean = false

    /**
     * equals and hashCode cover every constructor field, including the mutable quantity, count and
     * valid, so changing them while a Present sits in a hashed set or map breaks lookup.
     */
    data class Present(
        val isComplex: Boolean,
        override val name: String,
        val orderType: String,
        val productId: Int,
        val productNo: String,
        val skuId: Int,
        override val standard: String,
        override val image: String,
        val price: Int,
        val salePrice: Int,
        override var quantity: Int,
        override var count: Int?,
        val subtotal: Int,
        val stock: Int,
        val features: String?,
        val promotionId: Int,
        val promotionName: String,
        var valid: Boolean,
        val condition: Int,
        val cumulative: Boolean,
        override val isGroup: Boolean?,
        override val items: List<ProductItem>?,
        override val id: Int)
        : ProductItemInterface
    /**
     * Only the four free-shipping thresholds can change after construction.
     */
    data class Setting(
        val pointNum: Int,
        val pointAmount: Int,
        var freeShippingThreshold_1: Int,
        var freeShippingThreshold_2: Int,
        var freeShippingThreshold_3: Int,
        var freeShippingThreshold_4: Int,
        val shippingOutside_1: Boolean,
        val shippingOutside_2: Boolean,
        val shippingOutside_3: Boolean,
        val shippingOutside_4: Boolean,
        val shippingOutside711: Boolean,
        val shippingOutsideFamily: Boolean,
        val shippingAmount: Int,
        val shippingOutsideAmount: Int,
        val supermarketkFee: Int,
        val codFee: Int
    )
}
