/*
 * Contract for one request and response over a connection: writing request headers, creating a
 * request body sink, finishing the request, reading response headers, measuring and opening the
 * response body, and cancelling or closing. The calls throw IOException on transport failure.
 */
package unnamed;

import java.io.IOException;

public interface Exchange {

    /**
     * Callback side of an exchange, for cancelling it, reporting a failure of a call, noting
     * release, and exposing its ConnectionRoute.
     */
    interface ExchangeListener {
        void cancel();

        void onFailure(ActiveCall call, IOException iOException);

        void onReleased();

        ConnectionRoute getCodec();
    }

    void close() throws IOException;

    long contentLength(RawResponse rawResponse) throws IOException;

    ResponseSource openResponseBody(RawResponse rawResponse) throws IOException;

    void cancel();

    boolean isResponseComplete();

    void finishRequest() throws IOException;

    ConnectionHandle getConnection();

    ExchangeListener getExchangeListener();

    RequestSink createRequestBody(OutgoingRequest request, long contentLength) throws IOException;

    /**
     * expectContinue tells the implementation whether the request is waiting for an interim
     * continue response before sending its body.
     */
    RawResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(OutgoingRequest request) throws IOException;
}
