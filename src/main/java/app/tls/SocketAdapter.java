/*
 * Per-socket TLS helper contract: report support, test whether a socket matches, configure it with
 * a host and protocol list, and read its selected protocol.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    void configureSocket(SSLSocket sslSocket, String host, List<Protocol> protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
