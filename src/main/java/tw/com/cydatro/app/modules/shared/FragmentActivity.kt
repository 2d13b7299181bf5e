/*
 * Hosts one navigation graph, picked by intent extras, inside a single NavHostFragment, and
 * controls how the screen closes. onContentReady reads the extras, reuses or creates the host
 * tagged with the graph id, and on a fresh host navigates to an optional destination. finish()
 * reads the returnToMain and animationName fields that onContentReady sets, so it must follow that
 * call to see the extras. dispatchTouchEvent separately hides the keyboard when a tap lands
 * outside the focused text field.
 */
package tw.com.cydatro.app.modules.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import applog.AppLog
import app.color.cam16.BindingConfig
import app.collect.ComponentActivityBase
import app.collect.PlaceholderViewModel
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.main.MainActivity
import support.StatusBarHelper

class FragmentActivity : ComponentActivityBase() {
    /**
     * Set from the "init_id" extra. When true, finish() starts MainActivity before closing this
     * screen.
     */
    private var returnToMain: Boolean = false
    /**
     * Chooses the exit transition in finish(): "slide" or "popup", and any other value adds none.
     * If finish() runs before the extra is read, for example on a bad graph id, the default
     * "slide" applies.
     */
    private var animationName: String = "slide"

    private val viewModel: PlaceholderViewModel by viewModels()

    /**
     * The event is never consumed here; it always reaches super after the optional keyboard
     * hiding.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v != null && v is EditText) {
                val location = IntArray(2)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width

                // The bounds are strict, so a touch exactly on an edge counts as outside. For
                // example, a field at (40,300) sized 200x60 keeps a tap at (100,330) but not one
                // at (100,370).
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    // 隱藏鍵盤
                    val token: IBinder? = v.windowToken
                    // A detached field has no window token; then only its focus is cleared.
                    if (token != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(token, 2)
                    }

                    if (v.hasFocus()) {
                        v.clearFocus()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        if (!returnToMain) super.finish()
        else {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
            // of stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            super.finish()
        }

        // This runs after both branches, so its transition is the last one requested.
        if (animationName == "slide") this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        else if (animationName == "popup") this.overridePendingTransition(R.anim.slide_hold, R.anim.slide_out_bottom)
    }

    override fun getBindingConfig() = BindingConfig(2131492892, viewModel)

    /**
     * Requires a positive graph_id; otherwise the activity closes before any other extra is read.
     */
    override fun onContentReady() {
        //處理 Intent
        val graphId = intent.getIntExtra("graph_id", 0)
        val fragmentId = intent.getIntExtra("fragment_id", 0)
        if (graphId <= 0) { finish(); return }
        returnToMain = intent.getBooleanExtra("init_id", false)
        animationName = intent.getStringExtra("animation_id") ?: "slide"

        StatusBarHelper.setup(this, null, findViewById(R.id.status_view))

        val fm = supportFragmentManager
        val tag = "activity_fragment_$graphId"
        // Looking the host up by tag reuses one restored after recreation, so the graph is never
        // added twice.
        var fragment = fm.findFragmentByTag(tag) as NavHostFragment?
        val restored = fragment != null

        if (fragment != null) AppLog.logger.log("$tag exist")
        else {
            AppLog.logger.log("$tag don't exist, creating new one")

            // NavHostFragment reads its graph id from this argument key when it is created.
            val args = if (graphId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) } else null
            fragment = NavHostFragment()
            if (args != null) fragment.arguments = args

            fm.beginTransaction()
                .add(R.id.navigation_container, fragment, tag)
                .commitNow()
        }

        // Only a freshly created host navigates; a restored host keeps its own back stack. A
        // fragment_id of 0 or less leaves the graph at its start destination.
        if (fragmentId > 0 && !restored) {
            val navController = NavHostFragment.findNavController(fragment)

            // Only navigate when the graph knows the requested destination
            val graph = navController.graph
            if (graph.findNode(fragmentId) != null) {
                navController.navigate(fragmentId, null, null)
            }
        }
    }
}
