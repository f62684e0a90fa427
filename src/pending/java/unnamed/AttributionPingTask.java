/*
 * Runnable that, the first time it runs for an application id, has RemoteServiceWrapper send one
 * event batch and stores the send time in shared preferences, routing every failure to CrashShield
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class AttributionPingTask implements Runnable {

    public final Context context;
    public final String applicationId;

    public AttributionPingTask(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /**
     * Sends the install ping once per application id and stores the time it was sent,
     * unless crash protection has disabled the classes involved.
     */
    @Override
    public final void run() {
        Context context = this.context;
        String applicationId = this.applicationId;
        Set<Object> crashedObjects = CrashShield.crashedObjects;

        // When OnDeviceProcessingManager is already marked as crashed, nothing is read or written.
        if (crashedObjects.contains(OnDeviceProcessingManager.class)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
            // One key per application id, so each id is tracked on its own; a null id throws here
            // and is recorded by the outer catch.
            String key = applicationId.concat("pingForOnDevice");

            if (sharedPreferences.getLong(key, 0L) == 0L) {
                RemoteServiceWrapper instance = RemoteServiceWrapper.INSTANCE;
                // A crash inside sendEvents is recorded against RemoteServiceWrapper only and does
                // not stop the time from being stored.
                if (!crashedObjects.contains(RemoteServiceWrapper.class)) {
                    try {
                        RemoteServiceWrapper.INSTANCE.sendEvents(1, applicationId, EmptyList.INSTANCE);
                    } catch (Throwable e) {
                        CrashShield.recordCrash(RemoteServiceWrapper.class, e);
                    }
                }
                // The time is written whether the send ran, was skipped or failed, so later runs
                // never retry for this id.
                android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putLong(key, System.currentTimeMillis());
                edit.apply();
            }
        } catch (Throwable e2) {
            CrashShield.recordCrash(OnDeviceProcessingManager.class, e2);
        }
    }
}
