package tw.com.cydatro.app.repositories.models

import app.checkout.view.PaymentItem
import tw.com.cydatro.app.repositories.request.CartSubmitAddress
import tw.com.cydatro.app.repositories.request.CartSubmitBuyer
import tw.com.cydatro.app.repositories.request.CartSubmitCoupon
import tw.com.cydatro.app.repositories.request.CartSubmitGift
import tw.com.cydatro.app.repositories.request.CartSubmitGiftItem
import tw.com.cydatro.app.repositories.request.CartSubmitGroup
import tw.com.cydatro.app.repositories.request.CartSubmitInvoice
import tw.com.cydatro.app.repositories.request.CartSubmitPickupStore
import tw.com.cydatro.app.repositories.request.CartSubmitRequest
import tw.com.cydatro.app.repositories.request.CartSubmitShippingInfo
import tw.com.cydatro.app.repositories.request.CartSubmitTotal

// Members used here and declared with the rest of this class:
//   private fun calculate()
//   fun clear()
//   nested classes Activity, Addition, BuyerInfo, Coupon, Coupons, DefaultStore, Donate, Donor,
//   Group, InvoiceInfo, Item, ItemOfferNote, MemoInfo, PaymentInfo, Preorder, Present, Shipment,
//   ShippingInfo, ShippingMethod, Summary
class CartListModel {
    /**
     * lateinit properties throw when read before assignment. The list and map fields further down
     * start empty instead.
     */
    lateinit var activities: List<Activity>

    var activityId = 0

    lateinit var additions: List<Addition>

    lateinit var coupons: Coupons

    var defaultCarrierType = 0

    var donate: Donate? = null

    var giftGroup: Group? = null

    lateinit var hash: String

    var isCouponInit = false

    /**
     * isInit, valid and type can be changed only inside this class.
     */
    var isInit = false
        private set

    lateinit var items: List<Item>

    var orderCouponAmount = 0

    lateinit var orderTypes: Map<String, String>

    var paidAmount = 0

    lateinit var paymentInfo: PaymentInfo

    lateinit var payments: List<Payment>

    var preorder: Preorder? = null

    lateinit var presents: List<Present>

    lateinit var setting: Map<String, Any>

    lateinit var shipments: List<Shipment>

    lateinit var summary: Summary

    var totalAdditionPoints = 0

    var totalAmount = 0

    var totalCodFee = 0

    var totalCount = 0

    var totalCouponAmount = 0

    var totalFreight = 0

    var totalOrigin = 0

    var totalPoints = 0

    var totalPrice = 0

    var totalPromotionAmount = 0

    var totalShippingAmount = 0

    var totalShippingCouponAmount = 0

    var totalShippingDiscountAmount = 0

    var totalShippingFee = 0

    var valid = false
        private set

    var type: String = ""
        private set

    var availablePayments: List<PaymentItem> = mutableListOf()

    var orderCouponAvailables: Map<String, List<Int>> = mutableMapOf()

    var groups: List<Group> = mutableListOf()

    var orderCouponSelected: List<Coupon> = mutableListOf()

    var defaultCarrierNo = ""

    val buyerInfo = BuyerInfo()

    val invoiceInfo = InvoiceInfo()

    var memoInfo = MemoInfo()

    var productCouponUsed: HashMap<Int, Int> = HashMap()

    var promotionNotes: List<ItemOfferNote> = mutableListOf()

    var couponNotes: List<ItemOfferNote> = mutableListOf()

    var defaultAddress: List<AddressModel.Item> = mutableListOf()

    var defaultDonors: List<Donor> = mutableListOf()

    var defaultStore = DefaultStore()

    /**
     * type changes only through reset(). With the default empty type, neither isDonate nor
     * isPreorder holds.
     */
    val isDonate: Boolean
        get() = type == "donate"

    val isPreorder: Boolean
        get() = type == "preorder"


    /**
     * type is assigned after clear(), so the value passed in is the one left afterwards.
     */
    fun reset(type: String) {
        clear()

        this.type = type
    }

    /**
     * Every group is reset and recalculated before the cart-wide calculate(), so that call runs on
     * the groups' fresh state.
     */
    fun resetCarts() {
        groups.forEach {
            it.reset()

            it.calculate()
        }

        calculate()
    }


    /**
     * Returns the names of groups that fail the zip code check together with the request. A
     * failing group is still included in the request, so the caller decides whether to stop.
     * Throws NullPointerException when no payment method is chosen, and fails if hash, paymentInfo
     * or presents were never assigned.
     */
    fun toSubmitRequest(): Pair<List<String>, CartSubmitRequest> {
        val submitGroups = ArrayList<CartSubmitGroup>()
        // names of the groups whose zip code is not valid
        val unavailableZipCodes = ArrayList<String>()

        // Donate orders send no shipping groups and never report zip codes.
        if (!isDonate) {
            for (group in groups) {
                val shippingInfo = group.shippingInfo
                // shipping method 1: home delivery, 2 and 3: store delivery, 4: pickup
                val info = when (shippingInfo.method?.id) {
                    // Missing text fields become empty strings, but memo is passed through as is.
                    1 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        memo = shippingInfo.memo,
                        address = CartSubmitAddress(
                            shippingInfo.address?.city ?: "",
                            shippingInfo.address?.area ?: "",
                            shippingInfo.address?.zipcode ?: "",
                            shippingInfo.address?.address ?: ""
                        )
                    )

                    2, 3 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        storeAddress = shippingInfo.storeAddress ?: "",
                        storeName = shippingInfo.storeName ?: "",
                        storeNo = shippingInfo.storeNo ?: ""
                    )

                    // A missing pickup store is sent as city 0 and store 0.
                    4 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        pickupType = shippingInfo.pickupType,
                        pickupTime = shippingInfo.pickupTime,
                        pickupStore = CartSubmitPickupStore(
                            shippingInfo.pickupStore?.city ?: 0,
                            shippingInfo.pickupStore?.store ?: 0
                        )
                    )

                    else -> null
                }

                submitGroups.add(
                    CartSubmitGroup(
                        group.typeKey,
                        group.codFee,
                        group.shippingFee,
                        group.shippingAmount,
                        group.shippingCoupon?.id ?: 0,
                        group.shippingCouponAmount,
                        group.shippingDiscountAmount,
                        shippingInfo.method?.id ?: 0,
                        info
                    )
                )

                // Checked after the group is added, so an invalid zip code only puts the name in
                // the returned list.
                if (!group.isValidZipCode()) {
                    unavailableZipCodes.add(group.name)
                }
            }
        }

        // Totals are sent as currently stored; nothing is recomputed here.
        val total = CartSubmitTotal(
            totalCouponAmount,
            totalPromotionAmount,
            totalCodFee,
            totalShippingFee,
            totalShippingAmount,
            totalShippingCouponAmount,
            totalShippingDiscountAmount,
            paidAmount,
            totalOrigin,
            totalCount,
            totalPoints,
            totalAdditionPoints
        )

        val buyer = CartSubmitBuyer(
            buyerInfo.name ?: "",
            buyerInfo.telephone ?: "",
            CartSubmitAddress(
                buyerInfo.address?.city ?: "",
                buyerInfo.address?.area ?: "",
                buyerInfo.address?.zipcode ?: "",
                buyerInfo.address?.address ?: ""
            )
        )

        val invoice = CartSubmitInvoice(
            invoiceInfo.type,
            invoiceInfo.carrierType,
            invoiceInfo.carrierStore,
            invoiceInfo.carrierNo,
            invoiceInfo.companyName,
            invoiceInfo.companyNo,
            invoiceInfo.donateNo,
            invoiceInfo.depute
        )

        // Only valid presents with a positive quantity are sent. If none qualify, gift is null
        // even when a gift group exists.
        val giftItems = presents.filter {
            it.valid && it.quantity > 0
        }.map {
            CartSubmitGiftItem(it.id, it.quantity)
        }.toList()

        val gift = if (giftItems.isNotEmpty()) {
            val giftGroup = this.giftGroup
            if (giftGroup != null) {
                val shippingInfo = giftGroup.shippingInfo
                // Uses the same method-id mapping as the shipping groups above.
                val info = when (shippingInfo.method?.id) {
                    1 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        memo = shippingInfo.memo,
                        address = CartSubmitAddress(
                            shippingInfo.address?.city ?: "",
                            shippingInfo.address?.area ?: "",
                            shippingInfo.address?.zipcode ?: "",
                            shippingInfo.address?.address ?: ""
                        )
                    )

                    2, 3 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        storeAddress = shippingInfo.storeAddress ?: "",
                        storeName = shippingInfo.storeName ?: "",
                        storeNo = shippingInfo.storeNo ?: ""
                    )

                    4 -> CartSubmitShippingInfo(
                        name = shippingInfo.name ?: "",
                        telephone = shippingInfo.telephone ?: "",
                        pickupType = shippingInfo.pickupType,
                        pickupTime = shippingInfo.pickupTime,
                        pickupStore = CartSubmitPickupStore(
                            shippingInfo.pickupStore?.city ?: 0,
                            shippingInfo.pickupStore?.store ?: 0
                        )
                    )

                    else -> null
                }
                CartSubmitGift(giftItems, shippingInfo.method?.id ?: 0, info)
            } else {
                // Without a gift group the gifts are sent with method 0 and no shipping info.
                CartSubmitGift(giftItems, 0, null)
            }
        } else {
            null
        }

        // A coupon whose availableItems is null is sent with null, not with an empty list.
        val coupons = orderCouponSelected.map { coupon ->
            CartSubmitCoupon(
                coupon.id,
                coupon.availableItems?.map { it.id }?.toMutableList()
            )
        }

        val body = CartSubmitRequest(
            2,
            coupons,
            activityId,
            hash,
            paymentInfo.method!!.id,
            memoInfo.content,
            submitGroups,
            total,
            buyer,
            invoice,
            gift
        )

        return Pair(unavailableZipCodes, body)
    }
}
