package args

import android.os.Bundle

object BundleArgs {
    /**
     * Prepares bundle to unparcel the arguments of argsClass and tells whether it holds key.
     * name is the expression the bundle came from, used in the message of a null bundle.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle?, name: String, argsClass: Class<*>, key: String): Boolean {
        requireNotNull(bundle) { "$name must not be null" }
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
