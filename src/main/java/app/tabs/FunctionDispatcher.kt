package app.tabs

import activitylist.ActivityModelFactory
import app.list.SingleBinderAdapter
import app.list.BinderRegistry
import android.util.SparseArray
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import articlelist.ArticleModelFactoryTwo
import detailcoroutines.ArticleFragment2
import auth.AuthProvider
import text.compat.BarcodeViewModel
import androidx.paging.cachedIn
import cart.CartViewModel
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
import http2.Http2ErrorCode
import http2.Http2Session
import app.order.detail.InvoiceSection
import java.io.IOException
import java.util.ArrayList
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref
import app.api.calls.CustomerOrderListLambda
import loaders.LotteryListLambda
import app.api.calls.OrderListLambda
import app.api.calls.RefundListLambda
import lottery.LotteryListViewModel
import navigation.FragmentNavigator
import app.order.list.OrderListViewModel
import pagers.PagerFactory
import app.api.PagedRequest
import app.api.PagingLoader
import app.dispatch.PermissionHelper
import app.product.detail.ProductDetailFragment
import orderrefund.RefundViewModel
import app.register.FragmentHolder
import app.reset.ResetFragmentRef
import resources.StringResourceRef
import results.PermissionLauncher
import sections.HeaderSection
import sections.HorizontalListSection
import sections.ListSection
import sections.MoreSection
import app.checkout.view.Summary
import app.product.ui.ProductSkuPopup
import sources.OrderListSource
import suborder.item.SubOrderItemFragmentHolder
import tasks.SuspendTask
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
import ui.SnackbarUtils
import account.verify.CountdownHelper
import viewmodels.ViewModelFinder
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
     * Each branch casts target to the type its kind expects, so pairing a kind with a target of
     * another type throws ClassCastException. Branches that only act return Unit; the others
     * return what they build.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The tab is read from the ref only when this runs, so whatever tab the ref holds
                // then is selected; a null element does nothing.
                val obj = target as Ref.ObjectRef<TabLayout.Tab?>
                obj.element?.select()
                Unit
            }

            1 -> {
                val viewModel = (target as InviteFragment).viewModel
                viewModel.loadLiveData(viewModel.results, SuspendTask(9, viewModel, null))
                Unit
            }

            2 -> {
                FragmentNavigator.from((target as FragmentHolder).fragment).navigateUp()
                Unit
            }

            3 -> {
                val fragment = target as RegisterFragment
                SnackbarUtils.navigate(FragmentNavigator.from(fragment), StringResourceRef(2131296358))
                Unit
            }

            4 -> {
                val fragment = target as ResetFragment
                // overridePendingTransition has to follow finish() directly to replace that
                // finish's exit animation.
                fragment.requireActivity().finish()
                fragment.requireActivity().overridePendingTransition(2130772022, 2130772023)
                Unit
            }

            5 -> {
                FragmentNavigator.from((target as ResetFragmentRef).fragment).navigateUp()
                Unit
            }

            6 -> {
                val viewModel = target as LotteryListViewModel
                val repository = viewModel.repository
                val request = viewModel.requestState.value
                PagerFactory.create(repository, request, LotteryListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            7 -> {
                val fragment = target as StartFragment
                val loginEvent = fragment.viewModel.loginEvent
                val providers = fragment.viewModel.providers
                val activity = fragment.requireActivity()
                // A missing entry for this key gives null, and the cast below then throws instead
                // of signing in.
                val provider = (providers.s as SparseArray<*>).get(2131951916)
                loginEvent.postValue((provider as AuthProvider).signIn(activity, true))
                Unit
            }

            8 -> {
                val string = (target as OrderFragment).getString(2131952243, 24)
                // Only a non-empty string opens the dialog; null or empty shows nothing.
                if (!(string == null || string.length == 0)) {
                    DeepLinkRouter.open(string, null, false, 0, EventBus.getDefault())
                }
                Unit
            }

            // Kinds 9, 10 and 28 wrap the fragment in a helper and return the helper.
            9 -> CountdownHelper(target as VerifyFragment)

            10 -> BarcodeViewModel(target as BarcodeFragment)

            // Kinds 11, 13, 16 and 19 build the same adapter, differing only in the item type
            // registered first and the object passed to HorizontalListBinder.
            11 -> {
                val viewModel = target as ActivityModelFactory
                BinderRegistry().apply {
                    register(ActivityModel.Item::class, ActivityItem(0, 2))
                    register(HorizontalListSection::class, HorizontalListBinder(viewModel))
                    register(HeaderSection::class, SectionTypeDelegate(23))
                    register(ListSection::class, ListSectionBinder())
                    register(MoreSection::class, MoreSectionDelegate())
                }
            }

            12 -> {
                // With a null launcher nothing is requested; the list is copied into an array
                // because launch takes one.
                val helper = target as PermissionHelper
                (helper.launcher as PermissionLauncher?)?.launch(
                    (helper.permissions as ArrayList<String>).toTypedArray()
                )
                Unit
            }

            13 -> {
                val viewModel = target as ArticleFragment2
                BinderRegistry().apply {
                    register(ArticleModel.Item::class, ArticleItem(0, 2, 0.0f, 28))
                    register(HorizontalListSection::class, HorizontalListBinder(viewModel))
                    register(HeaderSection::class, SectionTypeDelegate(23))
                    register(ListSection::class, ListSectionBinder())
                    register(MoreSection::class, MoreSectionDelegate())
                }
            }

            14 -> {
                val function = target as Function0<*>
                try {
                    // Only SSLPeerUnverifiedException becomes an empty list; any other exception,
                    // or a result that is not a List, still escapes to the caller.
                    function.invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }

            15 -> {
                val summary = (target as InvoiceSection).section as Summary
                // The invoice type is read once here, so the delegate keeps it even if the order
                // changes later.
                val type = summary.order.invoice.type
                val delegate = InvoiceItemDelegate(type)
                SingleBinderAdapter(delegate)
            }

            16 -> {
                val viewModel = target as ProductDetailFragment
                BinderRegistry().apply {
                    register(ProductModel.ItemInterface::class, ProductDelegate(3))
                    register(HorizontalListSection::class, HorizontalListBinder(viewModel))
                    register(HeaderSection::class, SectionTypeDelegate(23))
                    register(ListSection::class, ListSectionBinder())
                    register(MoreSection::class, MoreSectionDelegate())
                }
            }

            17 -> {
                val activity = (target as BuyerFragment).requireActivity()
                // The CartViewModel must already be registered for the activity; a null lookup
                // throws NullPointerException. Kinds 26 and 27 do the same for their fragments.
                ViewModelFinder.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            18 -> {
                val viewModel = target as OrderListViewModel
                val repository = viewModel.repository
                val request = viewModel.currentRequest()
                request.offset
                PagerFactory.createWithSource(request, OrderListSource(), OrderListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            19 -> {
                val viewModel = target as ArticleModelFactoryTwo
                BinderRegistry().apply {
                    register(ArticleModel.Item::class, ArticleItem(0, 2, 0.0f, 28))
                    register(HorizontalListSection::class, HorizontalListBinder(viewModel))
                    register(HeaderSection::class, SectionTypeDelegate(23))
                    register(ListSection::class, ListSectionBinder())
                    register(MoreSection::class, MoreSectionDelegate())
                }
            }

            20 -> {
                (target as CoroutineLiveData<*>).m = null
                Unit
            }

            21 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)

            22 -> {
                val viewModel = target as RepositoryViewModel
                val repository = viewModel.repository
                val request = viewModel.request.value
                PagerFactory.create(repository, request, CustomerOrderListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            23 -> {
                val viewModel = target as RefundViewModel
                val repository = viewModel.repository
                val request = viewModel.orderInfo.value
                PagerFactory.create(repository, request, RefundListLambda(repository, null))
                    .cachedIn(viewModel.viewModelScope)
            }

            24 -> {
                (target as ProductSkuPopup).refresh()
                Unit
            }

            25 -> {
                val connection = target as Http2Session
                try {
                    connection.frameWriter.sendPing(
                        2,
                        0,
                        false
                    )
                } catch (ex: IOException) {
                    // Any IOException while writing the ping shuts the session down, using
                    // PROTOCOL_ERROR for both codes and passing the exception along.
                    val b0 = Http2ErrorCode.PROTOCOL_ERROR
                    connection.shutdown(b0, b0, ex)
                }
                Unit
            }

            26 -> {
                val activity = (target as InvoiceFragment).requireActivity()
                ViewModelFinder.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            27 -> {
                val activity = (target as InvoiceFragment2).requireActivity()
                ViewModelFinder.findByKey(activity, CartViewModel::class)!! as CartViewModel
            }

            28 -> SubOrderItemFragmentHolder(target as SubOrderItemFragment)

            else -> {
                // Every kind not listed above, negatives included, lands here and expects a
                // PagedRequest.
                val request = target as PagedRequest<*>
                PagingLoader().apply {
                    api = request
                }
            }
        }
    }
}
