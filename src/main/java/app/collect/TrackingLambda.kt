/*
 * Collects API results only to log them: for each emitted result it reads the status code and
 * calls Logger.debug().
 */
package app.collect

import app.log.Logger
import app.api.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class TrackingLambda : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        val tracker = Logger
        val statusCode = result.status.code
        tracker.debug()
    }
}
