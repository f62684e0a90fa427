/*
 * Parcelable holding a version and a string array; writeToParcel stores them as fields 1 and 2
 * inside an object header, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends BaseParcelable {
  public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new StringArrayCreator();
  /**
   * Kept as passed, without copying.
   */
  public final String[] values;
  public final int version;

  public StringArrayParcelable(String[] values, int version) {
    this.version = version;
    this.values = values;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned start position must reach finishObjectHeader after the fields are written.
    int start = ParcelWriter.beginObjectHeader(parcel, 20293);
    // Field 1 is a 4-byte int, field 2 the string array.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.writeStringArray(parcel, 2, this.values);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}
