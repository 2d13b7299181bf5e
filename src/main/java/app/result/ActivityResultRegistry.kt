/*
 * Tracks activity-result requests by string key. Each key gets a unique request code, a callback
 * entry and optional lifecycle observers, and results arriving for a request code are routed back
 * to their key. register reserves the code and at once delivers any result already held for the
 * key. dispatchResult delivers directly only to a key that has a callback and is in launchedKeys;
 * otherwise it parks the result in savedResults for a later register.
 */
package app.result

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.exchange.fragment.DefaultValueFactory
import compat.getParcelableCompat
import contract.ActivityResultContract

abstract class ActivityResultRegistry {

    /**
     * Kept as the exact inverse of requestCodeToKey: both are written together in
     * reserveRequestCode and removed together in unregister.
     */
    @JvmField
    val keyToRequestCode: MutableMap<String, Int> = LinkedHashMap()
    @JvmField
    val requestCodeToKey: MutableMap<Int, String> = LinkedHashMap()

    @Transient
    @JvmField
    val keyToCallback: MutableMap<String, TriggerRequest> = mutableMapOf()
    @JvmField
    val keyToLifecycle: MutableMap<String, DeleteRequest> = LinkedHashMap()

    @JvmField
    val pendingResults = mutableMapOf<String, Any?>()
    @JvmField
    val launchedKeys: MutableList<String> = ArrayList()

    @JvmField
    val savedResults: Bundle = Bundle()

    abstract fun launch(
        requestCode: Int,
        contract: ActivityResultContract<*, *>?,
        input: Any?,
    )

    /**
     * Returns false only for an unknown request code. A result for a key whose callback is not
     * registered yet is stored as an ActivityResult, and the method still returns true.
     */
    fun dispatchResult(i: Int, resultCode: Int, data: Intent?): Boolean {
        val str: String? = requestCodeToKey[i]
        if (str == null) return false
        val entry: TriggerRequest? = keyToCallback[str]
        if (entry == null || entry.callback == null || !launchedKeys.contains(str)) {
            pendingResults.remove(str)
            savedResults.putParcelable(str, ActivityResult(data, resultCode))
            return true
        }
        entry.callback.onActivityResult(entry.contract.parseResult(data, resultCode))
        launchedKeys.remove(str)
        return true
    }

    fun reserveRequestCode(str: String) {
        // A key that already has a code keeps it, so registering the same key again reuses that
        // code.
        if (keyToRequestCode[str] == null) {
            // Take the first generated request code that is not in use yet
            for (number in generateSequence(DefaultValueFactory(21))) {
                val code = (number as Number).toInt()
                if (!requestCodeToKey.containsKey(code)) {
                    requestCodeToKey[code] = str
                    keyToRequestCode[str] = code
                    return
                }
            }
            // Reached only if the generated sequence ends before it yields an unused code.
            throw NoSuchElementException("Sequence contains no element matching the predicate.")
        }
    }

    fun register(
        key: String,
        contract: ActivityResultContract<Any?, Any?>,
        callback: ActivityResultCallback<Any?>
    ): DeleteAllRequest {
        reserveRequestCode(key)
        val entry = TriggerRequest(contract, callback)
        keyToCallback[key] = entry
        if (pendingResults.containsKey(key)) {
            val v = pendingResults[key]
            pendingResults.remove(key)
            // Values from pendingResults go to the callback as they are, while savedResults
            // entries are first parsed by the contract.
            callback.onActivityResult(v)
        }
        val activityResult = savedResults.getParcelableCompat(key, ActivityResult::class.java)
        if (activityResult != null) {
            savedResults.remove(key)
            callback.onActivityResult(contract.parseResult(activityResult.data, activityResult.resultCode))
        }
        return DeleteAllRequest(this, key, contract, 1)
    }

    fun unregister(key: String) {
        // A key still in launchedKeys keeps its request code, so a late result can still be
        // matched to it and saved.
        if (!launchedKeys.contains(key)) {
            val num = keyToRequestCode.remove(key)
            num?.let(requestCodeToKey::remove)
        }
        keyToCallback.remove(key)
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request $key: ${pendingResults[key]}")
            pendingResults.remove(key)
        }
        if (savedResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request $key: ${savedResults.getParcelableCompat(key, ActivityResult::class.java)}")
            savedResults.remove(key)
        }
        val lifecycleContainer = keyToLifecycle[key]
        if (lifecycleContainer != null) {
            val observers = lifecycleContainer.observers
            var hasObservers = false
            if (observers.size > 0) hasObservers = true
            if (hasObservers) {
                observers.forEach {
                    lifecycleContainer.lifecycle.removeObserver(it)
                }
                observers.clear()
            }
            keyToLifecycle.remove(key)
        }
    }
}
