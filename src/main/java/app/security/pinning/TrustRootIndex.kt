/*
 * Indexes CA certificates by their subject principal. A certificate's issuer is found by looking
 * up its issuer principal, then checking which candidate's public key verifies its signature. Two
 * indexes are equal when their maps hold the same contents.
 */
package app.security.pinning

import java.security.cert.X509Certificate
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

/**
 * [okhttp3.internal.tls.TrustRootIndex] backed by trusted CA certificates, grouped by their subject.
 */
class TrustRootIndex(vararg caCerts: X509Certificate) : okhttp3.internal.tls.TrustRootIndex {

    val subjectToCaCerts = mutableMapOf<X500Principal, LinkedHashSet<X509Certificate>>()

    init {
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            // getOrPut creates the set the first time a subject appears. LinkedHashSet drops equal
            // duplicates and keeps argument order, so earlier certificates are tried first.
            subjectToCaCerts.getOrPut(subject, ::LinkedHashSet).add(caCert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        // With no CA under that subject, no signature check runs at all.
        val subjectCaCerts = subjectToCaCerts[cert.issuerX500Principal] ?: return null
        // The issuer is the first CA certificate whose key verifies the signature
        return subjectCaCerts.firstOrNull {
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                // verify signals failure by throwing, so each exception just moves on to the next
                // candidate. If none verifies, the result is null.
                false
            }
        }
    }

    override fun equals(other: Any?) = other === this
            || other is TrustRootIndex && other.subjectToCaCerts == subjectToCaCerts

    override fun hashCode() = subjectToCaCerts.hashCode()

}
