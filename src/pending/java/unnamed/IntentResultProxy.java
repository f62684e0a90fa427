/*
 * Client-side Binder proxy that turns each interface call into a transaction with a fixed code: 1
 * onStart, 2 onActivityResult, 3 getBinder, 4 release. Each call takes a fresh data parcel from
 * obtainData. The two calls that return a value read it from the reply and then recycle the reply,
 * while onStart and release are sent one-way with no arguments.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntentResultProxy extends RemoteServiceProxy2 implements IntentBinderService {
    @Override
    public final int onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
        Parcel data = obtainData();
        // The write order (intent, then requestCode, then resultCode) is part of the transaction
        // format and must not change.
        ParcelUtils.writeParcelable(data, intent);
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        Parcel reply = transactAndReadReply(data, 2);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final IBinder getBinder(Intent intent) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, intent);
        Parcel reply = transactAndReadReply(data, 3);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(obtainData(), 1);
    }

    @Override
    public final void release() throws RemoteException {
        transactOneway(obtainData(), 4);
    }

    public IntentResultProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
