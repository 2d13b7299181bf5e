/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter: configureSocket, for sockets matchesSocket
 * accepts, writes the ALPN names of the given protocols into the socket's parameters, and
 * getSelectedProtocol reads the negotiated one back. isSupported returns a flag set once during
 * companion initialization.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleAlpnProvider : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return false
    }

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(socket)) {
            return
        }

        val bcSocket = socket as BCSSLSocket
        // Reading the parameters, changing only the application protocols and assigning them back
        // keeps the socket's other settings.
        val sslParameters = bcSocket.parameters
        sslParameters.applicationProtocols =
            Platform.alpnProtocolNames(protocols).toTypedArray()

        bcSocket.parameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        // Null and the empty string both become null.
        return if (applicationProtocol == null || applicationProtocol == "") {
            null
        } else {
            applicationProtocol
        }
    }

    override fun isSupported(): Boolean = available

    companion object {
        @JvmField
        val instance: FallbackSocketAdapterFactory = FallbackSocketAdapterFactory()
        @JvmField
        val available: Boolean

        init {
            var available = false
            try {
                // Passing false loads the class without running its initializers; a
                // ClassNotFoundException leaves available false.
                Class.forName(
                    "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                    false,
                    CommonUtils::class.java.classLoader
                )
                available = true
            } catch (ignored: ClassNotFoundException) {
            }

            this.available = available
        }
    }
}
