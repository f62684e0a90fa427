/*
 * Parcelable wrapper around a list of FlagOverride entries. equals compares the lists, and
 * toString joins each entry's appendTo output. writeToParcel writes the list as field 2 inside a
 * variable-length header, and FlagOverridesCreator, exposed as CREATOR, reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlagOverrides extends BaseParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new FlagOverridesCreator();
    public final List flags;

    public FlagOverrides(ArrayList flags) {
        this.flags = flags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverrides)) {
            return false;
        }
        return this.flags.equals(((FlagOverrides) obj).flags);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        Iterator it = this.flags.iterator();
        // z is true only before the first entry, so separators go between entries only. An empty
        // list gives "FlagOverrides()".
        boolean z = true;
        while (it.hasNext()) {
            if (!z) {
                sb.append(", ");
            }
            ((FlagOverride) it.next()).appendTo(sb);
            z = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishVarHeader after every field is
        // written, so the header records the final length.
        int iBeginVarHeader = ParcelWriter.beginVarHeader(out, 20293);
        ParcelWriter.writeParcelableList(out, 2, this.flags);
        ParcelWriter.finishVarHeader(out, iBeginVarHeader);
    }
}
