/*
 * Reads a ByteArrayParcel from a Parcel by walking tagged fields up to the end position returned
 * by beginHeader: field 1 supplies the int, field 2 the byte array, and any other field is
 * skipped. An absent field leaves 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates a {@link ads_mobile_sdk.ByteArrayParcel} instance from a {@link Parcel}.
 * It implements the {@link Parcelable.Creator} interface.
 */
public final class ValueParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    byte[] b = null;
    int i = ParcelUtils.beginHeader(parcel);
    int a = 0;
    while (parcel.dataPosition() < i) {
      int j = parcel.readInt();
      // The char cast keeps the low 16 bits as the field id, while the full header int goes to the
      // readers.
      switch ((char) j) {
        case 1:
          a = ParcelUtils.readIntField(parcel, j);
          break;
        case 2:
          b = ParcelUtils.readByteArray(parcel, j);
          break;
        default:
          ParcelUtils.skipField(parcel, j);
          break;
      }
    }
    ParcelUtils.finishHeader(parcel, i);
    return new ads_mobile_sdk.ByteArrayParcel(a, b);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ads_mobile_sdk.ByteArrayParcel[size];
  }
}
