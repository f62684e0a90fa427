/*
 * Binder interface that sends a request Bundle and returns a reply Bundle, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface {
    Bundle callRemote(Bundle bundle) throws RemoteException;
}
