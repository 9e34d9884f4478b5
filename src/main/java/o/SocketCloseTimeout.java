/*
 * Timeout hook bound to one socket. When the timeout fires, it closes the socket, which makes
 * threads blocked on its I/O fail. It reports the timeout as a SocketTimeoutException that carries
 * the original cause.
 */
package o;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class SocketCloseTimeout extends TimeoutBase {
    private final Socket socket;

    public SocketCloseTimeout(Socket socket) {
        NullChecks.checkNotNullParameter(socket, "");
        this.socket = socket;
    }

    @Override // o.TimeoutBase
    protected final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // initCause is skipped for a null argument, leaving the timeout exception with no cause.
        if (iOException != null) {
            ioe.initCause(iOException);
        }
        return ioe;
    }

    @Override // o.TimeoutBase
    protected final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            LoggerHolder.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (AssertionError error) {
            if (LoggerHolder.isIgnorable(error)) {
                LoggerHolder.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) error);
                return;
            }
            throw error;
        }
    }
}
