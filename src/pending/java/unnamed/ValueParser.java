/*
 * Maps trimmed text tokens to Android color ints, float scale factors and small integer indices.
 * Each parse method switches on the token's String hash and, in most cases, confirms the match by
 * comparing the token with a name produced at call time by decode, which rewrites a byte array in
 * place using a key. The three parse methods are static, share no state and fall back to a fixed
 * default when a token is missing, unknown or only collides by hash. The class also serves as an
 * ErrorReporter2 whose two callbacks throw IllegalStateException instead of recording anything.
 */
package unnamed;

import android.graphics.Color;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public final class ValueParser implements ErrorReporter2 {
    /**
     * Shared instance for ErrorReporter2 callers; the class holds no instance fields, so one
     * object serves everyone, and the static parse methods never use it.
     */
    public static final ValueParser INSTANCE = new ValueParser();

    public static int parseColor(String str) {
        // Null or empty input gives Color.TRANSPARENT (0); a string of only spaces passes this
        // check and is handled by the switch after trimming.
        if (str == null || str.length() == 0) {
            return Color.TRANSPARENT;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so a Turkish locale
        // cannot turn 'I' into a dotless i and break matching.
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The hash only narrows the choice; equals inside each case guards against different
        // strings that share a hash, and such a collision returns 0, the same value as
        // TRANSPARENT.
        switch (lowerCase.hashCode()) {
            // This case and the one at 144 break out of the switch instead of returning, so a
            // confirmed match reaches the opaque white return at the end.
            case -834367860: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                break;
            }
            case -834339267: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                // argb(255, 0, 255, 255) packs to 0xFF00FFFF; several hash cases return the same
                // packed color, so distinct tokens can share one result.
                return Color.argb(255, 0, 255, 255);
            }
            case -834308279: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 0, 0);
            }
            case -810885377: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                // argb(0, 0, 0, 0) is 0, so this token, Color.TRANSPARENT, a hash collision and an
                // unknown token all give the same value.
                return Color.argb(0, 0, 0, 0);
            }
            case -734239628: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 255, 0);
            }
            case -733281244: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 0, 255);
            }
            case -94651630: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 0, 255);
            }
            case 112785: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 0, 0);
            }
            case 3027034: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 0, 255);
            }
            case 3068707: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 255, 255);
            }
            case 3387192: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(0, 0, 0, 0);
            }
            case 93818879: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 0, 0);
            }
            case 94920994: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 255, 0);
            }
            case 98619139: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 255, 0);
            }
            case 111632682: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 0, 0);
            }
            case 113101865: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                break;
            }
            case 828922025: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 255, 0, 255);
            }
            case 1387328461: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return Color.argb(255, 0, 255, 0);
            }
            // Unknown tokens give 0, so callers cannot tell an unknown name from transparent.
            default:
                return 0;
        }
        // Reached only through the breaks at 30 and 150; argb(255, 255, 255, 255) is 0xFFFFFFFF,
        // which is -1 as an int.
        return Color.argb(255, 255, 255, 255);
    }

    public static float parseScale(String str) {
        // Unlike parseColor, the token is trimmed but not lowercased, so the comparison is
        // case-sensitive.
        if (str != null && str.length() != 0) {
            String trim = StringUtils.trim(str).toString();
            switch (trim.hashCode()) {
                case 52458: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        // A hash match with different text breaks to the 1.2f fallback instead of
                        // returning 0.
                        break;
                    }
                    return 0.6f;
                }
                case 54535: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        break;
                    }
                    return 0.9f;
                }
                case 1507412: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    // The comparison result is not used, so any text hashing to 1507412 returns
                    // 1.2f, which is also the fallback value, so the outcome is the same either
                    // way.
                    trim.equals(new String(name, charset).intern());
                    return 1.2f;
                }
                case 1509489: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        break;
                    }
                    return 1.45f;
                }
                case 1512217: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        break;
                    }
                    return 1.7f;
                }
                case 1514294: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        break;
                    }
                    return 1.95f;
                }
                case 1537203: {
                    byte[] name = {};
                    decode(name, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    if (!trim.equals(new String(name, charset).intern())) {
                        break;
                    }
                    return 2.2f;
                }
                default:
                    break;
            }
        }
        // Fallback for null, empty, unknown or colliding input; 1.2f sits between the 0.9f and
        // 1.45f entries of the table.
        return 1.2f;
    }

    public static int parseIndex(String str) {
        // Results range from 0 to 4, with 0 doubling as the answer for null, empty, unknown and
        // colliding input.
        if (str == null || str.length() == 0) {
            return 0;
        }
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        String candidate;
        // Hashes come in pairs that share a result: -1054030295 and -286926412 give 1, -1185148816
        // and 1823111375 give 2, -938420744 and 708913673 give 3, -744899455 and 1915078662 give
        // 4.
        switch (lowerCase.hashCode()) {
            case -1185148816: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 2;
            }
            case -1054030295: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 1;
            }
            case -938420744: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 3;
            }
            // This hash and 3387192 are the same ones parseColor maps to argb(0, 0, 0, 0); here
            // they only build a candidate and leave the switch, ending at return 0.
            case -810885377: {
                byte[] name = {};
                decode(name, new byte[]{});
                candidate = new String(name, charset);
                break;
            }
            case -744899455: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 4;
            }
            case -286926412: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 1;
            }
            case 3387192: {
                byte[] name = {};
                decode(name, new byte[]{});
                candidate = new String(name, charset);
                break;
            }
            case 708913673: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 3;
            }
            case 1823111375: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 2;
            }
            case 1915078662: {
                byte[] name = {};
                decode(name, new byte[]{});
                if (!lowerCase.equals(new String(name, charset).intern())) {
                    return 0;
                }
                return 4;
            }
            default:
                return 0;
        }
        lowerCase.equals(candidate.intern());
        // Both candidate cases end here, so their result is 0 whether or not the text matches.
        return 0;
    }

    // Decodes data in place with the key; the key array is modified as well.
    // Runs as a state machine whose next step is derived from state.
    public static void decode(byte[] data, byte[] key) {
        // keyBytes and target stay null until the start case assigns them; the other cases
        // dereference them, so the first case reached must be that one.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            // The next case is derived only from the current state through this bit mixing, so the
            // order of steps follows the constants stored in state, not the order in which the
            // cases are written.
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int merged = high + low - (high & low);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // The default next state for any case that does not set its own; the word loop also
            // selects it when no full word remains.
            state = 145880015;
            // Reset to 1 on each pass; only the start case can clear it.
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int notNegTail = ~negTail;
                    int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                    byte current = keyBytes[index];
                    int length1 = target.length;
                    // The index (length ^ ~(-t)) + 2 * (length | -t) + 1 reduces to length -
                    // tailIndex.
                    byte previous = keyBytes[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                    int negCurrent = 0 - (byte) current;
                    // 2 * (a & ~b) - (a ^ b) equals a - b, and with b = -current this stores
                    // previous + current in byte arithmetic, wrapping mod 256: 0x7F + 0x02 gives
                    // 0x81 (-127).
                    keyBytes[index] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For an offset that is a multiple of 4, index3 is offset + 3 and index2 is
                    // offset + 2; with offset 8, 8 | 0xfffffffc is -4, so index3 is 8 - 1 + 4 =
                    // 11, and -9 | 0xfffffffd is -1, so index2 is 8 + 3 - 1 = 10.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyHigh = ~((keyPart3 | (0x45bca602 | ~keyPart2)) - (keyPart2 & 0x45bca602 | keyPart3));
                    int index1 = IndexArith.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                    int keyWord = keyUpper - 1 - (~(keyBytes[offset] & 0xff) | keyUpper);
                    byte dataByte3 = (byte) target[index3];
                    int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataHigh = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                    int dataByte1 = target[index1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = target[offset] & 0xff;
                    int dataWord = (dataPart1 + dataHigh - (dataPart1 & dataHigh) & ~dataByte0) + dataByte0;
                    double keyAsDouble = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                    // and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) equals a ^ b, so mixed is keyWord XOR dataWord.
                    int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                    // The result goes back in little-endian order: the lowest byte at offset and
                    // the highest at index3, overwriting the four data bytes that were read.
                    target[offset] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // (o ^ 4) + 2 * (o & 4) equals o + 4; with offset 4 this is 0 + 8 = 8.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long position = offset;
                    // (a ^ b) + 2 * (a & b) equals a + b, so limit is length minus length % 4; a
                    // length of 10 gives 8, so words at 0 and 4 are processed and bytes 8 and 9
                    // are left for the tail steps.
                    long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 145880015;
                    }
                    // The second check overrides 196573321, so a remaining word leads to
                    // -826922365 and otherwise the state stays 145880015.
                    if (more != 0) {
                        state = -826922365;
                    }
                    continue;
                }
                case -625567707:
                    return;
                case 172635213: {
                    int length = target.length;
                    int negCount = 0 - tailCount;
                    // The key byte is read at length - tailCount; since the NaN comparison yields
                    // 1, the test is false and the next state is -34715366 whatever the byte
                    // holds.
                    double keyAsDouble = (byte) keyBytes[(length ^ negCount) + (length & negCount) * 2];
                    if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    // tailIndex takes the count computed by the previous tail step or by the
                    // tail-length step.
                    tailIndex = tailCount;
                    continue;
                }
                case 614184219: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int mixedLength = LengthArith.combine(negTail, length);
                    int length1 = target.length;
                    // Both indexes reduce to length - tailIndex, so the data byte and the key byte
                    // come from the same position.
                    byte dataByte = target[(length1 ^ negTail) + (length1 & negTail) * 2];
                    int length2 = target.length;
                    int tail = 0 - negTail;
                    byte keyByte = keyBytes[(~tail & length2) * 2 - (length2 ^ tail)];
                    // k + d - 2 * (k & d) equals k XOR d, so the tail byte is XORed with its key
                    // byte.
                    target[OffsetArith.combine(length & 2 | mixedLength, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    // The two constants are bitwise complements that sum to -1, so tailCount
                    // becomes tailIndex - 1; tailIndex 3 gives 2.
                    tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                    long position = tailIndex;
                    // Done once tailIndex is below 2; with length 10 and two tail bytes, index 8
                    // is processed at tailIndex 2 and index 9 at tailIndex 1, which ends the walk.
                    int done = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (done != 0) {
                        // Leaving the switch instead of continuing makes the step after the switch
                        // set state to -518432968.
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int length = data.length;
                    // remainder is data.length % 4, and (a ^ b) - 2 * (~a & b) equals a - b, so
                    // the test is length - remainder <= 0, true for lengths 0 to 3 where no full
                    // word exists.
                    int remainder = 0 - (0 - data.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        flag = 0;
                    }
                    // With at least one full word the state ends as -826922365; otherwise it keeps
                    // 145880015 from the top of the loop.
                    if (flag != 0) {
                        state = 196573321;
                    }
                    if (flag != 0) {
                        state = -826922365;
                    }
                    // These assignments run whatever flag holds, so later steps always see the
                    // caller's arrays.
                    keyBytes = key;
                    target = source;
                    offset = 0;
                    continue;
                }
                case 1888416065: {
                    // With no remainder bytes noTail is 1 and the switch is left through break;
                    // with 1 to 3 remainder bytes the next state is 1298988808.
                    tailCount = target.length % 4;
                    long count = tailCount;
                    int noTail = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                    if (noTail != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (noTail != 0) {
                        break;
                    }
                    continue;
                }
                // Any selector without a case moves to 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Only the breaks in the tail-byte and tail-length cases reach this line.
            state = -518432968;
        }
    }

    @Override
    public void reportCannotInferVisibility(DeclarationDescriptor declarationDescriptor) {
        // getClass() throws NullPointerException for a null descriptor before the message is
        // built.
        declarationDescriptor.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + declarationDescriptor);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor classDescriptor, ArrayList arrayList) {
        // The message uses getName() and the list's toString(), so a null classDescriptor throws
        // NullPointerException instead of the IllegalStateException.
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + arrayList);
    }

}
