package support

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarHelper {
    /**
     * Draws the activity behind a transparent status bar. [statusView] takes the status bar's
     * height, so the content below it starts under the bar; [bottomView] keeps the navigation
     * bar's height as bottom padding. Either view may be null.
     */
    fun setup(activity: Activity, bottomView: View?, statusView: View?) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            statusView?.layoutParams = statusView?.layoutParams?.apply { height = bars.top }
            bottomView?.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, bars.bottom)
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }
}
