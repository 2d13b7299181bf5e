/*
 * Adapts OkHttp's TLS setup to android.net.ssl.SSLSockets, which is available from Android 10 (API
 * 29). configureSocket enables session tickets and sets ALPN names from the protocol list, and
 * getSelectedProtocol reads back the negotiated protocol.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters: SSLParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            // The parameters are a copy, so the ALPN list applies only once they are written back.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Wrapping the exception means callers see the failure as an I/O error.
            throw IOException("Android internal error", iae)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        try {
            // An empty protocol is reported as null, meaning none was negotiated.
            sslSocket.applicationProtocol.takeUnless { it.isNullOrEmpty() }
        } catch (_: UnsupportedOperationException) {
            null // unsupported
        }
}
