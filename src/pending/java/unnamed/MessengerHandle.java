/*
 * A Parcelable wrapper around a Messenger built from an IBinder. Equality, hashing and parceling
 * all go through that binder, so two handles made from one binder are equal and hash alike.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHandle implements Parcelable {
    public static final Creator<MessengerHandle> CREATOR;
    public final Messenger messenger;

    static {
        CREATOR = new MessengerHandleCreator();
    }

    public MessengerHandle(final IBinder binder) {
        super();
        this.messenger = new Messenger(binder);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        try {
            // Any argument that is not a MessengerHandle throws ClassCastException here, which
            // returns false.
            return this.messenger.getBinder().equals((Object)((MessengerHandle)o).messenger.getBinder());
        }
        catch (final ClassCastException ex) {
            return false;
        }
    }

    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    /**
     * Only the strong binder is written; the flags argument is ignored.
     */
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
