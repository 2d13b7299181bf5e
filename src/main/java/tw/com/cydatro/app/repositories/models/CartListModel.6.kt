package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import support.ShippingZones

import net.dornelor.library.core.form.models.AddressValue

class CartListModel {
    var autoSubmit: Int = 0
    var check: CheckInfo? = null
    lateinit var paymentInfo: PaymentInfo
    lateinit var items: List<Item>
    lateinit var shipments: List<Shipment>
    var preorder: Preorder? = null
    var type: String = ""
    lateinit var defaultAddress: List<AddressModel.Item>
    var validPayments: List<Int> = arrayListOf() // 商品在選用 貨到付款 時的可用支付方

    private var totalAmount: Int = 0
    private var totalCount: Int = 0
    lateinit var setting: Map<String, Any?>

    data class Item(
            override val id: Int,
            val type: Int,
            val name: CharSequence,
            val price: Int,
            val amount: Int,
            val image: String,
            val count: Int,
            val data: CartItemData?,
            val status: Int,
            val isGift: Boolean,
            val error: CartCheckModel?
    ): Identifiable

    data class Group(
            var typeKey: String,
            var type: Int,
            val name: String,
            val totalAmount: Int,
            val totalCount: Int,
            val items: List<Item>,
            val cart: CartListModel,
            override val id: Int
    ): Identifiable {

        // Bit flag matched against each shipment's cart mask
        var cartType: Int = 0

        var shippingCoupon: Coupon? = null
        var shippingMethod: ShippingMethod? = null
        var shippingNames: String = ""
        var shippingInfo: ShippingInfo = ShippingInfo(-1, "", "")

        var shippingMethods: List<ShippingMethod> = arrayListOf()
        var shippingFreeThreshold: Int = 0
        var shippingFreeRemaining: Int = 0
        var isOutside: Boolean = false
        var shippingAmount: Int = 0
        var shippingFee: Int = 0
        var shippingDiscountAmount: Int = 0
        var shippingCouponAmount: Int = 0
        var codFee: Int = 0

        init {
            // Example: a "normal" cart with type 3 gets bit 4, a "preorder" cart with type 1 gets
            // bit 16, and "donate" gets 256. Other cart types get 0, which updateShipment treats
            // as offering only shipment 1 at no cost.
            cartType = when (cart.type) {
                "normal" -> 1 shl (type - 1)
                "preorder" -> 1 shl (type + 3)
                "donate" -> 256
                else -> 0
            }
        }

        /**
         * This clears the form and coupon but does not recalculate, so amounts stay stale until
         * calculate runs.
         */
        fun reset(){
            shippingInfo.reset()
            shippingCoupon = null
            if(shippingMethods.isNotEmpty())
                shippingMethod = shippingMethods[0]
        }

        val calShippingAmount: Int
            get() = shippingAmount - shippingDiscountAmount

        val totalShippingAmount: Int
            get() = shippingAmount - shippingDiscountAmount - shippingCouponAmount

        fun calculate(){
            // A method already saved in shippingInfo takes priority over the selected one. This
            // local `type` hides Group.type inside calculate.
            val type = if(shippingInfo.method != null) shippingInfo.method else shippingMethod
            isOutside = false
            this.codFee = 0
            this.shippingFee = if (type != null) type.fee.toInt() else 0
            this.shippingAmount = if (type != null) type.amount.toInt() else 0
            this.shippingCouponAmount = 0
            this.shippingDiscountAmount = 0
            this.shippingFreeRemaining = 0
            if(type != null) {
                val zip = this.shippingInfo.address?.zipcode ?: ""
                // Outside zip codes are charged outsideAmount and never get the free-shipping
                // discount.
                if (ShippingZones.outsideZipcodes.contains(zip)) {
                    this.shippingAmount = type.outsideAmount.toInt()
                    isOutside = true
                } else {
                    this.shippingCouponAmount = 0
                    this.shippingDiscountAmount = 0
                    this.shippingFreeThreshold = type.freeThreshold.toInt()
                    // Example: with a threshold of 1000, a total of 800 leaves 200 remaining. A
                    // total of 1200 leaves 0, so the whole shipping amount is discounted.
                    this.shippingFreeRemaining = Math.max(0, this.shippingFreeThreshold - this.totalAmount)
                    if (this.shippingFreeRemaining == 0)
                        this.shippingDiscountAmount = this.shippingAmount
                }
            }

            // The paymentInfo check is needed because reading an uninitialized lateinit property
            // throws. Only payment method id 5 adds its fee.
            this.codFee = if(cart::paymentInfo.isInitialized && cart.paymentInfo.method != null &&
                        cart.paymentInfo.method?.id == 5)
                        cart.paymentInfo.method!!.fee
            else
                0

            // The coupon applies to what is left after the free-shipping discount, so it does
            // nothing once shipping is already free. Example: amount 100 with a type 2 coupon
            // worth 60 gives a coupon amount of 60 and a total of 40.
            var couponAmount = this.calShippingAmount
            val coupon = shippingCoupon
            if (couponAmount > 0 && coupon != null) {
                // Coupon type 1 covers the whole remaining shipping amount
                if (coupon.type != 1)
                    couponAmount = Math.min(coupon.discountAmount, couponAmount)
                shippingCouponAmount = couponAmount
            }
        }

        fun updateShipment(){
            var containsDelivery = true
            var containsPickup = true
            // For preorders, pickupType decides what is offered: "1" allows delivery methods (1–3)
            // and "2" allows pickup (4).
            if (cart.isPreorder) {
                val pickupType = cart.preorder!!.pickupType
                containsDelivery = pickupType.contains("1")
                containsPickup = pickupType.contains("2")
            }

            val items = arrayListOf<ShippingMethod>()
            cart.shipments.forEach {
               if(cartType == 0){
                   if(it.id == 1)
                       items.add(ShippingMethod(it.id, it.name, 1, 0.0, 0.0, 0.0, true, 0.0))
                }else if((it.cart and cartType) == cartType) {
                   when (it.id){
                       1 -> if (containsDelivery)
                                  items.add(ShippingMethod(it.id,
                                   it.name,
                                   1,
                                   cart.setting["shipping_amount"] as Double,
                                   0.0,
                                   cart.setting["free_shipping_threshold_$type"] as Double,
                                   cart.setting["shipping_outside_$type"] as Boolean,
                                   cart.setting["shipping_outside_amount"] as Double))

                       2 -> {
                           if (containsDelivery)
                               items.add(ShippingMethod(it.id,
                                       it.name,
                                       2,
                                       0.0,
                                       cart.setting["supermarketk_fee"] as Double,
                                       0.0,
                                       cart.setting["shipping_outside_711"] as Boolean,
                                       0.0))
                       }

                       3 -> {
                           if (containsDelivery)
                               items.add(ShippingMethod(it.id,
                                       it.name,
                                       2,
                                       0.0,
                                       cart.setting["supermarketk_fee"] as Double,
                                       0.0,
                                       cart.setting["shipping_outside_family"] as Boolean,
                                       0.0))
                       }

                       4 -> if (containsPickup)
                                    items.add(ShippingMethod(it.id,
                                    it.name,
                                    3,
                                    0.0,
                                    0.0,
                                    0.0,
                                    true,
                                    0.0))
                    }
                }

            }

            // The first offered method becomes the selection. If nothing is offered, the previous
            // selection stays.
            if(items.isNotEmpty())
                this.shippingMethod = items[0]

            this.shippingMethods = items
            this.shippingNames = items.joinToString("、") { x -> x.name1 }
        }

        /**
         * Changing the coupon always recalculates, because the coupon amount depends on the
         * current discount.
         */
        fun updateCoupon(coupon: Coupon?){
            shippingCoupon = coupon
            calculate()
        }

        fun updateDefaultShipping(){
            // The first default address fills shippingInfo only for home delivery (type 1) and
            // only when no method is saved yet. Details the user has already entered are never
            // overwritten.
            if(shippingMethod?.type == 1 && !cart.defaultAddress.isEmpty()) {
                if (shippingInfo.method == null) {
                    val defaultShipping = cart.defaultAddress.first()
                    shippingInfo.id = defaultShipping.id
                    this.shippingInfo.method = shippingMethod
                    this.shippingInfo.name = defaultShipping.name
                    this.shippingInfo.telephone = defaultShipping.telephone
                    this.shippingInfo.address = AddressValue(defaultShipping.city, defaultShipping.area,
                            defaultShipping.zipcode, defaultShipping.address)
                    this.shippingInfo.memo = defaultShipping.memo
                }
            }
        }

        fun isDelivery(): Boolean {
            return this.shippingInfo.method != null &&
                    this.shippingInfo.method?.id == 1
        }

        fun isValidZipCode(): Boolean{
            return when {
                this.shippingInfo.method == null -> false
                // Only type 1 methods need a zip code. Outside zip codes pass only when the method
                // allows outside delivery.
                shippingInfo.method?.type != 1 -> true
                shippingInfo.address?.zipcode.isNullOrEmpty() -> false
                else -> shippingInfo.method!!.outside ||
                        (shippingInfo.address?.zipcode ?: "") !in ShippingZones.outsideZipcodes
            }
        }
    }
}
