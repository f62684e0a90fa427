/*
 * Parcelable.Creator that rebuilds a ParcelPayload from a parcel laid out as tagged fields.
 * createFromParcel takes the value from ParcelReader.readHeader as the end position and loops over
 * field headers. It dispatches on each field id to fill locals: a string list, an int array, a
 * long, a string, 27 ints, a binder and two booleans. It then passes them all to the ParcelPayload
 * constructor in a fixed order. newArray gives the typed array creation that Parcelable.Creator
 * requires.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        int iArr[] = null;
        IBinder iBinder = null;
        // Fields that never appear in the parcel keep these defaults: null, 0 or false.
        long j = 0L;
        boolean z = false;
        int c = 0, c2 = 0, c3 = 0, c4 = 0, c5 = 0, c6 = 0, c7 = 0, c8 = 0, c9 = 0, c10 = 0, c11 = 0, c12 = 0, c13 = 0, c14 = 0, c15 = 0, c16 = 0, c17 = 0, c18 = 0, c19 = 0, c20 = 0,
                c21 = 0, c22 = 0, c23 = 0, c24 = 0, c25 = 0, c26 = 0, c27 = 0;
        boolean z2 = false;
        // The loop runs only while the read position is before the end value from readHeader.
        while (parcel.dataPosition() < readHeader) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the field id; for
            // example, a header whose low 16 bits are 5 selects the string field. An id seen twice
            // overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    arrayList = ParcelReader.readStringList(parcel, header);
                    break;
                case 3:
                    iArr = ParcelReader.readIntArray(parcel, header);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    // Ids 6 through 32 map in order onto c through c27, so id n fills int number n
                    // - 5; for example, id 20 fills c15.
                    c = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    c2 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    c3 = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    c4 = ParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    c5 = ParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    c6 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    c7 = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    c8 = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    c9 = ParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    c10 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    c11 = ParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    c12 = ParcelReader.readInt(parcel, header);
                    break;
                case 18:
                    c13 = ParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    c14 = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    c15 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    c16 = ParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    c17 = ParcelReader.readInt(parcel, header);
                    break;
                case 23:
                    c18 = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    c19 = ParcelReader.readInt(parcel, header);
                    break;
                case 25:
                    c20 = ParcelReader.readInt(parcel, header);
                    break;
                case 26:
                    c21 = ParcelReader.readInt(parcel, header);
                    break;
                case 27:
                    c22 = ParcelReader.readInt(parcel, header);
                    break;
                case 28:
                    c23 = ParcelReader.readInt(parcel, header);
                    break;
                case 29:
                    c24 = ParcelReader.readInt(parcel, header);
                    break;
                case 30:
                    c25 = ParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    c26 = ParcelReader.readInt(parcel, header);
                    break;
                case 32:
                    c27 = ParcelReader.readInt(parcel, header);
                    break;
                case 33:
                    iBinder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                case 34:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 35:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids not listed, such as 0, 1 or anything above 35, go to skipUnknownField,
                    // so they do not stop the loop.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // assertEnd is called with the same end value once the loop exits.
        ParcelReader.assertEnd(parcel, readHeader);
        // The argument order must match the ParcelPayload constructor. It is the list, the int
        // array, the long, the string, the 27 ints in id order, the binder, then the booleans for
        // ids 34 and 35.
        return new ParcelPayload(arrayList, iArr, j, str, c, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27,
                iBinder, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i slots, all null.
        return new ParcelPayload[i];
    }
}
