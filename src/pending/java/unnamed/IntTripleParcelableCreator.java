/*
 * Rebuilds an IntTripleParcelable by reading header ints until the position returned by
 * SafeParcelReader.w, routing ids 2, 3 and 4 to the three ints and passing any other header to v.
 * Ids absent from the parcel leave their int at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTripleParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.w(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the id, so a header of 0x00080003 selects
            // case 3.
            switch(((char)header)) {
                case 2: {
                    first = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 3: {
                    second = SafeParcelReader.r(parcel, header);
                    break;
                }
                case 4: {
                    third = SafeParcelReader.r(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.v(parcel, header);
                }
            }
        }
        SafeParcelReader.m(parcel, end);
        return new IntTripleParcelable(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntTripleParcelable[size];
    }
}
