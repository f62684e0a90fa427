/*
 * Holds an ad tag URL and an ads response string as an immutable value that can be written out two
 * ways: as a ConfigSource key/value object, and as an Android Parcel in a header-framed layout
 * with numbered fields. Equality and hashing both use exactly these two strings, so instances with
 * matching values compare equal and hash alike. CREATOR is the Parcelable hook Android uses to
 * rebuild instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdDataParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AdDataParcel> CREATOR = new AdDataParcelCreator();
    public final String adTagUrl;
    public final String adsResponse;

    public AdDataParcel(String adTagUrl, String adsResponse) {
          this.adTagUrl = adTagUrl;
          this.adsResponse = adsResponse;
    }

    /**
     * A null field is left out rather than written as a value. If put throws CollectionException,
     * the object is still returned with whatever keys were added before the failure.
     */
    public final ConfigSource toJsonObject() {
        ConfigSource jsonObject = new ConfigSource();
        try {
            String str = this.adTagUrl;
            if (str != null) {
                jsonObject.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                jsonObject.put("adsResponse", str2);
            }
        } catch (CollectionException e2) {
            // Ignored.
        }
        return jsonObject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdDataParcel)) {
            return false;
        }
        AdDataParcel other = (AdDataParcel) o;
        return EqualityHelper.areEqual(this.adTagUrl, other.adTagUrl)
            && EqualityHelper.areEqual(this.adsResponse, other.adsResponse);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode treats null elements as 0, so either field may be null here.
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned by beginHeader must be passed to endHeader after both strings are
        // written, so the block is closed around exactly fields 2 and 3.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.adTagUrl);
        ParcelWriter.writeString(parcel, 3, this.adsResponse);
        ParcelWriter.endHeader(parcel, header);
    }
}
