/*
 * Builds the list of order-level coupons for checkout from the activity-scoped cart. onViewReady
 * splits the cart's order coupons by whether the cart meets each coupon's threshold, restores
 * which ones were already chosen and hands the cart to applyCoupons. It then submits a sectioned
 * list and scrolls to the first selected entry. The view model's lists, couponId and selectedCount
 * are rebuilt on each call, and the title reads selectedCount, so it is updated only after they
 * are set.
 */
package tw.com.cydatro.app.modules.cart.checkout.coupon.order

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartViewModel
import app.couponorder.CouponOrderProvider
import app.checkout.view.CouponEntry
import app.checkout.view.ReservedMinusOneItem
import app.checkout.view.ReservedMinusTwoItem
import app.couponorder.CouponApplyViewModel
import couponorder.CouponOrderBaseFragment
import couponorder.CouponOrderHolder
import app.databinding.MainToolbarBinding2
import app.recycler.LinearSpacingDecoration
import app.text.setFormattedText
import app.color.cam16.BindingConfig
import app.api.Identifiable
import app.status.ResultStatus

class CouponOrderFragment : CouponOrderBaseFragment<MainToolbarBinding2, CouponApplyViewModel>() {

    val viewModel by viewModels<CouponApplyViewModel>()

    val cartLazy = lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }

    override fun getAdapter(): LifecycleAwareHolder = adapterLazy.value

    val selectListener = CouponOrderHolder(this)

    override fun getStateLayoutId(): Int = 2131493417

    private val spacingDecoration = LinearSpacingDecoration(-12f)
    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacingDecoration

    override fun getStateTargetView(): View = binding!!.container
    override fun onListReady() {
    }

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(
            2131493016,
            viewModel,
        ).apply {
            add(
                1,
                selectListener
            )
        }

    fun updateSelectedText() {
        binding!!.titleView.setFormattedText(2131951694, viewModel.selectedCount)
    }

    override fun onEmptyData() {}

    override fun onViewReady() {
        val couponViewModel = viewModel; val model = cartLazy.value.cartList
        // Everything is cleared first, so calling onViewReady again neither duplicates entries nor
        // keeps an old selection.
        couponViewModel.coupons.clear(); couponViewModel.selectedCoupons.clear(); couponViewModel.couponId =
            null
        couponViewModel.selectedCount = 0
        for (coupon in model.orderCoupons) {
            var passed = false
            // With a total of zero or less no coupon passes, so all of them end up in
            // selectedCoupons.
            if (model.totalPrice > 0) {
                // Types below 8 are checked against their available items, using px where set and
                // subtotal otherwise. Items at px 100 and at subtotal 250 with no px sum to 350,
                // which passes a discountNum of 300. A null item list never passes.
                if (coupon.type < 8) {
                    if (coupon.availableItems != null) {
                        val availableItems = coupon.availableItems!!
                        // Sum over the items: px where set, else the subtotal
                        var subtotal = 0
                        for (item in availableItems) {
                            subtotal += if (item.px != null) item.px!! else item.subtotal
                        }
                        if (subtotal >= coupon.discountNum) {
                            passed = true
                        }
                    }
                } else if (coupon.type == 9) {
                    // Type 9 needs the total to reach discountNum and to be strictly above
                    // discountAmount, so a total of 500 with a discountAmount of 500 fails.
                    if (model.totalPrice >= coupon.discountNum
                        &&
                        model.totalPrice > coupon.discountAmount
                    ) {
                        passed = true
                    }
                } else if (coupon.type == 8) {
                    if (model.totalPrice >= coupon.discountNum) {
                        passed = true
                    }
                }
            }
            // Passing coupons go to coupons with the second flag false, and the rest go to
            // selectedCoupons with it true.
            if (passed) {
                couponViewModel.coupons.add(
                    CouponEntry(
                        false,
                        false,
                        coupon,
                        coupon.id
                    )
                )
            } else {
                couponViewModel.selectedCoupons.add(
                    CouponEntry(
                        false,
                        true,
                        coupon,
                        coupon.id
                    )
                )
            }
        }
        for (item in couponViewModel.coupons) {
            // Selection is restored from the cart's chosen order coupons. With several matches,
            // couponId ends as the last one's couponId while selectedCount counts them all.
            item.selected = model.getOrderCouponSelected().indexOf(item.coupon) > -1
            if (item.selected) {
                couponViewModel.couponId = item.coupon.couponId; ++couponViewModel.selectedCount
            }
        }
        couponViewModel.applyCoupons(model)
        val items = mutableListOf<Identifiable>()
        // The layout is a header, then the passing coupons, then a second header and the rest only
        // if any failed. With no coupons at all the list stays empty.
        if (couponViewModel.coupons.isNotEmpty() || couponViewModel.selectedCoupons.isNotEmpty()) {
            items.add(ReservedMinusOneItem())
            items.addAll(couponViewModel.coupons)
            if (couponViewModel.selectedCoupons.isNotEmpty()) {
                items.add(ReservedMinusTwoItem())
                items.addAll(couponViewModel.selectedCoupons)
            }
        }
        var position = -1
        // The index is into the submitted list, so the leading header puts the first passing
        // coupon at 1.
        for ((index, item) in items.withIndex()) {
            if (item is CouponEntry && item.selected) {
                position = index; break
            }
        }
        couponViewModel.isLoading.setValue(items.isEmpty()); adapterLazy.value.submitList(items)
        if (position > -1) {
            binding!!.recyclerView.scrollToPosition(position)
        }
        updateSelectedText(); dispatchLoadState(
            ResultStatus.SUCCESS, false
        )
    }

    private val adapterLazy = lazy { CouponOrderProvider(this, 1)() as MultiBinderAdapter }

}
