/*
 * An IOException subtype that passes its message, and its cause when given, straight to
 * IOException.
 */
package unnamed;

import java.io.IOException;

public class IoFailure extends IOException {
    public IoFailure(String message) {
        super(message);
    }

    public IoFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
