/*
 * Factory that claims a TLS socket only when Conscrypt support is available and the socket is a
 * Conscrypt socket, then supplies a ConscryptAlpnProvider adapter.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new ConscryptAlpnProvider();
    }

    @Override // app.tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Short-circuits, so Conscrypt.isConscrypt runs only when ConscryptAlpnProvider.available is true.
        return ConscryptAlpnProvider.available && Conscrypt.isConscrypt(sslSocket);
    }
}
