/*
 * Immutable latitude and longitude pair that can be sent in a Parcel and read back through
 * GeoPointCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new GeoPointCreator();
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPos = SafeParcelWriter.s(parcel, 20293);
        // Latitude is written under field id 1 and longitude under id 2, and any reader of this
        // parcel has to use the same ids.
        SafeParcelWriter.r(parcel, 1, 8);
        parcel.writeDouble(this.latitude);
        SafeParcelWriter.r(parcel, 2, 8);
        parcel.writeDouble(this.longitude);
        SafeParcelWriter.t(parcel, startPos);
    }
}
