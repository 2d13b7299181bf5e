/*
 * Adapts Conscrypt sockets to SocketAdapter: for sockets Conscrypt recognizes, configureSocket
 * turns on session tickets and sets the ALPN protocol names, and getSelectedProtocol reads the
 * negotiated protocol, returning null for other sockets. isSupported returns a flag computed once
 * when the companion initializes.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptAlpnProvider : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(socket)) {
            return
        }

        Conscrypt.setUseSessionTickets(socket, true)

        Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun isSupported(): Boolean = available

    companion object {
        @JvmField
        val instance: ConscryptSocketAdapterFactory = ConscryptSocketAdapterFactory()
        @JvmField
        val available: Boolean

        init {
            var available = false
            try {
                // Probing Conscrypt$Version without initializing it lets a missing Conscrypt end
                // as ClassNotFoundException or NoClassDefFoundError, both caught, before any
                // Conscrypt method runs; availability also needs Conscrypt.isAvailable and version
                // 2.1.0 or later.
                Class.forName(
                    "org.conscrypt.Conscrypt\$Version",
                    false,
                    ConscryptPlatform::class.java.classLoader
                )
                if (Conscrypt.isAvailable() && ConscryptPlatform.atLeastVersion(2, 1, 0)) {
                    available = true
                }
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoClassDefFoundError) {
            }

            this.available = available
        }
    }
}
