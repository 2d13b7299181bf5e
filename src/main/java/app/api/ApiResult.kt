package app.api

import app.status.ResultStatus

/**
 * Pairs a status with an untyped, nullable payload.
 */
data class ApiResult(val status: ResultStatus, val data: Any?)
