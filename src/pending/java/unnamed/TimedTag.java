/*
 * A value made of a sequence number, a tag and a timestamp, with equality over all three fields.
 * The short constructor fixes the sequence number at 0 and takes the timestamp from the clock only
 * when bit 4 of its flags is set. toString runs decodeBytes once per label, then joins the labels
 * with the fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TimedTag {

    public final long sequenceNumber;

    public final String tag;

    public final long timestamp;

    public TimedTag(String tag, int defaults) {
        // Only the 4 bit is tested. For example, defaults 4 or 5 yield the current time in
        // milliseconds, while defaults 0 or 1 yield 0.
        this(0L, (defaults & 4) != 0 ? System.currentTimeMillis() : 0L, tag);
    }

    public TimedTag(long sequenceNumber, long timestamp, String tag) {
        this.sequenceNumber = sequenceNumber;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    /** Transforms {@code data} in place using {@code key}. */
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int position = 0;
        int nextPosition = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        // Each pass mixes state into selector, and the switch value derived from selector picks
        // the case to run. Each case sets state for the next pass, and the loop exits only through
        // the return case.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[position];
                        int negated = 0 - (byte) current;
                        // Because a - b equals (a & ~b) - (~a & b), with negated = -current this
                        // stores current - (-current), which is twice current truncated to a byte.
                        // For example, 3 becomes 6.
                        keyBytes[position] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[nextPosition];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        position = nextPosition;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data selects a different next state than non-empty data. The arrays
                    // are captured here, and nextPosition starts at 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextPosition = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[position];
                        byte keyByte = keyBytes[position];
                        // k + d - 2*(k & d) is the XOR of the two bytes. For example, with k = 5
                        // and d = 3 the result is 8 - 2*1 = 6, which equals 5 ^ 3.
                        dataBytes[position] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // For any non-negative position this equals position + 1. For example, 2
                        // gives 3 + 0 = 3, and 3 gives 2 + 2 = 4.
                        nextPosition = (position ^ 1) + (position & 1) * 2;
                        long next = nextPosition;
                        long length = dataBytes.length;
                        // The comparison gives -1 only when next < length, so the sign bit
                        // requests another pass while indexes remain.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedTag)) {
            return false;
        }
        TimedTag timedTag = (TimedTag) obj;
        // All three fields must agree, and the tag is compared through o48.b.
        if (this.sequenceNumber != timedTag.sequenceNumber || !o48.b(this.tag, timedTag.tag) || this.timestamp != timedTag.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp) + HashCodeHelper.combine(Long.hashCode(this.sequenceNumber) * 31, this.tag);
    }

    @Override
    public final String toString() {
        byte[] prefixBytes = {};
        decodeBytes(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Each decoded label is interned, so repeated calls reuse one String instance per distinct
        // text.
        String prefix = new String(prefixBytes, charset).intern();
        byte[] tagLabelBytes = {};
        decodeBytes(tagLabelBytes, new byte[]{});
        String tagLabel = new String(tagLabelBytes, charset).intern();
        byte[] timestampLabelBytes = {};
        decodeBytes(timestampLabelBytes, new byte[]{});
        String timestampLabel = new String(timestampLabelBytes, charset).intern();
        byte[] suffixBytes = {109};
        decodeBytes(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();
        return prefix + this.sequenceNumber + tagLabel + this.tag + timestampLabel + this.timestamp + suffix;
    }
}
