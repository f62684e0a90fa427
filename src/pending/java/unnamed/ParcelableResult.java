/*
 * Immutable Parcelable carrying fifteen values: two ints, two strings, a byte array, a Point array
 * and nine nested Parcelables. writeToParcel frames them inside an object header and tags each
 * with a field id from 1 to 15, so a reader must map the same ids to restore them.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    public final KeyValueParcelable actions;
    public final int apiVersion;
    public final BodyInfo body;
    public final Point[] corners;
    public final FooterInfo footer;
    public final int flags;
    public final GeoPoint extras;
    public final HeaderInfo header;
    public final MetaInfo meta;
    public final LinksInfo links;
    public final MediaInfo media;
    public final String title;
    public final String subtitle;
    public final byte[] payload;

    public final StatsInfo stats;

    /**
     * Stores every argument by reference; the byte and Point arrays are not copied, so later
     * changes by the caller show through.
     */
    public ParcelableResult(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, HeaderInfo headerInfo, FooterInfo footerInfo, BodyInfo bodyInfo, KeyValueParcelable keyValueParcelable, MediaInfo mediaInfo, GeoPoint geoPoint, LinksInfo linksInfo, MetaInfo metaInfo, StatsInfo statsInfo) {
        this.apiVersion = i;
        this.title = str;
        this.subtitle = str2;
        this.payload = bArr;
        this.corners = pointArr;
        this.flags = i2;
        this.header = headerInfo;
        this.footer = footerInfo;
        this.body = bodyInfo;
        this.actions = keyValueParcelable;
        this.media = mediaInfo;
        this.extras = geoPoint;
        this.links = linksInfo;
        this.meta = metaInfo;
        this.stats = statsInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObjectHeader is kept for finishObjectHeader, which must run after
        // the last field.
        int s = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ints have no helper here: a field header with id 1 is written, then the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.apiVersion);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.subtitle);
        ParcelWriter.writeByteArray(parcel, 4, this.payload);
        // The flags argument is passed to each nested write so children see the same parcel flags.
        ParcelWriter.writeTypedArray(parcel, 5, this.corners, i);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 7, this.header, i);
        ParcelWriter.writeParcelable(parcel, 8, this.footer, i);
        ParcelWriter.writeParcelable(parcel, 9, this.body, i);
        ParcelWriter.writeParcelable(parcel, 10, this.actions, i);
        ParcelWriter.writeParcelable(parcel, 11, this.media, i);
        ParcelWriter.writeParcelable(parcel, 12, this.extras, i);
        ParcelWriter.writeParcelable(parcel, 13, this.links, i);
        ParcelWriter.writeParcelable(parcel, 14, this.meta, i);
        ParcelWriter.writeParcelable(parcel, 15, this.stats, i);
        ParcelWriter.finishObjectHeader(parcel, s);
    }
}
