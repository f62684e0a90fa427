/*
 * Remote call that wraps the completion source in a vkn callback. It then writes the callback,
 * name and values into a parcel from the client's service and sends it with D1 and code 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayCall implements yhe {
    public final String name;
    public final String[] values;

    public StringArrayCall(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final void accept(Object clientArg, Object sourceArg) throws RemoteException {
        s3i completionSource = (s3i) sourceArg;
        dy0 client = (fnn) clientArg;
        int unusedFlag = bln.k;
        vkn callback = new vkn(completionSource);
        asl service = (ymn) client.getService();
        Parcel parcel = service.C1();
        // Parcel fields are read back by position, so the order callback, name, 0, values, null
        // byte array must match what the receiving side expects.
        tsl.c(parcel, callback);
        parcel.writeString(name);
        parcel.writeInt(0);
        parcel.writeStringArray(values);
        parcel.writeByteArray(null);
        service.D1(parcel, 1);
    }
}
