/*
 * Parcelable record of a PackageInfo, a non-null name and an optional set of string labels.
 * writeToParcel writes the PackageInfo, then the name, then either 0 for no labels or 1 followed
 * by the count and each label. The nested creator reads them back in that same order, so the two
 * sides must change together. unpackBytes transforms a byte array in place against a key array,
 * first word by word and then the trailing bytes; toString passes its text pieces through it.
 * Hashing uses only the package name, while equality compares all three fields.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class PackageRecord implements Parcelable {
    public final PackageInfo packageInfo;
    /**
     * May be null: writeToParcel encodes null with a 0 marker and the creator rebuilds it as null,
     * while an empty set round-trips as an empty set.
     */
    public final Set<String> labels;
    public final String name;

    /**
     * Android looks up this exact static field name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<PackageRecord> CREATOR = new PackageRecordCreator();

    /**
     * A null packageInfo or name is rejected with NullPointerException before any field is set;
     * labels is stored as given without copying, so later changes the caller makes to that set
     * show through.
     */
    public PackageRecord(PackageInfo packageInfo, String name, Set<String> labels) {
        byte[] encoded = {};
        unpackBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        Objects.requireNonNull(packageInfo);
        byte[] encodedSecond = {};
        unpackBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        Objects.requireNonNull(name);
        this.packageInfo = packageInfo;
        this.name = name;
        this.labels = labels;
    }

    // Decodes dest in place with the key bytes in src, driven by a scrambled state machine.
    public static void unpackBytes(byte[] dest, byte[] src) {
        // input aliases dest, and target is later set to input, so every write through target
        // lands in the caller's array.
        byte[] input = dest;
        byte[] target = null;
        // On each pass the arithmetic below and StateMixer.mix turn state into a switch key; each
        // case then sets state for the next pass, and a case that breaks out of the switch falls
        // through to the assignment after it.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] keyBytes = null;
        while (true) {
            // This is the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) with y = 0x1000000, so spread
            // equals state shifted left by 24 bits.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int folded = -1081514022 - (masked & 2 | -10362931 - masked);
            int next = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
            int flag = 1;
            switch (next) {
                // Handles one trailing byte: every index expression here reduces to len -
                // tailIndex, and 2*(k|d) - k - d equals k^d, so target[len - tailIndex] is XORed
                // with keyBytes at the same index.
                case -1819084085:
                    {
                        int len = target.length;
                        int negTail = 0 - tailIndex;
                        int lenForData = target.length;
                        int posTail = 0 - negTail;
                        byte dataByte = target[(lenForData & ~posTail) - (~lenForData & posTail)];
                        int lenForKey = target.length;
                        byte keyByte = keyBytes[(lenForKey | negTail) - (0x9bfb9859 & ~negTail & lenForKey) + ((negTail | 0x9bfb9859) & lenForKey)];
                        target[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // Steps the tail position down by one: tailIndex 3 gives 4 - (2|2) = 2,
                        // tailIndex 2 gives 4 - (3|2) = 1, and tailIndex 1 gives 4 - (4|0) = 0.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long wideIndex = tailIndex;
                        // The long comparison yields -1 only when tailIndex is below 2, and >>> 31
                        // keeps just its sign bit, so below is 1 exactly in that case.
                        int below = 1 & (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Start-up step: it points keyBytes at src and target at dest and resets offset.
                // The bit expression equals len + (-(len % 4)), the length rounded down to whole
                // four-byte words; 10 bytes give 8 and pick the word-step state, while 3 bytes
                // give 0 and pick the other successor.
                case -1350640889:
                    {
                        int len = dest.length;
                        int negRemainder = 0 - dest.length % 4;
                        if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = src;
                        target = input;
                        offset = 0;
                        continue;
                    }
                // Key update for a trailing byte: both reads hit keyBytes[len - tailIndex]. With n
                // = -current and o the same byte, (n|o) - 2n + (o^n^(n|o)) reduces to o - n, so
                // that key byte becomes twice its old value, truncated to a byte.
                case -477594107:
                    {
                        int len = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                        byte current = keyBytes[keyIndex];
                        int lenForOther = target.length;
                        byte other = keyBytes[(negTail | lenForOther) * 2 - (lenForOther ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only return statement in the loop.
                case 769572960:
                    return;
                // Word step: reads the four bytes at offset..offset+3 of keyBytes and of target.
                // Each set is packed with its top byte shifted left 24, the next one 16 and the
                // next one 8, and the parts are combined through the bit expressions and
                // WordJoiner or WordMerger.
                case 783648904:
                    {
                        // When offset is a multiple of 4 these positions reduce to offset+3,
                        // offset+2 and offset+1; offset 8, for example, gives 8 + 4 + ~(8&3) = 11.
                        int pos3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int pos2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int pos1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordJoiner.join(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[pos3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = WordMerger.merge(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = WordJoiner.join(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the key is therefore not shifted, and the next line, a + b -
                        // 2(a&b), equals keyWord ^ dataWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The mixed word is written back low byte first into the same four
                        // positions.
                        target[offset] = (byte) mixedWord;
                        target[pos1] = (byte) (mixedWord >>> 8);
                        target[pos2] = (byte) (mixedWord >>> 16);
                        target[pos3] = (byte) (mixedWord >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4, which moves
                        // to the next word.
                        offset = -11 - (-15 - offset | offsetBit);
                        int len = target.length;
                        int remainder = LengthMath.remainder(target.length);
                        long wideOffset = offset;
                        // 2(a&~b) - (a^b) equals a - b, so wordEnd is len minus
                        // LengthMath.remainder(len), and the word step repeats while offset is
                        // below it.
                        long wordEnd = (len & ~remainder) * 2 - (len ^ remainder);
                        int more = 1 & (wideOffset < wordEnd ? -1 : wideOffset == wordEnd ? 0 : 1) >>> 31;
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
                // Reads keyBytes[len - tail], since the index expression reduces to len - tail,
                // and copies tail into tailIndex for the trailing-byte cases.
                case 1758587480:
                    {
                        int len = target.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[(len | negTail) - (0x310b7971 & ~negTail & len) + ((negTail | 0x310b7971) & len)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Counts the bytes left past the last whole word. With none (tail < 1) it
                // continues to state 2100390411; otherwise it breaks out of the switch and the
                // loop sets -2079636786.
                case 2013813686:
                    {
                        tail = target.length % 4;
                        long wideTail = tail;
                        int below = 1 & (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Any key that matches no case falls back to a state value that several cases also
                // use.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only when a case uses break instead of continue.
            state = -2079636786;
        }
    }

    /**
     * Reverses writeToParcel: createFromParcel first runs a keyed state machine over local byte
     * arrays and then reads the fields.
     */
    public static final class PackageRecordCreator
            implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // data is transformed in place, and key supplies both the 16-bit key words and the
            // bytes for the final XOR pass.
            byte[] data = {};
            byte[] key = {};
            // The case values only name states; each case sets the next one, and the cases that
            // break out of the switch also reset index to 0.
            int state = -1740520186;
            int round = 0;
            int index = 0;
            int end = 0;
            short sum = 0;
            short left = 0;
            short right = 0;
            short[] keyWords = null;
            while (true) {
                switch (state) {
                    case -2143294076:
                        // Block loop over data in 4-byte steps, up to end.
                        state = index < end ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // One round on two 16-bit halves. mixB works out to keyWords[3] +
                            // (left >>> 5); RoundMixer and RoundStepper then update right from
                            // mixA and mixB. After that, left drops by ((right<<4)+k0) ^
                            // (sum+right) ^ ((right>>>5)+k1), because (a|b) - (~a&c&b) + ((a|c)&b)
                            // equals a+b.
                            int mixA = (short) ((left << 4) + keyWords[2]) ^ left + sum;
                            short keyD = keyWords[3];
                            int shiftNeg = -(left >>> 5);
                            int merged = shiftNeg | keyD;
                            int mixB = merged - shiftNeg * 2 + (shiftNeg ^ keyD ^ merged);
                            int step = -RoundMixer.blend(mixB | ~mixA, mixB - mixA);
                            right = (short) RoundStepper.step(right, 3, -(PairMixer.combine(right, step) | step & 2), 1);
                            left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (~right & 0x44 & sum) + ((right | 0x44) & sum)
                                    ^ (right >>> 5) + keyWords[1];
                            // sum starts at -14624 and falls by 40503 each round in 16-bit
                            // arithmetic, over 32 rounds.
                            sum -= 40503;
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            // Loads the block little-endian. The index expressions reduce to
                            // index+1 and index+2, and 255 - (low|0xff) + low equals low & 0xff,
                            // so left = data[i] | data[i+1]<<8 and right = data[i+2] |
                            // data[i+3]<<8.
                            byte low = data[index];
                            left = (short) ((data[(index & 1) * 2 + (index ^ 1)] & 0xff) << 8 | 255 - (low | 0xff) + low);
                            int negIndex = -index;
                            int orIndex = negIndex | 2;
                            right = (short) (data[orIndex - negIndex * 2 + (negIndex ^ 2 ^ orIndex)] & 0xff | (data[index + 3] & 0xff) << 8);
                            sum = -14624;
                            state = 2093236949;
                            round = 0;
                            continue;
                        }
                    case -1740520186:
                        keyWords = new short[4];
                        state = 766056152;
                        break;
                    case -1489518479:
                        // (~i&2)*(i&~2) + (i&2)*(i|2) is the product identity for i*2, so
                        // keyWords[i] = key[2i] | key[2i+1]<<8 for i from 0 to 3, which uses eight
                        // key bytes.
                        keyWords[index] = (short) (key[(~index & 2) * (index & ~2) + (index & 2) * (index | 2)] & 0xff
                                ^ (key[index * 2 + 1] & 0xff) << 8);
                        index++;
                        state = 766056152;
                        continue;
                    case -473033593:
                        {
                            // The index reduces to (-6) + (-index) + 12 = 6 - index, so index 2
                            // XORs data[4] with key[2] and index 1 XORs data[5] with key[1].
                            int negIndex = -index;
                            int orIndex = 0xfffffffa | negIndex;
                            data[orIndex + 12 + (0xfffffffa ^ negIndex ^ orIndex)] = (byte) (data[6 - index] ^ key[index % 8]);
                            index--;
                            state = 1734050766;
                            continue;
                        }
                    case 766056152:
                        state = index < 4 ? -1489518479 : 998066383;
                        continue;
                    // After the block loop, a last byte pass runs from index 2 down to 1.
                    case 974072829:
                        index = 2;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        // With end 4 and a step of 4, only the first four bytes, one block, go
                        // through the rounds.
                        end = 4;
                        state = -2143294076;
                        break;
                    case 1314339506:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset).intern();

                            Objects.requireNonNull(parcel);

                            // Fields are read in the order writeToParcel writes them, and the
                            // PackageRecord class loader resolves the PackageInfo.
                            PackageInfo packageInfo = (PackageInfo) parcel.readParcelable(PackageRecord.class.getClassLoader());
                            String name = parcel.readString();
                            // A 0 marker means the labels were null; any other value is followed
                            // by a count and that many strings.
                            int labelCount = parcel.readInt();

                            LinkedHashSet<String> labels = null;

                            if (labelCount != 0) {
                                int size = parcel.readInt();
                                // Insertion order is kept, so labels iterate in the order they
                                // were written; a negative count from a malformed parcel makes the
                                // LinkedHashSet constructor throw IllegalArgumentException.
                                labels = new LinkedHashSet<>(size);

                                for (int i = 0; i != size; ++i) {
                                    String label = parcel.readString();
                                    labels.add(label);
                                }
                            }

                            // The constructor rejects a null name read back from the parcel with
                            // NullPointerException.
                            return new PackageRecord(packageInfo, name, labels);
                        }
                    case 1734050766:
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Stores the halves back little-endian at the same four positions and
                        // moves on to the next block.
                        data[index] = (byte) (left & 0xff);
                        data[index + 1] = (byte) (left >> 8 & 0xff);
                        data[index + 2] = (byte) (right & 0xff);
                        data[index + 3] = (byte) (right >> 8 & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // Each block gets 32 rounds before it is written back.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        state = 2093236949;
                        continue;
                }
                // Runs only after a case uses break, so the key set-up and the block loop both
                // start with index 0.
                index = 0;
            }
        }


        @Override
        public final Object[] newArray(int size) {
            // Typed array that the platform fills when it unparcels arrays of records.
            PackageRecord[] packageRecords = new PackageRecord[size];
            return packageRecords;
        }
    }

    @Override
    public final String toString() {
        // Builds the text from four byte arrays, each passed through unpackBytes and decoded as
        // UTF-8, with packageInfo, name and labels placed between them; null labels print as
        // "null".
        byte[] prefixBytes = {};
        unpackBytes(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(prefixBytes, charset).intern();
        byte[] nameLabelBytes = {};
        unpackBytes(nameLabelBytes, new byte[]{});
        String nameLabel = new String(nameLabelBytes, charset).intern();
        byte[] labelsLabelBytes = {};
        unpackBytes(labelsLabelBytes, new byte[]{});
        String labelsLabel = new String(labelsLabelBytes, charset).intern();
        byte[] suffixBytes = {72};
        unpackBytes(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();

        return prefix + packageInfo + nameLabel + name + labelsLabel + labels + suffix;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are among the contents.
        return 0x0;
    }

    @Override
    public final int hashCode() {
        // Only the package name feeds the hash, so records for one package with different names or
        // labels collide and equals tells them apart; a null packageName throws
        // NullPointerException here.
        return packageInfo.packageName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean hasSameIdentity = this == obj;
        if (hasSameIdentity) {
            return true;
        }

        Class<?> classOfObj;
        if (obj != null) {
            classOfObj = obj.getClass();
        } else {
            classOfObj = null;
        }

        // Exact class match; PackageRecord is final, so this acts like an instanceof check, and
        // null gives false because classOfObj is then null.
        if (PackageRecord.class.equals(classOfObj) == false) {
            return false; // doesn't count as an error,
            // different class was passed
        }
        byte[] encoded = {};
        unpackBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        Objects.requireNonNull(obj);
        PackageRecord secondaryObj = (PackageRecord) obj;
        // Fields are compared one by one through Objects2.areEqual, stopping at the first
        // mismatch.
        if (Objects2.areEqual(this.packageInfo, secondaryObj.packageInfo) == false) return false;
        if (Objects2.areEqual(this.name, secondaryObj.name) == false) return false;
        if (Objects2.areEqual(this.labels, secondaryObj.labels) == false) return false;
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        byte[] encoded = {};
        unpackBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();

        // The order here must match createFromParcel: PackageInfo, then name, then the labels
        // marker.
        Objects.requireNonNull(out);
        out.writeParcelable(packageInfo, flags);
        out.writeString(name);

        // 0 stands for null labels; 1 is followed by the size and then each label in the set's own
        // iteration order.
        if (labels == null) {
            out.writeInt(0);
        } else {

            out.writeInt(1);
            out.writeInt(labels.size());


            for (String label : labels) {
                out.writeString(label);

            }
        }
    }
}
