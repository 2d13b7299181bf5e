package support

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarHelper {
    /**
     * Draws the activity behind a transparent status bar. [statusView] (a spacer or a toolbar)
     * keeps the status bar's height as top padding, so what follows starts below the bar;
     * [bottomView] keeps the navigation bar's height as bottom padding. Either view may be null.
     */
    fun setup(activity: Activity, bottomView: View?, statusView: View?) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            statusView?.setPadding(statusView.paddingLeft, bars.top, statusView.paddingRight, statusView.paddingBottom)
            bottomView?.setPadding(bottomView.paddingLeft, bottomView.paddingTop, bottomView.paddingRight, bars.bottom)
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }
}
