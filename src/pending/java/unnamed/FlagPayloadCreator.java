package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = ParcelReader.readHeader(parcel);
        boolean enabled = false;
        while (parcel.dataPosition() < position) {
            int position2 = parcel.readInt();
            if (((char) position2) != '\u0002') {
                ParcelReader.skipUnknown(parcel, position2);
            } else {
                enabled = ParcelReader.readBoolean(parcel, position2);
            }
        }
        ParcelReader.skipToEnd(parcel, position);
        return new FlagPayload(enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagPayload[size];
    }
}
