/*
 * Checked exception that carries an integer error code along with either a message or a wrapped
 * cause.
 */
package unnamed;

public final class WireFormatException extends Exception {

    public final int errorCode;

    public WireFormatException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public WireFormatException(int errorCode, Exception cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
