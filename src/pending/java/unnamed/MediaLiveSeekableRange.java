/*
 * Immutable pair of bounds for a live media item with two flags. Negative bounds are clamped to
 * zero on construction. Equality and hashing use all four values, and writeToParcel writes them as
 * fields 2 to 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Seekable range of a live media item, with negative bounds clamped to zero.
 */
public final class MediaLiveSeekableRange extends n3
{
	public static final we9 TAG = new we9("MediaLiveSeekableRange", null);
	public final long start;
	public final long end;
	public final boolean firstFlag;
	public final boolean secondFlag;

	public MediaLiveSeekableRange(long start, long end, boolean firstFlag, boolean secondFlag)
	{
		// Clamping happens before storage, so a start of -5 is stored, compared and parcelled as
		// 0.
		this.start = Math.max(start, 0L);
		this.end = Math.max(end, 0L);
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof MediaLiveSeekableRange))
		{
			return false;
		}
		MediaLiveSeekableRange mediaLiveSeekableRange = (MediaLiveSeekableRange) obj;
		// Uses the clamped values, so ranges built from -1 and 0 compare equal.
		if (this.start == mediaLiveSeekableRange.start && this.end == mediaLiveSeekableRange.end && this.firstFlag == mediaLiveSeekableRange.firstFlag && this.secondFlag == mediaLiveSeekableRange.secondFlag)
		{
			return true;
		}
		return false;
	}

	public final int hashCode()
	{
		return Arrays.hashCode(new Object[] {
				Long.valueOf(this.start),
				Long.valueOf(this.end),
				Boolean.valueOf(this.firstFlag),
				Boolean.valueOf(this.secondFlag)
		});
	}

	public final void writeToParcel(Parcel parcel, int flags)
	{
		// The fields go out in id order: 2 and 3 are the longs with size 8, and 4 and 5 are the
		// flags written as int 1 or 0 with size 4. The value returned by nd1.s is handed back to
		// nd1.t after the last field.
		int s = nd1.s(parcel, 20293);
		nd1.r(parcel, 2, 8);
		parcel.writeLong(this.start);
		nd1.r(parcel, 3, 8);
		parcel.writeLong(this.end);
		nd1.r(parcel, 4, 4);
		parcel.writeInt(this.firstFlag ? 1 : 0);
		nd1.r(parcel, 5, 4);
		parcel.writeInt(this.secondFlag ? 1 : 0);
		nd1.t(parcel, s);
	}

	/**
	 * Rebuilds instances from a parcel; its reads have to match the field ids and sizes written
	 * above.
	 */
	public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new hul();
}
