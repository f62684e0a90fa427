/*
 * Lets any Throwable travel as the cause of a checked IOException; the cause constructor also
 * makes the cause's toString the exception's message.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException
extends IOException {
    public WrappedIoException(Throwable throwable) {
        super(throwable);
    }
}
