/*
 * Wraps two platform calls: one scopes a JobScheduler to the fixed namespace string shown, and the
 * other forwards a sensitivity flag to an AccessibilityEvent.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.view.accessibility.AccessibilityEvent;

public final class SystemCompat {
    public static JobScheduler forSystemJobScheduler(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void setDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }
}
