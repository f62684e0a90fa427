/*
 * Rebuilds a ParcelableCommand from a Parcel laid out as a header giving an end position followed
 * by tagged fields. Each field header selects which of five values it fills; absent fields keep 0,
 * null or false, and unrecognised ones are skipped. newArray supplies typed arrays of
 * ParcelableCommand.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommandParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelUtils.readHeader(in);
        int commandKey = 0;
        int value = 0;
        long timestamp = 0L;
        String name = null;
        boolean enabled = false;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, while the full
            // header still goes to the reader for that field.
            switch ((char) header) {
                case 1:
                    commandKey = ParcelUtils.readIntField(in, header);
                    break;
                case 2:
                    name = ParcelUtils.readStringField(in, header);
                    break;
                case 3:
                    timestamp = ParcelUtils.readLongField(in, header);
                    break;
                case 4:
                    value = ParcelUtils.readIntField(in, header);
                    break;
                case 5:
                    enabled = ParcelUtils.readBooleanField(in, header);
                    break;
                default:
                    ParcelUtils.skipField(in, header);
                    break;
            }
        }

        // Called once the loop has stopped, with the same end that bounded it.
        ParcelUtils.validateEnd(in, end);
        return new ParcelableCommand(commandKey, value, timestamp, name, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableCommand[size];
    }
}
