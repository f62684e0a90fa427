/*
 * Binder callback that receives upload batches from the measurement service and passes them to any
 * thread waiting on batchesReference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends BinderCallbackStub {
    public final AtomicReference batchesReference;
    public final BatchUploadClient owner;

    public UploadBatchesCallback(BatchUploadClient owner, AtomicReference batchesReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.batchesReference = batchesReference;
        this.owner = owner;
    }

    @Override
    public final void onUploadBatches(UploadBatchesResponse uploadBatchesResponse) {
        AtomicReference batchesReference = this.batchesReference;
        synchronized(batchesReference) {
            MeasurementLogger logger = this.owner.scion.logger;
            MeasurementScion.checkInitialized(logger);
            logger.verbose.log("[sgtm] Got upload batches from service. count", uploadBatchesResponse.batches.size());
            // The response is set and notifyAll is called while holding the reference's monitor,
            // which notifyAll requires, so a woken waiter sees the new value; the batch count is
            // logged first.
            batchesReference.set(uploadBatchesResponse);
            batchesReference.notifyAll();
        }
    }
}
