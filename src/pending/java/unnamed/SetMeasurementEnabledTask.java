/*
 * Runnable that sends the held pjn to the owner's d service via q0 and then calls the owner's s. A
 * missing service or a RemoteException only logs a failure through the context's f logger, and s
 * is skipped in both cases.
 */
package unnamed;

import android.os.RemoteException;

public final class SetMeasurementEnabledTask implements Runnable {
    public final pjn consent;
    public final u3n owner;

    public SetMeasurementEnabledTask(u3n owner, pjn consent) {
        this.consent = consent;
        this.owner = owner;
    }

    @Override
    public final void run() {
        u3n serviceOwner = this.owner;
        qql service = serviceOwner.d;
        l6m measurementContext = serviceOwner.a;
        if (service == null) {
            rvl log = measurementContext.f;
            l6m.m(log);
            log.f.a("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.q0(this.consent);
            serviceOwner.s();
        } catch (RemoteException e) {
            rvl log = measurementContext.f;
            l6m.m(log);
            log.f.b("Failed to send measurementEnabled to the service", e);
        }
    }
}
