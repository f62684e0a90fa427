/*
 * Sends the encoder's bytes to the remote service as transaction 31. A callback wrapping the task
 * completion source is written to the parcel first and the payload second. The service's
 * transactAndRecycle then performs the call.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelSender implements RemoteTask {
    public final PayloadSource encoder;

    public ParcelSender(PayloadSource encoder) {
        this.encoder = encoder;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CompletionSource taskCompletionSource = (CompletionSource) obj2;
        ServiceClientBase client = (ServiceClient) obj;
        int version = ClientFeatures.version;
        // The completion source is completed through this callback, so the caller's task finishes
        // only when the remote side responds through it.
        ResultCallback callback = new ResultCallback(taskCompletionSource);
        ProxyBase service = (RemoteService) client.getService();
        byte[] payload = this.encoder.toBytes();
        Parcel parcel = service.obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeByteArray(payload);
        service.transactAndRecycle(parcel, 31);
    }
}
