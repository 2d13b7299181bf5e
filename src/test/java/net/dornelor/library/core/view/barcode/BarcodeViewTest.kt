package net.dornelor.library.core.view.barcode

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppGlobals

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeViewTest {
    private val context = ApplicationProvider.getApplicationContext<Application>().also { AppGlobals.context = it }

    private val ImageView.bitmap: Bitmap? get() = (drawable as? BitmapDrawable)?.bitmap

    private fun Bitmap.blackPixels(): Int {
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        return pixels.count { it == Color.BLACK }
    }

    @Test
    fun code128DrawsTheCodeAcrossTheLaidOutView() {
        val view = Code128View(context, null)
        view.setCode("2000123456789")
        view.layout(0, 0, 301, 80)

        val bitmap = view.bitmap!!
        // These 13 digits are 123 modules wide in Code 128: two whole pixels each.
        assertEquals(246, bitmap.width)
        assertEquals(80, bitmap.height)
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(4, 0))
    }

    @Test
    fun code128ClearsTheImageWhenTheViewIsTooShortForTheBars() {
        val view = Code128View(context, null)
        view.setCode("2000123456789")
        view.layout(0, 0, 300, 80)

        view.layout(0, 0, 300, 2)

        assertNull(view.bitmap)
    }

    @Test
    fun qrCodeDrawsTheDataAtItsSize() {
        val view = QrCodeView(context, null)
        view.setCode("M0912345678")

        val bitmap = view.bitmap!!
        assertEquals(150, bitmap.width)
        assertEquals(150, bitmap.height)
        assertTrue(bitmap.blackPixels() > 1000)
    }

    @Test
    fun anEmptyCodeKeepsThePreviousImage() {
        val qr = QrCodeView(context, null).apply { setCode("M0912345678") }
        val code128 = Code128View(context, null).apply { setCode("2000123456789"); layout(0, 0, 300, 80) }
        val qrImage = qr.drawable
        val code128Image = code128.drawable

        qr.setCode(null)
        code128.setCode("")

        assertSame(qrImage, qr.drawable)
        assertSame(code128Image, code128.drawable)
    }
}
