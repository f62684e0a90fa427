/*
 * Rebuilds a BytesParcel by scanning the fields inside a parcel's object header. It keeps the byte
 * array from field id 2 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils.validateObjectHeader(parcel);
    byte[] bArr = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header int, which are compared as the field id.
      // A later field 2 overwrites an earlier one, and if none is present the array stays null.
      if ((char) readInt != 2) {
        ParcelUtils.skipUnknownField(parcel, readInt);
      } else {
        bArr = ParcelUtils.createByteArray(parcel, readInt);
      }
    }
    ParcelUtils.ensureAtEnd(parcel, end);
    return new BytesParcel(bArr);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BytesParcel[size];
  }
}
