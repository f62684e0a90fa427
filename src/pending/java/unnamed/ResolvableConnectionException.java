/*
 * Checked exception that carries an s43 connection result.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final s43 connectionResult;

    public ResolvableConnectionException(s43 connectionResult) {
        // The result must have a non-zero g and a non-null h; e9d.a checks this with the message.
        e9d.a("ResolvableConnectionException can only be created with a connection result containing a resolution.", connectionResult.g != 0 && connectionResult.h != null);
        this.connectionResult = connectionResult;
    }
}
