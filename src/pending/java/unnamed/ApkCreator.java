package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an apk from a Parcel by reading headed fields until the end offset that fhe.w returns.
 * Field id 1 supplies the int value, id 2 the boolean flag, and any other id is passed to fhe.v. A
 * field that never appears keeps its default of 0 or false.
 */
public final class ApkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int value = 0;
        int end = fhe.w(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    value = fhe.r(parcel, header);
                    break;
                case 2:
                    flag = fhe.n(parcel, header);
                    break;
                // Unknown ids are handed to fhe.v, so the loop goes on to later fields instead of
                // stopping.
                default:
                    fhe.v(parcel, header);
                    break;
            }
        }
        fhe.m(parcel, end);
        return new apk(value, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new apk[i];
    }
}
