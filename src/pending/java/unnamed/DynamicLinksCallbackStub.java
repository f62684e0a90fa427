/*
 * Receives Binder calls for the dynamic links callback interface. Transaction 1 unpacks a Status
 * and optional link data, completes the callback's task with them, then forwards any analytics
 * bundles found in the link data. Unknown codes fall back to Binder's default handling. The
 * instance must also be a DynamicLinksClient.Callbacks, since transaction 1 casts itself to it.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class DynamicLinksCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes from 1 through 16777215 are ordinary call codes and must carry the interface
        // token, which enforceInterface checks.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
        }
        // This is Binder's interface query, answered with the descriptor string.
        if (code == 1598968902) {
            reply.writeString("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
            return true;
        } else if (code == 1) {
            // Each parcelable is preceded by an int flag; zero means null and nothing more is read
            // for it.
            Status status = (Status) ((parcel.readInt() != 0) ? Status.CREATOR.createFromParcel(parcel) : null);
            DynamicLinkPayload linkData = (DynamicLinkPayload) ((parcel.readInt() != 0) ? DynamicLinkPayload.CREATOR.createFromParcel(parcel) : null);
            DynamicLinksClient.Callbacks callbacks = (DynamicLinksClient.Callbacks) this;
            // The task gets a DynamicLinkResult only when link data arrived, otherwise null
            // alongside the status.
            TaskResults.complete(status, linkData != null ? new DynamicLinkResult(linkData) : null, callbacks.taskSource);
            if (linkData != null) {
                Bundle bundle = linkData.extensionBundle;
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Each key in the nested scionData bundle is passed to logEvent together with its
                // own bundle; nothing is logged when the analytics sink is absent.
                Bundle bundle2 = bundle.getBundle("scionData");
                if (bundle2 != null && bundle2.keySet() != null) {
                    AnalyticsSink analytics = callbacks.analytics.get();
                    if (analytics != null) {
                        for (String str : bundle2.keySet()) {
                            analytics.logEvent("", str, bundle2.getBundle(str));
                        }
                    }
                }
            }
            return true;
        } else if (code != 2) {
            return super.onTransact(code, parcel, reply, flags);
        } else {
            // Uses the same flag-then-parcelable layout as transaction 1.
            Status status2 = (Status) ((parcel.readInt() != 0) ? Status.CREATOR.createFromParcel(parcel) : null);
            ShortLinkPayload shortLink = (ShortLinkPayload) ((parcel.readInt() != 0) ? ShortLinkPayload.CREATOR.createFromParcel(parcel) : null);
            UnsupportedCalls.raise();
            return false;
        }
    }
}
