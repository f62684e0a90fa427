/*
 * Sends one NetworkRequestData over HttpURLConnection and turns the outcome into a
 * NetworkResponseData. The user agent and both timeouts come from the request; POST requests
 * stream their optional content as UTF-8, then the whole response body is read as UTF-8 text and
 * returned with the request id and the response content type. Any IOException becomes an error
 * response with code 101 for a socket timeout or 100 otherwise. Once a connection exists it is
 * disconnected on every path.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpNetworkClient implements NetworkRequestSender {
    @Override
    public final NetworkResponseData send(NetworkRequestData request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url()).openConnection();
            connection.setRequestProperty("User-Agent", request.userAgent());
            connection.setConnectTimeout(request.connectionTimeoutMs());
            connection.setReadTimeout(request.readTimeoutMs());

            if (request.requestType() == NetworkRequestData.RequestType.POST) {
                connection.setDoOutput(true);
                // Chunk length 0 lets HttpURLConnection choose its default chunk size, so the body
                // is streamed without first computing a Content-Length.
                connection.setChunkedStreamingMode(0);
                String content = request.content();
                // A POST with null content sends no body, though output stays enabled.
                if (content != null) {
                    try (OutputStream os = connection.getOutputStream()) {
                        os.write(content.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }

            String response;
            // Any request type other than POST goes out as the default GET; opening the input
            // stream sends the request and throws IOException for error statuses, which lands in
            // the catch below.
            try (InputStream is = connection.getInputStream()) {
                BufferedInputStream bis = new BufferedInputStream(is);
                StringBuilder sb = new StringBuilder();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(bis, StandardCharsets.UTF_8));
                String line;
                // readLine drops line terminators, so a body "a\nb" comes back as "ab".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                response = sb.toString();
            }

            String contentType = connection.getContentType();
            return NetworkResponseData.forResponse(request.id(), response, contentType);
        } catch (IOException e) {
            // SocketTimeoutException covers both the connect and read limits set above.
            if (e instanceof SocketTimeoutException) {
                return NetworkResponseData.forError(request.id(), 101);
            }
            return NetworkResponseData.forError(request.id(), 100);
        } finally {
            // Connection is still null only when URL parsing or openConnection threw before the
            // assignment.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
