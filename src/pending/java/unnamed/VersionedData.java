/*
 * Holds two strings, version and data, with a kotlinx.serialization serializer that writes them as
 * a two-element structure at indices 0 and 1. The serializer's static block builds one shared
 * descriptor. Its serial name and element names come from byte arrays that decodeBytes rewrites in
 * place and that are then read as interned UTF-8. Encoding runs serialize, then beginStructure,
 * then write$Self, then endStructure. Decoding loops over element indices, records the fields that
 * arrived in a bit mask, and hands that mask to the constructor, which rejects the value unless
 * both bits are set. toString assembles its literal parts through decodeInto, and equals and
 * hashCode use both fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Two-field value with private final fields that nothing reassigns after construction; both fields
 * are required when decoding, and equality and hashing depend on both.
 */
@Serializable2
public final class VersionedData
{

    /**
     * Singleton serializer; INSTANCE and descriptor are created once during class initialization
     * and shared by every serialize, deserialize and getDescriptor call.
     */
    @d84
    public final static class VersionedDataSerializer implements GeneratedSerializer
    {
        /**
         * Declared before the static block so it is already assigned when the descriptor
         * constructor receives it; Java runs static initializers in textual order, so moving this
         * below the block would pass null.
         */
        public static final VersionedDataSerializer INSTANCE = new VersionedDataSerializer();
        /**
         * Assigned once by the static block; getDescriptor, serialize, deserialize and the
         * VersionedData constructor all read this one object.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // Each name is made the same way: an array is decoded in place together with a freshly
            // allocated key array, because decodeBytes writes into both arrays, and the result is
            // read as UTF-8 and interned.
            byte[] nameBytes = {};
            decodeBytes(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String serialName = new String(nameBytes, charset).intern();
            // The element count 2 must agree with the two addElement calls below and the two
            // serializers returned by childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
            byte[] firstElement = {};
            decodeBytes(firstElement, new byte[]{});
            // Element 0 is added as non-optional, so a decoder that never produces index 0 leaves
            // bit 1 of the seen mask clear and the constructor rejects the value.
            serialDescriptor.addElement(new String(firstElement, charset).intern(), false);
            byte[] secondElement = {};
            decodeBytes(secondElement, new byte[]{});
            // Element 1, also non-optional; indices follow addElement order, so this call must
            // stay after the one for element 0.
            serialDescriptor.addElement(new String(secondElement, charset).intern(), false);
            descriptor = serialDescriptor;
        }

        // Decodes input in place with key; the control flow is flattened into a state machine.
        public static void decodeBytes(byte[] input, byte[] key) {
            // All writes go through buffer, which is set to this same array, so the decoded bytes
            // end up in the caller's input array.
            byte[] source = input;
            byte[] keyBytes = null;
            // Start state. Each pass derives a switch key from state. A case then returns, sets
            // state and continues, or breaks to the reset at the bottom of the loop.
            int state = 1516727821;
            int offset = 0;
            int pos = 0;
            int remainder = 0;
            byte[] buffer = null;
            while (true) {
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = QuadSelect.select(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                // (a ^ c) + (a & c) * 2 equals a + c, so scrambled is mixed plus the constant,
                // wrapping on overflow.
                int scrambled = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
                // Default target for the conditional jumps below; cases that use it overwrite it
                // first when their test fails.
                int fallback = -1605440657;
                // Preset before the switch; the line after the switch assigns the same value when
                // a case breaks.
                state = -365117735;
                int flag = 1;
                // ~s + (s | 1) * 2 is s - 1 for odd s and s + 1 for even s, which is s ^ 1. The
                // case key is therefore scrambled ^ 1 ^ 0x3962f1ef; for s = 3 the first part gives
                // -4 + 6 = 2.
                switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int bufferLength = buffer.length;
                            int negOffset = 0 - offset;
                            // (x ^ y) + (x & y) * 2 is x + y, so index is buffer.length - offset,
                            // the key slot that lines up with the current tail byte.
                            int index = (bufferLength ^ negOffset) + (bufferLength & negOffset) * 2;
                            byte current = keyBytes[index];
                            int bufferLength1 = buffer.length;
                            int back = 0 - negOffset;
                            int either = back | bufferLength1;
                            byte other = keyBytes[QuadMath.combine(back, 2, either, bufferLength1 ^ back ^ either)];
                            // 2 * (a | b) - (a ^ b) equals a + b, so this stores the wrapping byte
                            // sum of two key bytes. For 0x7f and 0x01 it gives 2 * 127 = 254,
                            // which becomes -2 as a byte, then -2 - 126 = -128, that is 0x80.
                            keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // remainder is the number of bytes after the last whole 4-byte word, 0
                            // to 3.
                            remainder = buffer.length % 4;
                            long wide = remainder;
                            // The compare yields -1 only when remainder < 1, and >>> 31 & 1 turns
                            // that into 1. The branch is therefore taken when the length is an
                            // exact multiple of 4 and no tail byte is left.
                            if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            // The word at pos covers pos and the next three indices. pos starts at
                            // 0 and only grows by 4, so the index arithmetic below relies on pos
                            // being a multiple of 4.
                            int index3 = QuadSelect.select(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                            byte keyByte3 = (byte) keyBytes[index3];
                            int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                            int before = pos - 1;
                            // With pos a multiple of 4, pos | 0xfffffffd is -3, so index2 = pos -
                            // 1 + 3 = pos + 2; for pos 8 that gives 10.
                            int index2 = before - (pos | 0xfffffffd);
                            int keyByte2 = keyBytes[index2] & 0xff;
                            // For a byte value b in 0..255, ~b & 0x10000 is 0x10000, so this is b
                            // << 16; the same pattern with 0x100 at keyLow gives b << 8.
                            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = QuadBits.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                            // pos | 0xfffffffe is -2 for even pos, so index1 = pos - 1 + 2 = pos +
                            // 1.
                            int index1 = before - (pos | 0xfffffffe);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyLow = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                            int keyByte0 = keyBytes[pos] & 0xff;
                            int keyWord = QuadBits.merge(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                            byte dataByte3 = (byte) buffer[index3];
                            int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = buffer[index2] & 0xff;
                            int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                            int dataByte1 = buffer[index1] & 0xff;
                            // As with the key bytes, dataByte1 * 0x100 places buffer[pos + 1] in
                            // bits 8 to 15.
                            int dataLow = dataByte1 * (~dataByte1 & 0x100);
                            int dataPartial = ~((dataUpper | (~dataLow | 0x3652d953)) - (dataLow & 0x3652d953 | dataUpper));
                            int dataByte0 = buffer[pos] & 0xff;
                            int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                            double keyValue = keyWord;
                            // Every comparison with NaN is false, so the ternary yields 1 and 1
                            // >>> 31 is 0; keyWord is shifted by 0 bits and keeps its value.
                            int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                            // a + b - (a & b) * 2 equals a ^ b, so word is keyMixed XOR dataWord.
                            int word = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                            // The result is stored back byte by byte: bits 0 to 7 at pos, up to
                            // bits 24 to 31 at index3. Each 4-byte group is therefore handled as a
                            // little-endian int.
                            buffer[pos] = (byte) word;
                            buffer[index1] = (byte) (word >>> 8);
                            buffer[index2] = (byte) (word >>> 16);
                            buffer[index3] = (byte) (word >>> 24);
                            // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, stepping to the next word.
                            pos = (pos ^ 4) + (pos & 4) * 2;
                            int bufferLength = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long wide = pos;
                            long limit = LongMath.combine(bufferLength & 2 | PairBits.merge(negRemainder, bufferLength), negRemainder * 3);
                            // pos is compared with a limit built from buffer.length and its
                            // remainder; below is 1 while pos is still under that limit, and the
                            // jump back to fallback repeats the word step.
                            int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                fallback = -365117735;
                            }
                            if (below != 0) {
                                state = fallback;
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        // Exit point; input already holds the decoded bytes.
                        return;
                    case 180635757:
                        {
                            int sourceLength = input.length;
                            int negRemainder = 0 - input.length % 4;
                            // x ^ ~y is -(x ^ y) - 1, so the sum reduces to 2 * (x | y) - (x ^ y)
                            // = x + y, the length rounded down to a multiple of 4. A 6-byte input
                            // gives 4 and flag stays 1; a 3-byte input gives 0, which clears flag
                            // and picks the other state.
                            if ((sourceLength ^ ~negRemainder) + (sourceLength | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                fallback = -365117735;
                            }
                            if (flag != 0) {
                                state = fallback;
                            } else {
                                state = -169475207;
                            }
                            // The references are bound here, after the next state is chosen. Every
                            // other case dereferences buffer or keyBytes, which start as null, so
                            // this case has to run first.
                            keyBytes = key;
                            buffer = source;
                            pos = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int bufferLength = buffer.length;
                            int negOffset = 0 - offset;
                            int back = 0 - negOffset;
                            int bufferLength1 = buffer.length;
                            // (x | y) * 2 - (x ^ y) is x + y, so dataByte is buffer[buffer.length
                            // - offset]; keyByte is read from the same index of keyBytes.
                            byte dataByte = buffer[(bufferLength1 | negOffset) * 2 - (bufferLength1 ^ negOffset)];
                            int bufferLength2 = buffer.length;
                            byte keyByte = keyBytes[(negOffset ^ bufferLength2) + (bufferLength2 & negOffset) * 2];
                            // (x ^ y) - (~x & y) * 2 equals x - y, so the target is buffer.length
                            // - offset. The value (k - d) + 2 * (~k & d) equals k ^ d, so with
                            // offset 1 on a 5-byte buffer this XORs buffer[4] with keyBytes[4].
                            buffer[(bufferLength ^ back) - (~bufferLength & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                    + (byte) ((byte) (~keyByte & dataByte) * 2));
                            remainder = TripleBits.merge(offset, 3, ~offset * 2);
                            long wide = offset;
                            // The compare yields -1, and so the branch, only when offset is below
                            // 2.
                            if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int bufferLength = buffer.length;
                            int negRemainder = 0 - remainder;
                            // The index reduces to (len | nr) + (len & nr) = len + nr, that is
                            // buffer.length - remainder, the first tail byte. A 7-byte buffer with
                            // remainder 3 reads keyBytes[4].
                            double keyValue = (byte) keyBytes[(bufferLength | negRemainder) - (0x9dab291 & ~negRemainder & bufferLength)
                                    + ((negRemainder | 0x9dab291) & bufferLength)];
                            // The NaN comparison yields 1 again, so 1 <= -1 is false and flag
                            // keeps its value 1.
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            // offset starts at remainder and counts how far from the end the
                            // current tail byte sits.
                            offset = remainder;
                            continue;
                        }
                    default:
                        break;
                }
                // Cases that break reach this line, which resets state for the next pass.
                state = -365117735;
            }
        }

        /**
         * Casts the value, opens a structure for the shared descriptor, lets write$Self emit both
         * elements, and then closes the structure. beginStructure and endStructure must bracket
         * the element writes.
         */
        @Override
        public void serialize(Encoder2 encoder, Object value) {
            VersionedData value1 = (VersionedData) value;
            byte[] first = {};
            decodeBytes(first, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(first, charset).intern();
            byte[] second = {};
            decodeBytes(second, new byte[]{});
            new String(second, charset).intern();
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            VersionedData.write$Self(value1, output, desc);
            output.endStructure(desc);
        }

        /**
         * Returns the single descriptor from the static block, so element names and count match
         * what serialize and deserialize use.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element, in index order; both elements are strings.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeps the last value seen for
         * each index, and builds the object from the values plus a mask of which ones arrived.
         */
        @Override
        public Object deserialize(Decoder decoder) {
            byte[] first = {};
            decodeBytes(first, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(first, charset).intern();
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder output = decoder.beginStructure(desc);
            // Fields start as null and stay null if their index never appears; seenMask gets 1 for
            // index 0 and 2 for index 1.
            String version = null;
            int seenMask = 0;
            String data = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the next element index, or -1 (kotlinx DECODE_DONE)
                // when no elements remain.
                int input = output.decodeElementIndex(desc);
                switch(input) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        version = output.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        data = output.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        continue;
                    default:
                        // Any index other than -1, 0 or 1 is passed to SerialErrors.unknownField,
                        // and this path returns null.
                        SerialErrors.unknownField(input);
                        return null;
                }
            }

            // The mask, not the field values, tells the constructor what arrived. Input carrying
            // only index 0 yields mask 1, which the constructor rejects.
            output.endStructure(desc);
            return new VersionedData(seenMask, version, data);
        }
    }

    /**
     * Writes both fields on every call, version at index 0 and then data at index 1, matching the
     * descriptor's element order. serialize calls it between beginStructure and endStructure.
     */
    public static final void write$Self(VersionedData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.getVersion());
        output.encodeStringElement(serialDesc, 1, self.getData());
    }


    /**
     * Element 0 of the serial form, read through getVersion by write$Self.
     */
    private final String version;
    /**
     * Element 1 of the serial form, read through getData by write$Self.
     */
    private final String data;

    public final String getVersion() {
        return this.version;
    }

    public final String getData() {
        return this.data;
    }

    /**
     * Receives the seen mask from deserialize along with the two values. Both low bits must be
     * set, so 3 or 7 pass while 0, 1 and 2 fail.
     */
    public VersionedData(int seen1, String version, String data) {
        if (3 != (seen1 & 3)) {
            // throwForMask gets the actual mask, the required mask 3 and the descriptor. The throw
            // null after it means this path never reaches the field assignments, even if that call
            // returns.
            SerialChecks.throwForMask(seen1, 3, VersionedDataSerializer.descriptor);
            throw null;
        }

        this.version = version;
        this.data = data;
    }

    /**
     * Places version and data between a prefix, a separator and a suffix. Each part comes from
     * decodeInto on its own array and is read as interned UTF-8, and the argument order given to
     * StringFormat.format fixes where each field appears.
     */
    @Override
    public final String toString() {
        String version = this.version;
        String data = this.data;
        byte[] prefix = {};
        decodeInto(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefixText = new String(prefix, charset).intern();
        byte[] separator = {};
        decodeInto(separator, new byte[]{});
        String separatorText = new String(separator, charset).intern();
        // The suffix starts as a one-byte array and is decoded in place like the other two parts.
        byte[] suffix = {2};
        decodeInto(suffix, new byte[]{});

        return StringFormat.format(prefixText, version, separatorText, data, new String(suffix, charset).intern());

    }


    /**
     * Companion holder whose only job is handing out the shared serializer.
     */
    public static final class VersionedDataCompanion {
        public VersionedDataCompanion() {
        }

        /**
         * Returns the singleton, so lookups through the companion share the same descriptor.
         */
        public final KSerializer<VersionedData> serializer() {
            return VersionedData.VersionedDataSerializer.INSTANCE;
        }

        /**
         * The int argument is ignored; Companion is created through this overload.
         */
        public VersionedDataCompanion(int marker) {
        }
    }

    /**
     * Created once during class initialization.
     */
    public static final VersionedData.VersionedDataCompanion Companion = new VersionedDataCompanion(0);

    // Decodes input in place with key; the control flow is flattened into a state machine.
    public static void decodeInto(
                                                  byte[] input,
                                                  byte[] key) {
        // Every constant here is mixed with the length of VersionedData.class.getName(). The
        // starting pos, end, left, right, sum, round and state, and every index, shift and mask in
        // the cases, therefore depend on the fully qualified class name, and renaming the class or
        // its package changes all of them.
        int notLength = ~VersionedData.class.getName().length();
        int pos = (~((VersionedData.class.getName().length() | 0x42fdd19 | notLength)
                - (notLength | VersionedData.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (VersionedData.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classMix = ClassNameMix.mix(-1, VersionedData.class);
        int end = (classMix | 0x954fecc5) - ((0x14decc5 | classMix) ^ 0x9402a001)
                + ((VersionedData.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~VersionedData.class.getName().length() | 0xdda24923) & 0x10824042)
                + (VersionedData.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~VersionedData.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (VersionedData.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~VersionedData.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int sumLength = VersionedData.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & sumLength ^ 0x80400590) + (sumLength & 0x410) + sumMask;
        int round = (~VersionedData.class.getName().length() | 0xffefbfff) + 689325073
                + (VersionedData.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~VersionedData.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = VersionedData.class.getName().length();
        // state selects the first case. A case that breaks sets next and nextKey, and the loop
        // bottom XORs them into the following state; a case that continues has already set state
        // itself.
        int state = stateMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Table of 16-bit key words, allocated in the setup case and filled from key before any
        // block is processed.
        short[] keyWords = null;

        while (true) {
            int next;
            int nextKey;
            int jump;
            int jumpOffset;
            int jumpMask;
            int branch;
            int branchKey;
            // Dispatch on the current state; the case 1314339506 is the only one that returns.
            switch (state) {
                case -2143294076:
                    {
                        int notLen = ~VersionedData.class.getName().length();
                        // Block-loop test: while pos is below end another block is processed,
                        // otherwise next and nextKey choose a different state.
                        if (pos < end) {
                            int high = VersionedData.class.getName().length() & 0x10001102 | 0x11001200;
                            int low = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            branch = (~low & high) * 2 - (low ^ high);
                            branchKey = -1524017045;
                            state = branchKey ^ branch;
                            continue;
                        }
                        next = ((notLen | 0xd3761f18) & 0x91010410)
                                + (VersionedData.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One round on the two 16-bit halves. right is updated from left shifted both
                // ways, key words and sum, and left is then updated the same way from the new
                // right. Afterwards sum is recomputed and round counted, and the (short) casts
                // keep each half within 16 bits.
                case -2038999444:
                    {
                        int notLen = ~VersionedData.class.getName().length();
                        int shiftBits = (0x9a04001 & (VersionedData.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((VersionedData.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (VersionedData.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixed = (short) ((left << ShiftMath.shift(shiftBits | 0x89a040a9, -1985986391, shiftBits))
                                + keyWords[((~VersionedData.class.getName().length() | 0xbf452a29) & 0x4045f890)
                                + (VersionedData.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notLen2 = ~VersionedData.class.getName().length();
                        int shifted = left >>> ((~((VersionedData.class.getName().length() | 0x255d135a | notLen2)
                                - (VersionedData.class.getName().length() & 0xdaa2eca5 | notLen2)) & 0x3910d911)
                                + (VersionedData.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short word = keyWords[((~VersionedData.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (VersionedData.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int either = negShifted | word;
                        int total = either - negShifted * 2 + (negShifted ^ word ^ either);
                        int delta = -PairMath.combine(total | ~mixed, total - mixed);
                        right = (short) QuadMath.combine(right, 3, -(PairBits.merge(right, delta) | delta & 2), 1);
                        int shiftLow = (~VersionedData.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = VersionedData.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh)))
                                + keyWords[((~VersionedData.class.getName().length() | 0xc40a2f76) & 0x9220045)
                                + (VersionedData.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (VersionedData.class.getName().length() & ~right & sum) + ((VersionedData.class.getName().length() | right) & sum)
                                ^ (right >>> (((~VersionedData.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (VersionedData.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + keyWords[((~VersionedData.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (VersionedData.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumLow = (~VersionedData.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int sumHigh = VersionedData.class.getName().length() & 0x1812164e | 0x10024046;
                        int negSumLow = -sumLow;
                        int step = (~negSumLow & sumHigh) * 2 - (negSumLow ^ sumHigh);
                        sum = (short) TripleMath.combine(0x64cd3706 & step, -1691170567 - step, sum);
                        // round counts finished rounds for the test in case 2093236949.
                        round++;
                        next = ((~VersionedData.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (VersionedData.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Reads four bytes of the block at pos. Two of them are packed into left by
                // shifting one and ORing the other, and the other two into right the same way.
                case -1809249287:
                    {
                        byte first = input[(((~VersionedData.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (VersionedData.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int lowMask = ((~VersionedData.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (VersionedData.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int folded = ClassNameBits.combine(first, VersionedData.class) + (VersionedData.class.getName().length() & lowMask);
                        int lowByte = (VersionedData.class.getName().length() | lowMask) - (first | lowMask) + folded;
                        int offset = ((~VersionedData.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (VersionedData.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte second = input[(offset & pos) * 2 + (offset ^ pos)];
                        int notLen = ~VersionedData.class.getName().length();
                        int highMask = ClassNameBits.combine(0x21e66ae5 | notLen, VersionedData.class)
                                + (VersionedData.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (VersionedData.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + highMask + (VersionedData.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~VersionedData.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (VersionedData.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowByte);
                        int notLen2 = ~VersionedData.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLen2 & 0xde072d27) + notLen2 | 0x797d4fbc) - 2038255548
                                + (VersionedData.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int either = negPos | thirdOffset;
                        byte third = input[either - negPos * 2 + (thirdOffset ^ negPos ^ either)];
                        int notLen3 = ~VersionedData.class.getName().length();
                        int maskLow = (0xf41909d4 | notLen3) - 1591672428 - (notLen3 | 0xf53909d4);
                        int maskHigh = VersionedData.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdByte = third & (0xb1611903 ^ (maskHigh | maskLow) - (VersionedData.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | VersionedData.class.getName().length())));
                        int fourthLow = (~VersionedData.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = VersionedData.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthByte = input[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + pos]
                                & (((~VersionedData.class.getName().length() | 0x47df7d9) & 0x4a0c04a9)
                                + (VersionedData.class.getName().length() & 0x4a801160 | 0xa0801940) ^ 0xea8c1d16);
                        int shiftLength = VersionedData.class.getName().length();
                        right = (short) (thirdByte | fourthByte << (((0x6a0f8294 | ~shiftLength - shiftLength + shiftLength) & 0x1ab35a6e)
                                + (VersionedData.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLen4 = ~VersionedData.class.getName().length();
                        // sum and round are reset here, so each block starts its rounds from the
                        // same values.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLen4) + 311432716 - (notLen4 | 0xbff617ec)
                                + (VersionedData.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLen5 = ~VersionedData.class.getName().length();
                        int roundLow = 0x540a0512 & (VersionedData.class.getName().length() & ~notLen5 & 0x56e9daf) + 91135407 + notLen5
                                - ((notLen5 | VersionedData.class.getName().length()) & 0x56e9daf);
                        int roundHigh = VersionedData.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundLow = -roundLow;
                        round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                        jump = (~VersionedData.class.getName().length() | 0xdfefffff) - -806798471
                                + (VersionedData.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jump;
                        jumpMask = -1174056571;
                        // (jump & mask) * 2 + offset sets the next state directly instead of going
                        // through next ^ nextKey.
                        state = (jump & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                // Setup: allocates keyWords, sets the starting pos, and picks the next state
                // through branchKey ^ branch.
                case -1740520186:
                    {
                        keyWords = new short[((~VersionedData.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (VersionedData.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~VersionedData.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (VersionedData.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowPart = (~VersionedData.class.getName().length() | 0x649dba54) & 0x34011001;
                        int maskPart = VersionedData.class.getName().length() & 0x10006009;
                        branch = (VersionedData.class.getName().length() & ~maskPart & 0x406008) + 4218888 + maskPart
                                - ((maskPart | VersionedData.class.getName().length()) & 0x406008) + lowPart;
                        branchKey = 434661073;
                        state = branchKey ^ branch;
                        continue;
                    }
                // Builds one key word from two key bytes, one masked as the low byte and the other
                // shifted up, stores it at keyWords[pos], and advances pos.
                case -1489518479:
                    {
                        int nameLength = VersionedData.class.getName().length();
                        int indexMask = (0x85a08468 & 516782023 - nameLength + (-(-1 - nameLength) - 1 | 0xe1328838))
                                + (VersionedData.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int lowByte = key[(~pos & indexMask) * (~indexMask & pos) + (indexMask & pos) * (indexMask | pos)]
                                & (((~VersionedData.class.getName().length() | 0x8fb561ca) & 0xd4011a85)
                                + (VersionedData.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~VersionedData.class.getName().length();
                        int factorHigh = VersionedData.class.getName().length() & 0x2203110 | 0x200d300;
                        int factorLow = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        byte highSource = key[(0x662f39a ^ (~factorLow & factorHigh) * 2 - (factorLow ^ factorHigh)) * pos
                                + ((ClassNameBits.combine(-1, VersionedData.class) | 0xfff7dfff) - -67641369
                                + (VersionedData.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int notLen2 = ~VersionedData.class.getName().length();
                        int highByte = (highSource & ((0x279022c0 & notLen2 + 1314070430 - (notLen2 & 0x4e531f9e))
                                + (VersionedData.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassNameBits.combine(-1, VersionedData.class) | 0xfdfffffe) - -1107366402
                                + (VersionedData.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so the shifted high byte and the low
                        // byte are merged into one 16-bit word.
                        keyWords[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        pos++;
                        next = ((ClassNameBits.combine(-1, VersionedData.class) | 0xf60b90ce) & 0x4505ac40)
                                + (VersionedData.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // Trailing bytes: XORs one input byte with a key byte chosen by pos modulo a
                // computed divisor, then decrements pos. The written index rises as pos falls, so
                // the tail is walked toward the end of the array.
                case -473033593:
                    {
                        int inputLength = input.length;
                        int negPos = -pos;
                        int negLength = -inputLength;
                        int either = negLength | negPos;
                        byte tail = input[input.length - pos];
                        int nameLength = VersionedData.class.getName().length();
                        // With a = -input.length and b = -pos, the index is (a | b) - 2a + (a & b)
                        // = b - a, that is input.length - pos; a 10-byte input with pos 2 writes
                        // input[8].
                        input[either - negLength * 2 + (negLength ^ negPos ^ either)] = (byte) (tail ^ key[pos % (((0xcb9e47bd
                                | nameLength - 1 - nameLength * 2) & 0x58d38068)
                                + (VersionedData.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        pos--;
                        int mixPart = (ClassNameMix.mix(-1, VersionedData.class) | 0x6d1bd13) & 0x468d5000;
                        int lenPart = VersionedData.class.getName().length() & 0x400c4082;
                        next = QuadBits.merge(lenPart, 0xeffdfb7c | -lenPart - 1, 268567684, mixPart);
                        nextKey = 836032333;
                        break;
                    }
                // Key-schedule loop test: another word is built while pos is below a bound derived
                // from the class name length.
                case 766056152:
                    {
                        int lowPart = (~VersionedData.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLength = VersionedData.class.getName().length();
                        int highPart = nameLength + 84675108 - (nameLength | 0x50c0a24);
                        if (pos < (0x6dcd8f6b ^ (~highPart & 0x24440d24) + highPart + lowPart)) {
                            int maskLow = (~VersionedData.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int maskHigh = VersionedData.class.getName().length() & 0x10025821 | 0xa1888;
                            next = TripleBits.merge(maskLow | maskHigh, 2, ~maskLow ^ maskHigh);
                            nextKey = -717449014;
                            break;
                        }
                        next = ((~VersionedData.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (VersionedData.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int inputLength = input.length;
                        int lowPart = (~VersionedData.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highPart = VersionedData.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -lowPart;
                        // pos becomes input.length modulo a computed divisor, the count of bytes
                        // left over after the whole blocks; the tail loop counts it down.
                        pos = inputLength % (0x6f267ff2 ^ (~negLow & highPart) - (negLow & ~highPart));
                        next = ((~VersionedData.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (VersionedData.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    // pos restarts for the block phase, and end is input.length minus its
                    // remainder, so the block loop stops at the last whole block.
                    pos = ((ClassNameMix.mix(-1, VersionedData.class) | 0x12b95885) & 0x16208a48)
                            + ((VersionedData.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    end = input.length - input.length % (((~VersionedData.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (VersionedData.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~VersionedData.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (VersionedData.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int notLen = ~VersionedData.class.getName().length();
                        // Tail-loop test: runs while pos > 0, that is while leftover bytes remain.
                        if (pos > 0) {
                            int nameLength = VersionedData.class.getName().length();
                            next = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLength + 402735200 - (nameLength | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int highPart = VersionedData.class.getName().length() & 0x1120000 | 0x21004004;
                        int negLow = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        branch = (~negLow & highPart) - (negLow & ~highPart);
                        branchKey = 2001041846;
                        state = branchKey ^ branch;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes left and right back into the four block positions, each half
                        // split into a masked low byte and a shifted byte, and then moves pos 4
                        // ahead to the next block.
                        input[(((~VersionedData.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (VersionedData.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~VersionedData.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((VersionedData.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~VersionedData.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (VersionedData.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftLow = (~VersionedData.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLength = VersionedData.class.getName().length();
                        input[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | nameLength + 558960896 - (nameLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~VersionedData.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (VersionedData.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBase = ((~VersionedData.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (VersionedData.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexMath.offset(~offsetBase | 0x883315f6, -2009917962 - offsetBase, pos);
                        int maskLow = (~VersionedData.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLength2 = VersionedData.class.getName().length();
                        int maskHigh = ~((0x38b80309 & nameLength2) + 276825601 - (nameLength2 & 0x10800201));
                        int negMaskLow = -maskLow;
                        input[thirdIndex] = (byte) ((MaskMath.mask(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~VersionedData.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (VersionedData.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int notLen = ~VersionedData.class.getName().length();
                        int shiftMix = ClassNameMix.mix(0x4763fdfc | notLen, VersionedData.class)
                                + (VersionedData.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (VersionedData.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + shiftMix + (VersionedData.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteLow = (~VersionedData.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteHigh = VersionedData.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByteLow = -byteLow;
                        input[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByteLow & byteHigh) - (negByteLow & ~byteHigh)));
                        pos += 4;
                        next = ((~VersionedData.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (VersionedData.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round-loop test: another round runs while round is below a bound from
                        // the class name length; otherwise next and nextKey choose the following
                        // state.
                        if (round < (((~VersionedData.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (VersionedData.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jump = ((~VersionedData.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (VersionedData.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jump;
                            jumpMask = 1287294622;
                            state = (jump & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int notLen = ~VersionedData.class.getName().length();
                        next = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (VersionedData.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                default:
                    {
                        // A state that matches no case still computes next from constants, so the
                        // loop goes on instead of stopping.
                        int notLen = ~VersionedData.class.getName().length();
                        int base = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        next = QuadMath.combine(base, 3, -PairBits.merge(base, VersionedData.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Only cases that break reach this line; cases that continue have already assigned
            // state.
            state = next ^ nextKey;
        }

    }



    /**
     * The same reference returns true. Any object that is not a VersionedData, including null,
     * returns false. Otherwise version and then data are compared with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals( Object o) {
        VersionedData self = this;
        if (self != o) {
            if (o instanceof VersionedData) {

                VersionedData that = (VersionedData) o;
                if (!Intrinsics.areEqual(self.version, that.version)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(self.data, that.data);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Multiplies version's hash by 31 and adds data's hash; for version "a" and data "b" that is
     * 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        int result = version.hashCode() * 31;
        return data.hashCode() + result;
    }

}
