/*
 * Wraps a SocketAdapterFactory and passes configuration and protocol queries to an adapter it
 * creates lazily for the first socket the factory matches.
 */
package app.tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class DelegatingAlpnProvider(val selector: SocketAdapterFactory) : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return selector.matchesSocket(socket)
    }

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        selectDelegate(socket)?.configureSocket(socket, hostname, protocols)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return selectDelegate(socket)?.getSelectedProtocol(socket)
    }

    override fun isSupported(): Boolean = true

    var delegate: SocketAdapter? = null

    /**
     * Synchronized so concurrent callers create at most one delegate; once set, it is returned for
     * every later socket, matched or not, and null means no socket has matched yet.
     */
    @Synchronized
    fun selectDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && selector.matchesSocket(sslSocket)) {
            delegate = selector.createSocketAdapter(sslSocket)
        }
        return delegate
    }
}
