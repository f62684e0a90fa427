/*
 * Rebuilds a BinderResponse from a parcel by reading tagged fields until the end offset returned
 * for the object header. Field ids 1 to 5 fill the number, binder, status and two flags, and the
 * constructor receives them in that order. newArray supplies typed arrays to the parcel framework.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Defaults kept for any field the parcel does not contain.
        boolean secondFlag = false;
        boolean firstFlag = false;
        int number = 0;
        IBinder binder = null;
        ResultStatus status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int pick the field, while the full int is passed
            // on to each reader.
            switch ((char) readInt) {
                case 1:
                    number = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    binder = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                case 3:
                    status = ParcelUtils.createParcelable(parcel, readInt, ResultStatus.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 5:
                    secondFlag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids other than 1 to 5 go to skipUnknownField instead of ending the loop.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop, before the response is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new BinderResponse(number, binder, status, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderResponse[i];
    }
}
