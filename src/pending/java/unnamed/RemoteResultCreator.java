/*
 * Parcelable.Creator that rebuilds a pxl from a Parcel. bye.w gives the position the loop reads up
 * to, each header int is dispatched by field id, and bye.m receives that end position afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int i = bye.w(in);
        String handle = null;
        int remaining = 0;
        while (in.dataPosition() < i) {
            int creatorFlags = in.readInt();
            // The char cast keeps the low 16 bits as the field id, so header 0x00080001 is field
            // 1. Field 1 is read as the handle string, field 2 as the int, and any other id goes
            // to bye.v.
            switch ((char) creatorFlags) {
                case 1:
                    handle = bye.h(in, creatorFlags);
                    break;
                case 2:
                    remaining = bye.r(in, creatorFlags);
                    break;
                default:
                    bye.v(in, creatorFlags);
                    break;
            }
        }
        bye.m(in, i);
        return new pxl(handle, remaining);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates the typed array the Parcelable framework needs for arrays of pxl.
        return new pxl[size];
    }
}
