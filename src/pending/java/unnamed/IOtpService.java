/*
 * Binder interface that requests an SMS code for a phone number and app hash.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOtpService extends IInterface {
    void requestSmsCode(String phoneNumber, String appHash, OtpResultCallback callback) throws RemoteException;
}
