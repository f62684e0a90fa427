/*
 * Runnable that dispatches on kind. Kind 0 records playback metrics through PlaybackMetricsTask.
 * Any other kind runs a page response through the callback's handler, times the work, and reports
 * a success or failure code to the handler's callback.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlaybackMetricsTask.record((PlaybackMetricsTask) this.target, (PlaybackMetrics) this.argument);
                break;
            default:
                ads_mobile_sdk.w53 callback = (ads_mobile_sdk.w53) this.target;
                ads_mobile_sdk.fm2 pageResponse = (ads_mobile_sdk.fm2) this.argument;
                ads_mobile_sdk.yo3 handler = callback.a;
                Callback4 adResponseCallback = handler.c;
                // Elapsed time is measured from here for the success report and for either failure
                // report.
                long startMillis = System.currentTimeMillis();
                try {
                    handler.a(handler.a(pageResponse));
                    long elapsed = System.currentTimeMillis() - startMillis;
                    ((ads_mobile_sdk.qm1) ((ads_mobile_sdk.v6) adResponseCallback).a).a(3000, elapsed, null, null);
                    new CompletionSource<>().setResult(Boolean.TRUE);
                } catch (ads_mobile_sdk.wo3 e) {
                    // A wo3 failure reports its own code e.a, and any other exception reports
                    // 4010. Both paths then throw IllegalStateEx(2), so the assignment after the
                    // try runs only on success.
                    adResponseCallback.report(e.a, System.currentTimeMillis() - startMillis, e);
                    throw new IllegalStateEx(2);
                } catch (Exception e2) {
                    adResponseCallback.report(4010, System.currentTimeMillis() - startMillis, e2);
                    throw new IllegalStateEx(2);
                }
                callback.h.set("2.960507516." + pageResponse.a.r());
                break;
        }
    }
}
