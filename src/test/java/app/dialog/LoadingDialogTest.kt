/*
 * Shows a loading dialog once with a message and once with none. It checks that the message view
 * shows the given text or, for null, the layout's default text.
 */
package app.dialog

import android.app.Activity
import android.app.Application
import android.widget.TextView
import app.resources.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds and shows the dialog on a set-up activity, then reads its message view, looked up by
     * ViewIds.tv_message in the dialog's own window.
     */
    private fun shownMessage(message: String?): String {
        val dialog = LoadingDialog(activity, message).apply { show() }
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(ViewIds.tv_message)!!.text.toString()
    }

    @Test
    fun showsItsMessageOrTheLayoutsDefaultText() {
        assertEquals("正在送出訂單", shownMessage("正在送出訂單"))
        assertEquals(activity.getString(R.string.text_loading), shownMessage(null))
    }
}
