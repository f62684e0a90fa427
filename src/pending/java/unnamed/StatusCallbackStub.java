/*
 * A Binder stub that answers incoming transactions for a status callback. Codes above 16777215 go
 * to Binder's own onTransact first; lower codes must carry this object's interface descriptor.
 * Only code 1 is handled. It reads an optional Status and an optional pxl, then passes the Status,
 * a ub0 built from the pxl's f and g (or null), and this object's a field, read through i5o, to
 * h6f.d.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusCallbackStub extends Binder implements IInterface {
  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // A code above 16777215 that the superclass does not handle falls through and returns false,
    // since it cannot equal 1.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    // These casts assume this object is also a gcm and an i5o; if it is not, they throw
    // ClassCastException.
    gcm callback = (gcm) this;
    if (code != 1) {
      return false;
    }
    Parcelable.Creator<Status> statusCreator = Status.CREATOR;
    int ignored = rwl.a;
    // Each value is preceded by a presence flag; 0 means null.
    Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
    Parcelable.Creator<pxl> resultCreator = pxl.CREATOR;
    // The same flag rule applies to the pxl, so if it is absent, null is passed instead of a ub0.
    pxl result = data.readInt() == 0 ? null : resultCreator.createFromParcel(data);
    h6f.d(status, result != null ? new ub0(result.f, result.g) : null, ((i5o) callback).a);
    return true;
  }
}
