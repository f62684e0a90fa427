/*
 * Binder interface exposing one remote call that may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    void invokeRemote() throws RemoteException;
}
