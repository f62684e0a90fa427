/*
 * Parcelable creator that rebuilds an AdDataParcel from a field-tagged Parcel. It reads the header
 * to find the end position and walks fields up to it, taking fields 2 and 3 as strings and
 * skipping any other field. Finally it checks that reading stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example, a
            // header whose low half is 3 fills str.
            switch ((char) header) {
                case 2:
                    str2 = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    str = ParcelUtils.readString(parcel, header);
                    break;
                // Other ids are skipped by size, so parcels carrying extra fields still parse.
                default:
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Field 2 is passed first and field 3 second. A field that is absent stays null.
        return new AdDataParcel(str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdDataParcel[i];
    }
}
