/*
 * Answers binder transactions with code 2 by reading a byte array and queuing a RequestTask on the
 * service's dispatcher executor; other codes return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class TaskRequestStub extends BinderStub {
    public TaskRequestStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 2) {
            return false;
        }
        // The byte array is the only argument read, and ParcelUtils.finishReading runs before any
        // work is queued.
        byte[] data = parcel.createByteArray();
        ParcelUtils.finishReading(parcel);
        // Subclasses must also be a TaskRequestService, or this cast throws ClassCastException.
        TaskRequestService service = (TaskRequestService) this;
        RequestTask task = new RequestTask(service, data);
        TaskDispatcher dispatcher = service.dispatcher;
        // Returns true once the task is queued, without waiting for it or writing a reply.
        dispatcher.executor.execute(new DispatchRunnable(dispatcher, task));
        return true;
    }
}
