/*
 * Marks which coupons in a shared list are applied for one chosen coupon id, based on the current
 * selection and each coupon's available items. applyCoupons collects the unselected coupons that
 * carry couponId as candidates. It groups every selected coupon by id into a count and an item
 * total. Then it tests each candidate against the group for its id.
 */
package app.couponorder

import androidx.lifecycle.MutableLiveData
import app.api.calls.CartRepository2
import app.checkout.view.CouponEntry
import app.viewmodel4.BaseViewModel
import tw.com.cydatro.app.repositories.models.CartListModel

class CouponApplyViewModel(repository : CartRepository2) : BaseViewModel() {

    val coupons = arrayListOf<CouponEntry>()

    var couponId : String? = null

    var selectedCount = 0

    val selectedCoupons = arrayListOf<CouponEntry>()

    val isLoading = MutableLiveData(false)

    // Recomputes the applied flag of every coupon from couponId and the coupons already selected
    fun applyCoupons(cartListModel : CartListModel) {
        // Candidates: unselected coupons whose id equals couponId; only these have their applied
        // flag re-tested after the first loop.
        val selectedEntries = arrayListOf<CouponEntry>()
        // Every selected coupon, whatever its id, used to build the per-id groups below.
        val otherEntries = arrayListOf<CouponEntry>()

        coupons.forEach {
            it.applied = false

            // With couponId null every coupon ends with applied false and no candidate is
            // collected.
            if (couponId != null) {
                if (it.coupon.couponId == couponId) {
                    it.applied = false
                    if (!it.selected)
                        selectedEntries.add(it)
                } else
                    it.applied = true
            }

            if (it.selected)
                otherEntries.add(it)
        }

        // Per coupon id: how many are selected and the total amount of their available items
        val tmp = linkedMapOf<String, CartListModel.CouponGroupUnit>()

        otherEntries.forEach {
            val couponId = it.coupon.couponId
            // Selected coupons without availableItems are left out of the groups.
            val items = it.coupon.availableItems ?: return@forEach

            if (tmp.containsKey(couponId)) {
                tmp[couponId]!!.num += 1
            } else {
                // The total comes only from the first selected coupon of each id, with px or else
                // subtotal per item; later coupons of that id only raise num.
                tmp[couponId] = CartListModel.CouponGroupUnit(1, items.sumOf { it.px ?: it.subtotal })
            }
        }

        selectedEntries.forEach {
            val coupon = it.coupon
            val couponId = coupon.couponId
            val items = coupon.availableItems

            // A candidate with no availableItems is marked applied at once.
            if (items == null) {
                it.applied = true
                return@forEach
            }
            // With no selected coupon of this id, the candidate keeps applied false.
            if (tmp.containsKey(couponId)) {
                val group = tmp[couponId]!!
                val discountNum = coupon.discountNum
                // Discount if this candidate joins the group, e.g. discountNum 50 and num 2 give
                // 50 * 3 = 150.
                val discounted = discountNum * (group.num + 1)

                // Type 8 is also marked when the discount equals the total, so with total 150 the
                // example above is applied for type 8 but not for other types.
                if (coupon.type == 8) {
                    if (discounted >= group.total) {
                        it.applied = true
                    }
                } else if (discounted > group.total) {
                    it.applied = true
                }
            }
        }

    }

}
