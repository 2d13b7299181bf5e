package app.util.sorted

object ArrayUtils {
    /**
     * Binary search over the first [size] elements of [array]; returns the index of [value],
     * or the bitwise inverse of its insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        // Requires the first size elements sorted ascending; with duplicates any equal index may
        // be returned, and size 0 returns -1.
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr keeps the midpoint right even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                lo = mid + 1
                continue
            }
            // At this point midValue >= value, so this test means equal.
            if (midValue <= value) {
                return mid
            }
            hi = mid - 1
        }

        // Absent value: inserting 5 into [1, 3, 7] ends with lo = 2 and returns -3.
        return lo.inv()
    }

    /**
     * Shared empty object array.
     */
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    /**
     * Shared empty int array.
     */
    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    /**
     * Binary search over the first [size] elements of [array]; returns the index of [value],
     * or the bitwise inverse of its insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                lo = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            hi = mid - 1
        }

        return lo.inv()
    }
}
