/*
 * Cronet engine base whose request-builder factory returns an EngineRequestBuilder tied to this
 * engine, leaving subclasses to build the actual request in createUrlRequest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(
            String url, UrlRequest.Callback callback, Executor executor) {
        // Passing this gives the builder its creating engine.
        return new EngineRequestBuilder(url, callback, executor, this);
    }

    /**
     * Receives each request option as a separate argument. These include priority, annotations,
     * cache and migration switches, traffic-stats tag and uid with their set flag, the finish
     * listener, idempotency, the method, and the upload provider with its executor.
     */
    public abstract ExperimentalUrlRequest createUrlRequest(
            String url,
            UrlRequest.Callback callback,
            Executor executor,
            int priority,
            ArrayList requestAnnotations,
            boolean disableCache,
            boolean disableConnectionMigration,
            boolean allowDirectExecutor,
            int trafficStatsTag,
            boolean trafficStatsTagSet,
            int trafficStatsUid,
            RequestFinishedInfo.Listener requestFinishedListener,
            long idempotency,
            String httpMethod,
            ArrayList trafficAnnotationHashes,
            UploadDataProvider uploadDataProvider,
            Executor uploadDataExecutor);
}
