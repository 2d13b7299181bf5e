/*
 * Animator listener that shows or hides the bottom navigation view around a slide animation, only
 * once the activity's startup is done: a value of 0 means hide, and any other value means show.
 */
package nav

import android.animation.Animator
import android.view.View
import app.databinding.BottomNavBaseBinding
import tw.com.cydatro.app.modules.main.MainActivity

class NavAnimationListener(private val activity: MainActivity, private val value: Int) :
    Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // A hide sets GONE only at the end, so the bar stays visible while it slides out.
        if (value == 0) {
            if (activity.isStartupDone) {
                val binding = activity.binding!! as BottomNavBaseBinding
                binding.navView.visibility = View.GONE
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (value != 0) {
            if (activity.isStartupDone) {
                val binding = activity.binding!! as BottomNavBaseBinding
                binding.navView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // no implementation
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no implementation
    }
}
