/*
 * A singleton with two jobs. get reports whether the flag held in AppSetFlags is enabled. accept
 * sends a blocking Binder request to the app-set service: it takes a client whose service exposes
 * a remote Binder, plus a completion source that it wraps in a callback Binder for the reply. Both
 * parcels are recycled whatever the outcome.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class AppSetIdRequester implements ValueProvider, FlagSupplier {
    public static final AppSetIdRequester INSTANCE = new AppSetIdRequester();

    @Override
    public Object get() {
        boolean enabled = ((AppSetFlag) AppSetFlags.holder.supplier.value).isEnabled();
        // Boxes the flag as a new Boolean object rather than a cached one.
        return new Boolean(enabled);
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        ServiceClient client = (AppSetServiceClient) obj;
        CompletionSource completionSource = (CompletionSource) obj2;
        AppSetServiceStub service = (AppSetServiceStub) client.getService();
        AppSetIdRequestParams params = new AppSetIdRequestParams(null, null);
        CallbackTarget callback = new CallbackTarget(completionSource);
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int i = ParcelConstants.DEFAULT_FLAGS;
        // The 1 marks the parcelable as present ahead of its fields, following the usual AIDL
        // convention for nullable parcelable arguments.
        request.writeInt(1);
        params.writeToParcel(request, 0);
        request.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a blocking call, and readException rethrows any
            // exception the service wrote into the reply.
            service.remote.transact(1, request, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            request.recycle();
            reply.recycle();
        }
    }
}
