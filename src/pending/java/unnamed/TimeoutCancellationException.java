/*
 * Cancellation exception that reports the timeout in its message, e.g. 500 gives "Timed out
 * waiting for 500", and sets its stack trace to swc.b instead of capturing the current one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long timeout) {
        super("Timed out waiting for " + timeout + "");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(swc.b);
        return this;
    }
}
