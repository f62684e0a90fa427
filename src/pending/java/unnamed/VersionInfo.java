/*
 * Parcelable value holding four int version parts and a long timestamp. writeToParcel writes them
 * as numbered fields inside an object header opened by beginObjectHeader and closed by
 * finishObjectHeader. CREATOR, a VersionInfoCreator, is what rebuilds instances from a parcel, so
 * it must read the same field numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends BaseParcelable {
    /**
     * Android looks up this static CREATOR to rebuild VersionInfo objects from a Parcel.
     */
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public final int major;
    public final int patch;
    public final int build;
    public final int minor;
    public final long timestamp;

    /**
     * The parameter order major, minor, patch, build differs from the order the fields are
     * declared in.
     */
    public VersionInfo(int major, int minor, int patch, int build, long timestamp) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed back to finishObjectHeader, which closes the
        // object after the last field.
        int i = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each value is preceded by a header holding its field number, 1 to 5 in constructor
        // order, and its byte size: 4 for an int, 8 for the long timestamp.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.build);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
