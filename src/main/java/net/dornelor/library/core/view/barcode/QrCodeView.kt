/*
 * Renders a string as a black-on-white QR code bitmap at a fixed size read from layout attributes,
 * not at the view's own size. setCode stores the data and draws at once. A null or empty value, or
 * a size that isn't positive, is stored but leaves the current image unchanged. Encoding uses
 * medium error correction, the ASCII character set and no margin.
 */
package net.dornelor.library.core.view.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.resources.CustomViewAttrs
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

class QrCodeView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var data: String? = null
    private var codeWidth = 200
    private var codeHeight = 200

    init {
        val ta = context.obtainStyledAttributes(attrs, CustomViewAttrs.QrCodeView)
        try {
            // The default of 150 pixels replaces the field's initial 200 whenever the attribute is
            // absent.
            codeWidth =
                ta.getDimensionPixelSize(CustomViewAttrs.QrCodeView_width, 150)
            codeHeight =
                ta.getDimensionPixelSize(CustomViewAttrs.QrCodeView_height, 150)
            // Runs after the size is read, because setCode encodes with codeWidth and codeHeight.
            setCode(ta.getString(CustomViewAttrs.QrCodeView_code))
        } finally {
            ta.recycle()
        }
    }

    fun setCode(data: String?) {
        this.data = data
        if (!data.isNullOrEmpty() && codeWidth > 0 && codeHeight > 0) {
            var bitmap: Bitmap? = null
            val result = try {
                val hits = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
                hits[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
                hits[EncodeHintType.CHARACTER_SET] = CharacterSetECI.ASCII
                hits[EncodeHintType.MARGIN] = 0
                QRCodeWriter().encode(
                    data,
                    BarcodeFormat.QR_CODE,
                    codeWidth,
                    codeHeight,
                    hits
                )
            } catch (ignored: WriterException) {
                // Any encoding error leaves result null, which clears the image below.
                null
            } catch (ignored: IllegalArgumentException) {
                null
            }
            if (result != null) {
                // ZXing may return a matrix larger than requested when the code needs more modules
                // than the size allows, so the matrix's own size is used for the bitmap.
                val iWidth = result.width
                val iHeight = result.height
                val points = IntArray(iWidth * iHeight)
                for (y in 0 until iHeight) {
                    val offset = y * iWidth
                    for (x in 0 until iWidth) {
                        points[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                bitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(points, 0, iWidth, 0, 0, iWidth, iHeight)
            }
            setImageBitmap(bitmap)
        }
    }
}
