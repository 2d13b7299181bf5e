/*
 * Holds the four navigation arguments of the payment screen and builds them from a Bundle. Every
 * key is checked for presence before any value is read, so a missing key fails loudly instead of
 * coming back as a default.
 */
package app.payment2

import android.os.Bundle

data class PaymentFragmentArgs(
    val id: Int,
    val uuid: String,
    val method: Int,
    val from: Int
) {
    companion object {
        /**
         * Reads the four arguments; a missing one throws, as a required navigation argument does.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            for (key in arrayOf("id", "uuid", "method", "from")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            // A "uuid" key that is present but holds null still throws.
            val uuid = bundle.getString("uuid")
                ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            // The presence check above ensures a zero here was really passed, not the getInt
            // default for a missing key.
            return PaymentFragmentArgs(bundle.getInt("id"), uuid, bundle.getInt("method"), bundle.getInt("from"))
        }
    }
}
