/*
 * Parcelable.Creator that rebuilds a RecordData from a length-bounded block of tagged fields: id 1
 * is a string, 2 a byte array and 3 an integer list. Fields may arrive in any order, and any that
 * are absent stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecordParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String text = null;
      byte[] bytes = null;
      ArrayList values = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits as the id; header 0x00080003 gives id 3.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown ids are skipped past rather than rejected.
                  ParcelReader.skipField(parcel, header);
               } else {
                  values = ParcelReader.readIntegerList(parcel, header);
               }
            } else {
               bytes = ParcelReader.readByteArray(parcel, header);
            }
         } else {
            text = ParcelReader.readString(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the block end before the record is built.
      ParcelReader.ensureAtEnd(parcel, end);
      return new RecordData(text, bytes, values);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RecordData[size];
   }
}
