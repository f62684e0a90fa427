/*
 * Rebuilds a ListPayload from a Parcel. It reads a header that gives the end position, then reads
 * tagged fields until that position. Tag 1 is a typed ListItem list, 2 a boolean, 3 the title and
 * 4 the type; unknown tags are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the list and the strings,
        // false for the boolean.
        ArrayList items = null;
        String type = null;
        boolean syncTrigger = false;
        String title = null;
        while (parcel.dataPosition() < position) {
            int position2 = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header as the tag; for example,
            // 0x00080003 gives tag 3.
            char position3 = (char) position2;
            if (position3 == 1) {
                items = ParcelReader.readTypedList(parcel, position2, ListItem.CREATOR);
            } else if (position3 == 2) {
                syncTrigger = ParcelReader.readBoolean(parcel, position2);
            } else if (position3 == 3) {
                title = ParcelReader.readString(parcel, position2);
            } else if (position3 != 4) {
                ParcelReader.skipUnknown(parcel, position2);
            } else {
                type = ParcelReader.readString(parcel, position2);
            }
        }
        // Moving to the end position read from the header leaves the parcel positioned after this
        // object, even if reading stopped short.
        ParcelReader.skipToEnd(parcel, position);
        // The constructor order (items, boolean, title, type) differs from the tag order, so tags
        // 3 and 4 must not be swapped here.
        return new ListPayload(items, syncTrigger, title, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListPayload[size];
    }
}
