/*
 * Sends a one-time on-device ping for an application id and records when it happened. run proceeds
 * only if the tracking class is not in ErrorLog's disabled set. It reads a per-application
 * timestamp from the attribution-tracking shared preferences and pings only when none is stored,
 * skipping the ping itself if the helper class is disabled. Failures are logged through ErrorLog
 * rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class OnDevicePingTask implements Runnable {

    public final Context context;
    public final String applicationId;

    public OnDevicePingTask(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String applicationId = this.applicationId;
        Set<Object> set = ErrorLog.disabledClasses;
        if (!set.contains(AttributionTracking.class)) {
            try {
                Context ctx = context;
                SharedPreferences prefs = ctx.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                String key = applicationId.concat("pingForOnDevice");
                // A missing key yields 0, so 0 means never recorded; the key is the application id
                // followed by pingForOnDevice.
                long lastPingTime = prefs.getLong(key, 0L);

                if (lastPingTime == 0L) {
                    PingHelper helper = PingHelper.instance;
                    boolean classDisabled = set.contains(PingHelper.class);
                    if (!classDisabled) {
                        try {
                            helper.sendPing(PingTarget.DEFAULT, applicationId, 1);
                        } catch (Throwable th) {
                            ErrorLog.log(PingHelper.class, th);
                        }
                    }

                    // The time is stored even when the ping threw or was skipped, so later runs
                    // never retry; apply writes asynchronously.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong(key, System.currentTimeMillis());
                    editor.apply();
                }
            } catch (Throwable th2) {
                ErrorLog.log(AttributionTracking.class, th2);
            }
        }
    }
}
