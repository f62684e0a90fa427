/*
 * Turns activity lifecycle callbacks into one app-level foreground flag. Only onActivityStarted
 * and onActivityStopped act; every other callback is empty. A start marks the app foreground. A
 * stop asks ActivityManager for this process's importance to decide whether the app is still
 * foreground. The inForeground flag always records the latest state, but onForegroundChanged and
 * the listener are told only on a real change, and only while trackingEnabled is true.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Last known state, updated even while trackingEnabled is false, so a later transition is
     * compared against the true current value.
     */
    public boolean inForeground;
    /**
     * Gates only the notifications; it does not stop inForeground from being updated.
     */
    public boolean trackingEnabled;
    public h1l listener;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    /**
     * Returns false here, so only process importance decides in onActivityStopped; a subclass can
     * override it to keep reporting foreground on every stop.
     */
    public boolean isTrackingEnabled() {
        return false;
    }

    public void onForegroundChanged(boolean inForeground) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Several started activities produce a single transition, because later starts find the
        // flag already true and do nothing.
        if (!this.inForeground) {
            this.inForeground = true;
            if (this.trackingEnabled) {
                onForegroundChanged(true);
                h1l listener = this.listener;
                if (listener != null) {
                    listener.a(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // getMyMemoryState fills the info object in place, and only its importance field is read.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        boolean isInForeground = (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                || isTrackingEnabled();

        // The checks run when any activity stops, but a notification is sent only when the
        // computed state differs from the stored flag.
        if (this.inForeground != isInForeground) {
            this.inForeground = isInForeground;

            if (this.trackingEnabled) {
                onForegroundChanged(isInForeground);
                h1l listener = this.listener;
                if (listener != null) {
                    listener.a(isInForeground);
                }
            }
        }
    }
}
