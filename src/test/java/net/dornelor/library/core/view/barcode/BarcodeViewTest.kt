/*
 * Draws Code 128 and QR codes into image views, then checks sizes, pixels, and when the image is
 * cleared or kept. Code128View draws once it has both a code and a laid-out size; QrCodeView draws
 * at a fixed size as soon as it gets a code.
 */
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tw.com.cydatro.app.AppGlobals

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeViewTest {
    /**
     * The app-wide context is stored when the test's context is taken, before any view is built.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>().also { AppGlobals.context = it }

    private val ImageView.bitmap: Bitmap? get() = (drawable as? BitmapDrawable)?.bitmap

    @Test
    fun code128DrawsTheCodeAcrossTheLaidOutView() {
        val view = Code128View(context, null)
        view.setCode("2000123456789")
        // An odd width: 301 / 123 is about 2.45, so each module rounds down to two whole pixels
        // and the image ends up narrower than the view.
        view.layout(0, 0, 301, 80)

        val bitmap = view.bitmap!!
        // These 13 digits are 123 modules wide in Code 128: two whole pixels each.
        assertEquals(246, bitmap.width)
        assertEquals(80, bitmap.height)
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0))
        // Every Code 128 start code opens with a bar two modules wide (pixels 0 to 3) followed by
        // a space, so pixel 4 is clear.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(4, 0))
    }

    @Test
    fun code128ClearsTheImageWhenTheViewIsTooShortForTheBars() {
        val view = Code128View(context, null)
        view.setCode("2000123456789")
        view.layout(0, 0, 300, 80)

        // Laying the view out again too short clears the image that was drawn at full height.
        view.layout(0, 0, 300, 2)

        assertNull(view.bitmap)
    }

    @Test
    fun code128ClearsTheImageForACodeItCannotEncode() {
        val view = Code128View(context, null)
        view.setCode("2000123456789")
        view.layout(0, 0, 300, 80)

        // Characters outside the Code 128 set make the encoding fail.
        view.setCode("會員2000123456789")

        assertNull(view.bitmap)
    }

    @Test
    fun qrCodeDrawsTheDataAtItsSize() {
        val view = QrCodeView(context, null)
        view.setCode("M0912345678")

        val bitmap = view.bitmap!!
        assertEquals(150, bitmap.width)
        assertEquals(150, bitmap.height)
        // 21 modules of 7 pixels, centred: the finder pattern's corner sits one pixel in.
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
        assertEquals(Color.BLACK, bitmap.getPixel(1, 1))
    }

    @Test
    fun anEmptyCodeKeepsThePreviousImage() {
        val qr = QrCodeView(context, null).apply { setCode("M0912345678") }
        val code128 = Code128View(context, null).apply { setCode("2000123456789"); layout(0, 0, 300, 80) }
        val qrImage = qr.drawable
        val code128Image = code128.drawable

        qr.setCode(null)
        code128.setCode("")

        // A null or empty code changes nothing: the same drawable objects stay in place.
        assertSame(qrImage, qr.drawable)
        assertSame(code128Image, code128.drawable)
    }
}
