/*
 * Parcelable holder for a Messenger built around a binder. Identity is the binder: equals and
 * hashCode both defer to it, and only the binder is written to the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new MessengerParcelableCreator();
    public final Messenger messenger;

    public MessengerParcelable(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An object of another type fails the cast and compares unequal instead of throwing.
        try {
            return this.messenger.getBinder().equals(((MessengerParcelable) obj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
