/*
 * Shows a paged, refreshable list bound to a lottery view model and a user view model. The base
 * class obtains the recycler view, refresh layout, adapter, item decoration and empty-state layout
 * through the getter overrides, and the binding config gives the layout both view models and a
 * fragment reference. After the view is created, the user info is reset and observed, and the
 * categories are observed too; each source gets a launch action for when it is empty. The screen
 * is then set to loading, and a LiveData combining both sources drives a callback tied to the view
 * lifecycle.
 */
package tw.com.cydatro.app.modules.member.lottery

import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.modules.callbacks.CallbackHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.exchange.fragment.DefaultValueFactory
import app.exchange.fragment.ViewModelStoreLambda
import app.databinding.RefreshListBinding
import exchangedetail.FoldFunction2
import app.viewmodel.FragmentExtrasProvider
import kotlin.LazyThreadSafetyMode
import livedata.LiveDataCombiner
import app.lottery.viewmodel.LotteryFragmentBase
import app.lottery.viewmodel.LotteryFragmentRef
import app.lottery.viewmodel.LotteryLaunchAction
import app.lottery.viewmodel.LotteryViewModel
import app.lottery.viewmodel.LotteryViewModelFactoryProvider
import app.lottery.viewmodel.LotteryDefaultInstanceProvider
import app.lottery.viewmodel.ViewModelExtrasProvider
import aboutdevice.ObserverDelegate
import app.forgot.LazyInitializer
import app.status.ResultStatus
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration
import app.collect.UserViewModel
import livedata.observeLiveData

class LotteryFragment() : LotteryFragmentBase<RefreshListBinding, LotteryViewModel>() {

    /**
     * Created on first read of lotteryViewModel; its store and extras come from ownerLazy, so the
     * owner producer also runs only at that point.
     */
    val lotteryViewModelLazy: ViewModelLazy<LotteryViewModel>

    // The store comes from a producer that holds no reference to this fragment
    val profileViewModelLazy: ViewModelLazy<UserViewModel>

    /**
     * Built once on the first getItemDecoration call and cast there; every later call returns the
     * same instance.
     */
    val itemDecoration: Lazy<Any?>
    /**
     * Built once on the first getAdapter call; the cast there throws ClassCastException if the
     * factory yields anything other than a SinglePagingAdapter.
     */
    val listAdapter: Lazy<Any?>

    init {
        val ownerProducer = LazyInitializer(21, this)
        // LazyThreadSafetyMode.NONE adds no locking, so this owner must only be resolved from one
        // thread, normally the main thread.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(22, ownerProducer))
        lotteryViewModelLazy = ViewModelLazy(
            LotteryViewModel::class,
            ViewModelStoreLambda(ownerLazy, 12),
            LotteryViewModelFactoryProvider(this),
            ViewModelExtrasProvider(ownerLazy)
        )
        profileViewModelLazy = ViewModelLazy(
            UserViewModel::class,
            LotteryDefaultInstanceProvider.INSTANCE,
            LotteryViewModelFactoryProvider(this),
            FragmentExtrasProvider(this, 15)
        )
        itemDecoration = lazy(DefaultValueFactory(7))
        listAdapter = lazy(DefaultValueFactory(8))
    }

    val profileViewModel: UserViewModel
        get() = profileViewModelLazy.value

    val lotteryViewModel: LotteryViewModel
        get() = lotteryViewModelLazy.value

    override fun getStateLayoutId(): Int = R.layout.state_empty_data
    /**
     * binding!! throws NullPointerException when no binding exists, so these getters are only
     * valid while the view is alive.
     */
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = binding!!.refreshLayout
    override fun getAdapter(): PagingAdapter = listAdapter.value as SinglePagingAdapter

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration.value as LinearSpacingDecoration
    /**
     * Reading lotteryViewModel and profileViewModel here creates either view model that has not
     * been created yet.
     */
    override fun getPagingBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_lottery, lotteryViewModel)
        config.add(3, profileViewModel)
        config.add(1, LotteryFragmentRef(this))
        return config
    }

    override fun onAfterViewCreated() {
        // Runs before the observeLiveData calls below, which attach new observers to the same
        // userInfo LiveData.
        observeOnViewLifecycle(profileViewModel.userInfo)
        // The reset comes before the new observers attach, so they start from the reset state
        // rather than an earlier value.
        profileViewModel.userInfo.reset(null)
        // Both sources use the same pattern, and each gets its own LotteryLaunchAction, told apart
        // by the second argument: 0 for user info and 1 for categories.
        observeLiveData(profileViewModel.userInfo, false, onEmpty = { LotteryLaunchAction(this, 0).invoke() })
        observeLiveData(lotteryViewModel.categories, false, onEmpty = { LotteryLaunchAction(this, 1).invoke() })

        // Loading is shown before any combined result arrives, so the list does not briefly show
        // its empty layout.
        onLoadStateChanged(ResultStatus.LOADING)

        val data = LiveDataCombiner.combine(profileViewModel.userInfo, lotteryViewModel.categories, FoldFunction2(2))
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, even
        // if the fragment itself stays alive.
        data.observe(viewLifecycleOwner, ObserverDelegate(CallbackHandler(28, this), 20))
    }
}
