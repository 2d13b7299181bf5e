/*
 * Serves many callback roles picked by tag and by which constructor built it, keeping each role's
 * state in the single value slot. That slot can hold a push-data Bundle (tag 16) read by the
 * getters with "gcm.n." / "gcm.notification." key fallback, a CountDownLatch released by Play
 * Services task callbacks, a Gson TypeAdapter for Retrofit body conversion, a CompletableFuture or
 * coroutine continuation completed by Retrofit callbacks, a ByteBuffer for integer writes, a
 * BitmapCounter, or a form fragment. Each method casts value to the type it expects, so a method
 * called on a handler built for another role fails at that cast. adapt enqueues a call with a
 * fresh tag-0 handler, and that handler completes the returned future.
 */
package app.dispatch

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.databinding.FormBaseBinding
import app.form.ChangeListener
import androidx.databinding.InverseBindingListener
import app.logging.LogForest
import com.facebook.common.references.ResourceReleaser
import com.facebook.imagepipeline.memory.BitmapCounter
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import tw.com.cydatro.app.modules.account.initialize.InitializeFragment
import tw.com.cydatro.app.modules.account.register.RegisterFragment
import tw.com.cydatro.app.modules.account.reset.ResetFragment

class MultiHandler : Callback<Any?>, Converter<Any?, Any?>, CallAdapter<Any?, Any?>, ResourceReleaser<Any?>,
    InverseBindingListener,
    ChangeListener, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {

    companion object {
        @JvmStatic
        fun sendToAll(vararg args: Any?) {
            for (tree in LogForest.trees) {
                val os = Arrays.copyOf(args, args.size)
                sendToAll(*os)
            }
        }

        /**
         * True only when the flag is exactly "1" under the short "gcm.n.e" key or its long
         * "gcm.notification.e" form; "true" or any other value counts as unset.
         */
        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Only the six-character "gcm.n." prefix is dropped, so "gcm.n.title" becomes "title",
         * while "gcm.notification.title" is returned unchanged; the log messages below use it to
         * shorten keys.
         */
        @JvmStatic
        fun stripKeyPrefix(s: String): String {
            return if (s.startsWith("gcm.n.")) s.substring(6) else s
        }

        @JvmStatic
        fun postToAll(vararg args: Any?) {
            for (tree in LogForest.trees) {
                val os = Arrays.copyOf(args, args.size)
                postToAll(*os)
            }
        }
    }

    /**
     * Read only by onChange, onResponse and onFailure(call, error) to choose a branch; every other
     * method depends only on the runtime type of value.
     */
    val tag: Int
    /**
     * Set by the constructors; ensureCapacity replaces it with a larger buffer when needed.
     */
    var value: Any? = null

    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.value = value
    }

    /**
     * Tag 27 gets a latch with count 1, so a single onSuccess, onFailure or onCanceled releases
     * its waiters; tag 28 gets a counter at zero, tag 25 nothing, and every other tag a
     * ThreadLocal.
     */
    constructor(tag: Int) {
        this.tag = tag
        this.value = when (this.tag) {
            27 -> CountDownLatch(1)
            28 -> AtomicInteger(0)
            25 -> null
            else -> ThreadLocal<Any>()
        }
    }

    /**
     * The Gson instance is not kept; only the adapter is stored, and convert reads with it.
     */
    constructor(gson: com.google.gson.Gson, adapter: com.google.gson.TypeAdapter<*>) {
        this.tag = 4
        this.value = adapter
    }

    /**
     * A null bundle throws at once; otherwise the bundle is copied, so later changes to the
     * caller's bundle don't reach the getters.
     */
    constructor(bundle: Bundle?) {
        this.tag = 16
        if (bundle == null) throw NullPointerException("data")
        this.value = Bundle(bundle)
    }

    /**
     * A non-empty literal value under key wins. Otherwise the string resource named by key +
     * "_loc_key" is looked up in pkg and formatted with the array under key + "_loc_args" if one
     * exists. The result is null when both are empty, the resource is missing, or the args don't
     * fill the format. For example, with no "gcm.n.body" but "gcm.n.body_loc_key" = "greet" and
     * "gcm.n.body_loc_args" = ["5"], the result is resource "greet" formatted with "5".
     */
    fun getLocalizedBody(pkg: String, resources: Resources, key: String): String? {
        val direct = this.getValueWithFallback(key)
        if (!android.text.TextUtils.isEmpty(direct)) {
            return direct
        } else {
            val locKey = this.getLocKey(key)
            if (android.text.TextUtils.isEmpty(locKey)) {
                return null
            } else {
                // getIdentifier returns 0 when pkg has no string resource of that name.
                val identifier = resources.getIdentifier(locKey, "string", pkg)
                if (identifier == 0) {
                    Log.w(
                        "NotificationParams",
                        "${stripKeyPrefix("${key}_loc_key")} resource not found: $key Default value will be used."
                    )
                    return null
                } else {
                    val args = this.getLocArgs(key)
                    return if (args == null) {
                        resources.getString(identifier)
                    } else {
                        try {
                            // String formatting ignores args beyond the placeholders, but too few
                            // throw MissingFormatArgumentException, which is caught below.
                            resources.getString(identifier, *args)
                        } catch (formatException: MissingFormatArgumentException) {
                            Log.w(
                                "NotificationParams",
                                "Missing format argument for ${stripKeyPrefix(key)}: ${
                                    Arrays.toString(
                                        args
                                    )
                                } Default value will be used.", formatException
                            )
                            null
                        }
                    }
                }
            }
        }
    }

    // Falls back to the "gcm.notification." form when a "gcm.n." key is missing.
    fun getValueWithFallback(key: String): String? {
        // A present key is used as given, even if its long form also exists. Only a missing
        // "gcm.n." key is rewritten, and only when the long form exists, so a key missing in both
        // forms gives getString's null.
        val data = this.value as Bundle
        var key = key
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            val nsKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (data.containsKey(nsKey)) {
                key = nsKey
            }
        }
        return data.getString(key)
    }

    /**
     * Entries are read with optLong, so non-numeric ones become 0 instead of failing: [100, "x",
     * 200] gives [100, 0, 200]. Arrays with fewer than two entries are logged and give null.
     */
    val vibrateTimings: LongArray?
        get() {
            val vibrateTimingsJsonArray = this.getJsonArray("gcm.n.vibrate_timings")
            if (vibrateTimingsJsonArray == null) {
                return null
            } else {
                try {
                    if (vibrateTimingsJsonArray.length() <= 1) {
                        throw JSONException("vibrateTimings have invalid length")
                    } else {
                        val size = vibrateTimingsJsonArray.length()
                        val vibrateTimings = LongArray(size)
                        for (index in 0 until size) {
                            vibrateTimings[index] = vibrateTimingsJsonArray.optLong(index)
                        }
                        return vibrateTimings
                    }
                } catch (invalidArgumentException: JSONException) {
                    Log.w(
                        "NotificationParams",
                        "User defined vibrateTimings is invalid: $vibrateTimingsJsonArray. Skipping setting vibrateTimings."
                    )
                    return null
                } catch (invalidArgumentException: NumberFormatException) {
                    Log.w(
                        "NotificationParams",
                        "User defined vibrateTimings is invalid: $vibrateTimingsJsonArray. Skipping setting vibrateTimings."
                    )
                    return null
                }
            }
        }

    /**
     * Null when the value is empty or not a decimal long; a parse failure is logged, not thrown.
     */
    val eventTime: Long?
        get() {
            val nsValue = this.getValueWithFallback("gcm.n.event_time")
            if (!android.text.TextUtils.isEmpty(nsValue)) {
                try {
                    return nsValue!!.toLong()
                } catch (numberFormatException: NumberFormatException) {
                    Log.w(
                        "NotificationParams",
                        "Couldn't parse value of ${stripKeyPrefix("gcm.n.event_time")}(${nsValue}) into a long"
                    )
                }
            }
            return null
        }

    /**
     * Needs exactly three entries: a color string for Color.parseColor, then two ints read with
     * optInt, so ["#00FF00", 500, 1000] gives that color, 500 and 1000. A wrong length or a color
     * parseColor rejects is logged and gives null.
     */
    val lightSettings: IntArray?
        get() {
            val lightSettingsJsonArray = this.getJsonArray("gcm.n.light_settings")
            if (lightSettingsJsonArray == null) {
                return null
            } else {
                val lightSettings = IntArray(3)
                try {
                    if (lightSettingsJsonArray.length() != 3) {
                        throw JSONException("lightSettings don't have all three fields")
                    } else {
                        val parsedColor = Color.parseColor(lightSettingsJsonArray.optString(0))
                        if (parsedColor == -16777216) {
                            throw IllegalArgumentException("Transparent color is invalid")
                        } else {
                            lightSettings[0] = parsedColor
                            lightSettings[1] = lightSettingsJsonArray.optInt(1)
                            lightSettings[2] = lightSettingsJsonArray.optInt(2)
                            return lightSettings
                        }
                    }
                } catch (colorError: JSONException) {
                    Log.w(
                        "NotificationParams",
                        "LightSettings is invalid: $lightSettingsJsonArray. Skipping setting LightSettings"
                    )
                } catch (colorError: IllegalArgumentException) {
                    Log.w(
                        "NotificationParams",
                        "LightSettings is invalid: $lightSettingsJsonArray. ${colorError.message}. Skipping setting LightSettings"
                    )
                }
                return null
            }
        }

    /**
     * Empty or missing values give null without logging, and text that isn't a JSON array is
     * logged and also gives null, so callers can't tell the two apart.
     */
    fun getJsonArray(key: String): JSONArray? {
        val nsValue = this.getValueWithFallback(key)
        return if (android.text.TextUtils.isEmpty(nsValue)) {
            null
        } else {
            try {
                JSONArray(nsValue)
            } catch (error: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key ${stripKeyPrefix(key)}: $nsValue, falling back to default"
                )
                null
            }
        }
    }

    /**
     * True for "1" or for "true" in any letter case; a missing value, "0", "yes" and everything
     * else give false.
     */
    fun getBoolean(key: String): Boolean {
        val nsValue = this.getValueWithFallback(key)
        return "1" == nsValue || java.lang.Boolean.parseBoolean(nsValue)
    }

    /**
     * Null for an empty value, or for one that isn't a decimal int, such as "3.5"; the parse
     * failure is logged, not thrown.
     */
    fun getInteger(key: String): Int? {
        val nsValue = this.getValueWithFallback(key)
        return if (!android.text.TextUtils.isEmpty(nsValue)) {
            try {
                nsValue!!.toInt()
            } catch (numberFormatException: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of ${stripKeyPrefix(key)}(${nsValue}) into an int"
                )
                null
            }
        } else {
            null
        }
    }

    fun getLocKey(key: String): String? {
        return this.getValueWithFallback("${key}_loc_key")
    }

    /**
     * Each entry becomes its string form through optString, so [5, true] gives ["5", "true"]. An
     * empty array gives an empty array, which getLocalizedBody then passes to getString as a
     * format call with no args.
     */
    fun getLocArgs(key: String): Array<String?>? {
        val argsJsonArray = this.getJsonArray("${key}_loc_args")
        return if (argsJsonArray == null) {
            null
        } else {
            val locArgsLength = argsJsonArray.length()
            val args = arrayOfNulls<String>(locArgsLength)
            for (index in 0 until locArgsLength) {
                args[index] = argsJsonArray.optString(index)
            }
            args
        }
    }

    /**
     * Keeps only keys that start with "google.c.a." and the "from" key, removing every other entry
     * from the copy and leaving the held bundle unchanged. It iterates data's key set and removes
     * from copy, so the set being iterated is never modified.
     */
    fun copyNonGoogleExtras(): Bundle {
        val data = this.value as Bundle
        val copy = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    /**
     * Writes at the buffer's position and advances it; a full buffer throws
     * BufferOverflowException.
     */
    fun putByte(b: Byte) {
        val byteBuff = this.value as ByteBuffer
        byteBuff.put(b)
    }

    /**
     * Keeps the held buffer when its capacity covers needed, else allocates exactly needed bytes.
     * Either way clear resets the position to zero so writes start at the front, without zeroing
     * old contents. The byte order affects only ByteBuffer's own multi-byte puts, not the
     * single-byte writes below.
     */
    fun ensureCapacity(needed: Int) {
        var byteBuff = this.value as ByteBuffer?
        if (byteBuff == null || needed > byteBuff.capacity()) {
            byteBuff = ByteBuffer.allocate(needed)
            this.value = byteBuff
            byteBuff.order(ByteOrder.LITTLE_ENDIAN)
        }
        (this.value as ByteBuffer).clear()
        (this.value as ByteBuffer).order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Each tree's value must be a ThreadLocal or the cast fails; only the calling thread's slot is
     * set, and other threads keep their own values.
     */
    fun setAllThreadLocals(value: String) {
        for (tree in LogForest.trees) {
            (tree.value as ThreadLocal<String>).set(value)
        }
    }

    /**
     * Low byte first: 0x01020304 is written as 04 03 02 01, and every call needs four free bytes
     * in the buffer.
     */
    fun writeIntLittleEndian(value: Int) {
        this.putByte((value and 255).toByte())
        this.putByte((value shr 8 and 255).toByte())
        this.putByte((value shr 16 and 255).toByte())
        this.putByte((value shr 24 and 255).toByte())
    }

    /**
     * High byte first: 0x01020304 is written as 01 02 03 04, and -1 gives FF FF FF FF because the
     * shifts keep the sign bits.
     */
    fun writeIntBigEndian(value: Int) {
        this.putByte((value shr 24 and 255).toByte())
        this.putByte((value shr 16 and 255).toByte())
        this.putByte((value shr 8 and 255).toByte())
        this.putByte((value and 255).toByte())
    }

    /**
     * Tag 23 expects an InitializeFragment, tag 25 a RegisterFragment, any other tag a
     * ResetFragment, each with its binding present. Whether the form is valid is posted to the
     * view model's value that enables the submit button.
     */
    override fun onChange() {
        when (this.tag) {
            23 -> {
                val fragment = this.value as InitializeFragment
                fragment.viewModel.submitEnabled.postValue(fragment.binding.form.isValid())
            }
            25 -> {
                val fragment = this.value as RegisterFragment
                fragment.viewModel.loading.postValue(fragment.binding.formView.isValid())
            }
            else -> {
                val fragment = this.value as ResetFragment
                val input = fragment.viewModel.loading
                // The binding is nullable here, so this throws if it is null when a change
                // arrives.
                val binding = fragment.binding!!
                input.postValue((binding as FormBaseBinding).formView.isValid())
            }
        }
    }

    /**
     * Which field changed and its new value are ignored; every change re-validates the whole form.
     */
    override fun onChange(key: String, value: Any?) = onChange()

    /**
     * The finally recycles the bitmap even when decrease throws, and that exception still
     * propagates.
     */
    override fun release(o: Any) {
        val bitmap = o as Bitmap
        try {
            (this.value as BitmapCounter).decrease(bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * All three task outcomes count the latch down, so a waiter wakes however the task ends; with
     * tag 27's count of 1, one callback is enough.
     */
    override fun onSuccess(result: Any?) {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    override fun onFailure(error: Exception) {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    override fun onCanceled() {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    /**
     * The stored adapter reads the body in strict mode, and the next token must then be the end of
     * the document, so content after the first value is rejected. The finally closes the body
     * whether reading succeeds or throws.
     */
    override fun convert(o: Any?): Any? {
        val body = o as ResponseBody
        val reader = body.charStream()

        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = false

        return try {
            val result = (this.value as com.google.gson.TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            body.close()
        }
    }

    /**
     * Retrofit uses this type to pick the body converter, so value must be a Type for this role.
     */
    override fun responseType(): Type {
        return this.value as Type
    }

    /**
     * Tag 0 completes the future with the body on success, or with an HttpException wrapping the
     * response otherwise. Other tags resume the continuation with the response even when it was
     * unsuccessful.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.tag) {
            0 -> {
                val future = this.value as CompletableFuture<Any?>
                // Success means the raw response has a 2xx status; a successful response with no
                // body completes the future with null.
                if (response.raw().isSuccessful) {
                    future.complete(response.body())
                } else {
                    future.completeExceptionally(HttpException(response))
                }
            }

            else -> {
                val continuation = this.value as kotlin.coroutines.Continuation<Any?>
                continuation.resumeWith(Result.success(response))
            }
        }
    }

    /**
     * Network and conversion failures arrive here instead of onResponse. Tag 0 fails the future,
     * and other tags resume the continuation with the exception.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        when (this.tag) {
            0 -> (this.value as CompletableFuture<Any?>).completeExceptionally(error)
            else -> {
                val continuation = this.value as kotlin.coroutines.Continuation<Any?>
                continuation.resumeWith(Result.failure(error))
            }
        }
    }

    /**
     * The future is returned before the call finishes. The tag-0 handler completes it when the
     * call responds or fails.
     */
    override fun adapt(call: Call<Any?>): Any {
        val future = CallFuture(call)
        // Each call gets its own handler, so each future has its own completion target; enqueue
        // runs the call asynchronously and invokes the handler later.
        call.enqueue(MultiHandler(0, future))
        return future
    }

}
