package app.hilt.fragment

import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import androidx.paging.CombinedLoadStates
import app.api.ApiResult
import app.common.SuccessCallback
import app.databinding.ArticleTabsBinding
import app.databinding.RecipeTabsBinding
import app.databinding.StoreRegionBinding
import app.databinding.TabListBaseBinding
import app.db.DatabaseOpenHelper
import app.dialog.DialogHelper
import app.dispatch2.TaskDispatcher
import app.list.PlaceholderAdapter
import app.list2.CategoryListFragment
import app.list2.ItemListFragment
import app.list2.SectionListFragment
import app.location.LocationCache
import app.recycler.launchAndRepeatWithViewLifecycle
import app.select.SelectionCallback
import app.sqlite.Database
import app.status.ResultStatus
import app.store.StoreListCollector
import app.store.StoreRegionFragment
import app.task.CompletionCallback
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import tw.com.cydatro.app.modules.cart.finish.FinishFragment
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment
import tw.com.cydatro.app.modules.explore.article.ArticleFragment
import tw.com.cydatro.app.modules.explore.recipe.RecipeFragment
import tw.com.cydatro.app.modules.main.MainActivity
import tw.com.cydatro.app.modules.member.password.PasswordFragment
import tw.com.cydatro.app.modules.member.setting.SettingFragment
import tw.com.cydatro.app.modules.member.store.list.StoreListFragment
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.repositories.response.CashierApplyResult

/**
 * Dispatches on kind. The target must be the type each branch casts to, or the cast throws
 * ClassCastException.
 */
class FragmentCallback(
    val kind: Int,
    val target: Any?
) : (Any?) -> Unit {

    /**
     * On success this clears the saved login, cancels shown notifications, then deletes the push
     * token.
     */
    private fun registerPushToken(value: Any?) {
        val fragment = target as SettingFragment
        val result = value as ApiResult<*>
        fragment.handleStatus(result.status)
        if (result.status == ResultStatus.SUCCESS) {
            fragment.userViewModel.clearLogin()

            val context = fragment.requireContext()
            if (Build.VERSION.SDK_INT >= 23) {
                val notificationManager = context.getSystemService("notification") as NotificationManager?
                if (notificationManager != null) {
                    notificationManager.cancelAll()
                }
            }

            // Token deletion completes asynchronously; CompletionCallback kind 8 receives the task
            // result.
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
                CompletionCallback(8, fragment)
            )
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as FinishFragment
                // items must already hold a value, or the !! throws.
                fragment.itemAdapter.setItems(fragment.viewModel.items.value!!)
            }
            1 -> {
                val fragment = target as PaymentFragment
                val resource = value as ApiResult<*>
                val status = resource.status
                val data = resource.data
                // The apply status is shown first. A "check" handle then switches back to loading
                // while checkPaymentResult runs.
                fragment.handleStatus(status, null, "\u6b63\u5728\u767c\u8d77\u652f\u4ed8...")
                if (resource.status == ResultStatus.SUCCESS) {
                    val result = data as CashierApplyResult?
                    if (result?.handle == "check") {
                        fragment.handleStatus(ResultStatus.LOADING, null, "\u6b63\u5728\u6aa2\u67e5\u652f\u4ed8\u7d50\u679c...")
                        // A "check" result must carry an orderId, or the !! throws.
                        val orderId = (data!! as CashierApplyResult).orderId
                        fragment.checkPaymentResult(orderId!!, 0)
                    }
                }
            }
            2 -> {
                val fragment = target as CategoryListFragment
                val tabs = (fragment.viewBinding!! as TabListBaseBinding).tabLayout
                val categories = fragment.viewModel.categories.value!!
                // Tabs are filled from the current category query; categories must already hold a
                // value.
                tabs.b(fragment.viewModel.query.category, categories)
            }
            3 -> {
                val fragment = target as ItemListFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>?
                fragment.itemAdapter.setItems(list!!)
            }
            4 -> {
                val fragment = target as SectionListFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Any?>?
                fragment.itemAdapter.setItems(list!!)
            }
            5 -> {
                val fragment = target as PasswordFragment
                val resource = value as ApiResult<*>
                fragment.handleStatus(resource.status)
                if (resource.status == ResultStatus.SUCCESS) {
                    // A missing stored account is saved as an empty string alongside the new login
                    // result.
                    val account = fragment.userViewModel.accountStore.getAccount() ?: ""
                    fragment.userViewModel.saveLogin(account, resource.data!! as AccountLoginResult)
                    val activity = fragment.requireActivity()
                    // TaskDispatcher kind 28 is the action handed to the success dialog.
                    DialogHelper.showImageToast(activity, 2131231106, "\u5bc6\u78bc\u4fee\u6539\u6210\u529f", TaskDispatcher(28, fragment))
                }
            }
            6 -> {
                val fragment = target as ArticleFragment
                val result = fragment.viewModel.indexResult.value!!
                (fragment.viewBinding!! as ArticleTabsBinding).categoryTabs.b(fragment.viewModel.query.category, result.categories)
                (fragment.viewBinding!! as ArticleTabsBinding).topicTabs.b(fragment.viewModel.query.topic, result.topics)
            }
            // Kind 7 is accepted and ignored.
            7 -> {
            }
            8 -> {
                val header = target as PlaceholderAdapter
                val loadStates = value as CombinedLoadStates
                // The header reflects only the prepend state, which concerns loads before the
                // first page.
                header.loadState = loadStates.prepend
            }
            9 -> {
                val fragment = target as RecipeFragment
                val result = fragment.viewModel.indexResult.value!!
                (fragment.viewBinding!! as RecipeTabsBinding).categoryTabs.b(fragment.viewModel.query.category, result.categories)
                (fragment.viewBinding!! as RecipeTabsBinding).topicTabs.b(fragment.viewModel.query.topic, result.topics)
            }
            10 -> registerPushToken(value)
            11 -> {
                (target as DatabaseOpenHelper).database = value as Database
            }
            12 -> {
                val activity = target as MainActivity
                // cartCount must hold a value. The badge shows only for counts above zero; zero or
                // less hides it.
                val count = activity.userViewModel.cartCount.value!!.toInt()
                if (count > 0) {
                    activity.badgeDrawable.setVisible(true)
                    activity.badgeDrawable.setNumber(count)
                } else {
                    activity.badgeDrawable.setVisible(false)
                }
            }
            13 -> {
                val fragment = target as StoreRegionFragment
                val regions = fragment.viewModel.regions.value!!
                // Only regions whose type matches the fragment's store type become tabs.
                val filtered = regions.filter { it.type == fragment.storeType }
                // A region of -1 marks an unset query: the first pass sets the store type and
                // selects index 0.
                if (fragment.viewModel.query.region == -1) {
                    fragment.viewModel.query.type = fragment.storeType
                    fragment.viewModel.query.region = 0
                }
                (fragment.viewBinding!! as StoreRegionBinding).regionTabs.a(fragment.viewModel.query.region, filtered)
                (fragment.viewBinding!! as StoreRegionBinding).regionTabs.setOnSelectedChangeListener(SelectionCallback(20, fragment))
                // Without a cached location, lat and lng keep their previous query values.
                val location = LocationCache.lastLocation
                if (location != null) {
                    fragment.viewModel.query.lat = location.latitude
                    fragment.viewModel.query.lng = location.longitude
                }
                // Collection starts after the query is filled, so the first request already uses
                // the region and location.
                fragment.launchAndRepeatWithViewLifecycle(StoreListCollector(fragment))
            }
            else -> {
                // Default kind: with neither the GPS nor the network provider enabled, location
                // settings open instead of a location lookup.
                val fragment = target as StoreListFragment
                val activity = fragment.requireActivity()
                val manager = activity.getSystemService("location") as LocationManager
                if (!manager.isProviderEnabled("gps") && !manager.isProviderEnabled("network")) {
                    activity.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                } else {
                    val client = LocationServices.getFusedLocationProviderClient(activity)
                    // The activity-scoped listener is removed when the activity stops, so a late
                    // result is not delivered.
                    client.lastLocation.addOnSuccessListener(activity, SuccessCallback(2, client))
                }
            }
        }
    }
}
