/*
 * Converts dp to pixels with the display density, reads screen width and status bar height, tests
 * whether a byte buffer looks like text, and maps plain Kotlin values and runtime entities onto
 * the measurement Value tree. The display helpers all read AppGlobals.context, so it must be set
 * before any of them runs. toValue and fromEntity recurse into maps, lists and nested entities, so
 * an unsupported type deep inside a structure fails the whole conversion.
 */
package app.actions

import okio.Buffer
import com.google.android.gms.internal.measurement.ArrayValue
import com.google.android.gms.internal.measurement.BooleanValue
import com.google.android.gms.internal.measurement.CommandValue
import com.google.android.gms.internal.measurement.NumberValue
import com.google.android.gms.internal.measurement.ObjectValue
import com.google.android.gms.internal.measurement.RuntimeEntity
import com.google.android.gms.internal.measurement.StringValue
import com.google.android.gms.internal.measurement.Value
import tw.com.cydatro.app.AppGlobals
import java.io.EOFException

object Converters {

    /**
     * Convert dp to pixels
     */
    fun dpToPx(dp: Float): Float {
        val context = AppGlobals.context
        // The 0.5f rounding offset stays in the Float result, so 4dp at density 1 returns 4.5, not
        // 4.0.
        return dp * context.resources.displayMetrics.density + 0.5f
    }

    /**
     * Convert dp to integer pixels (rounded)
     */
    fun dpToPxInt(dp: Float): Int {
        val context = AppGlobals.context
        // Adding 0.5f before toInt() rounds half up for positive input: 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, which becomes 5.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun dpToPxInt(dp: Int): Int = dpToPxInt(dp.toFloat())

    /**
     * Get the screen width in pixels
     */
    fun screenWidth(): Int {
        return AppGlobals.context.resources.displayMetrics.widthPixels
    }

    /**
     * Get the height of the status bar
     */
    fun statusBarHeight(): Int {
        val context = AppGlobals.context
        // getIdentifier returns 0 when no such resource exists, which is what selects the 0
        // fallback below.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            AppGlobals.context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Check if a Buffer contains printable text
     */
    fun isProbablyUtf8(source: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Only the first 64 bytes are inspected, and copyTo leaves the source buffer
            // unconsumed.
            val byteCount = if (source.size < 64L) source.size else 64L
            source.copyTo(prefix, 0L, byteCount)
            
            // At most 16 code points are decoded, even if the 64 bytes hold more.
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters such as NUL reject the buffer, but tab, newline and carriage
                // return pass because they count as whitespace.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    /**
     * Convert any object to a value recursively
     */
    fun toValue(obj: Any?): Value {
        // Int and Long widen to Double; any other type, such as Float, reaches the else branch and
        // throws.
        return when (obj) {
            null -> Value.NULL
            is String -> StringValue(obj)
            is Double -> NumberValue(obj)
            is Long -> NumberValue(obj.toDouble())
            is Int -> NumberValue(obj.toDouble())
            is Boolean -> BooleanValue(obj)
            is Map<*, *> -> {
                val properties = ObjectValue()
                for (key in obj.keys) {
                    // The value is converted before the key check, so a bad value under a null key
                    // still throws.
                    val value = toValue(obj[key])
                    // Entries with a null key are skipped
                    if (key != null) {
                        properties.put(key.toString(), value)
                    }
                }
                properties
            }
            is List<*> -> {
                val values = ArrayValue()
                for (item in obj) {
                    // Each item is placed at index values.length(), keeping list order.
                    values.set(values.length(), toValue(item))
                }
                values
            }
            else -> throw IllegalArgumentException("Invalid value type")
        }
    }

    /**
     * Convert an entity to a value, recursively for nested entities
     */
    fun fromEntity(element: RuntimeEntity?): Value {
        return when (element) {
            null -> Value.UNDEFINED
            else -> when (element.type - 1) {
                1 -> if (element.hasString()) StringValue(element.string) else Value.EMPTY_STRING
                // A missing number or boolean yields a value holding null, while a missing string
                // yields the empty-string constant.
                2 -> if (element.hasNumber()) NumberValue(element.number) else NumberValue(null)
                3 -> if (element.hasBoolean()) BooleanValue(element.boolean) else BooleanValue(null)
                4 -> {
                    // Nested entities become the command's arguments in their original order.
                    val values = element.entities.map { fromEntity(it) }
                    CommandValue(element.name, values)
                }
                else ->
                    throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }
    }
}
