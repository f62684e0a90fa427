/*
 * Binder-style remote interface (it extends IInterface) with a version query and calls that each
 * carry a Bundle tagged by a string name or an int code. Every method declares RemoteException, so
 * callers must handle a failed cross-process call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleService extends IInterface {
    int getVersion() throws RemoteException;

    void notifyAction(String str, Bundle bundle) throws RemoteException;

    void notifyScreen(String str, Bundle bundle) throws RemoteException;

    void sendCallback(String str, Bundle bundle) throws RemoteException;

    void sendCode(int i, Bundle bundle, String str) throws RemoteException;

    void sendEvent(String str, Bundle bundle) throws RemoteException;

    void sendEventWithSource(String str, String str2, Bundle bundle) throws RemoteException;

    void sendRequestResult(int i, Bundle bundle, String str, String str2) throws RemoteException;

    void sendUserEvent(String str, String str2, Bundle bundle) throws RemoteException;
}
