/*
 * Supplies device and app identity values and a few stored settings to DataConfigCache callers,
 * reading them from the package manager, Build, Settings.Secure and SharedPreferences files. The
 * getters for the user agent, a stored string, a stored integer and the device id fill public
 * fields on first use and log each value through Logger. reset clears those fields so the next
 * calls reload them, removes one cache entry, and writes false under one boolean key. Every
 * preference file name, preference key and settings name is kept as bytes and turned into a string
 * by the static decode method just before use, so decode lies on the path of most calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * All platform access goes through the context captured at construction. The public fields double
 * as caches: putting a non-empty value into userAgent, prefValue or deviceId, or any non-null
 * value into prefInt, makes the matching getter return it without reading preferences.
 */
public final class DeviceInfoStore
        implements DataConfigCache {
    /**
     * Cache for getStoredString. Null or empty means the next call reads the preference again, so
     * a missing key is looked up on every call.
     */
    public String prefValue;
    /**
     * Built user agent. It is rebuilt on the next getUserAgent call whenever it is null or empty,
     * for example after reset.
     */
    public String userAgent;
    /**
     * Cache for getDeviceId, filled from LocaleHelper.resolveId on demand.
     */
    public String deviceId;
    /**
     * Cache for getStoredInt. Null covers both the not-yet-loaded state and a stored value of
     * zero, so in either case the next call reads preferences again.
     */
    public Integer prefInt;
    /**
     * Held only for getListener and setListener; no other method in this class reads it.
     */
    public BrowseContentConfig listener;
    /**
     * Source of the package manager, shared preferences and content resolver used by every method
     * except the listener pair.
     */
    public final Context context;
    /**
     * Insertion-ordered map. Apart from creating it, the only code here that touches it is reset,
     * which removes one entry.
     */
    public final LinkedHashMap cache;

    // Decodes and interns the class's strings ahead of use.
    static {
        byte[] firstBytes = {};
        decode(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decode(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decode(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
        byte[] fourthBytes = {};
        decode(fourthBytes, new byte[]{});
        new String(fourthBytes, charset).intern();
        byte[] fifthBytes = {};
        decode(fifthBytes, new byte[]{});
        new String(fifthBytes, charset).intern();
        byte[] sixthBytes = {};
        decode(sixthBytes, new byte[]{});
        new String(sixthBytes, charset).intern();
        byte[] seventhBytes = {};
        decode(seventhBytes, new byte[]{});
        new String(seventhBytes, charset).intern();
    }

    /**
     * Stores the context and starts an empty cache. The decoded string is interned but not kept in
     * any field.
     */
    public DeviceInfoStore(Context context) {
        byte[] nameBytes = {};
        decode(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        this.context = context;
        cache = new LinkedHashMap<>();
    }

    // Transforms the given bytes in place, mixed with the key bytes.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // Seed state. The mixing at the top of the loop turns it into the selector for the first
        // switch case.
        int state = -1003175592;
        // remainder counts the bytes after the last whole 4-byte word. tailIndex is the tail
        // position being walked, and offset is the start of the current word.
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // stateBit, stateHigh, folded and mixed only transform state into the value compared
            // against the case labels. Changing any constant here or any state assigned in a case
            // reroutes the machine.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xbeb383ec | stateBit) - (stateHigh & 0xbeb383ec | stateBit));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remainder;
                        double probe = (byte) keyBytes[BitSum.apply(length & 2 | BitMix.apply(negIndex, -4, length), negIndex * 3)];
                        // Both comparisons with NaN are false, so the ternary yields 1, the test 1
                        // <= -1 fails, and state becomes 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // The tail walk starts from the current remainder count.
                        tailIndex = remainder;
                        continue;
                    }
                // Setup step: decides whether data holds at least one whole word and binds key and
                // buffer. buffer is the same array as data, so every write lands in the caller's
                // array.
                case -1486048729:
                    {
                        int length = data.length;
                        // padding is just data.length % 4. The test below reduces to length minus
                        // padding: for length 6 it gives 6 - 2 = 4 > 0 and word processing is
                        // chosen, while for length 3 it gives 0.
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // With no whole word, state is overridden to -10521562 instead of the
                        // word-loop state.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                // Both key reads resolve to index length - tailIndex, so the expression reduces to
                // twice that key byte: x ^ ~x is -1 and x | x is x, giving -1 + 2x + 1. A key byte
                // of 5 becomes 10. The caller's key array is therefore modified in place.
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[index];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negIndex | bufferLength) - (0x45569591 & ~negIndex & bufferLength) + ((negIndex | 0x45569591) & bufferLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                // Word step. Because offset stays a multiple of four, index1, index2 and index3
                // work out to offset+1, offset+2 and offset+3. For offset 8, bytes 8 to 11 of both
                // key and data are read.
                case 256719606:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHighByte = (byte) keyBytes[index3];
                        int keyHigh = (keyHighByte & 0x1000000) * (keyHighByte | 0x1000000) + (keyHighByte & 0xfeffffff) * (~keyHighByte & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitBlend.apply(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataHighByte = (byte) buffer[index3];
                        int dataHigh = (dataHighByte & 0x1000000) * (dataHighByte | 0x1000000) + (dataHighByte & 0xfeffffff) * (~dataHighByte & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparisons are false, so the ternary gives 1, and 1 >>> 31 is
                        // 0. shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataPartial = (~dataMid ^ dataUpper) + (dataUpper | dataMid) * 2 + 1;
                        int dataPartialLow = (dataPartial ^ dataByte0) + (dataPartial & dataByte0) * 2;
                        int dataWord = (dataLow | dataPartialLow) - (0x8249843b & ~dataLow & dataPartialLow) + ((dataLow | 0x8249843b) & dataPartialLow);
                        // BitMerge combines the key word and data word. The result goes back low
                        // byte first, to offset, offset+1, offset+2 and offset+3.
                        int result = BitMerge.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset advances one word: 4 gives
                        // 0 + 8 = 8, and 0 gives 4 + 0 = 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetLong = offset;
                        // limit is length minus length % 4, the end of the last whole word. For a
                        // 10-byte buffer it is 8, so the words at 0 and 4 are processed.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is 1 only when offset < limit, because -1 >>> 31 is 1 while 0 and 1
                        // shift to 0.
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // After the last word, state is set to -10521562 whatever value was
                        // assigned just above.
                        state = -10521562;
                        continue;
                    }
                // Remainder check. noTail is 1 only when remainder is below 1, that is when the
                // length is a multiple of four; that case selects -1216566512, and any leftover
                // bytes select -1058029970.
                case 1429728656:
                    {
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int noTail = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop.
                case 1870596681:
                    return;
                // Tail step. Every index here reduces to length - tailIndex, and ~k + 2(k | 1)
                // equals k ^ 1, so after the trailing ^ 1 the byte becomes key byte XOR data byte.
                // For a 10-byte buffer with remainder 2, tailIndex 2 and then 1 update bytes 8 and
                // 9.
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(index ^ bufferLength) - (~bufferLength & index) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ current
                                ^ 1);
                        // remainder becomes tailIndex - 1, since ~t + 2t = t - 1.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        // done is 1 once tailIndex is below 2, meaning this was the last tail
                        // byte.
                        int done = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (done != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // A selector that matches no label falls through to the assignment after the
                // switch.
                default:
                    break;
            }
            // Every case that breaks instead of continuing resumes from state 935800592.
            state = 935800592;
        }
    }

    @Override
    public final String getUserAgent() {
        // getPackageInfo declares the checked NameNotFoundException. The catch passes it, and any
        // other throwable, on unchanged through sneakyThrow.
        try {
            String current = this.userAgent;
            // Built once and reused. An empty cached value counts as absent, so it is rebuilt.
            if (current == null || current.length() == 0) {
                Context appContext = context;
                // versionName of this app's own package. Flags 0 asks for no extra package detail.
                String appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                byte[] middleBytes = {-99};
                decode(middleBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // deviceModel is the manufacturer, a decoded separator and the model, joined by
                // TextJoin.
                String deviceModel = TextJoin.join(manufacturer, new String(middleBytes, charset).intern(), model);
                String androidVersion = Build.VERSION.RELEASE;
                byte[] firstBytes = {};
                decode(firstBytes, new byte[]{});
                String first = new String(firstBytes, charset).intern();
                byte[] secondBytes = {-33, -106};
                decode(secondBytes, new byte[]{});
                String second = new String(secondBytes, charset).intern();
                byte[] thirdBytes = {};
                decode(thirdBytes, new byte[]{});
                String third = new String(thirdBytes, charset).intern();
                byte[] lastBytes = {-60};
                decode(lastBytes, new byte[]{});
                String last = new String(lastBytes, charset).intern();
                // TextBuild assembles decoded text, the app version, decoded text, the device
                // model and decoded text. TextAppend then adds the Android release and a closing
                // decoded piece, and the result is cached in the field.
                this.userAgent = TextAppend.append(TextBuild.build(first, appVersion, second, deviceModel, third), androidVersion, last);
            }
            // Every call logs the current value, whether cached or freshly built.
            Logger.Companion logger = Logger.Companion;
            String value = this.userAgent;
            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            logger.log(TextPrefix.concat(new String(labelBytes, charset).intern(), value));
            return this.userAgent;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the compiler
            // accept the method without a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getStoredString() {
        String current = this.prefValue;
        // A non-empty stored value is read once. If the key is absent, the field stays null and
        // the file is read again on the next call.
        if (current == null || current.length() == 0) {
            byte[] fileBytes = {};
            decode(fileBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String fileName = new String(fileBytes, charset).intern();
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
            String stored = null;
            if (prefs != null) {
                byte[] keyBytes = {};
                decode(keyBytes, new byte[]{});
                stored = prefs.getString(new String(keyBytes, charset).intern(), null);
            }
            this.prefValue = stored;
        }
        Logger.Companion logger = Logger.Companion;
        String value = this.prefValue;
        byte[] labelBytes = {};
        decode(labelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        logger.log(TextPrefix.concat(new String(labelBytes, charset).intern(), value));
        // Returns null when nothing is stored.
        return this.prefValue;
    }

    @Override
    public final Integer getStoredInt() {
        if (this.prefInt == null) {
            byte[] fileBytes = {};
            decode(fileBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String fileName = new String(fileBytes, charset).intern();
            SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
            Integer none = null;
            Integer stored;
            if (prefs != null) {
                byte[] keyBytes = {};
                decode(keyBytes, new byte[]{});
                // getInt returns 0 when the key is absent, so a missing key and a stored zero look
                // the same.
                stored = prefs.getInt(new String(keyBytes, charset).intern(), 0);
            } else {
                stored = null;
            }
            // Zero is turned into null. A stored 7 is cached as 7, while 0 or a missing key leaves
            // prefInt null and the next call reads again.
            this.prefInt = stored == null || stored.intValue() != 0 ? stored : none;
        }
        Logger.Companion logger = Logger.Companion;
        Integer value = this.prefInt;
        byte[] labelBytes = {};
        decode(labelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // String concatenation prints a null Integer as the text null.
        logger.log(new String(labelBytes, charset).intern() + value);
        return this.prefInt;
    }

    @Override
    public final BrowseContentConfig getListener() {
        return listener;
    }

    @Override
    public final boolean isEnabled() {
        // Read fresh on every call with no caching. A missing key yields true, so the flag counts
        // as on until false is written under it.
        byte[] fileBytes = {};
        decode(fileBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String fileName = new String(fileBytes, charset).intern();
        SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
        byte[] keyBytes = {};
        decode(keyBytes, new byte[]{});
        return prefs.getBoolean(new String(keyBytes, charset).intern(), true);
    }

    @Override
    public final String getStoredText() {
        // Unlike getStoredString, nothing is cached, and a missing value comes back as an empty
        // string rather than null.
        byte[] fileBytes = {};
        decode(fileBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String fileName = new String(fileBytes, charset).intern();
        SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
        String stored = null;
        if (prefs != null) {
            byte[] keyBytes = {};
            decode(keyBytes, new byte[]{});
            stored = prefs.getString(new String(keyBytes, charset).intern(), null);
        }
        if (stored == null) {
            return "";
        }
        return stored;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // inverted is ~1 = -2 for true and ~0 = -1 for false. It and enabled feed the computed
        // sizes, indices and bytes below.
        int inverted = ~(enabled ? 1 : 0);
        // Each seed byte is spread across a 16-bit lane. Multiplying by 0x0101010101010101 copies
        // the byte, the 0x8040201008040201 mask keeps one bit per copy, and the second multiply
        // with >>> 49 gathers those bits onto alternate positions. The four lanes are packed into
        // one long, and a constant is added.
        long sizeSeed = ((0xd377cb5d | inverted) & 0xc31a8000) + (0x8481480 & (enabled ? 1 : 0) | 0x8641480);
        long sizeSpread = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 5784052748040290368L;
        // The even bits of each lane (mask 0x5555) are compacted back into a byte by the
        // shift-or-mask steps with 0x33333333, 0x0f0f0f0f and 0x00ff00ff. The four bytes together
        // form the array length.
        long sizeW3 = sizeSpread >>> 48 & 0x5555L;
        long sizeW3a = (sizeW3 >>> 1 | sizeW3) & 0x33333333L;
        long sizeW3b = (sizeW3a >>> 2 | sizeW3a) & 0xf0f0f0fL;
        long sizeW2 = sizeSpread >>> 32 & 0x5555L;
        long sizeW2a = (sizeW2 >>> 1 | sizeW2) & 0x33333333L;
        long sizeW2b = (sizeW2a >>> 2 | sizeW2a) & 0xf0f0f0fL;
        long sizeW1 = sizeSpread >>> 16 & 0x5555L;
        long sizeW1a = (sizeW1 >>> 1 | sizeW1) & 0x33333333L;
        long sizeW1b = (sizeW1a >>> 2 | sizeW1a) & 0xf0f0f0fL;
        long sizeW0 = sizeSpread & 0x5555L;
        long sizeW0a = (sizeW0 >>> 1 | sizeW0) & 0x33333333L;
        long sizeW0b = (sizeW0a >>> 2 | sizeW0a) & 0xf0f0f0fL;
        // Slots not written below stay zero, as new Java arrays start zeroed.
        byte[] fileBytes = new byte[(int) ((sizeW0b >>> 4 | sizeW0b) & 0xff00ffL | (((sizeW1b >>> 4 | sizeW1b) & 0xff00ffL) << 8
                | (((sizeW2b >>> 4 | sizeW2b) & 0xff00ffL) << 16 | ((sizeW3b >>> 4 | sizeW3b) & 0xff00ffL) << 24)))];
        fileBytes[0] = (byte) (((0xa95456f6 | inverted) & 0x109498c0) + (0x128a8900 & (enabled ? 1 : 0) | 0x220b0100) ^ 0x329f9992);
        fileBytes[1] = -105;
        fileBytes[2] = (byte) (((0x4ae4d5f9 | inverted) & 0x4ad00031) + (0x80144004 & (enabled ? 1 : 0) | 0xa12440c4) ^ 0x140bbf43);
        int indexLow = ~(0x8022430c & (enabled ? 1 : 0) | 0x8032411c);
        int indexHigh = -((0x170bf1e3 | inverted) & 0x1009a2e2);
        // This slot's index comes from values derived from enabled, passed through BitSelect and
        // XORed with a constant.
        fileBytes[BitSelect.apply(~indexHigh, indexLow, indexLow + indexHigh + 1) ^ 0x903be3fd] = -113;
        fileBytes[4] = 57;
        fileBytes[5] = 10;
        fileBytes[6] = -45;
        fileBytes[7] = 124;
        int spareHigh = (inverted | 0x669f5194) & 0xd03802c1;
        int spareLow = (enabled ? 1 : 0) & 0x90220265 | 0x2002c;
        int spare = BitSelect.apply(spareLow, ~spareHigh, ~spareLow - spareHigh - 1);
        // Decoded with an empty key, then read as UTF-8 to get the preference file name.
        decode(fileBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String fileName = new String(fileBytes, charset).intern();
        // Same spread-and-compact scheme as the length, but taking the odd bits of each lane (mask
        // 0xaaaa, shifted down by one). The result, after further mixing with enabled, is the mode
        // passed to getSharedPreferences.
        long modeSeed = 0xda196fad | inverted;
        long modeSpread = ((((modeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((modeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((modeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((modeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 383093010990104852L;
        long modeW3 = modeSpread >>> 48 & 0xaaaaL;
        long modeW3a = (modeW3 >>> 2 | modeW3 >>> 1) & 0x33333333L;
        long modeW3b = (modeW3a >>> 2 | modeW3a) & 0xf0f0f0fL;
        long modeW2 = modeSpread >>> 32 & 0xaaaaL;
        long modeW2a = (modeW2 >>> 2 | modeW2 >>> 1) & 0x33333333L;
        long modeW2b = (modeW2a >>> 2 | modeW2a) & 0xf0f0f0fL;
        long modeW1 = modeSpread >>> 16 & 0xaaaaL;
        long modeW1a = (modeW1 >>> 2 | modeW1 >>> 1) & 0x33333333L;
        long modeW1b = (modeW1a >>> 2 | modeW1a) & 0xf0f0f0fL;
        long modeW0 = modeSpread & 0xaaaaL;
        long modeW0a = (modeW0 >>> 2 | modeW0 >>> 1) & 0x33333333L;
        long modeW0b = (modeW0a >>> 2 | modeW0a) & 0xf0f0f0fL;
        SharedPreferences prefs = context.getSharedPreferences(fileName,
                (int) (((modeW0b >>> 4 | modeW0b) & 0xff00ffL) + ((((modeW1b >>> 4 | modeW1b) & 0xff00ffL) << 8)
                + ((((modeW2b >>> 4 | modeW2b) & 0xff00ffL) << 16) + (((modeW3b >>> 4 | modeW3b) & 0xff00ffL) << 24))))
                + (0x65248672 & (enabled ? 1 : 0) | 0x40001660) ^ 0x7d34f676);
        // Edits collect in this editor until apply at the end.
        SharedPreferences.Editor editor = prefs.edit();
        // 18 name bytes are paired with an 18-byte mask, so the key given to decode covers every
        // data position.
        byte[] keyBytes = new byte[18];
        keyBytes[0] = 23;
        keyBytes[1] = 17;
        keyBytes[2] = 45;
        keyBytes[3] = -81;
        keyBytes[4] = -11;
        keyBytes[5] = -92;
        keyBytes[6] = 83;
        keyBytes[7] = 57;
        keyBytes[8] = 38;
        keyBytes[9] = 51;
        long invertedLong = inverted;
        long invSpread0 = ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long invSpread1 = (((invertedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long invSpread2 = (((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long invSpread3 = (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Same scheme again. The spread lanes of inverted plus a constant give keyIndexBase, and
        // lanes spread from enabled give the rest of the index for one key byte.
        long keyIndexSpread = (invSpread3 | invSpread2 + (invSpread1 + invSpread0)) + 7302193611480147561L;
        long keyIdxW3 = keyIndexSpread >>> 48 & 0xaaaaL;
        long keyIdxW3a = (keyIdxW3 >>> 2 | keyIdxW3 >>> 1) & 0x33333333L;
        long keyIdxW3b = (keyIdxW3a >>> 2 | keyIdxW3a) & 0xf0f0f0fL;
        long keyIdxW2 = keyIndexSpread >>> 32 & 0xaaaaL;
        long keyIdxW2a = (keyIdxW2 >>> 2 | keyIdxW2 >>> 1) & 0x33333333L;
        long keyIdxW2b = (keyIdxW2a >>> 2 | keyIdxW2a) & 0xf0f0f0fL;
        long keyIdxW1 = keyIndexSpread >>> 16 & 0xaaaaL;
        long keyIdxW1a = (keyIdxW1 >>> 2 | keyIdxW1 >>> 1) & 0x33333333L;
        long keyIdxW1b = (keyIdxW1a >>> 2 | keyIdxW1a) & 0xf0f0f0fL;
        long keyIdxW0 = keyIndexSpread & 0xaaaaL;
        long keyIdxW0a = (keyIdxW0 >>> 2 | keyIdxW0 >>> 1) & 0x33333333L;
        long keyIdxW0b = (keyIdxW0a >>> 2 | keyIdxW0a) & 0xf0f0f0fL;
        int keyIndexBase = (int) ((keyIdxW0b >>> 4 | keyIdxW0b) & 0xff00ffL | (((keyIdxW1b >>> 4 | keyIdxW1b) & 0xff00ffL) << 8
                | (((keyIdxW2b >>> 4 | keyIdxW2b) & 0xff00ffL) << 16) + (((keyIdxW3b >>> 4 | keyIdxW3b) & 0xff00ffL) << 24))) & 0xc1203508;
        long flagSeed = 0x8004303c & (enabled ? 1 : 0);
        long flagSpread = ((((flagSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148985128700172901L;
        long flagW3 = flagSpread >>> 48 & 0xaaaaL;
        long flagW3a = (flagW3 >>> 2 | flagW3 >>> 1) & 0x33333333L;
        long flagW3b = (flagW3a >>> 2 | flagW3a) & 0xf0f0f0fL;
        long flagW2 = flagSpread >>> 32 & 0xaaaaL;
        long flagW2a = (flagW2 >>> 2 | flagW2 >>> 1) & 0x33333333L;
        long flagW2b = (flagW2a >>> 2 | flagW2a) & 0xf0f0f0fL;
        long flagW1 = flagSpread >>> 16 & 0xaaaaL;
        long flagW1a = (flagW1 >>> 2 | flagW1 >>> 1) & 0x33333333L;
        long flagW1b = (flagW1a >>> 2 | flagW1a) & 0xf0f0f0fL;
        long flagW0 = flagSpread & 0xaaaaL;
        long flagW0a = (flagW0 >>> 2 | flagW0 >>> 1) & 0x33333333L;
        long flagW0b = (flagW0a >>> 2 | flagW0a) & 0xf0f0f0fL;
        keyBytes[keyIndexBase + (int) (((flagW0b >>> 4 | flagW0b) & 0xff00ffL) + (((flagW1b >>> 4 | flagW1b) & 0xff00ffL) << 8
                | (((flagW2b >>> 4 | flagW2b) & 0xff00ffL) << 16) + (((flagW3b >>> 4 | flagW3b) & 0xff00ffL) << 24))) ^ 0xc1a43536] = 15;
        keyBytes[11] = -99;
        keyBytes[12] = -50;
        keyBytes[13] = -59;
        keyBytes[14] = -53;
        keyBytes[15] = 106;
        keyBytes[16] = 27;
        keyBytes[17] = 68;
        byte[] keyMask = new byte[18];
        keyMask[0] = -33;
        keyMask[1] = -111;
        keyMask[2] = -23;
        // This index is computed from inverted and enabled. The neighbouring mask slots use plain
        // constants.
        keyMask[((inverted | 0x3f5f77ad) & 0xb01c568) + ((enabled ? 1 : 0) + 166468 - ((enabled ? 1 : 0) | 0x28a44) | 0xa0260a14) ^ 0xab27cf7f] = 127;
        long enabledLong = (long) (enabled ? 1 : 0);
        long enabledSpread0 = ((enabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long enabledSpread1 = (((enabledLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long enabledSpread2 = (((enabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long enabledSpread3 = (((enabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // maskSpread and maskAltSpread reuse the lanes spread from enabled, with different
        // constants and different bit halves. They yield the two parts of a mask index that
        // BitSelect combines below.
        long maskSpread = (enabledSpread3 | enabledSpread2 + (enabledSpread1 | enabledSpread0)) + 6148914691236517205L;
        long maskW3 = maskSpread >>> 48 & 0x5555L;
        long maskW3a = (maskW3 >>> 1 | maskW3) & 0x33333333L;
        long maskW3b = (maskW3a >>> 2 | maskW3a) & 0xf0f0f0fL;
        long maskW2 = maskSpread >>> 32 & 0x5555L;
        long maskW2a = (maskW2 >>> 1 | maskW2) & 0x33333333L;
        long maskW2b = (maskW2a >>> 2 | maskW2a) & 0xf0f0f0fL;
        long maskW1 = maskSpread >>> 16 & 0x5555L;
        long maskW1a = (maskW1 >>> 1 | maskW1) & 0x33333333L;
        long maskW1b = (maskW1a >>> 2 | maskW1a) & 0xf0f0f0fL;
        long maskW0 = maskSpread & 0x5555L;
        long maskW0a = (maskW0 | maskW0 >>> 1) & 0x33333333L;
        long maskW0b = (maskW0a | maskW0a >>> 2) & 0xf0f0f0fL;
        int maskBase = ((int) ((maskW0b | maskW0b >>> 4) & 0xff00ffL | (((maskW1b >>> 4 | maskW1b) & 0xff00ffL) << 8)
                + ((((maskW2b >>> 4 | maskW2b) & 0xff00ffL) << 16) + (((maskW3b >>> 4 | maskW3b) & 0xff00ffL) << 24))) | 0xff7fffff)
                + 283115529;
        long maskAltSpread = enabledSpread3 + (enabledSpread2 | enabledSpread1 + enabledSpread0) + 1196337370759168L;
        long maskAltW3 = maskAltSpread >>> 48 & 0xaaaaL;
        long maskAltW3a = (maskAltW3 >>> 2 | maskAltW3 >>> 1) & 0x33333333L;
        long maskAltW3b = (maskAltW3a >>> 2 | maskAltW3a) & 0xf0f0f0fL;
        long maskAltW2 = maskAltSpread >>> 32 & 0xaaaaL;
        long maskAltW2a = (maskAltW2 >>> 2 | maskAltW2 >>> 1) & 0x33333333L;
        long maskAltW2b = (maskAltW2a >>> 2 | maskAltW2a) & 0xf0f0f0fL;
        long maskAltW1 = maskAltSpread >>> 16 & 0xaaaaL;
        long maskAltW1a = (maskAltW1 >>> 2 | maskAltW1 >>> 1) & 0x33333333L;
        long maskAltW1b = (maskAltW1a >>> 2 | maskAltW1a) & 0xf0f0f0fL;
        long maskAltW0 = maskAltSpread & 0xaaaaL;
        long maskAltW0a = (maskAltW0 >>> 2 | maskAltW0 >>> 1) & 0x33333333L;
        long maskAltW0b = (maskAltW0a >>> 2 | maskAltW0a) & 0xf0f0f0fL;
        int maskIndexLow = ~((int) (((maskAltW0b >>> 4 | maskAltW0b) & 0xff00ffL) + (((maskAltW1b >>> 4 | maskAltW1b) & 0xff00ffL) << 8
                | (((maskAltW2b >>> 4 | maskAltW2b) & 0xff00ffL) << 16) + (((maskAltW3b >>> 4 | maskAltW3b) & 0xff00ffL) << 24))) | 0x2050240);
        int maskIndexHigh = -maskBase;
        keyMask[BitSelect.apply(~maskIndexHigh, maskIndexLow, maskIndexLow + maskIndexHigh + 1) ^ 0x12e5024c] = -11;
        keyMask[5] = -3;
        keyMask[6] = -92;
        keyMask[7] = -1;
        keyMask[((0x57d10c99 | inverted) & 0x343815a2) + (0x68281126 & (enabled ? 1 : 0) | 0x48440204) ^ 0x7c7c17ae] = -107;
        keyMask[9] = 87;
        keyMask[10] = -24;
        // byteSpread reuses the lanes spread from inverted to derive the value stored in mask byte
        // 11.
        long byteSpread = invSpread3 + (invSpread2 | (invSpread1 | invSpread0)) + -6531808693860275799L;
        long byteW3 = byteSpread >>> 48 & 0xaaaaL;
        long byteW3a = (byteW3 >>> 2 | byteW3 >>> 1) & 0x33333333L;
        long byteW3b = (byteW3a | byteW3a >>> 2) & 0xf0f0f0fL;
        long byteW2 = byteSpread >>> 32 & 0xaaaaL;
        long byteW2a = (byteW2 >>> 2 | byteW2 >>> 1) & 0x33333333L;
        long byteW2b = (byteW2a | byteW2a >>> 2) & 0xf0f0f0fL;
        long byteW1 = byteSpread >>> 16 & 0xaaaaL;
        long byteW1a = (byteW1 >>> 2 | byteW1 >>> 1) & 0x33333333L;
        long byteW1b = (byteW1a | byteW1a >>> 2) & 0xf0f0f0fL;
        long byteW0 = byteSpread & 0xaaaaL;
        long byteW0a = (byteW0 >>> 2 | byteW0 >>> 1) & 0x33333333L;
        long byteW0b = (byteW0a | byteW0a >>> 2) & 0xf0f0f0fL;
        keyMask[11] = (byte) (((int) ((byteW0b | byteW0b >>> 4) & 0xff00ffL | (((byteW1b | byteW1b >>> 4) & 0xff00ffL) << 8)
                + ((((byteW2b | byteW2b >>> 4) & 0xff00ffL) << 16) + (((byteW3b | byteW3b >>> 4) & 0xff00ffL) << 24))) & 0x3180a44)
                + (0x40820220 & (enabled ? 1 : 0) | 0x44830022) ^ 0xb864f5ff);
        keyMask[(inverted - (enabled ? 1 : 0) + (enabled ? 1 : 0) | 0xfffbffbf) + 151272770 + (0x78048 & (enabled ? 1 : 0) | 0x402b8018) ^ 0x492fbd55] = 27;
        keyMask[13] = -20;
        keyMask[14] = 82;
        keyMask[15] = -93;
        keyMask[16] = 119;
        keyMask[17] = 61;
        // Decodes the key name in place using the mask, then enabled is stored under it.
        decode(keyBytes, keyMask);
        editor.putBoolean(new String(keyBytes, charset).intern(), enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting write failures.
        editor.apply();
    }

    @Override
    public final String getAndroidId() {
        // Looks up a Settings.Secure value by its decoded name. A null result becomes an empty
        // string, so this method never returns null.
        ContentResolver contentResolver = context.getContentResolver();
        byte[] keyBytes = {};
        decode(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String androidId = Settings.Secure.getString(contentResolver, new String(keyBytes, charset).intern());
        return androidId == null ? "" : androidId;
    }

    @Override
    public final String getDeviceId() {
        String current = this.deviceId;
        // Resolved through LocaleHelper.resolveId and cached. An empty or null result is resolved
        // again on the next call.
        if (current == null || current.length() == 0) {
            this.deviceId = LocaleHelper.resolveId(context);
        }
        Logger.Companion logger = Logger.Companion;
        String value = this.deviceId;
        byte[] labelBytes = {};
        decode(labelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        logger.log(TextPrefix.concat(new String(labelBytes, charset).intern(), value));
        return this.deviceId;
    }

    @Override
    public final void setListener(BrowseContentConfig listener) {
        this.listener = listener;
    }

    @Override
    public final void reset() {
        // Clearing these four fields makes the next getStoredString, getUserAgent, getDeviceId and
        // getStoredInt calls reload from their sources.
        prefValue = null;
        this.userAgent = null;
        deviceId = null;
        prefInt = null;
        byte[] cacheKeyBytes = {-116};
        decode(cacheKeyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String cacheKey = new String(cacheKeyBytes, charset).intern();
        // Removing a key that is absent leaves the map unchanged.
        cache.remove(cacheKey);
        byte[] fileBytes = {};
        decode(fileBytes, new byte[]{});
        String fileName = new String(fileBytes, charset).intern();
        SharedPreferences prefs = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // 17 name bytes are paired with a 17-byte mask, so decode has a key byte for every
        // position.
        byte[] keyBytes = new byte[17];
        keyBytes[0] = -46;
        keyBytes[1] = 116;
        keyBytes[2] = 76;
        keyBytes[3] = -38;
        keyBytes[4] = 3;
        keyBytes[5] = -104;
        keyBytes[6] = 42;
        keyBytes[7] = 127;
        keyBytes[8] = -56;
        keyBytes[9] = 99;
        keyBytes[10] = -66;
        // This index is computed by BitShuffle and BitMix over fixed constants.
        keyBytes[BitShuffle.apply(657525280, 3, -BitMix.apply(657525280, -4, 134893569), 1) ^ 0x2f3b5a2a] = 37;
        keyBytes[12] = 58;
        keyBytes[13] = 1;
        keyBytes[14] = 72;
        keyBytes[15] = 23;
        keyBytes[16] = -16;
        byte[] keyMask = new byte[17];
        // The first mask slot's index comes from BitSelect over constants XORed with another
        // constant.
        keyMask[BitSelect.apply(272900105, -68784161, -341684267) ^ 0x145db029] = 19;
        keyMask[1] = 12;
        keyMask[2] = -33;
        keyMask[3] = 94;
        keyMask[4] = -53;
        keyMask[5] = -32;
        keyMask[6] = -61;
        keyMask[7] = -107;
        keyMask[8] = 26;
        keyMask[9] = 14;
        keyMask[10] = 88;
        keyMask[11] = -25;
        keyMask[12] = -77;
        keyMask[13] = -117;
        keyMask[14] = -26;
        keyMask[15] = 15;
        keyMask[16] = -62;
        decode(keyBytes, keyMask);
        // Writes false under the decoded key, and apply persists it in the background.
        editor.putBoolean(new String(keyBytes, charset).intern(), false);
        editor.apply();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, so the original throwable
        // propagates unchanged whether checked or not. The declared RuntimeException is never
        // actually returned.
        throw (T) thrown;
    }
}
