/*
 * Runs the deferred work behind one screen callback: it reloads a view model's data through
 * loadLiveData, builds a cached paging flow, builds a list adapter, or navigates. Nothing happens
 * until invoke runs, and each call builds a new adapter or Flow. Paging branches end in
 * cachedIn(viewModelScope), so each flow is shared among collectors and lasts as long as that view
 * model's scope. The Any? return type lets one class serve callers that expect Unit, a Flow, an
 * adapter or a Fragment.
 */
package app.modules.callbacks

import app.list.MultiBinderAdapter
import app.list.SingleBinderAdapter
import androidx.lifecycle.viewModelScope
import app.cart.promotion2.CartPromotionPopup
import app.cart.promotion.CartItem
import app.ui.coupon.CouponListFragment
import app.member.customerdetail.CustomerViewModel
import app.ui.delegates.ItemDelegate
import app.ui.delegates.SimpleItemDelegate
import app.exchange.fragment.ExchangeViewModel
import app.listener.ItemEventListener
import app.faq.FaqLoadingTask
import app.faq.FaqViewModel
import app.listing.ListFragment2
import items.EmptyItem
import app.notice.NoticeListViewModel
import pager.PagerFactory
import pagesource.PageSource
import androidx.paging.cachedIn
import app.ui.ProductAdapter
import I8.ProductListViewModel
import app.api.calls.CustomerListCall
import app.api.calls.ExchangeListCall
import app.api.calls.FaqListCall
import app.api.calls.NoticeListCall
import app.api.calls.ProductListLambda
import app.api.calls.ListCallAlt
import app.api.calls.ListCall
import app.member.recordlist.RecordViewModel
import tw.com.cydatro.app.repositories.request.ListRequest
import androidx.fragment.app.Fragment
import app.promotion.PromotionViewModel
import app.cart.coroutine.SuspendCallLambda
import androidx.navigation.fragment.NavHostFragment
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
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus

/**
 * One no-argument callback shared by many screens. idx picks the branch, and receiver must be the
 * type that branch casts to, or the cast throws ClassCastException. Any idx outside 0..28 falls to
 * the last branch, which expects a CartPromotionPopup.
 */
class LambdaDispatcher(
    val idx: Int,
    val receiver: Any?,
) : Function0<Any?> {
    /**
     * Numbers 1, 6, 11 and 13 have no case either, so they also reach the else branch and its
     * promotion3 CartPromotionPopup cast.
     */
    override fun invoke(): Any? = when (idx) {
        0 -> {
            val viewModel = (receiver as TaskFragment).taskViewModel
            // loadLiveData gets the view model's taskIndex holder and a RepositoryDispatch with
            // code 1 built on the same view model; branches 2, 14 and 28 follow this pattern with
            // codes 2, 6 and 8.
            viewModel.loadLiveData(viewModel.taskIndex, RepositoryDispatch(1, viewModel))
            Unit
        }
        2 -> {
            val viewModel = (receiver as TrackingFragment).trackingViewModel
            viewModel.loadLiveData(viewModel.count, RepositoryDispatch(2, viewModel))
            Unit
        }
        3 -> with(receiver as ListViewModel) {
            val repository = this.repository
            // request.value is read once, when invoke runs; a later change to request reaches a
            // flow only through a new invoke.
            PagerFactory.pagedFlow(repository, request.value, ListCallAlt(repository))
                .cachedIn(viewModelScope)
        }
        4 -> with(receiver as NoticeListViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request.value, NoticeListCall(repository))
                .cachedIn(viewModelScope)
        }
        5 -> ProductAdapter(receiver as ProductFragment)
        7 -> with(receiver as CardFragment) {
            sharedViewModel.loadUserInfo()
            Unit
        }
        8 -> with(receiver as CarrierFragment) {
            sharedViewModel.loadUserInfo()
            Unit
        }
        9 -> with(receiver as ValsaViaFragment) {
            sharedViewModel.value.loadUserInfo()
            Unit
        }
        10 -> with(receiver as ProductListViewModel) {
            val repository = this.repository
            // Here request is passed as it is, not through .value as in branches 3, 4 and 15.
            PagerFactory.pagedFlow(repository, request, ProductListLambda(repository))
                .cachedIn(viewModelScope)
        }
        12 -> with(receiver as CouponListFragment) {
            // requireParentFragment throws IllegalStateException when the coupon list is not
            // nested in another fragment; branch 27 does the same for ListFragment2.
            this.requireParentFragment()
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
        16 -> with(receiver as RecordViewModel) {
            val repository = this.repository
            // Always starts from a new ListRequest(0, 0), not from a request held by the view
            // model.
            PagerFactory.pagedFlow(repository, ListRequest(0, 0), ListCall(repository))
                .cachedIn(viewModelScope)
        }
        17 -> {
            val fragment = receiver as DestroyFragment
            // Logout comes before the app's link home is opened, which leaves this page.
            fragment.sharedViewModel.logout()
            // Fragment.getString needs an attached fragment and throws IllegalStateException
            // otherwise.
            val string = fragment.getString(R.string.url_cashier_go_home)
            // A null or empty string opens nothing.
            if (!string.isNullOrEmpty()) {
                DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
            }
            Unit
        }
        18 -> with(receiver as PromotionViewModel) {
            val repository = this.repository
            // Unlike the other paging branches, the source is a new PageSource and the loader is a
            // SuspendCallLambda with code 16 over the repository.
            PagerFactory.pagedFlowFrom(PageSource(), SuspendCallLambda(16, repository, null))
                .cachedIn(viewModelScope)
        }
        19 -> {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // NavHostFragment; navigateUp goes back one destination.
            NavHostFragment.findNavController(receiver as Fragment).navigateUp()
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
            // postValue delivers the validator's result on the main thread later, so observers of
            // submitEnabled see it only after this call returns.
            viewModel.submitEnabled.postValue(viewModel.validator.f(requireActivity(), false))
            Unit
        }
        23 -> {
            val viewModel = (receiver as FaqFragment).viewModel
            // The FAQ screen loads into its categories holder through a FaqLoadingTask, not
            // through RepositoryDispatch.
            viewModel.loadLiveData(viewModel.categories, FaqLoadingTask(viewModel))
            Unit
        }
        24 -> with(receiver as FaqViewModel) {
            val repository = this.repository
            PagerFactory.pagedFlow(repository, request, FaqListCall(repository))
                .cachedIn(viewModelScope)
        }
        25 -> {
            // The popup is cast twice: first to the promotion2 CartPromotionPopup, then to
            // ItemEventListener, so it must implement that listener or the second cast throws.
            val delegate = ItemDelegate(receiver as CartPromotionPopup as ItemEventListener<Any?>, 1)
            SingleBinderAdapter(delegate)
        }
        26 -> {
            val fragment = receiver as InitializeFragment
            fragment.requireActivity().finish()
            // Called right after finish, so this close uses slide_hold and slide_out_to_left as
            // its exit animation.
            fragment.requireActivity().overridePendingTransition(R.anim.slide_hold, R.anim.slide_out_to_left)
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
            // This class comes from promotion3, a different package from the promotion2 popup used
            // in branch 25.
            val fragment = receiver as app.cart.promotion3.CartPromotionPopup
            val adapter = MultiBinderAdapter()
            // Rows are matched to binders by class: CartItem rows report events to the popup, and
            // EmptyItem rows use SimpleItemDelegate(5).
            adapter.registerBinder(CartItem::class, ItemDelegate(fragment as ItemEventListener<Any?>, 1))
            adapter.registerBinder(EmptyItem::class, SimpleItemDelegate(5))
            adapter
        }
    }
}
