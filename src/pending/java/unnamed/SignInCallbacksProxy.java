/*
 * Client-side binder proxy for sign-in callbacks. Each one-way method writes its arguments into a
 * parcel from p0 and sends it through D1 with a fixed transaction code. c() alone waits for an int
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInCallbacksProxy extends htk implements dql {
   public SignInCallbacksProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final void d0(String name, Bundle data) throws RemoteException {
      // Writes must follow the order the receiver reads in: name, then the Bundle through twl.b,
      // then transaction code 1.
      Parcel parcel = this.p0();
      parcel.writeString(name);
      twl.b(parcel, data);
      this.D1(parcel, 1);
   }

   @Override
   public final void X(String name, Bundle data) throws RemoteException {
      Parcel parcel = this.p0();
      parcel.writeString(name);
      twl.b(parcel, data);
      this.D1(parcel, 2);
   }

   @Override
   public final void O(String name, Bundle data) throws RemoteException {
      Parcel parcel = this.p0();
      parcel.writeString(name);
      twl.b(parcel, data);
      this.D1(parcel, 3);
   }

   @Override
   public final void B(String name, Bundle data) throws RemoteException {
      Parcel parcel = this.p0();
      parcel.writeString(name);
      twl.b(parcel, data);
      this.D1(parcel, 4);
   }

   @Override
   public final void m0(int code, Bundle data, String name) throws RemoteException {
      // Although code comes first in the signature, it is written last, after name and data, and
      // sent as transaction 6.
      Parcel parcel = this.p0();
      parcel.writeString(name);
      twl.b(parcel, data);
      parcel.writeInt(code);
      this.D1(parcel, 6);
   }

   @Override
   public final int c() throws RemoteException {
      // The reply parcel is recycled after its int is read; if readInt throws, it is not recycled.
      Parcel reply = this.C1(this.p0(), 7);
      int value = reply.readInt();
      reply.recycle();
      return value;
   }

   @Override
   public final void L0(String name, String extra, Bundle data) throws RemoteException {
      // Writes name, extra, then the Bundle; transactions 8 and 9 share this layout.
      Parcel parcel = this.p0();
      parcel.writeString(name);
      parcel.writeString(extra);
      twl.b(parcel, data);
      this.D1(parcel, 8);
   }

   @Override
   public final void E0(String name, String extra, Bundle data) throws RemoteException {
      Parcel parcel = this.p0();
      parcel.writeString(name);
      parcel.writeString(extra);
      twl.b(parcel, data);
      this.D1(parcel, 9);
   }

   @Override
   public final void a1(int code, Bundle data, String name, String extra) throws RemoteException {
      Parcel parcel = this.p0();
      parcel.writeString(name);
      parcel.writeString(extra);
      twl.b(parcel, data);
      parcel.writeInt(code);
      this.D1(parcel, 10);
   }
}
