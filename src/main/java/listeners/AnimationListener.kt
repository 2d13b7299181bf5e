package listeners

import android.animation.Animator
import android.view.View

/**
 * Runs [onEnd] once the animation of [view] has played to its end; a cancelled animation also
 * ends, so the callback still runs.
 */
class AnimationListener(private val onEnd: () -> Unit, private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
