/*
 * Timeout handling for a single socket, built on TimeoutWatchdog: when the watchdog reports a
 * timeout, timedOut closes the held socket. newTimeoutException builds a SocketTimeoutException
 * with the message timeout, chained to an optional cause.
 */
package app.socket;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import timeout.TimeoutWatchdog;

public final class SocketTimeout extends TimeoutWatchdog {
    
    public final Socket socket;
    
    public SocketTimeout(java.net.Socket socket) {
        this.socket = socket;
    }
    
    @Override
    public final void timedOut() {
        java.net.Socket s = this.socket;
        // A close failure is logged at WARNING rather than propagated; an AssertionError is
        // rethrown unless KeywordEvent.isExpected accepts it, in which case it is logged the same
        // way.
        try {
            s.close();
        } catch (Exception e) {
            KeywordEvent.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
        } catch (AssertionError e) {
            if (!KeywordEvent.isExpected(e)) {
                throw e;
            }
            KeywordEvent.logger.log(Level.WARNING, "Failed to close timed out socket " + s, e);
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // The cause is attached only when it is non-null, so a null cause leaves the exception
        // with no cause set.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }
}
