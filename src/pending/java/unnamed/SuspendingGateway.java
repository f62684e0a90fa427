/*
 * Serves fetch as a hand-written coroutine state machine. On first entry it asks the DataSource4
 * to load the key and items. Once that result arrives, directly or after suspension, it wraps the
 * returned Flow in a ResultMappingFlow. The continuation object carries label and result between
 * entries. transformBytes rewrites a data array in place from a key array, inside a loop steered
 * by one int state value. The constructor and the branch for an unexpected label run it and turn
 * the bytes into an interned UTF-8 string.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingGateway implements NetworkStateFlow {

    /**
     * Source of the Flow in fetch; its load may return the Flow directly or the
     * COROUTINE_SUSPENDED marker.
     */
    public final DataSource4 repository;

    public SuspendingGateway(DataSource4 dataSource4) {
        Charset charSet;
        byte[] encoded = {};
        // Decodes an empty constant; the result is not used.
        transformBytes(encoded, new byte[]{});
        charSet = StandardCharsets.UTF_8;
        new String(encoded, charSet).intern();

        this.repository = dataSource4;
    }

    // Transforms the data bytes in place using the key bytes, driven by a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        // The only exit is the return in case 773710557, so the loop ends only when the chain of
        // states leads there. The locals below are set by the cases and kept across rounds.
        int state = -1389089525;
        int offset = 0;
        int tailIndex = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // selector depends only on state, so the case that runs next is fixed by the last
            // state value a case assigned. A change to any state constant or case label means
            // re-evaluating this arithmetic.
            int folded = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = folded & 2 | -2104218099 - folded;
            // Because state is overwritten here before the switch, a case that assigns no state
            // carries on next round with -2024148284.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Each pass reads four key bytes and four target bytes at offset and three
                        // derived indices, combines each group into an int word, and writes a new
                        // word back.
                        int index3 = IntMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShifted2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMid = ~((~keyShifted1 | 0x7003ce98 | keyHigh) - (keyShifted1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = IntBlender.blend(keyMid, keyByte0, 1, -1 - keyMid | -1 - keyByte0);
                        byte dataByte3 = target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (0x6d04865b | ~dataShifted2)) - (dataShifted2 & 0x6d04865b | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = IntMixer.mix(~dataUpper & 0xa2169ab9 & dataShifted1, dataShifted1, dataUpper, (dataUpper | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0xcb4557bf | dataByte0) - (dataMid & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0. shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = IntFolder.fold(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The result goes back into the same four target slots, low byte at offset
                        // and high byte at index3, so the caller's array changes in place.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // XOR plus twice AND equals the sum, so offset grows by 4 per pass, from 0
                        // to 4 to 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = LongMath.adjust(GeneralUtils.clampValue(negRemainder, -4, length) | length & 2, negRemainder * 3);
                        // The three-way result shifted right by 31 is 1 only for -1. So below is 1
                        // exactly when offset is under limit, and another pass follows; otherwise
                        // state becomes 2143844109.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so lastIndex is length - tailIndex;
                        // with length 6 and tailIndex 2 it is 4.
                        int lastIndex = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[lastIndex];
                        int length1 = target.length;
                        // (~tail & length) - (tail & ~length) is also length - tail, so mirrored
                        // comes from the same key slot as current.
                        byte mirrored = keyBytes[(notTail & length1) - (tail & ~length1)];
                        // XOR plus twice AND is the sum, so the slot gets mirrored + current, cut
                        // to eight bits.
                        keyBytes[lastIndex] = (byte) ((byte) (mirrored ^ current) + (byte) ((byte) (mirrored & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = keyBytes[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length) + ((negRemainder | 0x62a9adf9) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // remainder is the number of bytes after the last whole four-byte group,
                        // for example 2 for length 10. When it is 0, state becomes -1993570078;
                        // otherwise the switch is left and state becomes -90985124.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // Setup: target is the caller's data array itself, and offset restarts at
                        // 0 for the four-byte passes.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int length1 = target.length;
                        int combined = tail | length1;
                        byte current = target[BitIndexer.index(tail, 2, combined, length1 ^ tail ^ combined)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[LongMath.adjust(GeneralUtils.clampValue(negTail, -4, length2) | length2 & 2, negTail * 3)];
                        // Twice the OR minus both operands is their XOR, so the slot at length -
                        // tailIndex gets keyByte ^ current. For example, 0x0F and 0x05 give 0x1E -
                        // 0x0F - 0x05 = 0x0A.
                        target[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long tailValue = tailIndex;
                        // While tailIndex is below 2, state becomes -1993570078; otherwise the
                        // case leaves the switch.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            // Reached only from the two cases that break out of the switch instead of continuing.
            state = -90985124;
        }
    }

    // Coroutine state machine: resumes an existing continuation or starts a new one.
    @Override
    public final Object fetch(String key, ItemList2 items, Continuation continuation) {
        RemoveContentDownloadedContinuation stateMachine;
        resume: {
            if (continuation instanceof RemoveContentDownloadedContinuation) {
                stateMachine = (RemoveContentDownloadedContinuation) continuation;
                int label = stateMachine.label;
                if ((label & 0x80000000) != 0) {
                    // A set sign bit means the passed continuation is reused. Since (a | b) * 2 -
                    // (a ^ b) equals a + b, this adds 0x80000000, which wraps and clears the bit;
                    // for example, 0x80000001 becomes 1.
                    stateMachine.label = (label | 0x80000000) * 2 - (label ^ 0x80000000);
                    break resume;
                }
            }
            // Otherwise a new RemoveContentDownloadedContinuation is built from this gateway and
            // the caller's continuation.
            stateMachine = new RemoveContentDownloadedContinuation(this, continuation);
        }
        Object result = stateMachine.result;
        int label = stateMachine.label;
        // Label 0 is the first entry and label 1 is a resume after load suspended. Any other label
        // reports a string from transformBytes and returns null.
        if (label != 0) {
            if (label != 1) {
                byte[] encoded = {};
                transformBytes(encoded, new byte[]{});
                Charset charSet = StandardCharsets.UTF_8;
                Logger2.report(new String(encoded, charSet).intern());
                return null;
            }
            // Rethrows when the resumed result holds a failure; otherwise result is the Flow that
            // load produced.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The label is set before load, so a resume after suspension takes the label 1 branch
            // instead of loading again.
            stateMachine.label = 1;
            result = repository.load(key, items);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                // On suspension the marker goes to the caller, and the loaded value comes back
                // later through the continuation's result.
                return suspended;
            }
        }
        Flow flow = (Flow) result;
        // Both the direct and the resumed path end here with the loaded Flow wrapped.
        return new ResultMappingFlow(flow);
    }
}
