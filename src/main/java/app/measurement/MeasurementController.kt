package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.callback.ContinuationCallback
import concurrent.DispatchExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns MeasurementManager callbacks into suspend functions. Each call passes a new
 * DispatchExecutor(1) and a ContinuationCallback that resumes the waiting coroutine.
 */
abstract class MeasurementController(val measurementManager: MeasurementManager) {

    open suspend fun registerWebSource(request: IdNameable) {
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    /**
     * Suspends until the manager delivers the status. No cancellation handler is registered, so
     * cancelling the coroutine leaves the request with the manager.
     */
    open suspend fun getApiStatus(): Int {
        return suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus(DispatchExecutor(1), ContinuationCallback(cont))
        }
    }

    /**
     * A null inputEvent is passed to registerSource unchanged.
     */
    open suspend fun registerSourceEvent(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Unit> { cont ->
            measurementManager.registerSource(uri, inputEvent, DispatchExecutor(1), ContinuationCallback(cont))
        }
    }

    open suspend fun registerWebTrigger(request: TriggerRequest){
        coroutineScope {
            throw NullPointerException()
        }
    }

    open suspend fun registerTrigger(uri: Uri){
        suspendCancellableCoroutine<Unit> { cont ->
            measurementManager.registerTrigger(uri, DispatchExecutor(1), ContinuationCallback(cont))
        }
    }

    open suspend fun deleteRegistrations(request: DeleteRequest){
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    open suspend fun deleteAllRegistrations(request: DeleteAllRequest){
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

}
