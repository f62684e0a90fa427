/*
 * Sends one request to a remote service. accept receives the client and a completion source, pairs
 * the source with the listener in a ResultBinder, and transacts a parcel carrying that binder and
 * the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceCallConsumer implements ClientCall
{
    public final ResultListener listener;

    public final RequestData request;

    public ServiceCallConsumer(ResultListener listener,
            RequestData request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        CompletionSource completionSource = (CompletionSource) o2;
        ServiceClient client = (ServiceClientImpl) o;
        ResultBinder binder = new ResultBinder(this.listener, completionSource);
        RemoteService service = (RemoteServiceProxy) client.getService();
        Parcel parcel = service.obtainParcel();
        // Parcels are read back in write order, so the sequence of result binder, request and then
        // an empty binder slot must stay as it is.
        ParcelHelper.writeBinder(parcel, binder);
        ParcelHelper.writeParcelable(parcel, this.request);
        ParcelHelper.writeBinder(parcel, null);
        // Transaction code 2 selects the remote method invoked for this parcel.
        service.transact(parcel, 2);
    }
}
