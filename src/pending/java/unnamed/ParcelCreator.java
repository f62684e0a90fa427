/*
 * Rebuilds a ParcelableFlags object from a parcel by reading tagged fields up to the end position
 * given by the header. Field 2 and field 3 are booleans, field 4 is an int, and any other field is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int length = ParcelUtils.validateObjectHeader(parcel);
		int bufferSize = 0;
		boolean flagA = false;
		boolean flagB = false;
		while (parcel.dataPosition() < length) {
			int position = parcel.readInt();
			// The cast keeps only the low 16 bits as the field id, while the whole header word
			// still goes to the readers.
			char fieldType = (char) position;
			if (fieldType == 2) {
				boolean parcelRead = ParcelUtils.readBoolean(parcel, position);
				flagA = parcelRead;
			} else if (fieldType == 3) {
				boolean parcelRead2 = ParcelUtils.readBoolean(parcel, position);
				flagB = parcelRead2;
			} else if (fieldType == 4) {
				int parcelRead3 = ParcelUtils.readInt(parcel, position);
				bufferSize = parcelRead3;
			} else {
				ParcelUtils.skipUnknownField(parcel, position);
			}
		}
		ParcelUtils.ensureAtEnd(parcel, length);
		// Fields absent from the parcel keep their defaults of 0, false and false.
		ParcelableFlags resultValue = new ParcelableFlags(bufferSize, flagA, flagB);
		return resultValue;
	}

	@Override
	public final Object[] newArray(int size) {
		return new ParcelableFlags[size];
	}
}
