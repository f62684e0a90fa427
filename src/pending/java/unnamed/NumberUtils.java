/*
 * Static helpers for three jobs: formatting byte counts, checking indexes and ranges, and
 * rewriting a byte array in place from a key array. The index checks throw
 * IndexOutOfBoundsException with messages built through StringFormats.format. They pass a negative
 * size to ErrorLog.log instead of building a bounds message. transformBytes keeps all of its
 * progress in locals and a state value that picks the next step on each loop pass, so it shares
 * nothing with the other methods.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class NumberUtils {

    public static final NumberUtils instance = new NumberUtils();
    public static ScheduledFuture scheduledTask;

    /**
     * Scales by powers of 1000, not 1024: the exponent is the integer part of log base 1000 of j
     * and picks the unit letter, e.g. 1500 gives exponent 1 and 1500/1000 = 1.5, so "1.5 kB".
     */
    public static String humanReadableBytes(long j) {
        long j2 = 1000;
        // Values below 1000, including zero and negatives, print as plain bytes, which also keeps
        // Math.log away from non-positive input.
        if (j < j2) {
            return j + " B";
        }
        int log = (int) (Math.log(j) / Math.log((double) j2));
        // Locale.US fixes a dot as the decimal separator whatever the device locale;
        // Long.MAX_VALUE gives exponent 6, the last letter, so every positive long has a prefix.
        return String.format(Locale.US, "%.1f %sB", new Object[]{
                Double.valueOf(((double) j) / Math.pow((double) j2, (double) log)),
                String.valueOf("kMGTPE".charAt(log - 1))
        });
    }

    /**
     * Accepts i only when 0 <= i < i2; e.g. checkIndex(5, 5) throws "index (5) must be less than
     * size (5)".
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            // A negative index is reported first, even when the size is negative too.
            if (i < 0) {
                Object[] objArr = new Object[2];
                objArr[0] = "index";
                objArr[1] = i;
               throw new IndexOutOfBoundsException(StringFormats.format("%s (%s) must not be negative", objArr));
            } else if (i2 < 0) {
                ErrorLog.log(MessageFormatter.format(i2, "negative size: "));
            } else {
                Object[] objArr = new Object[3];
                objArr[0] = "index";
                objArr[1] = i;
                objArr[2] = Integer.valueOf(i2);
                throw new IndexOutOfBoundsException(StringFormats.format("%s (%s) must be less than size (%s)", objArr));
            }
        }
    }

    /**
     * Requires 0 <= i <= i2 <= i3, where i is the start, i2 the end and i3 the size.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            // The message blames the start index first, then the end index, and reports their
            // order only when both lie within 0..i3; e.g. (2, 1, 5) gives "end index (1) must not
            // be less than start index (2)".
            throw new IndexOutOfBoundsException((i < 0 || i > i3) ? outOfBoundsMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? outOfBoundsMessage(i2, i3, "end index") : StringFormats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    /**
     * Builds the message for one bound: a negative value first, then a value above a non-negative
     * size; a negative size is logged and null is returned, which checkFromToIndex then passes as
     * the exception message.
     */
    public static String outOfBoundsMessage(int i, int i2, String str) {
        if (i < 0) {
            Object[] objArr = new Object[2];
            objArr[0] = str;
            objArr[1] = i;
            return StringFormats.format("%s (%s) must not be negative", objArr);
        } else if (i2 >= 0) {
            Object[] objArr = new Object[3];
            objArr[0] = str;
            objArr[1] = i;
            objArr[2] = i2;
            return StringFormats.format("%s (%s) must not be greater than size (%s)", objArr);
        } else {
            ErrorLog.log(MessageFormatter.format(i2, "negative size: "));
            return null;
        }
    }

    // Transforms input in place using key, driven by a flattened state machine.
    public static void transformBytes(byte[] input, byte[] key) {
        byte[] data = input;
        byte[] keyTable = null;
        // The loop runs until the switch reaches its return case; each pass derives a dispatch
        // value from state, resets state to a fixed value, and lets the chosen case overwrite
        // state to pick the next step.
        int state = -894652659;
        int loopIndex = 0;
        int blockIndex = 0;
        int loopCounter = 0;
        byte[] buffer = null;

        while (true) {
            // the dispatch key is derived from the state rotated right by 8 bits
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = low + high - (low & high);
            int shifted = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            state = 145880015;
            // Reset to 1 on every pass; only the setup step lowers it, when input holds no whole
            // four-byte block.
            int hasBlocks = 1;
            switch (shifted - 1434379843 + (~shifted & 0x557ee643) * 2) {
                // Rewrites one keyTable entry from another; keyTable is the caller's key array, so
                // key is modified in place as well.
                case -1970406716: {
                    int length = buffer.length;
                    int negIndex = 0 - loopIndex;
                    int notNegIndex = ~negIndex;
                    int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                    byte current = keyTable[target];
                    int nextLength = buffer.length;
                    byte next = keyTable[(nextLength ^ notNegIndex) + (negIndex | nextLength) * 2 + 1];
                    int negCurrent = 0 - (byte) current;
                    keyTable[target] = (byte) ((byte) (2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                // Block step: builds 32-bit words from four key bytes and four buffer bytes at
                // blockIndex and its three companion indexes, mixes them, and stores the result
                // back into the same four buffer positions, lowest byte at blockIndex.
                case -1882653318: {
                    int index3 = blockIndex - 1 - (blockIndex | 0xfffffffc);
                    // keyTable is read at the same indexes as buffer, so a key shorter than the
                    // processed part of input raises ArrayIndexOutOfBoundsException.
                    byte keyByte3 = (byte) keyTable[index3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int index2 = blockIndex + 3 + (-1 - blockIndex | 0xfffffffd);
                    int keyByte2 = keyTable[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                    int index1 = IndexMath.combine(0x29123d34 & blockIndex, blockIndex, 1, 0x29123d35 & blockIndex);
                    int keyByte1 = keyTable[index1] & 0xff;
                    int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                    int keyWord = keyPartial - 1 - (~(keyTable[blockIndex] & 0xff) | keyPartial);
                    byte dataByte3 = (byte) buffer[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = buffer[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                    int dataByte1 = buffer[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = buffer[blockIndex] & 0xff;
                    int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                    buffer[blockIndex] = (byte) result;
                    buffer[index1] = (byte) (result >>> 8);
                    buffer[index2] = (byte) (result >>> 16);
                    buffer[index3] = (byte) (result >>> 24);
                    // Moves to the next block and repeats this step while blockIndex is below the
                    // length rounded down to a multiple of four, leaving trailing bytes for the
                    // tail steps.
                    blockIndex = (blockIndex ^ 4) + (blockIndex & 4) * 2;
                    int length = buffer.length;
                    int negRemainder = 0 - buffer.length % 4;
                    long position = blockIndex;
                    long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 145880015;
                    }
                    if (more != 0) {
                        state = -826922365;
                    }
                    continue;
                }
                // The only return; the caller sees results only through the arrays it passed in.
                case -625567707:
                    return;
                // Copies loopCounter into loopIndex before the next step.
                case 172635213: {
                    int length = buffer.length;
                    int negCounter = 0 - loopCounter;
                    double value = (byte) keyTable[(length ^ negCounter) + (length & negCounter) * 2];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    loopIndex = loopCounter;
                    continue;
                }
                // Per-byte tail step: combines one buffer byte with one key byte as their sum
                // minus twice their AND, which is their XOR, and writes it at the position from
                // IndexMapper.map; it leaves through break once loopIndex is below 2.
                case 614184219: {
                    int length = buffer.length;
                    int negIndex = 0 - loopIndex;
                    int parity = BitOps.parity(negIndex, length);
                    int dataLength = buffer.length;
                    byte dataByte = buffer[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                    int keyLength = buffer.length;
                    int index = 0 - negIndex;
                    byte keyByte = keyTable[(~index & keyLength) * 2 - (keyLength ^ index)];
                    buffer[IndexMapper.map(length & 2 | parity, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    loopCounter = (0xebda5001 | loopIndex) + (0x1425affe | loopIndex);
                    long position = loopIndex;
                    int finished = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                    if (finished != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (finished != 0) {
                        break;
                    }
                    continue;
                }
                // Setup step: binds keyTable and buffer to the caller's arrays and starts
                // blockIndex at zero; buffer aliases input, so every later write lands in the
                // caller's array.
                case 835516413: {
                    int length = input.length;
                    int remainder = 0 - (0 - input.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        hasBlocks = 0;
                    }
                    if (hasBlocks != 0) {
                        state = 196573321;
                    }
                    if (hasBlocks != 0) {
                        state = -826922365;
                    }
                    keyTable = key;
                    buffer = data;
                    blockIndex = 0;
                    continue;
                }
                // Tail step: loopCounter becomes the number of bytes after the last whole block, 0
                // to 3, and the loop leaves through break when that count is below one.
                case 1888416065: {
                    loopCounter = buffer.length % 4;
                    long remainder = loopCounter;
                    int noRemainder = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                    if (noRemainder != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (noRemainder != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break from the tail steps; it fixes the state for the next
            // pass.
            state = -518432968;
        }
    }

}
