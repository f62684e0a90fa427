/*
 * Rebuilds a record of seven optional strings from a parcel of tagged fields. A leading header
 * gives the position where the fields end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads headers
        // until the data position reaches it.
        int end = ParcelUtils.readHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header, so a header whose low half is 3
            // fills the third string whatever its upper bits hold. Unknown ids are skipped, a
            // repeated id keeps its last value, and absent fields stay null.
            switch ((char) header) {
                case 1:
                    first = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    third = ParcelUtils.readString(parcel, header);
                    break;
                case 4:
                    fourth = ParcelUtils.readString(parcel, header);
                    break;
                case 5:
                    fifth = ParcelUtils.readString(parcel, header);
                    break;
                case 6:
                    sixth = ParcelUtils.readString(parcel, header);
                    break;
                case 7:
                    seventh = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipField(parcel, header);
            }
        }

        ParcelUtils.ensureAtEnd(parcel, end);
        return new StringRecord(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringRecord[size];
    }
}
