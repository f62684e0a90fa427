/*
 * Static helpers for language codes, a probe of a stream built from size-and-type headers,
 * in-place byte decoding and byte escaping, plus an instance method that turns a captured image
 * into a Bitmap. The three language methods share one pattern: pick a candidate by
 * String.hashCode, confirm it with equals against a constant produced by decodeBytes, and
 * otherwise return the input unchanged. parseMp4Container walks headers from a DataSource inside a
 * bounded byte window and reports whether an accepted brand and fragmentation were seen.
 * decodeBytes rewrites the array it is given, and each byte array literal is a new array, so no
 * call sees bytes an earlier call has already decoded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.core.ImageProcessingUtil;

import com.misazo.player.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import androidx.compose.ui.Modifier;

public final class MediaUtils {
    /**
     * Brand values parseMp4Container accepts as compatible, on top of any brand whose value
     * shifted right by 8 equals 3368816; both the major brand and each listed brand are checked
     * against it.
     */
    public static final int[] knownSubtypes = {};

    /**
     * Lower-cases with Locale.ROOT so matching ignores case, narrows by hashCode, then confirms
     * with equals because distinct strings can share a hash. Input with no confirmed match comes
     * back exactly as passed, original casing included, and a null str throws NullPointerException
     * at toLowerCase.
     */
    public static String normalizeLanguageCode(String str) {
        byte[] prefix = {};
        decodeBytes(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The decoded string is built and interned but never kept, so this step and the matching
        // suffix step don't affect the result.
        new String(prefix, charset).intern();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        byte[] suffix = {};
        decodeBytes(suffix, new byte[]{});
        new String(suffix, charset).intern();
        lowerCase.getClass();
        int hashCode = lowerCase.hashCode();
        // A hash match whose equals check then fails returns str at once rather than trying
        // another case.
        switch (hashCode) {
            case 3241: {
                byte[] expected = {6, -34};
                decodeBytes(expected, new byte[]{});
                if (!lowerCase.equals(new String(expected, charset).intern())) {
                    return str;
                }
                byte[] result = {};
                decodeBytes(result, new byte[]{});
                // intern() returns the pooled instance, so equal codes returned from here are also
                // equal under ==.
                return new String(result, charset).intern();
            }
            case 3383: {
                byte[] expected = {-35, -120};
                decodeBytes(expected, new byte[]{});
                if (!lowerCase.equals(new String(expected, charset).intern())) {
                    return str;
                }
                byte[] result = {};
                decodeBytes(result, new byte[]{});
                return new String(result, charset).intern();
            }
            case 3428: {
                byte[] expected = {53, 120};
                decodeBytes(expected, new byte[]{});
                if (!lowerCase.equals(new String(expected, charset).intern())) {
                    return str;
                }
                byte[] result = {};
                decodeBytes(result, new byte[]{});
                return new String(result, charset).intern();
            }
            case 3700: {
                byte[] expected = {119, 95};
                decodeBytes(expected, new byte[]{});
                if (!lowerCase.equals(new String(expected, charset).intern())) {
                    return str;
                }
                byte[] result = {};
                decodeBytes(result, new byte[]{});
                return new String(result, charset).intern();
            }
            case 3886: {
                byte[] expected = {98, 112};
                decodeBytes(expected, new byte[]{});
                if (!lowerCase.equals(new String(expected, charset).intern())) {
                    return str;
                }
                byte[] result = {};
                decodeBytes(result, new byte[]{});
                return new String(result, charset).intern();
            }
            default:
                return str;
        }
    }

    /**
     * Reverse lookup from a display label to a code: str is compared with five string resources in
     * a fixed order and the first exact, case-sensitive match wins. A label that matches none
     * comes back unchanged; context.getClass() makes a null context throw NullPointerException,
     * and a null str throws at the first equals.
     */
    public static String getLanguageCodeFromLabel(Context context, String str) {
        byte[] prefix = {};
        decodeBytes(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(prefix, charset).intern();
        context.getClass();
        byte[] suffix = {};
        decodeBytes(suffix, new byte[]{});
        new String(suffix, charset).intern();
        if (str.equals(context.getString(R.string.lang_th))) {
            byte[] code = {68, -46};
            decodeBytes(code, new byte[]{});
            return new String(code, charset).intern();
        } else if (str.equals(context.getString(R.string.lang_en))) {
            byte[] code = {16, 98};
            decodeBytes(code, new byte[]{});
            return new String(code, charset).intern();
        } else if (str.equals(context.getString(R.string.lang_ko))) {
            byte[] code = {-10, -47};
            decodeBytes(code, new byte[]{});
            return new String(code, charset).intern();
        } else if (str.equals(context.getString(R.string.lang_zh))) {
            byte[] code = {-37, -79};
            decodeBytes(code, new byte[]{});
            return new String(code, charset).intern();
        } else if (!str.equals(context.getString(R.string.lang_ja))) {
            return str;
        } else {
            byte[] code = {55, -42};
            decodeBytes(code, new byte[]{});
            return new String(code, charset).intern();
        }
    }

    /**
     * Code-to-label direction of the same table, but str isn't lower-cased here, so only the exact
     * decoded spelling matches. The hash picks one candidate, equals confirms it, and the label
     * comes from the Context's string resources, so it follows the resources of the current
     * configuration.
     */
    public static String getLanguageLabel(Context context, String str) {
        byte[] prefix = {};
        decodeBytes(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(prefix, charset).intern();
        context.getClass();
        byte[] suffix = {};
        decodeBytes(suffix, new byte[]{});
        new String(suffix, charset).intern();
        // A null str throws NullPointerException here, before hashing.
        str.getClass();
        int hashCode = str.hashCode();
        String label;
        byte[] expected;
        switch (hashCode) {
            case 3241:
                expected = new byte[]{-55, -16};
                decodeBytes(expected, new byte[]{});
                if (!str.equals(new String(expected, charset).intern())) {
                    return str;
                }
                label = context.getString(R.string.lang_en);
                break;
            case 3383:
                expected = new byte[]{5, -56};
                decodeBytes(expected, new byte[]{});
                if (!str.equals(new String(expected, charset).intern())) {
                    return str;
                }
                label = context.getString(R.string.lang_ja);
                break;
            case 3428:
                expected = new byte[]{45, -59};
                decodeBytes(expected, new byte[]{});
                if (!str.equals(new String(expected, charset).intern())) {
                    return str;
                }
                label = context.getString(R.string.lang_ko);
                break;
            case 3700:
                expected = new byte[]{-31, 100};
                decodeBytes(expected, new byte[]{});
                if (!str.equals(new String(expected, charset).intern())) {
                    return str;
                }
                label = context.getString(R.string.lang_th);
                break;
            case 3886:
                expected = new byte[]{90, -107};
                decodeBytes(expected, new byte[]{});
                if (!str.equals(new String(expected, charset).intern())) {
                    return str;
                }
                label = context.getString(R.string.lang_zh);
                break;
            default:
                return str;
        }
        // Another decode-and-discard step; label.getClass() then acts as a null check on the
        // resource string before it is returned.
        byte[] tail = {};
        decodeBytes(tail, new byte[]{});
        new String(tail, charset).intern();
        label.getClass();
        return label;
    }

    /**
     * Wraps callback in a FloatCallbackElement with a fixed 1.0f value and appends it with then,
     * so it sits after every element already in modifier2.
     */
    public static Modifier applyEffect(Modifier modifier2, FloatCallback callback, int defaults) {
        return modifier2.then(new FloatCallbackElement(callback, 1.0f));
    }

    /**
     * Probes the start of a stream made of size-and-type headers and classifies it. Returns
     * PendingBox for a header whose size can't be walked, UnsupportedBrands when a brand box held
     * no accepted brand, TimeoutUtils.NONE when no accepted brand or marker type was seen,
     * ScanResult.FOUND or NOT_FOUND when the fragmentation seen differs from the fragmented
     * argument, and null when they agree.
     */
    public static ParseResult parseMp4Container(DataSource dataSource, boolean fragmented) throws IOException {
        long length = dataSource.getLength();
        // Search window: the whole stream if its length is known and at most 4096, else 4096
        // bytes; e.g. length 1000 gives 1000, while an unknown length (-1) or 10000 gives 4096.
        int bytesToSearch = (int) (length != -1 && length <= 4096 ? length : 4096L);
        // Scratch reader reused for headers and payloads; prepare is called with the byte count
        // before each fill.
        ByteReader byteReader = new ByteReader(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            byteReader.prepare(8);
            // A false return ends the scan, and the flags gathered so far decide the result.
            if (!dataSource.tryReadFully(byteReader.buffer, 0, 8, true)) {
                break;
            }
            long atomSize = byteReader.readUnsignedInt();
            int atomType = byteReader.readInt();
            int headerSize;
            // Size 1 means a 64-bit size follows the type: eight more bytes are peeked after the
            // first eight, and the header counts as 16 bytes.
            if (atomSize == 1) {
                dataSource.peekFully(byteReader.buffer, 8, 8);
                headerSize = 16;
                byteReader.setPosition(16);
                atomSize = byteReader.readLong();
            } else {
                // Size 0 means the box runs to the end of input; with a known length it becomes
                // what is left plus the 8 header bytes already read, e.g. length 5000 at position
                // 108 gives 4900. With an unknown length it stays 0 and the check below handles
                // it.
                if (atomSize == 0) {
                    long length2 = dataSource.getLength();
                    if (length2 != -1) {
                        atomSize = (length2 - dataSource.position()) + 8;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header can't be walked: only type 1718773093 with an
            // 8-byte header is tolerated and treated as header-only, and anything else returns
            // PendingBox with the raw values.
            if (atomSize < headerLength) {
                if (atomType != 1718773093 || headerSize != 8) {
                    return new PendingBox(atomType, atomSize, headerSize);
                }
                atomSize = headerLength;
            }
            bytesSearched += headerSize;
            // These two types widen the window by the box size, capped at the known length, e.g. a
            // window of 4096 plus a 2000-byte box gives 6096 unless the stream is shorter. For
            // 1836019574 the loop goes straight to the next header, so its children are scanned
            // rather than skipped; 1970628964 still runs the checks below.
            if (atomType == 1836019574 || atomType == 1970628964) {
                bytesToSearch += (int) atomSize;
                if (length != -1 && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                if (atomType == 1836019574) {
                    continue;
                }
            }
            // These types keep their payload too: the next header read is their first child.
            if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                continue;
            }
            // Either of these types marks the stream as fragmented and ends the scan at once.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            if (atomType == 1835295092) {
                foundGoodFileType = true;
            }
            // Stops before a 1937007212 box larger than 1,000,000 bytes, or when a box's end would
            // reach the window, e.g. 40 searched, size 4100, header 8 and window 4096 give 40 +
            // 4092 ≥ 4096.
            if ((atomType == 1937007212 && atomSize > 1000000) || (bytesSearched + atomSize) - headerLength >= bytesToSearch) {
                break;
            }
            // Payload size, e.g. size 32 with an 8-byte header gives 24, taking bytesSearched from
            // 8 to 32 for a first box.
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            // Brand box: it needs at least 8 payload bytes (the major brand plus four skipped
            // bytes), otherwise it returns PendingBox carrying the payload size.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return new PendingBox(atomType, atomDataSize, 8);
                }
                byteReader.prepare(atomDataSize);
                dataSource.peekFully(byteReader.buffer, 0, atomDataSize);
                int majorBrand = byteReader.readInt();
                int[] subtypes = knownSubtypes;
                // A brand whose top 24 bits equal 3368816 is accepted whatever its last byte;
                // otherwise it must appear in knownSubtypes.
                if (majorBrand >>> 8 == 3368816) {
                    foundGoodFileType = true;
                } else {
                    for (int i = 0; i < 29; i++) {
                        if (subtypes[i] == majorBrand) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                byteReader.skip(4);
                // What follows the 4 skipped bytes is read as whole 32-bit brands, e.g. a 24-byte
                // payload leaves 16 bytes, so 4 brands.
                int remaining = byteReader.remaining() / 4;
                int[] brands;
                // Listed brands are read only when the major brand failed, and reading stops at
                // the first accepted one.
                if (!foundGoodFileType && remaining > 0) {
                    brands = new int[remaining];
                    for (int i = 0; i < remaining; i++) {
                        int brand = byteReader.readInt();
                        brands[i] = brand;
                        boolean compatible = brand >>> 8 == 3368816;
                        for (int j = 0; !compatible && j < 29; j++) {
                            if (subtypes[j] == brand) {
                                compatible = true;
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                } else {
                    brands = null;
                }
                // brands is null here when no whole brand followed the skipped bytes.
                if (!foundGoodFileType) {
                    return new UnsupportedBrands(brands, majorBrand);
                }
            } else if (atomDataSize != 0) {
                dataSource.skipFully(atomDataSize);
            }
        }
        // Without an accepted brand or a 1835295092 box nothing is claimed, whatever the
        // fragmentation.
        if (!foundGoodFileType) {
            return TimeoutUtils.NONE;
        }
        // FOUND when fragmentation was seen but not requested, NOT_FOUND in the reverse case; null
        // means they agree.
        if (fragmented != isFragmented) {
            return isFragmented ? ScanResult.FOUND : ScanResult.NOT_FOUND;
        }
        return null;
    }

    // Obfuscated state machine that decodes data in place using key
    public static void decodeBytes(byte[] data, byte[] key) {
        // output is set to alias data, so the caller's array holds the result afterward. key is
        // indexed at the same positions as data, so it must be at least as long, and some of its
        // bytes are rewritten as well.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] output = null;
        // Each pass derives a case selector from state, runs one step and sets the next state;
        // only the returning case ends the loop, and cases that break, as well as any unmatched
        // selector, set state to 935800592 below.
        while (true) {
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateMix = ~((~stateHigh | 0xbeb383ec | stateMask) - (stateHigh & 0xbeb383ec | stateMask));
            int selector = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            state = -1216566512;
            int hasWords = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006: {
                    int length = output.length;
                    int negRemainder = 0 - remainder;
                    double probe = (byte) keyBytes[OffsetMath.combine(length & 2 | MaskMath.combine(negRemainder, length), negRemainder * 3)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    tailIndex = remainder;
                    continue;
                }
                case -1486048729: {
                    // Setup: (a & ~b) - (~a & b) equals a - b, so this tests length minus length %
                    // 4, the bytes covered by whole 4-byte words, e.g. 8 for length 10 and 0 for
                    // length 3; at 0, hasWords is cleared and a different next state is chosen.
                    int length = data.length;
                    int padding = 0 - (0 - data.length % 4);
                    if ((length & ~padding) - (~length & padding) <= 0) {
                        hasWords = 0;
                    }
                    state = hasWords != 0 ? -1515449616 : 935800592;
                    if (hasWords == 0) {
                        state = -10521562;
                    }
                    keyBytes = key;
                    output = input;
                    offset = 0;
                    continue;
                }
                // Rewrites the key byte at index length - tailIndex from two key bytes, so key is
                // changed as well as read.
                case -497756741: {
                    int length = output.length;
                    int negIndex = 0 - tailIndex;
                    int index = (length | negIndex) * 2 - (length ^ negIndex);
                    byte current = keyBytes[index];
                    int length1 = output.length;
                    byte other = keyBytes[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                    keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                    break;
                }
                case 256719606: {
                    // For an offset that is a multiple of 4 these expressions reduce to offset+3,
                    // offset+2 and offset+1, e.g. offset 4 gives 7, 6 and 5, so four consecutive
                    // bytes are read from key and from data.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyTop = (byte) keyBytes[index3];
                    int keyPart3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int offsetPlusTwo = offset + 2;
                    int index2 = offsetPlusTwo - (offset & 2);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = KeyMath.combine(keyPart2, keyPart3, -1 - keyPart2 | -1 - keyPart3);
                    int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpperMid = keyPart1 - 1 - (~keyUpper | keyPart1);
                    int keyByte0 = keyBytes[offset] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyUpperMid | 0xd2faa664)) - (keyUpperMid & 0xd2faa664 | keyByte0));
                    byte dataTop = (byte) output[index3];
                    int dataPart3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                    int dataByte2 = output[index2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = output[index1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = output[offset] & 0xff;
                    double keyWordValue = keyWord;
                    // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                    // and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int dataMix3 = -659933419 - (dataPart3 & 2 | 1983400305 - dataPart3);
                    int dataMix2 = (~dataPart2 ^ dataMix3) + (dataMix3 | dataPart2) * 2 + 1;
                    int dataMix1 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                    int dataWord = (dataMix1 | dataPart1) - (0x8249843b & ~dataPart1 & dataMix1) + ((dataPart1 | 0x8249843b) & dataMix1);
                    int decoded = WordMath.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                    // The combined word is written back low byte first at offset through offset+3,
                    // overwriting the data bytes just read.
                    output[offset] = (byte) decoded;
                    output[index1] = (byte) (decoded >>> 8);
                    output[index2] = (byte) (decoded >>> 16);
                    output[index3] = (byte) (decoded >>> 24);
                    // Since a ^ b plus twice a & b equals a + b, this advances offset by 4.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = output.length;
                    int negRemainder = 0 - output.length % 4;
                    long position = offset;
                    // limit equals length minus length % 4, e.g. 8 for length 10, so words start
                    // at offsets 0 and 4 and bytes 8 and 9 are left to the tail steps.
                    long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                case 1429728656: {
                    // Tail count: the bytes past the last whole word, 0 to 3; a count below 1
                    // keeps a different next state from a count of 1 or more.
                    remainder = output.length % 4;
                    long tailLength = remainder;
                    int noTail = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                    if (noTail == 0) {
                        state = 935800592;
                    }
                    if (noTail != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = output.length;
                    int negIndex = 0 - tailIndex;
                    int index = 0 - negIndex;
                    int indexOrLength = index | length;
                    int length1 = output.length;
                    // The index expressions reduce to length minus tailIndex, so with length 10
                    // and tailIndex 2 this handles byte 8 and, once the count drops, byte 9, each
                    // combined with the key byte at the same index.
                    byte dataByte = output[(index ^ length1) - (~length1 & index) * 2];
                    int length2 = output.length;
                    byte keyByte = keyBytes[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                    output[indexOrLength - index * 2 + (length ^ index ^ indexOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                            ^ dataByte ^ 1);
                    // ~t + 2t equals t - 1, so the tail count drops by one per step.
                    remainder = ~tailIndex + tailIndex * 2;
                    long position = tailIndex;
                    int done = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                    if (done == 0) {
                        state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /**
     * Renders bytes as text: quote, apostrophe and backslash get a backslash in front, printable
     * ASCII 32 to 126 is appended as is, and bytes outside 7 to 13 and 32 to 126 become a
     * backslash plus three octal digits.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.length());
        for (int i = 0; i < byteSequence.length(); i++) {
            byte b = byteSequence.get(i);
            if (b == 34) {
                sb.append("\\\"");
            } else if (b == 39) {
                sb.append("\\'");
            } else if (b != 92) {
                switch (b) {
                    case 7:
                        sb.append("");
                        continue;
                    case 8:
                        sb.append("");
                        continue;
                    case 9:
                        sb.append("");
                        continue;
                    case 10:
                        sb.append("");
                        continue;
                    case 11:
                        sb.append("");
                        continue;
                    case 12:
                        sb.append("");
                        continue;
                    case 13:
                        sb.append("");
                        continue;
                    default:
                        if (b >= 32 && b <= 126) {
                            sb.append((char) b);
                            break;
                        } else {
                            // Octal digits from the byte's bits after sign extension: byte -1
                            // gives 3, 7, 7, i.e. \377, byte -128 gives \200 and byte 0 gives
                            // \000; adding 48 turns each digit into its character.
                            sb.append('\\');
                            sb.append((char) (((b >>> 6) & 3) + 48));
                            sb.append((char) (((b >>> 3) & 7) + 48));
                            sb.append((char) ((b & 7) + 48));
                            continue;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Turns a captured packet into an upright Bitmap. Format 35, labelled YUV in the error text,
     * goes through ImageProcessingUtil.d into a freshly allocated reader, with the packet's
     * rotation passed in; formats 256 and 4101 become a Bitmap that is then rotated with a Matrix.
     * Any other format throws IllegalArgumentException, which the catch doesn't wrap, while
     * UnsupportedOperationException from either path becomes CaptureException.
     */
    public Object convertToBitmap(Object obj) throws CaptureException {
        Packet packet = (Packet) obj;
        androidx.camera.core.g imageReader = null;
        try {
            Bitmap bitmap;
            int format = packet.getFormat();
            if (format == 35) {
                androidx.camera.core.e image = (androidx.camera.core.e) packet.getData();
                // Rotations that aren't multiples of 180 swap the two dimensions before
                // allocating: 90 or 270 degrees swap them, while 0 or 180 keep them.
                boolean rotated = packet.getRotationDegrees() % 180 != 0;
                int width = rotated ? image.k() : image.l();
                int height = rotated ? image.l() : image.k();
                imageReader = new androidx.camera.core.g(ImageAllocator.allocate(width, height, 1, 2));
                // The direct buffer holds 4 bytes per pixel of the unrotated size, e.g. 640 × 480
                // × 4 = 1,228,800 bytes.
                ProcessedImage processed = ImageProcessingUtil.d(image, imageReader, ByteBuffer.allocateDirect((image.l() * image.k()) * 4), packet.getRotationDegrees(), false);
                // The source image is closed before the null check, so it is released even when
                // conversion fails.
                image.close();
                if (processed == null) {
                    throw new CaptureException(0, "Can't covert YUV to RGB", null);
                }
                bitmap = BitmapConverter.toBitmap(processed);
                processed.close();
            } else {
                if (format != 256 && format != 4101) {
                    throw new IllegalArgumentException("Invalid postview image format : " + packet.getFormat());
                }
                androidx.camera.core.e image = (androidx.camera.core.e) packet.getData();
                Bitmap source = BitmapConverter.toBitmap(image);
                image.close();
                int rotation = packet.getRotationDegrees();
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // filter true smooths the rotated copy, and the new Bitmap spans the whole source.
                bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            String kind = packet.getFormat() == 35 ? "YUV" : "JPEG";
            throw new CaptureException(0, "Can't convert " + kind + " to bitmap", e);
        } finally {
            if (imageReader != null) {
                imageReader.close();
            }
        }
    }
}
