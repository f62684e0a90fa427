/*
 * Callback that, given a client and a u6h callback, writes the enabled flag, the request's v and w
 * values and a token into a Parcel, sends it to the client's service with code 8, then reports
 * null to the callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceCallback2 implements e1e {
    public final qtk request;
    public final boolean enabled;

    public ServiceCallback2(qtk request, boolean enabled) {
        this.request = request;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object client, Object cb) throws RemoteException {
        u6h callback = (u6h) cb;
        ay0 clientHandle = (ydo) client;

        qtk req = request;
        req.getClass();
        yuj service = (cdk) clientHandle.getService();

        double v = req.v;
        int u = 0;
        // The boolean w is sent as int 1 or 0, the same encoding used for enabled.
        if (req.w) {
            u = 1;
        }

        z60 token = w58.d();
        Parcel parcel = service.o0();
        int ignored = ayk.a;
        // The write order enabled, v, w, token must match the order the receiving side reads.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeDouble(v);
        parcel.writeInt(u);
        ayk.b(parcel, token);

        service.E1(parcel, 8);
        callback.b(null);
    }
}
