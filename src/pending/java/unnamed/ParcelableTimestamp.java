/*
 * Snapshot-backed long state that can cross a Parcel: writeToParcel stores the current value, and
 * CREATOR rebuilds a new instance from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTimestamp extends LongStateBase implements Parcelable {
    public static final Parcelable.Creator<ParcelableTimestamp> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableTimestamp(parcel.readLong());
        }

        @Override
        public final Object[] newArray(int length) {
            return new ParcelableTimestamp[length];
        }
    };

    public ParcelableTimestamp(long timestampMillis) {
        StateSnapshot source = Snapshots.current();
        // The head record is tagged with the current snapshot's id. Outside the root snapshot, a
        // second record tagged 1 and holding the same value is chained after it.
        LongStateBase.Record timestampType = new LongStateBase.Record(source.getId(), timestampMillis);
        if (!(source instanceof RootSnapshot)) {
            timestampType.next = new LongStateBase.Record(1L, timestampMillis);
        }
        this.head = timestampType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.getLong());
    }
}
