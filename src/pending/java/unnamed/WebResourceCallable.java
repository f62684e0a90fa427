/*
 * Serves two callbacks from one target object. call treats it as a web resource request and
 * returns a future for the content read from its resolved URI, and onPostMessage treats it as a
 * message bridge. Calling the method whose cast does not match the target's type throws
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.webkit.WebViewCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class WebResourceCallable implements WebViewCompat.d, Callable2 {
    public final Object target;

    public WebResourceCallable(Object target) {
        this.target = target;
    }

    @Override
    public ListenableFuture call() throws ExecutionException {
        WebResourceRequest2 webResourceRequest2 = (WebResourceRequest2) this.target;
        Uri uri = (Uri) Futures2.requireValue(webResourceRequest2.uriFuture);
        try {
            // A successful read is wrapped in an already completed future; only IOException is
            // turned into a failed or retried future, and other exceptions propagate.
            return Futures2.immediateFuture(webResourceRequest2.read(uri));
        } catch (IOException e) {
            RetryRequest retryRequest = new RetryRequest(webResourceRequest2);
            OptionalValue retryHandler = webResourceRequest2.retryHandler;
            PendingResult result;
            if (!retryHandler.isPresent()) {
                result = Futures2.immediateFailedFuture(e);
            } else if (!(e instanceof NonRetryableException) && !(e.getCause() instanceof NonRetryableException)) {
                PendingResult retried = ((RetryHandler) retryHandler.get()).retry(e, retryRequest);
                RetryResultMapper resultMapper = new RetryResultMapper(webResourceRequest2);
                int mode = ThreadPolicy.mode;
                TraceContext traceContext = ExecutorProvider.get();
                // The retry's result is mapped by RetryResultMapper on the request's executor,
                // wrapped with the trace context obtained here.
                result = Futures2.transformAsync(retried, new AsyncFunction2(traceContext, resultMapper),
                        webResourceRequest2.executor);
            } else {
                result = Futures2.immediateFailedFuture(e);
            }
            return result;
        }
    }

    @Override
    public void onPostMessage(TypedData typedData) {
        ads_mobile_sdk.OmidMessageBridge omidMessageBridge = (ads_mobile_sdk.OmidMessageBridge) this.target;
        String message = typedData.getString();
        try {
            ConfigSource jSONObject = new ConfigSource(message);
            String string = jSONObject.getString("method");
            ConfigSource jSONObject2 = jSONObject.getObject("data");
            // dispatch takes the data object first and the method name second; a
            // CollectionException from parsing or field lookup is logged and nothing is
            // dispatched.
            omidMessageBridge.dispatcher.dispatch(jSONObject2, string);
        } catch (CollectionException e) {
            Log.e("OMIDLIB", "Error parsing JS message", e);
        }
    }
}
