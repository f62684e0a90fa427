/*
 * Runs one attempt to fetch the deferred deep link and keeps its progress in consent preferences:
 * a stored flag stops further fetches, and an attempt counter caps retries.
 */
package unnamed;

public final class DeferredLinkRetriever implements Runnable {

    public final ServiceState retriever;

    public DeferredLinkRetriever(ServiceState retriever) {
        this.retriever = retriever;
    }

    @Override
    public final void run() {
        this.retriever.checkInitialized();
        MeasurementContext context = this.retriever.context;
        ConsentManager consentManager = context.consentManager;
        Diagnostics diagnostics = context.diagnostics;
        MeasurementContext.requireInitialized(consentManager);
        BooleanPreference retrieved = consentManager.deepLinkRetrieved;
        if (retrieved.get()) {
            MeasurementContext.requireReady(diagnostics);
            diagnostics.verbose.log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        LongPreference attempts = consentManager.deepLinkAttempts;
        long attemptCount = attempts.get();
        // The counter is bumped before the limit test, so runs that read stored counts 0 to 4
        // schedule a fetch and the run that reads 5 gives up, five fetches in all.
        attempts.set(attemptCount + 1);
        if (attemptCount >= 5) {
            MeasurementContext.requireReady(diagnostics);
            diagnostics.error.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            retrieved.set(true);
        } else {
            // The task is created once and reused by later runs.
            if (this.retriever.deepLinkTask == null) {
                this.retriever.deepLinkTask = new DeferredLinkTask(this.retriever, context);
            }
            this.retriever.deepLinkTask.schedule(0L);
        }
    }
}
