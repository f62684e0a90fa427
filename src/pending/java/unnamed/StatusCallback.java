/*
 * Abstract base for a queued API call that carries an error code, with hooks for callback
 * tracking, status, execution and exceptions.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback {
    public final int errorCode;

    public StatusCallback(int errorCode) {
        this.errorCode = errorCode;
    }

    public abstract void onCallback(PendingCallTracker callback, boolean isSameHost);

    public abstract void onStatus(Status status);

    public abstract void doExecute(ApiConnection connection) throws DeadObjectException;

    public abstract void onException(Exception exception);

    public static Status toStatus(RemoteException e) {
        String className = e.getClass().getSimpleName();
        // The message joins the simple class name and the localized message, e.g.
        // "DeadObjectException: x"; the code is fixed at 19.
        String message = className + ": " + e.getLocalizedMessage();
        return new Status(19, message, null, null);
    }
}
