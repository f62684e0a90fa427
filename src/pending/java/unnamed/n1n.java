package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class n1n implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = fhe.w(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    value = fhe.r(parcel, header);
                    break;
                default:
                    fhe.v(parcel, header);
                    break;
            }
        }
        fhe.m(parcel, end);
        return new hwm(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new hwm[i];
    }
}
