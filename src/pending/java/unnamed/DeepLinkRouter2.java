/*
 * Routes an incoming link string to a screen through NavigateTVHelper, or closes the activity.
 * route logs the input and tests it, along with a string derived from it by zhg.Q, against a fixed
 * sequence of route strings, acting on the first that matches. Each route string is produced at
 * run time by decodeString, which rewrites a byte buffer in place using a key buffer. The static
 * initializer and the constructor run decodeString as well. The activity and helper set in the
 * constructor are the only instance state and are never reassigned.
 */
package unnamed;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DeepLinkRouter2 {

    /**
     * Activity passed to every navigation call and finished by the close route.
     */
    public final Activity activity;

    public final NavigateTVHelper tvHelper;

    static {
        // Runs decodeString on eleven fresh buffers in turn and interns each result in the string
        // pool; nothing is stored in a field.
        byte[] bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
    }

    /**
     * Decodes {@code dst} in place using {@code cipher}; control flow is driven by an encoded state value.
     */
    public static void decodeString(byte[] dst, byte[] cipher) {
        // output and target alias dst, so every write through target changes the caller's array;
        // key aliases cipher and is itself written in one step.
        byte[] output = dst;
        byte[] key = null;
        // state picks the next case: each pass folds it through the arithmetic below into a
        // selector, then resets it before the chosen case may overwrite it.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int wordIndex = 0;
        byte[] target = null;
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int folded = ~((~shiftedState | 0xbeb383ec | highBits) - (shiftedState & 0xbeb383ec | highBits));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // Default next state for cases that continue without setting their own; cases ending
            // in break are overridden after the switch.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Reads one key byte at a position derived from target length and remainder.
                // Comparing any double with NaN is false, so the ternary yields 1 and the else
                // branch is always taken. remainder then becomes the tail index.
                case -1922532006: {
                    int length = target.length;
                    int negated = 0 - remainder;
                    double d = key[ArrayIndexMath.combine(length & 2 | IndexMath.mix(negated, length), negated * 3)];
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    tailIndex = remainder;
                    continue;
                }
                // Setup step: binds key and target to the caller's arrays and starts wordIndex at
                // 0. The test is length minus length % 4, so flag stays 1 only when there is a
                // whole 4-byte word; length 6 gives 4 and keeps it, length 3 gives 0 and clears
                // it.
                case -1486048729: {
                    int length = dst.length;
                    int aligned = 0 - (0 - dst.length % 4);
                    if ((length & ~aligned) - (~length & aligned) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -1515449616 : 935800592;
                    if (flag == 0) {
                        state = -10521562;
                    }
                    key = cipher;
                    target = output;
                    wordIndex = 0;
                    continue;
                }
                // Rewrites one key byte in place from itself and a second key byte, both at
                // indices computed from target length and the negated tail index; the byte casts
                // make the sum wrap.
                case -497756741: {
                    int length = target.length;
                    int negated = 0 - tailIndex;
                    int index = (length | negated) * 2 - (length ^ negated);
                    byte current = key[index];
                    int otherLength = target.length;
                    byte other = key[(negated | otherLength) - (0x45569591 & ~negated & otherLength) + ((negated | 0x45569591) & otherLength)];
                    key[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                    break;
                }
                // Word step: reads four key bytes and four target bytes at wordIndex through
                // wordIndex + 3, packs each group into an int, mixes them with WordMath.mix and
                // writes the result back low byte first. For wordIndex 0 the indices come out as
                // 0, 1, 2, 3.
                case 256719606: {
                    int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                    byte keyByte3 = key[index3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int indexPlusTwo = wordIndex + 2;
                    int index2 = indexPlusTwo - (wordIndex & 2);
                    int keyByte2 = key[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ByteMath.mix(keyMid, keyHigh, -1 - keyMid | -1 - keyHigh);
                    int index1 = indexPlusTwo + (-1 - wordIndex | 0xfffffffe);
                    int keyByte1 = key[index1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpperLow = keyLow - 1 - (~keyUpper | keyLow);
                    int keyByte0 = key[wordIndex] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyByte0));
                    byte dataByte3 = target[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = target[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = target[wordIndex] & 0xff;
                    double d = keyWord;
                    // Any comparison with NaN is false, so the ternary is 1, 1 >>> 31 is 0, and
                    // the key word is shifted by nothing.
                    int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    int dataUpper = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                    int dataUpperMid = (~dataMid ^ dataUpper) + (dataUpper | dataMid) * 2 + 1;
                    int dataWithoutLow = (dataUpperMid ^ dataByte0) + (dataUpperMid & dataByte0) * 2;
                    int dataWord = (dataWithoutLow | dataLow) - (0x8249843b & ~dataLow & dataWithoutLow) + ((dataLow | 0x8249843b) & dataWithoutLow);
                    int word = WordMath.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                    target[wordIndex] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // Equals wordIndex + 4, since xor plus twice the and is addition; 4 becomes 8.
                    wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                    int length = target.length;
                    int negRemainder = 0 - target.length % 4;
                    long position = wordIndex;
                    // limit is length minus length % 4, the end of the last whole word; a 10-byte
                    // buffer gives 8, so words start only at 0 and 4.
                    long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                    // hasMore is 1 exactly when position < limit, because only the -1 result keeps
                    // a set sign bit after >>> 31.
                    int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (hasMore != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (hasMore != 0) {
                        continue;
                    }
                    state = -10521562;
                    continue;
                }
                // remainder counts the bytes after the last whole word; the next state depends on
                // whether it is below 1, meaning zero.
                case 1429728656: {
                    remainder = target.length % 4;
                    long remainderValue = remainder;
                    int isBelow = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                    if (isBelow == 0) {
                        state = 935800592;
                    }
                    if (isBelow != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                // The loop's only return.
                case 1870596681:
                    return;
                // Tail step: combines one target byte with one key byte and stores the result in
                // target, then sets remainder to tailIndex - 1; tailIndex 3 gives remainder 2.
                case 1879000533: {
                    int length = target.length;
                    int negated = 0 - tailIndex;
                    int index = 0 - negated;
                    int combined = index | length;
                    int dataLength = target.length;
                    byte dataByte = target[(index ^ dataLength) - (~dataLength & index) * 2];
                    int keyLength = target.length;
                    byte keyByte = key[(negated | keyLength) * 2 - (keyLength ^ negated)];
                    target[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                            ^ dataByte ^ 1);
                    remainder = ~tailIndex + tailIndex * 2;
                    long tailValue = tailIndex;
                    // isBelow is 1 when tailIndex is under 2, which decides the next state.
                    int isBelow = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                    if (isBelow == 0) {
                        state = 935800592;
                    }
                    if (isBelow != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            // Every case ending in break, and any unmatched selector, resumes from this state.
            state = 935800592;
        }
    }

    /**
     * Runs decodeString twice and interns the results without keeping them, then requires a
     * non-null helper, since getClass on null throws NullPointerException; the activity is not
     * checked.
     */
    public DeepLinkRouter2(Activity activity, NavigateTVHelper navigateTVHelper) {
        byte[] bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        navigateTVHelper.getClass();
        this.activity = activity;
        this.tvHelper = navigateTVHelper;
    }

    /**
     * The tests run in a fixed order and the first hit wins, so reordering them changes which
     * screen a string reaches.
     */
    public final void route(String str) {
        byte[] bytes = new byte[0];
        decodeString(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        // A null link throws NullPointerException before anything is logged.
        str.getClass();
        Logger.Companion logger = Logger.Companion;
        byte[] logPrefixBytes = new byte[0];
        decodeString(logPrefixBytes, new byte[0]);
        String logPrefix = new String(logPrefixBytes, StandardCharsets.UTF_8).intern();
        byte[] logSuffixBytes = {-42};
        decodeString(logSuffixBytes, new byte[0]);
        // Logs the link between a decoded prefix and a decoded one-byte suffix, joined by
        // TelNoFormatter.format.
        logger.log(TelNoFormatter.format(logPrefix, str, new String(logSuffixBytes, StandardCharsets.UTF_8).intern()));
        byte[] matchBytes = new byte[0];
        decodeString(matchBytes, new byte[0]);
        boolean matches = zhg.x(str, new String(matchBytes, StandardCharsets.UTF_8).intern(), false);
        byte[] prefixBytes = new byte[0];
        decodeString(prefixBytes, new byte[0]);
        // Every later route test runs on this derived string, not on str.
        String removePrefix = zhg.Q(str, new String(prefixBytes, StandardCharsets.UTF_8).intern());
        // When the first test fails and zhg.Q returns an empty string, the method ends here with
        // no navigation.
        if (matches || removePrefix.length() > 0) {
            byte[] otpRouteBytes = new byte[0];
            decodeString(otpRouteBytes, new byte[0]);
            boolean matches2 = zhg.x(removePrefix, new String(otpRouteBytes, StandardCharsets.UTF_8).intern(), false);
            NavigateTVHelper tVHelper = this.tvHelper;
            Activity activity = this.activity;
            // Tested before the login route, so a string matching both goes to navigateToLoginOTP.
            if (matches2) {
                tVHelper.navigateToLoginOTP(activity);
                return;
            }
            byte[] loginRouteBytes = new byte[0];
            decodeString(loginRouteBytes, new byte[0]);
            if (zhg.x(removePrefix, new String(loginRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                tVHelper.navigateToLogin(activity);
                return;
            }
            byte[] indexRouteBytes = new byte[0];
            decodeString(indexRouteBytes, new byte[0]);
            if (zhg.x(removePrefix, new String(indexRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                byte[] indexArgBytes = new byte[0];
                decodeString(indexArgBytes, new byte[0]);
                // The zhg.Y result, with an empty default, is parsed by uhg.j; a null parse falls
                // back to index 0.
                Integer parsed = uhg.j(zhg.Y(removePrefix, new String(indexArgBytes, StandardCharsets.UTF_8).intern(), ""));
                NavigateTVHelper.navigateToIndex(tVHelper, activity, parsed != null ? parsed.intValue() : 0);
                return;
            }
            byte[] homeRouteBytes = new byte[0];
            decodeString(homeRouteBytes, new byte[0]);
            // If either home test matches, control skips the close and player tests and reaches
            // navigateToIndex with 0 at the end of the block.
            if (!zhg.x(removePrefix, new String(homeRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                byte[] altHomeRouteBytes = new byte[0];
                decodeString(altHomeRouteBytes, new byte[0]);
                if (!zhg.x(removePrefix, new String(altHomeRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                    byte[] closeRouteBytes = new byte[0];
                    decodeString(closeRouteBytes, new byte[0]);
                    if (zhg.x(removePrefix, new String(closeRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                        // Close route finishes the activity instead of navigating.
                        activity.finish();
                        return;
                    }
                    byte[] playerRouteBytes = new byte[0];
                    decodeString(playerRouteBytes, new byte[0]);
                    // A player link that fails the detail test, and a link matching none of the
                    // route tests, returns without navigating.
                    if (zhg.x(removePrefix, new String(playerRouteBytes, StandardCharsets.UTF_8).intern(), false)) {
                        byte[] playerDetailBytes = new byte[0];
                        decodeString(playerDetailBytes, new byte[0]);
                        if (zhg.x(removePrefix, new String(playerDetailBytes, StandardCharsets.UTF_8).intern(), false)) {
                            byte[] separatorBytes = {-63};
                            decodeString(separatorBytes, new byte[0]);
                            String[] strArr = {new String(separatorBytes, StandardCharsets.UTF_8).intern()};
                            int sportId = 0;
                            List parts = zhg.U(removePrefix, strArr, 0, 6);
                            byte[] markerBytes = new byte[0];
                            decodeString(markerBytes, new byte[0]);
                            int indexOf = parts.indexOf(new String(markerBytes, StandardCharsets.UTF_8).intern());
                            Object last = ze2.V(parts);
                            byte[] lastPartBytes = new byte[0];
                            decodeString(lastPartBytes, new byte[0]);
                            boolean lastMatches = o48.b(last, new String(lastPartBytes, StandardCharsets.UTF_8).intern());
                            // The id is read from the part right after the marker, only when that
                            // part exists and the last part matches; five parts with the marker at
                            // index 2 take the id from index 3.
                            if (indexOf != -1 && parts.size() > indexOf + 1 && lastMatches) {
                                Integer parsedId = uhg.j((String) parts.get(indexOf + 1));
                                sportId = parsedId != null ? parsedId.intValue() : 0;
                            }
                            // An id of 0, whether unparsable, absent or literally 0, means no
                            // navigation.
                            if (sportId != 0) {
                                byte[] sourceBytes = new byte[0];
                                decodeString(sourceBytes, new byte[0]);
                                tVHelper.navigateToTVSportPlayer(activity, sportId, new String(sourceBytes, StandardCharsets.UTF_8).intern());
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            // Reached only when one of the two home tests matched.
            NavigateTVHelper.navigateToIndex(tVHelper, activity, 0);
            return;
        }
    }
}
