/*
 * Supplies, on request, whether capture progress is supported for the owner's provider and
 * request. The query runs inside a trace section whose name combines AppStartMeasure.describe of
 * the owner's subject with a fixed suffix, and the result is returned boxed as a Boolean.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

public final class CaptureProgressSupportCheck implements ValueSupplier4 {
    public final TraceConfig owner;

    public CaptureProgressSupportCheck(TraceConfig traceConfig) {
        this.owner = traceConfig;
    }

    /** Returns whether capture progress is supported; any failure is logged and reported as false. */
    @Override
    public final Object invoke() {
        TraceConfig config = this.owner;
        String sectionName = AppStartMeasure.describe(config.subject) + "#isCaptureProgressSupported";
        boolean captureProgressSupported = false;
        try {
            boolean supported;
            try {
                Trace.beginSection(sectionName);
                // Below API 34 the answer is false without calling CaptureProgressApi. The finally
                // ends the trace section even when the query throws, and only after that does the
                // outer catch log the failure.
                supported = Build.VERSION.SDK_INT >= 34 ? CaptureProgressApi.isSupported(config.provider, config.request) : false;
            } finally {
                Trace.endSection();
            }
            captureProgressSupported = supported;
        } catch (Throwable th) {
            Log.w("", "Failed to get " + sectionName + "! Caching false and ignoring exception.", th);
        }
        return captureProgressSupported;
    }
}
