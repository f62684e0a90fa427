/*
 * Parcelable that carries a yi7 callback across a binder boundary. Writing lazily creates a
 * LocalStub and sends its binder. Reading turns a received binder back into a yi7, either the
 * in-process object or a proxy around it. Subclasses override onCallbackResult to receive results.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteCallbackHolder implements Parcelable {
   public static final Parcelable.Creator<RemoteCallbackHolder> CREATOR = new Parcelable.Creator<RemoteCallbackHolder>() {
      @Override
      public final RemoteCallbackHolder createFromParcel(Parcel parcel) {
         RemoteCallbackHolder holder = new RemoteCallbackHolder();
         IBinder binder = parcel.readStrongBinder();
         int stubMarker = yi7.a.a;
         yi7 callback;
         if (binder == null) {
            callback = null;
         } else {
            // queryLocalInterface returns the stub object itself when the binder lives in this
            // process, which avoids a proxy for in-process calls.
            IInterface local = binder.queryLocalInterface(yi7.m);
            if (local != null && local instanceof yi7) {
               callback = (yi7)local;
            } else {
               // A remote binder gets wrapped in a proxy that keeps the raw binder in its field a.
               yi7.a.a_2 proxy = new yi7.a.a_2();
               proxy.a = binder;
               callback = proxy;
            }
         }

         holder.callback = callback;
         return holder;
      }

      @Override
      public final RemoteCallbackHolder[] newArray(int size) {
         return new RemoteCallbackHolder[size];
      }

   };
   public yi7 callback;

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Empty by default; subclasses override it to handle results.
    */
   public void onCallbackResult(int resultCode, Bundle resultData) {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Locking makes concurrent writes share a single stub instead of each creating one.
      synchronized(this) {
         if (this.callback == null) {
            this.callback = new LocalStub();
         }

         parcel.writeStrongBinder(this.callback.asBinder());
      }
   }

   public final class LocalStub extends yi7.a {
      public LocalStub() {
         // Registering under yi7.m is what allows queryLocalInterface in createFromParcel to find
         // this object in the same process.
         this.attachInterface(this, yi7.m);
      }
   }
}
