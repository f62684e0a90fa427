/*
 * Completion listener that turns the outcome of a finished API task into a telemetry record and
 * posts it to the ApiManager's handler. The record is built only when the manager is ready,
 * telemetry is not globally disabled and the API key maps to a ClientHandle. It combines the task
 * result codes, the client's service id, settings from the global and per-client telemetry
 * configuration, and timing measured from the start time given at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryCallback implements CompletionListener {
    public final ApiManager apiManager;
    public final ApiKey apiKey;
    /**
     * Identifies the API call being reported; the per-client configuration is matched against it.
     */
    public final int featureId;
    /**
     * Any positive value turns on timing for the record, subject to the configuration checks in
     * onComplete.
     */
    public final long interval;
    /**
     * Elapsed-realtime timestamp taken when the call started; the reported duration is measured
     * from it.
     */
    public final long startElapsed;

    public TelemetryCallback(ApiManager apiManager, int i, ApiKey apiKey, long j, long j2) {
        this.apiManager = apiManager;
        this.featureId = i;
        this.apiKey = apiKey;
        this.interval = j;
        this.startElapsed = j2;
    }

    /**
     * Returns the client's telemetry configuration only when it is enabled, the feature passes its
     * filter and the client's call count is below the configured count; otherwise returns null.
     */
    public static TelemetryConfig getConfigForFeature(ClientEntry data, ClientHandle handle, int featureId) {
        TelemetryConfig telemetryConfiguration = handle.getTelemetryConfiguration();
        if (telemetryConfiguration == null) {
            return null;
        }
        if (!telemetryConfiguration.enabled) {
            return null;
        }
        int[] indices = telemetryConfiguration.indices;
        // A non-null indices array is an allow-list: the feature must appear in it. Otherwise
        // extras, when present, is a deny-list. For example, with indices {3, 7}, feature 7 passes
        // and feature 4 gets null.
        if (indices != null) {
            int length = indices.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return null;
                }
                if (indices[i] == featureId) {
                    break;
                }
                i++;
            }
        } else {
            int[] extras = telemetryConfiguration.extras;
            if (extras != null) {
                for (int id : extras) {
                    if (id == featureId) {
                        return null;
                    }
                }
            }
        }
        // With count 5, a client that has made 2 calls still gets the configuration, while one
        // that has made 5 does not.
        if (data.callCount < telemetryConfiguration.count) {
            return telemetryConfiguration;
        }
        return null;
    }

    @Override
    public final void onComplete(EventPayload task) {
        ApiManager manager = this.apiManager;
        if (manager.isReady()) {
            QueuedTelemetry internalConfiguration = TelemetryRoot.getInstance().config;
            // A missing global configuration does not block reporting; only one that is present
            // and disabled does.
            if (internalConfiguration == null || internalConfiguration.enabled) {
                ClientEntry managed = (ClientEntry) manager.clients.get(this.apiKey);
                if (managed != null) {
                    ApiDefinition.Client client = managed.client;
                    if (client instanceof ClientHandle) {
                        ClientHandle handle = (ClientHandle) client;
                        long interval = this.interval;
                        boolean timed = interval > 0L;
                        int gCoreServiceId = handle.getGCoreServiceId();
                        int options;
                        int timeoutMs;
                        int maxCount;
                        if (internalConfiguration != null) {
                            // A global configuration can switch timing off even for a positive
                            // interval.
                            timed &= internalConfiguration.timingEnabled;
                            timeoutMs = internalConfiguration.timeoutMs;
                            maxCount = internalConfiguration.maxCount;
                            options = internalConfiguration.options;
                            // Only a connected client, with connection info present and not
                            // currently connecting, is checked per feature. A null result drops
                            // the record entirely, and a non-null result replaces the timing flag
                            // and the maximum count.
                            if (handle.hasConnectionInfo() && !handle.isConnecting()) {
                                TelemetryConfig remoteConfig = getConfigForFeature(managed, handle, this.featureId);
                                if (remoteConfig == null) {
                                    return;
                                }
                                timed = remoteConfig.visible && interval > 0L;
                                maxCount = remoteConfig.count;
                            }
                        } else {
                            // Defaults used when no global configuration exists: options 0, at
                            // most 100, timeout 5000 ms.
                            options = 0;
                            maxCount = 100;
                            timeoutMs = 5000;
                        }
                        int elapsed = -1;
                        int errorCode;
                        int connectionCode;
                        // Result codes are 0 and 0 on success, and 100 and -1 on cancellation. A
                        // StatusException supplies its status's f value and, when present, its
                        // connection result's error code. Any other failure gives 101 and -1.
                        if (task.isSuccessful()) {
                            errorCode = 0;
                            connectionCode = 0;
                        } else if (task.isCanceled()) {
                            connectionCode = -1;
                            errorCode = 100;
                        } else {
                            Exception exceptionI = task.getException();
                            if (exceptionI instanceof StatusException) {
                                Status status = ((StatusException) exceptionI).status;
                                errorCode = status.f;
                                ConnectionOutcome connectionResult = status.i;
                                connectionCode = connectionResult != null ? connectionResult.errorCode : -1;
                            } else {
                                errorCode = 101;
                                connectionCode = -1;
                            }
                        }
                        long jCurrentTimeMillis;
                        // A timed record carries the wall-clock time and the time elapsed since
                        // startElapsed. For example, a start of 1000 and a now of 1350 give 350.
                        // An untimed record zeroes interval and time, and elapsed stays -1.
                        if (timed) {
                            jCurrentTimeMillis = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
                        } else {
                            interval = 0L;
                            jCurrentTimeMillis = 0L;
                        }
                        MethodInvocation invocation = new MethodInvocation(this.featureId, errorCode, connectionCode, interval, jCurrentTimeMillis, null, null, gCoreServiceId, elapsed);
                        TelemetryMessage message = new TelemetryMessage(invocation, options, timeoutMs, maxCount);
                        Handler handler = manager.handler;
                        // The record reaches the manager through its handler as message 18, not by
                        // a direct call.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
