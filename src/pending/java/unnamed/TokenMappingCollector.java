/*
 * Maps each ApiResult sent to a downstream collector into a fresh ApiResult of the same kind: a
 * Success is rebuilt from its response, an Error from its error model, and anything else becomes
 * ApiResult.Empty.INSTANCE. emit is a resumable state machine driven by the label in an
 * EmitContinuation, whose invokeSuspend re-enters emit with the label's high bit set. Returning
 * COROUTINE_SUSPENDED means the downstream emit suspended and will be resumed through that frame.
 * An unexpected label leads to an in-place byte transform that throws IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TokenMappingCollector<T> implements FlowCollector {
    /**
     * Receives every mapped value; TokenMappingFlow supplies the caller's collector here.
     */
    public final FlowCollector downstream;

    public TokenMappingCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    /**
     * The continuation is reused only when it is an EmitContinuation flagged as resuming;
     * otherwise a new frame wraps it, so the caller's label is not disturbed.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        EmitContinuation localEmitContinuation;
        if (continuation instanceof EmitContinuation) {
            EmitContinuation emitContinuation = (EmitContinuation) continuation;
            // E.g. a flagged label of 0x80000001 becomes 1, resuming after the downstream emit.
            if ((emitContinuation.label & Integer.MIN_VALUE) != 0) {
                emitContinuation.label -= Integer.MIN_VALUE;
                localEmitContinuation = emitContinuation;
            } else {
                localEmitContinuation = new EmitContinuation(continuation);
            }
        } else {
            localEmitContinuation = new EmitContinuation(continuation);
        }
        Object result = localEmitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (localEmitContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A value that is not an ApiResult makes this cast throw ClassCastException; null
                // passes the cast, matches neither branch and maps to Empty.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiResult.Success) {
                    // The response is carried into a new Success object rather than forwarding the
                    // original instance.
                    obj = new ApiResult.Success<>(((ApiResult.Success) apiResult).getResponse());
                } else if (apiResult instanceof ApiResult.Error) {
                    obj = new ApiResult.Error(((ApiResult.Error) apiResult).getErrorModel());
                } else {
                    // Every remaining case, including null and ApiResult.Empty itself, emits the
                    // shared Empty instance.
                    obj = ApiResult.Empty.INSTANCE;
                }
                // The label is set before the call, so a suspended downstream emit resumes in case
                // 1 and the value is not mapped again.
                localEmitContinuation.label = 1;
                if (this.downstream.emit(obj, localEmitContinuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after downstream accepted the value; a failure in the result is
                // rethrown, otherwise the emit is complete.
                ResultKt.throwOnFailure(result);
                break;
            // Only a label outside 0 and 1 gets here; the loop transforms cipher in place using
            // mask and always ends by throwing.
            default: {
                // Decodes the error message in place, then throws it.
                byte[] cipher = {-112, 69, -97, -60, 119, 48, 61, -27, -17, -19, 49, -44, -92, -51, 47, 70, 42, 56,
                        -44, -21, -34, 29, -13, 112, -67, 49, 42, 63, 25, -40, 24, 96, -72, -112, -96, 118, 77, 53, 115,
                        113, -72, 54, 63, 87, 80, 116, 34};
                byte[] mask = {10, -11, 8, -112, 110, 20, 104, -84, -33, 111, 106, -114, -24, 112, 96, 72, 33, 42,
                        -57, 116, -56, 63, -84, 55, -79, 40, 90, 48, -115, -125, -109, 46, -81, -73, -33, -23, 60, -27,
                        37, 5, -31, 41, 96, 10, 57, 26, 71};
                byte[] key = null;
                int state = 1516727821;
                int current = 0;
                int offset = 0;
                int remaining = 0;
                byte[] text = null;
                // Each pass mixes the bits of state to pick a case; each case sets the next state
                // or breaks to the one assigned after the switch.
                while (true) {
                    int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int high = state >>> 8;
                    int folded = OpaqueSelect.of(~spread & 0x26cc2060 & high, high, spread, (spread | 0x26cc2060) & high);
                    int selector = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
                    switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                        // The index (a ^ b) + (a & b) * 2 is a + b, so target is length - current.
                        // That key byte becomes the byte sum of itself and another key byte, since
                        // (s | t) * 2 - (s ^ t) equals s + t.
                        case -1896910703: {
                            int length = text.length;
                            int negated = 0 - current;
                            int target = (length ^ negated) + (length & negated) * 2;
                            byte targetByte = key[target];
                            int fullLength = text.length;
                            int restored = 0 - negated;
                            int merged = restored | fullLength;
                            byte sourceByte = key[OpaqueIndex.of(restored, 2, merged, fullLength ^ restored ^ merged)];
                            key[target] = (byte) ((byte) ((byte) (sourceByte | targetByte) * 2)
                                    - (byte) (sourceByte ^ targetByte));
                            state = -746753280;
                            continue;
                        }
                        // remaining is the count of bytes past the last whole word; zero breaks to
                        // the state after the switch, otherwise the next state is -365117735.
                        case -1725904394: {
                            remaining = text.length % 4;
                            long count = remaining;
                            if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state = -365117735;
                            continue;
                        }
                        // Packs four key bytes and four text bytes starting at offset into ints,
                        // XORs the adjusted key word into the text word and writes the result back
                        // little-endian over the same text bytes. While offset is a multiple of 4,
                        // index2 is offset + 2 and index1 is offset + 1.
                        case -1399959314: {
                            int index3 = OpaqueSelect.of(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) key[index3];
                            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int previous = offset - 1;
                            int index2 = previous - (offset | 0xfffffffd);
                            int keyByte2 = key[index2] & 0xff;
                            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyHigh = OpaqueSum.of(keyBits2, keyTopBits, 1, -1 - keyBits2 | -1 - keyTopBits);
                            int index1 = previous - (offset | 0xfffffffe);
                            int keyByte1 = key[index1] & 0xff;
                            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyMid = keyBits1 - 1 - (~keyHigh | keyBits1);
                            int keyByte0 = key[offset] & 0xff;
                            int keyWord = OpaqueSum.of(keyMid, keyByte0, 1, -1 - keyMid | -1 - keyByte0);
                            byte textTop = (byte) text[index3];
                            int textTopBits = (textTop & 0x1000000) * (textTop | 0x1000000)
                                    + (textTop & 0xfeffffff) * (~textTop & 0x1000000);
                            int textByte2 = text[index2] & 0xff;
                            int textHigh = (textByte2 * (~textByte2 & 0x10000) & ~textTopBits) + textTopBits;
                            int textByte1 = text[index1] & 0xff;
                            int textBits1 = textByte1 * (~textByte1 & 0x100);
                            int textMid = ~((~textBits1 | 0x3652d953 | textHigh) - (textBits1 & 0x3652d953 | textHigh));
                            int textByte0 = text[offset] & 0xff;
                            int textWord = ~((~textMid | 0x557285b4 | textByte0) - (textMid & 0x557285b4 | textByte0));
                            double keyValue = keyWord;
                            // Any comparison with NaN is false, so the ternary is 1, 1 >>> 31 is 0
                            // and keyWord is not shifted.
                            int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                            // a + b - (a & b) * 2 is a ^ b, so the key word is XORed into the text
                            // word.
                            int word = keyAdjusted + textWord - (keyAdjusted & textWord) * 2;
                            text[offset] = (byte) word;
                            text[index1] = (byte) (word >>> 8);
                            text[index2] = (byte) (word >>> 16);
                            text[index3] = (byte) (word >>> 24);
                            // Advances offset by 4 using the same sum identity, e.g. 8 becomes 12.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = text.length;
                            int negatedTail = 0 - text.length % 4;
                            long position = offset;
                            long limit = OpaqueOffset.of(length & 2 | OpaqueMask.of(negatedTail, -4, length), negatedTail * 3);
                            // While offset is below a limit derived from the length and its
                            // remainder mod 4, the next pass handles another word; after that the
                            // state moves on to -169475207.
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            state = below != 0 ? -1605440657 : -365117735;
                            if (below != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                        // text is cipher itself, so the transformed bytes are decoded as UTF-8,
                        // interned and thrown as the message.
                        case -1135475043: {
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(cipher, charset).intern();
                            throw new IllegalStateException(message);
                        }
                        // Entry into the transform: text works on cipher directly and key on mask,
                        // from offset 0.
                        case 180635757:
                            offset = 0;
                            text = cipher;
                            key = mask;
                            state = -1605440657;
                            continue;
                        // Handles one trailing byte. It stores keyByte ^ textByte, since (k - t) +
                        // (~k & t) * 2 equals k ^ t, at index (L ^ c) - (~L & c) * 2, which is L -
                        // c for length L and current c. When current is below 2 it breaks out;
                        // otherwise the next state is -365117735.
                        case 511524454: {
                            int length = text.length;
                            int negated = 0 - current;
                            int restored = 0 - negated;
                            int fullLength = text.length;
                            byte textByte = text[(fullLength | negated) * 2 - (fullLength ^ negated)];
                            int lastLength = text.length;
                            byte keyByte = key[(negated ^ lastLength) + (lastLength & negated) * 2];
                            text[(length ^ restored) - (~length & restored) * 2] = (byte) ((byte) ((byte) keyByte - (byte) textByte)
                                    + (byte) ((byte) (~keyByte & textByte) * 2));
                            remaining = OpaqueStep.of(current, 3, ~current * 2);
                            long count = current;
                            if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state = -365117735;
                            continue;
                        }
                        // Reads a key byte and compares it with NaN, which is always false, so
                        // positive is always 1 and state ends as -746753280; current takes the
                        // leftover count.
                        case 961838909: {
                            int length = text.length;
                            int negated = 0 - remaining;
                            double probe = (byte) key[(length | negated) - (~negated & 0x9dab291 & length)
                                    + ((negated | 0x9dab291) & length)];
                            int positive;
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            state = positive != 0 ? -365117735 : 1093626513;
                            if (positive != 0) {
                                state = -746753280;
                            }
                            current = remaining;
                            continue;
                        }
                        // Unrecognised case numbers fall back to state -365117735.
                        default:
                            state = -365117735;
                            continue;
                    }
                    state = -458924450;
                }
            }
        }
        // Reached once the value has been handed downstream, either directly or after resuming.
        return Unit.INSTANCE;
    }

    /**
     * Frame for one suspended emit, holding the resume label and the result the downstream
     * delivers.
     */
    @DebugMetadata(c = "com.misazo.data.download.domain.usecase.GetXdTokenUseCaseImpl$invoke$$inlined$map$1$2", f = "GetXdTokenUseCase.kt", l = 50, m = "emit", v = 2)
    final class EmitContinuation extends ContinuationImpl {
        Object result;
        int label;

        public EmitContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The high bit marks this frame as resuming, so emit reuses it instead of wrapping it.
            this.label |= Integer.MIN_VALUE;
            // emit reads its value argument only in case 0, so null is passed when resuming.
            return TokenMappingCollector.this.emit(null, this);
        }
    }
}
