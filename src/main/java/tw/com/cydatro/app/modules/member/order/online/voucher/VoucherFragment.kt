package tw.com.cydatro.app.modules.member.order.online.voucher

import app.list.LifecycleAwareHolder
import app.list.SingleBinderAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ToolbarListBinding3
import observers.observeResult
import app.status.ResultStatus
import app.hilt.voucher.HiltVoucherFragmentBase
import voucherlist.VoucherFragmentArgs
import voucherlist.VoucherItemListener
import app.hilt.voucher.VoucherSuspendLoader
import voucherlist.VoucherViewModel

/**
 * 會員功能 - 線上購買 - 取貨憑證
 */
class VoucherFragment : HiltVoucherFragmentBase<ToolbarListBinding3, VoucherViewModel>() {

    /**
     * Scoped to the parent fragment, so the pageIndex set here is the same value the parent and
     * sibling fragments read.
     */
    val viewModel: VoucherViewModel by viewModels<VoucherViewModel>({ requireParentFragment() })

    val listener = VoucherItemListener(this)

    override val layoutRes: Int = 2131493423

    val adapter = lazy {
        SingleBinderAdapter()
    }


    override fun observeData() {
        // LOADING is ignored, so the status only changes once a result or failure arrives.
        observeResult(viewModel.requestQueue, true, onFetchState = { status, _, _ ->
            when (status) {
                ResultStatus.LOADING -> {}

                ResultStatus.SUCCESS -> {
                    updateStatus(status, false)
                }

                else -> updateStatus(status, false)
            }
        })
    }

    override fun checkArguments(): Boolean {
        val bundle = requireArguments()
        // Same lookup as the generated navigation arguments class
        bundle.classLoader = VoucherFragmentArgs::class.java.classLoader
        // With no "id" argument, the first page (0) is loaded.
        viewModel.pageIndex = if (bundle.containsKey("id")) bundle.getInt("id") else 0
        return true
    }

    /**
     * 初始化頁面資料
     */
    override fun loadData() {
        // Uses the pageIndex that checkArguments stored.
        viewModel.launchRequest(
            viewModel.requestQueue,
            VoucherSuspendLoader(viewModel, viewModel.pageIndex, null)
        )
    }


    override fun bindingConfig(): BindingConfig = BindingConfig(
        2131493073,
        viewModel
    ).apply { add(1, listener) }


    override fun createAdapter(): LifecycleAwareHolder {
        return adapter.value
    }

    override fun provideRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

}
