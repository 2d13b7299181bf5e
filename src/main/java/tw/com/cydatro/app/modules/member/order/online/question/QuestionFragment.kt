/*
 * Lists the questions for one order in a pull-to-refresh paged list. It does this by supplying the
 * recycler view, refresh layout, spacing decoration, adapter and binding config to
 * RefreshListFragment. shouldHandleViewCreated writes the optional "id" argument into the
 * CustomerOrderListRequest held by the view model. onBeforeViewCreated starts a coroutine that
 * reruns with the lifecycle and listens for a saved-state result under "order_question". A
 * ShopViewModel is shared through ViewModelLazy, and its store comes from ViewStoreProducer rather
 * than from this fragment.
 */
package tw.com.cydatro.app.modules.member.order.online.question

import app.list.PagingAdapter
import app.list.LoadStateFooterAdapter
import app.list.SinglePagingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import account.verify.SwitchCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.FragmentFunction
import app.databinding.RefreshListBinding4
import app.exchange.fragment.DefaultValueFactory
import question.QuestionHolder
import app.db.QuestionLoadCoroutine
import question.RefreshListFragment
import app.db.RepositoryViewModel
import question.ShopFactoryProducer
import animation.ViewStoreProducer
import app.collect.ShopViewModel
import tw.com.cydatro.app.repositories.request.CustomerOrderListRequest
import app.recycler.LinearSpacingDecoration
import app.recycler.getSavingStateLiveData
import app.recycler.launchRepeatOnLifecycle

class QuestionFragment : RefreshListFragment<RefreshListBinding4, RepositoryViewModel>() {

    val viewModel: RepositoryViewModel by viewModels()

    /**
     * ViewModelLazy takes a store producer, a factory producer and an extras producer, so the
     * scope of this instance is set by whatever ViewStoreProducer returns.
     */
    val sharedViewModel: ShopViewModel by ViewModelLazy(
        ShopViewModel::class,
        ViewStoreProducer,
        ShopFactoryProducer(this),
        FragmentFunction(this, 18)
    )

    /**
     * Although it is named layoutManager, the value is cast to LinearSpacingDecoration.
     * DefaultValueFactory(18) creates it once, and every getItemDecoration call gets the same
     * instance.
     */
    private val layoutManager: Lazy<*> =
        lazy(DefaultValueFactory(18))

    val adapterLazy: Lazy<*> = lazy(DefaultValueFactory(19))

    override fun onBeforeViewCreated() {
        val lifecycleState = Lifecycle.State.DESTROYED
        this.launchRepeatOnLifecycle(block = QuestionLoadCoroutine(this, null))
        // The safe call skips observing when no saved-state LiveData exists for the key. The
        // observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
        getSavingStateLiveData<Any>("order_question")
            ?.observe(
                viewLifecycleOwner,
                Observer { SwitchCallback(9, this)(it) }
            )
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return layoutManager.value as LinearSpacingDecoration
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return (binding!! as RefreshListBinding4).refreshLayout
    }

    /**
     * Returning null gives the list no load-state footer.
     */
    override fun getLoadStateAdapter(): LoadStateFooterAdapter? {
        return null
    }

    override fun getAdapter(): PagingAdapter {
        return adapterLazy.value as SinglePagingAdapter
    }

    override fun getStateLayoutId(): Int = 2131493423

    override fun getPagingBindingConfig(): BindingConfig {
        return BindingConfig(2131493067, viewModel).apply {
            add(1, QuestionHolder(this@QuestionFragment))
        }
    }

    override fun shouldHandleViewCreated(): Boolean {
        // The cast throws if the LiveData holds null or another type. The order is then set on
        // that same object in place, and no new value is posted.
        val request = viewModel.request.value as CustomerOrderListRequest
        val bundle = requireArguments()
        // "id" falls back to 0 when the argument is missing
        bundle.classLoader = QuestionFragment::class.java.classLoader
        // For example, an argument id of 42 gives order 42, and a missing id gives order 0.
        request.order = if (bundle.containsKey("id")) bundle.getInt("id") else 0
        return true
    }

    override fun getRecyclerView(): RecyclerView {
        return (binding!! as RefreshListBinding4).recyclerView
    }
}
