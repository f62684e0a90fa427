/*
 * Holds a status code and a single PendingIntent picked from the constructor arguments.
 * hasPendingIntent reports whether that stored intent is non-null.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class ResolutionResult {

    public final PendingIntent pendingIntent;
    public final int status;

    public ResolutionResult(int status, long j, long j2, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4, HashMap hashMap) {
        this.status = status;
        // The stored intent is the constructor's fifth argument, pendingIntent2.
        this.pendingIntent = pendingIntent2;
    }

    public final boolean hasPendingIntent() {
        PendingIntent pendingIntent = this.pendingIntent;
        return (pendingIntent == null ? null : pendingIntent) != null;
    }
}
