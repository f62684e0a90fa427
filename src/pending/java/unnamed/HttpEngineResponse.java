/*
 * A finished-request result that is fanned out to listeners. postToCallbacks builds one response
 * and copies the registry's registered callbacks while holding the registry's lock. It then adds
 * the optional extra callback and submits one task per callback to that callback's own executor.
 * getMetrics returns the inherited c value and logs at most once per process that metrics are
 * unsupported.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class HttpEngineResponse extends ple {
    /**
     * Process-wide flag, set after the first getMetrics call, so the unsupported-metrics message
     * is not repeated.
     */
    public static boolean loggedUnsupportedMetrics;
    public static final String TAG = ple.class.getSimpleName();

    public static void postToCallbacks(zr registry, String url, Collection collection, zbj extra, int responseCount, zx responseInfo, CronetException error) {
        HttpEngineResponse response = new HttpEngineResponse(url, collection, new ak3(), responseCount, responseInfo, error);
        registry.getClass();
        ArrayList targets = new ArrayList<>();
        // The copy is taken under the registry lock, so the posting loop below runs outside the
        // lock on a stable list even if callbacks change meanwhile.
        synchronized (registry.b) {
            targets.addAll(registry.b.values());
        }
        if (extra != null) {
            targets.add(extra);
        }
        Iterator it = targets.iterator();
        while (it.hasNext()) {
            zbj callback = (zbj) it.next();
            try {
                callback.a.getExecutor().execute(new xr(callback, response));
            } catch (RejectedExecutionException e) {
                Log.e("HttpEngineWrapper", "Exception posting task to executor", e);
            }
        }
    }

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        if (!loggedUnsupportedMetrics) {
            Log.i(TAG, "RequestFinishedInfo.getMetrics() is unsupported when HttpEngineNativeProvider is used. The Metrics object will return null values.");
            loggedUnsupportedMetrics = true;
        }
        return c;
    }

    public HttpEngineResponse(String url, Collection headers, ak3 task, int response, UrlResponseInfo info, CronetException exception) {
        super(url, headers, task, response, info, exception);
    }
}
