/*
 * Releases one reference to a shared scanner session; when the count reaches zero it closes the
 * detector, marks the scanner released, logs a close event on a background executor and clears the
 * loaded flag. The caches are cleared and the callback completed on every run, whether or not the
 * session was released.
 */
package unnamed;

public final class BarcodeCloseTask implements Runnable {
    public final LoadableModel session;
    public final TaskSource callback;

    public BarcodeCloseTask(LoadableModel session, TaskSource callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadableModel session = this.session;
        TaskSource callback = this.callback;
        int remaining = session.refCount.decrementAndGet();
        // The count must not go below zero; this check runs before any release work.
        StateChecks.checkState(remaining >= 0);
        if (remaining == 0) {
            // Last user is gone: release the scanner and log the close event.
            BarcodeScannerModel scanner = (BarcodeScannerModel) session;
            synchronized (scanner) {
                scanner.detector.close();
                BarcodeScannerModel.wasReleased = true;
                BarcodeEventBuilder event = new BarcodeEventBuilder();
                BarcodeModelType type = scanner.thick ? BarcodeModelType.TYPE_THICK : BarcodeModelType.TYPE_THIN;
                EventLogger logger = scanner.logger;
                event.modelType = type;
                OptionsBuilder options = new OptionsBuilder();
                options.converted = OptionsConverter.convert(scanner.options);
                event.options = new ScannerOptions(options);
                LogEvent logEvent = new LogEvent(event, 0);
                EventName eventName = EventName.ON_DEVICE_BARCODE_CLOSE;
                // The session id is read now, on this thread, and handed to the task rather than
                // looked up when the background log runs.
                String sessionId = logger.currentSessionId();
                BackgroundExecutor.INSTANCE.execute(new LogTask(logger, logEvent, eventName, sessionId));
            }
            session.loaded.set(false);
        }
        FormatCache.entries.clear();
        ResultCache.entries.clear();
        callback.setResult(null);
    }
}
