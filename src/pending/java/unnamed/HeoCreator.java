/*
 * Rebuilds a heo from a parcel by reading tagged fields up to the end offset from fhe.w, then
 * passes two strings and an int to its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int i = 0;
        int end = fhe.w(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header select the field: 1 and 2 are strings, 3 an int, and
            // any other id is skipped through fhe.v. Absent fields stay null or 0, and a repeated
            // id keeps its last value.
            switch ((char) header) {
                case 1:
                    str = fhe.h(parcel, header);
                    break;
                case 2:
                    str2 = fhe.h(parcel, header);
                    break;
                case 3:
                    i = fhe.r(parcel, header);
                    break;
                default:
                    fhe.v(parcel, header);
                    break;
            }
        }
        fhe.m(parcel, end);
        return new heo(str, str2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new heo[i];
    }
}
