/*
 * IInterface wrapper that keeps the IBinder given at construction and returns that same reference
 * from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderWrapper implements FlagReader, IInterface {
    public final IBinder binder;

    public RemoteBinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
