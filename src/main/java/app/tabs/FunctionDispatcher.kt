/*
 * Packs many small deferred actions and factories into one Function0: the kind fixed at
 * construction picks a branch of invoke, and target is cast to whatever type that branch needs.
 * Side-effect branches return Unit. Factory branches return a new object, such as a binder
 * registry, a cached paging flow, an adapter or a looked-up CartViewModel. No state is kept
 * between calls, and each branch reads only target. A target of the wrong type for its kind throws
 * ClassCastException when invoke runs, not at construction.
 */
package app.tabs

import activities.ActivityModelFactory
import app.list.SingleBinderAdapter
import app.list.BinderRegistry
import android.util.SparseArray
import androidx.lifecycle.viewModelScope
import articles.ArticleModelFactoryTwo
import detailcoroutines.ArticleFragment2
import validation.InputValidator
import text.compat.BarcodeViewModel
import androidx.paging.cachedIn
import app.cart.CartViewModel
import fragment.hilt.InvoiceFragment2
import com.google.android.material.tabs.TabLayout
import app.db.RepositoryViewModel
import app.ui.delegates.ActivityItem
import app.ui.delegates.ArticleItem
import app.ui.delegates.HorizontalListBinder
import app.ui.delegates.InvoiceItemDelegate
import app.ui.delegates.ListSectionBinder
import app.ui.delegates.MoreSectionDelegate
import app.ui.delegates.ProductDelegate
import app.ui.delegates.SectionTypeDelegate
import okhttp3.internal.http2.Http2Connection
import app.order.detail.InvoiceSection
import java.io.IOException
import java.util.ArrayList
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref
import app.api.calls.CustomerOrderListLambda
import app.api.calls.LotteryListCall
import app.api.calls.OrderListLambda
import app.api.calls.RefundListLambda
import app.lottery.viewmodel.LotteryViewModel
import androidx.navigation.fragment.NavHostFragment
import app.order.list.OrderListViewModel
import pager.PagerFactory
import app.api.PagedRequest
import app.api.PagingLoader
import app.dispatch.PermissionHelper
import app.product.detail.ProductDetailFragment
import orderrefund.RefundViewModel
import app.register.FragmentHolder
import app.reset.ResetFragmentRef
import androidx.navigation.ActionOnlyNavDirections
import androidx.activity.result.ActivityResultLauncher
import app.checkout.view.SimpleIdItem
import app.checkout.view.ItemsBlock
import app.checkout.view.ListSectionItem
import app.checkout.view.CategoryItemList
import app.checkout.view.Summary
import app.product.ui.ProductSkuPopup
import suborder.item.SubOrderItemFragmentHolder
import app.viewmodel.RepositoryDispatch
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.account.reset.ResetFragment
import tw.com.cydatro.app.modules.account.start.StartFragment
import tw.com.cydatro.app.modules.account.verify.VerifyFragment
import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment
import tw.com.cydatro.app.modules.cart.checkout.invoice.InvoiceFragment
import tw.com.cydatro.app.modules.member.invite.InviteFragment
import tw.com.cydatro.app.modules.member.order.OrderFragment
import tw.com.cydatro.app.modules.member.order.barcode.BarcodeFragment
import tw.com.cydatro.app.modules.member.order.online.suborder.item.SubOrderItemFragment
import tw.com.cydatro.app.repositories.models.ActivityModel
import tw.com.cydatro.app.repositories.models.ArticleModel
import tw.com.cydatro.app.repositories.models.ProductModel
import account.verify.CountdownHelper
import app.tls.CommonUtils
import tw.com.cydatro.app.R
import org.greenrobot.eventbus.EventBus
import app.navigation.DeepLinkRouter

/**
 * A [Function0] whose work is picked by [kind]; [target] is the object it works on.
 */
class FunctionDispatcher(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {
    /**
     * Dispatches on kind on every call, so one instance can be invoked repeatedly and redo its
     * work; kinds with no branch of their own, such as 20 and 21, land in the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The tab is read through the reference when invoke runs, so a tab stored into
                // element after construction is still selected; a null element makes this a no-op.
                val obj = target as Ref.ObjectRef<TabLayout.Tab?>
                obj.element?.select()
                Unit
            }

            1 -> {
                val viewModel = (target as InviteFragment).viewModel
                // Reloads the view model's results LiveData, passing a RepositoryDispatch built
                // with kind 9 and the same view model.
                viewModel.loadLiveData(viewModel.results, RepositoryDispatch(9, viewModel, null))
                Unit
            }

            2 -> {
                // Pops the back stack of the held fragment; findNavController throws
                // IllegalStateException if that fragment has no NavController.
                NavHostFragment.findNavController((target as FragmentHolder).fragment).navigateUp()
                Unit
            }

            3 -> {
                val fragment = target as RegisterFragment
                // An action-only direction carries no arguments, just the fixed action id.
                NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(2131296358))
                Unit
            }

            4 -> {
                val fragment = target as ResetFragment
                // Finishes the host activity, then overrides its pending transition so this exit
                // uses the hold and slide-out-bottom animations.
                fragment.requireActivity().finish()
                fragment.requireActivity().overridePendingTransition(R.anim.slide_hold, R.anim.slide_out_bottom)
                Unit
            }

            5 -> {
                NavHostFragment.findNavController((target as ResetFragmentRef).fragment).navigateUp()
                Unit
            }

            6 -> {
                val viewModel = target as LotteryViewModel
                val repository = viewModel.repository
                val request = viewModel.request.value
                // cachedIn keeps the loaded pages in viewModelScope, so new collectors share them
                // instead of reloading until the view model is cleared.
                PagerFactory.pagedFlow(repository, request, LotteryListCall(repository))
                    .cachedIn(viewModel.viewModelScope)
            }

            7 -> {
                val fragment = target as StartFragment
                val loginEvent = fragment.viewModel.submitEnabled
                val providers = fragment.viewModel.validator
                val activity = fragment.requireActivity()
                // Fetches the validator stored under a fixed key; a missing key yields null, and
                // the cast below then throws.
                val provider = (providers.s as SparseArray<*>).get(2131951916)
                // postValue may be called off the main thread, and the validator's result becomes
                // the new submitEnabled value.
                loginEvent.postValue((provider as InputValidator).updateStatus(activity, true))
                Unit
            }

            8 -> {
                val string = (target as OrderFragment).getString(2131952243, 24)
                // Formats the resource with the argument 24 and opens it as a deep link only when
                // the result is non-empty.
                if (!(string == null || string.length == 0)) {
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                }
                Unit
            }

            // Kinds 9, 10 and 28 each wrap the fragment in a new helper object on every call.
            9 -> CountdownHelper(target as VerifyFragment)

            10 -> BarcodeViewModel(target as BarcodeFragment)

            11 -> {
                val viewModel = target as ActivityModelFactory
                // Maps item classes to binders. Kinds 11, 13, 16 and 19 register the same four
                // section binders and differ only in the first entry and the object given to
                // HorizontalListBinder.
                BinderRegistry().apply {
                    register(ActivityModel.Item::class, ActivityItem(0f, 2))
                    register(ItemsBlock::class, HorizontalListBinder(viewModel))
                    register(SimpleIdItem::class, SectionTypeDelegate(23))
                    register(ListSectionItem::class, ListSectionBinder())
                    register(CategoryItemList::class, MoreSectionDelegate())
                }
            }

            12 -> {
                // Requests the stored permissions as an array; a null launcher skips the launch
                // without error.
                val helper = target as PermissionHelper
                (helper.launcher as ActivityResultLauncher<Array<String>>?)?.launch(
                    (helper.permissions as ArrayList<String>).toTypedArray()
                )
                Unit
            }

            13 -> {
                val viewModel = target as ArticleFragment2
                BinderRegistry().apply {
                    register(ArticleModel.Item::class, ArticleItem(0, 2))
                    register(ItemsBlock::class, HorizontalListBinder(viewModel))
                    register(SimpleIdItem::class, SectionTypeDelegate(23))
                    register(ListSectionItem::class, ListSectionBinder())
                    register(CategoryItemList::class, MoreSectionDelegate())
                }
            }

            14 -> {
                val function = target as Function0<*>
                try {
                    // Returns the wrapped function's list. Only SSLPeerUnverifiedException becomes
                    // an empty list; any other exception propagates.
                    function.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }

            15 -> {
                // The order's invoice type selects how the delegate binds its item, and a
                // single-binder adapter wraps it.
                val summary = (target as InvoiceSection).section as Summary
                val type = summary.order.invoice.type
                val delegate = InvoiceItemDelegate(type)
                SingleBinderAdapter(delegate)
            }

            16 -> {
                val viewModel = target as ProductDetailFragment
                BinderRegistry().apply {
                    register(ProductModel.ItemInterface::class, ProductDelegate())
                    register(ItemsBlock::class, HorizontalListBinder(viewModel))
                    register(SimpleIdItem::class, SectionTypeDelegate(23))
                    register(ListSectionItem::class, ListSectionBinder())
                    register(CategoryItemList::class, MoreSectionDelegate())
                }
            }

            17 -> {
                val activity = (target as BuyerFragment).requireActivity()
                // Looks up the CartViewModel kept on the host activity, and !! throws
                // NullPointerException if none is found; kinds 26 and 27 do the same for the
                // invoice fragments.
                CommonUtils.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            18 -> {
                val viewModel = target as OrderListViewModel
                val repository = viewModel.repository
                val request = viewModel.getOrderListRequest()
                request.offset
                // Here the paged flow comes directly from the repository's getOrders, not from
                // PagerFactory, and is then cached in viewModelScope.
                repository.getOrders(request)
                    .cachedIn(viewModel.viewModelScope)
            }

            19 -> {
                val viewModel = target as ArticleModelFactoryTwo
                BinderRegistry().apply {
                    register(ArticleModel.Item::class, ArticleItem(0, 2))
                    register(ItemsBlock::class, HorizontalListBinder(viewModel))
                    register(SimpleIdItem::class, SectionTypeDelegate(23))
                    register(ListSectionItem::class, ListSectionBinder())
                    register(CategoryItemList::class, MoreSectionDelegate())
                }
            }

            22 -> {
                val viewModel = target as RepositoryViewModel
                val repository = viewModel.repository
                val request = viewModel.request.value
                // Follows the kind 6 pattern with a customer order list call; kind 23 does the
                // same with the refund list and orderInfo.
                PagerFactory.pagedFlow(repository, request, CustomerOrderListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            23 -> {
                val viewModel = target as RefundViewModel
                val repository = viewModel.repository
                val request = viewModel.orderInfo.value
                PagerFactory.pagedFlow(repository, request, RefundListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            24 -> {
                (target as ProductSkuPopup).dismiss()
                Unit
            }

            25 -> {
                val connection = target as Http2Connection
                // Sends an HTTP/2 PING frame on this connection; false marks it as an outgoing
                // ping rather than an acknowledgement.
                connection.writePing(
                    false,
                    2,
                    0
                )
                Unit
            }

            26 -> {
                val activity = (target as InvoiceFragment).requireActivity()
                CommonUtils.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            27 -> {
                val activity = (target as InvoiceFragment2).requireActivity()
                CommonUtils.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            28 -> SubOrderItemFragmentHolder(target as SubOrderItemFragment)

            else -> {
                // Expects a PagedRequest and returns a fresh PagingLoader whose api is that
                // request.
                val request = target as PagedRequest<*>
                PagingLoader().apply {
                    api = request
                }
            }
        }
    }
}
