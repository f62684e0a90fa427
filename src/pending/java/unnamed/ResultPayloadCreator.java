/*
 * Parcelable creator that rebuilds a ResultPayload from a parcel holding a header and then tagged
 * fields. It reads field headers until the object's end offset, routes each field by id into a
 * local, skips unknown ids, checks the end, and passes the locals to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used when a field is absent: 0, 0.0, false and null.
        int iIntValue = 0;
        double dDoubleValue = 0.0d;
        double dDoubleValue2 = 0.0d;
        int i = 0;
        boolean zBooleanValue = false;
        Extras extras = null;
        Metadata metadata = null;
        int iEndObjectHeader = ParcelReader.endObjectHeader(parcel);
        while (parcel.dataPosition() < iEndObjectHeader) {
            int iReadHeader = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) iReadHeader) {
                case 2:
                    dDoubleValue = ParcelReader.readDouble(parcel, iReadHeader);
                    break;
                case 3:
                    zBooleanValue = ParcelReader.readBoolean(parcel, iReadHeader);
                    break;
                case 4:
                    iIntValue = ParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 5:
                    extras = ParcelReader.createParcelable(parcel, iReadHeader, Extras.CREATOR);
                    break;
                case 6:
                    i = ParcelReader.readInt(parcel, iReadHeader);
                    break;
                case 7:
                    metadata = ParcelReader.createParcelable(parcel, iReadHeader, Metadata.CREATOR);
                    break;
                case 8:
                    dDoubleValue2 = ParcelReader.readDouble(parcel, iReadHeader);
                    break;
                default:
                    // Unknown ids are skipped, so payloads carrying extra fields still parse.
                    ParcelReader.skipUnknownField(parcel, iReadHeader);
                    break;
            }
        }
        // Runs after the loop so the final parcel position is checked against the declared end.
        ParcelReader.ensureAtEnd(parcel, iEndObjectHeader);
        return new ResultPayload(dDoubleValue, zBooleanValue, iIntValue, extras, i, metadata, dDoubleValue2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for the Parcelable array contract; its slots start null.
        return new ResultPayload[i];
    }
}
