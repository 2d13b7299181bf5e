package tw.com.cydatro.app.modules.cart.checkout.coupon.shipping

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cart.CartViewModel
import app.color.cam16.BindingConfig
import brarerex.CouponSelectionListener
import brarerex.BrareRexFragmentArgs
import brarerex.BrareRexState
import brarerex.ListFragment
import app.checkout.view.CouponEntry
import app.databinding.ListPageBinding
import app.recycler.LinearSpacingDecoration
import app.list.MultiBinderAdapter
import state.ResultState
import views.setPluralText

/**
 * Shows the shipping coupons of one cart group, taken from the parent fragment's CartViewModel. It
 * scrolls to the first selected coupon and shows how many are selected.
 */
class BrareRexFragment : ListFragment<ListPageBinding, BrareRexState>() {
    val viewModel: BrareRexState by viewModels()
    /**
     * Shared with the parent fragment, so the cart list read here is the parent's.
     * requireParentFragment throws when there is no parent.
     */
    private val parentViewModel by lazy { ViewModelProvider(requireParentFragment())[CartViewModel::class.java] }

    private val itemClickListener = CouponSelectionListener(this)

    private val itemDecoration = LinearSpacingDecoration(-12f)

    override val adapter by lazy { MultiBinderAdapter() }

    override fun loadArguments(): Boolean {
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

    override val containerView get() = binding!!.headerLayout

    override val recyclerView get() = binding!!.recyclerView

    override fun onSetupDone() {}

    // Layout resource of this page
    override fun getLayoutRes(): Int = 2131493417

    override fun createConfig(): BindingConfig {
        // Item layout resource bound to the view model, with the click listener as binding variable 1
        val config = BindingConfig(2131493018, viewModel)
        config.add(1, itemClickListener)
        return config
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration

    override fun loadData() {
        val items = parentViewModel.cartList.getShippingCoupon(viewModel.group)
        var filteredItems: MutableList<CouponEntry> = mutableListOf()
        var scrollPosition = -1
        // The scroll position counts every item, not only the kept coupons, because the adapter
        // gets the full list. For example, [header, coupon, selected coupon] gives position 2.
        items.forEachIndexed { index, item ->
            if (item is CouponEntry && !item.applied) {
                filteredItems.add(item)
                if (item.isSelected && scrollPosition == -1) {
                    scrollPosition = index
                }
            }
        }
        // Only unapplied coupons are kept, so selection and the count below ignore applied ones.
        viewModel.items = filteredItems
        // Null when no kept coupon is selected.
        viewModel.selectedItem = filteredItems.firstOrNull { it.isSelected }
        // Emptiness follows the full list, so a list holding only applied coupons is not shown as
        // empty.
        viewModel.isSectionEmptyLiveData.set(items.isEmpty())
        adapter.submitList(items)

        // Bring the first selected coupon into view
        if (scrollPosition > -1) {
            binding!!.recyclerView.scrollToPosition(scrollPosition)
        }

        updateSelectedCount()
        setState(ResultState.SUCCESS, false)
    }

    fun updateSelectedCount() {
        val selectedItems = viewModel.items.filter { it.isSelected }
        // Plural text resource for the selected count
        binding!!.titleView.setPluralText(2131951694, selectedItems.size)
    }

}
