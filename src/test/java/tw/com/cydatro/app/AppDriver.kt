package tw.com.cydatro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.Robolectric
import razerdp.basepopup.BasePopupInitializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Plays the user's part against the running app under Robolectric: starts activities as the app
 * asks for them, finishes them as the app finishes them, taps and types on the visible windows,
 * and reads the screen back.
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()

    init {
        // Each test is a new process, but the test JVM keeps static state: the process-wide store
        // of shared view models starts empty again, and start-up has not run yet.
        App.viewModelStore.clear()
        app.status.AppStatusManager.instance?.state = -1
    }

    val current: Activity get() = stack.last().get()

    fun launch(activity: Class<out Activity>, intent: Intent? = null): AppDriver {
        // The system starts the manifest's providers before the app; Robolectric only on first use.
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        push(Robolectric.buildActivity(activity, intent).setup())
        settle()
        return this
    }

    private fun push(controller: ActivityController<out Activity>) {
        stack.lastOrNull()?.pause()?.stop()
        stack.add(controller)
    }

    /** Runs the main looper and real time until the app is quiet: network answers arrive here. */
    fun settle(millis: Long = 2500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            adoptStartedActivities()
            dropFinishedActivities()
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun adoptStartedActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Activity>
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.reversed().forEach { it.get().finish() }
                dropFinishedActivities()
            }
            val existing = stack.indexOfFirst { it.get().javaClass == cls }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && existing >= 0) {
                stack.drop(existing + 1).reversed().forEach { it.get().finish() }
                dropFinishedActivities()
                stack[existing].newIntent(intent)
            } else {
                push(Robolectric.buildActivity(cls, intent).setup())
            }
        }
    }

    private fun dropFinishedActivities() {
        var dropped = false
        for (controller in stack.toList()) {
            if (controller.get().isFinishing) {
                val top = controller === stack.last()
                if (top) controller.pause()
                controller.stop().destroy()
                stack.remove(controller)
                dropped = dropped || top
            }
        }
        if (dropped && stack.isNotEmpty()) stack.last().start().resume()
    }

    /** The root views of every window, the activity's first and the top one last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).filter { it.isShown }
        return views.filter { it.context.findActivity() === current || it === current.window.decorView }
            .sortedBy { if (it === current.window.decorView) 0 else 1 }
    }

    private fun android.content.Context.findActivity(): Activity? {
        var context = this
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** A view by id name, else by its exact text or hint, else by text that contains the given text. */
    fun find(target: String): View? {
        val roots = windows().reversed()
        val id = current.resources.getIdentifier(target, "id", current.packageName)
        if (id != 0) roots.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }?.let { return it }
        val texts = roots.flatMap { visible(it) }.filterIsInstance<TextView>()
        return texts.firstOrNull { it.text?.toString() == target }
            ?: texts.firstOrNull { it.hint?.toString() == target }
            ?: texts.firstOrNull { it.text?.toString()?.contains(target) == true }
    }

    fun tap(target: String): AppDriver {
        var view: View? = find(target) ?: error("nothing on screen is called \"$target\"\n" + screen())
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "\"$target\" is not tappable" }.performClick()
        settle()
        return this
    }

    fun type(target: String, text: String): AppDriver {
        val view = find(target) as? EditText ?: error("no field \"$target\"\n" + screen())
        view.requestFocus()
        view.setText(text)
        settle(500)
        return this
    }

    /**
     * Touches the spinner that offers the option, opens its list and taps the option's row. A test
     * sets robolectric.useRealSpinnerSelection, so that the pick reports the row's view as on a device.
     */
    fun choose(option: String): AppDriver {
        val spinner = views().filterIsInstance<android.widget.Spinner>().first { it.isShown &&
            (0 until it.count).any { i -> (it.getItemAtPosition(i) as app.entity.NamedEntity).name == option } }
        val index = (0 until spinner.count).first { (spinner.getItemAtPosition(it) as app.entity.NamedEntity).name == option }
        spinner.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.performClick()
        settle(300)
        val list = views().filterIsInstance<android.widget.ListView>().last()
        list.performItemClick(list.getChildAt(index - list.firstVisiblePosition), index, list.adapter.getItemId(index))
        settle()
        return this
    }

    /** Opens an app link in the main screen's navigation, the way the app's own storeapp:// links open. */
    fun openLink(link: String, millis: Long = 3000): AppDriver {
        val host = (current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as androidx.navigation.fragment.NavHostFragment
        host.navController.navigate(android.net.Uri.parse(link))
        settle(millis)
        return this
    }

    fun back(): AppDriver {
        when (val activity = current) {
            is androidx.activity.ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            else -> @Suppress("DEPRECATION") activity.onBackPressed()
        }
        settle()
        return this
    }

    private fun visible(view: View): List<View> {
        if (!view.isShown) return emptyList()
        val out = arrayListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += visible(view.getChildAt(i))
        return out
    }

    /** Every view of every window, shown or not, in window order. */
    fun views(): List<View> = windows().flatMap { views(it) }

    fun texts(): List<String> = windows().flatMap { visible(it) }.filterIsInstance<TextView>()
        .mapNotNull { v -> v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.toString()?.takeIf { it.isNotBlank() } }

    /** Every fragment of the current activity, nested ones and hidden ones included. */
    fun fragmentInstances(): List<Fragment> {
        fun walk(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk((current as FragmentActivity).supportFragmentManager)
    }

    fun fragments(): List<String> {
        val out = ArrayList<String>()
        fun walk(manager: FragmentManager, depth: Int) {
            for (fragment: Fragment in manager.fragments) {
                if (!fragment.isVisible) continue
                out += "  ".repeat(depth) + fragment.javaClass.name
                walk(fragment.childFragmentManager, depth + 1)
            }
        }
        (current as? FragmentActivity)?.let { walk(it.supportFragmentManager, 0) }
        return out
    }

    fun screen(): String = buildString {
        append("activity: ").append(current.javaClass.name).append('\n')
        fragments().forEach { append("fragment: ").append(it).append('\n') }
        texts().forEach { append("  | ").append(it.replace('\n', ' ')).append('\n') }
    }

    /** Draws every visible window of the current activity into one PNG. */
    fun snapshot(file: File) {
        val decor = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (window in windows()) {
            val location = IntArray(2)
            window.getLocationOnScreen(location)
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** A view and every view below it. */
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

        /** The texts of a view and of every view below it, shown or not. */
        fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
    }
}
