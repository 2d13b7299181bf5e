package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

// This file holds part of the CartListModel class: its nested item, gift and offer types.
// Used here, declared in other parts:
//   public static final class Coupon implements Identifiable
//   public static final class Coupons
//   public static final class ItemOfferNote
//   public static final class ItemOfferPromotion
//   public static final class ItemStatus
data class CartListModel(
    var type: String = ""
) {

    /**
     * Reading coupons or items before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coupons: Coupons
    lateinit var items: List<Item>

    data class ItemOffer(
        var type: Int,
        var coupons: List<Int>?,
        var notes: List<ItemOfferNote>?,
        var promotion: ItemOfferPromotion?
    );

    data class ItemGift(
        val id: Int,
        val name: String,
        val image: String,
        val standard: String,
        val price: Int,
        val quantity: Int,
        val subtotal: Int,
        val status: Int
    );

    data class Item(
        val type: Int,
        val isComplex: Boolean,
        override val name: String,
        val productId: Int,
        val productNo: String,
        val orderType: Int,
        val orderTypeKey: String,
        val skuId: Int,
        override val standard: String,
        val stock: Int,
        val price: Int,
        val salePrice: Int,
        val points: Int,
        val limit: Int,
        override var count: Int?,
        override val image: String,
        override var quantity: Int,
        val quantityPresent: Int,
        val status: ItemStatus,
        val subtotalOrigin: Int,
        override val subtotal: Int,
        override val px: Int?,
        val promotionId: Int,
        val promotionDiscount: Int,
        val couponDiscount: Int,
        val offer: ItemOffer?,
        val gifts: List<ItemGift>?,
        override val isGroup: Boolean?,
        override val items: List<ProductItem>?,
        override val id: Int
    ) : Identifiable, AvailableInterface, ProductItemInterface {
        /**
         * Declared in the body, so this and availableCoupons are left out of equals, hashCode,
         * copy and toString; copy() resets them to false and empty.
         */
        var hasPromotion = false
        var availableCoupons: List<Coupon> = emptyList()

        /**
         * Sum of quantity and quantityPresent, so 2 ordered plus 1 present gives num 3; reads the
         * current quantity on every access.
         */
        val num
            get() = quantity + quantityPresent
    }

}
