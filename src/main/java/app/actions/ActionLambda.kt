/*
 * Packs many small callbacks into one Kotlin function object. The constructor stores a kind code
 * and two untyped slots. invoke() switches on the kind, casts target and argument to the types
 * that branch expects, and runs that branch. Most branches act on a fragment or activity and
 * return Unit. Kinds 7, 8 and 9 build and return a SwitchingPageLoader, and kind 16 returns a
 * String. A wrong pairing of kind and values only shows up as a ClassCastException when invoked,
 * so callers must pass exactly the types each branch casts to.
 */
package app.actions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.webkit.JsResult

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import app.api.ApiResult
import app.api.PagedRequest
import app.api.PagedSourceRequest
import app.api.SwitchingPageLoader
import app.api.Transformer
import org.greenrobot.eventbus.EventBus
import app.parcel.CartCheckoutCallback
import app.collect.MessageCallback
import app.collect.ShopViewModel
import app.dialog.DialogHelper
import event.KeywordEvent
import app.list.SingleBinderAdapter
import app.mapper.SearchSectionMapper
import androidx.fragment.app.FragmentManager
import app.formatting.ActivityItemFormatter
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import app.paging.PagingFragment
import dialogs.DialogUtils
import filter.FilterCategoryHandler
import app.recycler.setSavedStateValue
import app.hilt.video.VideoObserver

import java.util.HashMap

import kotlin.jvm.internal.Ref

import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.cart.checkout.step1.StepFragment
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.address.create.AddressCreateFragment
import tw.com.cydatro.app.modules.member.address.edit.AddressEditFragment
import tw.com.cydatro.app.modules.member.profile.ProfileFragment
import tw.com.cydatro.app.modules.video.VideoFragment
import tw.com.cydatro.app.modules.web.WebActivity
import tw.com.cydatro.app.repositories.models.ProductModel
import tw.com.cydatro.app.repositories.response.CartListResult
import tw.com.cydatro.app.repositories.response.CartSubmitResponse
import tw.com.cydatro.app.repositories.response.MemberUpdateProfileResult
import tw.com.cydatro.app.repositories.response.ProductFilterResult
import tw.com.cydatro.app.repositories.response.TaskCompleteResult
import app.navigation.DeepLinkRouter

/**
 * The meaning of target and argument depends entirely on kind. Any kind not matched by a branch
 * runs the else case, which casts them to MainActivity and KeywordEvent.
 */
class ActionLambda(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * Shortcut for kind 8: the transformer becomes target and the function becomes argument.
     */
    constructor(transformer: Transformer, function: Function1<*, *>) : this(8, transformer, function)
    /**
     * Shortcut for kind 14: only holder and fragment are stored, and entry and navigator are not
     * kept.
     */
    constructor(entry: NavBackStackEntry, holder: NavigatorState, navigator: FragmentNavigator, fragment: Fragment) : this(14, holder, fragment)

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // report the updated address and go back
                val fragment = target as AddressCreateFragment
                val address = argument as HashMap<*, *>
                // Written before popBackStack, so the value is set while this fragment is still
                // the current destination. Kind 1 uses the same "address_updated" key, so both
                // screens report through one entry.
                fragment.setSavedStateValue(address, "address_updated")
                NavHostFragment.findNavController(fragment).popBackStack()
                return Unit
            }
            1 -> {
                // report the updated address and go back
                val fragment = target as AddressEditFragment
                val address = argument as HashMap<*, *>
                fragment.setSavedStateValue(address, "address_updated")
                NavHostFragment.findNavController(fragment).popBackStack()
                return Unit
            }
            2 -> {
                // dismiss the dialog unless the activity is finishing
                val dialogRef = target as Ref.ObjectRef<Dialog?>
                val context = argument as Context
                val dialog = dialogRef.element
                if (dialog != null && dialog.isShowing) {
                    // If the activity is finishing, the dialog is left alone and dialogRef keeps
                    // its reference. Only a non-Activity context or a live activity goes on to
                    // dismiss.
                    if (context is Activity && context.isFinishing) return Unit
                    // Any exception from dismiss is swallowed, and finally always clears the
                    // shared reference. A second call with the same ref then finds null and does
                    // nothing.
                    try {
                        dialogRef.element?.dismiss()
                    } catch (e: Exception) {
                    } finally {
                        dialogRef.element = null
                    }
                }
                return Unit
            }
            3 -> {
                // show the sub-categories of the chosen category, led by an "all" entry
                val handler = target as FilterCategoryHandler
                val parent = argument as ProductModel.Category
                // The filter result must already be loaded; progressState.value!! throws if it is
                // null.
                val result = (handler.shopViewModelLazy.value as ShopViewModel).progressState.value!! as ProductFilterResult
                val categories = result.categories
                val sub = ArrayList<ProductModel.Category>()
                // Example: for parent id 5 and categories whose parents are 5, 7 and 5, the first
                // and third are kept, giving [all entry, first, third]. With no children the list
                // holds only the all entry.
                for (category in categories) {
                    if (category.parent == parent.id) {
                        sub.add(category)
                    }
                }
                val result2 = sub.toMutableList()
                // The prepended entry is built from the parent's id, used for both of its first
                // two fields, and from the parent's count.
                result2.add(0, ProductModel.Category(parent.id, parent.id, "\u5168\u90e8", "", 0, parent.count))
                (handler.adapterLazy.value as SingleBinderAdapter).submitList(result2)
                return Unit
            }
            7 -> {
                val mapper = target as SearchSectionMapper
                val request = argument as PagedRequest<*>
                // Kinds 7 and 9 create the loader with a mode value (0 or 2) and then set source
                // and handler. Kind 8 instead uses a constructor that takes the transformer and
                // function directly.
                val loader = SwitchingPageLoader(0)
                loader.source = mapper
                loader.handler = request
                return loader
            }
            8 -> {
                return SwitchingPageLoader(target as Transformer, argument as Function1<*, *>)
            }
            9 -> {
                val transformer = target as Transformer
                val request = argument as PagedSourceRequest<*>
                val loader = SwitchingPageLoader(2)
                loader.source = transformer
                loader.handler = request
                return loader
            }
            10 -> {
                // water-drop task completed
                val fragment = target as VideoFragment
                val result = argument as TaskCompleteResult
                val activity = fragment.requireActivity()
                // result.max is spliced into the body text, which contains a <br /> tag.
                // VideoObserver(fragment, 1) is the callback handed to the dialog.
                DialogUtils.showConfirmDialog(activity, R.drawable.icon_toast_ok_64, "\u592a\u68d2\u4e86\uff01\u6c34\u6ef4\u4efb\u52d9\u6eff\u5206\uff01",
                        "\u606d\u559c\u4f60\u672c\u9031\u6c34\u6ef4\u4efb\u52d9\u5df2\u9054 " + result.max
                        + " \u9ede\u6eff\u5206\uff01<br />\u6b61\u8fce\u6301\u7e8c\u63a2\u7d22\u66f4\u591a\u5167\u5bb9",
                        "\u524d\u5f80\u9ede\u6578\u63db\u5238", "\u7e7c\u7e8c\u901b\u901b", true, VideoObserver(fragment, 1))
                return Unit
            }
            11 -> {
                // confirm the JS dialog
                val jsResult = target as JsResult
                val activity = argument as WebActivity
                jsResult.confirm()
                // The JS dialog is answered before the page's dialog settings are reset (type -1).
                activity.viewModel.setDialog(-1, null, null, null, false)
                return Unit
            }
            13 -> {
                // remove cart items that are off the shelf
                val fragment = target as StepFragment
                val cartResult = argument as CartListResult
                // names holds display text and stale holds cart ids. The two lists can differ in
                // length, because one stale item may contribute several names.
                val names = ArrayList<Any?>()
                val stale = ArrayList<Any?>()
                for (item in cartResult.carts) {
                    // Example: carts A (code 4), B (code 9, products x and y), C (code 9, no
                    // products) and D (code 1) give stale [A, B, C] and names [A, x, y, C]; D is
                    // kept.
                    if (item.status.code == 4) {
                        stale.add(item.id)
                        names.add(item.name)
                        continue
                    }
                    if (item.status.code == 9) {
                        stale.add(item.id)
                        val products = item.items
                        if (products != null) {
                            for (sub in products) {
                                names.add(sub.name)
                            }
                            continue
                        }
                        names.add(item.name)
                    }
                }
                // The alert appears only when at least one item is stale. The joined names are
                // appended after a <br />, and CartCheckoutCallback receives the stale ids.
                if (!stale.isEmpty()) {
                    // joinToString uses its default ", " separator, with ActivityItemFormatter(4)
                    // turning each name into text.
                    val joined = names.joinToString(transform = ActivityItemFormatter(4))
                    val activity = fragment.requireActivity()
                    DialogHelper.showAcknowledgeAlert(activity, "\u7522\u54c1\u5df2\u4e0b\u67b6",
                            "\u4ee5\u4e0b\u7522\u54c1\u5df2\u7d93\u4e0b\u67b6\u56c9\uff0c\u5c07\u81ea\u52d5\u5f9e\u8cfc\u7269\u7c43\u79fb\u9664\uff1a<br />"
                            + joined, null, CartCheckoutCallback(fragment, stale, 1))
                }
                return Unit
            }
            14 -> {
                // mark pending transitions complete once the fragment's view model is cleared
                val holder = target as NavigatorState
                val fragment = argument as Fragment
                // Every entry in the current transitionsInProgress value is marked, not only
                // entries tied to this fragment. The log line is written only when FragmentManager
                // verbose logging is on.
                for (entry in holder.transitionsInProgress.value) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared")
                    }
                    holder.markTransitionComplete(entry)
                }
                return Unit
            }
            15 -> {
                // submitted order
                val result = target as ApiResult<*>
                val fragment = argument as tw.com.cydatro.app.modules.cart.checkout.step2.StepFragment
                // result.data must be a non-null CartSubmitResponse; both reads use !! and throw
                // otherwise.
                val paymentId = (result.data!! as CartSubmitResponse).id
                val paymentUuid = (result.data!! as CartSubmitResponse).uuid
                val method = fragment.viewModel.cartList.paymentInfo.method
                // methodId is null when no payment method is set, and it is still passed into the
                // format string.
                val methodId = method?.id
                // Fills the url_cashier_payment resource with the id, the uuid, the method id and
                // 100. An empty result skips routing; otherwise the URL goes to DeepLinkRouter
                // with the default EventBus.
                val tip = fragment.getString(R.string.url_cashier_payment, paymentId, paymentUuid, methodId, 100)
                if (tip != null && !tip.isEmpty()) {
                    DeepLinkRouter.open(tip, null, false, 100, EventBus.getDefault())
                }
                return Unit
            }
            16 -> {
                // the "type" argument, or the given default
                val fragment: Fragment = target as PagingFragment
                val default = argument as String
                // A missing arguments bundle and a missing "type" key both fall back to default.
                // An empty string stored under "type" is returned as is, since only null is
                // checked.
                val arguments = fragment.arguments
                if (arguments != null) {
                    val override = arguments.getString("type")
                    if (override != null) {
                        return override
                    }
                }
                return default
            }
            17 -> {
                // reward notice after the profile is completed
                val jobResult = target as ApiResult<*>
                val fragment = argument as ProfileFragment
                // Nothing is shown when data is null or complete is false.
                val data = jobResult.data as MemberUpdateProfileResult?
                if (data != null && data.complete) {
                    DialogHelper.showToast(fragment.requireActivity(),
                            "\u606d\u559c\u5b8c\u6210\u8208\u8da3\u504f\u597d\u8cc7\u6599\u586b\u5beb\u734e\u52f5\uff01\u767c\u653e\u5f8c\u53ef\u81f3\u9ede\u6578\u7d00\u9304\u67e5\u770b")
                }
                return Unit
            }
            else -> {
                // forward the event to the fragment shown in the nav host
                val activity = target as MainActivity
                val event = argument as KeywordEvent
                // Requires the nav host to be a NavHostFragment with at least one child fragment;
                // fragments[0] throws on an empty list.
                val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                val primary: Fragment = (navHost as NavHostFragment).childFragmentManager.fragments[0]
                // A fragment that does not implement MessageCallback ignores the keyword.
                if (primary is MessageCallback) {
                    primary.onMessage(event.keyword)
                }
                return Unit
            }
        }
    }
}
