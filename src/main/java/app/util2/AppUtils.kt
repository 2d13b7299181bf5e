/*
 * Groups shared helpers: an animator listener base, a Bundle builder that stores each value
 * according to its runtime type, a delegate for loading native libraries, an HTTP method check and
 * a paging footer helper. The delegate is shared static state guarded by the AppUtils class lock.
 * init must have stored a delegate before loadLibrary is called, or loadLibrary throws.
 */
package app.util2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.ConcatAdapter
import app.list.PagingAdapter
import androidx.paging.LoadStateAdapter
import app.recycler.LoadStatesCallback
import java.io.Serializable

/**
 * Start and cancel callbacks do nothing here, so subclasses only need to implement onAnimationEnd.
 */
abstract class AppUtils : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {

    }

    override fun onAnimationCancel(view: View) {

    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_STATE = 0

        @Suppress("UNCHECKED_CAST")
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // The capacity is preset to the number of pairs. If a key repeats, the later pair
            // overwrites the earlier one.
            val result = Bundle(pairs.size)

            for (pair in pairs) {
                val key = pair.first
                // Branch order decides the storage type. A null value is stored as a null String,
                // so the key still exists. A String matches CharSequence before Serializable and
                // is stored with putCharSequence. Arrays are tested before the general
                // Serializable case, because Java arrays are themselves Serializable.
                when (val value = pair.second) {
                    null -> result.putString(key, null as String?)
                    is Boolean -> result.putBoolean(key, value)
                    is Byte -> result.putByte(key, value)
                    is Char -> result.putChar(key, value)
                    is Double -> result.putDouble(key, value)
                    is Float -> result.putFloat(key, value)
                    is Int -> result.putInt(key, value)
                    is Long -> result.putLong(key, value)
                    is Short -> result.putShort(key, value)
                    is Bundle -> result.putBundle(key, value)
                    is CharSequence -> result.putCharSequence(key, value)
                    is Parcelable -> result.putParcelable(key, value)
                    is BooleanArray -> result.putBooleanArray(key, value)
                    is ByteArray -> result.putByteArray(key, value)
                    is CharArray -> result.putCharArray(key, value)
                    is DoubleArray -> result.putDoubleArray(key, value)
                    is FloatArray -> result.putFloatArray(key, value)
                    is IntArray -> result.putIntArray(key, value)
                    is LongArray -> result.putLongArray(key, value)
                    is ShortArray -> result.putShortArray(key, value)
                    is Array<*> -> {
                        // The element type picks the storage: an Array<String> matches String
                        // before CharSequence and becomes a string array. An Array<Int> of boxed
                        // Integers falls through to putSerializable. An Array<Any>, whose element
                        // type is Object, reaches the throw.
                        val valueType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(valueType)) result.putParcelableArray(key, value as Array<Parcelable>)
                        else if (String::class.java.isAssignableFrom(valueType)) result.putStringArray(key, value as Array<String>)
                        else if (CharSequence::class.java.isAssignableFrom(valueType)) result.putCharSequenceArray(key, value as Array<CharSequence>)
                        else if (Serializable::class.java.isAssignableFrom(valueType)) result.putSerializable(key, value as Serializable)
                        else throw IllegalArgumentException("Illegal value array type ${valueType.canonicalName} for key \"$key\"")
                    }
                    is Serializable -> result.putSerializable(key, value)
                    is IBinder -> result.putBinder(key, value)
                    is Size -> result.putSize(key, value)
                    is SizeF -> result.putSizeF(key, value)
                    else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
                }
            }

            return result
        }

        /**
         * This is the only state that init, isInitialized and loadLibrary share. Every access in
         * those methods happens under the AppUtils class lock.
         */
        @JvmField
        var delegate: LoaderDelegate? = null
        fun init(delegate: LoaderDelegate) {
            // A repeat call with a delegate already set returns silently at this check. The throw
            // inside the lock fires only if another thread stored a delegate between this check
            // and the lock.
            if (!isInitialized) {
                synchronized(AppUtils::class.java) {
                    if (Companion.delegate != null) throw IllegalStateException("Cannot re-initialize NativeLoader.")

                    Companion.delegate = delegate
                }
            }
        }

        val isInitialized: Boolean
            get() {
                // The read happens under the same lock that init writes under, so a delegate
                // stored by another thread is seen.
                synchronized(AppUtils::class.java) { return delegate != null }
            }

        @JvmStatic
        fun loadLibrary(libraryName: String): Boolean {
            val d: LoaderDelegate
            // The delegate is copied while holding the lock, but findLibrary runs after the lock
            // is released, so a slow load does not block other callers.
            synchronized(AppUtils::class.java) {
                d = delegate
                    ?: throw IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).")
            }
            return d.findLibrary(libraryName)
        }

        fun isUnsafeMethod(method: String): Boolean {
            // The comparison is case-sensitive: "GET" and "HEAD" return false, while "get" or
            // "POST" return true.
            return !(method.equals("GET") || method.equals("HEAD"))
        }

        fun PagingAdapter.attachFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
            // A load-state listener built from the footer is registered before concatenation. The
            // footer is placed after the adapter's items. Because view types are not isolated, a
            // view type id used by both adapters must mean the same kind of view in each.
            addLoadStateListener(LoadStatesCallback(footer, 1))
            return ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), this, footer)
        }

    }

}
