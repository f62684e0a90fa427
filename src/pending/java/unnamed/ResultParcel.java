/*
 * Immutable parcelable result holding two longs, an enabled flag, an extras Bundle and a tag,
 * written as numbered fields inside one header block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends BaseParcelable {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final Bundle extras;
    public final String tag;

    public ResultParcel(
            long startTime,
            long endTime,
            boolean enabled,
            Bundle extras,
            String tag) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginVarHeader opens the block under 20293, and the position it returns is passed to
        // finishVarHeader, so every field write must sit between the two calls.
        int start = ParcelWriter.beginVarHeader(dest, 20293);

        // Fixed-size fields take a header with the field id and byte size: 8 for each long, and 4
        // for the flag, which is written as 1 or 0.
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(startTime);

        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeLong(endTime);

        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(enabled ? 1 : 0);

        ParcelWriter.writeBundle(dest, 7, extras);
        ParcelWriter.writeString(dest, 8, tag);
        ParcelWriter.finishVarHeader(dest, start);
    }
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
}
