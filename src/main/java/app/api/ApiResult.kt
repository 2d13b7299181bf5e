package app.api

import app.status.ResultStatus

/**
 * Pairs a status with a nullable payload.
 */
data class ApiResult<out T>(val status: ResultStatus, val data: T?)
