package app.pickup2

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.RecyclerListBinding2
import app.list.MultiBinderAdapter
import app.status.ResultStatus
import app.ui.base2.ListBindingFragment
import app.voucher.VoucherViewModel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import tw.com.cydatro.app.repositories.models.PickupDetailModel
import tw.com.cydatro.app.BR

class PickupDetailFragment : HiltBaseActivity<RecyclerListBinding2, VoucherViewModel>() {

    /**
     * Scoped to the parent fragment's store, so this screen shares the parent's VoucherViewModel;
     * requireParentFragment throws when there is no parent.
     */
    private val viewModel: VoucherViewModel by run {
        val ownerLazy: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        ViewModelLazy(
            VoucherViewModel::class,
            { ownerLazy.value.viewModelStore },
            PickupViewModelFactory(this@PickupDetailFragment, ownerLazy),
            PickupCreationExtras(ownerLazy)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.pickup_detail_fragment_main
    }

    private val adapter by lazy {
        MultiBinderAdapter()
    }

    override fun getAdapter(): MultiBinderAdapter {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView {
        // Valid only while the view binding exists.
        return binding!!.recyclerView
    }

    override fun onEmptyData() {
        adapter.notifyDataSetChanged()
    }

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.cart_item_view, viewModel)
            .apply { addListener(BR.handler, ClickListener()) }
    }

    override fun onBeforeViewCreated() {
        // Throws if pickupDetail is still empty or holds another type, so the parent must set it
        // before this view is built.
        val model = viewModel.pickupDetail.value!! as PickupDetailModel
        adapter.setItems(model.items)
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }
}
