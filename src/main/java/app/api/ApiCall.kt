/*
 * Runs one request and emits two values to a flow: a loading result first, then one ApiResult.
 * That result is SUCCESS with the raw response data when the code is 200. Otherwise it is what
 * PopupCutoutHelper.error builds from the response's code and message, or from a caught exception.
 * Before each success, it writes code 200 and an empty message into the shared
 * ResultStatus.SUCCESS.
 */
package app.api

import retrofit2.HttpException
import app.remote.base.PagingRepository
import app.status.ResultStatus
import app.ui.popup.PopupCutoutHelper
import kotlinx.coroutines.flow.FlowCollector
import net.dornelor.library.core.api.ApiResponse

/**
 * @param errorHandler 以 getErrorMessage 提供 error 時的描述訊息
 */
suspend fun <ListModel>FlowCollector<ApiResult<*>>.apiCall(
    block: suspend () -> ApiResponse<*>, errorHandler: PagingRepository
) {
    emit(PopupCutoutHelper.loading())
    val result: ApiResult<*> = try {
        val response = block()
        // Only exactly 200 counts as success; a 201 or a 404, for example, goes to error with that
        // same code.
        when (response.code) {
            200 -> {
                val list = response.data
                ResultStatus.SUCCESS.code = 200
                ResultStatus.SUCCESS.message = ""
                ApiResult(ResultStatus.SUCCESS, list)
            }
            else -> {
                PopupCutoutHelper.error(response.code, response.message)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other exception gives code 10 with the fixed message; an HttpException gives 500
        // with the handler's text.
        var code = 10
        var errorMessage = "當前網路異常，請稍後再試!"
        when (e) {
            is HttpException -> {
                errorMessage = errorHandler.getErrorMessage(e)
                code = 500
            }
        }
        PopupCutoutHelper.error(code, errorMessage)
    }
    emit(result)
}
