/*
 * Declares an absorb and release contract for edge effects, with no-op state hooks, and groups
 * static helpers. These include index checks that throw IndexOutOfBoundsException with formatted
 * messages, a reflective search up the class hierarchy for a field named mListeners, and
 * EdgeEffect distance and pull calls that use the API 31 methods when available.
 */
package app.login

import android.os.Build
import android.widget.EdgeEffect
import app.ui.ext.lenientFormat
import java.lang.reflect.Field

abstract class EdgeEffectHelper {
    abstract fun absorb()
    abstract fun release()
    companion object {
        const val NONE = 0
        const val DEFAULT = 0
        const val UNSET = 0
        const val EMPTY = 0
        const val ZERO = 0

        @JvmStatic
        fun indexMessage(index: Int, size: Int, desc: String): String {
            return when {
                index < 0 -> lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index))
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Element indexes run from 0 to size minus 1, so index 3 with size 3 fails here.
            if (index < 0 || index >= size) {
                val msg = when {
                    index < 0 -> lenientFormat("%s (%s) must not be negative", "index", index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, so index 3 with size 3 passes here, unlike in
            // checkElementIndex.
            if (index < 0 || index > size) throw IndexOutOfBoundsException(indexMessage(index, size, "index"))
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val msg = when {
                    // The message names the first bad bound, start before end. The reversed-order
                    // message appears only when both lie within 0..size, as with start 4, end 2,
                    // size 5.
                    start < 0 || start > size -> indexMessage(start, size, "start index")
                    end < 0 || end > size -> indexMessage(end, size, "end index")
                    else -> lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start))
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        // Searches the class hierarchy for a field named "mListeners"
        @JvmStatic
        fun findListenersField(clazz: Class<*>): Field? {
            for (field in clazz.declaredFields) {
                if (field.name == "mListeners") return field
            }
            // Recursion ends when superclass is null and returns null if no class in the chain
            // declares the field. A subclass field is found before one higher up.
            return clazz.superclass?.let { findListenersField(it) }
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
        }

        @JvmStatic
        fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= 31) {
                effect.onPullDistance(deltaDistance, displacement)
            } else {
                effect.onPull(deltaDistance, displacement)
                // The pre-31 onPull returns nothing, so the full requested delta is reported as
                // consumed.
                deltaDistance
            }
        }
    }

    open fun isFinished(): Boolean = false

    open fun setAbsorbing(flag: Boolean) {
    }

    open fun setReleasing(flag: Boolean) {
    }
}
