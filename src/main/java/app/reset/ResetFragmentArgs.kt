/*
 * Reads three string arguments from a Bundle into a data class. fromBundle checks mobile, code and
 * key in that order and throws on the first that is missing or null.
 */
package app.reset

import android.os.Bundle

data class ResetFragmentArgs(
    val mobile: String,
    val code: String,
    val key: String
) {
    companion object {
        /**
         * All three arguments are required and non-null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetFragmentArgs {
            // The Bundle uses this class loader when it unparcels its contents on the first read
            // below.
            bundle.classLoader = ResetFragmentArgs::class.java.classLoader
            // Presence and null are checked separately, so a key stored with a null value passes
            // containsKey and fails at getString, each case with its own message.
            if (!bundle.containsKey("mobile")) {
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
            }
            val mobile = bundle.getString("mobile")
                ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val key = bundle.getString("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            return ResetFragmentArgs(mobile, code, key)
        }
    }
}
