/*
 * Performs the app-to-background work for one BackgroundEvent, using the event's session state and
 * its AdAnalytics. It marks the session backgrounded, restarts the session timer unless remote
 * config is pending, and logs the event timestamp. It may submit a ConfigTask through the
 * measurement manager and, when the batch-upload flag is on, schedules an upload. Most
 * collaborators pass a require check before use.
 */
package unnamed;

import android.content.Context;

public final class AppBackgroundTask implements Runnable {
    public final BackgroundEvent event;

    public AppBackgroundTask(BackgroundEvent backgroundEvent) {
        this.event = backgroundEvent;
    }

    @Override
    public final void run() {
        long latencyMillis;
        BackgroundEvent backgroundEvent = this.event;
        SessionState sessionState = backgroundEvent.service.sessionState;
        sessionState.beginWork();
        AdAnalytics analytics = sessionState.analytics;
        LoggerHolder logger = analytics.logger;
        Context context = analytics.context;
        AdAnalytics.requireLogger(logger);
        logger.infoLog.info("Application going to the background");
        SessionMonitor sessionMonitor = analytics.sessionMonitor;
        AdAnalytics.requireInitialized(sessionMonitor);
        sessionMonitor.backgroundFlag.setEnabled(true);
        sessionState.beginWork();
        sessionState.backgrounded = true;
        RemoteConfig remoteConfig = analytics.remoteConfig;
        // When remote config is not pending, the timer restarts from the event's elapsed time with
        // both flags false and its pending task is cancelled.
        if (!remoteConfig.isPending()) {
            long elapsedTime = backgroundEvent.elapsedTime;
            sessionState.timer.start(elapsedTime, false, false);
            sessionState.timer.pendingTask.cancel();
        }
        long timestamp = backgroundEvent.timestamp;
        AdAnalytics.requireLogger(logger);
        logger.verboseLog.logLong("Application backgrounded at: timestamp_millis", timestamp);
        BatchScheduler batchScheduler = analytics.batchScheduler;
        AdAnalytics.requireBatchScheduler(batchScheduler);
        batchScheduler.beginWork();
        AdAnalytics analytics2 = batchScheduler.analytics;
        batchScheduler.endWork();
        MeasurementManager measurementManager = analytics2.getMeasurementManager();
        measurementManager.beginWork();
        measurementManager.endWork();
        // A ConfigTask is submitted when the manager reports itself incompatible, or when it is
        // compatible and the config store's version code is at least 242600; otherwise nothing is
        // submitted.
        if (!measurementManager.isCompatible()) {
            MeasurementManager measurementManager2 = analytics2.getMeasurementManager();
            measurementManager2.beginWork();
            measurementManager2.endWork();
            RequestSource request = measurementManager2.createRequest(true);
            measurementManager2.submit(new ConfigTask(measurementManager2, request));
        } else {
            ConfigStore configStore = measurementManager.analytics.configStore;
            AdAnalytics.requireInitialized(configStore);
            if (configStore.getVersionCode() >= 242600) {
                MeasurementManager measurementManager3 = analytics2.getMeasurementManager();
                measurementManager3.beginWork();
                measurementManager3.endWork();
                RequestSource request2 = measurementManager3.createRequest(true);
                measurementManager3.submit(new ConfigTask(measurementManager3, request2));
            }
        }
        // Latency is a fixed 1000 ms when the config store allows this package under the flag
        // prefix, otherwise the package's remote BATCH_UPLOAD_LATENCY value.
        if (remoteConfig.isFlagEnabled(null, ConfigHolder.BATCH_UPLOAD_FLAG)) {
            ConfigStore configStore2 = analytics.configStore;
            AdAnalytics.requireInitialized(configStore2);
            if (configStore2.isAllowed(context.getPackageName(), remoteConfig.flagPrefix)) {
                latencyMillis = 1000L;
            } else {
                latencyMillis = remoteConfig.getLong(context.getPackageName(), ConfigHolder.BATCH_UPLOAD_LATENCY);
            }
            AdAnalytics.requireLogger(logger);
            logger.debugLog.logLong("[sgtm] Scheduling batch upload with minimum latency in millis", latencyMillis);
            AdAnalytics.requireUploader(analytics.uploader);
            analytics.uploader.schedule(latencyMillis);
        }
    }
}
