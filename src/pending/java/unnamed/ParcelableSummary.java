/*
 * Parcelable record of an int code and three strings, written as numbered fields between a header
 * that ParcelWriter opens and closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSummary extends BaseParcelable {

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableSummary> CREATOR = new SummaryCreator();

    public int code;
    public String title;
    public String subtitle;
    public String url;

    public ParcelableSummary() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The startPos returned here must be passed to finishHeader after the last field. Field 2
        // is the code, written as a header declaring 4 bytes followed by the raw int; the strings
        // follow as fields 3 to 5.
        int startPos = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(code);
        ParcelWriter.writeString(dest, 3, title);
        ParcelWriter.writeString(dest, 4, subtitle);
        ParcelWriter.writeString(dest, 5, url);
        ParcelWriter.finishHeader(dest, startPos);
    }

    public ParcelableSummary(int i) {
    }
}
