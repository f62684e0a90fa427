/*
 * Binder interface for receiving callbacks across processes. Stub.onTransact decodes each
 * transaction code by reading its arguments from the Parcel in a fixed order. It then casts itself
 * to CallbackStub, and when a callback is registered it posts a matching task to that client's
 * handler. When no callback is set, the arguments are still read but nothing runs.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
    /**
     * Replacing '$' gives "android.support.customtabs.ICustomTabsCallback". Both sides must
     * enforce this same token or enforceInterface rejects the call.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    final class ParcelableHelper {
        /**
         * An int marker precedes each parcelable: 0 means null was written, and any other value
         * means the creator's data follows.
         */
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }


    public static abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = ICustomTabsCallback.DESCRIPTOR;
            // Only codes in the first-to-last call range, 1 through 16777215, carry the interface
            // token. INTERFACE_TRANSACTION lies outside that range and is answered without it.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Each case must read fields in exactly the order the sender wrote them, since a
            // mismatch shifts every later read.
            switch (i) {
                case 2:
                    int i5 = parcel.readInt();
                    Bundle bundle = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    // Every concrete Stub must be a CallbackStub, because each case casts this
                    // before use.
                    CallbackStub client = (CallbackStub) this;
                    if (client.callback != null) {
                        // Posting moves the callback onto the handler's thread rather than the
                        // binder thread, so it may run after this transaction returns.
                        client.handler.post(new NavigationEventTask(client, i5, bundle));
                    }
                    // Nothing is written to the reply parcel for this code, unlike codes 4, 5 and
                    // 7.
                    return true;
                case 3:
                    String string = parcel.readString();
                    Bundle bundle2 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client2 = (CallbackStub) this;
                    if (client2.callback != null) {
                        client2.handler.post(new ExtraCallbackTask(client2, string, bundle2));
                    }
                    return true;
                case 4:
                    Bundle bundle3 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client3 = (CallbackStub) this;
                    if (client3.callback != null) {
                        client3.handler.post(new MessageChannelReadyTask(client3, bundle3));
                    }
                    // Codes 4 and 5 write the no-exception marker so a caller waiting on the reply
                    // sees success.
                    parcel2.writeNoException();
                    return true;
                case 5:
                    String string2 = parcel.readString();
                    Bundle bundle4 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client4 = (CallbackStub) this;
                    if (client4.callback != null) {
                        client4.handler.post(new PostMessageTask(client4, string2, bundle4));
                    }
                    parcel2.writeNoException();
                    return true;
                case 6:
                    int i6 = parcel.readInt();
                    Uri uri = (Uri) ParcelableHelper.readParcelable(parcel, Uri.CREATOR);
                    // The boolean travels as an int, and any nonzero value means true.
                    boolean z = parcel.readInt() != 0;
                    Bundle bundle5 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client5 = (CallbackStub) this;
                    if (client5.callback != null) {
                        client5.handler.post(new RelationshipValidationTask(client5, i6, uri, z, bundle5));
                    }
                    return true;
                case 7:
                    String string3 = parcel.readString();
                    Bundle bundle6 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    // Code 7 calls the callback directly on the binder thread instead of posting
                    // it. Its reply is the no-exception marker followed by 0, whatever the
                    // callback does.
                    TabsCallback callback = ((CallbackStub) this).callback;
                    if (callback != null) {
                        callback.extraCallbackWithResult(string3);
                    }
                    parcel2.writeNoException();
                    parcel2.writeInt(0);
                    return true;
                case 8:
                    int i7 = parcel.readInt();
                    int i8 = parcel.readInt();
                    Bundle bundle7 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client6 = (CallbackStub) this;
                    if (client6.callback != null) {
                        // The two ints are passed to the task in the order they were read.
                        client6.handler.post(new ActivityResizedTask(client6, i7, i8, bundle7));
                    }
                    return true;
                case 9:
                    Bundle bundle8 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client7 = (CallbackStub) this;
                    if (client7.callback != null) {
                        client7.handler.post(new WarmupCompletedTask(client7, bundle8));
                    }
                    return true;
                case 10:
                    int i9 = parcel.readInt();
                    int i10 = parcel.readInt();
                    int i11 = parcel.readInt();
                    int i12 = parcel.readInt();
                    int i13 = parcel.readInt();
                    Bundle bundle9 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client8 = (CallbackStub) this;
                    if (client8.callback != null) {
                        // The five ints keep their read order when handed to the task.
                        client8.handler.post(new ActivityLayoutTask(client8, i9, i10, i11, i12, i13, bundle9));
                    }
                    return true;
                case 11:
                    Bundle bundle10 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client9 = (CallbackStub) this;
                    if (client9.callback != null) {
                        client9.handler.post(new MinimizedTask(client9, bundle10));
                    }
                    return true;
                case 12:
                    Bundle bundle11 = (Bundle) ParcelableHelper.readParcelable(parcel, Bundle.CREATOR);
                    CallbackStub client10 = (CallbackStub) this;
                    if (client10.callback != null) {
                        client10.handler.post(new UnminimizedTask(client10, bundle11));
                    }
                    return true;
                // Answers IBinder.INTERFACE_TRANSACTION with the descriptor so a caller can check
                // which interface this binder implements.
                case 1598968902:
                    parcel2.writeString(str);
                    return true;
                default:
                    // Unrecognised codes fall back to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
