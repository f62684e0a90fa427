/*
 * Checked exception carrying no message; the int constructor ignores its argument.
 */
package unnamed;

public final class StreamException extends Exception {
    public StreamException() {
    }

    public StreamException(int code) {
    }
}
