/*
 * A holder whose int count and untyped payload change meaning with the method called. The listener
 * callbacks cast payload to a callback type and pass count as an identifier. copyStream treats
 * payload as a ByteArrayPool and count as the buffer size. The two synchronized path methods treat
 * payload as a fixed-size String array used as a ring, and count as the total number of paths
 * recorded. A payload of the wrong type fails with a ClassCastException at the cast.
 */
package app.holder

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.text.Editable
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.tabs.OnSelectedListener
import linkify.LinkClickListener
import com.facebook.common.memory.ByteArrayPool
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ComponentHolder(@JvmField var count: Int, @JvmField var payload: Any?) : LinkClickListener, OnSelectedListener, TextViewBindingAdapter.AfterTextChanged {

    constructor() : this(0, null)

    constructor(i: LinkCallback, count: Int) : this(count, i)

    override fun onSelected(i: Int) {
        (payload as MenuCallback).onTabSelected(count, i)
    }

    override fun afterTextChanged(s: Editable?) {
        (payload as TextChangeHandler).onTextChanged(count, s)
    }

    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val byteArrayPool: ByteArrayPool = payload as ByteArrayPool
        val buffer = byteArrayPool.get(count) as ByteArray
        try {
            var t: Int
            while ((inputStream.read(buffer, 0, count).also { t = it }) != -1) {
                outputStream.write(buffer, 0, t)
            }
        } finally {
            byteArrayPool.release(buffer)
        }
    }

    override fun onKeywordClick(view: TextView, keyword: String): Boolean {
        return (payload as LinkCallback).onLinkClick(count, keyword)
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
            if (path.equals(":memory:", ignoreCase = true) || path.trim { it <= ' ' }.isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $path")
            // A failed delete is only logged, never rethrown.
            try {
                val sqlFile = File(path)
                SQLiteDatabase.deleteDatabase(sqlFile)
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }
}
