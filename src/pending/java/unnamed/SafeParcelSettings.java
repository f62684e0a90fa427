/*
 * Parcelable holder of six ints, a flag and a label, written in a field-tagged layout through
 * ParcelWriter and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelSettings extends BaseParcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SafeParcelSettings> CREATOR = new SafeParcelSettingsCreator();

    public final int firstValue;

    public final int secondValue;

    public final int thirdValue;

    public final int fourthValue;

    public final int fifthValue;

    public final int sixthValue;

    public final boolean enabled;

    public final String label;

    public SafeParcelSettings(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, boolean enabled, String label) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.enabled = enabled;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so that finishObjectHeader can close the object header
        // once every field is written.
        int iS = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are written in order with ids 1 to 7, each int preceded by its header, and the
        // label goes last as id 8. Reordering or renumbering them breaks any reader of this
        // layout.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdValue);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourthValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fifthValue);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sixthValue);
        ParcelWriter.writeHeader(parcel, 7, 4);
        // The boolean is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.finishObjectHeader(parcel, iS);
    }
}
