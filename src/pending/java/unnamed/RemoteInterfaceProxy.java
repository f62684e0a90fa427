/*
 * A concrete proxy that passes a binder and a name straight to RemoteProxyBase, adding nothing.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteInterfaceProxy extends RemoteProxyBase {
    public RemoteInterfaceProxy(IBinder iBinder, String name) {
        super(iBinder, name);
    }
}
