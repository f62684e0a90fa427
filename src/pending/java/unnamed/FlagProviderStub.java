/*
 * Binder stub for a flag-provider interface: the constructor registers this object under that
 * descriptor, and asInterface returns null for a null binder, the local object when the binder is
 * in this process, or otherwise a FlagReaderProxy over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends FlagProviderStub2 implements FlagReader {
    public FlagProviderStub() {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public static FlagReader asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        return iInterfaceQueryLocalInterface instanceof FlagReader ? (FlagReader) iInterfaceQueryLocalInterface : new FlagReaderProxy(binder);
    }
}
