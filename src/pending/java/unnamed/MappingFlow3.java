/*
 * Implements a Flow whose collect wraps the downstream collector in a MappingCollector and
 * collects the upstream flow through it. The suspend function is written as an explicit
 * continuation state machine. Step 0 starts the upstream collection and returns
 * COROUTINE_SUSPENDED if it suspends. Step 1 runs when that continuation resumes, and it only
 * rethrows an upstream failure. Any other label rebuilds a message in a byte array and throws it
 * as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class MappingFlow3 implements Flow<List<? extends SessionKey>> {
    public final Flow upstream;

    public MappingFlow3(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Holds the resume state of collect: label selects the step, and result holds the value or
        // failure delivered on resumption.
        @DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getAllDownloadedContents$$inlined$map$1", f = "DownloadViewModel.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public int label;

            public Object result;

            public CollectContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks a re-entry from resumption. Collect clears the bit
                // and reuses this object instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                // Passes a null collector because the resumed step never reads it.
                return MappingFlow3.this.collect(null, this);
            }
        }

        CollectContinuation cont;
        resumed: {
            // Only an own continuation with the sign bit set is reused. Anything else, including
            // the caller's continuation on first entry, gets a new wrapper.
            if (continuation instanceof CollectContinuation) {
                cont = (CollectContinuation) continuation;
                int label = cont.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new CollectContinuation(continuation);
        }

        Object result = cont.result;
        int label = cont.label;
        // Label 0 is the first entry and label 1 is a resumption after the upstream suspended.
        // Every other label takes the message path, which ends only by throwing.
        if (label != 0) {
            if (label != 1) {
                // Restores the message bytes in place, then throws with them.
                byte[] cipher = {125, -27, 122, -34, 23, 30, -75, 33, -32, 113, 77, -85, -9, -53, -44, -104, -5, -10, 17,
                        36, -13, 56, 87, 13, -31, 3, -41, 65, -5, 39, 105, -116, -128, -90, -61, 113, 24, 82, -70, 21,
                        47, 37, 19, -111, -1, -95, 113};
                byte[] mask = {30, -124, 22, -78, 55, 106, -38, 1, -57, 3, 40, -40, -126, -90, -79, -65, -37, -108, 116,
                        66, -100, 74, 50, 45, -58, 106, -71, 55, -108, 76, 12, -85, -96, -47, -86, 5, 112, 114, -39,
                        122, 93, 74, 102, -27, -106, -49, 20};
                byte[] target = null;
                int state = -1389089525;
                int tail = 0;
                int pos = 0;
                int rem = 0;
                byte[] keyBytes = null;
                // Each pass folds the current state into selector, resets state, and dispatches on
                // a value derived from selector. The case bodies then assign the state for the
                // next pass. The loop has no exit except the throw.
                while (true) {
                    int high = state >>> 8;
                    int folded = high - 1 - (~((state & 0x1000000) * (state | 0x1000000)
                            + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
                    int selector = -2104218099 - folded | folded & 2;
                    state = -2024148284;
                    switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                        case -1823706763:
                            {
                                // Combines four key bytes and four target bytes into words and
                                // writes the combined word back. When pos is a multiple of 4, idx1
                                // and idx2 reduce to pos+1 and pos+2; for example, pos 8 gives 9
                                // and 10.
                                int idx3 = QuadMix.apply(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                                byte keyTop = keyBytes[idx3];
                                int notPos = -1 - pos;
                                int idx2 = pos + 3 + (notPos | 0xfffffffd);
                                int key16 = keyBytes[idx2] & 0xff;
                                int key16Shifted = key16 * (~key16 & 0x10000);
                                int keyHigh = key16Shifted - 1 - (~((keyTop & 0x1000000) * (keyTop | 0x1000000)
                                        + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | key16Shifted);
                                int idx1 = pos + 2 + (notPos | 0xfffffffe);
                                int key8 = keyBytes[idx1] & 0xff;
                                // Because key8 is at most 255, ~key8 & 0x100 is 0x100, so the
                                // product is key8 shifted left by 8; for example, 0x2A becomes
                                // 0x2A00. The same holds for the 0x10000 products.
                                int key8Shifted = key8 * (~key8 & 0x100);
                                int keyUpper = ~((~key8Shifted | 0x7003ce98 | keyHigh) - (0x7003ce98 & key8Shifted | keyHigh));
                                int key0 = keyBytes[pos] & 0xff;
                                int keyWord = QuadBlend.apply(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
                                byte dataTop = target[idx3];
                                int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                        + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int data16 = target[idx2] & 0xff;
                                int data16Shifted = data16 * (~data16 & 0x10000);
                                int dataHigh = ~((dataTopShifted | (~data16Shifted | 0x6d04865b))
                                        - (0x6d04865b & data16Shifted | dataTopShifted));
                                int data8 = target[idx1] & 0xff;
                                int data8Shifted = data8 * (~data8 & 0x100);
                                int dataUpper = QuadMix.apply(~dataHigh & 0xa2169ab9 & data8Shifted, data8Shifted, dataHigh,
                                        (0xa2169ab9 | dataHigh) & data8Shifted);
                                int data0 = target[pos] & 0xff;
                                int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (0xcb4557bf & dataUpper | data0));
                                double keyValue = keyWord;
                                // Comparisons with NaN are false, so the test yields 1, 1 >>> 31
                                // is 0, and keyShifted equals keyWord.
                                int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                int word = TriMix.apply(keyShifted, dataWord, (~dataWord | keyShifted) * 2);
                                // Stores the word low byte first across pos, idx1, idx2 and idx3.
                                target[pos] = (byte) word;
                                target[idx1] = (byte) (word >>> 8);
                                target[idx2] = (byte) (word >>> 16);
                                target[idx3] = (byte) (word >>> 24);
                                // (p ^ 4) + 2 * (p & 4) equals p + 4; for example, 4 gives 0 + 8 =
                                // 8, so pos steps one word forward.
                                pos = (pos ^ 4) + (pos & 4) * 2;
                                int length = target.length;
                                int negRem = 0 - target.length % 4;
                                long posValue = pos;
                                long limit = PairMix.apply(length & 2 | TriFold.apply(negRem, -4, length), negRem * 3);
                                // Shifting the comparison result right by 31 leaves 1 only for -1,
                                // so below is 1 exactly when pos is less than limit.
                                int below = (posValue < limit ? -1 : posValue == limit ? 0 : 1) >>> 31 & 1;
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
                                int offset = 0 - (0 - tail);
                                int notOffset = ~offset;
                                // Uses the identity 2 * (a & ~b) - (a ^ b) = a - b, so index is
                                // target.length - tail. The index on the next read reduces to the
                                // same value.
                                int index = (length & notOffset) * 2 - (length ^ offset);
                                byte current = keyBytes[index];
                                int length1 = target.length;
                                byte other = keyBytes[(notOffset & length1) - (offset & ~length1)];
                                // x ^ y plus twice x & y equals x + y, so the stored byte is the
                                // wrapped sum of current and other.
                                keyBytes[index] = (byte) ((byte) (current ^ other) + (byte) ((byte) (other & current) * 2));
                                continue;
                            }
                        case -743683086:
                            {
                                int length = target.length;
                                int offset = 0 - rem;
                                double probe = keyBytes[(length | offset) - (0x62a9adf9 & ~offset & length)
                                        + ((offset | 0x62a9adf9) & length)];
                                int positive;
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    positive = 0;
                                } else {
                                    positive = 1;
                                }
                                if (positive == 0) {
                                    state = -1993570078;
                                }
                                if (positive == 0) {
                                    state = 805318515;
                                }
                                tail = rem;
                                continue;
                            }
                        case 52657964:
                            {
                                // Computes how many bytes are left past the last whole word; a
                                // length of 10 gives 2.
                                rem = target.length % 4;
                                long remValue = rem;
                                // The shifted sign bit is 1 only when rem is below 1, that is,
                                // when no partial word remains.
                                if (((remValue < 1L ? -1 : remValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                        case 82963314:
                            // Sets up the first pass: target aliases cipher, so every write below
                            // changes cipher in place, and mask supplies the key bytes.
                            state = 1522413725;
                            pos = 0;
                            keyBytes = mask;
                            target = cipher;
                            continue;
                        case 773710557:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // Decodes the rewritten cipher bytes as UTF-8; intern returns the
                                // canonical String instance for that text.
                                String message = new String(cipher, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 1276874167:
                            {
                                int length = target.length;
                                int offset = 0 - tail;
                                int back = 0 - offset;
                                int length1 = target.length;
                                int spread = back | length1;
                                byte current = target[QuadFold.apply(back, 2, spread, length1 ^ back ^ spread)];
                                int length2 = target.length;
                                byte other = keyBytes[PairMix.apply(TriFold.apply(offset, -4, length2) | length2 & 2, offset * 3)];
                                // Since (a | b) * 2 - a - b equals a ^ b, the byte written at
                                // target.length - tail is other XOR current.
                                target[(~back & length) * 2 - (length ^ back)] = (byte) ((byte) ((byte) ((byte) (other | current) * 2)
                                        - other) - current);
                                rem = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                                long tailValue = tail;
                                // Leaves the state at -1993570078 while tail is below 2; otherwise
                                // the switch is left and the state below is used.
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
                    // Reached only when a case breaks out of the switch rather than continuing.
                    state = -90985124;
                }
            }
            // Only label 1 gets here, because the loop above ends only by throwing. throwOnFailure
            // rethrows a failure delivered by the upstream.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MappingCollector mapped = new MappingCollector<>(collector);
            // Set before the upstream call so that a resumption lands in step 1 and not in step 0
            // again.
            cont.label = 1;
            Object outcome = upstream.collect(mapped, cont);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended upstream returns the marker to the caller. Completion later re-enters
            // through invokeSuspend.
            if (outcome == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
