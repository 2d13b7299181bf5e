/*
 * Runs one of several screen updates, chosen by an integer kind fixed at construction, casting the
 * stored target to the screen that kind expects and, for some kinds, the argument to a list or
 * ApiResult. Kinds submit lists to adapters, fill tabs and spinners from view model values, react
 * to API result statuses, mirror the paging prepend state, update the cart badge or start a
 * location lookup. Most kinds read views or view model values with !!, so they must run while the
 * view and those values exist. Kinds 9, 11 and every other unlisted value fall to the store-list
 * location branch.
 */
package app.hilt.fragment

import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import androidx.paging.CombinedLoadStates
import app.api.ApiResult
import app.common.SuccessCallback
import app.databinding.BaseTabsBinding
import app.databinding.RefreshListBinding2
import app.databinding.RefreshListBinding3
import app.databinding.TabListBaseBinding
import app.dialog.DialogHelper
import app.dispatch2.TaskDispatcher
import app.list.PlaceholderAdapter
import app.list2.ActivityListFragment2
import app.list2.ListFragment2
import app.list2.ArticleListFragment
import app.location.LocationCache
import app.recycler.launchAndRepeatWithViewLifecycle
import app.order.list.MultiHandler
import app.status.ResultStatus
import app.api.Identifiable
import app.entity.NamedEntity
import app.list.MultiBinderAdapter
import tw.com.cydatro.app.repositories.models.StoreModel
import tw.com.cydatro.app.repositories.response.ArticleIndexResult
import app.store.StoreListCollector
import app.hilt.StoreListScreen
import app.util3.UiCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import tw.com.cydatro.app.modules.cart.finish.FinishFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.modules.explore.article.ArticleFragment
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.modules.member.setting.SettingFragment
import tw.com.cydatro.app.modules.member.store.list.StoreListFragment
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.CashierApplyResult

class FragmentCallback(
    val kind: Int,
    val target: Any?
) : (Any?) -> Unit {

    /**
     * Used by kind 10: after the status is shown, a successful result logs the member out, cancels
     * every posted notification on API 23 and above, and deletes the messaging token; any other
     * status only updates the status view.
     */
    private fun registerPushToken(value: Any?) {
        val fragment = target as SettingFragment
        val result = value as ApiResult<*>
        fragment.handleStatus(result.status)
        if (result.status == ResultStatus.SUCCESS) {
            fragment.memberViewModel.logout()

            val context = fragment.requireContext()
            if (Build.VERSION.SDK_INT >= 23) {
                // The nullable cast lets a missing notification service skip cancellation.
                val notificationManager = context.getSystemService("notification") as NotificationManager?
                if (notificationManager != null) {
                    notificationManager.cancelAll()
                }
            }

            // Token deletion completes asynchronously; UiCallback kind 8 receives the task result.
            @Suppress("UNCHECKED_CAST")
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
                UiCallback(8, fragment) as OnCompleteListener<Void>
            )
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Ignores the argument and resubmits the view model's current store value; a null
            // store value throws.
            0 -> {
                val fragment = target as FinishFragment
                fragment.adapter.submitList(fragment.viewModel.store.value!! as List<Identifiable>)
            }
            // Data is read only on SUCCESS, and only a "check" handle goes on to handleResult with
            // the order id and 0; any other handle keeps the status already shown.
            1 -> {
                val fragment = target as PaymentFragment
                val resource = value as ApiResult<*>
                val status = resource.status
                val data = resource.data
                // The apply status is shown first. A "check" handle then switches back to loading
                // while handleResult runs.
                fragment.handleStatus(status, null, "\u6b63\u5728\u767c\u8d77\u652f\u4ed8...")
                if (resource.status == ResultStatus.SUCCESS) {
                    val result = data as CashierApplyResult?
                    if (result?.handle == "check") {
                        fragment.handleStatus(ResultStatus.LOADING, null, "\u6b63\u5728\u6aa2\u67e5\u652f\u4ed8\u7d50\u679c...")
                        val orderId = (data!! as CashierApplyResult).orderId
                        fragment.handleResult(orderId!!, 0)
                    }
                }
            }
            // Ignores the argument and rebuilds the tabs from the article status categories,
            // paired with the request's current category; the binding must be a
            // RefreshListBinding3.
            2 -> {
                val fragment = target as ActivityListFragment2
                val tabs = (fragment.binding!! as RefreshListBinding3).tabs
                val categories = fragment.viewModel().articleStatus.value!! as List<NamedEntity>
                tabs.setTabItems(fragment.viewModel().activityRequest.category, categories)
            }
            // Kinds 3 and 4 submit the delivered list unchanged; a null list throws at the !!
            // rather than clearing the adapter.
            3 -> {
                val fragment = target as ListFragment2
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Identifiable>?
                (fragment.adapter.value as MultiBinderAdapter).submitList(list!!)
            }
            4 -> {
                val fragment = target as ArticleListFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Identifiable>?
                fragment.adapter.submitList(list!!)
            }
            // On success the stored account, or an empty one if none is stored, and the returned
            // login result go to onLoginSuccess before the image toast is shown with a kind 28
            // TaskDispatcher bound to the fragment.
            5 -> {
                val fragment = target as PasswordFragment
                val resource = value as ApiResult<*>
                fragment.handleStatus(resource.status)
                if (resource.status == ResultStatus.SUCCESS) {
                    val account = fragment.sharedViewModel.authenticator.getAccount() ?: ""
                    fragment.sharedViewModel.onLoginSuccess(account, resource.data!! as AccountLoginResult)
                    val activity = fragment.requireActivity()
                    DialogHelper.showImageToast(activity, 2131231106, "\u5bc6\u78bc\u4fee\u6539\u6210\u529f", TaskDispatcher(28, fragment))
                }
            }
            // Both tab rows come from one ArticleIndexResult: categories with params.category,
            // topics with params.topic.
            6 -> {
                val fragment = target as ArticleFragment
                val result = fragment.viewModel.requestState.value!! as ArticleIndexResult
                (fragment.binding!! as BaseTabsBinding).tabLayout.setTabItems(fragment.viewModel.params.category, result.categories)
                (fragment.binding!! as BaseTabsBinding).secondTabLayout.setTabItems(fragment.viewModel.params.topic, result.topics)
            }
            7 -> {
            }
            // Set up by PagingFragment when a header has no load state footer; only the prepend
            // state is copied, so the header follows loads before the first item.
            8 -> {
                val header = target as PlaceholderAdapter
                val loadStates = value as CombinedLoadStates
                header.loadState = loadStates.prepend
            }
            10 -> registerPushToken(value)
            // For example, a count of 3 shows the badge with 3, while 0 or less hides it; a null
            // cartCount throws.
            12 -> {
                val activity = target as MainActivity
                val count = activity.userViewModel.cartCount.value!!.toInt()
                if (count > 0) {
                    activity.badgeDrawable.setVisible(true)
                    activity.badgeDrawable.setNumber(count)
                } else {
                    activity.badgeDrawable.setVisible(false)
                }
            }
            // A region of -1 marks an uninitialised request, which then takes the screen's store
            // type and region 0. The spinner gets only regions of that type and reports selections
            // to MultiHandler kind 20; a cached location, if any, is copied into the request
            // before collection starts.
            13 -> {
                val fragment = target as StoreListScreen
                val regions = fragment.viewModel.loadEvents.value!! as List<StoreModel.Region>
                val filtered = regions.filter { it.type == fragment.storeType }
                if (fragment.viewModel.request.region == -1) {
                    fragment.viewModel.request.type = fragment.storeType
                    fragment.viewModel.request.region = 0
                }
                (fragment.binding!! as RefreshListBinding2).spinner.setOptions(fragment.viewModel.request.region, filtered)
                (fragment.binding!! as RefreshListBinding2).spinner.setOnSelectedChangeListener(MultiHandler(20, fragment))
                val location = LocationCache.lastLocation
                if (location != null) {
                    fragment.viewModel.request.lat = location.latitude
                    fragment.viewModel.request.lng = location.longitude
                }
                fragment.launchAndRepeatWithViewLifecycle(block = StoreListCollector(fragment))
            }
            else -> {
                // With both GPS and network providers off, the system location settings open;
                // otherwise the fused client's last location goes to SuccessCallback kind 2, with
                // the listener scoped to the activity.
                val fragment = target as StoreListFragment
                val activity = fragment.requireActivity()
                val manager = activity.getSystemService("location") as LocationManager
                if (!manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")) {
                    activity.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                } else {
                    val client = LocationServices.getFusedLocationProviderClient(activity)
                    client.lastLocation.addOnSuccessListener(activity, SuccessCallback(2, client))
                }
            }
        }
    }
}
