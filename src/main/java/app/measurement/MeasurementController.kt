/*
 * Wraps callback-based MeasurementManager calls as suspend functions in an abstract base whose
 * methods subclasses may override. Where a method calls the manager, it suspends in
 * suspendCancellableCoroutine and gives the manager an executor plus an OutcomeReceiver built from
 * the continuation. The coroutine then resumes with the reported result, or throws the reported
 * error. The only state is the manager passed to the constructor.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.SourceRegistrationRequest
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import concurrent.DispatchExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns MeasurementManager callbacks into suspend functions. Each call passes a new
 * DispatchExecutor(1) and an OutcomeReceiver that resumes the waiting coroutine.
 */
abstract class MeasurementController(val measurementManager: MeasurementManager) {

    open suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    /**
     * Returns the Int that the manager reports as the measurement API status; an error the manager
     * reports is thrown from this call instead.
     */
    open suspend fun getApiStatus(): Int {
        return suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus(DispatchExecutor(1), cont.asOutcomeReceiver())
        }
    }

    /**
     * A null input event is passed to registerSource as it is. The result is typed Any and
     * discarded, so the caller only learns of completion or failure.
     */
    open suspend fun registerSourceEvent(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(uri, inputEvent, DispatchExecutor(1), cont.asOutcomeReceiver())
        }
    }

    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest){
        coroutineScope {
            throw NullPointerException()
        }
    }

    /**
     * As with registerSourceEvent, the result value is dropped and only success or a thrown error
     * reaches the caller.
     */
    open suspend fun registerTrigger(uri: Uri){
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(uri, DispatchExecutor(1), cont.asOutcomeReceiver())
        }
    }

    open suspend fun deleteRegistrations(request: DeletionRequest){
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    open suspend fun deleteAllRegistrations(request: SourceRegistrationRequest){
        suspendCancellableCoroutine<Unit> { cont ->
            val manager = measurementManager
            throw NullPointerException()
        }
    }

}
