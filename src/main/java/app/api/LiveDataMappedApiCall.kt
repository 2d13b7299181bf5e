/*
 * Runs one request inside a LiveData builder and emits loading, then either SUCCESS with the
 * response data passed through a Transformer, or an error result. The LiveDataMappedApiCall class
 * holds the request, mapper and error handler as a suspend function on the scope, so it can be
 * handed to a liveData builder. Its invoke casts what block returns to ApiResponse and passes that
 * to liveDataMappedApiCall.
 */
package app.api

import androidx.lifecycle.LiveDataScope
import retrofit2.HttpException
import app.remote.base.PagingRepository
import app.status.ResultStatus
import app.ui.popup.PopupCutoutHelper
import net.dornelor.library.core.api.ApiResponse

suspend fun <ListModel>LiveDataScope<ApiResult<*>>.liveDataMappedApiCall(
    block: suspend () -> ApiResponse<*>,
    mapper: Transformer,
    errorHandler: PagingRepository
) {
    try {
        emit(PopupCutoutHelper.loading())
        val response = block()
        when (response.code) {
            200 -> {
                // The mapper runs only for code 200. If it throws, the catch emits an error after
                // loading: code 500 for an HttpException, code 10 otherwise.
                val list = mapper.transform(response.data)
                ResultStatus.SUCCESS.code = 200
                ResultStatus.SUCCESS.message = ""
                emit(ApiResult(ResultStatus.SUCCESS, list))
            }
            else -> {
                emit(
                    PopupCutoutHelper.error(response.code, response.message)
                )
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
        emit(
            PopupCutoutHelper.error(code, errorMessage)
        )
    }
}

/**
 * The block of a liveData builder: runs [block] and emits LOADING, then its payload passed
 * through [mapper] or the error.
 */
class LiveDataMappedApiCall(
    private val block: suspend () -> Any?,
    private val mapper: Transformer,
    private val errorHandler: PagingRepository,
    private val continuation: Any?
) : suspend (LiveDataScope<ApiResult<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<*>>) =
        scope.liveDataMappedApiCall<Any?>({ block() as ApiResponse<*> }, mapper, errorHandler)
}
