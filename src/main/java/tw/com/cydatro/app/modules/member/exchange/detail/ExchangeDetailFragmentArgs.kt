/*
 * Carries the one required int argument of the exchange detail screen and rebuilds it from a
 * Bundle.
 */
package tw.com.cydatro.app.modules.member.exchange.detail

import android.os.Bundle

/**
 * Arguments of the exchange detail: id, the exchange item.
 */
data class ExchangeDetailFragmentArgs(val id: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeDetailFragmentArgs {
            bundle.classLoader = ExchangeDetailFragmentArgs::class.java.classLoader
            // Without this check, getInt would silently return 0 for an absent key.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ExchangeDetailFragmentArgs(bundle.getInt("id"))
        }
    }
}
