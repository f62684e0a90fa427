/*
 * Client side of a Binder interface. Each method fills a data parcel from obtainData, sends it
 * through transact under a fixed code (5, 6 or 7), decodes the reply and then recycles the reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteService {
   public RemoteServiceProxy(IBinder remote, String descriptor) {
      super(remote, descriptor);
   }

   @Override
   public final boolean submitRequest(RequestParcel request, RemoteCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      int marker = ParcelHelper.INIT_FLAG;
      data.writeInt(1);
      request.writeToParcel(data, 0);
      ParcelHelper.writeInterface(data, callback);
      Parcel reply = this.transact(data, 5);
      // Any nonzero int in the reply counts as true, so 2 gives true and only 0 gives false.
      int replyValue = reply.readInt();
      boolean result = false;
      if (replyValue != 0) {
         result = true;
      }
      reply.recycle();
      return result;
   }

   @Override
   public final ResultParcel queryResult(QueryParcel query) throws RemoteException {
      Parcel data = this.obtainData();
      int marker = ParcelHelper.INIT_FLAG;
      data.writeInt(1);
      query.writeToParcel(data, 0);
      Parcel reply = this.transact(data, 6);
      // The reply is decoded with ResultParcel.CREATOR before it is recycled, since the result is
      // read out of that parcel.
      ResultParcel result = (ResultParcel)ParcelHelper.readParcelable(reply, ResultParcel.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean checkStatus() throws RemoteException {
      // No arguments are written; the data parcel holds only what obtainData puts in it.
      Parcel reply = this.transact(this.obtainData(), 7);
      int marker = ParcelHelper.INIT_FLAG;
      boolean result = false;
      if (reply.readInt() != 0) {
         result = true;
      }

      reply.recycle();
      return result;
   }
}
