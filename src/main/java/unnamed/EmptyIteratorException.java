/*
 * Unchecked NoSuchElementException subtype that carries only a caller-supplied message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class EmptyIteratorException extends NoSuchElementException {
    public EmptyIteratorException(String message) {
        super(message);
    }
}
