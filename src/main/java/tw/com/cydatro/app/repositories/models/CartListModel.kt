/*
 * Holds the checkout state of one cart and turns it into list rows for two checkout steps and into
 * a submit request. updateSettings stores the shop settings and sorts coupons into shipping,
 * product and order lists. updateCart then groups the cart items by order type, keeps the payments
 * every group allows, rechecks the selected order coupons and recomputes the totals. Each Group
 * works out its own shipping amount, free-shipping discount, shipping coupon and codFee, and
 * calculate sums those into the cart totals and the paid amount. reset(type) and updateSettings
 * must both run before updateCart, because groups read the cart type, shipments and settings as
 * they are built.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import app.checkout.view.CartAdditionEntry
import app.checkout.view.CartGroupEntry
import app.checkout.view.CartItemEntry
import app.checkout.view.CartItemEntry2
import app.checkout.view.CartItemSelection
import app.checkout.view.CartItemSelection2
import app.checkout.view.CartItemToggle
import app.checkout.view.CartProductRow
import app.checkout.view.GiftItem
import app.checkout.view.GroupCard
import app.checkout.view.ItemIdHolder
import app.checkout.view.ItemRef
import app.checkout.view.ItemsListItem
import app.checkout.view.PaymentItem
import app.checkout.view.PresentCard
import kotlin.math.floor
import kotlin.math.roundToInt
import app.checkout.view.BuyerInfoItem
import app.checkout.view.CartItemRow
import app.checkout.view.CartListEntry
import app.checkout.view.CartListItem
import app.checkout.view.CartSummaryItem
import app.checkout.view.CouponEntry
import app.checkout.view.DonateItem
import app.checkout.view.GroupDonateItem
import app.checkout.view.GroupEntry
import app.checkout.view.IdItem
import app.checkout.view.InvoiceInfoItem
import app.checkout.view.MemoInfoItem
import app.checkout.view.NamedRangeItem
import app.checkout.view.NoteRow
import app.checkout.view.PaymentsPage
import app.checkout.view.PositionedIdEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem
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
import net.dornelor.library.core.form.models.AddressValue
import net.dornelor.library.core.form.models.StoreValue
import tw.com.cydatro.app.repositories.response.CartDefaultResult
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSettingResult
import android.os.Parcel
import android.os.Parcelable
import app.entity.NamedEntity
import support.ShippingZones
import java.util.Date

class CartListModel {
    /**
     * Discount from the kept order coupons: amount per copy times copies, set by checkOrderCoupon
     * and taken off totalPrice by calculate.
     */
    var orderCouponAmount = 0
        private set
    var defaultStore = DefaultStore()
        private set
    /**
     * What the buyer pays: totalAmount plus freight plus codFee. calculate recomputes it, and
     * recomputes it again without codFee when payment 5 has to be dropped.
     */
    var paidAmount = 0
    /**
     * The server summary's totalAmount, before the order coupon is taken off.
     */
    var totalPrice = 0
        private set
    /**
     * Payments that every group allows, rebuilt by preparePayments. calculate resets their enabled
     * and expanded flags and reorders them on each run.
     */
    private var availablePayments: MutableList<PaymentItem> = ArrayList()
    /**
     * Maps each cart item id to its item and is filled while groups are built.
     * getProductCouponSection returns nothing for an id missing here, and only clear empties the
     * map.
     */
    private val cartItemMap: HashMap<Int, Item> = HashMap()
    private val shippingCoupons: MutableList<Coupon> = ArrayList()
    private val productCoupons: MutableList<Coupon> = ArrayList()
    val orderCoupons: MutableList<Coupon> = ArrayList()
    /**
     * Maps a product id to the coupons that product can use. prepareItemCoupon reads it through
     * Item.productId.
     */
    private val productCouponMap: HashMap<Int, MutableList<Coupon>> = HashMap()
    /**
     * Maps an order coupon's couponId to the ids of the cart items or sub-items it covers, in
     * insertion order.
     */
    private var orderCouponAvailables: MutableMap<String, List<Int>> = LinkedHashMap()
    var groups: MutableList<Group> = ArrayList()
    /**
     * Order coupons the user picked. After checkOrderCoupon runs, every entry left shares one
     * couponId.
     */
    private var orderCouponSelected: MutableList<Coupon> = ArrayList()
    /**
     * additions, coupons, setting and shipments come from updateSettings. hash, items, orderTypes,
     * presents and summary come from updateCart. paymentInfo comes from preparePayments and
     * activities from updateActivities. Reading any of them before its setter has run throws.
     */
    lateinit var additions: List<Addition>
    lateinit var activities: List<Activity>
    lateinit var coupons: Coupons
    lateinit var hash: String
    lateinit var items: List<Item>
    lateinit var orderTypes: Map<String, String>
    lateinit var paymentInfo: PaymentInfo
    lateinit var payments: List<Payment>
    lateinit var presents: List<Present>
    lateinit var setting: Map<String, Any>
    lateinit var shipments: List<Shipment>
    lateinit var summary: Summary
    var defaultAddress: MutableList<AddressModel.Item> = ArrayList()
    var defaultDonors: MutableList<Donor> = ArrayList()

    /**
     * Cart kind, such as "normal", "preorder" or "donate", set by reset. Group's init reads it to
     * choose cartType, so it must be set before groups are built.
     */
    var type: String = ""
    /**
     * True when some group has type 1. updateGiftGroup builds a separate gift group only when this
     * is false.
     */
    private var hasNormal = false
    /**
     * Group that carries the presents when no type-1 group exists. It is kept out of groups, so
     * calculate adds no shipping for it.
     */
    var giftGroup: Group? = null

    private var activityId = 0

    /**
     * Set to true by updateCart and never set back to false in this class. After the first load,
     * clear therefore keeps the buyer, the invoice and the order coupon selection.
     */
    private var isInit = false
    private var isCouponInit = false
    private var valid = false
    var shippingAmountNormal = 0.0
    var shippingAmountOutside = 0.0
    var totalAdditionPoints = 0
    private var totalAmount = 0
    private var totalCodFee = 0
    var totalCount = 0
    var totalCouponAmount = 0
    private var totalFreight = 0
    var totalOrigin = 0
    var totalPoints = 0
    var totalPromotionAmount = 0
    private var totalShippingAmount = 0
    private var totalShippingCouponAmount = 0
    private var totalShippingDiscountAmount = 0
    private var totalShippingFee = 0
    var defaultCarrierNo = ""
    var defaultCarrierType = 0
    val buyerInfo = BuyerInfo()
    val invoiceInfo = InvoiceInfo()
    var memoInfo: MemoInfo = MemoInfo()
    private var donate: Donate? = null
    /**
     * prepareItemCoupon fills this with the id of the cart item whose offer already holds the
     * coupon. getProductCouponSection uses it to hide that coupon from every other item.
     */
    private var productCouponUsed: HashMap<Int, Int> = HashMap() //<優惠券id， 已使用數量>
    /**
     * Promotion notes are offer notes without cid. Coupon notes are those with cid, plus one note
     * per kept order coupon copy that checkOrderCoupon appends.
     */
    var promotionNotes: MutableList<ItemOfferNote> = ArrayList()
    var couponNotes: MutableList<ItemOfferNote> = ArrayList()
    var preorder: Preorder? = null
    val isDonate: Boolean
        get() = type == "donate"
    val isPreorder: Boolean
        get() = type == "preorder"
    var autoSubmit: Int = 0
    var validPayments: List<Int> = arrayListOf() // 商品在選用 貨到付款 時的可用支付方

    fun isInit() = isInit

    fun getOrderCouponSelected() = orderCouponSelected

    fun getTotalAmount() = totalAmount

    fun getTotalCodFee() = totalCodFee

    fun getTotalShippingAmount() = totalShippingAmount

    fun getTotalShippingCouponAmount() = totalShippingCouponAmount

    fun getTotalShippingDiscountAmount() = totalShippingDiscountAmount

    fun getTotalShippingFee() = totalShippingFee

    fun getValid() = valid

    fun getActivityId() = activityId

    /**
     * Sorts coupons.coupons by type: up to 2 go to shipping, 6 to 9 to order, and the rest up to 9
     * to product; types above 9 are left out everywhere. It then builds the product-to-coupon map,
     * skipping coupon ids that were not kept, and copies the order availability map. Last, it
     * swaps each selected order coupon for the new object with the same id, dropping any the
     * server no longer sends. Runs from updateSettings.
     */
    private fun initCoupons() {
        val allCoupons = HashMap<Int, Coupon>()
        shippingCoupons.clear()
        orderCoupons.clear()
        productCoupons.clear()
        productCouponMap.clear()

        //分配優惠券
        for (coupon in coupons.coupons) {
            if (coupon.type <= 9) {
                allCoupons[coupon.id] = coupon
                if (coupon.type <= 2) {
                    shippingCoupons.add(coupon)
                } else if (coupon.type in 6..9) {
                    coupon.availables = coupons.orders?.get(coupon.couponId)
                    orderCoupons.add(coupon)
                } else {
                    productCoupons.add(coupon)
                }
            }
        }

        // Gives each product one list; several coupon ids may be added to it.
        for ((k, v) in coupons.products ?: emptyMap()) {
            val itemId = k.toInt()
            var itemCoupons: MutableList<Coupon>? = productCouponMap[itemId]
            if (itemCoupons == null) {
                itemCoupons = ArrayList()
                productCouponMap[itemId] = itemCoupons
            }
            for (id in v) {
                if (allCoupons.containsKey(id.toInt())) {
                    itemCoupons.add(allCoupons[id.toInt()]!!)
                }
            }
        }

        orderCouponAvailables.clear()
        for ((k, v) in coupons.orders ?: emptyMap()) {
            orderCouponAvailables[k] = v
        }

        // Matching by id lets later checks and the submit use the fresh objects, together with
        // their new availables.
        if (orderCouponSelected.isNotEmpty()) {
            val list = ArrayList<Coupon>()
            for (coupon in orderCouponSelected) {
                if (allCoupons.containsKey(coupon.id)) {
                    list.add(allCoupons[coupon.id]!!)
                }
            }
            orderCouponSelected.clear()
            orderCouponSelected.addAll(list)
        }
    }

    /**
     * Works out how many of each present the current totalAmount earns and adds them to
     * totalCount, starting from the server's item count. A cumulative present gives one per full
     * condition: totalAmount 2500 with condition 1000 gives floor(2.5) = 2. That is then cut to
     * stock, so stock 1 gives quantity 1. A non-cumulative present gives 1. valid means the
     * threshold was met, even when stock makes quantity 0.
     */
    private fun calculatePresents() {
        var count = summary.totalCount
        for (present in presents) {
            val num = if (totalAmount >= present.condition) {
                if (present.cumulative) {
                    floor(totalAmount.toDouble() / present.condition).toInt()
                } else {
                    1
                }
            } else {
                0
            }
            present.quantity = Math.min(num, present.stock)
            present.valid = num > 0
            if (present.valid && present.quantity > 0) {
                // count must not be null on any present that is actually given.
                count += present.count!! * present.quantity
            }
        }
        totalCount = count
    }

    /**
     * Recomputes the cart totals from the server summary, the order coupon and the groups' own
     * shipping figures. It does not recompute the groups, so callers run Group.calculate first
     * wherever shipping or payment changed.
     */
    private fun calculate() {
        totalOrigin = summary.totalOrigin
        totalPromotionAmount = summary.totalPromotionDiscount
        totalCouponAmount = summary.totalCouponDiscount
        totalAdditionPoints = summary.totalAdditionPoints
        totalPrice = summary.totalAmount
        // The order coupon counts toward the coupon total and comes off the price; totalAmount
        // never drops below 0.
        totalCouponAmount += orderCouponAmount
        totalAmount = totalPrice - orderCouponAmount
        if (totalAmount < 0) {
            totalAmount = 0
        }
        // Settings are read as Double; a missing key or another number type throws here.
        val pointAmount = setting["point_amount"] as Double
        val point = setting["point_num"] as Double

        // shippingType ends as the one method id shared by all groups that chose a method. It is 0
        // when none chose yet, and -1 when they differ or for a donation. Example: groups on
        // methods 1 and 1 give 1; methods 1 and 4 give -1.
        var shippingType = if (type == "donate") -1 else 0
        var codFee = 0
        var shippingFee = 0
        var shippingAmount = 0
        var shippingCouponAmount = 0
        var shippingDiscountAmount = 0
        var outside = false

        for (g in groups) {
            codFee += g.codFee
            shippingFee += g.shippingFee
            shippingAmount += g.shippingAmount
            shippingCouponAmount += g.shippingCouponAmount
            shippingDiscountAmount += g.shippingDiscountAmount
            if (shippingType >= 0) {
                val method = g.shippingInfo.method
                if (method != null) {
                    val id = method.id
                    if (shippingType == 0) {
                        shippingType = id
                    } else if (shippingType != id) {
                        shippingType = -1
                    }
                }
            }

            if (g.isOutside) {
                outside = true
            }
        }

        totalCodFee = codFee
        totalShippingFee = shippingFee
        totalShippingAmount = shippingAmount
        totalShippingCouponAmount = shippingCouponAmount
        totalShippingDiscountAmount = shippingDiscountAmount
        // Points per full pointAmount. Example: totalAmount 1234, point_amount 100 and point_num 2
        // give floor(12.34) * 2 = 24.
        totalPoints = (floor(totalAmount / pointAmount) * point).toInt()

        // Freight is shipping plus store fee, less shipping coupons and free-shipping discounts,
        // all summed over the groups.
        totalFreight = totalShippingAmount +
                totalShippingFee -
                totalShippingCouponAmount -
                totalShippingDiscountAmount
        paidAmount = totalAmount + totalFreight + totalCodFee
        for (pay in availablePayments) {
            pay.enabled = true
            val id = pay.id
            val p = pay.option
            // A limit of 0 means no cap; otherwise the order total may not exceed it. Example:
            // limit 20000 with totalAmount 20001 collapses the payment.
            pay.expanded =
                p.limit == 0 || totalAmount <= p.limit

            // A payment bound to one shipment id stays collapsed unless shippingType equals that
            // id.
            if (p.shipment > 0 && p.shipment != shippingType) {
                pay.expanded = false
            } else if (id == 5 && outside) {
                pay.expanded = false
                pay.enabled = false
                val m = paymentInfo.method
                if (m != null && m.id == id) {
                    paymentInfo.method = null
                    groups.forEach { it.codFee = 0 }
                    totalCodFee = 0
                    paidAmount = totalAmount + totalFreight
                }
            }
        }
        // sortByDescending on the Boolean puts expanded payments first. The sort is stable, so
        // each part keeps its order.
        if (availablePayments.size > 1) {
            availablePayments.sortByDescending { it.expanded }
        }
        // Runs last because presents depend on the final totalAmount.
        calculatePresents()
    }

    /**
     * Needs calculatePresents to have run, since it checks the valid and quantity values that
     * method writes.
     */
    private fun hasPresents(): Boolean {
        if (presents == null || presents.isEmpty()) {
            return false
        }

        presents.forEach { present ->
            if (present.valid && present.quantity > 0) {
                return true
            }
        }
        return false
    }

    /**
     * 調整可用優惠券
     */
    private fun prepareAvailableCoupon(item: Coupon) {
        // Only coupon types below 8 are tied to items. For them, availableItems becomes the cart
        // items, at any depth, whose ids are listed under the coupon's couponId. It stays null
        // when nothing is listed.
        if (item.type < 8) {
            item.availableItems = null
            val itemIndex = orderCouponAvailables[item.couponId]
            if (itemIndex != null) {
                val list = ArrayList<AvailableInterface>()
                prepareAvailableCouponItem(itemIndex, items as MutableList<AvailableInterface>, list)
                item.availableItems = list
            }
        }
    }

    /**
     * Works depth-first: children are checked before their parent, and both are added when both
     * ids are listed.
     */
    private fun prepareAvailableCouponItem(
        available: List<Int>,
        items: List<AvailableInterface>,
        availables: MutableList<AvailableInterface>
    ) {
        for (product in items) {
            if (product.items != null) {
                prepareAvailableCouponItem(available, product.items as MutableList<AvailableInterface>, availables)
            }
            if (available.contains(product.id)) {
                availables.add(product)
            }

        }
    }

    private fun prepareAvailableCoupons() {
        for (items in orderCoupons) {
            prepareAvailableCoupon(items)
        }
    }

    /**
     * New shipping coupons go to the front, ahead of those from the settings.
     */
    private fun appendShippingCoupon(resp: Coupons) {
        shippingCoupons.addAll(0, resp.coupons)

    }

    /**
     * Only the first coupon in resp is used. It goes to the front of productCoupons and to the end
     * of each listed product's list. Items only see it after prepareItemCoupon runs again.
     */
    private fun appendProductCoupon(resp: Coupons) {
        val coupon = resp.coupons[0]
        productCoupons.add(0, coupon)
        for ((k, v) in resp.products ?: emptyMap()) {
            val itemId = k.toInt()
            var coupons = productCouponMap[itemId]
            if (coupons == null) {
                coupons = ArrayList()
                productCouponMap[itemId] = coupons
            }
            coupons.add(coupon)
        }
    }

    private fun appendOrderCoupon(resp: Coupons) {
        val coupon = resp.coupons[0]
        coupon.availables = resp.orders?.get(coupon.couponId)
        orderCoupons.add(0, coupon)
        // The settings' coupons take it too: step 1 rebuilds the lists and the selection from them
        // each time it shows (initCoupons), so a coupon missing there would be dropped.
        (coupons.coupons as MutableList<Coupon>).add(0, coupon)
        // Only couponIds not known yet are added; an existing entry keeps its item list.
        for ((k, v) in resp.orders ?: emptyMap()) {
            if (!orderCouponAvailables.containsKey(k)) {
                orderCouponAvailables[k] = v
                (coupons.orders as MutableMap<String, List<Int>>?)?.put(k, v)
            }
        }
        // Fills availableItems right away, so checkOrderCoupon can use the coupon without a
        // reload.
        prepareAvailableCoupon(coupon)
    }

    /**
     * Walks the selected order coupons in order and keeps the first one that applies. It also
     * keeps further copies with the same couponId while the covered total still meets the
     * threshold for one more; all others leave the selection. Types 6 and 7 need their covered
     * items' sum to reach discountNum. Type 9 needs the order total to reach discountNum and
     * exceed discountAmount. Type 8 needs discountNum, and any other type is dropped. One coupon
     * note is appended per kept copy, so couponNotes must be rebuilt before each call.
     */
    private fun checkOrderCoupon() {

        val remove = ArrayList<Coupon>()
        var unit: CouponUnit? = null
        var id: CharSequence = ""
        for (coupon in orderCouponSelected) {
            // With nothing to pay, every selected coupon is dropped.
            if (summary.totalAmount <= 0) {
                remove.add(coupon)
                continue
            }

            // Types 8 and 9 never stack: once a coupon is kept, any later coupon of those types is
            // dropped.
            if (coupon.type >= 8 && unit != null) {
                remove.add(coupon)
                continue
            }

            // Every kept coupon must share the couponId of the first one kept.
            if (id.isNotEmpty() && id != coupon.couponId) {
                remove.add(coupon)
                continue
            }

            // Copy n+1 needs total ≥ discountNum × (n+1). Example: total 1000 and discountNum 300.
            // Copies 2 and 3 need 600 and 900 and stay; copy 4 needs 1200 and is dropped.
            if (unit != null) {
                val num = coupon.discountNum * (unit.num + 1)
                if (unit.total < num) {
                    remove.add(coupon)
                } else {
                    unit.num++
                }
                continue
            }


            var amount: Int
            var total = 0
            if (coupon.type < 8) {
                val items = coupon.availableItems
                if (items == null) {
                    remove.add(coupon)
                    continue
                }

                items.forEach {
                    // px, when set, counts instead of subtotal toward the covered amount.
                    total += if (it.px != null) {
                        it.px!!
                    } else {
                        it.subtotal
                    }
                }

                if (total < coupon.discountNum) {
                    remove.add(coupon)
                    continue
                }

                amount = coupon.discountAmount
            } else {
                //滿減
                if (coupon.type == 9) {
                    if (summary.totalAmount < coupon.discountNum ||
                        summary.totalAmount <= coupon.discountAmount
                    ) {
                        remove.add(coupon)
                        continue
                    }
                    amount = coupon.discountAmount
                } else {
                    if (coupon.type != 8 || summary.totalAmount < coupon.discountNum) {
                        remove.add(coupon)
                        continue
                    }

                    // For type 8, discountAmount is the percent still paid, and amount is what
                    // comes off. Example: totalAmount 1000 with discountAmount 90 gives 1000 −
                    // round(900) = 100.
                    amount = summary.totalAmount -
                            (coupon.discountAmount * 0.01 * summary.totalAmount).roundToInt()
                }
            }

            if (amount <= 0) {
                remove.add(coupon)
                continue
            }

            id = coupon.couponId
            // total stays 0 for types 8 and 9, which never reach the stacking step anyway.
            unit = CouponUnit(1, coupon.type, coupon.name, amount, total)
        }


        for (coupon in remove) {
            orderCouponSelected.remove(coupon)
        }

        if (unit == null) {
            orderCouponAmount = 0
        } else {
            // Example: three kept copies at 100 each give orderCouponAmount 300 and three notes.
            orderCouponAmount = unit.amount * unit.num

            for (i in 0 until unit.num) {
                couponNotes.add(
                    ItemOfferNote(
                        unit.type,
                        unit.name,
                        unit.total,
                        1,
                        unit.amount,
                        unit.total
                    )
                )
            }
        }
    }

    /**
     * Rebuilds list from the type-1 offer notes of every item in every group. It takes notes
     * without cid when isPromotion is true and notes with cid otherwise.
     */
    private fun populateDiscountNotes(
        isPromotion: Boolean,
        list: MutableList<ItemOfferNote>
    ) {
        list.clear()
        for (group in groups) {
            for (item in group.items) {
                val offer = item.offer
                if (offer != null) {
                    val items = offer.notes
                    if (items.isNullOrEmpty()) {
                        continue
                    }

                    val notes = ArrayList<ItemOfferNote>()
                    for (note in items) {
                        if (note.type == 1 && (note.cid == null) == isPromotion) {
                            notes.add(note)
                        }
                    }
                    list.addAll(notes)
                }
            }
        }
    }

    /**
     * Coupon types 6 and 7 pass only when amount reaches discountNum; every other type passes.
     */
    private fun checkCoupon(amount: Int, coupon: Coupon): Boolean {
        return when (coupon.type) {
            6, 7 -> {
                amount >= coupon.discountNum
            }
            else -> true
        }
    }

    /**
     * Appends the rows of all groups, then the presents card and the addition rows, giving ids
     * that fall from start. It returns the last id used, so the caller can continue below it.
     * groups, and each group's items, must not be empty, since first() is read on both. An ItemRef
     * takes the id one below the current one and the next row the id below that, so each pair uses
     * two ids.
     */
    private fun buildProductSections(
        start: Int,
        sections: MutableList<Identifiable>,
        isActivity: Boolean = false
    ): Int {
        var index = start
        val g1 = groups.first()
        for (g in groups) {
            sections.add(GroupCard(g, --index))
            val i = g.items.first()
            for (it in g.items) {
                if (it.type == 1) {
                    sections.add(CartProductRow(it, --index))
                } else {
                    sections.add(CartItemEntry2(it, --index))
                }
                if (it.points > 0) {
                    sections.add(ItemRef(it, index - 1)).also { index -= 1 }
                    sections.add(CartItemEntry(it, --index))
                }
                if (it.gifts != null) {
                    for (gif in it.gifts!!) {
                        sections.add(ItemRef(it, index - 1)).also { index -= 1 }
                        sections.add(GiftItem(gif, --index))

                    }
                }

                // A type-0 item with a promotion or product coupons gets one ItemRef, then a
                // selection row, a toggle row, or both. pc tells each row that both are shown.
                if (it.type == 0) {
                    val p = it.offer?.promotion != null
                    val c = it.availableCoupons.isEmpty().not()
                    val pc = p && c
                    if (p || c) {
                        sections.add(ItemRef(it, --index))
                    }
                    if (p) {
                        sections.add(CartItemSelection(pc, it, --index))
                    }
                    if (c) {
                        sections.add(CartItemToggle(pc, it, --index))
                    }
                }
                // The flag is true only for the group's first item.
                sections.add(CartItemSelection2(it == i, it, --index))
            }

            sections.add(
                CartGroupEntry(
                    isActivity && g != g1,
                    g,
                    --index
                )
            )
        }
        // size is the number of trailing cards (presents plus non-empty additions) minus one, so
        // count == size marks the last card and count == 0 the first. Example: presents and two
        // additions give size 2. The presents card has count 0 and the additions counts 1 and 2,
        // so the second addition is last.
        var size = additions.count { it.products.isNotEmpty() } - 1
        if (presents.isNotEmpty()) {
            size += 1
        }
        var count = 0
        if (presents.isNotEmpty()) {
            val list = ArrayList(presents.withIndex().map { PresentCard(it.value, it.index) })
            sections.add(ItemsListItem(--index, list, count == size))
            count = 1
        }

        for ((index1, addition) in additions.withIndex()) {
            if (addition.products.isNotEmpty()) {
                sections.add(CartAdditionEntry(count == size, index1, count == 0, this, addition, --index))
                count++
            }
        }
        // ItemIdHolder closes the trailing cards and is added only when at least one card was
        // added.
        if (count > 0) {
            sections.add(ItemIdHolder(--index))
        }
        return index
    }

    /**
     * Splits items into groups and records every item in cartItemMap. A donation cart gets one
     * group of all items, with no shipment setup. Otherwise items are grouped by orderTypeKey,
     * sorted as strings, so "10-…" comes before "2-…". The group type is the number before the
     * first '-', the name comes from orderTypes and must exist, and ids run 0, 1, 2… Each group
     * loads its shipping methods and works out its shipping at once.
     */
    private fun prepareGroups() {
        var index = 0
        val groups = mutableListOf<Group>().apply {
            // Reset here so the flag reflects only this load.
            hasNormal = false
            if (isDonate) {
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
                    // Key "2-a" gives type 2; a prefix that is not a number throws.
                    val type = key.split("-")[0].toInt()
                    // Inside apply, updateShipment and calculate resolve to the Group's own
                    // methods.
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

    /**
     * Gives each item the coupons listed for its product id, or an empty list. It marks items with
     * points, gifts or an offer as having a promotion. For each coupon id in an item's offer, it
     * records that item's id.
     */
    private fun prepareItemCoupon() {
        val map = hashMapOf<Int, Int>()
        items.forEach {
            val coupons = productCouponMap.getOrDefault(it.productId, listOf())
            it.availableCoupons = coupons
            it.hasPromotion = (it.points > 0) or (it.gifts != null) or (it.offer != null)
            // When two items list the same coupon id, the later item wins.
            it.offer?.coupons?.forEach { id -> map[id.toInt()] = it.id }
        }

        this.productCouponUsed = map
    }

    private fun prepareNotes() {
        populateDiscountNotes(true, promotionNotes)
        populateDiscountNotes(false, couponNotes)
    }

    /**
     * Keeps the payments whose cart mask holds every group's cartType bit. Example: groups with
     * cartType 1 and 2 need both bits, so mask 3 passes and mask 1 fails. All kept items share one
     * PaymentInfo set to the first kept payment, so each load resets the chosen payment. At least
     * one payment must pass, or current!! throws.
     */
    private fun preparePayments() {
        val availablePayments = mutableListOf<PaymentItem>()
        var current: PaymentInfo? = null

        for (payment in payments) {
            var ok = true
            for (group in groups) {
                if ((payment.cart and group.cartType) != group.cartType) {
                    ok = false
                    break
                }
            }
            if (ok) {
                if (current == null) {
                    current = PaymentInfo(payment)
                }
                availablePayments.add(PaymentItem(current, payment, payment.id))
            }
        }
        this.availablePayments = availablePayments
        paymentInfo = current!!
    }

    /**
     * Donation carts never get a gift group. Otherwise a gift group is built, with key "1", type
     * 1, the next free id and its own shipping methods, but only when presents are given and no
     * type-1 group exists to carry them. It relies on calculate having set present validity.
     */
    private fun updateGiftGroup() {
        giftGroup = null
        if (isDonate) return
        if (!hasNormal && hasPresents()) {
            val group = Group("1", 1, "贈品訂單", 0, 0, mutableListOf(), this, groups.size)
            giftGroup = group
            group.updateShipment()
        }
    }

    /**
     * Types 0, 1 and 2 add a shipping, product or order coupon; any other type does nothing.
     */
    fun appendCoupons(type: Int, resp: Coupons) {
        when (type) {
            0 -> appendShippingCoupon(resp)
            1 -> appendProductCoupon(resp)
            2 -> appendOrderCoupon(resp)
        }
    }

    /**
     * Empties the per-cart lists and notes, the donation and preorder data, and the memo text.
     * Settings, payments and coupons.coupons stay. Buyer and invoice defaults and the order coupon
     * selection are reset only while no cart has been loaded.
     */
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

        if (!isInit) {
            buyerInfo.isInit = false
            invoiceInfo.isInit = false
            orderCouponSelected.clear()
        }
    }

    /**
     * Builds one group's detail rows with ids falling from -2, using the same item rows as
     * buildProductSections. For type-0 items, only one offer row is added: CartItemRow 0 when the
     * offer is a valid promotion with notes, otherwise CartItemRow 1 for a coupon offer with
     * notes. Every CartItemSelection2 flag is false.
     */
    fun getDetailSections(group: Group): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        var position = -2
        items.add(GroupCard(group, position))
        group.items.forEach { item ->
            if (item.type == 1)
                items.add(CartProductRow(item, --position))
            else
                items.add(CartItemEntry2(item, --position))

            if (item.points > 0) {
                items.add(ItemRef(item, position - 1))
                // ItemRef takes position − 1 and the row after it position − 2.
                position -= 2
                items.add(CartItemEntry(item, position))
            }

            item.gifts?.forEach { present ->
                items.add(ItemRef(item, position - 1))
                position -= 2
                items.add(GiftItem(present, position))
            }

            if (item.type == 0) {
                // `and` evaluates every operand; the safe calls keep it from failing when offer is
                // null.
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

    /**
     * Lists every present, given or not, with its index as id.
     */
    fun getPresentSection(): List<PresentCard> {
        return presents.mapIndexed { index, p -> PresentCard(p, index) }
    }

    /**
     * Lists one cart item's product coupons for a picker. Usable coupons come under a
     * ReservedMinusOneItem; those failing checkCoupon come under a ReservedMinusTwoItem. A coupon
     * held by another item's offer is left out, and one held by this item is shown as selected.
     * Every listed coupon's selected flag is reset to false. An unknown id, or no coupons, gives
     * an empty list.
     */
    fun getProductCouponSection(id: Int): List<Identifiable> {
        val item = cartItemMap[id] ?: return ArrayList()
        val members = mutableListOf<Identifiable>()
        val disabled = mutableListOf<Identifiable>()
        item.availableCoupons.forEach { coupon ->
            coupon.selected = false
            val used = productCouponUsed.getOrDefault(coupon.id, 0)
            if (used > 0 && item.id != used) return@forEach

            // The threshold is checked against the item price before its coupon discount.
            if (checkCoupon(item.subtotal + item.couponDiscount, coupon)) {
                members.add(CouponEntry(used > 0, false, coupon, coupon.id))
            } else {
                disabled.add(CouponEntry(false, true, coupon, coupon.id))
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

    /**
     * Lists shipping coupons for one group, using the same headers as getProductCouponSection.
     * Coupons already set on a group of another type are hidden. Coupons whose orderType list
     * holds this group's type are offered, and the rest are shown disabled. The group's current
     * coupon is marked selected.
     */
    fun getShippingCoupon(current: Group): List<Identifiable> {
        val members = mutableListOf<Identifiable>()
        val disabled = mutableListOf<Identifiable>()
        val used = mutableListOf<Int>()
        groups.forEach {
            if ((it.shippingCoupon != null) and (it.type != current.type))
                used.add(it.shippingCoupon!!.id)
        }

        shippingCoupons.forEach {
            if (!used.contains(it.id)) {
                // Commas on both sides match whole entries only: orderType "1,3" matches type 3,
                // but "11" does not match type 1.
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

    /**
     * Builds the first checkout step. For a type other than "normal", it shows a note and one row
     * per activity, with product rows only under the activity whose id equals activityId. The
     * closing CartListEntry then appears only if some activity matched. A normal cart shows
     * product rows directly and always ends with the CartListEntry. The type argument decides
     * this, not the property.
     */
    fun getStep1Sections(activityId: Int, type: String): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        var position = -2
        // After the header at -2, position is -3; the next row pre-decrements and gets -4.
        items.add(PositionedIdEntry(0, position))
        --position
        var required = true

        if (type != "normal") {
            required = false
            items.add(NoteRow(type))

            activities.forEach {
                val expanded = it.id == activityId
                items.add(NamedRangeItem(it.name, it.id, expanded, activities.size, totalAmount, --position))
                if (expanded) {
                    // The extra pre-decrement leaves one id unused between the activity row and
                    // its first product row.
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

    /**
     * Builds the second step with ids falling from -2. It shows either a donation header with one
     * row per group and the donation text, or an optional preorder header with one row per group.
     * Then come the presents actually given and the buyer, invoice, payment, memo and summary
     * rows, closed by an IdItem. A donation cart without donate data falls through to the plain
     * group rows.
     */
    fun getStep2Sections(): List<Identifiable> {
        val items = mutableListOf<Identifiable>()
        // Section ids count down from -2; the header row and the first order row both use -2.
        var position = -2
        items.add(PositionedIdEntry(1, position))
        if (isDonate && donate != null) {
            items.add(NamedRangeItem(donate!!.name, donate!!.id, false, activities.size, totalAmount, position))
            --position
            groups.forEach { items.add(GroupDonateItem(it, donate!!, position--)) }
            if (!donate!!.content.isNullOrEmpty()) {
                items.add(DonateItem(donate!!, position--))
            }
        } else {

            if (isPreorder) {
                // A preorder cart must have preorder set, or this throws.
                items.add(NamedRangeItem(preorder!!.name, preorder!!.id, false, activities.size, totalAmount, position))
                --position
            }

            groups.forEach { group ->
                items.add(GroupEntry(group, position--))
            }
        }

        // Only presents with valid set and a quantity above zero are listed.
        if (presents.isNotEmpty()) {
            val list = ArrayList<Present>()
            presents.forEach {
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

        items.add(IdItem(position))

        return items
    }

    /**
     * Any type other than preorder or donate gets the normal title.
     */
    fun getTitle() = when (type) {
        "preorder" -> "預購訂單"
        "donate" -> "捐贈訂單"
        else -> "一般訂單"
    }

    /**
     * Must run before updateCart for a new cart type, since groups take their cartType from type
     * when built.
     */
    fun reset(type: String) {
        clear()

        this.type = type
    }

    /**
     * Clears each group's entered shipping and coupon and restores its first offered method. Then
     * it recomputes each group and the cart totals.
     */
    fun resetCarts() {
        groups.forEach {
            it.reset()

            it.calculate()
        }

        calculate()
    }

    /**
     * Builds the submit body and returns it beside the names of groups that fail isValidZipCode,
     * for the caller to check. Donation orders send no groups. Shipping details depend on the
     * method id: 1 sends the address, 2 and 3 the store, and 4 the pickup store and time. Any
     * other method, or none, sends null. Missing text becomes "" and missing store numbers 0. A
     * payment must be chosen, since method!! throws otherwise.
     */
    fun toSubmitRequest(): Pair<List<String>, CartSubmitRequest> {
        val submitGroups = ArrayList<CartSubmitGroup>()
        // names of the groups whose zip code is not valid
        val unavailableZipCodes = ArrayList<String>()

        if (!isDonate) {
            for (group in groups) {
                val shippingInfo = group.shippingInfo
                // shipping method 1: home delivery, 2 and 3: store delivery, 4: pickup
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

                // A group with no method also fails and lands in this list.
                if (!group.isValidZipCode()) {
                    unavailableZipCodes.add(group.name)
                }
            }
        }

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

        // Only presents that calculatePresents marked as given are sent, each with its computed
        // quantity.
        val giftItems = presents.filter {
            it.valid && it.quantity > 0
        }.map {
            CartSubmitGiftItem(it.id, it.quantity)
        }.toList()

        // The gift block is sent only when presents are given. Without a gift group, it carries
        // method 0 and no shipping details.
        val gift = if (giftItems.isNotEmpty()) {
            val giftGroup = this.giftGroup
            if (giftGroup != null) {
                val shippingInfo = giftGroup.shippingInfo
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
                CartSubmitGift(giftItems, 0, null)
            }
        } else {
            null
        }

        // Each selected order coupon is sent with the ids of the items it covers, or null when
        // availableItems is null.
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

    fun updateActivities(activities: List<Activity>) {
        this.activities = activities
    }

    fun updateActivity(id: Int) {
        this.activityId = id
    }

    /**
     * Loads a cart response and rebuilds everything derived from it, in an order that matters.
     * Groups need the settings and type, and item coupons need the map from initCoupons. Notes
     * must be rebuilt before checkOrderCoupon appends to them, and payments need each group's
     * cartType. availableItems must be filled before checkOrderCoupon reads it, and calculate
     * needs orderCouponAmount. updateGiftGroup needs the present validity that calculate sets.
     */
    fun updateCart(result: CartListResult) {
        this.isInit = true
        this.valid = result.valid

        hash = result.hash
        summary = result.summary

        items = result.carts
        orderTypes = result.orderTypes
        presents = result.presents
        prepareGroups()

        prepareItemCoupon()
        prepareNotes()
        preparePayments()
        prepareAvailableCoupons()

        checkOrderCoupon()
        calculate()
        updateGiftGroup()
    }

    /**
     * Fills the buyer, invoice carrier, donor choices and saved addresses from the defaults, but
     * only on the first call; invoice defaults are filled only inside that branch. Then each group
     * with no chosen method takes the first saved address when its default is home delivery, and
     * every group and the cart totals are recomputed.
     */
    fun updateDefaults(result: CartDefaultResult) {
        if (!this.buyerInfo.isInit) {
            this.buyerInfo.isInit = true
            this.buyerInfo.name = result.info.name
            this.buyerInfo.telephone = result.info.telephone
            // The address is set only when both zipcode and street are present; otherwise
            // BuyerInfo.isEmpty stays true.
            if (!result.info.zipcode.isNullOrEmpty() && !result.info.address.isNullOrEmpty()) {
                this.buyerInfo.address = AddressValue(
                    result.info.city,
                    result.info.area,
                    result.info.zipcode,
                    result.info.address
                )
            }

            if (!this.invoiceInfo.isInit) {
                this.invoiceInfo.isInit = true
                this.invoiceInfo.type = 1
                this.invoiceInfo.carrierType = result.carrier.type
                this.invoiceInfo.carrierNo = result.carrier.no

                this.defaultCarrierNo = result.carrier.no ?: ""
                this.defaultCarrierType = result.carrier.type
            }

            this.defaultDonors.clear()
            this.defaultDonors.addAll(result.donors)
            // Extra entry that lets the user type a donation code by hand
            this.defaultDonors.add(Donor(-1, "直接輸入愛心碼", ""))

            this.defaultAddress.clear()
            this.defaultAddress.addAll(result.addresses)
        }

        for(i in groups) {
            i.updateDefaultShipping()
            i.calculate()
        }

        calculate()
    }

    /**
     * Replaces the selection and rebuilds coupon notes from the item offers before
     * checkOrderCoupon adds the order-coupon notes. It then keeps only the coupons that apply and
     * recomputes the totals.
     */
    fun updateOrderCoupon(coupons: List<Coupon>) {
        orderCouponSelected.clear()
        orderCouponSelected.addAll(coupons)

        this.couponNotes.clear()
        populateDiscountNotes(isPromotion = false, list = couponNotes)

        checkOrderCoupon()

        calculate()
    }

    /**
     * Group codFee depends on cart.paymentInfo, so each group is recomputed before the cart
     * totals.
     */
    fun updatePayment(info: PaymentInfo) {
        for(g in groups){
            g.calculate()
        }

        calculate()
    }

    /**
     * Stores the shop settings and sorts the coupons. It must run before updateCart, whose groups
     * read shipments and setting. The two shipping amounts are cast to Double and throw if a key
     * is missing.
     */
    fun updateSettings(result: CartSettingResult) {
        setting = result.settings
        additions = result.additions
        coupons = result.coupon
        this.donate = result.donate
        preorder = result.preorder
        payments = result.payments
        shipments = result.shipments

        shippingAmountNormal = setting["shipping_amount"] as Double
        shippingAmountOutside = setting["shipping_outside_amount"] as Double
        initCoupons()
    }

    /**
     * Recomputes the group's shipping coupon amount and then the cart totals.
     */
    fun updateShippingCoupon(group: Group, coupon: Coupon?) {
        group.updateCoupon(coupon)
        calculate()
    }

    /**
     * A coupon as sent by the server; type decides its use. Up to 2 means shipping, 3 to 5
     * product, and 6 to 9 order: 6 and 7 apply to listed items, 8 is a percentage, and 9 a fixed
     * amount above a minimum. discountNum is the threshold. discountAmount is the amount off, or
     * for type 8 the percent still paid. couponId ties copies of one coupon together, and
     * availables and availableItems are the covered item ids and items.
     */
    data class Coupon(override val id: Int,
                      val type: Int,
                      val name: String,
                      val image: String,
                      val summary: String,
                      val couponId: String,
                      val discountNum: Int,
                      val discountAmount: Int,
                      val orderType: String,
                      val startTime: String,
                      val endTime: String,
                      var selected: Boolean,
                      var availables: List<Int>?,
                      var availableItems: List<AvailableInterface>?): Identifiable

    data class Activity(val id: Int, val name: String, val items: List<ActivityItem>)

    data class ActivityItem(val id: Int, val name: String)

    data class Addition(val promotionId: Int, val promotionName: String, val amount: Int, val products: List<ProductModel.Item>)

    data class BuyerInfo(var name: String? = null,
                         var telephone: String? = null,
                         var address: AddressValue? = null,
                         var isInit: Boolean = false) {

        fun isEmpty(): Boolean {
            return this.name.isNullOrEmpty() || telephone.isNullOrEmpty() || address?.zipcode.isNullOrEmpty()
        }

        override fun toString(): String = if (this.name.isNullOrEmpty() || telephone.isNullOrEmpty() || address?.zipcode.isNullOrEmpty()) {
            ""
        } else {
            "${this.name}\n${this.telephone}\n${this.address?.zipcode}${this.address?.city}${this.address?.area}${this.address?.address}"
        }
    }

    /**
     * products maps product ids to coupon ids; orders maps a couponId to the item ids it covers.
     */
    data class Coupons(
            val type: Int,
            val coupons: List<Coupon>,
            val products: Map<Int, List<Int>>?,
            val orders: Map<String, List<Int>>?
    )

    /**
     * The coupon kept by checkOrderCoupon: num is the number of copies, amount the discount per
     * copy, and total the covered item sum.
     */
    data class CouponUnit(
            var num: Int,
            val type: Int,
            val name: String,
            val amount: Int,
            val total: Int
    )

    data class CouponGroupUnit(
            var num: Int,
            val total: Int
    )

    /**
     * Written as type, item, list size, then each id; createFromParcel must read them in the same
     * order.
     */
    data class CouponSelected(
            val type: Int,
            val item: Int,
            val coupons: List<Int>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(type)
            writeInt(item)
            writeInt(coupons.size)
            coupons.forEach { writeInt(it) }
        }

        class Creator : Parcelable.Creator<CouponSelected> {
            override fun createFromParcel(parcel: Parcel): CouponSelected = parcel.run {
                val type = readInt()
                val item = readInt()
                val size = readInt()
                // The size read first presizes the list and says how many ints follow.
                val coupons = ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } }
                CouponSelected(type, item, coupons)
            }

            override fun newArray(size: Int): Array<CouponSelected?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CouponSelected> = Creator()
        }
    }

    /**
     * A donation recipient. id -1 is the hand-entry row added by updateDefaults, and toString
     * returns only the name.
     */
    data class Donor(
            override var id: Int = 0,
            override var name: String,
            var loveCode: String
    ) : NamedEntity {
        override fun toString(): String = name
    }

    data class Donate(
            val id: Int,
            val name: String,
            val organization: String,
            val content: String?
    )

    data class DefaultInfo(
            var name: String? = null,
            var telephone: String? = null,
            var city: String? = null,
            var area: String? = null,
            var zipcode: String? = null,
            var address: String? = null
    )

    data class DefaultStore(
            var id: Int = 0,
            var city: Int = 0
    )

    data class DefaultCarrier(
            var type: Int = 0,
            var no: String? = null
    )

    /**
     * One shipment group of the cart: its items, the shipping methods its cartType allows, the
     * chosen shipping details and coupon, and the amounts calculate works out. id is the group's
     * position in groups, or groups.size for the gift group.
     */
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

        /**
         * Normal groups use bit type−1 (type 1 gives 1, type 4 gives 8), and preorder groups bit
         * type+3 (type 1 gives 16). Donation groups use 256 and any other cart type 0. cart.type
         * must be set before a group is built.
         */
        init {
            cartType = when (cart.type) {
                "normal" -> 1 shl (type - 1)
                "preorder" -> 1 shl (type + 3)
                "donate" -> 256
                else -> 0
            }
        }

        /**
         * Clears entered shipping and the coupon and restores the first offered method; calculate
         * must run afterwards.
         */
        fun reset(){
            shippingInfo.reset()
            shippingCoupon = null
            if(shippingMethods.isNotEmpty())
                shippingMethod = shippingMethods[0]
        }

        /**
         * Shipping left after the free-shipping discount, which is the most a coupon can cover.
         */
        val calShippingAmount: Int
            get() = shippingAmount - shippingDiscountAmount

        /**
         * What the group pays for shipping after both the discount and the coupon.
         */
        val totalShippingAmount: Int
            get() = shippingAmount - shippingDiscountAmount - shippingCouponAmount

        /**
         * Recomputes this group's shipping from the chosen method, or the default one if none is
         * chosen. An outside zipcode charges outsideAmount and skips the free-shipping check.
         * Otherwise shipping is fully discounted once totalAmount reaches freeThreshold: threshold
         * 1000 with total 800 leaves 200 remaining, while total 1200 discounts it all. A threshold
         * of 0 always ships free. A shipping coupon covers what is left, capped at discountAmount
         * unless its type is 1: amount 100 with a 60 coupon gives 60.
         */
        fun calculate(){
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
                if (ShippingZones.outsideZipcodes.contains(zip)) {
                    this.shippingAmount = type.outsideAmount.toInt()
                    isOutside = true
                } else {
                    this.shippingCouponAmount = 0
                    this.shippingDiscountAmount = 0
                    this.shippingFreeThreshold = type.freeThreshold.toInt()
                    this.shippingFreeRemaining = Math.max(0, this.shippingFreeThreshold - this.totalAmount)
                    if (this.shippingFreeRemaining == 0)
                        this.shippingDiscountAmount = this.shippingAmount
                }
            }

            // The isInitialized check matters on the first load, when prepareGroups runs before
            // preparePayments has set paymentInfo. Only payment id 5 adds a fee.
            this.codFee = if(cart::paymentInfo.isInitialized && cart.paymentInfo.method != null &&
                        cart.paymentInfo.method?.id == 5)
                        cart.paymentInfo.method!!.fee
            else
                0

            var couponAmount = this.calShippingAmount
            val coupon = shippingCoupon
            if (couponAmount > 0 && coupon != null) {
                // Coupon type 1 covers the whole remaining shipping amount
                if (coupon.type != 1)
                    couponAmount = Math.min(coupon.discountAmount, couponAmount)
                shippingCouponAmount = couponAmount
            }
        }

        /**
         * Builds the methods this group may use from the shop shipments whose cart mask holds its
         * cartType bit, priced from settings, and makes the first one the default. In preorder
         * carts, pickupType "1" allows home and store delivery and "2" allows pickup. A group with
         * cartType 0 gets only shipment 1, free and allowed outside. Settings keys must exist with
         * the cast type, or this throws. With no methods, the previous default stays.
         */
        fun updateShipment(){
            var containsDelivery = true
            var containsPickup = true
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
                       // Home delivery reads its threshold and outside flag per group type; type
                       // 2, for example, reads free_shipping_threshold_2.
                       1 -> if (containsDelivery)
                                  items.add(ShippingMethod(it.id,
                                   it.name,
                                   1,
                                   cart.setting["shipping_amount"] as Double,
                                   0.0,
                                   cart.setting["free_shipping_threshold_$type"] as Double,
                                   cart.setting["shipping_outside_$type"] as Boolean,
                                   cart.setting["shipping_outside_amount"] as Double))

                       // Shipments 2 and 3 are both store delivery (type 2) priced by the store
                       // fee; they differ only in which outside flag they read.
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

                       // Pickup (type 3) is free and always allowed outside.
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

            if(items.isNotEmpty())
                this.shippingMethod = items[0]

            this.shippingMethods = items
            this.shippingNames = items.joinToString("、") { x -> x.name }
        }

        /**
         * Passing null removes the coupon, and calculate then leaves shippingCouponAmount at 0.
         */
        fun updateCoupon(coupon: Coupon?){
            shippingCoupon = coupon
            calculate()
        }

        /**
         * Acts only when the default method is home delivery, saved addresses exist and nothing
         * has been chosen. It then copies the first saved address and that method into
         * shippingInfo, so an earlier choice is never overwritten.
         */
        fun updateDefaultShipping(){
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

        /**
         * Checks the method id, while isValidZipCode checks the method type.
         */
        fun isDelivery(): Boolean {
            return this.shippingInfo.method != null &&
                    this.shippingInfo.method?.id == 1
        }

        /**
         * No method fails, any method type other than 1 passes, and home delivery without a
         * zipcode fails. Otherwise it passes when the method serves outside areas or the zipcode
         * is not an outside one. Example: an outside zipcode on a method whose outside flag is
         * false fails.
         */
        fun isValidZipCode(): Boolean{
            return when {
                this.shippingInfo.method == null -> false
                shippingInfo.method?.type != 1 -> true
                shippingInfo.address?.zipcode.isNullOrEmpty() -> false
                else -> shippingInfo.method!!.outside ||
                        (shippingInfo.address?.zipcode ?: "") !in ShippingZones.outsideZipcodes
            }
        }
    }

    /**
     * type -1 means nothing has been chosen. getContent and getTitle give display text per type
     * and empty text for any other type; a null field shows as "null" inside the templates.
     */
    data class InvoiceInfo(
        var type: Int = -1,// 1: 個人電子發票 | 2: 公司戶 | 3: 捐贈
        var carrierType: Int = 0,// 1: 會員載具 | 2: 手機條碼載具 | 3: 自然人憑證載具
        var carrierNo: String? = null,
        var carrierStore: Boolean = false,
        var companyName: String? = null,
        var companyNo: String? = null,
        var donateNo: String? = null,
        var donateName: String? = null,
        var isInit: Boolean = false,
        var depute: Boolean = false
    ) {
        fun getContent(): String = when (type){
            1 -> when (carrierType) {
                1 -> "範例會員載具"
                2 -> "手機條碼載具\n$carrierNo"
                3 -> "自然人憑證載具\n$carrierNo"
                else -> ""
            }
            2 -> "$companyName\n$companyNo"
            3 -> "$donateName\n$donateNo"
            else -> ""
        }

        fun getTitle() = when (type) {
            1 -> "個人電子發票："
            2 -> "公司戶電子發票："
            3 -> "捐贈發票："
            else -> ""
        }

    }

    /**
     * getDetailSections reads type 0 as a promotion offer and type 1 as a coupon offer.
     * prepareItemCoupon reads coupons, and populateDiscountNotes reads notes.
     */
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

    /**
     * One cart line, whose items are the sub-items searched by prepareAvailableCouponItem. px,
     * when set, replaces subtotal when order coupons total their items. Type 1 items show as
     * CartProductRow and others as CartItemEntry2; only type-0 items get offer rows.
     */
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
         * Both are set again by prepareItemCoupon on each cart load.
         */
        var hasPromotion = false
        var availableCoupons: List<Coupon> = emptyList()

        /**
         * Paid quantity plus present quantity.
         */
        val num
            get() = quantity + quantityPresent
    }

    data class MemoInfo(var content: String? = null)

    data class ItemStatus(val code: Int, val message: String)

    /**
     * A null cid marks a promotion note and a non-null cid a coupon note; only type-1 notes are
     * collected.
     */
    data class ItemOfferNote(
        var type: Int,
        var name: String,
        var price: Int,
        var quantity: Int,
        var discount: Int,
        var subtotal: Int,
        var cid: Int? = null
    )

    data class ItemOfferPromotion(
        var id: Int,
        var name: String,
        var valid: Boolean
    )

    /**
     * Holds the chosen payment. One instance is shared by all PaymentItems and replaced on each
     * cart load, and calculate sets method to null when payment 5 is dropped.
     */
    data class PaymentInfo(var method: Payment?)

    /**
     * pickupType is read by Group.updateShipment: containing "1" allows delivery and containing
     * "2" allows pickup.
     */
    data class Preorder(
        val id: Int,
        val name: String,
        val content: String,
        val shippingTip: String,
        val pickupTip: String,
        val pickupType: String,
        val pickupStart: Date?,
        val pickupEnd: Date?
    ) {
        // Types 1 and 2 show the shipping tip, type 3 the pickup tip.
        fun getTip(deliveryType: Int): String? {
            return when (deliveryType) {
                1, 2 -> shippingTip
                3 -> pickupTip
                else -> null
            }
        }
    }

    /**
     * quantity and valid are overwritten by calculatePresents. condition is the spend that earns
     * one, and cumulative grants one per full condition.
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

    /**
     * Server totals that calculate copies; totalAmount here is before the order coupon.
     */
    data class Summary(
        val totalCount: Int,
        val totalOrigin: Int,
        val totalPromotionDiscount: Int,
        val totalCouponDiscount: Int,
        val totalAdditionPoints: Int,
        val totalAmount: Int
    )

    /**
     * A shipping method the shop offers; cart is the mask of the cart types it serves.
     */
    data class Shipment(val id: Int, val name: String, val cart: Int)

    /**
     * A shipping method offered to a group. type 1 is home delivery, 2 a convenience store and 3
     * pickup; amount is the delivery charge, fee the store fee, and above freeThreshold shipping is
     * free. outside tells whether the method also serves the outlying islands, at outsideAmount.
     */
    data class ShippingMethod(
        override val id: Int,
        override val name: String,
        val type: Int,
        val amount: Double,
        val fee: Double,
        val freeThreshold: Double,
        val outside: Boolean,
        val outsideAmount: Double
    ) : NamedEntity

    /**
     * Where and how a group is shipped. id -1 means nothing has been entered yet.
     */
    class ShippingInfo(var id: Int, var name: String?, var telephone: String?) {
        var method: ShippingMethod? = null
        var memo: String? = null
        var address: AddressValue? = null
        var pickupType: Int = 0
        var pickupStore: StoreValue? = null
        var pickupTime: Date? = null
        var storeAddress: String? = null
        var storeName: String? = null
        var storeNo: String? = null

        /**
         * Returns to the nothing-entered state, id -1 with empty name and telephone, the same as a
         * new group's.
         */
        fun reset() {
            id = -1
            name = ""
            telephone = ""
            method = null
            memo = null
            address = null
            pickupType = 0
            pickupStore = null
            pickupTime = null
            storeAddress = null
            storeName = null
            storeNo = null
        }
    }
}
