/*
 * Exposes a SettingsStore through the SettingsStore2 interface, forwarding most calls and turning
 * null strings from the store into empty strings. The name comes from the store's token, the
 * description from its user id, the size from its version and the tag from its source. Both
 * observe methods wrap a producer that holds this wrapper in a callback flow and move it onto the
 * IO dispatcher stored by the constructor. The static unscramble method transforms a byte array in
 * place and supplies the format pattern used by getPrefixedLabel.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlinx.coroutines.flow.Flow;

public final class ProgressSourceWrapper implements SettingsStore2 {
    public final SettingsStore source;
    public final Provider2 sourceRef;
    /**
     * The constructor always sets this to IoDispatcher.IO, and both observe methods pass it to
     * flowOn.
     */
    public final ContinuationDispatcher dispatcher;

    public ProgressSourceWrapper(SettingsStore source, Provider2 sourceRef) {
        MainDispatcher mainDispatcher = CoroutineContexts.MAIN;
        IoDispatcher ioDispatcher = IoDispatcher.IO;
        // The decoded strings are not used.
        byte[] first = {};
        unscramble(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        unscramble(third, new byte[]{});
        new String(third, charset).intern();
        this.source = source;
        this.sourceRef = sourceRef;
        this.dispatcher = ioDispatcher;
    }

    /**
     * Transforms {@code data} in place using {@code key}; the control flow is flattened
     * into a state machine.
     */
    public static void unscramble(byte[] data, byte[] key) {
        // Each pass of the loop derives a selector from state and switches on it. Each case
        // updates state and the shared locals. The method returns only from the case with no
        // further work. The data array is changed in place, and keyBytes aliases key, so the
        // caller's key array can change as well.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int position = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int merged = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (merged & 2 | -130029571 - merged);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Starts the tail by setting position to tail. The comparison with NaN always
                // yields 1, so state always becomes 935800592 here.
                case -1922532006:
                    {
                        int length = target.length;
                        int negated = 0 - tail;
                        double value = (byte) keyBytes[PairMixer.mix(length & 2 | TripleMixer.mix(negated, -4, length), negated * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        position = tail;
                        continue;
                    }
                // Starts the run: binds target and keyBytes to the arguments, sets offset to 0 and
                // goes into the word loop only when data holds at least one full four-byte word.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        // (length & ~remainder) - (~length & remainder) equals length - remainder,
                        // so a length of 3 gives 0 and skips the word loop, while a length of 10
                        // gives 8.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                // Rewrites the key byte at index length - position from that byte and another key
                // byte, so the key array changes during the run.
                case -497756741:
                    {
                        int length = target.length;
                        int negated = 0 - position;
                        int index = (length | negated) * 2 - (length ^ negated);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(negated | otherLength) - (0x45569591 & ~negated & otherLength) + ((negated | 0x45569591) & otherLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                // Word step: for an offset that is a multiple of four, idx1, idx2 and idx3 work
                // out to offset+1, offset+2 and offset+3. A key word and a data word are built
                // from those four bytes and combined by WordMixer. The result is written back low
                // byte first.
                case 256719606:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int idx2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = QuadMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the compare expression is always
                        // 1, its unsigned shift by 31 is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataUpper = (~dataMid ^ dataPartial) + (dataPartial | dataMid) * 2 + 1;
                        int dataMixed = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLow | dataMixed) - (0x8249843b & ~dataLow & dataMixed) + ((dataLow | 0x8249843b) & dataMixed);
                        int result = WordMixer.mix(keyShifted | dataWord, keyShifted, dataWord);
                        target[offset] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, which moves to the
                        // next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // This works out to length - length % 4, the end of the last full word.
                        // For a 10-byte array the limit is 8, so the words at offsets 0 and 4 are
                        // processed and bytes 8 and 9 are left to the tail steps.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tail is the number of bytes after the last full word. A tail below 1
                        // means there are no leftover bytes.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int belowOne = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                // Tail byte step. Both indices work out to length - position, so for a 10-byte
                // array with a tail of 2, position 2 touches byte 8 and position 1 touches byte 9.
                // The target byte is replaced by a mix of itself and the key byte at the same
                // index.
                case 1879000533:
                    {
                        int length = target.length;
                        int negated = 0 - position;
                        int back = 0 - negated;
                        int combined = back | length;
                        int dataLength = target.length;
                        byte dataByte = target[(back ^ dataLength) - (~dataLength & back) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negated | keyLength) * 2 - (keyLength ^ negated)];
                        target[combined - back * 2 + (length ^ back ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~position + position * 2 equals position - 1, so the tail counter steps
                        // down by one after each byte.
                        tail = ~position + position * 2;
                        long positionLong = position;
                        int belowTwo = 1 & (positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, including the default case and the key rewrite, resume from state
            // 935800592.
            state = 935800592;
        }
    }

    @Override
    public final String getName() {
        // A missing token becomes the empty string.
        String returnValue = this.source.getToken();
        if (returnValue == null) returnValue = "";
        return returnValue;
    }

    @Override
    public final String getDescription() {
        String returnValue = this.source.getUserId();
        if (returnValue == null) returnValue = "";
        return returnValue;
    }

    @Override
    public final Integer getSize() {
        return this.source.getVersion();
    }

    @Override
    public final Flow observeTags() {
        // Each call creates a new producer bound to this wrapper, builds a callback flow from it
        // and moves its upstream work onto the IO dispatcher.
        Input producer = new Input(this, null);
        return FlowOps.flowOn(new CallbackFlow<>(producer), this.dispatcher);
    }

    @Override
    public final boolean isEnabled() {
        return this.source.isEnabled();
    }

    @Override
    public final String getLabel() {
        return source.getLabel();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        source.setEnabled(enabled);
    }

    @Override
    public final String getKey() {
        return source.getKey();
    }

    @Override
    public final String getTag() {
        // The tag is the store's source value, with null mapped to the empty string.
        String tag = source.getSource();
        if (tag == null) {
            tag = "";
        }
        return tag;
    }

    @Override
    public final String getPrefixedLabel() {
        String userId = source.getUserId();
        if (userId == null) userId = "";

        // The pattern comes from unscramble run on a byte array. The user id, with null mapped to
        // the empty string, is the argument formatted into it.
        byte[] prefixBytes = {};
        unscramble(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return MessageFormatter2.format(new String(prefixBytes, charset).intern(), userId);
    }

    @Override
    public final Flow observeItems() {
        // Works the same way as observeTags but with an item producer, and each call returns a new
        // flow.
        ConstrainedFlowHolder producer = new ConstrainedFlowHolder(this, null);
        return FlowOps.flowOn(new CallbackFlow<>(producer), this.dispatcher);
    }

    @Override
    public final boolean isNotBlank() {
        // True only for a non-null user id with at least one character. The check looks only at
        // length, so a user id made of spaces also gives true.
        String userId = this.source.getUserId();
        boolean result;
        if (userId != null) {
            result = userId.length() != 0;
        } else result = false;

        return result;
    }

    @Override
    public final void reset() {
        this.source.reset();
    }
}
