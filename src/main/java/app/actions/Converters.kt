package app.actions

import buffer.Buffer2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o
import com.google.android.gms.internal.measurement.q_2
import java.io.EOFException

object Converters {

    /**
     * Convert dp to pixels
     */
    fun dpToPx(dp: Float): Float {
        val context = S1_2.d
        // The +0.5 rounding offset stays in the Float result, so 10dp at density 2.0 gives 20.5,
        // not 20.
        return dp * context.resources.displayMetrics.density + 0.5f
    }

    /**
     * Convert dp to integer pixels (rounded)
     */
    fun dpToPxInt(dp: Float): Int {
        val context = S1_2.d
        // Adding 0.5 then truncating rounds to the nearest pixel for positive input: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5. Negative input truncates toward zero.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Get the screen width in pixels
     */
    fun getScreenWidth(): Int {
        return S1_2.d.resources.displayMetrics.widthPixels
    }

    /**
     * Get the height of the status bar
     */
    fun getStatusBarHeight(): Int {
        val context = S1_2.d
        // getIdentifier returns 0 when the platform dimen is absent, so the height falls back to
        // 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            S1_2.d.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Check if a Buffer contains printable text
     */
    fun isProbablyUtf8(source: Buffer2): Boolean {
        try {
            val prefix = Buffer2()
            // Samples at most the first 64 bytes, so a large body costs no more to check.
            val byteCount = if (source.size < 64L) source.size else 64L
            source.copyTo(prefix, 0L, byteCount)
            
            // Looks at no more than 16 code points. Tabs, newlines and other whitespace controls
            // still count as text.
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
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
    fun toValue(obj: Any?): n_2 {
        return when (obj) {
            null -> n_2.i
            is String -> q_2(obj)
            is Double -> com.google.android.gms.internal.measurement.g_2(obj)
            is Long -> com.google.android.gms.internal.measurement.g_2(obj.toDouble())
            is Int -> com.google.android.gms.internal.measurement.g_2(obj.toDouble())
            is Boolean -> com.google.android.gms.internal.measurement.e_2(obj)
            is Map<*, *> -> {
                val properties = k_2()
                for (key in obj.keys) {
                    // The value is converted before the key check, so an unsupported value under a
                    // null key still throws.
                    val value = toValue(obj[key])
                    // Entries with a null key are skipped
                    if (key != null) {
                        // Keys are stored by their toString() form.
                        properties.h(key.toString(), value)
                    }
                }
                properties
            }
            is List<*> -> {
                val values = com.google.android.gms.internal.measurement.d_2()
                for (item in obj) {
                    // Each item is placed at index values.n(), keeping list order.
                    values.p(values.n(), toValue(item))
                }
                values
            }
            else -> throw IllegalArgumentException("Invalid value type")
        }
    }

    /**
     * Convert an entity to a value, recursively for nested entities
     */
    fun fromEntity(element: G1_2?): n_2 {
        return when (element) {
            null -> n_2.h_2
            else -> when (element.x() - 1) {
                1 -> if (element.r()) q_2(element.s()) else n_2.o
                // When the value is unset, it is wrapped as null rather than given a default.
                2 -> if (element.v()) com.google.android.gms.internal.measurement.g_2(element.w()) else com.google.android.gms.internal.measurement.g_2(null)
                3 -> if (element.t()) com.google.android.gms.internal.measurement.e_2(element.u()) else com.google.android.gms.internal.measurement.e_2(null)
                4 -> {
                    // Nested entities convert recursively and keep their order.
                    val values = element.p().map { fromEntity(it) }
                    o(element.q(), values)
                }
                else ->
                    throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }
    }
}
