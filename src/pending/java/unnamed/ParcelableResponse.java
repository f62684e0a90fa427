/*
 * Parcelable carrying a version int, a header and a body, written as fields 1 to 3. CREATOR, a
 * crk, rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableResponse> CREATOR = new crk();
  public final int version;
  public final s43 header;
  public final zrk body;

  public ParcelableResponse(int version, s43 header, zrk body) {
    this.version = version;
    this.header = header;
    this.body = body;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The position returned by s is passed to t only after all three fields are written, so t must
    // stay last. Field 1 is declared with size 4 before its int is written.
    int headerPosition = ParcelWriter.s(parcel, 20293);
    ParcelWriter.r(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.l(parcel, 2, this.header, i);
    ParcelWriter.l(parcel, 3, this.body, i);
    ParcelWriter.t(parcel, headerPosition);
  }
}
