/*
 * Binder interface with one call: given a wrapped context and scanner options, it returns a new
 * scanner binder, and any remote call may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface BarcodeScannerService extends IInterface {
    BarcodeScannerBinder newBarcodeScanner(ServiceBinderAdapter wrappedContext, ScannerOptionsParcel options) throws RemoteException;
}
