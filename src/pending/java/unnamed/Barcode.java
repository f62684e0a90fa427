/*
 * Holds one barcode's decoded fields and writes them to an Android Parcel: the raw value and
 * bytes, its corner points, its format, and any typed payload such as email, phone, Wi-Fi or
 * contact data. writeToParcel opens an object block, writes each field under a fixed numeric id
 * from 1 to 15, and closes the block with the position it was opened at.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode extends BaseParcelable {
    /**
     * CREATOR is the Parcelable entry point used to rebuild a Barcode from a parcel.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new DataCreator();

    public final int versionCode;
    public final String displayValue;
    public final String rawValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int format;
    public final EmailParcel email;
    public final PhoneParcel phone;
    public final SmsParcel sms;
    public final WiFiParcel wifi;
    public final UrlBookmarkParcel url;
    public final GeoPointParcel geoPoint;
    public final CalendarEventParcel calendarEvent;
    public final ContactInfoParcel contactInfo;
    public final DriverLicenseParcel driverLicense;

    public Barcode(
            int versionCode,
            String displayValue,
            String rawValue,
            byte[] rawBytes,
            Point[] cornerPoints,
            int format,
            EmailParcel email,
            PhoneParcel phone,
            SmsParcel sms,
            WiFiParcel wifi,
            UrlBookmarkParcel url,
            GeoPointParcel geoPoint,
            CalendarEventParcel calendarEvent,
            ContactInfoParcel contactInfo,
            DriverLicenseParcel driverLicense) {
        this.versionCode = versionCode;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.format = format;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the start position that finishObject needs at the end, so these two
        // calls must bracket every field write.
        int startPos = ParcelWriter.beginObject(dest, 20293);
        // Each int is written as a header carrying its id and a byte size of 4, followed by the
        // raw value; ids 1 and 6 use this form.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        ParcelWriter.writeString(dest, 2, this.displayValue);
        ParcelWriter.writeString(dest, 3, this.rawValue);
        ParcelWriter.writeByteArray(dest, 4, this.rawBytes);
        ParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.format);
        // Ids 7 to 15 carry the typed payloads. Changing any id or size changes the bytes this
        // method produces.
        ParcelWriter.writeParcelable(dest, 7, this.email, flags);
        ParcelWriter.writeParcelable(dest, 8, this.phone, flags);
        ParcelWriter.writeParcelable(dest, 9, this.sms, flags);
        ParcelWriter.writeParcelable(dest, 10, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 11, this.url, flags);
        ParcelWriter.writeParcelable(dest, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(dest, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(dest, 14, this.contactInfo, flags);
        ParcelWriter.writeParcelable(dest, 15, this.driverLicense, flags);
        ParcelWriter.finishObject(dest, startPos);
    }
}
