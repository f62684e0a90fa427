/*
 * Remote call step that, given a bound client and a result callback, wraps the callback in a
 * listener stub. It writes that binder and the stored string into a parcel and transacts it with
 * code 5 on the client's service.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelStringWriter implements ServiceCallback {
    public final String value;

    public ParcelStringWriter(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ResultCallback callback = (ResultCallback) obj2;
        ServiceClient clientHandle = (BoundClient) obj;
        int version = ClientApi.version;
        ResultListenerStub listener = new ResultListenerStub(callback);
        ServiceProxy service = (RemoteService) clientHandle.getService();
        Parcel data = service.obtainParcel();
        // The binder is written before the string, so the receiving side must read them in that
        // order.
        ParcelHelper.writeBinder(data, listener);
        data.writeString(this.value);
        service.transact(data, 5);
    }
}
