/*
 * Rebuilds an EntryBundle from a Parcel: readHeader gives the end position, then tagged fields are
 * read until that end. The low 16 bits of each field header, taken by the char cast, pick the
 * field: id 2 is the int, id 3 a BundleEntry array, id 4 a string array. Any other id is skipped,
 * so unknown fields do not stop the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A field that never appears keeps its starting value, 0 or null, in the built bundle; a
        // repeated id keeps the last value read.
        BundleEntry[] entries = null;
        int number = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        strings = ParcelReader.readStringArray(parcel, header);
                    }
                } else {
                    entries = ParcelReader.readTypedArray(parcel, header, BundleEntry.CREATOR);
                }
            } else {
                number = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new EntryBundle(number, entries, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EntryBundle[i];
    }
}
