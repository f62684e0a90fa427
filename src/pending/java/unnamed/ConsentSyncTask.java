/*
 * Runnable that pushes the owner's storage consent settings to its bound service. When the service
 * is present, it sends settings built with buildSettings(false) and then marks the owner synced. A
 * RemoteException is logged as an error and markSynced is skipped. With no service, it only logs a
 * warning.
 */
package unnamed;

import android.os.RemoteException;

public final class ConsentSyncTask implements Runnable {
    public final ConsentPayload owner;

    public ConsentSyncTask(ConsentPayload consentPayload) {
        this.owner = consentPayload;
    }

    @Override
    public final void run() {
        ConsentPayload consentPayload = this.owner;
        MeasurementContext measurementContext = consentPayload.measurement;
        InstanceIdProvider instanceIdProvider = consentPayload.service;
        if (instanceIdProvider != null) {
            try {
                instanceIdProvider.sendSettings(consentPayload.buildSettings(false));
                consentPayload.markSynced();
                return;
            } catch (RemoteException e) {
                Diagnostics diagnostics = measurementContext.diagnostics;
                // Both failure paths pass diagnostics to requireInitialized before they use its
                // logger.
                MeasurementContext.requireInitialized(diagnostics);
                diagnostics.logger.error("Failed to send storage consent settings to the service", e);
                return;
            }
        }
        Diagnostics diagnostics2 = measurementContext.diagnostics;
        MeasurementContext.requireInitialized(diagnostics2);
        diagnostics2.logger.warn("Failed to send storage consent settings to service");
    }
}
