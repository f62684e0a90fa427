/*
 * Sends one command to a bound remote service as a one-way binder transaction, then completes the
 * caller's completion source with null. The command is either the constructor argument or, with
 * the no-argument constructor, the SmallDisplaySizeQuirk entry from the device quirk registry.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

public final class RemoteServiceAction implements RemoteCallAction {
    public final Object quirk;

    public RemoteServiceAction() {
        QuirkList quirks = DeviceQuirkRegistry.QUIRKS;
        this.quirk = (SmallDisplaySizeQuirk) DeviceQuirkRegistry.all().get(SmallDisplaySizeQuirk.class);
    }

    @Override
    public void accept(Object client, Object sendVendorCommandImplCompleter) throws RemoteException {
        CompletionSource completer = (CompletionSource) sendVendorCommandImplCompleter;
        ServiceClient serviceClient = (ApiClient) client;
        ApiFeature feature = ApiFeatures.FEATURE;
        ServiceProxy service = (ServiceStub) serviceClient.getService();
        CommandRequest request = (CommandRequest) this.quirk;
        Parcel parcel = service.obtainData();
        // The request is written into the service's data parcel before the transaction code 1 is
        // sent.
        ParcelHelper.write(parcel, request);
        try {
            // One-way transaction, so no reply parcel.
            service.remote.transact(1, parcel, null, 1);
        } finally {
            // The parcel is recycled even if the transaction throws; in that case the completion
            // source is never set.
            parcel.recycle();
        }
        // Completion happens right after sending, without waiting for any result from the service.
        completer.setResult(null);
    }

    public RemoteServiceAction(CommandRequest request) {
        this.quirk = request;
    }

}
