/*
 * Holds the parameters of a Cast media load and writes them into a Parcel as numbered fields.
 * These are media info, queue data, autoplay, position, rate, active track ids, custom data, four
 * content strings and a start time. Equality and hashing cover every constructor value; custom
 * data is compared with JsonEquality and hashed through its string form. Before writing,
 * writeToParcel refreshes l from m, so the parcel carries custom data as a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

public final class MediaLoadRequestData extends BaseParcelable {

    public static final DebugLogger s = new DebugLogger("MediaLoadRequestData", null);
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new LoadRequestCreator();

    // String form of m, filled in just before writing to a parcel
    public String l;
    public final String q;
    public final String p;
    public final ConfigSource m;
    public final String o;
    public final String n;
    public final Boolean h;
    public final long i;
    public final long r;
    public final MediaInfo f;
    public final QueueDataHolder g;
    public final double j;
    public final long[] k;

    public MediaLoadRequestData(MediaInfo mediaInfo, QueueDataHolder queueData, Boolean autoplay, long playbackPosition, double playbackRate, long[] activeTrackIds, ConfigSource customData, String contentUrl, String contentType, String title, String subtitle, long startTime) {
        this.f = mediaInfo;
        this.g = queueData;
        this.h = autoplay;
        this.i = playbackPosition;
        this.j = playbackRate;
        this.k = activeTrackIds;
        this.m = customData;
        this.n = contentUrl;
        this.o = contentType;
        this.p = title;
        this.q = subtitle;
        this.r = startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLoadRequestData)) {
            return false;
        }
        MediaLoadRequestData other = (MediaLoadRequestData) obj;
        // Custom data is tested first, so objects whose custom data differs are unequal without
        // comparing the rest. The track id arrays are compared by content and the double rate with
        // ==.
        if (JsonEquality.areEquivalent(this.m, other.m)) {
            return ObjectUtils.equalsSafe(this.f, other.f) && ObjectUtils.equalsSafe(this.g, other.g) && ObjectUtils.equalsSafe(this.h, other.h) && this.i == other.i && this.j == other.j && Arrays.equals(this.k, other.k) && ObjectUtils.equalsSafe(this.n, other.n) && ObjectUtils.equalsSafe(this.o, other.o) && ObjectUtils.equalsSafe(this.p, other.p) && ObjectUtils.equalsSafe(this.q, other.q) && this.r == other.r;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Custom data enters the hash as String.valueOf(m), so a null m hashes as the string
        // "null".
        return Arrays.hashCode(new Object[]{this.f, this.g, this.h, Long.valueOf(this.i), Double.valueOf(this.j), this.k, String.valueOf(this.m), this.n, this.o, this.p, this.q, Long.valueOf(this.r)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ConfigSource json = this.m;
        this.l = json == null ? null : json.toString();
        // Fields are written with ids 2 to 13 inside one object header. The header start is kept
        // so that finishObjectHeader can complete the header after the last field.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.f, i);
        ParcelWriter.writeParcelable(parcel, 3, this.g, i);
        ParcelWriter.writeBoolean(parcel, 4, this.h);
        // Each primitive long and the double gets a header with its id and size 8 before the raw
        // value is written.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.i);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeDouble(this.j);
        ParcelWriter.writeLongArray(parcel, 7, this.k);
        // Id 8 carries l, the string form of m set at the top of this method, not the ConfigSource
        // itself.
        ParcelWriter.writeString(parcel, 8, this.l);
        ParcelWriter.writeString(parcel, 9, this.n);
        ParcelWriter.writeString(parcel, 10, this.o);
        ParcelWriter.writeString(parcel, 11, this.p);
        ParcelWriter.writeString(parcel, 12, this.q);
        ParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.r);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
