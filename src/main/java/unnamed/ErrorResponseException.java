/*
 * Server exception for error responses; the message-only constructor uses code 1002, the other
 * takes the caller's code.
 */
package unnamed;

public final class ErrorResponseException extends ServerException {
    private static final long serialVersionUID = -1426533877490484964L;

    public ErrorResponseException(String msg) {
        super(1002, msg);
    }

    public ErrorResponseException(int code) {
        super(code);
    }
}
