package app.dispatch

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.adapters.TextViewBindingAdapter
import app.apibase.BaseApiClient
import app.apiclient.ApiEventListener
import app.apiclient.CallMessage
import app.apiclient.CallTask
import app.apiclient.PendingApiCall
import app.composite.CompositeHolder
import app.databinding.EntryFieldBinding
import app.databinding.EntryFieldBindingImpl
import app.databinding.InputFieldBinding
import app.databinding.MaskedFieldBinding
import app.databinding.MaskedFieldBindingImpl
import app.databinding.ResetBinding
import app.databinding.TextFieldBinding
import app.decoding.DecodeException
import app.defer.DeferredTask
import app.drawing.DrawerOptions
import app.events.ListenerEvent
import app.fonts.PendingSlot
import app.format.PictureFormat
import app.format.PictureFormats
import app.holder.FieldChangeListener
import app.gmsapi.ApiClient
import app.gmsapi.ListenerRegistration
import app.image.StaticBitmapImage
import app.indicator.BaseDrawer
import app.indicator.DefaultDrawer
import app.indicator.Drawer
import app.indicator.ShapeDrawer
import androidx.databinding.InverseBindingListener
import app.logging.LogForest
import app.maskedfield.MaskedFieldViewModel
import app.options.CityOption
import app.pager.PagerAccessibilityProvider
import app.platform.PlatformDecoder
import app.provider.ContentQuery
import app.references.SharedReference
import app.spinner.ItemSelectedListener
import app.store.Store
import app.support.TaggedHandler
import app.tasks.TaskCompletion
import com.facebook.common.references.ResourceReleaser
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo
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
import java.util.ArrayList
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import net.dornelor.library.core.form.models.FormItemOption
import net.dornelor.library.core.view.spinner.AppSpinner
import net.dornelor.library.core.view.text.masked.MaskedEditText
import org.json.JSONArray
import org.json.JSONException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import tw.com.cydatro.app.core.form.components.StorePicker
import tw.com.cydatro.app.modules.account.reset.ResetFragment

/**
 * One class serves many callback interfaces. The tag chosen at construction decides which role an
 * instance plays and what type value holds. Every override casts value to the type its role
 * expects, so calling a method from another role throws ClassCastException.
 */
class MultiHandler : Callback<Any?>, Converter<Any?, Any?>, CallAdapter<Any?, Any?>, ImageDecoder, ResourceReleaser<Any?>, Drawer,
    ItemSelectedListener, ApiEventListener, ContentQuery, InverseBindingListener, androidx.core.view.i_2,
    AccessibilityViewCommand, FieldChangeListener, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, MenuItemHoverListener {

    companion object {
        @JvmStatic
        fun sendToAll(vararg args: Any?) {
            for (tree in LogForest.trees) {
                val os = Arrays.copyOf(args, args.size)
                sendToAll(*os)
            }
        }

        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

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

    val tag: Int
    var value: Any? = null

    constructor(tag: Int, value: Any?) {
        this.tag = tag
        this.value = value
    }

    /**
     * Tag 27 gets a latch with count one and tag 28 a counter at zero. Tag 25 starts with no
     * value. Every other tag gets its own ThreadLocal.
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

    constructor(store: Store) {
        this.tag = 3
        this.value = TaggedHandler(3, store)
    }

    constructor(options: DrawerOptions) {
        this.tag = 12
        this.initFrom(options)
    }

    constructor(gson: com.google.gson.Gson, adapter: com.google.gson.TypeAdapter<*>) {
        this.tag = 4
        this.value = adapter
    }

    /**
     * The bundle is copied so later changes by the caller don't reach these params. Null fails
     * immediately rather than on first read.
     */
    constructor(bundle: Bundle?) {
        this.tag = 16
        if (bundle == null) throw NullPointerException("data")
        this.value = Bundle(bundle)
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches uri, which
     * query() and close() allow for. A non-null client is released only through close().
     */
    constructor(context: Context, uri: Uri) {
        this.tag = 15
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri)
    }

    /**
     * Style 4 and style 2 get a ShapeDrawer with modes 1 and 0; any other style falls back to
     * DefaultDrawer.
     */
    fun initFrom(options: DrawerOptions) {
        this.value = when (options.style) {
            4 -> ShapeDrawer(options, 1)
            2 -> ShapeDrawer(options, 0)
            else -> DefaultDrawer(options)
        }
    }

    /**
     * Lookup order starts with a literal value for key, which wins. Otherwise "<key>_loc_key"
     * names a string resource in pkg, formatted with "<key>_loc_args" when present. Null means the
     * caller uses its default: neither value exists, the resource is missing, or the args don't
     * cover the format.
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
                val identifier = resources.getIdentifier(locKey, "string", pkg)
                // getIdentifier returns 0 when no string resource has that name.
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
        // Only instances built from a Bundle (tag 16) can call this and the readers built on it.
        // Any other value type fails this cast.
        val data = this.value as Bundle
        var key = key
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            val nsKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            // When neither form exists, the original short key is kept and getString returns null.
            if (data.containsKey(nsKey)) {
                key = nsKey
            }
        }
        return data.getString(key)
    }

    val vibrateTimings: LongArray?
        get() {
            val vibrateTimingsJsonArray = this.getJsonArray("gcm.n.vibrate_timings")
            if (vibrateTimingsJsonArray == null) {
                return null
            } else {
                try {
                    // Zero or one timing is rejected; at least two entries are needed. optLong
                    // yields 0 for entries that aren't numbers.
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

    val eventTime: Long?
        get() {
            // Missing or empty gives null silently; a non-numeric value is logged and also gives
            // null.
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

    val lightSettings: IntArray?
        get() {
            val lightSettingsJsonArray = this.getJsonArray("gcm.n.light_settings")
            if (lightSettingsJsonArray == null) {
                return null
            } else {
                val lightSettings = IntArray(3)
                try {
                    // Expects exactly three entries, a colour string and two ints. For example,
                    // ["#FF0000", 100, 200] gives {0xFFFF0000, 100, 200}.
                    if (lightSettingsJsonArray.length() != 3) {
                        throw JSONException("lightSettings don't have all three fields")
                    } else {
                        // parseColor throws IllegalArgumentException for an unrecognised colour
                        // string; it is caught below together with the rejected value.
                        val parsedColor = Color.parseColor(lightSettingsJsonArray.optString(0))
                        if (parsedColor == -16777216) {
                            throw IllegalArgumentException("Transparent color is invalid")
                        } else {
                            lightSettings[0] = parsedColor
                            // optInt yields 0 for entries that aren't numbers.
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
     * Missing or empty values give null silently, while malformed JSON is logged and also gives
     * null. Callers can't tell the two apart.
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
     * "1" or a case-insensitive "true" gives true; missing, empty and any other value give false.
     */
    fun getBoolean(key: String): Boolean {
        val nsValue = this.getValueWithFallback(key)
        return "1" == nsValue || java.lang.Boolean.parseBoolean(nsValue)
    }

    /**
     * Missing or empty gives null silently; a non-integer is logged and also gives null.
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
     * The result has one slot per JSON entry, each converted with optString.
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
     * Keeps only "from" and keys beginning "google.c.a."; every other key is removed from the
     * copy. The loop walks data's key set while removing from copy, so it never changes the set it
     * is iterating.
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
     * Past the limit set by ensureCapacity, put throws BufferOverflowException.
     */
    fun putByte(b: Byte) {
        val byteBuff = this.value as ByteBuffer
        byteBuff.put(b)
    }

    /**
     * A new buffer is allocated only when none exists or needed exceeds the current capacity, so a
     * larger buffer is reused. clear() resets position to 0 and limit to capacity on every call.
     * The buffer ends big-endian on both paths.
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

    fun setAllThreadLocals(value: String) {
        for (tree in LogForest.trees) {
            (tree.value as ThreadLocal<String>).set(value)
        }
    }

    /**
     * Low byte first: 0x12345678 is written as 78 56 34 12. Bytes go in one at a time, so the
     * buffer's own byte order has no effect.
     */
    fun writeIntLittleEndian(value: Int) {
        this.putByte((value and 255).toByte())
        this.putByte((value shr 8 and 255).toByte())
        this.putByte((value shr 16 and 255).toByte())
        this.putByte((value shr 24 and 255).toByte())
    }

    /**
     * High byte first: 0x12345678 is written as 12 34 56 78.
     */
    fun writeIntBigEndian(value: Int) {
        this.putByte((value shr 24 and 255).toByte())
        this.putByte((value shr 16 and 255).toByte())
        this.putByte((value shr 8 and 255).toByte())
        this.putByte((value and 255).toByte())
    }

    /**
     * Tags 17 to 20 push the edit text's current text into the bound view model, and nothing
     * happens when no view model is bound. Any other tag expects a ResetFragment whose binding is
     * already present.
     */
    override fun onChange() {
        when (this.tag) {
            18 -> {
                val binding = this.value as InputFieldBinding
                val text = TextViewBindingAdapter.getTextString(binding.editText)
                binding.viewModel?.text?.l(text)
            }

            19 -> {
                val binding: MaskedFieldBinding = this.value as MaskedFieldBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.editText as MaskedEditText)
                val viewModel = binding.viewModel as MaskedFieldViewModel?
                viewModel?.text?.l(text)
            }

            17 -> {
                val binding = this.value as TextFieldBinding
                val text = TextViewBindingAdapter.getTextString(binding.editText)
                binding.viewModel?.text?.l(text)
            }

            20 -> {
                val binding: EntryFieldBinding = this.value as EntryFieldBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.editText)
                binding.viewModel?.text?.l(text)
            }

            else -> {
                val fragment = this.value as ResetFragment
                val input = fragment.viewModel().input
                val binding = fragment.binding!!
                input.postValue((binding as ResetBinding).inputView.currentValue())
            }
        }
    }

    /**
     * The finally recycles the bitmap even when untrack throws.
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
     * Clears everything queued on the popup's handler, then finds the showing entry whose menu
     * matches. An unknown menu stops here. The deferred task is posted 200 ms later with menu as
     * its token, so onItemHoverExit() can cancel just that task. next is the entry after the match, or null when
     * the match was last.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = this.value as androidx.appcompat.view.menu.h
        val handler = popup.w
        handler.removeCallbacksAndMessages(null)
        val showing = popup.y
        val size = showing.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showing[index] as androidx.appcompat.view.menu.g_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < showing.size) showing[index] as androidx.appcompat.view.menu.g_2 else null
        handler.postAtTime(DeferredTask(this, next, item, menu, 2), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Success, failure and cancellation each count the latch down once. A tag-27 latch of count
     * one is released by whichever outcome comes first.
     */
    override fun onSuccess(result: Any?) {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    override fun onFailure(error: Exception) {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    override fun close() {
        val client = this.value as ContentProviderClient?
        client?.release()
    }

    override fun q(): Float {
        return -(this.value as NestedScrollView).getVerticalScrollFactorCompat()
    }

    /**
     * A zero value does nothing and reports false. Otherwise any running scroll animation is
     * stopped before the new one starts.
     */
    override fun n(f: Float): Boolean {
        return if (f == 0.0f) {
            false
        } else {
            this.r()
            (this.value as NestedScrollView).e(f.toInt())
            true
        }
    }

    override fun r() {
        (this.value as NestedScrollView).u.abortAnimation()
    }

    /**
     * The flag is cleared and the pending call taken under the state's lock. The call is built and
     * sent outside the lock, and only when one was pending.
     */
    override fun onEvent(event: ListenerEvent?) {
        val state = (this.value as ListenerRegistration).state
        val pending = synchronized(state) {
            state.r = false
            (state.s as PendingSlot).item as PendingApiCall?
        }
        if (pending != null) {
            val client: BaseApiClient = state.t as ApiClient
            val manager = client.manager
            val completion = TaskCompletion()
            manager.prepareCall(completion, 2441, client)
            val task = CallTask(pending, completion)
            val counter: AtomicInteger = manager.callCounter
            val message = CallMessage(task, counter.get(), client)
            val handler = manager.handler
            handler.sendMessage(handler.obtainMessage(13, message))
        }
    }

    override fun draw(canvas: Canvas) {
        val drawer: Drawer = this.value as BaseDrawer
        drawer.draw(canvas)
    }

    /**
     * Returns true even when the user-input check skips the move.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val viewPager = view as ViewPager2
        val provider = this.value as PagerAccessibilityProvider
        val nextItem = viewPager.currentItem + 1
        val pager = provider.pager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    override fun onCanceled() {
        val latch = this.value as CountDownLatch
        latch.countDown()
    }

    /**
     * The reader is built once and stored on body, so later reads reuse it. Content left after the
     * first value throws instead of returning a partial result. The body is closed in every case,
     * including when the adapter throws.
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

    override fun responseType(): Type {
        return this.value as Type
    }

    /**
     * Choosing the city already selected does nothing. Otherwise only stores whose pid matches the
     * city are offered. The store selection is cleared before onChange sees the updated selection.
     */
    override fun onItemSelected(option: CityOption, id: Long, view: View?) {
        val picker = this.value as StorePicker
        if (picker.selection.city != option.id) {
            val allStores = picker.allStores
            val list = ArrayList<Any?>()
            for (store in allStores) {
                if ((store as FormItemOption).pid == option.id) {
                    list.add(store)
                }
            }
            picker.stores = list
            val spinner: AppSpinner = picker.storeSpinner
            spinner.setOptions(picker.storeHint, list)
            picker.selection.setCity(option)
            picker.selection.setStore(null)
            picker.onChange?.invoke(picker.selection)
        }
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

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        val popup = this.value as androidx.appcompat.view.menu.h
        popup.w.removeCallbacksAndMessages(menu)
    }

    /**
     * A null client gives a null cursor. The selection is fixed to "query = ?", so selectionArgs
     * supplies its single value. RemoteException is logged and also gives null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = this.value as ContentProviderClient?
        return client?.let {
            try {
                it.query(uri, projection, "query = ?", selectionArgs, null, null)
            } catch (e: RemoteException) {
                Log.w("FontsProvider", "Unable to query the content provider", e)
                null
            }
        }
    }

    /**
     * Tag 0 fails the future; other tags resume the continuation with the error.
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
     * The future is returned before the call finishes. The tag-1 handler completes it when the
     * call responds or fails.
     */
    override fun adapt(call: Call<Any?>): Any {
        val future = CallFuture(call)
        call.enqueue(TaggedHandler(1, future))
        return future
    }

    /**
     * parseMetadata runs before each metadata read. A JPEG closes its own reference after wrapping
     * it, and on failure closes it and rethrows. A GIF needs known width and height, where -1
     * means unknown. BINARY_XML returns null and UNKNOWN throws. Every other format goes to
     * decodeDefault.
     */
    override fun decode(image: EncodedImage, length: Int, quality: QualityInfo, options: ImageDecodeOptions): CloseableImage? {
        image.parseMetadata()
        val format = image.format
        val holder = this.value as CompositeHolder
        val flag: Boolean = java.lang.Boolean.FALSE
        val colorSpace: ColorSpace?
        if (flag) {
            image.parseMetadata()
            colorSpace = image.colorSpace
        } else {
            colorSpace = null
        }

        if (format === PictureFormats.JPEG) {
            val reference = (holder.decoder as PlatformDecoder).decodeJpeg(image, options.bitmapConfig, length, colorSpace)
            val bitmapImage = try {
                image.parseMetadata()
                val rotation = image.rotation
                image.parseMetadata()
                val orientation = image.orientation
                val created = StaticBitmapImage(reference, quality, rotation, orientation)
                if (StaticBitmapImage.supportedExtras.contains("is_rounded")) {
                    created.extras.put("is_rounded", flag)
                }
                created
            } catch (e: Throwable) {
                SharedReference.closeSafely(reference)
                throw e
            }
            reference.close()
            return bitmapImage
        } else if (format === PictureFormats.GIF) {
            image.parseMetadata()
            if (image.width != -1) {
                image.parseMetadata()
                if (image.height != -1) {
                    return holder.decodeDefault(image, options)
                }
            }

            throw DecodeException("image width or height is incorrect", image)
        } else if (format === PictureFormats.ANIMATED_WEBP) {
            return holder.decodeDefault(image, options)
        } else if (format === PictureFormats.BINARY_XML) {
            return null
        } else if (format === PictureFormat.UNKNOWN) {
            throw DecodeException("unknown image format", image)
        } else {
            return holder.decodeDefault(image, options)
        }
    }

}
