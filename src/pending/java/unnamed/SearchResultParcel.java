/*
 * Parcelable search result holding a location, title, subtitle, photos, videos, tags and links,
 * written as numbered fields 2 through 8 and read back through SearchResultParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchResultParcel extends BaseParcelable {
    public static final Parcelable.Creator<SearchResultParcel> CREATOR =
        new SearchResultParcelCreator();
    public GeoLocation location;
    public String title;
    public String subtitle;
    public Photo[] photos;
    public ParcelableSummary[] videos;
    public String[] tags;
    public Link[] links;

    public SearchResultParcel() {
        super();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a position that finishHeader needs at the end; any reader must use
        // the same field ids as those written between them.
        int pos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 2, this.location, flags);
        ParcelWriter.writeString(out, 3, this.title);
        ParcelWriter.writeString(out, 4, this.subtitle);
        ParcelWriter.writeTypedArray(out, 5, this.photos, flags);
        ParcelWriter.writeTypedArray(out, 6, this.videos, flags);
        ParcelWriter.writeStringArray(out, 7, this.tags);
        ParcelWriter.writeTypedArray(out, 8, this.links, flags);
        ParcelWriter.finishHeader(out, pos);
    }

    public SearchResultParcel(int unused) {}
}
