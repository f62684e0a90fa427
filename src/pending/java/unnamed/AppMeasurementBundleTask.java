/*
 * Runnable that first checks whether the needed service is available. If it is, the event, package
 * name and callback go to the service as a BundleEventTask. If not, the callback gets an empty
 * byte array at once. run must execute on the worker thread, because checkOnWorkerThread and
 * checkInitialized come before any other work.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementBundleTask implements Runnable {
    public final BundleCallback callback;
    public final EventParcel event;
    public final String packageName;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementBundleTask(AppMeasurementDynamiteService service, BundleCallback callback, EventParcel event, String packageName) {
        this.callback = callback;
        this.event = event;
        this.packageName = packageName;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsentPayload payload = this.service.a.getConsentPayload();
        payload.checkOnWorkerThread();
        payload.checkInitialized();
        MeasurementContext measurementContext = payload.runtime;
        MeasurementContext.requireComponent(measurementContext.utils);
        MeasurementContext runtime = measurementContext.utils.runtime;
        // Any non-zero result takes the early path below.
        int cRawAttribute = ApiAvailability.instance.isAvailable(runtime.context, 12451000);
        BundleCallback callback = this.callback;
        if (cRawAttribute != 0) {
            MeasurementContext.requireLog(measurementContext.log);
            measurementContext.log.warning.log("Not bundling data. Service unavailable or out of date");
            MeasurementUtils utils = measurementContext.utils;
            MeasurementContext.requireComponent(utils);
            // The callback gets an empty array rather than going unanswered.
            utils.sendBytes(callback, new byte[0]);
            return;
        }
        // Reached only when the availability check returned 0, and the task then goes through
        // runOnService.
        BundleEventTask task = new BundleEventTask(payload, this.event, this.packageName, callback);
        payload.runOnService(task);
    }
}
