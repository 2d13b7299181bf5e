/*
 * Handles values sent back to the home screen, with kind choosing the branch: a login flag, a cart
 * count, a freshly loaded home state, or the answer from the rating dialog. A login change reloads
 * the page and refreshes the cart count. Each loaded state fills the content list, may show a
 * one-time ad dialog and may schedule the rating prompt through HomeFragmentLambda kind 4. That
 * dialog's buttons come back here as kind 3, which lands in the last branch.
 */
package app.ui.home

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import app.checkout.view.HomeBannersItem
import app.collect.UserViewModel
import app.dialog.DialogClickListener
import app.list.MultiBinderAdapter
import app.navigation.DeepLinkRouter
import app.store.detail.AppUtils
import org.greenrobot.eventbus.EventBus
import app.ui.ext.setResizedImageUri
import app.util.AndroidUtils
import com.facebook.drawee.view.SimpleDraweeView
import tw.com.cydatro.app.App
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.home.HomeFragment
import app.api.Identifiable

class HomeFragmentCallback(val fragment: HomeFragment, val kind: Int): (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                val isLoggedIn = if (data as Boolean) 1 else 0
                // loginState starts at -1 in HomeViewModel, so the first call always differs and
                // reloads; later calls reload only when the flag flips.
                if (isLoggedIn != fragment.homeViewModel.loginState) {
                    fragment.homeViewModel.loginState = isLoggedIn
                    fragment.homeViewModel.state = isLoggedIn
                    fragment.reload()
                }
                // Runs on every logged-in call, whether or not the flag changed.
                if (isLoggedIn == 1)
                    fragment.memberViewModel.refreshCartCount()
            }
            1 -> {
                // A null count is treated as 0: for example, 3 shows a badge reading 3, while 0 or
                // null hides the badge.
                val cartCount = data as Int? ?: 0
                if (cartCount > 0) {
                    fragment.badgeDrawable.setVisible(true)
                    fragment.badgeDrawable.setNumber(cartCount)
                } else {
                    fragment.badgeDrawable.setVisible(false)
                }
            }
            2 -> {
                val oldState = data as HomeBannersItem
                // The list is filled from the view model's current value, which must be a non-null
                // HomeBannersItem.
                val state = fragment.homeViewModel.stateFlow.value!! as HomeBannersItem
                fragment.contentHelper.submitList(state.items as List<Identifiable>)
                fragment.memberViewModel.run {
                    // ready is set before the dialog is built, so the ad is offered at most once
                    // per member view model, even when adver is null.
                    if (!ready) {
                        ready = true
                        val adsData = state.adver
                        
                if (adsData != null) {
                    val activity = fragment.requireActivity()
                    val coverUrl = adsData.image
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(1)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(R.layout.dialog_ads)
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.width = -2
                    layoutParams.height = -2
                    layoutParams.gravity = 17
                    dialog.window!!.attributes = layoutParams

                    val window = dialog.window
                    if (window != null) {
                        window.setBackgroundDrawable(ColorDrawable(0))
                    }
                    val makeup = dialog.findViewById<SimpleDraweeView>(R.id.makeup)
                    val close = dialog.findViewById<ImageView>(R.id.btnClose)
                    makeup!!.setResizedImageUri(
                        coverUrl,
                        300f,
                        300f
                    )
                    close.setOnClickListener(DialogClickListener(dialog, 2))
                    dialog.show()
                }
                
                    }
                }
                // Needs both ratePromptState 0 and the state's visible flag; when
                // App.showLaunchRequest is false the state stays 1 and this block does not run
                // again.
                if (fragment.homeViewModel.ratePromptState == 0 && state.visible) {
                    fragment.homeViewModel.ratePromptState = 1
                    if (App.showLaunchRequest && fragment.homeViewModel.ratePromptState == 1) {
                        fragment.homeViewModel.ratePromptState = 2
                        // Shows the rating dialog half a second later, posted on the main thread
                        // for the current activity.
                        AndroidUtils.runOnMainDelayed(AndroidUtils.currentActivity(), 500L, HomeFragmentLambda(fragment, 4))
                    }
                }
                // Stamped on every loaded state, whether or not a dialog was shown.
                fragment.homeViewModel.lastLoadTime = System.currentTimeMillis()
            }
            else -> {
                // The rating dialog's answer: true opens the store page for the running app's
                // package, and false routes the dialog_not_open string through DeepLinkRouter when
                // it has text.
                val accepted = data as Boolean
                if (accepted) {
                    val activity = AndroidUtils.currentActivity()
                    val packageName = AndroidUtils.currentActivity().packageName
                    AppUtils.openPlayStore(activity, packageName)
                } else {
                    val fail: String = fragment.getString(R.string.dialog_not_open)
                    if (fail?.isNotEmpty() == true)
                        DeepLinkRouter.open(fail, null, false, 0, EventBus.getDefault())
                }
            }
        }

        return Unit
    }
}
