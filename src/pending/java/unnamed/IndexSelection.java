/*
 * Parcelable holding an index and an enabled flag, created through col; writeToParcel writes both
 * as ints between paired nd1.s and nd1.t calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexSelection extends n3 {
    public static final Parcelable.Creator<IndexSelection> CREATOR = new col();
    public final int index;
    public final boolean enabled;

    public IndexSelection(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataPosition = nd1.s(dest, 20293);
        nd1.r(dest, 1, 4);
        dest.writeInt(this.index);
        nd1.r(dest, 2, 4);
        // The flag is written as 1 for true and 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        // nd1.t gets the position nd1.s returned, so the two calls must bracket every field write.
        nd1.t(dest, dataPosition);
    }
}
