/*
 * A parcelable result holding a list and an optional message. Its status is Status.j when the
 * message is present and Status.l when it is null. writeToParcel writes the list as field 1 and
 * the message as field 2 inside a header, and CREATOR is an mqk.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends n3 implements npe {
    public static final Parcelable.Creator<StatusResult> CREATOR = new mqk();
    public final List items;
    public final String message;

    public StatusResult(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.message = str;
    }

    @Override
    public final Status j() {
        String str = this.message;
        return str != null ? Status.j : Status.l;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // s returns the header position that t needs, so both field writes must stay between the
        // two calls.
        int header = nd1.s(parcel, 20293);
        nd1.o(parcel, 1, this.items);
        nd1.m(parcel, 2, this.message);
        nd1.t(parcel, header);
    }
}
