/*
 * Binder client for the in-app update service: requestAppUpdate marshals its arguments into a
 * parcel and sends them over the remote binder without waiting for a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestAppUpdate(String packageName, Bundle params, UpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(packageName);
        // The 1 marks that a non-null Bundle follows, so params must not be null or writeToParcel
        // fails.
        data.writeInt(1);
        params.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // Flag 1 makes the call one-way, so no reply parcel is passed; only the request parcel
            // is recycled in the finally block.
            this.remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
