/*
 * Parcelable holding a key, a value and a version. writeToParcel writes them as fields 1 to 3
 * between nd1.s and nd1.t, and CREATOR (a hyl) is the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable extends n3 {
    public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new hyl();
    public final String key;
    public final String value;
    public final int version;

    public KeyValueParcelable(String str, String str2, int i) {
        this.key = str;
        this.value = str2;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = nd1.s(dest, 20293);
        nd1.m(dest, 1, this.key);
        nd1.m(dest, 2, this.value);
        // The int is written directly with writeInt, so its field header comes from a separate
        // nd1.r call, unlike the strings.
        nd1.r(dest, 3, 4);
        dest.writeInt(this.version);
        // The section is closed with the start position returned by nd1.s, so the two calls must
        // stay paired.
        nd1.t(dest, startPos);
    }
}
