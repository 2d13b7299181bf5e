package app.voucher

import android.app.Activity
import android.os.Build
import android.view.View
import app.compat.notification.ActivityViewCompat
import androidx.emoji2.text.MetadataRepo
import app.formatting.ActivityItemFormatter
import androidx.navigation.NavController
import tw.com.cydatro.app.R
import java.io.InputStream

abstract class AppUtils {
    abstract fun onError(th: Throwable)

    abstract fun onResult(emojiMetadataRepo: MetadataRepo)

    companion object {
        const val RESULT_F = 0
        const val RESULT_B = 0
        const val RESULT_E = 0
        const val RESULT_A = 0
        const val RESULT_D = 0
        const val RESULT_C = 0

        @JvmStatic
        fun findNavController(activity: Activity): NavController {
            val rootView: View
            // Below API 28 the host view must be found by ID, and a missing view throws instead of
            // returning null.
            if (Build.VERSION.SDK_INT >= 28) {
                rootView = ActivityViewCompat.findActivityRootView(activity)
            } else {
                val viewById: View? = activity.findViewById(R.id.nav_host_fragment_container)
                if (viewById != null) {
                    rootView = viewById
                } else {
                    throw IllegalArgumentException("ID does not reference a View inside this Activity")
                }
            }
            val root = rootView
            // The first non-null result of the walk from the root wins; an exhausted walk throws
            // below.
            val controller = generateSequence(root, ActivityItemFormatter(1))
                .mapNotNull(ActivityItemFormatter(2))
                .firstOrNull() as NavController?
            if (controller != null) {
                return controller
            }
            throw IllegalStateException("Activity " + activity + " does not have a NavController set on 2131296917")
        }

        /**
         * Checks whether the characters of a string match a byte array one by one
         * @param text string to compare
         * @param bytes byte array to compare
         * @return true if both have the same length and every character equals its byte
         */
        @JvmStatic
        fun matchesBytes(text: String, bytes: ByteArray): Boolean {
            if (bytes.size == text.length) {
                for (i2 in bytes.indices) {
                    // Only the low 8 bits of each character are compared, so characters above 0xFF
                    // can match a byte by accident.
                    if (text[i2].code.toByte() != bytes[i2]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Converts byte array to string
         * @param bytes input byte array
         * @return resulting string
         */
        @JvmStatic
        fun bytesToString(bytes: ByteArray): String {
            val sb = StringBuilder()
            for (b in bytes) {
                sb.append((b.toInt() and 0xffff).toChar())
            }
            return sb.toString()
        }

        /**
         * Skip header bytes in input stream
         * @param inputStream stream to skip bytes from
         */
        @JvmStatic
        fun skipHeader(inputStream: InputStream) {
            // Discards exactly four bytes; at end of stream read() returns -1 and nothing fails.
            inputStream.read()
            inputStream.read()
            inputStream.read()
            inputStream.read()
        }

        /**
         * Read dimensions from input stream
         * @param inputStream stream to read from
         * @return dimensions as pair or null
         */
        @JvmStatic
        fun readDimensions(inputStream: InputStream): Pair<Int, Int>? {
            // skip may skip fewer than seven bytes, which shifts every later read.
            inputStream.skip(7)
            // At end of stream read() gives -1, which the mask turns into 255, so the marker check
            // fails and null is returned.
            val marker1 = inputStream.read() and 255
            val marker2 = inputStream.read() and 255
            val marker3 = inputStream.read() and 255
            // The three bytes 0x9D 0x01 0x2A must precede the little-endian dimensions
            if (marker1 == 157 && marker2 == 1 && marker3 == 42) {
                // Little-endian, e.g. bytes 0x80 0x02 give 640.
                val totalWidth = (inputStream.read() and 255) or ((inputStream.read() and 255) shl 8)
                val heightLow = inputStream.read() and 255
                return Pair(totalWidth, ((inputStream.read() and 255) shl 8) or heightLow)
            }
            return null
        }

        /**
         * Read size info from input stream
         * @param inputStream stream to read from
         * @return size info as pair or null
         */
        @JvmStatic
        fun readSizeInfo(inputStream: InputStream): Pair<Int, Int>? {
            skipHeader(inputStream)
            // Only streams whose fifth byte is 47 are decoded.
            if ((inputStream.read() and 255) != 47) {
                return null
            }
            val dim1 = inputStream.read() and 255
            val dim2 = inputStream.read()
            val dim3 = inputStream.read() and 255
            val dim4 = inputStream.read()
            // Both sizes are 14-bit fields plus 1, e.g. dim1 0xFF and dim2 0x3F give a width of
            // 16384; the height takes dim2's top 2 bits, dim3 and dim4's low 4 bits.
            return Pair(
                (dim1 or ((dim2 and 63) shl 8)) + 1,
                (((dim4 and 15) shl 10) or (dim3 shl 2) or ((dim2 and 192) shr 6)) + 1
            )
        }
    }
}
