package detailargs

import android.os.Bundle

/**
 * Arguments of the topic detail: the topic id, which is required.
 */
data class FragmentDetailArgs(val id: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDetailArgs {
            bundle.classLoader = FragmentDetailArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return FragmentDetailArgs(bundle.getInt("id"))
        }
    }
}
