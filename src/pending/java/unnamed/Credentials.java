/*
 * Parcelable key and value string pair, written through ParcelWriter and read back via CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Credentials extends ParcelableBase {

    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();

    public String key;

    public String value;

    public Credentials() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader. Key is written under
        // field id 2 and value under 3.
        int begin = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.key);
        ParcelWriter.writeString(dest, 3, this.value);
        ParcelWriter.finishObjectHeader(dest, begin);
    }

    public Credentials(int unused) {
    }
}
