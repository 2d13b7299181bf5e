/*
 * Typed arguments for the web screen, read from a navigation Bundle. Only url is required; every
 * boolean defaults to false when absent, and the nullable strings stay null.
 */
package app.web

import android.os.Bundle

data class WebFragmentArgs(
    val url: String,
    val title: String?,
    val titleFixed: Boolean,
    val isStep: Boolean,
    val titleAlpha: Boolean,
    val popup: Boolean,
    val shareText: String? = null,
    val interceptBack: Boolean = false
) {
    companion object {
        /**
         * Reads the web destination's arguments; url is required.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            // A missing or null url throws IllegalArgumentException with the message below.
            val url = requireNotNull(bundle.getString("url")) {
                "Argument \"url\" is marked as non-null but was passed a null value."
            }
            return WebFragmentArgs(
                url,
                bundle.getString("title"),
                bundle.getBoolean("titleFixed", false),
                bundle.getBoolean("isStep", false),
                bundle.getBoolean("titleAlpha", false),
                bundle.getBoolean("popup", false),
                bundle.getString("shareText"),
                bundle.getBoolean("interceptBack", false)
            )
        }
    }
}
