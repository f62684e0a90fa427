/*
 * A Parcelable that carries an int code and a boolean enabled flag, with uqj as its creator.
 * writeToParcel writes both fields between a header opened by j1b.s and closed by j1b.t.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcelable extends m3 {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new uqj();
    public final boolean enabled;
    public final int code;
    public FlagParcelable(int code, boolean enabled){
		this.enabled = enabled;
		this.code = code;
	}
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
        int header = j1b.s(parcel, 20293);
        // Each value is preceded by j1b.r with its field id (1 or 2) and a size of 4. The boolean
        // is written as the int 1 or 0.
        j1b.r(parcel, 1, 4);
		parcel.writeInt(code);
		j1b.r(parcel, 2, 4);
		parcel.writeInt(enabled ? 1 : 0);
		j1b.t(parcel, header);
	}
}
