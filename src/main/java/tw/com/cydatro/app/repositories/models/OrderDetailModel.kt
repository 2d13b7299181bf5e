/*
 * Holds one order's detail payload and turns it into ordered lists of Identifiable view rows, one
 * list for the whole order and one for each sub-order. initDetail has to run first: it rebuilds
 * the four offer-note lists from item offers, order coupons and sub-order shipping amounts, and it
 * stamps each sub-order's parentId with the order id. getDetailSections picks a payment row by
 * payment method, reading ATM or chain-store codes from the JSON in payment.info, then adds
 * donation-or-sub-order, summary and tip rows. getSubOrderSections adds info, action, product,
 * gift, offer and summary rows, giving them descending negative ids. The nested data classes
 * mirror the payload fields.
 */
package tw.com.cydatro.app.repositories.models

import android.annotation.SuppressLint
import app.api.Identifiable
import app.checkout.view.ActionNormal
import app.checkout.view.ActionStore
import app.checkout.view.ActionUnPay
import app.checkout.view.DonateActionItem
import app.checkout.view.DonateOrderItem
import app.checkout.view.DonateTip
import app.checkout.view.InfoAtmItem
import app.checkout.view.InfoChainStore
import app.checkout.view.InfoChainStoreItem
import app.checkout.view.InfoDelivery
import app.checkout.view.InfoDonate
import app.checkout.view.InfoNormalItem
import app.checkout.view.InfoPreorder
import app.checkout.view.InfoStore
import app.checkout.view.InfoVendor
import app.checkout.view.Product2
import app.checkout.view.ProductDivider
import app.checkout.view.ProductDividerInner
import app.checkout.view.ProductGift
import app.checkout.view.ProductOfferItem
import app.checkout.view.ProductOfferPromotionItem
import app.checkout.view.ProductPointItem
import app.checkout.view.ProductPromotionItem
import app.checkout.view.Summary
import app.checkout.view.SummaryItem2
import app.checkout.view.SubOrderInfo
import app.checkout.view.TipItem
import app.checkout.view.TitleItem
import app.stepper.ListItem
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Root of the payload. donate, preorder, comments and soldout may be null. A non-null donate
 * switches both section builders to the donation layout.
 */
class OrderDetailModel (
    var detail: Detail,
    var payment: Payment,
    var invoice: Invoice,
    var suborders: List<SubOrder>,
    var items: List<Item>,
    var buyer: Buyer,
    var donate: Donate?,
    var preorder: Preorder?,
    var comments: String?,
    var soldout: SoldOut?
) {
    /**
     * prepareNotes assigns fresh lists to these four fields rather than clearing them. A reference
     * taken before initDetail keeps the old contents.
     */
    var promotionNotes: MutableList<OfferNote> = ArrayList()
    var couponNotes: MutableList<OfferNote> = ArrayList()
    var shippingDiscountNotes: MutableList<OfferNote> = ArrayList()
    var shippingCouponNotes: MutableList<OfferNote> = ArrayList()
    var needReset = true
    /**
     * Clears list, then appends every note of type 1 from each item whose offer type equals type.
     * Items with a null offer or null or empty notes add nothing. Example: an item with offer type
     * 0 and notes of types 1, 2, 1 adds two notes when type is 0.
     */
    private fun populateDiscountNotes(type: Int, list: MutableList<OfferNote>) {
        list.clear()
        for (item in items) {
            if (item.offer != null && item.offer!!.type == type &&
                item.offer?.notes?.isNotEmpty() == true) {
                val notes = item.offer!!.notes!!.filter {
                    it.type == 1
                }
                list.addAll(notes)
            }
        }
    }

    /**
     * Order of steps: item promotion notes (offer type 0), item coupon notes (offer type 1),
     * order-level coupons appended after the item coupon notes, then the shipping discount and
     * shipping coupon notes for each sub-order.
     */
    private fun prepareNotes() {
        promotionNotes = ArrayList<OfferNote>()
        couponNotes = ArrayList<OfferNote>()
        shippingDiscountNotes =  ArrayList<OfferNote>()
        shippingCouponNotes =  ArrayList<OfferNote>()

        populateDiscountNotes(0, promotionNotes)
        populateDiscountNotes(1, couponNotes)
        if (detail.coupons.isNotEmpty()) {
            // Order-level coupon notes get ids 0, -1, -2 and so on in coupon order. With two
            // coupons the ids are 0 and -1. Price and subtotal are 0, so only discount carries the
            // coupon amount.
            var i = 0
            for (unit in detail.coupons) {
                couponNotes.add(
                    OfferNote(
                        type = 1,
                        name = unit.name,
                        price = 0,
                        quantity = 1,
                        discount = unit.amount,
                        subtotal = 0,
                        id = -i
                    )
                )
                i++
            }
        }
        // i advances for every sub-order, including those that produce no note. A shipping note's
        // id is therefore the index of its sub-order in suborders, and both kinds of shipping note
        // for one sub-order share that id.
        var i = 0
        for(order in suborders) {
            // parentId is set only here, so SubOrder.parentId holds the order id only after
            // initDetail has run.
            order.parentId = detail.id
            if(order.shippingDiscountAmount > 0) {

                // Requires name to be non-null for any sub-order with a positive shipping
                // discount, because of the non-null assertion.
                shippingDiscountNotes.add(
                    OfferNote(
                        type = 1,
                        name = order.name!!,
                        price = order.shippingAmount,
                        quantity = 1,
                        discount = order.shippingDiscountAmount,
                        subtotal = order.shippingDiscountAmount,
                        id = i
                    )
                )

            }
            if(order.shippingCouponAmount > 0) {
                // Requires shippingCouponName to be non-null whenever shippingCouponAmount is
                // positive.
                shippingCouponNotes.add(OfferNote(
                    type = 1,
                    name = order.shippingCouponName!!,
                    price = order.shippingAmount,
                    quantity = 1,
                    discount = order.shippingCouponAmount,
                    subtotal = order.shippingCouponAmount,
                    id = i
                )
                )
            }
            i++
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getDetailSections(): List<Identifiable> {
        // Ids start at -2, and for unknown methods at -1. The payment rows take no id, so with
        // method 1 the next three rows get -3, -4 and -5. With an unknown method there is no
        // payment row, and the rows get -2, -3 and -4.
        val sections: MutableList<Identifiable> = mutableListOf()
        // Section ids are negative and count down
        var id = -2
        when (payment.method) {
            1 -> {
                sections.add(
                    InfoNormalItem(this)
                )
            }
            2 -> {
                // The deadline defaults to now and the account to null. A missing or empty info,
                // or a parse failure, leaves these defaults, and the row is still added.
                var deadline: Date? = Calendar.getInstance().time
                var account: String? = null
                if (payment.info != null && payment.info!!.isNotEmpty()) {
                    try {
                        // Parses the JSON into a map with values of any type. The casts to String
                        // below throw ClassCastException for non-string values, and that exception
                        // is caught with the rest.
                        val atm = Gson().fromJson(payment.info, HashMap<String, Any?>().javaClass)
                        // The cast binds before +, so a missing DueDate gives the text "null
                        // 23:59". Parsing that text fails, but account has already been assigned
                        // on the next line. A valid eight-digit year-month-day value becomes the
                        // last minute of that day.
                        val dateStr = atm["DueDate"] as String? + " 23:59"
                        account = atm["InAccountNo"] as String?
                        deadline = SimpleDateFormat("yyyyMMdd HH:mm").parse(dateStr)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                sections.add(
                    InfoAtmItem(
                        this,
                        account,
                        deadline
                    )
                )
            }
            3 -> {
                var deadline: Date? = Calendar.getInstance().time
                var barcode1: String? = ""
                var barcode2: String? = ""
                var barcode3: String? = ""
                var expired = false
                if (payment.info != null && payment.info!!.isNotEmpty()) {
                    try {
                        val cvs = Gson().fromJson(payment.info, HashMap<String, Any?>().javaClass)
                        // Same pattern as the ATM branch, but the limit date is slash-separated.
                        // The barcodes start as empty strings, but a key missing from the JSON
                        // turns them into null.
                        val dateStr = cvs["LimitDate"] as String? + " 23:59"
                        barcode1 = cvs["BarCode1"] as String?
                        barcode2 = cvs["BarCode2"] as String?
                        barcode3 = cvs["BarCode3"] as String?
                        deadline = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(dateStr)
                        // expired becomes true only when parsing succeeds and the last minute of
                        // the limit day has already passed. Otherwise it stays false.
                        expired = deadline != null && deadline.before(Date())
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                sections.add(
                    InfoChainStoreItem(
                        this,
                        barcode1,
                        barcode2,
                        barcode3,
                        deadline,
                        expired
                    )
                )
            }
            4 -> {
                sections.add(
                    InfoNormalItem(this)
                )
            }
            5 -> {
                sections.add(
                    InfoNormalItem(this)
                )
            }
            else -> {
                // No payment row is added, and the -1 start keeps the first row after the
                // decrement at -2.
                id = -1
            }
        }
        id--
        //Donate
        if (donate != null) {
            // A donation order shows the donation row in place of the sub-order list row.
            sections.add(DonateOrderItem(this, id))
        } else {
            // Fully qualified because the nested SubOrder data class shadows the view class of the
            // same name inside this class.
            sections.add(app.checkout.view.SubOrder(this, id))
        }
        id--
        sections.add(Summary(this, id))
        id--
        sections.add(TipItem(id))
        return sections
    }

    fun getSubOrderSections(suborder: SubOrder): List<Identifiable> {
        // Example without donate or preorder, with type 0, shipping method 1 and a paid order:
        // InfoDelivery gets -3, ActionNormal -4, TitleItem -5, and the first product row -6.
        var id = -3
        val sections: MutableList<Identifiable> = mutableListOf()
        sections.add(SubOrderInfo(suborder, this))
        if(donate != null) {
            sections.add(InfoDonate(donate!!, suborder, this))
            sections.add(DonateActionItem(suborder, this))
            // Neither donation row takes an id, but two ids are still skipped, so TitleItem starts
            // at -5.
            id = id-2
        } else {
            if (preorder != null) {
                sections.add(InfoPreorder(preorder!!, suborder, this))
                id--
            }
            // Sub-orders of type 4 use the vendor row instead of a shipping-method row. Shipping
            // methods outside 1 to 4 add no row and use no id.
            if(suborder.type == 4) {
                sections.add(InfoVendor(suborder, this, id))
                id--
            } else {
                when(suborder.shippingMethod) {
                    1 -> {
                        sections.add(InfoDelivery(suborder, this, id))
                        id--
                    }
                    2, 3 -> {
                        sections.add(InfoChainStore(suborder, this, id))
                        id--
                    }
                    4 -> {
                        sections.add(InfoStore(suborder, this, id))
                        id--
                    }
                }
            }
            // Payment method 5, or a payment status of 2 or higher, gets a store or normal action
            // row, chosen by shipping method 4. Every other case gets the unpaid action row.
            if(payment.method == 5 || payment.status >= 2) {
                if(suborder.shippingMethod == 4) {
                    sections.add(ActionStore(suborder, this, id))
                    id--
                } else {
                    sections.add(ActionNormal(suborder, this, id))
                    id--
                }
            } else {
                sections.add(ActionUnPay(suborder, this, id))
                id--
            }
        }
        sections.add(TitleItem(suborder, this, id))
        id--
        for (productItem in items) {
            // Only items whose suborderId matches this sub-order are shown. Items of type 1 use
            // the promotion row, and all other types use Product2.
            if(productItem.suborderId == suborder.id) {
                if(productItem.type == 1) {
                    sections.add(ProductPromotionItem(productItem, this, id))
                } else {
                    sections.add(Product2(productItem, this, id))
                }
                id--
                if(productItem.points > 0) {
                    sections.add(ProductDividerInner(productItem, this, id))
                    id--
                    sections.add(ProductPointItem(productItem, this, id))
                    id--
                }
                // Child items of type 3 count as gifts. Each gift adds an inner divider and a gift
                // row, so a product with two gifts adds four rows.
                val gifts = productItem.items?.filter {
                    it.type == 3
                }
                if(gifts != null && gifts.isNotEmpty()) {
                    for(gift in gifts) {

                        sections.add(ProductDividerInner(productItem, this, id))
                        id--
                        sections.add(ProductGift(gift, this, id))
                        id--
                    }
                }
                if(productItem.type == 0) {
                    // Only type 0 items show an offer row. A non-null notes list wins even when it
                    // is empty, and the promotion row appears only when notes is null and
                    // promotion is set.
                    if(productItem.offer?.notes != null) {
                        sections.add(ProductDividerInner(productItem, this, id))
                        id--
                        sections.add(ProductOfferItem(productItem, this, id))
                        id--
                    } else if(productItem.offer?.promotion != null) {
                        sections.add(ProductDividerInner(productItem, this, id))
                        id--
                        sections.add(ProductOfferPromotionItem(productItem, this, id))
                        id--
                    }
                }

                // Each product group ends with a full divider, so consecutive products are always
                // separated.
                sections.add(ProductDivider(productItem, this, id))
                id--

            }
        }
        sections.add(SummaryItem2(suborder, this, id))
        id--
        //Donate
        if(donate != null) {
            // In donation orders the tip row comes after the summary and gets the last id.
            sections.add(DonateTip(donate!!.content, suborder, this, id))
        }

        return sections
    }

    /**
     * A fixed prefix followed by the order's typeName.
     */
    fun getTitle() = "線上購買 / " + detail.typeName

    /**
     * Call this before reading any note list or SubOrder.parentId. Calling it again rebuilds
     * everything from the current fields.
     */
    fun initDetail() {
        prepareNotes()
    }

    data class Detail(
        var id: Int,
        var no: String,
        var date: Date,
        var type: Int,
        var typeName: String,
        var category: Int,
        var categoryName: String,
        var cancelStatus: Int,
        var cancelStatusName: String,
        var orderStatus: Int,
        var orderStatusName: String,
        var shippingMethods: String,
        var coupons: List<CouponUnit>,
        var orderPoints: Int,
        var productPoints: Int,
        var totalCouponAmount: Int,
        var totalPromotionAmount: Int,
        var shippingCouponAmount: Int,
        var shippingDiscountAmount: Int,
        var shippingAmount: Int,
        var shippingFee: Int,
        var codFee: Int,
        var totalAmount: Int,
        var totalOrigin: Int,
        var totalCount: Int,
        var paidAmount: Int,
        var closeable: Boolean,
        var questionable: Int
    )

    data class SoldOut(
        val count: Int,
        val status: Int,
        val statusName: String
    )
    data class Payment(
        var status: Int,
        var statusName: String,
        var method: Int,
        var expiredAt: Date,
        var methodName: String,
        var info: String?
    )

    data class Donate(
        var id: Int,
        val name: String,
        val recipient: String,
        val receiptType: Int,
        val receiptStart: Date?,
        val receiptEnd: Date?,
        val receiptLink: String?,
        var content: String? = null
    )

    data class Preorder(
        var id: Int,
        val name: String,
        var pickupTip: String? = null,
        var shippingTip: String? = null
    )

    data class Invoice(
        var status: Int,
        var statusName: String,
        var type: Int,
        var typeName: String,
        var carrierType: Int? = null,
        var carrierTypeName: String? = null,
        var carrierNo: String? = null,
        var companyName: String? = null,
        var companyNo: String? = null,
        var donateName: String? = null,
        var donateNo: String? = null,
        var items: List<InvoiceItem>
    )

    data class Buyer(
        var name: String? = null,
        var mobile: String? = null,
        var city: String? = null,
        var area: String? = null,
        var zipcode: String? = null,
        var address: String? = null
    )

    /**
     * type selects which note list an item's notes feed: 0 for promotion, 1 for coupon. Only notes
     * of type 1 are collected.
     */
    data class Offer(
        var type: Int,
        val notes: List<OfferNote>? = null,
        var coupons: List<Int>? = null,
        var promotion: OfferPromotion? = null,
        var expanded: Boolean? = false
    )
    data class OfferPromotion(var id: Int, var name: String, var valid: Boolean)
    /**
     * Also used for order-coupon and shipping notes built in prepareNotes, where id is a sequence
     * or sub-order index rather than a payload id.
     */
    data class OfferNote(
        var type: Int,
        val name: String,
        val price: Int,
        val quantity: Int,
        val discount: Int,
        val subtotal: Int,
        override val id: Int = 0
    ): Identifiable

    data class Step(
        override val name: String,
        val memo: String? = null,
        override val time: Date? = null,
        override val active: Boolean
    ): ListItem

    data class ShippingItem(
        override var id: Int,
        var no: String,
        val name: String,
        val url: String?
    ): Identifiable {
        /**
         * True only when url is neither null nor empty.
         */
        fun isUrlNotEmpty() = !url.isNullOrEmpty()
    }

    data class SubOrder(
        override var id: Int,
        var type: Int = 0,
        var no: String? = null,
        var uuid: String? = null,
        var name: String? = null,
        var cancelStatus: Int,
        var cancelStatusName: String? = null,
        var orderStatus: Int,
        var orderStatusName: String? = null,
        var shippingMethod: Int,
        var shippingMethodName: String? = null,
        var receiverName: String? = null,
        var receiverPhone: String? = null,
        var receiverAddress:String? = null,
        var receiverCity:String? = null,
        var receiverArea:String? = null,
        var receiverZipcode:String? = null,
        var receiverMemo: String? = null,
        var storeNo: String? = null,
        var storeName: String? = null,
        var storeAddress: String? = null,
        var pickupType: String? = null,
        var pickupCity: String? = null,
        var pickupStore: String? = null,
        var pickupTime: Date? = null,
        var vendorName: String? = null,
        var shippings: List<ShippingItem>? = null,
        var shippingStatus: Int,
        var shippingCouponName: String? = null,
        var shippingCouponAmount: Int,
        var shippingDiscountAmount: Int,
        var shippingAmount: Int,
        var shippingFee: Int,
        var codFee: Int,
        var totalCount: Int,
        var totalOrigin: Int,
        var totalAmount: Int,
        var steps: List<Step>? = null,
        var cancelable: Boolean,
        var refundable: Boolean,
        var refundNum: Int,
        var items: List<Item>,
        var donate: Donate? = null,
        var preorder: Preorder? = null,
        var parentId: Int = 0
    ): Identifiable {

        // True when the sub-order has at least one shipping entry.
        fun isLogisticsNotEmpty() = !shippings.isNullOrEmpty()
        fun isMemoNotEmpty() = !receiverMemo.isNullOrEmpty()
    }

    /**
     * suborderId ties an item to one sub-order in getSubOrderSections. points, type and offer
     * decide which extra rows that item gets.
     */
    data class Item(
        override var id: Int,
        var type: Int,
        val isComplex: Boolean,
        var suborderId: Int,
        var parentId: Int,
        var productId: Int,
        var productNo: String? = null,
        override var name: String? = null,
        override var image: String? = null,
        override var standard: String? = null,
        var price: Int,
        var salePrice: Int,
        override var count: Int?,
        override var quantity: Int,
        var offer: Offer? = null,
        var points: Int,
        var subtotalOrigin: Int,
        var subtotal: Int,
        var couponDiscount: Int,
        var promotionDiscount: Int,
        var promotionId: Int,
        var promotionName: String? = null,
        override val isGroup: Boolean?,
        override var items: List<ProductItem>? = null
    ): Identifiable, ProductItemInterface

    data class InvoiceItem(
        var no: String?,
        var orderNo: String?,
        var orderName: String?,
        var random: String?,
        var amount: Int? = null,
        var date: Date? = null,
        var summary: String? = null,
        var extrals: String? = null,
        override var id: Int
    ): Identifiable {

        /**
         * Returns null for a null or empty extrals. Otherwise returns extrals with a fixed
         * one-character prefix.
         */
        fun getExtralContent() = if(extrals.isNullOrEmpty()) null else "含$extrals"
    }

    /**
     * An order-level coupon. Its amount becomes the discount of a coupon note in prepareNotes.
     */
    data class CouponUnit(val name: String, val amount: Int)
}
