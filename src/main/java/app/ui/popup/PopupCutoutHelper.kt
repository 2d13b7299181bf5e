/*
 * Builds ApiResult values with no data for the error and loading states; the companion functions
 * are @JvmStatic, so Java callers reach them on the class.
 */
package app.ui.popup

import app.api.ApiResult
import app.status.ResultStatus
import java.util.LinkedHashSet

class PopupCutoutHelper {
    constructor() {
        LinkedHashSet<Any>(20)
    }

    constructor(kind: Int)

    companion object {
        @JvmStatic
        fun error(code: Int, message: String): ApiResult<Nothing> {
            val status = ResultStatus.ERROR
            status.code = code
            status.message = message
            return ApiResult(status, null)
        }

        @JvmStatic
        fun loading(): ApiResult<Nothing> {
            val status = ResultStatus.LOADING
            status.code = 0
            status.message = ""
            return ApiResult(status, null)
        }
    }
}
