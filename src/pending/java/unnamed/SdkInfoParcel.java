/*
 * Parcelable bundle of identifying strings plus an int flag. writeToParcel frames the seven values
 * as numbered fields inside one outer block, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkInfoParcel extends BaseParcelable {
   public static final Parcelable.Creator<SdkInfoParcel> CREATOR = new SdkInfoParcelCreator();
   public final String appId;
   public final String adUnitId;
   public final String adFormat;
   public final String packageName;
   public final String requestId;
   public int flags;
   public final String sdkVersion;

   public SdkInfoParcel(int flags, String appId, String adUnitId, String adFormat, String packageName, String requestId, String sdkVersion) {
      this.appId = appId;
      this.adUnitId = adUnitId;
      this.adFormat = adFormat;
      this.packageName = packageName;
      this.requestId = requestId;
      this.flags = flags;
      this.sdkVersion = sdkVersion;
   }

   /**
    * This constructor sets sdkVersion to a fixed built-in value and leaves flags at 0, its field
    * default.
    */
   public SdkInfoParcel(String appId, String adUnitId, String adFormat, String packageName, String requestId) {
      this.appId = appId;
      this.adUnitId = adUnitId;
      this.adFormat = adFormat;
      this.packageName = packageName;
      this.requestId = requestId;
      this.sdkVersion = "22.0.1";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int parcelFlags) {
      // beginHeader returns the position of the outer header, and endHeader needs that position to
      // close the block after all seven fields.
      int start = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.appId);
      ParcelWriter.writeString(parcel, 2, this.adUnitId);
      ParcelWriter.writeString(parcel, 3, this.adFormat);
      ParcelWriter.writeString(parcel, 4, this.packageName);
      ParcelWriter.writeString(parcel, 5, this.requestId);
      int flagsValue = this.flags;
      // The int field is framed by hand: writeHeader gets field number 6 and size 4, the byte
      // width of one int, and the raw value follows.
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(flagsValue);
      ParcelWriter.writeString(parcel, 7, this.sdkVersion);
      ParcelWriter.endHeader(parcel, start);
   }
}
