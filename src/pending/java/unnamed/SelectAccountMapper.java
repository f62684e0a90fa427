/*
 * Maps account candidates to selection models, and holds a private routine that rewrites a byte
 * array in place with a key array. The mapper keeps input order and makes one model per candidate.
 * The byte routine runs a single state loop: a setup case, a case that processes whole 4-byte
 * words, cases that process the leftover bytes one at a time, and a case that changes the key as
 * it goes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectAccountMapper {
    public static final List<SelectAccountModel> convertToSelectAccountModel(List<AccountCandidate> list) {
        if (list == null || list.isEmpty()) {
            // Null and empty input both return the shared EmptyList.INSTANCE rather than a new
            // list.
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (AccountCandidate accountCandidate : list) {
            // Each candidate gives one model with its id, username and package name; duplicate
            // candidates are kept.
            arrayList.add(new SelectAccountModel(accountCandidate.getId(), accountCandidate.getUsername(), accountCandidate.getPackageName(), false, 8, null));
        }
        return arrayList;
    }

    // In-place transform of data with key, written as a flattened state machine.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // target is set to data and keyBytes to key in the setup case, so every write lands in the
        // caller's arrays, including the key.
        byte[] source = data;
        byte[] target = null;
        // remainder and tail count bytes left after the last whole word; offset is the start of
        // the current word.
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        // Each pass derives a case label from state with fixed bit arithmetic, and the chosen case
        // sets state for the next pass.
        int state = -1003175592;
        byte[] keyBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int folded = ~((~shiftedState | 0xbeb383ec | high) - (shiftedState & 0xbeb383ec | high));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // Preset before dispatch, so a case that continues without assigning state reuses this
            // value.
            state = -1216566512;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Both comparisons against NaN are false, so the expression yields 1 and
                        // the first branch is taken; tail takes over remainder before the next
                        // pass.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[IndexMixer.mix(0, length & 2 | LengthMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        if (((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup: length minus length % 4 is the part covered by whole words, so
                        // length 10 gives 8 and takes the word case's continuing state, while
                        // length 3 gives 0 and takes the state the word case sets when it
                        // finishes.
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // index works out to length - tail, and the stored value reduces to other
                        // + current truncated to a byte, so the key array itself changes.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int lengthForRead = target.length;
                        byte other = keyBytes[(negTail | lengthForRead) - (0x45569591 & ~negTail & lengthForRead) + ((negTail | 0x45569591) & lengthForRead)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // offset is always a multiple of four here, so the three indices work out
                        // to offset + 3, offset + 2 and offset + 1, covering four consecutive
                        // bytes.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = offset + 2 - (offset & 2);
                        byte keyByte2 = keyBytes[byte2Index];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = WordMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int byte1Index = offset + 2 + (-1 - offset | 0xfffffffe);
                        byte keyByte1 = keyBytes[byte1Index];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) target[byte3Index];
                        byte dataByte2 = target[byte2Index];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        byte dataByte1 = target[byte1Index];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        double keyWordValue = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int partialMid = (partial ^ ~dataMid) + (partial | dataMid) * 2 + 1;
                        int partialLow = (partialMid ^ dataByte0) + (partialMid & dataByte0) * 2;
                        int dataWord = (partialLow | dataLow) - (0x8249843b & ~dataLow & partialLow) + ((dataLow | 0x8249843b) & partialLow);
                        int result = ByteMixer.mix(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The mixed word is written back low byte first into the same four
                        // positions.
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // offset grows by four, and the case repeats while it is below length -
                        // length % 4; with length 10 the limit is 8, so offsets 0 and 4 are
                        // handled.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1515449616 : 935800592;
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // A remainder of 0 continues with the preset state; any other remainder
                        // moves on to a different state.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int noRemainder = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (noRemainder == 0) {
                            state = 935800592;
                        }
                        if (noRemainder != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only way out of the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // The read, key and write indices all work out to length - tail, and the
                        // stored byte reduces to the data byte XOR the key byte; with length 10
                        // and tail 2 it handles position 8.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int combined = tailIndex | length;
                        int lengthForRead = target.length;
                        byte dataByte = target[(tailIndex ^ lengthForRead) - (~lengthForRead & tailIndex) * 2];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        target[combined - tailIndex * 2 + (length ^ tailIndex ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // remainder becomes tail - 1, and the branch case copies it into tail, so
                        // the next pass moves one byte further along.
                        remainder = ~tail + tail * 2;
                        long tailValue = tail;
                        int stillShort = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (stillShort == 0) {
                            state = 935800592;
                        }
                        if (stillShort != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any unlisted label, all resume from this fixed state.
            state = 935800592;
        }
    }
}
