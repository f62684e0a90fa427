/*
 * Unchecked exception for an HTTP error response.
 */
package unnamed;

public final class HttpException extends RuntimeException {
    public final int code;
    /**
     * transient keeps the response out of Java serialization, so after deserializing only the code
     * and the message remain.
     */
    public final transient Response<?> response;

    public HttpException(final Response<?> response) {
        // The message is "HTTP", the status code and the reason phrase; for example 404 with "Not
        // Found" gives "HTTP 404 Not Found".
        super(getMessage(response));
        this.code = response.rawResponse.code;
        this.response = response;
    }

    private static String getMessage(final Response<?> response) {
        final HttpResponse raw = response.rawResponse;
        return "HTTP " + raw.code + " " + raw.message;
    }
}
