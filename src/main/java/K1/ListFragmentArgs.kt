package K1

import android.os.Bundle

/**
 * Arguments of the product list: cId (temperature filter), mId (selected menu) and categoryId,
 * each 0 when absent.
 */
data class ListFragmentArgs(val cId: Int = 0, val mId: Int = 0, val categoryId: Int = 0)

fun Bundle.parseBundle(): ListFragmentArgs {
    classLoader = ListFragmentArgs::class.java.classLoader
    val cId = if (containsKey("cId")) getInt("cId") else 0
    val mId = if (containsKey("mId")) getInt("mId") else 0
    val categoryId = if (containsKey("categoryId")) getInt("categoryId") else 0
    return ListFragmentArgs(cId, mId, categoryId)
}
