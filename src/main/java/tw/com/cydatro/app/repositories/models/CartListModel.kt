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

class CartListModel {
    var orderCouponAmount = 0
        private set
    var defaultStore = DefaultStore()
        private set
    private var paidAmount = 0
    var totalPrice = 0
        private set
    private var availablePayments: MutableList<PaymentItem> = ArrayList()
    private val cartItemMap: HashMap<Int, Item> = HashMap()
    private val shippingCoupons: MutableList<Coupon> = ArrayList()
    private val productCoupons: MutableList<Coupon> = ArrayList()
    private val orderCoupons: MutableList<Coupon> = ArrayList()
    private val productCouponMap: HashMap<Int, MutableList<Coupon>> = HashMap()
    private var orderCouponAvailables: MutableMap<String, List<Int>> = LinkedHashMap()
    private var groups: MutableList<Group> = ArrayList()
    private var orderCouponSelected: MutableList<Coupon> = ArrayList()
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

    private var type: String = ""
    private var hasNormal = false
    private var giftGroup: Group? = null

    private var activityId = 0

    private var isInit = false
    private var isCouponInit = false
    private var valid = false
    private var shippingAmountNormal = 0.0
    private var shippingAmountOutside = 0.0
    private var totalAdditionPoints = 0
    private var totalAmount = 0
    private var totalCodFee = 0
    private var totalCount = 0
    private var totalCouponAmount = 0
    private var totalFreight = 0
    private var totalOrigin = 0
    private var totalPoints = 0
    private var totalPromotionAmount = 0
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
    private var productCouponUsed: HashMap<Int, Int> = HashMap() //<優惠券id， 已使用數量>
    private var promotionNotes: MutableList<ItemOfferNote> = ArrayList()
    private var couponNotes: MutableList<ItemOfferNote> = ArrayList()
    private var preorder: Preorder? = null
    private fun initCoupons() {
        val allCoupons = HashMap<Int, Coupon>()

        //分配優惠券
        for (coupon in coupons.coupons) {
            // Coupon types above 9 are ignored. Types 0–2 are shipping, 6–9 are order, and 3–5 are
            // product coupons.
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

        for ((k, v) in coupons.products ?: emptyMap()) {
            val itemId = k.toInt()
            var itemCoupons: MutableList<Coupon>? = productCouponMap[itemId]
            if (itemCoupons == null) {
                itemCoupons = ArrayList()
                productCouponMap[itemId] = itemCoupons
            }
            for (id in v) {
                // Product coupon ids that are not among the known coupons are skipped.
                if (allCoupons.containsKey(id.toInt())) {
                    itemCoupons.add(allCoupons[id.toInt()]!!)
                }
            }
        }

        orderCouponAvailables.clear()
        for ((k, v) in coupons.orders ?: emptyMap()) {
            orderCouponAvailables[k] = v
        }

        // Previously selected order coupons are rebound to the fresh instances by id, and ones no
        // longer offered are dropped.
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

    private fun calculatePresents() {
        var count = summary.totalCount
        for (present in presents) {
            val num = if (totalAmount >= present.condition) {
                if (present.cumulative) {
                    // Cumulative presents repeat per full condition step. For 2500 against 1000
                    // this gives 2, and the result is capped by stock below.
                    floor(totalAmount.toDouble() / present.condition).toInt()
                } else {
                    1
                }
            } else {
                0
            }
            present.quantity = Math.min(num, present.stock)
            // valid reflects only the threshold. A present can be valid with quantity 0 when stock
            // is 0.
            present.valid = num > 0
            if (present.valid && present.quantity > 0) {
                // count must be non-null for any present that is valid and has quantity.
                count += present.count!! * present.quantity
            }
        }
        totalCount = count
    }

    private fun calculate() {
        totalOrigin = summary.totalOrigin
        totalPromotionAmount = summary.totalPromotionDiscount
        totalCouponAmount = summary.totalCouponDiscount
        totalAdditionPoints = summary.totalAdditionPoints
        totalPrice = summary.totalAmount
        totalCouponAmount += orderCouponAmount
        // The order coupon is taken off the summary total, and the result is clamped at 0.
        totalAmount = totalPrice - orderCouponAmount
        if (totalAmount < 0) {
            totalAmount = 0
        }
        // Both settings must arrive as Double, or these casts throw.
        val pointAmount = setting["point_amount"] as Double
        val point = setting["point_num"] as Double

        // shippingType ends as -1 for donate orders or when groups use different methods, 0 when
        // no group has a method, and otherwise the shared method id.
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
        // Points are earned per whole point_amount step. For totalAmount 950, point_amount 100 and
        // point_num 1, this gives floor(9.5) * 1 = 9 points.
        totalPoints = (floor(totalAmount / pointAmount) * point).toInt()

        // For shipping 100, fee 30, shipping coupon 60 and discount 20, freight is 50.
        totalFreight = totalShippingAmount +
                totalShippingFee -
                totalShippingCouponAmount -
                totalShippingDiscountAmount
        paidAmount = totalAmount + totalFreight + totalCodFee
        for (pay in availablePayments) {
            pay.enabled = true
            val id = pay.id
            val p = pay.payment
            pay.expanded =
                p.limit == 0 || totalAmount <= p.limit

            // A payment tied to a shipment is collapsed unless every group uses that same shipping
            // method.
            if (p.shipment > 0 && p.shipment != shippingType) {
                pay.expanded = false
            } else if (id == 5 && outside) {
                pay.expanded = false
                pay.enabled = false
                val m = paymentInfo.method
                if (m != null && m.id == id) {
                    paymentInfo.method = null
                }
            }
        }
        if (availablePayments.size > 1) {
            // Expanded payments move to the front. The sort is stable, so the original order is
            // kept within each half.
            availablePayments.sortByDescending { it.expanded }
        }
        // This runs last because it reads the totalAmount computed above.
        calculatePresents()
    }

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
        // Only types below 8 are limited to specific items. A couponId with no entry leaves
        // availableItems null, and checkOrderCoupon then drops the coupon.
        if (item.type < 8) {
            item.availableItems = null
            val itemIndex = orderCouponAvailables[item.couponId]
            if (itemIndex != null) {
                val list = ArrayList<AvailableInterface>()
                // items must hold AvailableInterface elements for this cast.
                prepareAvailableCouponItem(itemIndex, items as MutableList<AvailableInterface>, list)
                item.availableItems = list
            }
        }
    }

    private fun prepareAvailableCouponItem(
        available: List<Int>,
        items: List<AvailableInterface>,
        availables: MutableList<AvailableInterface>
    ) {
        for (product in items) {
            // Nested items are searched first, so matching children are listed before their
            // parent.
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

    private fun appendShippingCoupon(resp: Coupons) {
        shippingCoupons.addAll(0, resp.coupons)

    }

    private fun appendProductCoupon(resp: Coupons) {
        // Only the first coupon of the response is used, and it is attached to every product key.
        // The list must not be empty.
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
        for ((k, v) in resp.orders ?: emptyMap()) {
            // Existing availability entries are kept, and only new couponIds are added.
            if (!orderCouponAvailables.containsKey(k)) {
                orderCouponAvailables[k] = v
            }
        }
        prepareAvailableCoupon(coupon)
    }

    private fun checkOrderCoupon() {

        val remove = ArrayList<Coupon>()
        var unit: CouponUnit? = null
        var id: CharSequence = ""
        for (coupon in orderCouponSelected) {
            if (summary.totalAmount <= 0) {
                remove.add(coupon)
                continue
            }

            // Type 8 and 9 coupons never stack. Once a unit exists, any further one is dropped.
            if (coupon.type >= 8 && unit != null) {
                remove.add(coupon)
                continue
            }

            // Only one couponId can be active. The first coupon that passes every check fixes it,
            // and later coupons with other ids are dropped.
            if (id.isNotEmpty() && id != coupon.couponId) {
                remove.add(coupon)
                continue
            }

            // Later coupons with the same couponId stack only while the item total covers
            // discountNum per copy. With discountNum 500 and total 1200, the second copy needs
            // 1000 (kept), and the third needs 1500 (dropped).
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
                    // px takes precedence over subtotal for each eligible item when checking the
                    // threshold.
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
                    // Type 9 also requires the total to stay above the discount, so the order is
                    // never reduced to zero or below.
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

                    // Type 8 treats discountAmount as the percentage still paid: discountAmount 85
                    // on a 1000 total gives 1000 - 850 = 150 off.
                    amount = summary.totalAmount -
                            (coupon.discountAmount * 0.01 * summary.totalAmount).roundToInt()
                }
            }

            if (amount <= 0) {
                remove.add(coupon)
                continue
            }

            id = coupon.couponId
            unit = CouponUnit(1, coupon.type, coupon.name, amount, total)
        }


        // Removal runs after the loop, because removing from orderCouponSelected while iterating
        // it would throw ConcurrentModificationException.
        for (coupon in remove) {
            orderCouponSelected.remove(coupon)
        }

        if (unit == null) {
            orderCouponAmount = 0
        } else {
            orderCouponAmount = unit.amount * unit.num

            // One note is appended per stacked copy. couponNotes is not cleared in this method.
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
                        // Only type 1 notes are kept. Promotion notes are the ones without a cid,
                        // and coupon notes are the ones with a cid.
                        if (note.type == 1 && (note.cid == null) == isPromotion) {
                            notes.add(note)
                        }
                    }
                    list.addAll(notes)
                }
            }
        }
    }

    private fun checkCoupon(amount: Int, coupon: Coupon): Boolean {
        return when (coupon.type) {
            // Types 6 and 7 need the amount to reach discountNum. Every other type always passes.
            6, 7 -> {
                amount >= coupon.discountNum
            }
            else -> true
        }
    }

    private fun buildProductSections(
        start: Int,
        sections: MutableList<Identifiable>,
        isActivity: Boolean = false
    ): Int {
        // Section ids count down from start, so each section gets a unique id. The last id used is
        // returned so that later builders can continue from it.
        var index = start
        // groups must not be empty, or first() throws.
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
                    // This takes the same id that the --index form would give.
                    sections.add(ItemRef(it, index - 1)).also { index -= 1 }
                    sections.add(CartItemEntry(it, --index))
                }
                if (it.gifts != null) {
                    for (gif in it.gifts!!) {
                        sections.add(ItemRef(it, index - 1)).also { index -= 1 }
                        sections.add(GiftItem(gif, --index))

                    }
                }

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
                // The flag marks the first item of the group.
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
        // size is the position of the final card across presents and additions, so `count == size`
        // marks the last one.
        var size = additions.size - 1
        if (presents.isNotEmpty()) {
            size += 1
        }
        var count = 0
        if (presents.isNotEmpty()) {
            // Each present card is given its position in presents.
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
        if (count > 0) {
            // The holder is added only when at least one present or addition card was added.
            sections.add(ItemIdHolder(--index))
        }
        return index
    }
}
