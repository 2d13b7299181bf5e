package tw.com.cydatro.app.modules.cart.checkout.coupon.shipping

import androidx.fragment.app.viewModels
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartViewModel
import app.list.LifecycleAwareHolder
import brarerex.BrareRexInitializer
import app.color.cam16.BindingConfig
import brarerex.CouponSelectionListener
import brarerex.BrareRexFragmentArgs
import brarerex.BrareRexState
import brarerex.ListFragment
import app.checkout.view.CouponEntry
import app.databinding.ListPageBinding
import app.recycler.LinearSpacingDecoration
import app.list.MultiBinderAdapter
import app.status.ResultStatus
import app.text.setFormattedText

/**
 * Shows the shipping coupons of one cart group, taken from the activity's CartViewModel. It
 * scrolls to the first selected coupon and shows how many are selected.
 */
class BrareRexFragment : ListFragment<ListPageBinding, BrareRexState>() {
    val viewModel: BrareRexState by viewModels()
    /**
     * The cart the first checkout step published for the activity; the lookup throws when there
     * is none.
     */
    val parentViewModel by lazy { BrareRexInitializer(this, 0)() as CartViewModel }

    val itemClickListener = CouponSelectionListener(this)

    private val itemDecoration = LinearSpacingDecoration(-12f)

    val adapter by lazy { BrareRexInitializer(this, 1)() as MultiBinderAdapter }
    override fun getAdapter(): LifecycleAwareHolder = adapter

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // The group index is a required navigation argument
        bundle.classLoader = BrareRexFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = bundle.getInt("id")

        viewModel.group = parentViewModel.cartList.groups[id]
        return true
    }

    override fun getStateTargetView(): View = binding!!.headerLayout

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun onListReady() {}

    // Layout resource of this page
    override fun getStateLayoutId(): Int = 2131493417

    override fun getListBindingConfig(): BindingConfig {
        // Item layout resource bound to the view model, with the click listener as binding variable 1
        val config = BindingConfig(2131493018, viewModel)
        config.add(1, itemClickListener)
        return config
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration

    override fun onEmptyData() {}

    override fun onViewReady() {
        val items = parentViewModel.cartList.getShippingCoupon(viewModel.group)
        var filteredItems: MutableList<CouponEntry> = mutableListOf()
        var scrollPosition = -1
        // The scroll position counts every item, not only the kept coupons, because the adapter
        // gets the full list. For example, [header, coupon, selected coupon] gives position 2.
        items.forEachIndexed { index, item ->
            if (item is CouponEntry && !item.applied) {
                filteredItems.add(item)
                if (item.selected && scrollPosition == -1) {
                    scrollPosition = index
                }
            }
        }
        // Only unapplied coupons are kept, so selection and the count below ignore applied ones.
        viewModel.items = filteredItems
        // Null when no kept coupon is selected.
        viewModel.selected = filteredItems.firstOrNull { it.selected }
        // Emptiness follows the full list, so a list holding only applied coupons is not shown as
        // empty.
        viewModel.selectedLiveData.value = items.isEmpty()
        adapter.submitList(items)

        // Bring the first selected coupon into view
        if (scrollPosition > -1) {
            binding!!.recyclerView.scrollToPosition(scrollPosition)
        }

        updateSelectedCount()
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }

    fun updateSelectedCount() {
        val selectedItems = viewModel.items.filter { it.selected }
        // Plural text resource for the selected count
        binding!!.titleView.setFormattedText(2131951694, selectedItems.size)
    }

}
