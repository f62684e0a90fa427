/*
 * Fetches the app instance id and hands it back through a shared AtomicReference whose monitor a
 * caller can wait on. When analytics storage consent is denied, it clears the id cached in the
 * service state and in the consent manager's store, and publishes null. Otherwise it asks the
 * instance id provider and caches any non-null answer in both places. Each outcome, a
 * RemoteException included, still releases one waiting thread.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final AtomicReference resultRef;
    public final ResultListener listener;
    public final ConsentPayload measurementHost;

    public AppInstanceIdFetcher(ConsentPayload measurementHost, AtomicReference resultRef, ResultListener listener) {
        this.resultRef = resultRef;
        this.listener = listener;
        // Only the host is null-checked; resultRef and listener are stored as given, and a null
        // resultRef would throw NullPointerException when run tries to lock it.
        this.measurementHost = (ConsentPayload)Objects.requireNonNull(measurementHost);
    }

    @Override
    public final void run() {
        AtomicReference resultRef = this.resultRef;
        // Holding this monitor is required for the notify in the finally block, and it makes the
        // value written here visible to a waiter once it reacquires the monitor.
        synchronized (resultRef) {
            try {
                MeasurementContext context = measurementHost.context;
                ConsentManager consentManager = context.consentManager;
                MeasurementContext.checkConsentManager(consentManager);
                if (!consentManager.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    Diagnostics diagnostics = context.diagnostics;
                    MeasurementContext.checkDiagnostics(diagnostics);
                    diagnostics.infoLogger.log("Analytics storage consent denied; will not get app instance id");
                    ServiceState serviceState = measurementHost.context.serviceState;
                    MeasurementContext.checkServiceState(serviceState);
                    serviceState.appInstanceIdRef.set(null);
                    ConsentManager storeOwner = context.consentManager;
                    MeasurementContext.checkConsentManager(storeOwner);
                    storeOwner.appInstanceIdStore.setAppInstanceId(null);
                    resultRef.set(null);
                } else {
                    InstanceIdProvider provider = measurementHost.instanceIdProvider;
                    // With no provider, the reference keeps whatever value it held before and only
                    // an error is logged.
                    if (provider != null) {
                        resultRef.set(provider.getAppInstanceId(listener));
                        String appInstanceId = (String) resultRef.get();
                        // A null id still reaches the waiter through resultRef but is written to
                        // neither cache.
                        if (appInstanceId != null) {
                            ServiceState serviceState = measurementHost.context.serviceState;
                            MeasurementContext.checkServiceState(serviceState);
                            serviceState.appInstanceIdRef.set(appInstanceId);
                            ConsentManager storeOwner = context.consentManager;
                            MeasurementContext.checkConsentManager(storeOwner);
                            storeOwner.appInstanceIdStore.setAppInstanceId(appInstanceId);
                        }
                        // Runs after every provider answer, whether or not the id was null; a
                        // RemoteException from the provider skips it.
                        measurementHost.afterServiceCall();
                    } else {
                        Diagnostics diagnostics = context.diagnostics;
                        MeasurementContext.checkDiagnostics(diagnostics);
                        diagnostics.errorLogger.log("Failed to get app instance id");
                    }
                }
            } catch (RemoteException e) {
                Diagnostics diagnostics = this.measurementHost.context.diagnostics;
                MeasurementContext.checkDiagnostics(diagnostics);
                diagnostics.errorLogger.log("Failed to get app instance id", e);
            } finally {
                // Wakes up the thread waiting for the result in every case
                this.resultRef.notify();
            }
        }
    }
}
