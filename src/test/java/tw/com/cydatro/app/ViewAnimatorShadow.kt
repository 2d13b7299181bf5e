package tw.com.cydatro.app

import android.widget.ViewAnimator
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Runs the phone's own ViewAnimator. Robolectric's shadow keeps the shown child apart from the
 * view's, so a TextSwitcher writes each next text into the child it shows and then hides it.
 */
@Implements(ViewAnimator::class)
class ViewAnimatorShadow : ShadowViewGroup()
