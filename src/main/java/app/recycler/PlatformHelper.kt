package app.recycler

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import com.facebook.soloader.D_2
import com.facebook.soloader.x_2
import com.facebook.soloader.y_2
import razerdp.basepopup.w_2
import java.io.File
import java.util.EnumMap
import kotlin.math.max

internal class PlatformHelper : a4.c_2, P1.b_2, i3.a_2, w_2 {
    /**
     * @param layoutParams - параметры окна PopupView
     * @param popupWindow  - текущее всплывающее окно
     */

    override fun a(layoutParams: ViewGroup.LayoutParams?, popupWindow: razerdp.basepopup.e_2?) {
        // Only window layout params of a live popup are adjusted; anything else is left as it is.
        if (layoutParams is WindowManager.LayoutParams && popupWindow != null) {
            // layoutInDisplayCutoutMode exists from API 28, so the popup copies the activity's
            // cutout mode only there.
            if (Build.VERSION.SDK_INT >= 28) {
                val activity = popupWindow.r.u
                if (activity != null) {
                    L.c_2.r(layoutParams, activity.window.attributes.layoutInDisplayCutoutMode)
                }
            }
            val fitInsetsTypes = layoutParams.fitInsetsTypes
            if (popupWindow.x and 8 != 0) {
                y6.a_2.c(1, "WindowManagerProxy", "applyHelper  >>>  覆盖状态栏")
                if (Build.VERSION.SDK_INT >= 28) {
                    val gravity = popupWindow.b()
                    // 48 and 80 are Gravity.TOP and Gravity.BOTTOM. The match is exact, so a
                    // combined gravity such as TOP or CENTER_HORIZONTAL is not handled here.
                    if (gravity == 48 || gravity == 80) {
                        razerdp.basepopup.b_2.c(layoutParams)
                    }
                }
            }
            // Status and navigation bar bits are cleared, so the popup is not inset by them. Other
            // inset types are kept.
            layoutParams.fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.statusBars().inv() and WindowInsets.Type.navigationBars().inv()
        }
    }

    override fun b(contents: String, format: a4.a_2?, width: Int, height: Int, hints: EnumMap<*, *>): b4.b_2 {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(!(width < 0 || height < 0)) { "Negative size is not allowed. Input: ${width}x$height" }

        var quietZone = 2
        if (hints.containsKey(a4.b_2.MARGIN)) {
            // The margin hint is parsed through toString(), so a non-numeric value throws
            // NumberFormatException.
            quietZone = hints[a4.b_2.MARGIN].toString().toInt()
        }

        val encode = d4.b_2().a(contents, null)
        val matrixWidth = encode.size

        // Width is rounded to a whole multiple of the module count. With 95 modules, width 300
        // gives 3 * 95 = 285 and width 50 gives 95. Width exactly 95 is not greater, so it gives
        // 190.
        val outputWidth = (if (width > matrixWidth) width / matrixWidth else width / matrixWidth + 1) * matrixWidth
        // A zero height still yields a one-pixel-high bar.
        val outputHeight = max(1, height)

        val multiple = outputWidth / matrixWidth

        val output = b4.b_2(quietZone * 2 + outputWidth, outputHeight)
        var outputX = quietZone
        // Each true module becomes a stripe multiple pixels wide over the full height, starting
        // after the left quiet zone.
        for (inputX in 0 until matrixWidth) {
            if (encode[inputX]) {
                output.b(outputX, 0, multiple, outputHeight)
            }
            outputX += multiple
        }
        return output
    }

    override fun c(exception: UnsatisfiedLinkError, sources: Array<x_2>): Boolean {
        val library = (exception as? com.facebook.soloader.w_2)?.r
        Log.e(
            "SoLoader", "Waiting on SoSources due to $exception" +
            (if (library == null) "" else ", retrying for specific library $library")
        )
        // Each D_2 source is waited on by taking and closing its dso_lock file. A lock failure is
        // only logged, and the method always returns true.
        for (soSource in sources) {
            if (soSource is D_2) {
                val unpackingSoSource: com.facebook.soloader.e_2 = soSource
                Log.e("SoLoader", "Waiting on SoSource ${soSource.b()}")
                val soDirectory = unpackingSoSource.a
                val lockFile = File(soDirectory, "dso_lock")
                try {
                    y_2.d(soDirectory, lockFile).close()
                } catch (e: Exception) {
                    Log.e(
                        "fb-UnpackingSoSource",
                        "Encountered exception during wait for unpacking trying to acquire file lock for " +
                            unpackingSoSource.javaClass.name + " (" + soDirectory + "): ",
                        e
                    )
                }
            }
        }
        return true
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // NameNotFoundException from getPackageInfo propagates to the caller.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The breadcrumb is ignored; a debug line is written only when that log level is enabled.
     */
    override fun g(breadcrumb: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }
}
