package app.api

import app.status.ResultStatus

/**
 * Pairs a status with a nullable payload.
 */
data class ApiResult<out T>(val status: ResultStatus, val data: T?)

/**
 * Runs [block] with the data when this is a successful result.
 */
inline fun <T> ApiResult<T>.onSuccess(block: (T?) -> Unit) {
    if (status == ResultStatus.SUCCESS) block(data)
}

/**
 * Runs [block] with the status when this is a failed result.
 */
inline fun <T> ApiResult<T>.onError(block: (ResultStatus) -> Unit) {
    if (status == ResultStatus.ERROR) block(status)
}
