/*
 * IOException subclass for load failures; both constructors pass the message, and the cause if
 * given, straight to IOException, and the public retryable flag starts false.
 */
package unnamed;

import java.io.IOException;

public class LoadIOException extends IOException {
    public boolean retryable;

    public LoadIOException(String message) {
        super(message);
    }

    public LoadIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
