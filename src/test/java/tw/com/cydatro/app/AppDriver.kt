package tw.com.cydatro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import razerdp.basepopup.BasePopupInitializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import tw.com.cydatro.app.launcher.LauncherActivity
import java.io.File
import java.time.Duration

/**
 * Plays the user's part against the running app under Robolectric: starts activities as the app
 * asks for them, finishes them as the app finishes them (handing a result back to the activity
 * that asked for it), touches and types on the visible windows, and reads the screen back.
 * While the driver waits for the network the app's timers wait too (only drawing frames move its
 * clock); they run as its time passes in [elapse].
 */
class AppDriver {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val intents = HashMap<ActivityController<out Activity>, Intent>()
    private var toastsBefore = 0

    init {
        newProcess()
        // The user allowed notifications when the app first asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /** Each test is a new process, but the test JVM keeps static state: the process-wide store of shared view models starts empty again, and start-up has not run yet. */
    private fun newProcess() {
        App.viewModelStore.clear()
        app.status.AppStatusManager.instance?.state = -1
    }

    val current: Activity get() = stack.last().get()

    fun launch(activity: Class<out Activity>, intent: Intent? = null): AppDriver {
        // The system starts the manifest's providers before the app; Robolectric only on first use.
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        push(Robolectric.buildActivity(activity, intent).setup(), intent)
        settle()
        return this
    }

    /** Closes the app (every screen finished, the process's state gone, what it stored kept) and opens it again from the launcher. */
    fun restart(): AppDriver {
        act()
        stack.forEach { it.get().finish() }
        dropFinishedActivities()
        newProcess()
        return launch(LauncherActivity::class.java)
    }

    private fun push(controller: ActivityController<out Activity>, intent: Intent?) {
        stack.lastOrNull()?.pause()?.stop()
        stack.add(controller)
        if (intent != null) intents[controller] = intent
    }

    /**
     * Runs the main looper and real time until the app is quiet: network answers arrive here. The
     * app's timers wait, so what it shows for a while (a countdown, a passing message) stays.
     */
    fun settle(millis: Long = 2500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            step(0)
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets [millis] of the app's time pass, as for a user who waits: its delays, timers and
     * animations run, while as much real time passes for the network.
     */
    fun elapse(millis: Long): AppDriver {
        act()
        pass(millis)
        return this
    }

    private fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(left, 40L)
            step(step)
            Thread.sleep(step)
            left -= step
        }
        settle(300)
    }

    private fun step(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        adoptStartedActivities()
        dropFinishedActivities()
    }

    /** A user's step begins: a toast shown before it is gone. */
    private fun act() {
        toastsBefore = ShadowToast.shownToastCount()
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
                push(Robolectric.buildActivity(cls, intent).setup(), intent)
            }
        }
    }

    private fun dropFinishedActivities() {
        var dropped = false
        var result: Pair<Intent, Activity>? = null
        for (controller in stack.toList()) {
            if (controller.get().isFinishing) {
                val top = controller === stack.last()
                if (top) controller.pause()
                controller.stop().destroy()
                stack.remove(controller)
                val intent = intents.remove(controller)
                if (top && intent != null && requestCode(intent) >= 0) result = intent to controller.get()
                dropped = dropped || top
            }
        }
        if (dropped && stack.isNotEmpty()) {
            val below = stack.last().start()
            result?.let { (intent, activity) ->
                shadowOf(below.get()).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            below.resume()
        }
    }

    /** The request code the app started [intent] with, -1 when it asked for no result. */
    private fun requestCode(intent: Intent): Int = runCatching {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        val entry = ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(instrumentation, intent)
        entry.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(entry)
    }.getOrDefault(-1)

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

    /**
     * A view by id name, else by its exact text, hint (a field's own or its TextInputLayout's) or
     * content description, else by text that contains the given text; the top window's first, one
     * of some size first. A [field] is a view that takes text.
     */
    fun find(target: String, field: Boolean = false): View? {
        val shown = windows().reversed().flatMap { visible(it) }
        val id = current.resources.getIdentifier(target, "id", current.packageName)
        if (id != 0) shown.firstOrNull { it.id == id }?.let { return it }
        val texts = shown.filterIsInstance<TextView>().filter { !field || it is EditText }.sortedBy { if (it.width > 0 && it.height > 0) 0 else 1 }
        return texts.firstOrNull { it.text?.toString() == target }
            ?: texts.firstOrNull { hint(it)?.toString() == target }
            ?: shown.firstOrNull { !field && it.contentDescription?.toString() == target }
            ?: texts.firstOrNull { it.text?.toString()?.contains(target) == true }
    }

    /**
     * Touches the view at its centre, or the link of that text inside it, as a finger does: the
     * touch goes through the window that holds the view. A view partly off the screen is scrolled
     * in first; one that the layout leaves no room is clicked.
     */
    fun tap(target: String): AppDriver {
        act()
        val view = find(target) ?: error("nothing on screen is called \"$target\"\n" + screen())
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        if (!view.getLocalVisibleRect(shown) || shown.isEmpty) {
            // A layout that leaves the view no room on the screen: it is clicked as before, and said so.
            println("note: \"$target\" has no room on the screen; clicked without a touch")
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            checkNotNull(clickable) { "\"$target\" is not tappable" }.performClick()
            settle()
            return this
        }
        var x = shown.exactCenterX()
        var y = shown.exactCenterY()
        val text = (view as? TextView)?.text
        val start = text?.indexOf(target) ?: -1
        if (text is Spanned && start >= 0 && view.layout != null &&
            text.getSpans(start, start + target.length, ClickableSpan::class.java).isNotEmpty()) {
            val middle = start + target.length / 2
            val line = view.layout.getLineForOffset(middle)
            x = view.layout.getPrimaryHorizontal(middle) + view.totalPaddingLeft - view.scrollX
            y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop - view.scrollY
        }
        touch(view, x, y)
        settle()
        return this
    }

    /** A touch, down and then up, at the point [x], [y] of [view], given to the window that holds it. */
    fun touch(view: View, x: Float, y: Float) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, location[0] + x, location[1] + y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Scrolls the screen's list, most of a screen at a time, until [target] is on it, and then fully
     * into view: down to its end, then back up to its top, then each row on screen that scrolls
     * sideways, to its end and back.
     */
    fun scroll(target: String): AppDriver {
        act()
        for ((dx, dy) in listOf(0 to 1, 0 to -1, 1 to 0, -1 to 0)) {
            val lists = views(windows().last()).filter { it.isShown && if (dy != 0) it.canScrollVertically(dy) else it.canScrollHorizontally(dx) }
            for (list in if (dy != 0) listOfNotNull(lists.maxByOrNull { it.height }) else lists) for (i in 0 until 40) {
                find(target)?.let { view ->
                    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                    settle(300)
                    return this
                }
                if (!(if (dy != 0) list.canScrollVertically(dy) else list.canScrollHorizontally(dx))) break
                if (list is AbsListView) list.scrollListBy(dy * list.height * 2 / 3) else list.scrollBy(dx * list.width * 2 / 3, dy * list.height * 2 / 3)
                settle(500)
            }
        }
        error("scrolling does not reach \"$target\"\n" + screen())
    }

    /** Opens the overflow menu of the toolbar on screen by its button. */
    fun menu(): AppDriver {
        act()
        val more = current.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)
        val button = views().lastOrNull { it.isShown && it.contentDescription?.toString() == more }
            ?: error("no overflow menu on screen\n" + screen())
        touch(button, button.width / 2f, button.height / 2f)
        settle(500)
        return this
    }

    /** Types [text] into the field named [target], or without one into the field that has focus. */
    fun type(target: String?, text: String): AppDriver {
        act()
        val view = if (target == null) focused() else find(target, field = true) as? EditText ?: error("no field \"$target\"\n" + screen())
        view.requestFocus()
        view.setText(text)
        // Typing takes the user a moment of the app's time.
        pass(200)
        return this
    }

    /** The field that has focus, in the top window that has one, else the one field on screen. */
    private fun focused(): EditText = windows().reversed().firstNotNullOfOrNull { it.findFocus() as? EditText }
        ?: views().filterIsInstance<EditText>().singleOrNull { it.isShown } ?: error("no field has focus\n" + screen())

    /** Types the code of the last SMS that the stub server sent to [mobile], as the phone's user reads it, into the field that has focus. */
    fun sms(mobile: String): AppDriver {
        val sms = StubServer.call("GET", "/__test/sms?mobile=$mobile")
        return type(null, com.google.gson.JsonParser.parseString(sms).asJsonObject["data"].asJsonObject["code"].asString)
    }

    /**
     * Holds the microphone button on screen (record_button) while the phone's speech recogniser
     * hears [words], then lets go.
     */
    fun say(words: String): AppDriver {
        act()
        val mic = views().lastOrNull { it.isShown && it.id == R.id.record_button } ?: error("no microphone on screen\n" + screen())
        val location = IntArray(2)
        mic.getLocationInWindow(location)
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, location[0] + mic.width / 2f, location[1] + mic.height / 2f, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            mic.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
            if (action == MotionEvent.ACTION_DOWN) shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                .triggerOnResults(android.os.Bundle().apply { putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })
        }
        settle(1000)
        return this
    }

    /** Presses the keyboard's action key (search, next, done ...) of the field that has focus. */
    fun enter(): AppDriver {
        act()
        // The keyboard shows the action that the field asks for, and sends it through the field's connection.
        val info = EditorInfo()
        val connection = focused().onCreateInputConnection(info)
        connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle()
        return this
    }

    /**
     * Touches the spinner that offers the option, opens its list and taps the option's row. A test
     * sets robolectric.useRealSpinnerSelection, so that the pick reports the row's view as on a device.
     */
    fun choose(option: String): AppDriver {
        act()
        fun label(item: Any?) = (item as? app.entity.NamedEntity)?.name ?: item.toString()
        val spinner = views().filterIsInstance<android.widget.Spinner>().firstOrNull { it.isShown &&
            (0 until it.count).any { i -> label(it.getItemAtPosition(i)) == option } } ?: error("no list offers \"$option\"\n" + screen())
        val index = (0 until spinner.count).first { label(spinner.getItemAtPosition(it)) == option }
        spinner.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        spinner.performClick()
        settle(300)
        val list = views().filterIsInstance<android.widget.ListView>().last()
        list.performItemClick(list.getChildAt(index - list.firstVisiblePosition), index, list.adapter.getItemId(index))
        settle()
        return this
    }

    /** As a logged-out member: the member tab's notices need a login, whose flow opens half a second later. */
    fun openLogin(): AppDriver = tap("navigation_member").tap("tb_cart").elapse(600)

    /** Opens an app link in the main screen's navigation, the way the app's own storeapp:// links open. */
    fun openLink(link: String, millis: Long = 3000): AppDriver {
        act()
        val host = (current as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as androidx.navigation.fragment.NavHostFragment
        host.navController.navigate(android.net.Uri.parse(link))
        settle(millis)
        return this
    }

    /** The system's back: it goes to the top window that takes keys, so an open dialog or popup closes first. */
    fun back(): AppDriver {
        act()
        val top = windows().lastOrNull { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        if (top != null && top !== current.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else when (val activity = current) {
            is androidx.activity.ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            else -> @Suppress("DEPRECATION") activity.onBackPressed()
        }
        settle()
        return this
    }

    /** The hint a field shows: its own (which a TextInputEditText reports as its layout's), else its TextInputLayout's. */
    private fun hint(view: TextView): CharSequence? = view.hint ?: TextView::class.java.getDeclaredField("mHint").apply { isAccessible = true }.get(view) as CharSequence?
        ?: generateSequence(view.parent) { it.parent }.takeIf { view is EditText }?.filterIsInstance<TextInputLayout>()?.firstOrNull()?.hint

    private fun visible(view: View): List<View> {
        if (!view.isShown) return emptyList()
        val out = arrayListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += visible(view.getChildAt(i))
        return out
    }

    /** Every view of every window, shown or not, in window order. */
    fun views(): List<View> = windows().flatMap { views(it) }

    /** The texts on screen, last a toast shown since the user's last step began. */
    fun texts(): List<String> = windows().flatMap { visible(it) }.filterIsInstance<TextView>()
        .mapNotNull { v -> v.text?.toString()?.takeIf { it.isNotBlank() } ?: hint(v)?.toString()?.takeIf { it.isNotBlank() } } + shownToast()

    private fun shownToast(): List<String> =
        if (ShadowToast.shownToastCount() > toastsBefore && !shadowOf(ShadowToast.getLatestToast()).isCancelled)
            listOfNotNull(ShadowToast.getTextOfLatestToast()) else emptyList()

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
