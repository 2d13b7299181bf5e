package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartItemEntry
import app.checkout.view.CartItemEntry2
import app.checkout.view.CartItemRow
import app.checkout.view.CartItemSelection2
import app.checkout.view.CartListEntry
import app.checkout.view.CartListItem
import app.checkout.view.CartProductRow
import app.checkout.view.CartSummaryItem
import app.checkout.view.CouponEntry
import app.checkout.view.DonateItem
import app.checkout.view.GiftItem
import app.checkout.view.GroupCard
import app.checkout.view.GroupDonateItem
import app.checkout.view.GroupEntry
import app.checkout.view.IdItem
import app.checkout.view.InvoiceInfoItem
import app.checkout.view.ItemRef
import app.checkout.view.MemoInfoItem
import app.checkout.view.NamedRangeItem
import app.checkout.view.NoteRow
import app.checkout.view.PaymentItem
import app.checkout.view.PaymentsPage
import app.checkout.view.PositionedIdEntry
import app.checkout.view.PresentCard
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem

// This file shows one part of the CartListModel class. It deals with preparing the
// cart's groups, item coupons, notes and payments, and with building the lists of
// sections for the coupon and checkout steps.
// Members used here that other parts declare:
//   private fun buildProductSections(start: Int, sections: List<Identifiable>, isActivity: Boolean): Int
//   private fun checkCoupon(amount: Int, coupon: Coupon): Boolean
//   private fun populateDiscountNotes(isPromotion: Boolean, list: List<ItemOfferNote>)
//   fun isDonate(): Boolean
//   appendOrderCoupon, appendProductCoupon, appendShippingCoupon, hasPresents, isPreorder
class CartListModel {
    var activityId = 0
        private set
    lateinit var activities: MutableList<Activity>
    lateinit var coupons: Coupons
    var donate: Donate? = null
        private set
    var groups = mutableListOf<Group>()
        private set
    var giftGroup: Group? = null
        private set
    lateinit var items: MutableList<Item>
    val cartItemMap = hashMapOf<Int, Item>()
    lateinit var shipments: MutableList<Shipment>
    lateinit var payments: MutableList<Payment>
    lateinit var hash: String
    lateinit var summary: Summary

    lateinit var paymentInfo: PaymentInfo
    var availablePayments = mutableListOf<PaymentItem>()
        private set

    lateinit var presents: MutableList<Present>
    val buyerInfo = BuyerInfo()
    val shippingCoupons = mutableListOf<Coupon>()
    var shippingAmountNormal = 0.0
        private set
    var shippingAmountOutside = 0.0
        private set
    var totalShippingFee = 0
        private set

    lateinit var additions: MutableList<Addition>
    val productCoupons = mutableListOf<Coupon>()
    val orderCoupons = mutableListOf<Coupon>()
    val invoiceInfo = InvoiceInfo()
    val productCouponMap = hashMapOf<Int, List<Coupon>>()

    lateinit var orderTypes: Map<String, String>
    var orderCouponAvailables: Map<String, List<Int>> = linkedMapOf()
        private set

    var defaultCarrierNo = ""
        private set
    var defaultCarrierType = 0
        private set
    var memoInfo = MemoInfo()
        private set
    var hasNormal = false
        private set

    private var isInit = false
    private var type = ""

    var orderCouponAmount = 0
        private set
    var orderCouponSelected = mutableListOf<Coupon>()
        private set
    var preorder: Preorder? = null
        private set
    var totalFreight = 0
    var totalCodFee = 0

    var paidAmount = 0
        private set
    var totalAdditionPoints = 0
        private set
    var totalAmount = 0
        private set
    var totalCount = 0
        private set
    var totalCouponAmount = 0
        private set
    var totalOrigin = 0
        private set
    var totalPoints = 0
        private set
    var totalPrice = 0
        private set
    var totalPromotionAmount = 0
        private set
    var totalShippingAmount = 0
        private set
    var totalShippingCouponAmount = 0
        private set
    var totalShippingDiscountAmount = 0
        private set

    var productCouponUsed = hashMapOf<Int, Int>()
        private set

    var promotionNotes = mutableListOf<ItemOfferNote>()
        private set
    var couponNotes = mutableListOf<ItemOfferNote>()
        private set

    var defaultAddress: List<AddressModel.Item> = mutableListOf()
        private set
    var defaultDonors: List<Donor> = mutableListOf()
        private set
    var defaultStore = DefaultStore()
        private set

    lateinit var setting: Map<String, Any>

    /**
     * Rebuilds groups from scratch and refills cartItemMap as a side effect, so it must run before
     * anything that looks items up by id. hasNormal ends true only if some group has type 1.
     */
    private fun prepareGroups() {
        var index = 0
        val groups = mutableListOf<Group>().apply {
            hasNormal = false
            // A donate cart becomes one group holding every item. Unlike the normal groups, it
            // skips updateShipment and calculate.
            if (isDonate()) {
                val list = mutableListOf<Item>()
                var count = 0
                var price = 0
                items.forEach {
                    count += it.count ?: 0
                    price += it.subtotal
                    list.apply { add(it) }.apply {
                        cartItemMap[it.id] = it
                    }
                }
                add(Group("0", 0, "捐贈訂單", price, count, list, this@CartListModel, 0).apply { shippingNames = "直接配送至受贈單位" })
            } else {
                val map = mutableMapOf<String, MutableList<Item>>()
                items.forEach {
                    map.getOrPut(it.orderTypeKey) { mutableListOf() }.add(it)
                }
                // Groups are ordered by the orderTypeKey string, not by number, and index follows
                // that order. For example, "10-x" sorts before "2-x".
                map.toSortedMap().forEach { (key, valueList) ->
                    var count = 0
                    var price = 0
                    val list = mutableListOf<Item>()
                    valueList.forEach {
                        count += it.count ?: 0
                        price += it.subtotal
                        list.apply { add(it) }.apply {
                            cartItemMap[it.id] = it
                        }
                    }
                    // The part of the key before the first "-" must be an integer, and the full
                    // key must exist in orderTypes. Otherwise this throws.
                    val type = key.split("-")[0].toInt()
                    add(Group(key, type, orderTypes[key]!!, price, count, list, this@CartListModel, index++).apply {
                        updateShipment()
                        calculate()
                    })
                    if (type == 1)
                        hasNormal = true
                }
            }
        }
        this.groups = groups
    }

    private fun prepareItemCoupon() {
        val map = hashMapOf<Int, Int>()
        items.forEach {
            // Items whose product has no entry get an empty list rather than null.
            val coupons = productCouponMap.getOrDefault(it.productId, listOf())
            it.availableCoupons = coupons
            // Uses non-short-circuit `or`, so every operand is evaluated.
            it.hasPromotion = (it.points > 0) or (it.gifts != null) or (it.offer != null)
            // Maps coupon id to the item id whose offer uses it. If two items name the same
            // coupon, the later item wins.
            it.offer?.coupons?.forEach { id -> map[id.toInt()] = it.id }
        }

        this.productCouponUsed = map
    }

    private fun prepareNotes() {
        populateDiscountNotes(true, promotionNotes)
        populateDiscountNotes(false, couponNotes)
    }

    private fun preparePayments() {
        val availablePayments = mutableListOf<PaymentItem>()
        var current: PaymentInfo? = null

        // A payment is kept only if its cart bits cover every bit of each group's cartType. For
        // example, cart 0b011 passes a group with cartType 0b010 but fails one with 0b100. With no
        // groups, every payment passes.
        for (payment in payments) {
            var ok = true
            for (group in groups) {
                if ((payment.cart and group.cartType) != group.cartType) {
                    ok = false
                    break
                }
            }
            if (ok) {
                // All kept items share one PaymentInfo, built from the first payment that passes.
                if (current == null) {
                    current = PaymentInfo(payment)
                }
                availablePayments.add(PaymentItem(current, payment, payment.id))
            }
        }
        this.availablePayments = availablePayments
        // Throws if no payment passes the group check.
        paymentInfo = current!!
    }

    private fun updateGiftGroup() {
        giftGroup = null
        if (isDonate()) return
        // A gift-only group is added only when presents exist and no type 1 group exists. Its
        // index, groups.size, places it after the last group.
        if (!hasNormal && hasPresents()) {
            val group = Group("1", 1, "贈品訂單", 0, 0, mutableListOf(), this, groups.size)
            giftGroup = group
            group.updateShipment()
        }
    }

    fun appendCoupons(type: Int, resp: Coupons) {
        // Type values other than 0, 1 and 2 are ignored.
        when (type) {
            0 -> appendShippingCoupon(resp)
            1 -> appendProductCoupon(resp)
            2 -> appendOrderCoupon(resp)
        }
    }

    fun clear() {
        groups.clear()
        cartItemMap.clear()
        orderCoupons.clear()
        productCouponMap.clear()
        productCouponUsed.clear()
        shippingCoupons.clear()
        promotionNotes.clear()
        couponNotes.clear()
        productCoupons.clear()
        donate = null
        preorder = null
        memoInfo.content = null

        // While isInit is false, buyer and invoice state and the selected order coupons are reset
        // too. Otherwise they survive the clear.
        if (!isInit) {
            buyerInfo.isInit = false
            invoiceInfo.isInit = false
            orderCouponSelected.clear()
        }
    }

    fun getDetailSections(group: Group): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        // Row ids count down from -2, one per row. ItemRef takes position - 1 and the row after it
        // takes position - 2, so the ids stay unique and in order. For example, a product row at
        // -3 followed by points gives ItemRef -4 and CartItemEntry -5.
        var position = -2
        items.add(GroupCard(group, position))
        group.items.forEach { item ->
            if (item.type == 1)
                items.add(CartProductRow(item, --position))
            else
                items.add(CartItemEntry2(item, --position))

            if (item.points > 0) {
                items.add(ItemRef(item, position - 1))
                position -= 2
                items.add(CartItemEntry(item, position))
            }

            item.gifts?.forEach { present ->
                items.add(ItemRef(item, position - 1))
                position -= 2
                items.add(GiftItem(present, position))
            }

            // Only type 0 items get a note row. The promotion note wins when both note kinds would
            // apply.
            if (item.type == 0) {
                val promotionNote = (item.offer != null) and (item.offer?.type == 0) and (item.offer?.promotion?.valid == true) and (item.offer?.notes != null)
                val couponNote = (item.offer != null) and (item.offer?.type == 1) and (item.offer?.notes != null)
                if (promotionNote) {
                    items.add(ItemRef(item, position - 1))
                    position -= 2
                    items.add(CartItemRow(0, item, position))
                } else if (couponNote) {
                    items.add(ItemRef(item, position - 1))
                    position -= 2
                    items.add(CartItemRow(1, item, position))
                }
            }

            items.add(CartItemSelection2(false, item, --position))
        }

        return items
    }

    fun getPresentSection(): List<PresentCard> {
        return presents.mapIndexed { index, p -> PresentCard(p, index) }
    }

    fun getProductCouponSection(id: Int): List<Identifiable> {
        // An unknown item id yields an empty list.
        val item = cartItemMap[id] ?: return ArrayList()
        val members = mutableListOf<Identifiable>()
        val disabled = mutableListOf<Identifiable>()
        item.availableCoupons.forEach { coupon ->
            coupon.selected = false
            val used = productCouponUsed.getOrDefault(coupon.id, 0)
            // Skips a coupon that another item's offer already uses. A coupon used by this item is
            // shown as selected.
            if (used > 0 && item.id != used) return@forEach

            // The coupon is checked against subtotal plus couponDiscount. For example, 900 and 100
            // are checked as 1000.
            if (checkCoupon(item.subtotal + item.couponDiscount, coupon)) {
                members.add(CouponEntry(used > 0, false, coupon, coupon.id))
            } else {
                disabled.add(CouponEntry(false, true, coupon, coupon.id))
            }
        }

        val sections = mutableListOf<Identifiable>()
        // ReservedMinusOneItem heads the list even when every entry is disabled.
        // ReservedMinusTwoItem appears only before disabled entries.
        if (members.isNotEmpty() or disabled.isNotEmpty()) {
            sections.add(ReservedMinusOneItem())
            sections.addAll(members)
            if (disabled.isNotEmpty()) {
                sections.add(ReservedMinusTwoItem())
                sections.addAll(disabled)
            }
        }

        return sections
    }

    fun getShippingCoupon(current: Group): List<Identifiable> {
        val members = mutableListOf<Identifiable>()
        val disabled = mutableListOf<Identifiable>()
        val used = mutableListOf<Int>()
        groups.forEach {
            // Only coupons held by groups of a different type are excluded. Groups sharing
            // current's type do not block each other.
            if ((it.shippingCoupon != null) and (it.type != current.type))
                used.add(it.shippingCoupon!!.id)
        }

        shippingCoupons.forEach {
            if (!used.contains(it.id)) {
                // Wrapping both sides in commas matches whole entries only. For example, orderType
                // "1,12" gives ",1,12,", which does not contain ",2,".
                if (",${it.orderType},".contains(",${current.type},")) {
                    members.add(CouponEntry(current.shippingCoupon == it, false, it, it.id))
                } else
                    disabled.add(CouponEntry(false, true, it, it.id))
            }
        }

        val sections = mutableListOf<Identifiable>()
        if (members.isNotEmpty() or disabled.isNotEmpty()) {
            sections.add(ReservedMinusOneItem())
            sections.addAll(members)
            if (disabled.isNotEmpty()) {
                sections.add(ReservedMinusTwoItem())
                sections.addAll(disabled)
            }
        }

        return sections
    }

    fun getStep1Sections(activityId: Int, type: String): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        var position = -2
        items.add(PositionedIdEntry(0, position))
        --position
        var required = true

        // In this branch, CartListEntry is added only if some activity id equals activityId. Only
        // that activity expands and gets product sections.
        if (type != "normal") {
            required = false
            items.add(NoteRow(type))

            activities.forEach {
                val expanded = it.id == activityId
                items.add(NamedRangeItem(it.name, it.id, expanded, activities.size, totalAmount, --position))
                if (expanded) {
                    // buildProductSections returns the next free position, which is carried
                    // forward.
                    position = buildProductSections(--position, items, true)
                    required = true
                }
            }
        } else
            position = buildProductSections(position, items, false)

        if (required) {
            items.add(CartListEntry(this, position))
        }

        return items
    }

    fun getStep2Sections(): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        // Section ids count down from -2; the header row and the first order row both use -2.
        var position = -2
        items.add(PositionedIdEntry(1, position))
        // Both the donate and preorder headers reuse the -2 position before moving down.
        if (isDonate() && donate != null) {
            items.add(NamedRangeItem(donate!!.name, donate!!.id, false, activities.size, totalAmount, position))
            --position
            groups.forEach { items.add(GroupDonateItem(it, donate!!, position--)) }
            if (!donate!!.content.isNullOrEmpty()) {
                items.add(DonateItem(donate!!, position--))
            }
        } else {

            if (isPreorder()) {
                items.add(NamedRangeItem(preorder!!.name, preorder!!.id, false, activities.size, totalAmount, position))
                --position
            }

            groups.forEach { group ->
                items.add(GroupEntry(group, position--))
            }
        }

        if (presents.isNotEmpty()) {
            val list = mutableListOf<Present>()
            presents.forEach {
                // Only valid presents with a positive quantity are listed, and the list row is
                // skipped when none qualify.
                if (it.valid && it.quantity > 0)
                    list.add(it)
            }

            if (list.isNotEmpty()) {
                items.add(CartListItem(this@CartListModel, list, position--))
            }
        }

        val info = buyerInfo
        items.add(BuyerInfoItem(info, position--))

        items.add(InvoiceInfoItem(invoiceInfo, position--))

        items.add(PaymentsPage(paymentInfo, availablePayments, position--))

        items.add(MemoInfoItem(memoInfo, position--))

        items.add(CartSummaryItem(this, position--))

        // The trailing row takes the final position without decrementing.
        items.add(IdItem(position))

        return items
    }

    /**
     * Any type other than "preorder" or "donate" gets the general title.
     */
    fun getTitle() = when (type) {
        "preorder" -> "預購訂單"
        "donate" -> "捐贈訂單"
        else -> "一般訂單"
    }
}
