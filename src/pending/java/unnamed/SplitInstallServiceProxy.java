/*
 * Client-side binder proxy that writes each call's arguments into a Parcel from obtainData and
 * hands it to transact with codes 1, 2 and 4 for the interface named at construction. The order of
 * writes in each method must match the order the remote side reads them in.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class SplitInstallServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public SplitInstallServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendListCallback(String str, ArrayList arrayList, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        // writeTypedList writes the size, or -1 for a null list, followed by each element, so the
        // remote side can rebuild the list.
        parcel.writeTypedList(arrayList);
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        transact(parcel, 1);
    }

    @Override
    public final void startSession(String str, String str2, String str3, Bundle bundle, com.google.android.play.core.hsdp.service.b bVar) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        int marker = ParcelHelper.marker;
        // The leading 1 flags a present Bundle before its contents; a null bundle throws
        // NullPointerException at writeToParcel instead of writing 0.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // Both branches write one binder slot, so the parcel layout is the same with or without a
        // callback.
        if (bVar == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(bVar);
        }
        transact(parcel, 2);
    }

    @Override
    public final void sendBundleCallback(Bundle bundle, com.google.android.play.core.hsdp.service.b bVar) throws RemoteException {
        Parcel parcel = obtainData();
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        if (bVar == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(bVar);
        }
        transact(parcel, 4);
    }
}
