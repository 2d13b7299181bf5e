/*
 * Lists the refunds for an order, or opens the refund form first, depending on an integer status
 * kept in RefundViewModel. shouldHandleViewCreated writes the argument id into the
 * RefundListRequest and replaces a status of -1 with the argument num. When onBeforeViewCreated
 * sees status 0, it marks the status -2 and opens the form. For any other status, it starts a
 * lifecycle-repeating check coroutine, observes the "order_refund" saved-state result and watches
 * the view model's messages. A ShopViewModel is shared through ViewModelLazy, and its store comes
 * from ViewStoreProducer.
 */
package tw.com.cydatro.app.modules.member.order.online.refund

import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.FragmentFunction
import app.databinding.ListToolbarBinding4
import app.exchange.fragment.DefaultValueFactory
import livedata.observeLiveData
import orderrefund.RefundFragmentArgs
import orderrefund.HiltBaseFragment
import orderrefund.RefundFragmentLambda
import orderrefund.RefundCheckCoroutine
import orderrefund.RefundFormOpener
import orderrefund.RefundResultCallback
import orderrefund.FragmentFactoryGetter
import animation.ViewStoreProducer
import orderrefund.RefundViewModel
import app.collect.ShopViewModel
import tw.com.cydatro.app.repositories.request.RefundListRequest
import app.recycler.LinearSpacingDecoration
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle

class RefundFragment : HiltBaseFragment<ListToolbarBinding4, RefundViewModel>() {

    val viewModel: RefundViewModel by viewModels()

    val sharedViewModel: ShopViewModel by ViewModelLazy(
        ShopViewModel::class,
        ViewStoreProducer,
        FragmentFactoryGetter(this),
        FragmentFunction(this, 19)
    )

    /**
     * Although it is named layoutManager, the value is cast to LinearSpacingDecoration and is
     * served to getItemDecoration.
     */
    private val layoutManager: Lazy<*> =
        lazy(DefaultValueFactory(22))

    val adapterLazy: Lazy<*> = lazy(DefaultValueFactory(23))

    /**
     * The form opener and the list binding config both read this one lazily built instance.
     */
    val actionHelper: Lazy<*> = lazy(RefundFragmentLambda(this, 0))

    override fun onBeforeViewCreated() {
        // Trace: num 0 turns status -1 into 0, then the form opens and status becomes -2. On the
        // next view creation, -2 is not -1, so shouldHandleViewCreated leaves it alone and this
        // branch is skipped, which keeps the form from opening twice.
        if (viewModel.status == 0) {
            viewModel.status = -2
            (actionHelper.value as RefundFormOpener).openRefundForm()
        } else {
            val lifecycleState = Lifecycle.State.DESTROYED

            this.launchRepeatOnLifecycle(block = RefundCheckCoroutine(this, null))

            // The safe call skips observing when no saved-state LiveData exists under
            // "order_refund".
            getSavingStateLiveData<Any>("order_refund")
                ?.observe(
                    viewLifecycleOwner,
                    RefundResultCallback(this, 0)
                )

            // When the messages stream completes, RefundResultCallback case 1 is called with null.
            observeLiveData(viewModel.messages, true,
                { RefundFragmentLambda(this, 1).invoke() }, onComplete = { RefundResultCallback(this, 1)(null) })
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return layoutManager.value as LinearSpacingDecoration
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return (binding!! as ListToolbarBinding4).refreshLayout
    }

    override fun getAdapter(): PagingAdapter {
        return adapterLazy.value as SinglePagingAdapter
    }

    override fun getPagingBindingConfig(): BindingConfig {
        return BindingConfig(2131493069, viewModel).apply {
            add(1, actionHelper.value as RefundFormOpener)
        }
    }

    override fun getStateLayoutId(): Int = 2131493423

    override fun shouldHandleViewCreated(): Boolean {
        (viewModel.orderInfo.value as RefundListRequest).order = (
                RefundFragmentArgs.fromBundle(requireArguments()).id
            )
        // Only the initial -1 is replaced from the arguments, so a status changed here survives
        // view recreation for as long as the view model lives.
        if(viewModel.status == -1){
            viewModel.status = RefundFragmentArgs.fromBundle(requireArguments()).num
        }
        return true
    }

    override fun getRecyclerView(): RecyclerView {
        return (binding!! as ListToolbarBinding4).recyclerView
    }

    /**
     * The adapter is returned as it is, with no wrapper around it.
     */
    override fun wrapAdapter(adapter: PagingAdapter): RecyclerView.Adapter<*> {
        return adapter
    }
}
