/*
 * Rebuilds a ParcelableString from a parcel. It reads field headers up to the end given by the
 * object header, keeps the string from field id 1 and skips every other field, then checks the
 * parcel stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // str stays null if no field 1 is present; if field 1 appears twice, the later value wins.
        String str = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example,
            // header 0x00040001 has id 1.
            if (((char) i) != 1) {
                ParcelUtils.skipUnknownField(parcel, i);
            } else {
                str = ParcelUtils.createString(parcel, i);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableString(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableString[i];
    }
}
