/*
 * Shows a paged, pull-to-refresh list that redraws from two sources: user info in an app-wide view
 * model, and categories from this fragment's own view model. The adapter and spacing decoration
 * are built lazily, once per fragment, and handed to the base class through the getter overrides.
 * onAfterViewCreated attaches the observers: user info success refreshes the list, category
 * success ends the refresh and passes the data on, and a combiner of both redraws every row.
 */
package tw.com.cydatro.app.modules.member.exchange.list

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.TabRefreshBinding
import app.recycler.LinearSpacingDecoration
import app.exchange.fragment.DefaultValueFactory
import app.exchange.fragment.ExchangeFragmentAction
import app.exchange.fragment.FragmentHolder
import app.modules.callbacks.CallbackHandler
import app.exchange.fragment.ExchangeViewModel
import app.exchange.fragment.HiltFragmentBase
import app.list.PagingAdapter
import app.list.SinglePagingAdapter
import livedata.LiveDataCombiner
import app.status.ResultStatus
import tw.com.cydatro.app.App
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import app.collect.UserViewModel
import livedata.observeLiveData

class ExchangeFragment :
    HiltFragmentBase<TabRefreshBinding, ExchangeViewModel>() { private val listAdapter by lazy {
        DefaultValueFactory(1)() as SinglePagingAdapter
    }
    private val decoration by lazy {
        LinearSpacingDecoration(12f)
    }
    override fun getAdapter(): PagingAdapter = listAdapter
    override fun getStateLayoutId() = R.layout.state_empty_data
    override fun getItemDecoration(): RecyclerView.ItemDecoration = decoration
    override fun getRecyclerView() = binding!!.recyclerView
    override fun getRefreshLayout() = binding!!.refreshLayout
    val viewModel: ExchangeViewModel by viewModels()
    /**
     * Scoped to App.viewModelStore rather than to this fragment, so this UserViewModel and its
     * userInfo outlive this view.
     */
    val sharedViewModel: UserViewModel by createViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore })
    override fun getPagingBindingConfig(): BindingConfig =
        BindingConfig(R.layout.fragment_member_exchange, viewModel).apply {
            add(BR.sharedViewModel, sharedViewModel)
            add(BR.handler, FragmentHolder(this@ExchangeFragment))
        }
    override fun onAfterViewCreated() {
        observeOnViewLifecycle(sharedViewModel.userInfo)
        // Reset before the observers below are attached, so they start from the cleared value and
        // not from one kept in the app-wide store.
        sharedViewModel.userInfo.reset(null)
        observeLiveData(
            sharedViewModel.userInfo,
            false,
            onEmpty = { ExchangeFragmentAction(this, 0).invoke() },
            onSuccess = { refreshList() })
        observeLiveData(viewModel.categories, false, onEmpty = {
            ExchangeFragmentAction(this, 1).invoke()
        }, onSuccess = {
            getRefreshLayout().finishRefresh()
            CallbackHandler(19, this)(it)
        })
        onLoadStateChanged(ResultStatus.LOADING)
        // The observer ignores the combined flag, so each emission from either source calls
        // notifyDataSetChanged, even while the other is still null.
        LiveDataCombiner.combine(sharedViewModel.userInfo, viewModel.categories) { user, result ->
            user != null && result != null
        }.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }
        if (viewModel.isFirstLoad) {// the flag skips this one refresh
            viewModel.isFirstLoad = false
            return
        }
        // Reached on each later view creation, such as a return from the back stack, because the
        // view model and its flag outlive the view.
        refreshList()
    }
}
