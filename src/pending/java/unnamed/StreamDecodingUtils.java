/*
 * Holds two parsing helpers. The first picks a frame filter and peeks an input for parsed tags;
 * the second reads a length-prefixed block of timestamp and offset pairs into a TimestampIndex.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class StreamDecodingUtils {

    public static ParsedResult decodeImage(InputSource input, boolean parseFrames, boolean limitFrames) throws IOException {
        TagDecoder.FrameFilter filter;
        if (!parseFrames) {
            filter = TagDecoder.SKIP_FRAMES;
        } else if (limitFrames) {
            filter = TagDecoder.LIMITED_FRAMES;
        } else {
            filter = null;
        }
        ParsedResult result = new TagPeeker().peek(input, filter, 0);
        // A null result and a result with no entries both come back as null, so callers need only
        // one check.
        if (result == null || result.entries.length == 0) {
            return null;
        }
        return result;
    }

    public static StreamMetadata.TimestampIndex readTimestampIndex(ErrorInfo2 data) {
        data.skip(1);
        int length = data.readLength();
        long endPosition = ((long) data.position) + ((long) length);
        // Each index entry takes 18 bytes.
        int count = length / 18;
        long[] timestamps = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long timestamp = data.readLong();
            // A timestamp of -1 ends the list early, and both arrays are trimmed to the i entries
            // already read.
            if (timestamp == -1) {
                timestamps = Arrays.copyOf(timestamps, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            timestamps[i] = timestamp;
            offsets[i] = data.readLong();
            data.skip(2);
        }
        // Moves to the end computed from the length, so unread bytes after an early terminator or
        // a partial entry are skipped.
        data.skip((int) (endPosition - ((long) data.position)));
        return new StreamMetadata.TimestampIndex(timestamps, offsets);
    }
}
