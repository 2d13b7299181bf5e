package app.ui.popup

import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import app.api.ApiResult
import app.compat.CutoutModeCompat
import app.log.LogPrinter
import app.status.ResultStatus
import java.util.LinkedHashSet
import razerdp.basepopup.e_2
import razerdp.basepopup.w_2

class PopupCutoutHelper : w_2 {
    constructor() {
        LinkedHashSet<Any>(20)
    }

    constructor(kind: Int)

    override fun a(lp: ViewGroup.LayoutParams?, helper: e_2?) {
        val params = (lp as? WindowManager.LayoutParams) ?: return
        if (helper == null) return
        // On API 28 and above the popup copies the host activity's display-cutout mode, so both
        // lay out around the cutout the same way.
        if (Build.VERSION.SDK_INT >= 28) {
            val activity = helper.r.u
            if (activity != null) {
                CutoutModeCompat.apply(params, activity.window.attributes.layoutInDisplayCutoutMode)
            }
        }
        val flags = helper.x
        // Runs only when bit 8 of the helper flags is set, the case the log labels as covering the
        // status bar.
        if (flags and 8 != 0) {
            LogPrinter.print(1, "WindowManagerProxy", "applyHelper  >>>  覆盖状态栏")
            if (Build.VERSION.SDK_INT >= 28) {
                when (helper.b()) {
                    48, 80 -> razerdp.basepopup.b_2.c(params)
                    else -> Unit
                }
            }
        }
        // These flags are added on every call, after the cutout handling, and are never cleared
        // here.
        params.flags = params.flags or 0x2000300
    }

    companion object {
        @JvmStatic
        fun error(code: Int, message: String): ApiResult {
            val status = ResultStatus.ERROR
            status.code = code
            status.message = message
            return ApiResult(status, null)
        }

        @JvmStatic
        fun loading(): ApiResult {
            val status = ResultStatus.LOADING
            status.code = 0
            status.message = ""
            return ApiResult(status, null)
        }
    }
}
