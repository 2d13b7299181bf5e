/*
 * Draws a Code 128 barcode into a BitMatrix, widening each module to a whole number of columns and
 * adding a quiet zone on both sides. The same class also looks up package signatures and acts as
 * an analytics logger that drops events. HtmlTagHandler uses its bare instances as list-start
 * marks.
 */
package app.recycler

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import kotlin.math.max

internal class PlatformHelper : Writer, AnalyticsEventLogger {
    override fun encode(contents: String, format: BarcodeFormat?, width: Int, height: Int): BitMatrix {
        return encode(contents, format, width, height, null)
    }

    override fun encode(contents: String, format: BarcodeFormat?, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(!(width < 0 || height < 0)) { "Negative size is not allowed. Input: ${width}x$height" }

        // The quiet zone width in columns on each side is 2 unless a MARGIN hint gives another,
        // which is parsed from its text form.
        var quietZone = 2
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            quietZone = hints[EncodeHintType.MARGIN].toString().toInt()
        }

        val encode = Code128Writer().encode(contents, null)
        val matrixWidth = encode.size

        // The width is rounded to a multiple of the module count, with at least one column per
        // module. For 68 modules, width 200 gives 136, width 50 gives 68, and width exactly 68
        // gives 136.
        val outputWidth = (if (width > matrixWidth) width / matrixWidth else width / matrixWidth + 1) * matrixWidth
        // A height of 0 still yields one row.
        val outputHeight = max(1, height)

        val multiple = outputWidth / matrixWidth

        val output = BitMatrix(quietZone * 2 + outputWidth, outputHeight)
        var outputX = quietZone
        for (inputX in 0 until matrixWidth) {
            if (encode[inputX]) {
                // Each dark module fills multiple columns for the full height, while light modules
                // only advance outputX.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            outputX += multiple
        }
        return output
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The event is ignored; a debug line is written only when that log level is enabled.
     */
    override fun logEvent(name: String, params: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }
}
