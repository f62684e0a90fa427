/*
 * Performs one blocking HTTP exchange for the stored url. It opens a connection, sets the user
 * agent and one connect/read timeout from the request, and can POST body. It passes the status and
 * response bytes to callback.b or any failure to callback.d, then disconnects.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.concurrent.TimeoutException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class HttpRequestTask implements Runnable {
    public final ads_mobile_sdk.j11 request;
    public final String url;
    public final CallbackToFutureAdapter.a callback;
    public final boolean doOutput;
    public final String contentType;
    public final byte[] body;

    public HttpRequestTask(ads_mobile_sdk.j11 request, String url, CallbackToFutureAdapter.a callback, boolean doOutput, String contentType, byte[] body) {
        this.request = request;
        this.url = url;
        this.callback = callback;
        this.doOutput = doOutput;
        this.contentType = contentType;
        this.body = body;
    }

    public void run() {
        String url = this.url;
        CallbackToFutureAdapter.a callback = this.callback;
        byte[] body = this.body;
        ads_mobile_sdk.j11 r = this.request;
        long timeoutMillis = r.c;

        HttpURLConnection conn = null;

        try {
            conn = (HttpURLConnection) URI.create(url).toURL().openConnection();

            // Register the connection's disconnect with the callback, run on the request's executor.
            callback.a(conn::disconnect, r.a);

            conn.setRequestProperty("User-Agent", r.b);
            // The long is narrowed by a plain cast, so values above Integer.MAX_VALUE wrap; for
            // HttpURLConnection, 0 means no timeout.
            int timeout = (int) timeoutMillis;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);

            if (doOutput) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                // A null body makes write throw, which lands in the Throwable catch and reaches
                // callback.d.
                if (contentType != null) {
                    conn.setRequestProperty("Content-Type", contentType);
                }
                // Closing the stream flushes its buffer before getResponseCode reads the reply.
                try (OutputStream os = new BufferedOutputStream(conn.getOutputStream())) {
                    os.write(body);
                }
            }

            int status = conn.getResponseCode();
            byte[] data = ads_mobile_sdk.j11.a(conn, status);
            callback.b(new ads_mobile_sdk.i11(status, data));
        } catch (SocketTimeoutException e) {
            // Socket timeouts become TimeoutException with the same message; any other failure,
            // including one thrown by callback.b, goes to callback.d as is.
            callback.d(new TimeoutException("Timeout: " + e.getMessage()));
        } catch (Throwable t) {
            callback.d(t);
        } finally {
            // Runs after success and failure alike; conn is null only if opening the connection
            // failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
