/*
 * Parcelable that pairs a version code with a payload. It writes both as numbered fields inside an
 * object header, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedParcelable extends BaseParcelable {
    public static final Parcelable.Creator<VersionedParcelable> CREATOR = new VersionedParcelableCreator();
    public final int versionCode;
    public final ParcelPayload payload;

    public VersionedParcelable(int versionCode, ParcelPayload payload) {
        this.versionCode = versionCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so that finishObjectHeader can complete the header
        // once both fields are written. Field 1 is a four-byte int and field 2 is the payload.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeParcelable(parcel, 2, payload, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
