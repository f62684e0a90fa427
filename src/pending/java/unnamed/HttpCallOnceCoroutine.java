/*
 * Coroutine body that sends one POST request and returns an HttpResponse. It gzips the body when
 * asked, opens an HttpURLConnection with fixed timeouts, copies the headers, writes the body, then
 * reads the whole response into status, message, header fields and bytes. The connection is
 * disconnected on success, and also on failure if it was fully configured. On failure the original
 * throwable is rethrown unchanged. invoke creates a fresh instance and runs invokeSuspend
 * directly, and that body never suspends.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mux.android.http.HttpClient$callOnce$2", f = "HttpClient.kt", l = {}, m = "invokeSuspend")
public final class HttpCallOnceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final HttpRequest $request;

    public HttpCallOnceCoroutine(HttpRequest httpRequest, Continuation<? super HttpCallOnceCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$request = httpRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HttpCallOnceCoroutine(this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HttpCallOnceCoroutine) (Object) create((CoroutineScopeProvider) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpRequest request = this.$request;
        // If the coroutine was resumed with a failure result, that exception is rethrown before
        // any network work.
        ResultKt.throwOnFailure(obj);
        byte[] responseBody = null;
        // Only set once the connection is fully configured; setup failures leave it null.
        HttpURLConnection httpURLConnection = null;
        HttpResponse httpResponse;
        try {
            List list = (List) request.headers.get("Content-Encoding");
            // Only the first Content-Encoding value is checked, and it must equal "gzip" exactly.
            // A missing header or a null body leaves the body as is.
            boolean areEqual = Objects2.areEqual(list != null ? (String) CollectionUtils3.firstOrNull(list) : null, "gzip");
            byte[] body = request.body;
            if (body != null && areEqual) {
                body = GzipCompressor.compress(body);
            }
            URLConnection openConnection = request.url.openConnection();
            openConnection.getClass();
            HttpURLConnection connection = (HttpURLConnection) openConnection;
            // Timeouts are in milliseconds: 20 seconds to read and 30 seconds to connect.
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(body != null);
            connection.setDoInput(true);
            // setRequestProperty replaces an earlier value for the same key, so a header with
            // several values sends only its last one.
            for (Map.Entry entry : (Set<Map.Entry>) request.headers.entrySet()) {
                for (String value : (Iterable<String>) entry.getValue()) {
                    connection.setRequestProperty((String) entry.getKey(), value);
                }
            }
            // This is set after the header loop, so it overrides any Content-Type given in the
            // request headers.
            connection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection = connection;
            if (body != null) {
                OutputStream out = httpURLConnection.getOutputStream();
                try {
                    out.write(body);
                } catch (Throwable e) {
                    // On a write failure the stream is closed with the failure attached. The
                    // throwable then reaches the outer catch, which disconnects.
                    CloseableUtils.closeFinally(out, e);
                    throw e;
                }
                out.close();
            }
            httpURLConnection.connect();
            // getInputStream throws for error status codes, so those responses end in the catch
            // block rather than in an HttpResponse.
            InputStream inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                try {
                    responseBody = StreamUtils.readBytes(inputStream);
                } catch (Throwable e2) {
                    CloseableUtils.closeFinally(inputStream, e2);
                    throw e2;
                }
                inputStream.close();
            }
            httpResponse = new HttpResponse(request, new HttpResponse.StatusLine(httpURLConnection.getResponseCode(), httpURLConnection.getResponseMessage()), Objects.requireNonNull(httpURLConnection.getHeaderFields()), responseBody);
        } catch (Throwable e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw sneakyThrow(e);
        }
        httpURLConnection.disconnect();
        return httpResponse;
    }

    // T is inferred as an unchecked type at the call site. Checked exceptions therefore escape
    // without being declared or wrapped, and the caller's throw only marks the path as ending.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
