/*
 * Holds two string arguments and builds them from a Bundle. Mobile is checked before password, so
 * the first missing or null value raises IllegalArgumentException. Equality, hash and the text
 * form all use both fields.
 */
package app.hilt.inject

import android.os.Bundle

class InitializeFragmentArgs(val mobile: String, val password: String) {
    companion object {
        /**
         * Both arguments are required and non-null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InitializeFragmentArgs {
            // Sets the loader the bundle uses to unpack its contents before any key is read.
            bundle.classLoader = InitializeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("mobile")) {
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null or to a non-string value yields null here and
            // is rejected.
            val mobile = bundle.getString("mobile")
                ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("password")) {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val password = bundle.getString("password")
                ?: throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
            return InitializeFragmentArgs(mobile, password)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is InitializeFragmentArgs) {
            return false
        }
        if (this.mobile != obj.mobile) {
            return false
        }
        if (this.password != obj.password) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with a mobile hash of 1 and a password hash of 2, the result is 1*31+2 = 33.
        return (mobile.hashCode() * 31) + password.hashCode()
    }

    override fun toString(): String {
        return "InitializeFragmentArgs" + "(mobile=" + mobile + ", password=" + password + ")"
    }
}
