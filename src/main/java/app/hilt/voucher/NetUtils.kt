/*
 * Groups unrelated static helpers. They wrap a ResourceWriteTask in a CompleterFuture, build a
 * checked HeaderList from alternating names and values, call updateValue on a SocketAdapter, map
 * orientation codes to degrees, and return an ArrayList without copying when possible.
 */
package app.hilt.voucher

import app.article.HeaderChecks
import app.dialog.DialogHelper
import app.formatting.ActivityItemFormatter
import app.futures.CancellationFuture
import app.futures.CompleterFuture
import app.futures.FutureCompleter
import app.http.HeaderList
import app.repository.coroutines.DeferredCompletionHandler
import app.socket.SocketAdapter
import app.tasks.ResourceWriteTask

abstract class NetUtils {
    companion object {
        const val ROTATION_DEFAULT_A = 0
        const val ROTATION_DEFAULT_B = 0
        const val ROTATION_DEFAULT_C = 0
        const val ROTATION_DEFAULT_D = 0

        @JvmStatic
        fun asListenableFuture(deferred: ResourceWriteTask): CompleterFuture {
            // The completer and the future point at each other. The tag becomes
            // "Deferred.asListenableFuture" only after the handler is registered, so if
            // invokeOnCompletion throws, the tag stays DialogHelper's class and the exception is
            // set on the returned future rather than thrown.
            val completer = FutureCompleter()
            completer.cancellationFuture = CancellationFuture()
            val tagKey = CompleterFuture(completer)
            completer.future = tagKey
            completer.tag = DialogHelper::class.java
            try {
                val handler = DeferredCompletionHandler(1, completer, deferred)
                deferred.invokeOnCompletion(handler)
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                tagKey.delegate.setException(e)
            }
            return tagKey
        }

        @JvmStatic
        fun headersOf(vararg array: String): HeaderList {
            // Trimming happens on copies, so the caller's array is left unchanged. An odd count
            // such as 3 fails with the alternating message.
            val array2 = arrayOf(*array)
            if (array2.size % 2 == 0) {
                val array3 = array2.copyOf()
                for (i in array3.indices) {
                    // Java callers can still pass null entries
                    if ((array3[i] as String?) == null) {
                        throw IllegalArgumentException("Headers cannot be null")
                    }
                    array3[i] = array3[i].trim()
                }
                // checkName and checkValue receive the trimmed strings. Index j + 1 is always in
                // range because the size is even.
                for (j in array3.indices step 2) {
                    val s = array3[j]
                    val s2 = array3[j + 1]
                    HeaderChecks.checkName(s)
                    HeaderChecks.checkValue(s2, s)
                }
                return HeaderList(array3)
            }
            throw IllegalArgumentException("Expected alternating header names and values")
        }

        @JvmStatic
        suspend fun awaitValueUpdate(adapter: SocketAdapter, key: String) {
            adapter.updateValue(key, ActivityItemFormatter(20))
        }

        @JvmStatic
        fun exifToDegrees(n: Int): Int {
            // Codes 3, 6 and 8 map to 180, 90 and 270; 0, 1 and any other code give 0.
            if (n == 0) {
                return 0
            }
            if (n == 1) {
                return 0
            }
            if (n == 3) {
                return 180
            }
            if (n == 6) {
                return 90
            }
            if (n == 8) {
                return 270
            }
            return 0
        }

        @JvmStatic
        fun <T> asArrayList(list: List<T>): ArrayList<T> {
            // An ArrayList input is returned as is, so later changes to the result also change the
            // caller's list. Any other list is copied.
            return if (list is ArrayList<*>) {
                list as ArrayList<T>
            } else {
                ArrayList(list)
            }
        }
    }
}
