/*
 * Rebuilds a ParcelableData from a Parcel written as a headed object: the header read gives the
 * end position, tagged fields are read until the parcel position reaches that end, and
 * finishHeader checks the end before the object is built. Fields absent from the parcel keep 0,
 * false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation of the Android Parcelable.Creator interface for {@link ParcelableData} that is used to read
 * it from a Parcel.
 */
public final class ParcelableDataCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.readHeader(parcel);
    int field1Value = 0;
    int field2Value = 0;
    int field3Value = 0;
    int field4Value = 0;
    int field5Value = 0;
    int field6Value = 0;
    boolean field7Flag = false;
    String field8Text = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = parcel.readInt();
      // Only the low 16 bits of the header pick the field, as the char cast keeps; ids 1 to 6 are
      // ints, 7 a boolean, 8 a string, and any other id is skipped.
      switch ((char) header) {
        case (char) 1:
          field1Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 2:
          field2Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 3:
          field3Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 4:
          field4Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 5:
          field5Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 6:
          field6Value = ParcelReader.readInt(parcel, header);
          break;
        case (char) 7:
          field7Flag = ParcelReader.readBoolean(parcel, header);
          break;
        case (char) 8:
          field8Text = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.finishHeader(parcel, validateObjectHeader);
    return new ParcelableData(field1Value, field2Value, field3Value, field4Value, field5Value, field6Value, field7Flag, field8Text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableData[size];
  }

}
