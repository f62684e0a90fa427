/*
 * Runnable that reads a Bundle from the consent manager and queues a ConsentFetchTask on the
 * consent payload. It hands that task the Bundle, a newly created listener and the shared result
 * reference given at construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFetchTask implements Runnable {
    public final ServiceState service;
    public final AtomicReference result;

    public BundleFetchTask(ServiceState appMeasurementDynamiteService, AtomicReference atomicReference) {
        this.service = appMeasurementDynamiteService;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        ServiceStateBase state = this.service;
        ConsentManager consentManager = state.context.consentManager;
        // Throws before anything is read if the consent manager is not initialized.
        MeasurementContext.checkInitialized(consentManager);
        Bundle bundleA = consentManager.bundleSource.read();
        ConsentPayload consentPayloadP = state.context.consentPayload();
        // Both checks run before the listener is created and the task is enqueued, so a failed
        // check queues nothing.
        consentPayloadP.verifyThread();
        consentPayloadP.verifyReady();
        ResultListener resultListenerV = consentPayloadP.createListener(false);
        consentPayloadP.enqueue(new ConsentFetchTask(consentPayloadP, this.result, resultListenerV, bundleA));
    }
}
