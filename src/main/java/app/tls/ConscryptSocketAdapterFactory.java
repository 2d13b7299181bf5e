package app.tls;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new j6.k_2();
    }

    @Override // app.tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Short-circuits, so Conscrypt.isConscrypt runs only when j6.k_2.b is true.
        return j6.k_2.b && Conscrypt.isConscrypt(sslSocket);
    }
}
