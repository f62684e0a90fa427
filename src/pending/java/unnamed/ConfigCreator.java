/*
 * Parcelable creator that rebuilds a ParcelableSportState from a tagged parcel: validateHeader
 * gives the end position, the loop reads one tagged field at a time until that position, and
 * unknown tags are skipped. Fields absent from the parcel keep their defaults of null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ParcelableEntry entry = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstValues = null;
        int count = 0;
        int[] secondValues = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; e.g. 0x00100004
            // selects case 4, while each reader still receives the full header.
            switch ((char) header) {
                case 1:
                    entry = ParcelReader.readParcelable(parcel, header, ParcelableEntry.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstValues = ParcelReader.readIntArray(parcel, header);
                    break;
                case 5:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondValues = ParcelReader.readIntArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSportState(entry, firstFlag, secondFlag, firstValues, count, secondValues);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableSportState[i];
    }
}
