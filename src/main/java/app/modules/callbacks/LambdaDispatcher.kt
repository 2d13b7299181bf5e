package app.modules.callbacks

import adapter.MultiTypeAdapter
import adapter.SingleItemAdapter
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.viewModelScope
import banner.BannerFragment
import campaign.CampaignFragment
import campaignitem.CampaignItem
import app.ui.coupon.CouponListFragment
import app.member.customerdetail.CustomerViewModel
import app.database.DatabaseOpener
import delegates.BoundItemDelegate
import delegates.EmptyItemDelegate
import app.exchange.fragment.ExchangeViewModel
import app.faq.FaqLoadingTask
import app.faq.FaqViewModel
import app.listing.ListFragment2
import history.HistoryViewModel
import items.EmptyItem
import loaders.RepositoryTask
import notice.NoticeViewModel
import pager.PagerFactory
import pagesource.PageSource
import androidx.paging.cachedIn
import product.ProductPagerAdapter
import productlist.ProductListViewModel
import coupon.records.RecordsViewModel
import refs.ValueRef
import app.api.calls.CustomerListCall
import app.api.calls.ExchangeListCall
import app.api.calls.FaqListCall
import repository.HistoryPageFetcher
import repository.NoticePageFetcher
import repository.ProductPageFetcher
import repository.RecordPageFetcher
import app.api.calls.ListCallAlt
import savedstate.SavedStateController
import savedstate.StateRecreator
import sqlite.LazyOpenHelper
import sqlite.OpenHelper
import startup.StartupTask
import app.promotion.PromotionViewModel
import sync.SyncManager
import app.viewmodel.RepositoryDispatch
import tracking.ListViewModel
import tw.com.cydatro.app.R
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.account.forgot.ForgotFragment
import tw.com.cydatro.app.modules.account.initialize.InitializeFragment
import tw.com.cydatro.app.modules.member.card.CardFragment
import tw.com.cydatro.app.modules.member.carrier.CarrierFragment
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
import tw.com.cydatro.app.modules.member.customer.CustomerFragment
import tw.com.cydatro.app.modules.member.destroy.DestroyFragment
import tw.com.cydatro.app.modules.member.faq.FaqFragment
import tw.com.cydatro.app.modules.member.favorite.FavoriteFragment
import tw.com.cydatro.app.modules.member.task.TaskFragment
import tw.com.cydatro.app.modules.member.tracking.TrackingFragment
import tw.com.cydatro.app.modules.product.ProductFragment
import tw.com.cydatro.app.repositories.request.ListRequest
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * One no-argument callback shared by many screens. idx picks the branch, and receiver must be the
 * type that branch casts to, or the cast throws ClassCastException. Any idx outside 0..28 falls to
 * the last branch, which expects a CampaignFragment.
 */
class LambdaDispatcher(
    val idx: Int,
    val receiver: Any?,
) : Function0<Any?> {
    /**
     * Branches run only for their side effects return Unit. The others return what they build: a
     * paged flow, an adapter, a helper or a fragment.
     */
    override fun invoke(): Any? = when (idx) {
        0 -> {
            val viewModel = (receiver as TaskFragment).taskViewModel
            // The number given to LoadTask differs per screen (1 tasks, 2 tracking, 6 customer, 8
            // favorite), so keep each one paired with its branch.
            viewModel.loadLiveData(viewModel.taskIndex, RepositoryDispatch(1, viewModel))
            Unit
        }
        // ":memory:" is SQLite's name for an in-memory database, so nothing is written to disk and
        // the data is lost when it is closed.
        1 -> (receiver as DatabaseOpener).openDatabase(":memory:")
        2 -> {
            val viewModel = (receiver as TrackingFragment).trackingViewModel
            viewModel.loadLiveData(viewModel.count, RepositoryDispatch(2, viewModel))
            Unit
        }
        3 -> with(receiver as ListViewModel) {
            val repository = this.repository
            // The paged flow is tied to viewModelScope, so it lives as long as this view model.
            PagerFactory.pagedFlow(repository, request.value, ListCallAlt(repository))
                .cachedIn(viewModelScope)
        }
        4 -> with(receiver as NoticeViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request.value, NoticePageFetcher(repository, null))
                .cachedIn(viewModelScope)
        }
        5 -> ProductPagerAdapter(receiver as ProductFragment)
        6 -> with(receiver as SavedStateController) {
            this.lifecycle.addObserver(StateRecreator(this))
            Unit
        }
        7 -> with(receiver as CardFragment) {
            sharedViewModel.refresh()
            Unit
        }
        8 -> with(receiver as CarrierFragment) {
            sharedViewModel.refresh()
            Unit
        }
        9 -> with(receiver as ValsaViaFragment) {
            sharedViewModel.refresh()
            Unit
        }
        // Unlike tracking, notice and customer, request is passed as it is, not through .value.
        10 -> with(receiver as ProductListViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request, ProductPageFetcher(repository, null))
                .cachedIn(viewModelScope)
        }
        11 -> with(receiver as LazyOpenHelper) {
            val context = this.context
            val name = this.name
            val reference = ValueRef(15, false)
            // The reference is created and then cleared to null before the helper receives it.
            reference.value = null
            val callback = this.callback
            val helper: SQLiteOpenHelper = OpenHelper(context, name, reference, callback)
            // The write-ahead-logging flag is copied onto the new helper before it is returned, so
            // the first database open uses that mode.
            helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
            helper
        }
        12 -> with(receiver as CouponListFragment) {
            // requireParentFragment throws IllegalStateException when this fragment is not nested
            // in a parent.
            this.requireParentFragment()
        }
        13 -> with(receiver as RecordsViewModel) {
            val repository = this.repository
            // Records and history always start from a fresh ListRequest(0, 0), not from a request
            // held by the view model.
            val request = ListRequest(0, 0)
            PagerFactory.pagedFlow(repository, request, RecordPageFetcher(repository, null))
                .cachedIn(viewModelScope)
        }
        14 -> {
            val viewModel = (receiver as CustomerFragment).viewModel
            viewModel.loadLiveData(viewModel.count, RepositoryDispatch(6, viewModel))
            Unit
        }
        15 -> with(receiver as CustomerViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request.value, CustomerListCall(repository))
                .cachedIn(viewModelScope)
        }
        16 -> with(receiver as HistoryViewModel) {
            val repository = this.repository
            val request = ListRequest(0, 0)
            PagerFactory.pagedFlow(repository, request, HistoryPageFetcher(repository, null))
                .cachedIn(viewModelScope)
        }
        17 -> {
            val fragment = receiver as DestroyFragment
            // Logout is requested before the confirmation toast is shown.
            fragment.sharedViewModel.logout()
            val string = fragment.getString(R.string.ok)
            // A null or empty string shows no toast.
            if (!string.isNullOrEmpty()) {
                DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
            }
            Unit
        }
        18 -> with(receiver as PromotionViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlowFrom(PageSource(), RepositoryTask(16, repository, null))
                .cachedIn(viewModelScope)
        }
        19 -> {
            SyncManager.getInstance((receiver as StartupTask).context).start()
            Unit
        }
        20 -> {
            (receiver as LauncherActivity).navigateToMain()
            Unit
        }
        21 -> with(receiver as ExchangeViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request, ExchangeListCall(repository))
                .cachedIn(viewModelScope)
        }
        22 -> with(receiver as ForgotFragment) {
            viewModel.state.postValue(viewModel.viewHelper.f(requireActivity(), false))
            Unit
        }
        23 -> {
            val viewModel = (receiver as FaqFragment).viewModel
            viewModel.loadLiveData(viewModel.categories, FaqLoadingTask(viewModel))
            Unit
        }
        24 -> with(receiver as FaqViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request, FaqListCall(repository))
                .cachedIn(viewModelScope)
        }
        25 -> {
            val delegate = BoundItemDelegate(receiver as BannerFragment, 1)
            SingleItemAdapter(delegate)
        }
        26 -> {
            val fragment = receiver as InitializeFragment
            fragment.requireActivity().finish()
            // overridePendingTransition is called right after finish so the exit animation applies
            // to this finish.
            fragment.requireActivity().overridePendingTransition(R.anim.anim_in_out, R.anim.anim_left_out)
            Unit
        }
        27 -> with(receiver as ListFragment2) {
            this.requireParentFragment()
        }
        28 -> {
            val viewModel = (receiver as FavoriteFragment).viewModel
            viewModel.loadLiveData(viewModel.favoriteIndex, RepositoryDispatch(8, viewModel))
            Unit
        }
        else -> {
            val fragment = receiver as CampaignFragment
            val adapter = MultiTypeAdapter()
            adapter.register(CampaignItem::class, BoundItemDelegate(fragment, 1))
            adapter.register(EmptyItem::class, EmptyItemDelegate(5))
            adapter
        }
    }
}
