/*
 * IOException raised when writes overrun a flat byte array.
 */
package unnamed;

import java.io.IOException;

public final class ArrayOutOfSpaceException extends IOException {
    /**
     * Appends the position, limit and length to the fixed message, and keeps the index exception
     * as the cause.
     */
    public ArrayOutOfSpaceException(long l, long l2, int n, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat(MessageBuilder.createBuilder("Pos: ", ", limit: ", l).append(l2).append(", len: ").append(n).toString()), indexOutOfBoundsException);
    }

    public ArrayOutOfSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    /**
     * Passes the message and cause straight through to IOException.
     */
    public ArrayOutOfSpaceException(String string2, Throwable throwable) {
        super(string2, throwable);
    }
}
