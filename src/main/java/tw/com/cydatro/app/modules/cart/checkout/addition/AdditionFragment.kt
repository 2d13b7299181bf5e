package tw.com.cydatro.app.modules.cart.checkout.addition

import adapters.BaseBinderAdapter
import app.list.SingleBinderAdapter
import app.cart.addition.AdditionListener
import app.cart.addition.AdditionSupplier
import app.cart.addition.AdditionViewModel
import additionpage.BaseAdditionFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import checkoutpage.CheckoutViewModel
import app.databinding.CartOfferBinding
import app.color.cam16.BindingConfig
import app.checkout.view.ProductEntry
import app.status.ResultStatus
import app.recycler.LinearSpacingDecoration
import app.recycler.addDivider
import app.recycler.SavedStateExtensions
import util.AppUtils

class AdditionFragment : BaseAdditionFragment<CartOfferBinding, AdditionViewModel>() {
    val viewModel: AdditionViewModel by viewModels()
    /**
     * Index 0 yields the checkout view model and 1 the product adapter, matching the casts where
     * each is read.
     */
    private val checkoutViewModel = lazy(AdditionSupplier(this, 0))
    private val cartHolder = AdditionListener(this)

    override val spacingItemDecoration: RecyclerView.ItemDecoration = LinearSpacingDecoration(0.0f)

    private val productAdapter = lazy(AdditionSupplier(this, 1))

    override fun checkArguments(): Boolean {
        val cartList = (checkoutViewModel.value as CheckoutViewModel).cartList
        val additionViewModel = viewModel
        val bundle = requireArguments()
        // A missing index throws rather than returning false.
        if (!AppUtils.hasArgument(bundle, "requireArguments(...)", androidx.datastore.preferences.protobuf.j0_2::class.java, "index")) {
            throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
        }
        additionViewModel.index = bundle.getInt("index")
        // An index with no matching addition throws, either here or at the !! below.
        viewModel.addition = cartList.additions[viewModel.index]
        // The offer is available once the cart total reaches its amount
        viewModel.isAvailable = cartList.totalOrigin >= viewModel.addition!!.amount
        return true
    }

    override val adapter: BaseBinderAdapter
        get() = productAdapter.value as SingleBinderAdapter

    override val layoutId: Int
        get() = 2131493417

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    /**
     * Nothing is fetched; rows come from the checkout cart read in checkArguments.
     */
    override fun loadData() {}

    override val bindingClazz: BindingConfig
        get() = BindingConfig(2131493013, viewModel).also {
            it.add(1, cartHolder)
        }

    override fun initData() {
        val entry = viewModel.addition!!
        val list = ArrayList<ProductEntry>()
        // Every product row takes the same availability as the whole offer.
        for (item in entry.products) {
            val available = viewModel.isAvailable
            entry.promotionId
            list.add(ProductEntry(available, item, item.id))
        }
        (productAdapter.value as SingleBinderAdapter).setData(list)
        getRecyclerView().addDivider(2131230920)
        binding!!.offerView.setName(entry.promotionName)
        binding!!.offerView.setState(viewModel.isAvailable)

        updateState(ResultStatus.SUCCESS, false)

        // Sent on every initData, after the list and offer state are set.
        SavedStateExtensions.notifyResult(this, "cart_list_refresh")
    }
}
