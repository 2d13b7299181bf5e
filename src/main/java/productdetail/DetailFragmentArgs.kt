/*
 * Reads the product detail's required id out of a navigation Bundle and fails fast when it is
 * absent.
 */
package productdetail

import android.os.Bundle

/**
 * Arguments of the product detail: the product id, which is required.
 */
data class DetailFragmentArgs(val id: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            // getInt yields 0 for a missing key, so presence is checked first rather than passing
            // 0 on as an id.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DetailFragmentArgs(bundle.getInt("id"))
        }
    }
}
