package tw.com.cydatro.app.repositories.models

import app.api.Identifiable
import net.dornelor.library.core.form.models.AddressValue
import tw.com.cydatro.app.repositories.response.CartDefaultResult
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSettingResult

class CartListModel {
    lateinit var activities: List<Activity>
    lateinit var coupons: Coupons
    lateinit var items: List<Item>
    lateinit var summary: Summary
    private var valid: Boolean = false
    private var type: String = ""
    private var activityId: Int = 0
    private var isInit: Boolean = false
    private var donate: Donate? = null
    private var preorder: Preorder? = null

    private var shippingAmountNormal: Double = 0.0
    private var shippingAmountOutside: Double = 0.0
    private var defaultCarrierNo: String = ""
    private var defaultCarrierType: Int = 0

    private var groups: MutableList<Group> = mutableListOf()
    private var orderCouponSelected: MutableList<Coupon> = mutableListOf()

    private val buyerInfo = BuyerInfo()
    private val invoiceInfo = InvoiceInfo()
    private var couponNotes: MutableList<ItemOfferNote> = mutableListOf()

    private var defaultAddress: MutableList<AddressModel.Item> = mutableListOf()
    private var defaultDonors: MutableList<Donor> = mutableListOf()

    fun updateActivities(activities: List<Activity>) {
        this.activities = activities
    }

    fun updateActivity(id: Int) {
        this.activityId = id
    }

    /**
     * Groups are rebuilt from the new items before the coupon, note and payment steps run, and
     * totals are computed only after the order coupons are checked.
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

    fun updateDefaults(result: CartDefaultResult) {
        // Buyer defaults are applied only on the first call. Later calls skip to recalculating
        // groups, so user edits are kept.
        if (!this.buyerInfo.isInit) {
            this.buyerInfo.isInit = true
            this.buyerInfo.name = result.info.name
            this.buyerInfo.telephone = result.info.telephone
            // An address is set only when both zipcode and street address are non-empty. Otherwise
            // it stays null.
            if (!result.info.zipcode.isNullOrEmpty() && !result.info.address.isNullOrEmpty()) {
                this.buyerInfo.address = AddressValue(
                    result.info.city,
                    result.info.area,
                    result.info.zipcode,
                    result.info.address
                )
            }

            // Invoice defaults are nested under the buyer check, so they are set at most once, on
            // that same first call.
            if (!this.invoiceInfo.isInit) {
                this.invoiceInfo.isInit = true
                this.invoiceInfo.type = 1
                this.invoiceInfo.carrierType = result.carrier.type
                this.invoiceInfo.carrierNo = result.carrier.no

                // The carrier defaults are kept apart from invoiceInfo. A null carrier number is
                // stored as an empty string.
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

        // Each group refreshes its default shipping and its own totals before the cart-level
        // total.
        for(i in groups) {
            i.updateDefaultShipping()
            i.calculate()
        }

        calculate()
    }

    fun updateOrderCoupon(coupons: List<Coupon>) {
        orderCouponSelected.clear()
        orderCouponSelected.addAll(coupons)

        // Notes are cleared and rebuilt from the new selection so that notes for deselected
        // coupons do not remain.
        this.couponNotes.clear()
        populateDiscountNotes(isPromotion = false, list = couponNotes)

        checkOrderCoupon()

        calculate()
    }

    fun updatePayment(info: PaymentInfo) {
        for(g in groups){
            g.calculate()
        }

        calculate()
    }

    fun updateSettings(result: CartSettingResult) {
        setting = result.settings
        additions = result.additions
        coupons = result.coupon
        this.donate = result.donate
        preorder = result.preorder
        payments = result.payments
        shipments = result.shipments

        // Both keys must hold Double values. A missing key or another number type makes the cast
        // throw.
        shippingAmountNormal = setting["shipping_amount"] as Double
        shippingAmountOutside = setting["shipping_outside_amount"] as Double
        // Runs last so that it sees the coupons assigned above.
        initCoupons()
    }

    fun updateShippingCoupon(group: Group, coupon: Coupon?) {
        group.updateCoupon(coupon)
        calculate()
    }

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

        /**
         * A null address counts as empty, because the zipcode check then sees null.
         */
        fun isEmpty(): Boolean {
            return this.name.isNullOrEmpty() || telephone.isNullOrEmpty() || address?.zipcode.isNullOrEmpty()
        }

        /**
         * Uses the same test as isEmpty and returns "" in that case. Otherwise it gives name, then
         * telephone, then zipcode, city, area and address joined without separators.
         */
        override fun toString(): String = if (this.name.isNullOrEmpty() || telephone.isNullOrEmpty() || address?.zipcode.isNullOrEmpty()) {
            ""
        } else {
            "${this.name}\n${this.telephone}\n${this.address?.zipcode}${this.address?.city}${this.address?.area}${this.address?.address}"
        }
    }
}
