/*
 * Binder stub for the usage-reporting callback interface; both callbacks throw
 * IllegalStateException, so a subclass has to override each callback it expects to receive.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class UsageReportingCallbacks extends BinderStub {
    public UsageReportingCallbacks() {
        // The descriptor string ties this stub to that interface.
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks");
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        throw new IllegalStateException("Not implemented.");
    }

    @Override
    public void onStatusResult(Status status, UsageResult usageResult) throws RemoteException {
        throw new IllegalStateException("Not implemented.");
    }
}
