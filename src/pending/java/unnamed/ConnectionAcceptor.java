/*
 * Handles a service callback by sending the package name and freshly created client info to the
 * remote service, once or twice, and then reporting success. It checks the connection state first,
 * sends transaction 12, sends transaction 11 with the same payload only when a listener was given,
 * and finally calls the result callback with null.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectionAcceptor implements ServiceCallback {
    public final ConnectionHelper helper;
    public final String packageName;
    public final ClientApi.Listener listener;

    public ConnectionAcceptor(ConnectionHelper helper, String packageName, PlaybackSession listener) {
        this.helper = helper;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public final void accept(Object binder, Object callback) throws RemoteException {
        ResultCallback3 result = (ResultCallback3) callback;
        ClientHandle remote = (ClientConnection) binder;
        Preconditions.checkState("Not active connection", this.helper.connectionState != 1);
        // Dereferencing remote makes a null binder throw NullPointerException before anything is
        // sent.
        remote.getClass();
        ClientInfoProvider clientInfo = ClientInfoFactory.create();
        RemoteServiceProxy2 proxy = remote.getService();
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(packageName);
        ParcelHelper.writeBundle(parcel, clientInfo);
        proxy.transact(parcel, 12);
        if (this.listener != null) {
            // Each transaction takes a new parcel from a fresh getService call instead of reusing
            // the first one.
            proxy = remote.getService();
            parcel = proxy.obtainParcel();
            parcel.writeString(packageName);
            ParcelHelper.writeBundle(parcel, clientInfo);
            proxy.transact(parcel, 11);
        }
        // Reached only when every transaction returned without throwing.
        result.onResult(null);
    }
}
