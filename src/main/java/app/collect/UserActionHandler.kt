/*
 * Turns user actions and EventBus events into work for one activity: login checks, cart and
 * favorite requests, browser and deep-link navigation, app restart, and recovery after the login
 * is lost. The subscribed methods run on the main thread, which their dialogs and startActivity
 * calls need, and they fire only while the handler is registered with EventBus. Request results
 * are observed as LiveData tied to the activity, so the callbacks stop once the activity is
 * destroyed. The only mutable state is the job of the latest recovery.
 */
package app.collect

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.api.ApiResult
import app.api.calls.FavoriteLambda
import app.api.calls.CartQuantityLambda
import app.dialog.DialogHelper
import app.event.CartRemoveEvent
import app.event.DeepLinkEvent
import app.event.ItemCollectEvent
import app.event.NotLoggedInEvent
import app.event.OpenBrowserEvent
import app.event.ProductCollectedEvent
import app.event.PushRedirectEvent
import app.event.RedirectEvent
import app.event.RefreshNoticeEvent
import app.event.RefreshPushTokenEvent
import app.event.RestartEvent
import app.exchange.fragment.DefaultValueFactory
import app.mapper.ProductDetailMapper
import app.navigation2.Navigator
import app.product.ui.ProductSelectListener
import app.product.ui.ProductSkuPopup
import tw.com.cydatro.app.repositories.response.ProductSkuResult
import app.repository.coroutines.RequestDispatchLambda
import app.status.ResultStatus
import app.tabs.FunctionDispatcher
import app.viewmodel.ObserverAdapter
import events.CartEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.cydatro.app.R
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.repositories.request.CartAddRequest

class UserActionHandler(
    @JvmField val activity: AppCompatActivity,
    val userViewModel: UserViewModel,
    val shopViewModel: ShopViewModel,
    @JvmField val actionHandler: Navigator,
) : ProductSelectListener {


    /**
     * Holds the job of the most recent not-logged-in recovery so that a new NotLoggedInEvent can
     * cancel it. It is null until the first such event.
     */
    private var scope: Job? = null

    /**
     * Maps a request status to the UI. LOADING shows the loading dialog, ERROR closes it and shows
     * status.message in an alert, and any other status just closes it.
     */
    fun handleLoadState(status: ResultStatus) {
        when (status) {
            ResultStatus.LOADING -> DialogHelper.showLoading(activity, "載入中...")
            ResultStatus.ERROR -> {
                // Close the loading dialog if it is still on screen
                val loadingDialog = DialogHelper.dialogRef?.get()
                // If the dialog reference is already cleared or the dialog is no longer showing,
                // nothing is closed.
                if (loadingDialog != null && loadingDialog.isShowing) {
                    DialogHelper.dialogRef?.get()?.dismiss()
                }

                DialogHelper.showAcknowledgeAlert(
                    activity,
                    "請留意！",
                    status.message,
                )
            }
            else -> {
                // Any other status, SUCCESS included, ends loading without an alert.
                val loadingDialog = DialogHelper.dialogRef?.get()
                if (loadingDialog != null && loadingDialog.isShowing) {
                    DialogHelper.dialogRef?.get()?.dismiss()
                }
            }
        }
    }


    /**
     * For a guest, this shows the login alert with callback code 1 and sends no request. For a
     * member, the pick becomes a CartAddRequest whose id is storeProductId, sent through
     * RequestDispatchLambda with mode 4.
     */
    override fun onPick(storeProductId: Int, quantity: Int, cartId: Int, callback: FunctionDispatcher) {
        if (!userViewModel.isUserLoggedIn()) {
            DialogHelper.showAcknowledgeAlert(
                activity,
                "尚未登入提示",
                "需要登入後才能進行此操作!",
                onAction = ActivityCallbackProvider(
                    this,
                    1
                ),
            )
            return
        }

        val cartRepository = userViewModel.cartRepository
        val request = CartAddRequest(
            id = storeProductId,
            quantity = quantity
        )
        // Only a SUCCESS result counts as done. The cart count is refreshed before the caller's
        // callback runs, and other statuses are ignored.
        cartRepository.request(RequestDispatchLambda(4, cartRepository, request))
            .observe(activity, ObserverAdapter({ result ->
                if((result as ApiResult<*>).status == ResultStatus.SUCCESS) {
                    userViewModel.refreshCartCount()
                    callback.invoke()
                }
            }, 12))
    }

    /**
     * Uses the same guard as onPick, but the alert callback uses code 0. For a member, productId,
     * itemId and quantity go through CartQuantityLambda with mode 1, and CollectLambda handles the
     * result with DefaultValueFactory(16).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemCollectClick(event: ItemCollectEvent) {
        if (!userViewModel.isUserLoggedIn()) {
            DialogHelper.showAcknowledgeAlert(
                activity,
                "尚未登入提示",
                "需要登入後才能進行此操作!",
                onAction = ActivityCallbackProvider(
                    this,
                    0
                ),
            )
            return
        }

        val productId = event.productId
        val itemId = event.itemId
        val quantity = event.quantity
        val callback = DefaultValueFactory(16)
        val repository = shopViewModel.repository

        repository.request(CartQuantityLambda(repository, productId, itemId, quantity, 1))
            .observe(activity, ObserverAdapter(CollectLambda(this, callback, productId, itemId), 12))
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenBrowserEvent(event: OpenBrowserEvent) {
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException.
        val uri = Uri.parse(event.url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    /**
     * Opens the login screen for every CartEvent; none of the event's fields are read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartLogin(event: CartEvent) {
        actionHandler.openLogin(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductCartClick(event: ProductCollectedEvent) {
        // For a guest, the alert's action runs DefaultValueFactory(17) rather than an
        // ActivityCallbackProvider.
        if (!userViewModel.isUserLoggedIn()) {
            DialogHelper.showAcknowledgeAlert(
                activity,
                "尚未登入提示",
                "需要登入後才能進行此操作!",
                onAction = { DefaultValueFactory(17)() },
            )
            return
        }

        val productId = event.productId
        val productRepository = shopViewModel.productRepository
        // Only a SUCCESS result reloads the member info and opens the SKU choice.
        productRepository.request(FavoriteLambda(productRepository, productId, 1))
            .observe(activity, ObserverAdapter ({
                when ((it as ApiResult<*>).status) {
                    ResultStatus.SUCCESS -> {
                        userViewModel.loadUserInfo()
                        // The popup gets the SKU data from the response and this handler as its
                        // cartAdder.
                        ProductSkuPopup(activity, it.data as ProductSkuResult, 0, productId, event.collected, event.status)
                            .also { popup -> popup.cartAdder = this }.bindProduct()
                    }
                    else -> {}
                }
            }, 12))
    }


    /**
     * Requests product details in mode 0 and maps them with ProductDetailMapper(true). The
     * observer ignores every result, but observing is still needed, because asLiveData collects
     * the flow only while the LiveData has an active observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductPreview(event: CartRemoveEvent) {
        val productId = event.productId

        shopViewModel.let { vm ->
            vm.productRepository
                .createFlow(
                    ProductDetailMapper(true),
                    FavoriteLambda(vm.productRepository, productId, 0)
                )
                .asLiveData()
                .observe( activity, ObserverAdapter({ _ ->

                }, 12))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReStart(event: RestartEvent) {
        val activity = activity
        val intent = Intent(activity, LauncherActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task, so the launcher starts as its only
        // activity. The fade, set right after startActivity, replaces the default transition, and
        // finish closes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        activity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirect(event: RedirectEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshNotice(event: RefreshNoticeEvent) {
        userViewModel.refreshNoticeCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPushToken(event: RefreshPushTokenEvent) {
        throw NullPointerException()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirect(event: PushRedirectEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirect(event: DeepLinkEvent) {
        // Forwards url, code, title and flag to the navigator unchanged.
        actionHandler.handleDeepLink(
            activity,
            event.url,
            event.code,
            event.title,
            event.flag
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirect(event: NotLoggedInEvent) {
        val vm = this

        // Cancel first so only one login prompt and reset-and-refetch runs at a time. The job lives in
        // lifecycleScope and ends with the activity.
        scope?.cancel(null)
        scope = activity.lifecycleScope.launch {
            DelayRefreshLambda(vm)
            // Logs out, then checks every 200 ms until fetchingState turns false, waits another 2
            // s and reloads member info. For a fetch that lasts 500 ms, the loop sleeps three
            // times, so the reload starts about 2.6 s after logout. Each delay is a cancellation
            // point, so a newer event stops this run there.
            userViewModel.logout()

            while (vm.userViewModel.fetchingState) {
                delay(200L)
            }

            delay(2000L)

            userViewModel.loadUserInfo()
        }
    }
}
