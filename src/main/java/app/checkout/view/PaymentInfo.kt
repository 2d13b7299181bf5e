package app.checkout.view

import tw.com.cydatro.app.repositories.models.Payment

/**
 * Holds one mutable, nullable payment method; equality and hashing follow only that field.
 */
class PaymentInfo {
    var method: Payment? = null

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is PaymentInfo) return false

        val that = `object` as PaymentInfo?

        if (if (this.method != null) this.method != that!!.method else that!!.method != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Null method hashes to 0; reassigning method changes the hash, so avoid it while the
        // instance sits in a hash-based collection.
        return if (method != null) method!!.hashCode() else 0
    }

    override fun toString(): String {
        return "PaymentInfo(" +
                "method=" + method +
                ')'
    }
}
