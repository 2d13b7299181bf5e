/*
 * Shows one section of product coupons taken from the activity-scoped cart. The section is chosen
 * by the "id" argument, which is read into the view model together with "quantity" before the view
 * is handled. onViewReady fetches that section, keeps the entries not yet applied in
 * viewModel.items, submits the whole section to the adapter and scrolls to the first selected
 * unapplied entry. The selected count on screen is worked out from viewModel.items, so it reflects
 * only unapplied entries.
 */
package tw.com.cydatro.app.modules.cart.checkout.coupon.product

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartViewModel
import couponproduct.CouponProductLazyFactory
import app.checkout.view.CouponEntry
import couponproduct.CouponProductArgs
import couponproduct.CouponProductBaseFragment
import couponproduct.CouponProductHolder
import couponproduct.CouponProductViewModel
import app.databinding.ListScreenBinding2
import app.recycler.LinearSpacingDecoration
import app.text.setFormattedText
import app.color.cam16.BindingConfig
import app.api.Identifiable
import app.status.ResultStatus

class CouponProductFragment : CouponProductBaseFragment<ListScreenBinding2, CouponProductViewModel>() {

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = CouponProductArgs::class.java.classLoader
        // Both arguments are required, and a missing one throws instead of defaulting to 0.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val pageNumber = bundle.getInt("id")
        if (!bundle.containsKey("quantity")) {
            throw IllegalArgumentException("Required argument \"quantity\" is missing and does not have an android:defaultValue")
        }
        val pageQuantity = bundle.getInt("quantity")
        // "id" becomes pageNumber and "quantity" becomes pageCount. onViewReady reads pageNumber
        // to pick the section.
        viewModel.pageNumber = pageNumber
        viewModel.pageCount = pageQuantity
        return true
    }

    val viewModel by viewModels<CouponProductViewModel>()

    val cartLazy = lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }

    override fun getAdapter(): LifecycleAwareHolder = adapterLazy.value

    val selectListener = CouponProductHolder(this)

    override fun getStateLayoutId(): Int = 2131493417

    private val spacingDecoration = LinearSpacingDecoration(-12f)
    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacingDecoration

    override fun getStateTargetView(): View = binding!!.container
    override fun onListReady() {

    }

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(
            2131493017,
            viewModel
        ).apply {
            add(
                1,
                selectListener
            )
        }

    /**
     * Counts selected entries in viewModel.items rather than in the submitted list, so applied
     * entries are never counted.
     */
    fun updateSelectedText() {
        // The cast holds because onViewReady only puts CouponEntry items into viewModel.items.
        var selected = 0; for (data in viewModel.items) {
            if ((data as CouponEntry).selected) {
                selected++
            }
        }
        binding!!.selected.setFormattedText(2131951694, selected)
    }

    override fun onEmptyData() {}

    override fun onViewReady() {
        val model = cartLazy.value.cartList;val items =
            model.getProductCouponSection(viewModel.pageNumber)
        // position is an index into the full section, matching the list submitted to the adapter,
        // though only unapplied CouponEntry items are considered. For example, an applied entry at
        // 0 and a selected one at 1 gives 1.
        var position = -1;val data = mutableListOf<Identifiable>();for ((index, item) in items.withIndex()) {
            if (item is CouponEntry && !item.applied) {
                data.add(item);if (item.selected && position == -1) {
                    position = index
                }
            }
        }
        // viewModel.items keeps the filtered list, while liveData reports whether the unfiltered
        // section is empty.
        viewModel.items = data;viewModel.liveData.setValue(items.isEmpty())
        adapterLazy.value.submitList(items);if (position > -1) {
            binding!!.recyclerView.scrollToPosition(position)
        }
        updateSelectedText();dispatchLoadState(ResultStatus.SUCCESS, false)
    }

    /**
     * Built on first use by getAdapter or onViewReady.
     */
    private val adapterLazy = lazy {
        CouponProductLazyFactory(this, 1)() as MultiBinderAdapter
    }

}
