/*
 * Server side of a Binder interface for typed flag lookups. onTransact decodes each call from the
 * Parcel, forwards it to this object viewed as a FlagReader, and writes the result back. Code 1
 * passes in a service binder. Codes 2 to 5 read a name, a value of the flag's type and a trailing
 * int, and reply with a boolean, int, long or string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FlagProviderStub2 extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {

        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Codes above 0xFFFFFF are framework transactions, so the base Binder handles them first;
        // if it declines, they reach the switch and end in default, which returns false.
        if (code > 16777215) {

            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Parcel.enforceInterface throws SecurityException when the caller's Parcel does not
            // start with this interface's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // The cast requires the runtime object to be a FlagProviderStub.
        FlagReader flagReader = (FlagProviderStub) this;

        switch (code) {
            case 1:
                flagReader.init(ServiceBinderAdapter.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                String name = data.readString();
                int marker = ParcelUtil.marker;
                // Java evaluates arguments left to right, so the Parcel must hold the string, then
                // an int read as a boolean (non-zero is true), then the trailing int.
                boolean booleanFlagValue = flagReader.getBooleanFlagValue(name, data.readInt() != 0, data.readInt());
                // writeNoException comes before the value so the caller can read the status first
                // and the result after it.
                reply.writeNoException();
                int booleanResult = booleanFlagValue ? 1 : 0;
                reply.writeInt(booleanResult);

                return true;
            case 3:
                int intFlagValue = flagReader.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intFlagValue);

                return true;
            case 4:

                final long longFlagValue = flagReader.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longFlagValue);

                return true;
            case 5:

                final String stringFlagValue = flagReader.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringFlagValue);

                return true;
            default:
                return false;
        }

    }
}
