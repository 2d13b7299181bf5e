package app.tls;

import javax.net.ssl.SSLSocket;

public final class FallbackSocketAdapterFactory implements SocketAdapterFactory {
    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        // Returns a new adapter on every call regardless of the socket; nothing is cached.
        return new BouncyCastleAlpnProvider();
    }

    @Override // app.tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The support flag is read, but this factory never matches a socket.
        boolean supported = BouncyCastleAlpnProvider.available;
        return false;
    }
}
