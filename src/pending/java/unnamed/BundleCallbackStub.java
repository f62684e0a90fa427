/*
 * Binder stub that decodes incoming transactions for a bundle callback. dispatchTransaction reads
 * one Bundle from the request and passes it to onResult on this object viewed as a ResultListener,
 * so a subclass must also implement ResultListener or the cast fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends RemoteBinder implements BundleCallback {
    public BundleCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // transaction 1 carries a single Bundle
        if (i != 1) {
            // Any other code is reported as unhandled by returning false.
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
        ParcelHelper.checkDataEnd(parcel);
        ((ResultListener) this).onResult(bundle);
        // The reply parcel records success before true is returned.
        parcel2.writeNoException();
        return true;
    }
}
