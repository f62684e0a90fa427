/*
 * Parcelable state that carries a SportRequest, two flags, two int arrays and a count. It writes
 * them as numbered fields inside one header block, and ConfigCreator reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSportState extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableSportState> CREATOR = new ConfigCreator();

    public final boolean enabled;

    public final int[] extras;

    public final int[] indices;
    public final SportRequest request;
    public final boolean visible;
    public final int count;

    public ParcelableSportState(SportRequest sportRequest, boolean z, boolean z2, int[] j, int j2, int[] j3) {
        this.request = sportRequest;
        this.enabled = z;
        this.visible = z2;
        this.indices = j;
        this.count = j2;
        this.extras = j3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader needs the position that beginHeader returns in order to close the block, so
        // every field has to be written between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.request, i);
        // Each primitive field gets its own header, holding the field number and 4, before its
        // int; booleans are stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeIntArray(parcel, 4, this.indices);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeIntArray(parcel, 6, this.extras);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
