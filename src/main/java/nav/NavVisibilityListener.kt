/*
 * Slides the activity's bottom navigation in or out as the navigation destination changes, only
 * after startup is done. The activity's isLaunched flag records whether the bar is shown, so each
 * transition animates once and repeated moves between destinations of the same group do nothing.
 * The visibility changes themselves come from NavAnimationListener.
 */
package nav

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import app.databinding.BottomNavBaseBinding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import tw.com.cydatro.app.modules.main.MainActivity

class NavVisibilityListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    /**
     * Kept so that a later show can cancel a hide still in progress.
     */
    private var hideAnimator: ObjectAnimator? = null

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // destinations that show the bottom navigation
            2131296931, 2131296932, 2131296934, 2131296935, 2131296937 -> {
                if (activity.isStartupDone && !activity.isLaunched) {
                    // animate visible
                    val binding = activity.binding!! as BottomNavBaseBinding
                    // Cancelling a running animator also fires its end callback, which sets the
                    // bar GONE; the new show animator's start callback then sets it VISIBLE, so
                    // this order must hold.
                    hideAnimator?.cancel()
                    hideAnimator = null
                    // Slides the bar from one bar height below its place up to its place.
                    ObjectAnimator.ofFloat(
                        binding.navView,
                        "translationY",
                        binding.navView.height.toFloat(), 0f
                    ).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 300L
                        addListener(NavAnimationListener(activity, 1))
                        start()
                    }
                    activity.isLaunched = true
                }
            }

            else -> {
                if (activity.isStartupDone && activity.isLaunched) {
                    // animate hide
                    val binding = activity.binding!! as BottomNavBaseBinding
                    hideAnimator = ObjectAnimator.ofFloat(
                        binding.navView,
                        "translationY",
                        0f, binding.navView.height.toFloat()
                    ).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 300L
                        addListener(NavAnimationListener(activity, 0))
                        start()
                    }
                    activity.isLaunched = false
                }
            }
        }
    }
}
