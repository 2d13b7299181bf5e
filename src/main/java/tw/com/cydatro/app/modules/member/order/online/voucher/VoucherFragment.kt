/*
 * Lists the pickup vouchers of online orders, with the list page picked by the "id" argument.
 * shouldHandleViewCreated stores that argument in viewModel.pageIndex, and onEmptyData starts a
 * VoucherSuspendLoader for that page into viewModel.requestQueue. The observer set up in
 * onBeforeViewCreated then puts each successful result into the adapter and passes every state
 * except LOADING to dispatchLoadState.
 */
package tw.com.cydatro.app.modules.member.order.online.voucher

import app.list.LifecycleAwareHolder
import app.list.SingleBinderAdapter
import app.ui.delegates.ItemViewTypeCartCollection
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ToolbarListBinding3
import observers.observeResult
import app.status.ResultStatus
import app.hilt.voucher.HiltVoucherFragmentBase
import voucherlist.VoucherFragmentArgs
import app.hilt.voucher.VoucherFragmentHolder
import app.hilt.voucher.VoucherSuspendLoader
import app.hilt.voucher.VoucherViewModel

/**
 * 會員功能 - 線上購買 - 取貨憑證
 */
class VoucherFragment : HiltVoucherFragmentBase<ToolbarListBinding3, VoucherViewModel>() {

    /**
     * Owned by this fragment, so the pageIndex set here is the one onEmptyData reads.
     */
    val viewModel: VoucherViewModel by viewModels<VoucherViewModel>()

    /**
     * One holder bound to this fragment; getListBindingConfig puts it in binding slot 1.
     */
    val listener = VoucherFragmentHolder(this)

    override fun getStateLayoutId(): Int = 2131493423

    /**
     * Lazy, so the observer's submitList and getAdapter use the same adapter instance.
     */
    val adapter = lazy {
        SingleBinderAdapter(ItemViewTypeCartCollection())
    }


    override fun onBeforeViewCreated() {
        observeResult(viewModel.requestQueue, true, onFetchState = { status, data, _ ->
            when (status) {
                // LOADING changes nothing here, so the state view keeps its current state until a
                // result or failure arrives.
                ResultStatus.LOADING -> {}

                ResultStatus.SUCCESS -> {
                    // The result is cast to a nullable list before it is shown.
                    adapter.value.submitList(data as List<*>?)
                    // The state is dispatched after the list is submitted, so the success state
                    // goes out with the new data already in the adapter.
                    dispatchLoadState(status, false)
                }

                else -> dispatchLoadState(status, false)
            }
        })
    }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // Same lookup as the generated navigation arguments class
        bundle.classLoader = VoucherFragmentArgs::class.java.classLoader
        // A missing "id" gives page 0; for example, a bundle holding "id" = 2 sets pageIndex to 2.
        viewModel.pageIndex = if (bundle.containsKey("id")) bundle.getInt("id") else 0
        return true
    }

    /**
     * 初始化頁面資料
     */
    override fun onEmptyData() {
        // Uses the pageIndex that shouldHandleViewCreated stored.
        viewModel.loadLiveData(
            viewModel.requestQueue,
            VoucherSuspendLoader(viewModel, viewModel.pageIndex, null)
        )
    }


    /**
     * The view model and the listener are bound together, the listener in slot 1.
     */
    override fun getListBindingConfig(): BindingConfig = BindingConfig(
        2131493073,
        viewModel
    ).apply { add(1, listener) }


    override fun getAdapter(): LifecycleAwareHolder {
        return adapter.value
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

}
