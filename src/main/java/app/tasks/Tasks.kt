/*
 * Gathers helpers around Google Play services tasks, plus a few unrelated utilities. The two await
 * methods refuse the main thread and the GoogleApiHandler looper thread, and they return at once
 * for a task that has already finished. Otherwise they block on a latch held by one handler
 * registered for every outcome, then turn the outcome into a value or an exception through
 * getResult. forResult builds completed tasks, which whenAll also returns for an empty input. The
 * remaining methods merge two status LiveData sources, read three ints from a Bundle, lazily
 * create the shared ExecutorConfig and encode an optional Boolean as a byte.
 */
package app.tasks

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import app.args.QuestionHolder
import app.config.ExecutorConfig
import app.dispatch.MultiHandler
import app.recycler.LiveDataCombiner
import app.status.StatusLiveData
import app.viewmodel.ObserverAdapter
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import task.TaskUtils

/**
 * Task helpers, LiveData merging, bundle parsing and Boolean/byte conversion.
 */

object Tasks {
    const val defaultFlagsA = 0
    const val defaultFlagsB = 0
    const val defaultFlagsC = 0

    fun await(task: Task<*>): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Preconditions.checkNotNull(task, "Task must not be null")
        // A task that has already finished returns here without registering any listeners.
        if (task.isComplete()) return getResult(task)
        val handler = MultiHandler(27)
        val executor = TaskUtils.directExecutor
        // One handler listens for success, failure and cancellation; the wait below ends only when
        // the latch it exposes reaches zero.
        task.addOnSuccessListener(executor, handler)
        task.addOnFailureListener(executor, handler)
        task.addOnCanceledListener(executor, handler)
        val value = handler.value
        (value as CountDownLatch).await()
        return getResult(task)
    }

    fun awaitWithTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
        Preconditions.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
        Preconditions.checkNotNull(task, "Task must not be null")
        Preconditions.checkNotNull(unit, "TimeUnit must not be null")
        if (task.isComplete()) return getResult(task)
        val handler = MultiHandler(27)
        val executor = TaskUtils.directExecutor
        task.addOnSuccessListener(executor, handler)
        task.addOnFailureListener(executor, handler)
        task.addOnCanceledListener(executor, handler)
        val value = handler.value
        // await returns false if the time runs out first. With a timeout of 0 it checks the latch
        // once without waiting, so an unfinished task throws TimeoutException at once.
        if (!(value as CountDownLatch).await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getResult(task)
    }

    /**
     * The returned task completes with the callable's return value or with the exception it
     * throws, once the call has run on executor.
     */
    fun callAsync(callable: Callable<*>, executor: Executor): Task<*> {
        Preconditions.checkNotNull(executor, "Executor must not be null")
        return com.google.android.gms.tasks.Tasks.call(executor, callable)
    }

    fun StatusLiveData<*>.mergeLiveData(liveData: StatusLiveData<*>, function: Function2<*, *, *>): MediatorLiveData<Any?> {
        val merged = MediatorLiveData<Any?>()
        // Each source gets its own LiveDataCombiner over both sources and the function, and only
        // the last argument, 0 or 1, differs. As with any MediatorLiveData, the sources are
        // observed only while merged has an active observer.
        merged.addSource(this, ObserverAdapter(LiveDataCombiner(this, liveData, merged, function, 0), 17))
        merged.addSource(liveData, ObserverAdapter(LiveDataCombiner(this, liveData, merged, function, 1), 17))
        return merged
    }

    /**
     * The task is already complete and successful, so listeners added later get value straight
     * away.
     */
    fun forResult(value: Any?): Task<Any?> {
        val task = TaskCompletionSource<Any?>()
        task.setResult(value)
        return task.task
    }

    /**
     * pid and temp default to 0 when absent. id also defaults to 0 when the bundle has
     * no "id".
     */
    fun parseBundle(bundle: Bundle): QuestionHolder {
        val id: Int
        if (bundle.containsKey("id")) {
            // Bundle.getInt also returns 0 when the key holds another type. For example, {id=7,
            // temp="3"} gives QuestionHolder(7, 0, 0).
            id = bundle.getInt("id")
        } else {
            id = 0
        }
        val pid: Int
        if (bundle.containsKey("pid")) {
            pid = bundle.getInt("pid")
        } else {
            pid = 0
        }
        val temp: Int
        if (bundle.containsKey("temp")) {
            temp = bundle.getInt("temp")
        } else {
            temp = 0
        }
        return QuestionHolder(id, pid, temp)
    }

    /**
     * This is double-checked locking. The unlocked check skips the lock once the instance exists.
     * The second check, under the lock, stops two threads that both saw null from creating two
     * ExecutorConfig objects.
     */
    fun ensureInstance() {
        if (sharedInstance == null) {
            synchronized((Tasks::class.java)) {
                if (sharedInstance == null) {
                    sharedInstance = ExecutorConfig()
                }
            }
        }
    }

    fun findParentView(info: EditorInfo, connection: InputConnection?, view: TextView) {
        if (connection != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    fun whenAll(tasks: List<Task<*>>?): Task<*> {
        if (tasks != null && !tasks.isEmpty()) {
            for (task in tasks) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            // The result completes once every task has succeeded, failed or been cancelled.
            return com.google.android.gms.tasks.Tasks.whenAll(tasks)
        }
        // A null or empty list yields an already successful task with a null result, without
        // calling the library.
        return forResult(null)
    }

    // Encodes a Boolean? as a byte: true → 1, false → 0, null → -1
    fun booleanToByte(value: Boolean?): Byte {
        // This method and byteToBoolean round-trip all three values; null becomes -1 and falls
        // back to null through byteToBoolean's else branch.
        return if (value == null) -1 else (if (value) 1 else 0)
    }

    // Decodes a byte to Boolean?: 0 → false, 1 → true, any other value → null
    fun byteToBoolean(value: Byte): Boolean? = when (value) {
        0.toByte() -> false
        1.toByte() -> true
        else -> null
    }

    // Returns the task's result, or throws if it was canceled or failed
    fun getResult(task: Task<*>): Any? {
        // Both await paths call this only after the task has finished. Success is checked first,
        // then cancellation, and any other outcome wraps the task's exception.
        return if (task.isSuccessful()) {
            task.getResult()
        } else {
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.getException())
        }
    }

    /**
     * Volatile, so a thread that sees a non-null value in ensureInstance's unlocked check also
     * sees a fully built ExecutorConfig.
     */
    @Volatile
    var sharedInstance: ExecutorConfig? = null
}
