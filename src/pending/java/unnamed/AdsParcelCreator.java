package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = bye.w(parcel);
        int code = 0;
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        bye.v(parcel, header);
                        continue;
                    }
                    second = bye.h(parcel, header);
                    continue;
                }
                first = bye.h(parcel, header);
                continue;
            }
            code = bye.r(parcel, header);
        }
        bye.m(parcel, end);
        return new ads_mobile_sdk.ut0(code, first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ads_mobile_sdk.ut0[size];
    }
}
