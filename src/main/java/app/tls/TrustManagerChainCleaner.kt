/*
 * Lets OkHttp get a verified certificate chain from the platform. clean passes the server's chain
 * and hostname to X509TrustManagerExtensions.checkServerTrusted and returns the chain that call
 * builds.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class TrustManagerChainCleaner internal constructor(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            // A trust failure becomes an SSLPeerUnverifiedException, with the original exception
            // kept as its cause.
            val exception = SSLPeerUnverifiedException(ce.message)
            exception.initCause(ce)
            throw exception
        }
    }

    /**
     * Equality follows the trust manager's identity, so cleaners over the same instance are equal
     * and have the same hash.
     */
    override fun hashCode(): Int =
        System.identityHashCode(trustManager)

    override fun equals(other: Any?): Boolean =
        other is TrustManagerChainCleaner && other.trustManager === trustManager
}
