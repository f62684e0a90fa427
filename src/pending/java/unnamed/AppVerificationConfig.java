/*
 * Holds a record made of a required version string and four optional lists: package names, nested
 * permission lists, hashes and installation sources. The record is wired to kotlinx.serialization.
 * Decoding goes through AppVerificationConfigSerializer.deserialize, which gathers elements into
 * locals, marks each index read as a bit and hands that mask to the bit-checking constructor.
 * Encoding goes through serialize, which delegates to writeFields. Both directions share the
 * childSerializers array, indexed by element positions 0 to 4, and the descriptor built in the
 * serializer's static block. Text for descriptor names and toString comes from byte arrays run
 * through decodeSerialBytes or decodeBytes and then turned into interned UTF-8 strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable2
public final class AppVerificationConfig {
    /**
     * This is the only field whose presence bit the constructor insists on. The other four are
     * null whenever their bit is clear.
     */
    private final String version;
    private final List<String> packageNames;
    private final List<List<String>> permissions;
    private final List<String> hashes;
    private final List<String> installationSourcesWhitelist;
    public static final Companion Companion = new Companion(0);
    /**
     * Element serializers by descriptor index. Slot 0 stays null because the version string is
     * handled by dedicated string calls, not through this array.
     */
    private static final KSerializer<Object>[] childSerializers;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, new ArrayListSerializer<>(stringSerializer),
                new ArrayListSerializer<>(new ArrayListSerializer<>(stringSerializer)),
                new ArrayListSerializer<>(stringSerializer), new ArrayListSerializer<>(stringSerializer)};
    }

    /**
     * seen is a bitmask of the elements that were read: 1 for version, 2 for packageNames, 4 for
     * permissions, 8 for hashes and 0x10 for the whitelist. For example, seen = 5 keeps version
     * and permissions and nulls the other three lists, whatever arguments were passed for them.
     */
    public AppVerificationConfig(int seen, String version, List packageNames, List permissions, List hashes,
            List installationSourcesWhitelist) {
        // Without bit 1 the version element was never read, so the missing-field exception is
        // raised against the serializer's descriptor. The throw null ends the branch so no
        // assignment follows.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AppVerificationConfigSerializer.descriptor);
            throw null;
        }
        this.version = version;
        // An absent optional element is stored as null even if a non-null argument arrives.
        if ((seen & 2) == 0) {
            this.packageNames = null;
        } else {
            this.packageNames = packageNames;
        }
        if ((seen & 4) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
        if ((seen & 8) == 0) {
            this.hashes = null;
        } else {
            this.hashes = hashes;
        }
        // Returning early here means the final assignment runs only when bit 0x10 is set.
        if ((seen & 0x10) == 0) {
            this.installationSourcesWhitelist = null;
            return;
        }
        this.installationSourcesWhitelist = installationSourcesWhitelist;
    }

    /**
     * Fills an encoder that serialize has already opened; serialize closes it afterwards. The
     * element indices used here must match the descriptor order and the branches in deserialize.
     */
    public static final void writeFields(AppVerificationConfig appVerificationConfig, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] serializers = childSerializers;
        // Version is written unconditionally through J, matching its required status in the
        // descriptor.
        compositeEncoder.J(serialDescriptor, 0, appVerificationConfig.version);
        // Each optional list is emitted when l(serialDescriptor) returns true or the value is
        // non-null. Otherwise it is skipped, and deserialize then leaves it null because its bit
        // stays clear.
        if (compositeEncoder.l(serialDescriptor) || appVerificationConfig.packageNames != null) {
            compositeEncoder.l0(serialDescriptor, 1, serializers[1], appVerificationConfig.packageNames);
        }
        if (compositeEncoder.l(serialDescriptor) || appVerificationConfig.permissions != null) {
            compositeEncoder.l0(serialDescriptor, 2, serializers[2], appVerificationConfig.permissions);
        }
        if (compositeEncoder.l(serialDescriptor) || appVerificationConfig.hashes != null) {
            compositeEncoder.l0(serialDescriptor, 3, serializers[3], appVerificationConfig.hashes);
        }
        if (compositeEncoder.l(serialDescriptor) || appVerificationConfig.installationSourcesWhitelist != null) {
            compositeEncoder.l0(serialDescriptor, 4, serializers[4], appVerificationConfig.installationSourcesWhitelist);
        }
    }

    // Decodes the obfuscated bytes of input in place, word by word, with the given key.
    public static void decodeBytes(byte[] input, byte[] secret) {
        // source keeps the input reference so the init step can alias data to it. Every write
        // lands in that same array, so the caller's input changes in place and nothing is
        // returned.
        byte[] source = input;
        byte[] key = null;
        int next = 0;
        int wordPos = 0;
        int current = 0;
        // state drives a dispatch loop. Each pass derives a selector from state by masking
        // arithmetic, the switch runs one step, and that step picks the next state, until the
        // return case is selected.
        int state = 1180709023;
        byte[] data = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = IntMixer.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int fallback = 1565752577;
            // This preset happens before the switch, so any case that leaves state alone moves to
            // this value.
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // The index (length & ~offset) * 2 - (length ^ offset) reduces to length -
                        // offset, and offset equals next, so the key byte is read at data.length -
                        // next.
                        int length = data.length;
                        int offset = 0 - (0 - next);
                        double value = (byte) key[(length & ~offset) * 2 - (length ^ offset)];
                        int positive;
                        // Every comparison with NaN is false, so this ternary yields 1. positive
                        // is therefore always 1 and state always becomes fallback, whatever the
                        // key byte holds.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            fallback = 1621215041;
                        }
                        if (positive != 0) {
                            state = fallback;
                        } else {
                            state = -1164716566;
                        }
                        current = next;
                        continue;
                    }
                case -870579640:
                    {
                        // index3 reduces to wordPos + (~wordPos & 3), and index2 to wordPos + 2 -
                        // (wordPos & 2). With wordPos a multiple of 4, as the init step and the +4
                        // advance keep it, these are wordPos + 3 and wordPos + 2.
                        int index3 = wordPos - 1 - (wordPos | 0xfffffffc);
                        byte keyTop = (byte) key[index3];
                        // This product pair equals keyTop << 24 in 32-bit arithmetic. If bit 24 of
                        // the sign-extended byte is clear, the second term supplies keyTop * 2^24;
                        // if it is set, the first term does and the second is zero.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = wordPos + 3 + (-1 - wordPos | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16. The same reasoning makes keyBits1 equal
                        // keyByte1 << 8.
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        // With keyTopBits and keyBits2 occupying disjoint byte lanes, this masked
                        // subtraction reduces to keyBits2 | keyTopBits.
                        int keyUpper = ~((0xb46b5cf6 | ~keyBits2 | keyTopBits) - (keyBits2 & 0xb46b5cf6 | keyTopBits));
                        int index1 = SumMixer.blend(0xf821c5cc & wordPos, wordPos, 1, 0xf821c5cd & wordPos);
                        int keyByte1 = key[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[wordPos] & 0xff;
                        // This completes a little-endian 32-bit key word: the byte at wordPos is
                        // lowest, then index1, index2 and index3. dataWord below is assembled the
                        // same way from data.
                        int keyWord = (~keyByte0 & keyBits1 + keyUpper - (keyBits1 & keyUpper)) + keyByte0;
                        byte dataTop = (byte) data[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTopBits | (~dataBits2 | 0xaf2f3113)) - (dataBits2 & 0xaf2f3113 | dataTopBits));
                        int dataByte1 = data[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = IntMixer.combine(dataBits1, dataUpper, 1, -1 - dataBits1 | -1 - dataUpper);
                        int dataWord = dataHigh - 1 - (~(data[wordPos] & 0xff) | dataHigh);
                        double keyValue = keyWord;
                        // Comparing with NaN is false, so the ternary is 1 and 1 >>> 31 is 0; the
                        // key word is shifted by zero places.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + 2 * (x & c) equals x + c, so salted is the key word plus
                        // 0xe715d017 mod 2^32. By the identity a + b - 2(a & b) = a ^ b, result is
                        // salted XOR dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // The result goes back little-endian into the same four positions the data
                        // word was read from.
                        data[wordPos] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // (w ^ 4) + 2 * (w & 4) equals w + 4, which moves on to the next word.
                        wordPos = (wordPos ^ 4) + (wordPos & 4) * 2;
                        int length = data.length;
                        int tail = TailLength.of(data.length);
                        long position = wordPos;
                        // limit reduces to length - tail. For instance, 10 bytes with a tail of 2
                        // gives limit 8, so the words at 0 and 4 are processed; the loop repeats
                        // through state 1910359311 while wordPos < limit.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // next counts the bytes past the last whole word. The flag is 1 only when
                        // next is below 1, which picks state 986083301; otherwise the break leads
                        // to -1138188205.
                        next = data.length % 4;
                        long remainder = next;
                        int small = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (small != 0) {
                            state = 986083301;
                        }
                        if (small != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = data.length;
                        int negated = 0 - current;
                        // target is derived by IndexSum and BitMask from data.length and current.
                        // The second index comes from IndexOffset.
                        int target = IndexSum.apply(length & 2 | BitMask.apply(negated, length), negated * 3);
                        byte original = key[target];
                        int dataLength = data.length;
                        int restored = 0 - negated;
                        int joined = restored | dataLength;
                        byte other = key[IndexOffset.apply(restored, 2, joined, dataLength ^ restored ^ joined)];
                        // (a ^ b) + 2(a & b) equals a + b, so the key byte at target becomes other
                        // + original wrapped to a byte. key is the caller's secret array, so that
                        // array is modified.
                        key[target] = (byte) ((byte) (other ^ original) + (byte) (2 * (byte) (other & original)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = data.length;
                        int negated = 0 - current;
                        int dataLength = data.length;
                        int inverted = ~negated;
                        // Both read indices reduce to data.length - current; for example, length 7
                        // and current 3 give index 4. The write index below reduces to the same
                        // position.
                        byte dataByte = data[(dataLength | negated) - (0xd8e528c6 & inverted & dataLength) + ((negated | 0xd8e528c6) & dataLength)];
                        int indexBase = data.length;
                        byte keyByte = key[(indexBase ^ inverted) + (indexBase | negated) * 2 + 1];
                        // k - d + 2(~k & d) equals k XOR d, so the trailing byte is XORed with the
                        // key byte at the same position.
                        data[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~current + 2 * current equals current - 1. Whether current was below 2
                        // then steers the next state.
                        next = ~current + current * 2;
                        long index = current;
                        int more = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 986083301;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = input.length;
                        int tail = 0 - (0 - input.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, the number of
                        // bytes in whole words. With fewer than four input bytes no word exists,
                        // so state 1621215041 is chosen instead of 1910359311, the state the word
                        // step uses to repeat.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // key and data alias secret and input, so both caller arrays may be
                        // rewritten.
                        key = secret;
                        data = source;
                        wordPos = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break instead of continuing all arrive here and move to one shared state.
            state = -1138188205;
        }
    }

    /**
     * Returns the shared array itself, so changes to its slots are seen by every user.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public final String getVersion() {
        return this.version;
    }

    public final List<String> getPackageNames() {
        return this.packageNames;
    }

    public final List<List<String>> getPermissions() {
        return this.permissions;
    }

    public final List<String> getHashes() {
        return this.hashes;
    }

    public final List<String> getInstallationSourcesWhitelist() {
        return this.installationSourcesWhitelist;
    }

    @SerializerAnnotation
    public static final class AppVerificationConfigSerializer implements GeneratedSerializer {
        public static final AppVerificationConfigSerializer INSTANCE;
        public static final PluginGeneratedDescriptor descriptor;

        // Decodes the obfuscated bytes of input in place, word by word, with the given key.
        public static void decodeSerialBytes(byte[] input, byte[] secret) {
            // Same dispatch-loop shape as decodeBytes. Here each word is XORed with the key word
            // with no added constant, and the tail and key-update steps use different index
            // arithmetic.
            byte[] source = input;
            byte[] data = null;
            int state = -585497720;
            int current = 0;
            int wordPos = 0;
            int next = 0;
            byte[] key = null;
            while (true) {
                // The selector comes from state by masking and BitOps4.fold. Unmatched selectors
                // fall to the default case, which sets -897645243.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
                int salted = -1081514022 - (mixed & 2 | -10362931 - mixed);
                int selector = BitOps4.fold(salted | 0xe67a7917, salted, -428181225);
                int flag = 1;
                switch (selector) {
                    case -1819084085:
                        {
                            int length = data.length;
                            int negated = 0 - current;
                            int dataLength = data.length;
                            int restored = 0 - negated;
                            // dataByte and keyByte are both read at data.length - current. Since
                            // 2(k | d) - k - d equals k XOR d, the write stores their XOR at that
                            // same position.
                            byte dataByte = data[(dataLength & ~restored) - (~dataLength & restored)];
                            int indexBase = data.length;
                            byte keyByte = key[(indexBase | negated) - (0x9bfb9859 & ~negated & indexBase) + ((negated | 0x9bfb9859) & indexBase)];
                            data[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                    - (byte) keyByte) - (byte) dataByte);
                            next = 4 - (5 - current | current & 2);
                            long index = current;
                            int more = 1 & (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31;
                            if (more != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (more != 0) {
                                continue;
                            }
                            break;
                        }
                    case -1350640889:
                        {
                            int length = input.length;
                            int tail = 0 - input.length % 4;
                            // The masked sum reduces to length + tail, that is length - length %
                            // 4. If this is 0 or less the flag clears and state becomes
                            // 1251644638; otherwise it becomes -1469476344, the state the word
                            // step uses to repeat.
                            if ((length | tail) - (0x3831aa16 & ~tail & length) + ((tail | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            key = secret;
                            data = source;
                            wordPos = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int length = data.length;
                            int negated = 0 - current;
                            // target and the index of other both reduce to data.length - current,
                            // so both reads hit one key byte. The stored value works out to other
                            // - minus, which is twice the original wrapped to a byte (0x50 becomes
                            // 0xA0), written into the caller's secret array.
                            int target = (length | negated) - (0xe14783f0 & ~negated & length) + ((negated | 0xe14783f0) & length);
                            byte original = key[target];
                            int dataLength = data.length;
                            byte other = key[(negated | dataLength) * 2 - (dataLength ^ negated)];
                            int minus = 0 - (byte) original;
                            int joined = minus | other;
                            key[target] = (byte) ((byte) ((byte) joined - (byte) (2 * (byte) minus)) + (byte) (other ^ minus ^ joined));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // Each of these indices has the form wordPos + k - (wordPos & k), with
                            // k = 3, 2 and 1. For a word start that is a multiple of 4 they are
                            // wordPos + 3, + 2 and + 1.
                            int index3 = wordPos + 4 + (-1 - wordPos | 0xfffffffc);
                            byte keyTop = (byte) key[index3];
                            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int lowBits = wordPos & 2;
                            int index2 = wordPos + 2 - lowBits;
                            int keyByte2 = key[index2] & 0xff;
                            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                            // As in decodeBytes, the disjoint byte lanes make these masked forms
                            // plain ORs, so keyHigh holds the key bytes from index1 to index3 in
                            // bits 8 to 31.
                            int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                            int index1 = wordPos + 1 - (wordPos & 1);
                            int keyByte1 = key[index1] & 0xff;
                            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyHigh = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
                            int keyByte0 = key[wordPos] & 0xff;
                            int keyWord = IntMixer.combine(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                            byte dataTop = (byte) data[index3];
                            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = data[index2] & 0xff;
                            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = SumMixer.blend(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                            int dataByte1 = data[index1] & 0xff;
                            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataHigh = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
                            int dataByte0 = data[wordPos] & 0xff;
                            int dataWord = IntMixer.combine(dataHigh, dataByte0, 1, -1 - dataHigh | -1 - dataByte0);
                            double keyValue = keyWord;
                            // The NaN comparison is false, so the shift amount is 1 >>> 31, which
                            // is 0.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // shiftedKey + dataWord - 2(shiftedKey & dataWord) equals shiftedKey
                            // XOR dataWord.
                            int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            data[wordPos] = (byte) result;
                            data[index1] = (byte) (result >>> 8);
                            data[index2] = (byte) (result >>> 16);
                            data[index3] = (byte) (result >>> 24);
                            // lowBits is 0 when wordPos is a multiple of 4, so -11 - (-15 -
                            // wordPos) gives wordPos + 4.
                            wordPos = -11 - (-15 - wordPos | lowBits);
                            int length = data.length;
                            int tail = TailLength.of(data.length);
                            long position = wordPos;
                            // limit reduces to length - TailLength.of(length). While wordPos stays
                            // below it, state ends as -1469476344 to process another word;
                            // otherwise it becomes 1251644638.
                            long limit = (length & ~tail) * 2 - (length ^ tail);
                            int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                            if (more != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (more != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            int length = data.length;
                            int negated = 0 - next;
                            // The key byte is read at data.length - next. Because NaN comparisons
                            // are false, the ternary yields 1 and state always becomes
                            // -1057239115. current then takes next.
                            double value = (byte) key[(length | negated) - (0x310b7971 & ~negated & length)
                                    + ((negated | 0x310b7971) & length)];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                state = -897645243;
                            } else {
                                state = -1057239115;
                            }
                            current = next;
                            continue;
                        }
                    case 2013813686:
                        {
                            // next counts the bytes past the last whole word. With none, state
                            // 2100390411 is taken; otherwise the break leads to -2079636786.
                            next = data.length % 4;
                            long remainder = next;
                            int small = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                            if (small != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (small != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        state = -897645243;
                        continue;
                }
                // A breaking case ends here, and this assignment overrides any state it set.
                state = -2079636786;
            }
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Elements 1 to 4 get nullable wrappers because their fields may hold null. Version
            // uses the plain string serializer, which fills the slot left null in the shared
            // array.
            KSerializer[] serializers = AppVerificationConfig.getChildSerializers();
            KSerializer packageNamesSerializer = BuiltinSerializersKt.getNullable(serializers[1]);
            KSerializer permissionsSerializer = BuiltinSerializersKt.getNullable(serializers[2]);
            KSerializer hashesSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
            KSerializer whitelistSerializer = BuiltinSerializersKt.getNullable(serializers[4]);
            return new KSerializer[]{StringSerializer.INSTANCE, packageNamesSerializer, permissionsSerializer, hashesSerializer, whitelistSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            byte[] checkBytes = {};
            decodeSerialBytes(checkBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(checkBytes, charset).intern();
            int bit;
            PluginGeneratedDescriptor desc = AppVerificationConfigSerializer.descriptor;
            // j opens the structure; the loop reads until the end marker before b closes it.
            CompositeDecoder compositeDecoder = decoder.j(desc);
            boolean reading = true;
            KSerializer[] serializers = AppVerificationConfig.getChildSerializers();
            String version = null;
            List packageNames = null;
            List permissions = null;
            List hashes = null;
            // seen collects one bit per element read, using the bit values the constructor checks.
            int seen = 0;
            List installationSourcesWhitelist = null;
            while (reading) {
                // K returns the next element index, or -1 once none remain. Indices may arrive in
                // any order, and an element never seen keeps null and a clear bit.
                int index = compositeDecoder.K(desc);
                if (index != -1) {
                    if (index == 0) {
                        bit = 1;
                        version = compositeDecoder.v(desc, 0);
                    } else if (index == 1) {
                        bit = 2;
                        // The list gathered so far for this index is passed to z together with its
                        // element serializer.
                        packageNames = (List) compositeDecoder.z(desc, 1, serializers[1], packageNames);
                    } else if (index == 2) {
                        bit = 4;
                        permissions = (List) compositeDecoder.z(desc, 2, serializers[2], permissions);
                    } else if (index == 3) {
                        bit = 8;
                        hashes = (List) compositeDecoder.z(desc, 3, serializers[3], hashes);
                    } else {
                        // An index outside 0 to 4 goes to UnknownFields.fail; if that call
                        // returns, null is the result.
                        if (index != 4) {
                            UnknownFields.fail(index);
                            return null;
                        }
                        bit = 16;
                        installationSourcesWhitelist = (List) compositeDecoder.z(desc, 4, serializers[4], installationSourcesWhitelist);
                    }
                    seen |= bit;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(desc);
            // A missing version is rejected inside this constructor, not by the loop above.
            return new AppVerificationConfig(seen, version, packageNames, permissions, hashes, installationSourcesWhitelist);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder2 encoder, Object obj) {
            // The cast has no type check, so a different argument type raises ClassCastException.
            AppVerificationConfig appVerificationConfig = (AppVerificationConfig) obj;
            byte[] firstCheckBytes = {};
            decodeSerialBytes(firstCheckBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(firstCheckBytes, charset).intern();
            byte[] secondCheckBytes = {};
            decodeSerialBytes(secondCheckBytes, new byte[]{});
            new String(secondCheckBytes, charset).intern();
            PluginGeneratedDescriptor desc = AppVerificationConfigSerializer.descriptor;
            // j opens the structure, writeFields fills it and b closes it, in that order.
            CompositeEncoder compositeEncoder = encoder.j(desc);
            AppVerificationConfig.writeFields(appVerificationConfig, compositeEncoder, desc);
            compositeEncoder.b(desc);
        }

        static {
            // The serializer instance exists before the descriptor, which receives it together
            // with a count of five elements.
            AppVerificationConfigSerializer serializer = new AppVerificationConfigSerializer();
            INSTANCE = serializer;
            byte[] nameBytes = {};
            decodeSerialBytes(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String serialName = new String(nameBytes, charset).intern();
            PluginGeneratedDescriptor pluginDescriptor = new PluginGeneratedDescriptor(serialName, serializer, 5);
            byte[] versionElement = {};
            decodeSerialBytes(versionElement, new byte[]{});
            // The boolean given to k is false only for the first element, the one whose bit the
            // constructor requires, and true for the four optional lists.
            pluginDescriptor.k(new String(versionElement, charset).intern(), false);
            byte[] packageNamesElement = {};
            decodeSerialBytes(packageNamesElement, new byte[]{});
            pluginDescriptor.k(new String(packageNamesElement, charset).intern(), true);
            byte[] permissionsElement = {};
            decodeSerialBytes(permissionsElement, new byte[]{});
            pluginDescriptor.k(new String(permissionsElement, charset).intern(), true);
            byte[] hashesElement = {};
            decodeSerialBytes(hashesElement, new byte[]{});
            pluginDescriptor.k(new String(hashesElement, charset).intern(), true);
            byte[] whitelistElement = {};
            decodeSerialBytes(whitelistElement, new byte[]{});
            pluginDescriptor.k(new String(whitelistElement, charset).intern(), true);
            descriptor = pluginDescriptor;
        }
    }

    /**
     * Gives static access to the serializer through serializer().
     */
    public static final class Companion {
        public Companion() {}

        public final KSerializer<AppVerificationConfig> serializer() {
            return AppVerificationConfigSerializer.INSTANCE;
        }

        /**
         * The int argument is ignored; the static Companion field is built through this overload.
         */
        public Companion(int marker) {}
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check comes first; after it, all five fields are compared with
        // Objects.equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVerificationConfig)) {
            return false;
        }
        AppVerificationConfig appVerificationConfig = (AppVerificationConfig) obj;
        return Objects.equal(this.version, appVerificationConfig.version) && Objects.equal(this.packageNames, appVerificationConfig.packageNames) && Objects.equal(this.permissions, appVerificationConfig.permissions) && Objects.equal(this.hashes, appVerificationConfig.hashes) && Objects.equal(this.installationSourcesWhitelist, appVerificationConfig.installationSourcesWhitelist);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses a 31-multiplier chain. version is dereferenced without a null check, while each
        // null list counts as 0. With every list null and a version hash of h, the result is h *
        // 31^4.
        int hashCode = this.version.hashCode() * 31;
        List<String> packageNames = this.packageNames;
        int lastHash = 0;
        int withPackageNames = (hashCode + (packageNames == null ? 0 : packageNames.hashCode())) * 31;
        List<List<String>> permissions = this.permissions;
        int withPermissions = (withPackageNames + (permissions == null ? 0 : permissions.hashCode())) * 31;
        List<String> hashes = this.hashes;
        int withHashes = (withPermissions + (hashes == null ? 0 : hashes.hashCode())) * 31;
        List<String> installationSourcesWhitelist = this.installationSourcesWhitelist;
        if (installationSourcesWhitelist != null) {
            lastHash = installationSourcesWhitelist.hashCode();
        }
        return withHashes + lastHash;
    }

    @Override
    public final String toString() {
        String version = this.version;
        List<String> packageNames = this.packageNames;
        List<List<String>> permissions = this.permissions;
        List<String> hashes = this.hashes;
        List<String> installationSourcesWhitelist = this.installationSourcesWhitelist;
        // Each text piece comes from running its byte array through decodeBytes and interning the
        // UTF-8 string. StringBuilder.append(Object) prints a null list as "null".
        byte[] headerBytes = {};
        decodeBytes(headerBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String header = new String(headerBytes, charset).intern();
        byte[] afterVersionBytes = {};
        decodeBytes(afterVersionBytes, new byte[]{});
        String afterVersion = new String(afterVersionBytes, charset).intern();
        byte[] afterPackageNamesBytes = {};
        decodeBytes(afterPackageNamesBytes, new byte[]{});
        String afterPackageNames = new String(afterPackageNamesBytes, charset).intern();
        byte[] afterPermissionsBytes = {};
        decodeBytes(afterPermissionsBytes, new byte[]{});
        String afterPermissions = new String(afterPermissionsBytes, charset).intern();
        byte[] afterHashesBytes = {};
        decodeBytes(afterHashesBytes, new byte[]{});
        String afterHashes = new String(afterHashesBytes, charset).intern();
        byte[] footerBytes = {37};
        decodeBytes(footerBytes, new byte[]{});
        String footer = new String(footerBytes, charset).intern();
        // StringBuilders.finish receives the builder, the whitelist and the footer to complete the
        // text.
        return StringBuilders.finish(new StringBuilder().append(header).append(version).append(afterVersion).append(packageNames).append(afterPackageNames)
                .append(permissions).append(afterPermissions).append(hashes).append(afterHashes), installationSourcesWhitelist, footer);
    }
}
