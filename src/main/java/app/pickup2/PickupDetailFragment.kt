/*
 * Shows a pickup detail's items in a recycler list, using the view model held in the parent
 * fragment's store so both read the same itemAdapter value. Before the view is built, that value
 * is cast to PickupDetailModel, its items go to a two-type adapter and the list is marked
 * successful, with no network load.
 */
package app.pickup2

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.checkout.view.NormalItem
import app.checkout.view.PromotionItem
import app.databinding.RecyclerListBinding2
import app.list.MultiBinderAdapter
import app.status.ResultStatus
import app.ui.base2.ListBindingFragment
import app.ui.delegates.PickupItemsDelegate
import app.ui.delegates.SimpleItemDelegate
import app.voucher.VoucherViewModel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import tw.com.cydatro.app.repositories.models.PickupDetailModel
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class PickupDetailFragment : HiltBaseActivity<RecyclerListBinding2, VoucherViewModel>() {

    private val viewModel: VoucherViewModel by run {
        // One lazy is shared by the store, factory and extras lambdas, so all three resolve the
        // same parent; NONE means no locking.
        val ownerLazy: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
        ViewModelLazy(
            VoucherViewModel::class,
            { ownerLazy.value.viewModelStore },
            PickupViewModelFactory(this@PickupDetailFragment, ownerLazy),
            PickupCreationExtras(ownerLazy)
        )
    }

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_list
    }

    @get:JvmName("lazyAdapter") private val adapter by lazy {
        // NormalItem rows go through SimpleItemDelegate and PromotionItem rows through
        // PickupItemsDelegate; the adapter is built once on first access.
        MultiBinderAdapter().apply {
            registerBinder(NormalItem::class, SimpleItemDelegate(3))
            registerBinder(PromotionItem::class, PickupItemsDelegate())
        }
    }

    override fun getAdapter(): MultiBinderAdapter {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView {
        // Throws if the binding is null when called.
        return binding!!.recyclerView
    }

    override fun onEmptyData() {
        // Redraws every row when the list reports no data.
        adapter.notifyDataSetChanged()
    }

    override fun getListBindingConfig(): BindingConfig {
        // Each row layout gets the view model plus a ClickListener bound to its handler variable.
        return BindingConfig(R.layout.fragment_member_order_online_voucher_detail_item, viewModel)
            .apply { add(BR.handler, ClickListener()) }
    }

    override fun onBeforeViewCreated() {
        // Throws if itemAdapter is null or holds anything but a PickupDetailModel.
        val model = viewModel.itemAdapter.value!! as PickupDetailModel
        adapter.submitList(model.getItems())
        // The items are already local, so the list goes straight to the success state.
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }
}
