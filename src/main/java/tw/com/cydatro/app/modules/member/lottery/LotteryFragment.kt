package tw.com.cydatro.app.modules.member.lottery

import app.list.BaseCommonAdapter
import app.list.SinglePagingAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.modules.callbacks.CallbackHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.exchange.fragment.DefaultValueFactory
import app.exchange.fragment.ViewModelStoreLambda
import app.databinding.RefreshListBinding
import extensions.ResultObservers
import exchangedetail.FoldFunction2
import app.viewmodel.FragmentExtrasProvider
import kotlin.LazyThreadSafetyMode
import livedata.LiveDataCombiner
import app.lottery.viewmodel.LotteryFragmentBase
import app.lottery.viewmodel.LotteryFragmentRef
import app.lottery.viewmodel.LotteryLaunchAction
import app.lottery.viewmodel.LotteryViewModel
import app.lottery.viewmodel.LotteryViewModelFactoryProvider
import lottery.SharedStoreProducer
import app.lottery.viewmodel.ViewModelExtrasProvider
import app.lottery.viewmodel.ViewModelFactoryProvider
import aboutdevice.ObserverDelegate
import app.forgot.LazyInitializer
import app.status.ResultStatus
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration
import app.collect.UserViewModel

/**
 * Screen listing lottery history: each row binds the lottery view model, the shared user view
 * model and a reference back to this fragment.
 */
class LotteryFragment() : LotteryFragmentBase<RefreshListBinding, LotteryViewModel>() {

    val lotteryViewModelLazy: ViewModelLazy<LotteryViewModel>

    // The store comes from a producer that holds no reference to this fragment
    val profileViewModelLazy: ViewModelLazy<UserViewModel>

    val itemDecoration: Lazy<Any?>
    val listAdapter: Lazy<Any?>

    init {
        val ownerProducer = LazyInitializer(21, this)
        // NONE skips locking, so the owner must be resolved on one thread; the view model store,
        // factory and extras all read this same lazy.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(22, ownerProducer))
        lotteryViewModelLazy = ViewModelLazy(
            LotteryViewModel::class,
            ViewModelStoreLambda(ownerLazy, 12),
            LotteryViewModelFactoryProvider(this),
            ViewModelExtrasProvider(ownerLazy)
        )
        profileViewModelLazy = ViewModelLazy(
            UserViewModel::class,
            SharedStoreProducer.INSTANCE,
            ViewModelFactoryProvider(this),
            FragmentExtrasProvider(this, 15)
        )
        itemDecoration = lazy(DefaultValueFactory(7))
        listAdapter = lazy(DefaultValueFactory(8))
    }

    val profileViewModel: UserViewModel
        get() = profileViewModelLazy.value

    val lotteryViewModel: LotteryViewModel
        get() = lotteryViewModelLazy.value

    override fun getLayoutId(): Int = R.layout.fragment_list
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout
    override fun createListAdapter(): BaseCommonAdapter = listAdapter.value as SinglePagingAdapter

    /**
     * The cast throws ClassCastException if the factory yields any other type.
     */
    override fun createLayoutManager(): RecyclerView.ItemDecoration = itemDecoration.value as LinearSpacingDecoration
    override fun getPagingBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.item_lottery, lotteryViewModel)
        // Binding slots 3 and 1 carry values the row layout reads besides the lottery view model.
        config.add(3, profileViewModel)
        config.add(1, LotteryFragmentRef(this))
        return config
    }

    override fun observeData() {
        // Runs before the observeResult calls below, which attach new observers to the same me
        // LiveData.
        clearObservers(profileViewModel.me)
        profileViewModel.me.p(null)
        ResultObservers.observeResult(this, profileViewModel.me, false, LotteryLaunchAction(this, 0), null, null, null, 56)
        ResultObservers.observeResult(this, lotteryViewModel.historyList, false, LotteryLaunchAction(this, 1), null, null, null, 56)

        // Shows loading until the combined user and history data first arrives.
        onLoadStateChanged(ResultStatus.LOADING)

        // Emits from both sources together; bound to the view lifecycle, so the observer is
        // dropped when the view is destroyed.
        val data = LiveDataCombiner.combine(profileViewModel.me, lotteryViewModel.historyList, FoldFunction2(2))
        data.observe(viewLifecycleOwner, ObserverDelegate(CallbackHandler(28, this), 20))
    }
}
