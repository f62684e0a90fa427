/*
 * Client-side binder proxy for a bundle callback: each method packs its arguments into a parcel
 * and sends a transaction with a fixed code. Every event method is one-way and returns nothing,
 * while getVersion waits for a reply and reads an int from it. The field order in each parcel must
 * match what the remote side reads for that code, so reordering writes or changing codes breaks
 * the protocol.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleCallbackProxy extends RemoteProxyBase implements BundleCallback {
    public BundleCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onSelected(String str, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 4);
    }

    @Override
    public final void onSelectionReplaced(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 9);
    }

    @Override
    public final void onSelectionUpdated(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 8);
    }

    @Override
    public final void onRemoved(String str, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 3);
    }

    @Override
    public final void onChanged(String str, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 2);
    }

    @Override
    public final void onUnselectedWithReason(int i, Bundle bundle, String str, String str2) throws RemoteException {
        Parcel data = obtainData();
        // Unlike the parameter order, the strings go first, then the bundle, and the int last; the
        // remote reader for code 10 depends on this order.
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        data.writeInt(i);
        transactOneWay(data, 10);
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 7 is the only transaction here that waits for a reply; the reply parcel is recycled
        // once its single int has been read.
        Parcel reply = transactAndRead(obtainData(), 7);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void onAdded(String str, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        transactOneWay(data, 1);
    }

    @Override
    public final void onUnselected(int i, Bundle bundle, String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelUtils.writeParcelable(data, bundle);
        // As in onUnselectedWithReason, the int goes last, after the string and the bundle, for
        // code 6.
        data.writeInt(i);
        transactOneWay(data, 6);
    }
}
