package app.holder

import adapters.TypeLookup
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.text.Editable
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.NestedAdapterWrapper
import androidx.recyclerview.widget.ViewTypeStorage
import app.tabs.OnSelectedListener
import com.facebook.soloader.SoSource
import database.DatabaseHandle
import dialogs.DialogHelper
import linkify.LinkClickListener
import pool.ArrayPool
import pool.ByteArrayPool
import recovery.RecoveryStrategy
import sqlite.ReflectionCache
import streams.InputSource
import updates.UpdateDispatcher
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * count and payload mean something different for each method. payload is cast to the type that
 * method needs and throws ClassCastException if it is anything else.
 */
class ComponentHolder(@JvmField var count: Int, @JvmField var payload: Any?) : LinkClickListener, OnSelectedListener, RecoveryStrategy, ViewTypeStorage, TextViewBindingAdapter.AfterTextChanged {

    constructor() : this(0, null)

    constructor(i: LinkCallback, count: Int) : this(count, i)

    constructor(n: UpdateDispatcher, count: Int) : this(count, n)

    override fun getWrapperForGlobalType(i: Int): NestedAdapterWrapper {
        val wrapper = (payload as SparseArray<NestedAdapterWrapper>).get(i)
        // An unregistered type throws IllegalArgumentException rather than returning null.
        return wrapper ?: throw IllegalArgumentException(DialogHelper.appendNumber(i, "Cannot find the wrapper for global view type "))
    }

    override fun onSelected(i: Int) {
        (payload as MenuCallback).onTabSelected(count, i)
    }

    override fun afterTextChanged(s: Editable?) {
        (payload as TextChangeHandler).onTextChanged(count, s)
    }

    // tries the remaining strategies in order, each at most once
    override fun recover(e: UnsatisfiedLinkError, x: Array<SoSource>): Boolean {
        // payload must hold at least six strategies. count stays past the last one tried, so a
        // later call resumes from there.
        while (count < 6) {
            if ((payload as Array<RecoveryStrategy>)[count++].recover(e, x)) {
                return true
            }
        }
        return false
    }

    override fun createViewTypeWrapper(t: NestedAdapterWrapper): ViewTypeStorage.ViewTypeLookup {
        val f: TypeLookup = TypeLookup(0).apply {
            owner = this@ComponentHolder
            localToGlobal = SparseIntArray(1)
            globalToLocal = SparseIntArray(1)
            wrapper = t
        }
        return f
    }

    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val byteArrayPool: ArrayPool = payload as ByteArrayPool
        // count is both the requested buffer size and the read length. The buffer goes back to the
        // pool even when a read or write throws.
        val buffer = byteArrayPool.get(count) as ByteArray
        try {
            var t: Int
            while ((inputStream.read(buffer, 0, count).also { t = it }) != -1) {
                outputStream.write(buffer, 0, t)
            }
        } finally {
            byteArrayPool.put(buffer)
        }
    }

    override fun onKeywordClick(view: TextView, keyword: String): Boolean {
        return (payload as LinkCallback).onLinkClick(count, keyword)
    }

    @Synchronized
    fun openRawResourceStream(): InputSource {
        // count is a raw resource id.
        return InputSource((payload as Context).resources.openRawResource(count))
    }

    fun dispatchUpdate(cache: ReflectionCache, position: Int, type: Int) {
        (payload as UpdateDispatcher).dispatch(DatabaseHandle(cache), position, type)
    }

    @Synchronized
    fun recordApkPath(path: String): Boolean {
        // check if already recorded
        for (recorded in payload as Array<String>) {
            if (path == recorded) {
                return false
            }
        }
        val sb = StringBuilder("Recording new base apk path: ")
        sb.append(path)
        sb.append("\n")
        // The log is built before the new path is stored, so it lists only earlier paths.
        appendRecordedPaths(sb)
        Log.w("SoLoader", sb.toString())
        (payload as Array<String>)[count % (payload as Array<String>).size] = path
        val p =
            count
        count = p + 1
        return true
    }

    @Synchronized
    fun appendRecordedPaths(sb: StringBuilder) {
        sb.append("Previously recorded ")
        sb.append(count)
        sb.append(" base apk paths.")
        if (count > 0) {
            sb.append(" Most recent ones:")
        }
        var i = 0
        while (i < (payload as Array<String>).size) {
            // Walks from newest to oldest. For example, count 2 with size 4 prints slots 1 and 0
            // and skips the rest.
            val prev = count - i - 1
            if (prev < 0) {
                i++
                continue
            }
            val p = (payload as Array<String>)[prev % (payload as Array<String>).size]
            sb.append("\n").append(p).append(" (").append(if (File(p).exists()) "exists" else "does not exist").append(")")
            i++
        }
    }

    companion object {
        /**
         * Attempts to delete the database file, unless the path is in-memory or blank.
         *
         * @param path The path to the database file.
         */
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            // Skips ":memory:" in any case, and paths made only of characters up to and including
            // space.
            if (path.equals(":memory:", ignoreCase = true) || path.trim { it <= ' ' }.isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $path")
            try {
                val sqlFile = File(path)
                SQLiteDatabase.deleteDatabase(sqlFile)
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }
}
