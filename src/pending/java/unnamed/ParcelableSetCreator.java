/*
 * Rebuilds a ParcelableSet from a parcel by reading tagged fields up to the object's end position.
 * It keeps the last value seen for fields 2, 3 and 4 and skips all other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults, 0 and false.
        int securityLevel = 0;
        boolean migrateChannel = false;
        boolean isUnlockedCard = false;
        int parsedObjectEndPosition = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < parsedObjectEndPosition) {
            int parcelableFieldType = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field number.
            switch ((char) parcelableFieldType) {
                case 2: {
                    isUnlockedCard = ParcelReader.readBoolean(parcel, parcelableFieldType);
                    break;
                }
                case 3: {
                    migrateChannel = ParcelReader.readBoolean(parcel, parcelableFieldType);
                    break;
                }
                case 4: {
                    securityLevel = ParcelReader.readInt(parcel, parcelableFieldType);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, parcelableFieldType);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, parsedObjectEndPosition);
        // The constructor order differs from the read order: first field 4, then field 2, then
        // field 3.
        return new ParcelableSet(securityLevel, isUnlockedCard, migrateChannel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableSet[i];
    }
}
