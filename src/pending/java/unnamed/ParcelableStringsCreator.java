/*
 * Rebuilds a StringRecord from a parcel written as a sequence of tagged fields, reading up to
 * seven strings by field id; newArray supplies typed arrays for the record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // readHeader returns the end position of this object's data, and the loop reads fields
        // until the parcel reaches it.
        int end = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {

            int header = parcel.readInt();
            // The field id is the low 16 bits of each header; ids 2 to 8 fill first to seventh in
            // order, so id 5 sets fourth.
            switch ((char) header) {
                case 2:
                    str = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelUtils.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelUtils.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelUtils.readString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelUtils.readString(parcel, header);
                    break;
                case 7:
                    str6 = ParcelUtils.readString(parcel, header);
                    break;
                case 8:
                    str7 = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their header, and any id never seen leaves its
                    // string null.
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        StringRecord record = new StringRecord(0);
        record.first = str;
        record.second = str2;
        record.third = str3;
        record.fourth = str4;
        record.fifth = str5;
        record.sixth = str6;
        record.seventh = str7;
        return record;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringRecord[i];
    }
}
