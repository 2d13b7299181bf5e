/*
 * Lists the products of one add-on offer taken from the checkout cart, without fetching anything.
 * shouldHandleViewCreated requires an index argument and picks cartList.additions[index] from the
 * cart view model supplied by AdditionSupplier(this, 0). It marks the offer available when the
 * cart's totalOrigin reaches the offer amount. onBeforeViewCreated turns each product into a
 * ProductEntry for the lazily built SingleBinderAdapter, sets the offer header and reports
 * success. onBeforeViewCreated dereferences addition with !!, and in this class only
 * shouldHandleViewCreated sets it.
 */
package tw.com.cydatro.app.modules.cart.checkout.addition

import app.list.LifecycleAwareHolder
import app.list.SingleBinderAdapter
import app.cart.addition.AdditionListener
import app.cart.addition.AdditionSupplier
import app.cart.addition.AdditionViewModel
import additionpage.BaseAdditionFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartViewModel
import app.databinding.CartOfferBinding
import app.color.cam16.BindingConfig
import app.checkout.view.ProductEntry
import app.status.ResultStatus
import app.recycler.LinearSpacingDecoration
import app.recycler.addDivider
import app.recycler.setSavedStateValue

class AdditionFragment : BaseAdditionFragment<CartOfferBinding, AdditionViewModel>() {
    val viewModel: AdditionViewModel by viewModels()
    private val checkoutViewModel = lazy(AdditionSupplier(this, 0))
    val cartHolder = AdditionListener(this)

    /**
     * Built once per fragment and returned on every getItemDecoration call.
     */
    private val spacingItemDecoration: RecyclerView.ItemDecoration = LinearSpacingDecoration(0.0f)
    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacingItemDecoration

    private val productAdapter = lazy(AdditionSupplier(this, 1))

    override fun shouldHandleViewCreated(): Boolean {
        val cartList = (checkoutViewModel.value as CartViewModel).cartList
        val additionViewModel = viewModel
        val bundle = requireArguments()
        // A missing index throws instead of defaulting. An index outside additions also throws,
        // from the list lookup below.
        if (!bundle.containsKey("index")) {
            throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
        }
        additionViewModel.index = bundle.getInt("index")
        viewModel.addition = cartList.additions[viewModel.index]
        // The offer is available once the cart total reaches its amount
        viewModel.isAvailable = cartList.totalOrigin >= viewModel.addition!!.amount
        return true
    }

    override fun getAdapter(): LifecycleAwareHolder =
        productAdapter.value as SingleBinderAdapter

    override fun getStateLayoutId(): Int =
        2131493417

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    /**
     * Nothing is fetched; rows come from the checkout cart read in shouldHandleViewCreated.
     */
    override fun onViewReady() {}

    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(2131493013, viewModel).also {
            it.add(1, cartHolder)
        }

    override fun onEmptyData() {}

    override fun onBeforeViewCreated() {
        val entry = viewModel.addition!!
        val list = ArrayList<ProductEntry>()
        for (item in entry.products) {
            val available = viewModel.isAvailable
            entry.promotionId
            // Every entry carries the same isAvailable flag, so all rows share one availability
            // state with the offer header.
            list.add(ProductEntry(available, item, item.id))
        }
        (productAdapter.value as SingleBinderAdapter).submitList(list)
        getRecyclerView().addDivider(2131230920)
        binding!!.offerView.setName(entry.promotionName)
        binding!!.offerView.setState(viewModel.isAvailable)

        // Success is reported directly, because the rows are already submitted to the adapter.
        dispatchLoadState(ResultStatus.SUCCESS, false)

        // Sent on every view setup, after the list and offer state are set.
        setSavedStateValue(1, "cart_list_refresh")
    }
}
