/*
 * Packs many unrelated zero-argument actions into one Function0, where kind picks the branch and
 * target is the object that branch works on. Each call to invoke casts target to the type its
 * branch expects, so a wrong pairing throws ClassCastException only when invoked, not when
 * constructed. Branches return view models, parent fragments, iterators, diff helpers or paging
 * flows cached in a view model scope, or Unit when they only cause side effects. Kinds 17 and 21,
 * and any value outside 0 to 28, fall to the else branch, which requires an ArticleViewModel.
 */
package app.dispatch2

import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.cachedIn
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter
import app.article.ArticleViewModel
import app.api.calls.ArticleListLambda
import app.api.calls.OrderListLambda
import app.api.calls.StoreOrderListCall
import app.carrier.CarrierFragment2
import app.repository.coroutines.RequestDispatchLambda
import app.cart.CartViewModel
import app.tls.CommonUtils
import app.paging.PagingFragment
import app.list.ListBaseAdapter
import app.list.ItemDiffCallback
import app.list.PagingAdapter
import app.ui.base2.LoadStateFragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.order.pickup.OrderPickupViewModel
import pager.PagerFactory
import app.pickup.PickupFragment2
import app.pickup2.PickupDetailFragment
import storecontent.ContentItemListener
import app.storeorder.StoreOrderViewModel
import app.storeorder.ui.StoreOrderListViewModel
import app.list2.ActivityListFragment2
import app.list2.RefreshFragment
import app.list2.ListFragment2
import app.viewmodel.RepositoryDispatch
import java.io.File
import kotlinx.coroutines.Dispatchers
import search.SearchHistoryDao_Impl
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.Pair
import kotlin.collections.ArrayDeque
import tw.com.cydatro.app.modules.cart.CartFragment
import tw.com.cydatro.app.modules.cart.checkout.recipient.RecipientFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.modules.member.order.online.voucher.detail.VoucherDetailFragment
import tw.com.cydatro.app.modules.member.order.pickup.PickupFragment
import tw.com.cydatro.app.modules.member.order.store.content.ContentFragment
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.repositories.data.SearchDatabase_Impl

/**
 * Runs the task selected by [kind] against [target].
 */
class TaskDispatcher(
    @JvmField val kind: Int, @JvmField val target: Any?
) : Function0<Any?> {
    /**
     * Nothing is cached between calls, so invoking the same instance twice repeats lookups and any
     * side effects such as retries or navigation.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0, 1 and 7 run the same activity-level lookup and differ only in the fragment
        // type; the !! turns a missing result into NullPointerException.
        0 -> CommonUtils.findByKey((target as CartFragment).requireActivity(), CartViewModel::class)!! as CartViewModel
        1 -> CommonUtils.findByKey((target as CarrierFragment2).requireActivity(), CartViewModel::class)!! as CartViewModel
        // The uuid is read when invoke runs, so the request uses the text current at that moment;
        // the trailing Unit discards the loadLiveData result.
        2 -> { val fragment = target as VoucherDetailFragment; val vm = fragment.viewModel; val uuid = fragment.viewModel.text; vm.loadLiveData(vm.itemAdapter) { vm.repository.flow(RequestDispatchLambda(vm.repository, uuid, null, 15)) }; Unit }
        3 -> (target as PickupFragment2).requireParentFragment()
        4 -> (target as Array<*>).iterator()
        5 -> (target as Iterable<*>).iterator()
        // Returns target unchanged, including null.
        6 -> target
        7 -> CommonUtils.findByKey((target as RecipientFragment).requireActivity(), CartViewModel::class)!! as CartViewModel
        8 -> (target as PickupDetailFragment).requireParentFragment()
        9 -> (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
        // The adapter is both the differ's owner and the argument of ItemDiffCallback with mode 0,
        // while kind 11 passes mode 1 for a paging adapter.
        10 -> androidx.recyclerview.widget.AsyncListDiffer(target as ListBaseAdapter, ItemDiffCallback(target, 0))
        // List updates are posted on Main while diffs run on Default.
        11 -> AsyncPagingDataDiffer(ItemDiffCallback(target as PagingAdapter, 1), androidx.recyclerview.widget.AdapterListUpdateCallback(target), Dispatchers.Main, Dispatchers.Default)
        12 -> { val vm = (target as PickupFragment).viewModel; vm.loadLiveData(vm.stateHolder, RepositoryDispatch(19, vm, null)); Unit }
        13 -> {
            val entry = target as NavBackStackEntry
            entry.savedStateHandle
        }
        // Reading defaultLazy.value initializes the lazy on first use; cachedIn shares loaded
        // pages among collectors until viewModelScope is cancelled.
        14 -> { val vm = target as OrderPickupViewModel; val repository = vm.repository; val request = vm.defaultLazy.value; PagerFactory.pagedFlow(repository, request, OrderListLambda(repository, null)).cachedIn(vm.viewModelScope) }
        15 -> SearchHistoryDao_Impl(target as SearchDatabase_Impl)
        16 -> { val vm = target as StoreOrderViewModel; val repository = vm.repository; repository.storeOrderPagingFlow(vm.searchParams).cachedIn(vm.viewModelScope) }
        18 -> NavDeepLink(target as String)
        19 -> ContentItemListener((target as ContentFragment))
        // Both retry branches require getAdapter to return a PagingAdapter, otherwise the cast
        // throws.
        20 -> { ((target as LoadStateFragment<*, *>).getAdapter() as PagingAdapter).retry(); Unit }
        22 -> { ((target as PagingFragment).getAdapter() as PagingAdapter).retry(); Unit }
        23 -> {
            val fragment = target as PaymentFragment
            // The order number is formatted into the failure label at call time.
            val errorMessage = fragment.getString(tw.com.cydatro.app.R.string.label_payment_failure, fragment.viewModel.orderNumber)
            val tag = fragment.viewModel.noticeType
            // The route opens only when the formatted message is non-empty, with noticeType passed
            // as the tag.
            if (!errorMessage.isNullOrEmpty()) DeepLinkRouter.open(errorMessage, null, false, tag, EventBus.getDefault())
            Unit
        }
        // Reading lazyRequest.value builds the flow on first use.
        24 -> { val vm = target as StoreOrderListViewModel; vm.lazyRequest.value.cachedIn(vm.viewModelScope) }
        25 -> (target as ListFragment2).requireParentFragment()
        26 -> (target as RefreshFragment).requireParentFragment()
        27 -> (target as ActivityListFragment2).requireParentFragment()
        // Goes back one destination; the boolean result of navigateUp is discarded.
        28 -> { NavHostFragment.findNavController((target as PasswordFragment)).navigateUp(); Unit }
        else -> { val vm = target as ArticleViewModel; val repository = vm.repository; PagerFactory.pagedFlow(repository, vm.params, ArticleListLambda(repository)).cachedIn(vm.viewModelScope) }
    }
}
