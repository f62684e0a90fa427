/*
 * Binder interface for a wrapped object; Stub.asInterface turns an IBinder into an ObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    abstract class Stub extends RemoteStub implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder binder) {

            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder
                    .queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");

            // A binder in this process returns its own implementation; otherwise calls go through
            // a Proxy2 holding the binder and the same descriptor. A null binder gives null.
            if ((iInterface instanceof ObjectWrapper)) {
                return (ObjectWrapper) iInterface;
            }

            return new Proxy2(binder, "com.google.android.gms.dynamic.IObjectWrapper");

        }

        public Stub(final String descriptor) {
            super(descriptor);
        }

    }

}
