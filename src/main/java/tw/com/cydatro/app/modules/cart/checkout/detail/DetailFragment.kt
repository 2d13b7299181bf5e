/*
 * Shows the rows of one cart group in a list whose adapter picks a view delegate for each row
 * class. shouldHandleViewCreated reads the group index from the arguments and looks the group up
 * in the activity's CartViewModel. It stores that group on this fragment's own view model.
 * onViewReady then builds the sections from the stored group, so it relies on that lookup having
 * run first.
 */
package tw.com.cydatro.app.modules.cart.checkout.detail

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.cart.CartViewModel
import app.list.LifecycleAwareHolder
import androidx.recyclerview.widget.RecyclerView
import checkoutdetail.DetailFragmentArgs
import checkoutdetail.DetailItemListener
import checkoutdetail.TaskActionModel
import checkoutdetail.TaskListFragment
import app.color.cam16.BindingConfig
import app.databinding.ListToolbarBindingBase2
import app.list.MultiBinderAdapter
import app.checkout.view.CartItemEntry
import app.checkout.view.CartItemEntry2
import app.checkout.view.CartItemRow
import app.checkout.view.CartItemSelection2
import app.checkout.view.CartProductRow
import app.checkout.view.GiftItem
import app.checkout.view.GroupCard
import app.checkout.view.ItemRef
import app.ui.delegates.CartOfferDelegate2
import app.ui.delegates.ComplexItemDelegate2
import app.ui.delegates.ProductListDelegate3
import app.ui.delegates.SimpleItemDelegate

/**
 * Shows the detail sections of one cart group, read from the activity's CartViewModel.
 */
class DetailFragment : TaskListFragment<ListToolbarBindingBase2, TaskActionModel>() {
    private val viewModel: TaskActionModel by viewModels()
    /**
     * Scoped to the activity, so this is the same CartViewModel instance that the activity's other
     * fragments use.
     */
    private val parentViewModel by lazy { ViewModelProvider(requireActivity())[CartViewModel::class.java] }
    /**
     * One listener instance is shared by the product and complex-item delegates and by the list
     * binding config.
     */
    private val itemListener by lazy { DetailItemListener(this) }
    /**
     * Each row class that the detail sections can contain gets its own delegate, and only the
     * product and complex-item delegates receive the item listener.
     */
    val adapter by lazy { MultiBinderAdapter().apply {
        registerBinder(GroupCard::class, SimpleItemDelegate(10))
        registerBinder(CartProductRow::class, ProductListDelegate3(itemListener))
        registerBinder(CartItemEntry2::class, ComplexItemDelegate2(itemListener))
        registerBinder(ItemRef::class, SimpleItemDelegate(7))
        registerBinder(CartItemEntry::class, SimpleItemDelegate(9))
        registerBinder(GiftItem::class, SimpleItemDelegate(8))
        registerBinder(CartItemRow::class, CartOfferDelegate2())
        registerBinder(CartItemSelection2::class, SimpleItemDelegate(6))
    } }
    override fun getAdapter(): LifecycleAwareHolder = adapter
    override fun shouldShowLoadingOnStart(): Boolean = false

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // The group index is a required navigation argument
        bundle.classLoader = DetailFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("group")) {
            throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
        }
        val group = bundle.getInt("group")

        // The group is kept on this fragment's view model so that onViewReady and the list
        // bindings can read it.
        viewModel.group = parentViewModel.cartList.groups[group]
        return true
    }

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun onListReady() {}

    // Layout resource of this page
    override fun getStateLayoutId(): Int = 2131493415

    override fun getListBindingConfig(): BindingConfig {
        // Item layout resource bound to the view model, with the listener as binding variable 1
        val config = BindingConfig(2131493019, viewModel)
        config.add(1, itemListener)
        return config
    }

    override fun onEmptyData() {}

    override fun onViewReady() {
        // Replaces the adapter's rows with the sections built from the stored group.
        adapter.submitList(parentViewModel.cartList.getDetailSections(viewModel.group))
    }
}
