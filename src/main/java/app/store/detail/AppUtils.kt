/*
 * Holds stateless helpers that share no state: a pre-filled byte-buffer pool, reading the url
 * extra, a hop-by-hop header test, VIEW intents for the Play Store or any URL, and reduce and
 * filter over a script ArrayValue. In reduce and filter, callbacks run through the given
 * ScriptScope, and bad arguments or a ControlValue result become exceptions.
 */
package app.store.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.util.Pools
import com.facebook.imagepipeline.memory.PoolFactory
import com.google.android.gms.internal.measurement.ArrayValue
import com.google.android.gms.internal.measurement.CallableValue
import com.google.android.gms.internal.measurement.ControlValue
import com.google.android.gms.internal.measurement.Evaluator
import com.google.android.gms.internal.measurement.MethodValue
import com.google.android.gms.internal.measurement.NumberValue
import com.google.android.gms.internal.measurement.Value
import script.ScriptScope
import validation.ArgChecks
import java.nio.ByteBuffer
import java.util.Arrays
import tw.com.cydatro.app.launcher.LauncherActivity

object AppUtils {
    const val CODE_A = 0
    const val CODE_B = 0
    const val CODE_C = 0
    const val CODE_D = 0

    // Fills the pool with one 16 KB buffer per slot.
    fun createPool(poolFactory: PoolFactory): Pools.Pool<ByteBuffer> {
        // One slot per decoding thread. Zero leaves the pool empty.
        val size: Int = poolFactory.flexByteArrayPoolMaxNumThreads
        // Each release() fills one free slot, so after the loop every one of the size slots holds
        // a preallocated buffer for acquire() to hand out; 16384 fits in a UShort, so each buffer
        // is 16384 bytes.
        val builder = Pools.SynchronizedPool<ByteBuffer>(size)
        for (i in 0 until size) {
            val allocate: ByteBuffer = ByteBuffer.allocate(16384.toUShort().toInt())
            builder.release(allocate)
        }
        return builder
    }

    /**
     * Returns the url string extra, or null when the intent, its extras or that key is absent.
     */
    fun extractUrl(activity: LauncherActivity, intent: Intent?): String? {
        val bundle: Bundle? = if (intent != null) intent.extras else null
        val string = if (bundle != null) bundle.getString("url") else null
        if (bundle != null) {
            bundle.remove("url")
        }
        return string
    }

    // True unless the header is one of the hop-by-hop headers.
    fun isEndToEndHeader(header: String?): Boolean {
        // A null header matches none of the names, so it yields true; matching ignores case, so
        // keep-alive returns false.
        return !"Connection".equals(header, ignoreCase = true) &&
            !"Keep-Alive".equals(header, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
            !"Proxy-Authorization".equals(header, ignoreCase = true) &&
            !"TE".equals(header, ignoreCase = true) &&
            !"Trailers".equals(header, ignoreCase = true) &&
            !"Transfer-Encoding".equals(header, ignoreCase = true) &&
            !"Upgrade".equals(header, ignoreCase = true)
    }

    /**
     * Prefers the market: URI when some activity resolves it; otherwise, or with no
     * PackageManager, the same intent is pointed at the Play web page. If a launch throws, a fresh
     * web-page intent is started, and an exception from that last start reaches the caller.
     */
    fun openPlayStore(activity: android.app.Activity, packageName: String) {
        try {
            val intent: Intent =
                Intent("android.intent.action.VIEW").setData(Uri.parse("market://details?id=$packageName"))
            val packageManager: PackageManager? = activity.packageManager
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent)
                return
            }
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent: Intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            activity.startActivity(intent)
        }
    }

    /**
     * Nothing is resolved first, so when no app handles the URI the exception from startActivity
     * reaches the caller.
     */
    fun openUrl(context: android.app.Activity, url: String) {
        val parse: Uri = Uri.parse(url)
        context.startActivity(Intent("android.intent.action.VIEW", parse))
    }

    fun reduceArray(
        context: ArrayValue,
        scope: ScriptScope,
        list: ArrayList<Value>,
        forward: Boolean,
    ): Value? {
        // Takes the callback expression and an optional initial value, both evaluated in scope
        // before use.
        ArgChecks.checkMinArgCount(1, "reduce", list)
        ArgChecks.checkArgCount(2, "reduce", list)
        val callback: Value = (scope.evaluator as Evaluator).evaluate(scope, list[0])
        if (callback !is MethodValue) {
            throw IllegalArgumentException("Callback should be a method")
        }
        val size: Int
        var accumulator: Value?
        if (list.size == 2) {
            val initialValue: Value = (scope.evaluator as Evaluator).evaluate(scope, list[1])
            if (initialValue is ControlValue) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
            size = context.length()
            accumulator = initialValue
        } else {
            size = context.length()
            if (size == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            accumulator = null
        }
        var index: Int
        val step: Int
        val end: Int
        // The walk runs from 0 to size-1 forward or from size-1 to 0 backward; (end - index) *
        // step stays non-negative exactly while index has not passed end.
        if (forward) {
            index = 0
            step = 1
            end = size - 1
        } else {
            index = size - 1
            step = -1
            end = 0
        }
        // Only without an initial value does the first element in walking order seed the
        // accumulator and get skipped. For size 3, forward seeds with index 0 and calls back for 1
        // and 2, and backward seeds with 2 and calls back for 1 then 0.
        if (accumulator == null) {
            accumulator = context.get(index)
            index += step
        }
        while ((end - index) * step >= 0) {
            // Indices that context does not hold are skipped and never reach the callback.
            if (context.has(index)) {
                val element: Value = context.get(index)
                val numberValue = NumberValue(index.toDouble())
                // The callback gets accumulator, element, index and array in that order, and its
                // result becomes the next accumulator.
                val arguments = Arrays.asList(accumulator, element, numberValue, context)
                accumulator = callback.call(scope, arguments)
                if (accumulator is ControlValue) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            index += step
        }
        return accumulator
    }

    fun filterArray(
        context: ArrayValue,
        scope: ScriptScope,
        callback: CallableValue,
        stopOn: Boolean?,
        keepOnly: Boolean?,
    ): ArrayValue {
        val result: ArrayValue = ArrayValue()

        val iterator = context.indices()

        while (iterator.hasNext()) {
            val index = (iterator.next() as kotlin.Int)
            if (context.has(index)) {
                val element: Value = context.get(index)
                val value: Value = callback.call(
                    scope,
                    Arrays.asList(element, NumberValue(index.toDouble()), context),
                )
                // A result whose boolean value equals stopOn ends the walk before it is stored, so
                // the output holds only earlier indices.
                if (value.booleanValue() == stopOn) {
                    break
                }
                // A null keepOnly keeps every value. Otherwise only values whose booleanValue() equals
                // keepOnly are kept, under their source index.
                if (keepOnly == null || value.booleanValue() == keepOnly) {
                    // The callback's result, not the source element, is stored, so gaps stay
                    // wherever a value was dropped or the source had none.
                    result.set(index, value)
                }
            }
        }
        return result
    }
}
