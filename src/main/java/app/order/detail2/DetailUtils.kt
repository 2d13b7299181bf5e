/*
 * Groups static helpers in a companion object: 2D vector arithmetic on points packed into a Long,
 * one-step SQL execution, hash combining, SQL error raising, matrix point mapping and media-type
 * charset parsing. Each vector helper unpacks with getX and getY and repacks through
 * PointUtils.pack, so pack must use the layout described in the existing comment. The class itself
 * is abstract, and subclasses supply handle.
 */
package app.order.detail2

import okhttp3.MediaType
import android.database.SQLException
import android.graphics.Matrix
import androidx.recyclerview.widget.N0_2
import app.database.DatabaseConnection
import app.geometry.PointUtils
import java.nio.charset.Charset
import kotlin.math.sqrt

abstract class DetailUtils {
    companion object {
        // A point is packed into a Long: x in the high 32 bits, y in the low 32 bits.
        fun getX(px: Long): Float {
            // The shift moves x's bits down; toInt keeps those 32 bits, which are then read back
            // as raw float bits.
            return Float.fromBits((px shr 32).toInt())
        }

        fun getY(px: Long): Float {
            // The mask keeps only y's bits; e.g. 0x3F800000 in the low half reads as 1.0f.
            return Float.fromBits((px and 0xffffffffL).toInt())
        }

        fun subtract(px1: Long, px2: Long): Long {
            val x = getX(px1) - getX(px2)
            val y = getY(px1) - getY(px2)
            return PointUtils.pack(x, y)
        }

        fun dot(px1Mul: Long, px2Mul: Long): Float {
            // Plain 2D dot product; e.g. (1, 2) and (3, 4) give 3 + 8 = 11.
            return getX(px1Mul) * getX(px2Mul) +
                    getY(px1Mul) * getY(px2Mul)
        }

        fun multiply(px: Long, scalar: Float): Long {
            val x = getX(px) * scalar
            val y = getY(px) * scalar
            return PointUtils.pack(x, y)
        }

        fun add(px1: Long, px2: Long): Long {
            val x = getX(px1) + getX(px2)
            val y = getY(px1) + getY(px2)
            return PointUtils.pack(x, y)
        }

        fun normalize(px: Long): Long {
            // Euclidean length; e.g. (3, 4) gives 5, so the result is (0.6, 0.8).
            val mag = sqrt(getX(px) * getX(px) + getY(px) * getY(px))
            // require throws IllegalArgumentException for a zero vector; a NaN length also fails,
            // because NaN > 0 is false.
            require(mag > 0.0f) {
                "Can't get the direction of a 0-length vector"
            }
            return divide(px, mag)
        }

        fun divide(px: Long, divisor: Float): Long {
            // Divides each axis separately; a divisor of 0 follows float rules and yields
            // infinities or NaN.
            return PointUtils.pack(getX(px) / divisor, getY(px) / divisor)
        }

        fun executeSql(database: DatabaseConnection, query: String) {
            // use closes the statement even when step throws; only one step runs, so no rows past
            // the first are read.
            database.prepare(query).use { statement ->
                statement.step()
            }
        }

        fun combineHash(seed: Int, value: Any?): Int {
            // A null value contributes 0; e.g. seed 1 and a value hashing to 5 give 36.
            return 31 * seed + (value?.hashCode() ?: 0)
        }

        fun throwSqlError(resultCode: Int, message: String?): Nothing {
            // e.g. code 5 with message "busy" gives "Error code: 5, message: busy"; a null message
            // drops the suffix entirely.
            val msg = "Error code: " + resultCode + (if (message != null) ", message: $message" else "")
            throw SQLException(msg)
        }
        fun mapPoint(p: Long, matrix: N0_2): Long {
            val x = getX(p)
            val y = getY(p)
            // The cast requires s to hold a FloatArray; its first two slots are overwritten in
            // place on every call.
            val points = matrix.s as FloatArray
            points[0] = x
            points[1] = y
            (matrix.t_3 as Matrix).mapPoints(points)
            // mapPoints transforms the array in place, so indexes 0 and 1 now hold the mapped
            // point.
            return PointUtils.pack(points[0], points[1])
        }

        // Parameters are stored as name/value pairs; falls back to UTF-8.
        fun parseCharset(mediaType: MediaType?): Charset {
            if (mediaType != null) {
                // parameter returns null when no charset is given, which goes straight to the
                // UTF-8 fallback.
                val charsetString: String? = mediaType.parameter("charset")
                if (charsetString != null) {
                    try {
                        // Unknown or malformed names throw subclasses of IllegalArgumentException,
                        // which the catch absorbs so the method falls through to UTF-8.
                        return Charset.forName(charsetString)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
            return Charsets.UTF_8
        }

        const val ZERO_VALUE_A = 0
        const val ZERO_VALUE_B = 0
        const val ZERO_VALUE_C = 0
    }

    /**
     * Being abstract, DetailUtils needs a subclass for any instance, while the companion helpers
     * need none.
     */
    abstract fun handle(t: Boolean)
}
