/*
 * Wraps an upstream flow so that each value it emits passes through a TokenMappingCollector before
 * reaching the caller's collector. collect is a resumable state machine: the label in a
 * CollectContinuation records whether upstream collection has started, and invokeSuspend re-enters
 * collect with the label's high bit set to signal a resumption. A call that finishes without
 * suspending returns Unit.INSTANCE; one that suspends returns COROUTINE_SUSPENDED and is completed
 * later through that frame. Any other label leads to an in-place byte transform that ends by
 * throwing IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TokenMappingFlow implements Flow<ApiResult<? extends DataHolder2>> {
    /**
     * Source flow; only case 0 of collect subscribes to it, once per collection.
     */
    public final Flow upstream;

    public TokenMappingFlow(Flow flow) {
        this.upstream = flow;
    }

    /**
     * The given continuation is reused only if it is this class's own frame flagged as resuming;
     * otherwise a new CollectContinuation wraps it, so the caller's frame is left untouched.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CollectContinuation ownContinuation;
        if (continuation instanceof CollectContinuation) {
            CollectContinuation collectContinuation = (CollectContinuation) continuation;
            // Only invokeSuspend sets the high bit; removing it restores the plain label, e.g. a
            // stored 0x80000001 becomes 1 and execution resumes in case 1.
            if ((collectContinuation.label & Integer.MIN_VALUE) != 0) {
                collectContinuation.label -= Integer.MIN_VALUE;
                ownContinuation = collectContinuation;
            } else {
                ownContinuation = new CollectContinuation(continuation);
            }
        } else {
            ownContinuation = new CollectContinuation(continuation);
        }
        Object result = ownContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (ownContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Each element upstream emits is mapped by TokenMappingCollector and then
                // forwarded to the caller's collector.
                TokenMappingCollector<Object> collector2 = new TokenMappingCollector<Object>(collector);

                // The label is advanced before the call, so if upstream suspends, the later
                // resumption lands in case 1 instead of starting a second collection.
                ownContinuation.label = 1;
                if (this.upstream.collect(collector2, ownContinuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after upstream completed; a failure carried in the result is rethrown
                // here, otherwise collection is done.
                ResultKt.throwOnFailure(result);
                break;
            // Reached only with a label other than 0 or 1, which neither path above produces; the
            // loop below never returns normally.
            default: {
                // Decodes the error message in place, then throws it.
                byte[] cipher = {-109, -48, 29, -87, 9, 10, -1, 101, 67, -38, 35, 95, -128, 101, 101, -120, 66, -4,
                        71, 68, 98, -98, -15, -19, 121, 126, 75, 37, -23, -11, -41, -67, -45, -15, -43, 17, -98, -37,
                        -76, 15, 78, -46, 127, -104, -58, -95, 15};
                byte[] mask = {-39, -31, 91, -34, 18, -82, 122, 94, 77, -40, 48, 69, -34, 56, -22, -57, 75, -50, 12,
                        59, -10, 27, 127, -26, 71, 71, 15, 108, 111, -50, -100, -77, -36, -74, -90, 126, -33, 43, -62,
                        121, 37, -19, -12, 4, -81, -49, 106};
                byte[] key = null;
                int state = 1180709023;
                int remaining = 0;
                int offset = 0;
                int current = 0;
                byte[] text = null;
                // Each pass derives a case number from state, runs that case and sets state for
                // the next pass; only the throwing case leaves the loop.
                while (true) {
                    int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int high = state >>> 8;
                    int folded = OpaqueSum.of(high, spread, 1, -1 - high | -1 - spread);
                    int selector = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
                    state = 986083301;
                    switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                        // The index (length & ~back) * 2 - (length ^ back) equals length -
                        // remaining. Any comparison with NaN is false, so the ternary always
                        // yields 1, positive is always 1 and the next state is always 1565752577,
                        // with current taking the leftover count.
                        case -2000520841: {
                            int length = text.length;
                            int back = 0 - (0 - remaining);
                            double probe = (byte) key[(length & ~back) * 2 - (length ^ back)];
                            int positive;
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            state = positive != 0 ? 1565752577 : 1621215041;
                            if (positive == 0) {
                                state = -1164716566;
                            }
                            current = remaining;
                            continue;
                        }
                        // Reads four bytes from key and four from text starting at offset, packs
                        // each group into an int, mixes the key word with a constant and XORs it
                        // into the text word. The result is written back little-endian over the
                        // same four text bytes; index3 is offset + 3 and index2 offset + 2 while
                        // offset is a multiple of 4.
                        case -870579640: {
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) key[index3];
                            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyByte2 = key[index2] & 0xff;
                            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyHigh = ~((keyTopBits | (0xb46b5cf6 | ~keyBits2)) - (keyBits2 & 0xb46b5cf6 | keyTopBits));
                            int index1 = OpaqueSelect.of(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                            int keyByte1 = key[index1] & 0xff;
                            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = key[offset] & 0xff;
                            int keyWord = (~keyByte0 & keyBits1 + keyHigh - (keyBits1 & keyHigh)) + keyByte0;
                            byte textTop = (byte) text[index3];
                            int textTopBits = (textTop & 0x1000000) * (textTop | 0x1000000)
                                    + (0xfeffffff & textTop) * (~textTop & 0x1000000);
                            int textByte2 = text[index2] & 0xff;
                            int textBits2 = textByte2 * (~textByte2 & 0x10000);
                            int textHigh = ~((textTopBits | (~textBits2 | 0xaf2f3113)) - (textBits2 & 0xaf2f3113 | textTopBits));
                            int textByte1 = text[index1] & 0xff;
                            int textBits1 = textByte1 * (~textByte1 & 0x100);
                            int textMid = OpaqueSum.of(textBits1, textHigh, 1, -1 - textBits1 | -1 - textHigh);
                            int textWord = textMid - 1 - (~(text[offset] & 0xff) | textMid);
                            double keyValue = keyWord;
                            // Comparing with NaN always gives 1, and 1 >>> 31 is 0, so the shift
                            // leaves keyWord unchanged.
                            int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // (a ^ c) + (a & c) * 2 equals a + c, so this adds the constant to the
                            // key word with int wraparound.
                            int keyAdjusted = (keyShifted ^ 0xe715d017) + (0xe715d017 & keyShifted) * 2;
                            // a + b - (a & b) * 2 equals a ^ b, so the stored word is keyAdjusted
                            // XOR textWord.
                            int word = keyAdjusted + textWord - (keyAdjusted & textWord) * 2;
                            text[offset] = (byte) word;
                            text[index1] = (byte) (word >>> 8);
                            text[index2] = (byte) (word >>> 16);
                            text[index3] = (byte) (word >>> 24);
                            // By the same sum identity, offset advances by 4, e.g. 0 becomes 4.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = text.length;
                            int tail = TailSize.of(text.length);
                            long position = offset;
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is length minus
                            // TailSize.of(length); whole words are processed while offset stays
                            // below it.
                            long limit = (length & ~tail) * 2 - (length ^ tail);
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                                continue;
                            }
                            state = 1621215041;
                            continue;
                        }
                        // With no bytes past the last whole word, the loop continues from the
                        // state set before the switch; otherwise it breaks out and the state after
                        // the switch takes over.
                        case -97532338: {
                            remaining = text.length % 4;
                            long count = remaining;
                            int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                state = 1621215041;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                        // Replaces one key byte with the byte sum of itself and another key byte,
                        // since (s ^ t) + (s & t) * 2 equals s + t.
                        case 298177592: {
                            int length = text.length;
                            int negated = 0 - current;
                            int target = OpaqueOffset.of(length & 2 | OpaqueMask.of(negated, -4, length), negated * 3);
                            byte targetByte = key[target];
                            int fullLength = text.length;
                            int restored = 0 - negated;
                            int merged = restored | fullLength;
                            byte sourceByte = key[OpaqueIndex.of(restored, 2, merged, fullLength ^ restored ^ merged)];
                            key[target] = (byte) ((byte) (sourceByte ^ targetByte)
                                    + (byte) ((byte) (sourceByte & targetByte) * 2));
                            state = 1565752577;
                            continue;
                        }
                        // text aliases cipher, so the bytes changed in place by earlier cases are
                        // what is read as UTF-8 here before the message is interned and thrown.
                        case 373627814: {
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(cipher, charset).intern();
                            throw new IllegalStateException(message);
                        }
                        // Handles one trailing byte. The written index (length | n) * 2 - (length
                        // ^ n) is length + n, i.e. length - current, and the stored byte (k - t) +
                        // (~k & t) * 2 equals k ^ t. remaining becomes current - 1, because ~c +
                        // 2c is c - 1.
                        case 975213712: {
                            int length = text.length;
                            int negated = 0 - current;
                            int fullLength = text.length;
                            int inverted = ~negated;
                            byte textByte = text[(fullLength | negated) - (0xd8e528c6 & inverted & fullLength)
                                    + ((negated | 0xd8e528c6) & fullLength)];
                            int lastLength = text.length;
                            byte keyByte = key[(inverted ^ lastLength) + (lastLength | negated) * 2 + 1];
                            text[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) textByte)
                                    + (byte) ((byte) (~keyByte & textByte) * 2));
                            remaining = ~current + current * 2;
                            long count = current;
                            int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                state = 1621215041;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                        // Start of the transform: text works on cipher itself and key on mask,
                        // beginning at offset 0.
                        case 1548321255:
                            text = cipher;
                            offset = 0;
                            key = mask;
                            state = 1910359311;
                            continue;
                        // Unrecognised case numbers reset to a fixed state and take another pass.
                        default:
                            state = 1621215041;
                            continue;
                    }
                    state = -1138188205;
                }
            }
        }
        // Upstream collection completed without suspending, or after resuming.
        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.misazo.data.download.domain.usecase.GetXdTokenUseCaseImpl$invoke$$inlined$map$1", f = "GetXdTokenUseCase.kt", l = 109, m = "collect", v = 2)
    final class CollectContinuation extends ContinuationImpl {
        Object result;
        int label;

        public CollectContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The high bit tells collect to reuse this frame rather than wrap it again.
            this.label |= Integer.MIN_VALUE;
            // collector is read only in case 0, and a resumed frame is past it, so null is passed.
            return TokenMappingFlow.this.collect(null, this);
        }
    }
}
