/*
 * Opens the carrier setting screen from the carrier screen as member 1 and submits a mobile
 * barcode. A well-formed barcode is saved and shown back on the carrier screen, and a malformed
 * one is stopped before sending with a format error. Both tests start through openSetting, which
 * asserts that the setting fragment is shown.
 */
package tw.com.cydatro.app.modules.member.carrier

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.cydatro.app.AppDriver
import tw.com.cydatro.app.StubServer
import tw.com.cydatro.app.StubServerTest
import tw.com.cydatro.app.launcher.LauncherActivity
import tw.com.cydatro.app.modules.member.carrier.setting.ValsaViaFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CarrierSettingTest : StubServerTest() {

    /** From the carrier screen the member follows the link to the carrier setting screen. */
    private fun openSetting(): AppDriver {
        StubServer.signIn()
        val driver = AppDriver().launch(LauncherActivity::class.java).tap("navigation_member").tap("手機條碼載具")
        val link = driver.find("設定手機條碼或自然人憑證載具") as TextView
        // The link is text inside the TextView, so it is hit with a raw down and up touch just
        // inside the text's padding rather than with the driver's tap.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            link.dispatchTouchEvent(MotionEvent.obtain(time, time, action, link.totalPaddingLeft + 1f, link.totalPaddingTop + 1f, 0))
        }
        driver.settle()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ValsaViaFragment::class.java.name) })
        return driver
    }

    /** A new mobile barcode is saved, and the carrier screen then shows it from the server. */
    @Test
    fun aNewMobileBarcodeIsSaved() {
        val driver = openSetting().tap("手機條碼").type("請輸入手機條碼", "/XYZ9876").tap("確定")

        assertTrue(driver.screen(), "儲存成功" in driver.texts())
        // After 儲存成功 the screen returns to the carrier screen by itself; two seconds of main
        // looper time let that happen before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        driver.settle()
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(CarrierFragment::class.java.name) })
        assertTrue(driver.screen(), "/XYZ9876" in driver.texts())
    }

    /** A barcode without the leading slash fails the barcode rule and is not sent. */
    @Test
    fun aMalformedBarcodeIsNotSent() {
        val driver = openSetting().tap("手機條碼").type("請輸入手機條碼", "XYZ9876").tap("確定")

        // No success message and the setting screen still shown mean the barcode was rejected
        // before any save.
        assertFalse(driver.screen(), "儲存成功" in driver.texts())
        assertTrue(driver.screen(), driver.texts().any { "格式有誤" in it })
        assertTrue(driver.screen(), driver.fragments().any { it.endsWith(ValsaViaFragment::class.java.name) })
    }
}
