/*
 * A checked exception whose two constructors record no message or cause.
 */
package unnamed;

public final class ChunkException extends Exception {

    public ChunkException() {
    }

    public ChunkException(int i) {
    }
}
