package tw.com.cydatro.app.modules.member.exchange.list

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.TabRefreshBinding
import app.recycler.LinearSpacingDecoration
import exchange.ExchangeClickProxy
import app.exchange.fragment.ExchangeViewModel
import app.exchange.fragment.HiltFragmentBase
import extensions.observeLiveData
import app.list.LifecycleAwareHolder
import app.list.SinglePagingAdapter
import livedata.mergeLiveData
import app.status.ResultStatus
import tw.com.cydatro.app.AppViewModelStore
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import app.collect.UserViewModel

class ExchangeFragment :
    HiltFragmentBase<TabRefreshBinding, ExchangeViewModel>() { private val listAdapter by lazy {
        SinglePagingAdapter()
    } private val decoration by lazy {
        LinearSpacingDecoration(12f)
    }
    override fun getAdapter(): LifecycleAwareHolder = listAdapter
    override fun getLayoutId() = R.layout.tab_refresh
    override fun getItemDecoration(): RecyclerView.ItemDecoration = decoration
    override fun getRecyclerView() = binding!!.recyclerView
    override fun getRefreshLayout() = binding!!.refreshLayout
    val viewModel: ExchangeViewModel by viewModels()
    /**
     * The view model comes from the app-wide AppViewModelStore, not this fragment, so userInfo
     * outlives this screen and is shared with every screen using that store.
     */
    val sharedViewModel: UserViewModel by createViewModelLazy(
        UserViewModel::class,
        { AppViewModelStore.viewModelStore })
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.item_exchange, viewModel).apply {
            add(BR.sharedViewModel, sharedViewModel)
            add(BR.handler, ExchangeClickProxy(this@ExchangeFragment))
        }
    override fun observeData() {
        observeOnViewLifecycle(sharedViewModel.userInfo)
        sharedViewModel.userInfo.p(null)
        // Every successful userInfo emission reloads the exchange list, so the rows always follow
        // the current user.
        observeLiveData(
            liveData = sharedViewModel.userInfo,
            showLoading = false,
            onSuccess = { refreshList() })
        observeLiveData(liveData = viewModel.exchangeResult, showLoading = false, onSuccess = {
            getRefreshLayout().finishRefresh()
        })
        onLoadStateChanged(ResultStatus.LOADING)
        // Rows also bind sharedViewModel, so the list is redrawn from the combined user and
        // exchange results, not from exchangeResult alone.
        mergeLiveData(sharedViewModel.userInfo, viewModel.exchangeResult) { user, result ->
            user != null && result != null
        }.observe(viewLifecycleOwner) {
            listAdapter.notifyDataSetChanged()
        }
        // isFirstLoad is kept in the view model, so it survives view recreation: only the first
        // view skips this call, and later views reload.
        if (viewModel.isFirstLoad) {// the flag skips this one refresh
            viewModel.isFirstLoad = false
            return
        }
        refreshList()
    }
}
