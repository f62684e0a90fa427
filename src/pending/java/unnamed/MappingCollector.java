/*
 * Flow collector that rebuilds each incoming ApiResult as a new instance of the same kind and
 * forwards it downstream, written as a suspending state machine. A call at label 0 maps the value
 * and emits it with label set to 1. If the downstream suspends, the marker is returned, and a
 * later resume re-enters emit through EmitContinuation with the stored result. Any other label
 * runs a routine that rewrites two byte arrays in place, and its only explicit exit is an
 * IllegalStateException thrown in one switch case.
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

public final class MappingCollector<T> implements FlowCollector {
    /**
     * Receives every mapped value; when its emit suspends, this collector returns the suspension
     * marker unchanged.
     */
    public final FlowCollector downstream;

    public MappingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Per-call continuation that holds the resumed result and the label. invokeSuspend sets
        // the sign bit of label so that the next emit call treats it as a resumption rather than
        // as a fresh caller continuation.
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.RemoveContentDownloadedUseCaseImpl$invoke$$inlined$map$1$2", f = "RemoveContentDownloadedUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks a resume, and emit clears it before reading the label.
                this.label |= 0x80000000;
                // Null is passed as the value because the label-1 branch only checks result and
                // never reads value.
                return MappingCollector.this.emit(null, this);
            }
        }
        EmitContinuation state;
        reuse: {
            // A continuation of this class with the sign bit set is reused. Anything else,
            // including an EmitContinuation without the bit, gets wrapped in a new one.
            if (EmitContinuation.class.isInstance(continuation)) {
                state = (EmitContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit; for example, 0x80000001
                    // becomes 1.
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new EmitContinuation(continuation);
        }
        Object result = state.result;
        int labelValue = state.label;
        if (labelValue != 0) {
            // Label 1 means the downstream emit finished after suspending; any other nonzero label
            // falls into the block below.
            if (labelValue != 1) {
                // Invalid resume label: decodes the error message and throws.
                byte[] first = { 7, 10, 54, -94, -117, -111, 47, -65, 11, 31, 106, -90, -115, 43, 116, 96, -76, 95, 64, -88, -63, -41, 122, 88, 69, 118, 9, -74, -103, 121, 121, -33, 40, -105, 1, -19, 8, 40, 26, 102, -15, 49, -52, -49, 110, 33, 12 };
                byte[] second = { 123, 59, 112, -75, -62, -75, 86, -122, 67, 61, 37, -68, 15, 23, 39, 46, -85, 13, 59, -75, -59, 117, 53, 95, 121, -17, 124, -89, 13, -29, 49, -33, 31, -80, 126, -128, 119, -40, -114, -16, -102, 46, -49, -94, 7, 79, 105 };
                byte[] key = null;
                // state0 is mixed into a switch selector at the top of each pass, and each case
                // sets it again before continuing, so the loop moves from case to case.
                int state0 = 1516727821;
                int index = 0;
                int counter = 0;
                int remainder = 0;
                byte[] data = null;
                while (true) {
                    int shifted = (state0 & 0x1000000) * (state0 | 0x1000000) + (state0 & 0xfeffffff) * (~state0 & 0x1000000);
                    int mixedShift = state0 >>> 8;
                    int index0 = BitSelector.select(~shifted & 0x26cc2060 & mixedShift, mixedShift, shifted, (shifted | 0x26cc2060) & mixedShift);
                    int hash = (index0 ^ 0x264c5215) + (index0 & 0x264c5215) * 2;
                    switch (~hash + (hash | 1) * 2 ^ 0x3962f1ef) {
                        case -1896910703: {
                            // Both index expressions reduce so that pos is key.length - index.
                            // Also, (hi | lo) * 2 - (hi ^ lo) equals hi + lo, so the byte becomes
                            // the wrapped sum.
                            int length = key.length;
                            int negA = 0 - index;
                            int pos = (length ^ negA) + (length & negA) * 2;
                            byte lo = data[pos];
                            int length1 = key.length;
                            int negB = 0 - negA;
                            int orB = negB | length1;
                            byte hi = data[GroupBitMath.compute(negB, 2, orB, length1 ^ negB ^ orB)];
                            data[pos] = (byte) ((byte) ((byte) (hi | lo) * 2) - (byte) (hi ^ lo));
                            state0 = -746753280;
                            continue;
                        }
                        case -1725904394: {
                            // remainder is the number of key bytes past the last full group of
                            // four. When it is 0, the case breaks out of the switch, and the loop
                            // end sets state0 to -458924450.
                            remainder = key.length % 4;
                            long rem = remainder;
                            if (((rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state0 = -365117735;
                            continue;
                        }
                        case -1399959314: {
                            int index1 = BitSelector.select(0xb82b9fa4 & counter, counter, 3, 0xb82b9fa7 & counter);
                            byte key0 = (byte) data[index1];
                            int shiftA = (key0 & 0x1000000) * (key0 | 0x1000000) + (key0 & 0xfeffffff) * (~key0 & 0x1000000);
                            int negIdx = counter - 1;
                            // For a counter that is a multiple of four, index3 is counter + 2 and
                            // index2 is counter + 1; for example, counter 8 gives 10 and 9.
                            int index3 = negIdx - (counter | 0xfffffffd);
                            int value3 = data[index3] & 0xff;
                            int shift3 = value3 * (~value3 & 0x10000);
                            int mixed3 = BitMixer.mix(shift3, shiftA, 1, -1 - shift3 | -1 - shiftA);
                            int index2 = negIdx - (counter | 0xfffffffe);
                            int value2 = data[index2] & 0xff;
                            int shift2 = value2 * (~value2 & 0x100);
                            int comb2 = shift2 - 1 - (~mixed3 | shift2);
                            int value0 = data[counter] & 0xff;
                            int mixed0 = BitMixer.mix(comb2, value0, 1, -1 - comb2 | -1 - value0);
                            byte key1 = (byte) key[index1];
                            int hash1 = (key1 & 0x1000000) * (key1 | 0x1000000) + (key1 & 0xfeffffff) * (~key1 & 0x1000000);
                            int value9 = key[index3] & 0xff;
                            int mixedNine = (value9 * (~value9 & 0x10000) & ~hash1) + hash1;
                            int value4 = key[index2] & 0xff;
                            int shift4 = value4 * (~value4 & 0x100);
                            int keyed4 = ~((~shift4 | 0x3652d953 | mixedNine) - (shift4 & 0x3652d953 | mixedNine));
                            int value5 = key[counter] & 0xff;
                            int keyed5 = ~((~keyed4 | 0x557285b4 | value5) - (keyed4 & 0x557285b4 | value5));
                            double ratio = mixed0;
                            // Comparisons with NaN are always false, so the ternary yields 1,
                            // shifting it right by 31 gives 0, and rotated equals mixed0.
                            int rotated = mixed0 << ((ratio < Double.NaN ? -1 : ratio == Double.NaN ? 0 : 1) >>> 31);
                            int offset = -1254002618 - (rotated & 2 | -1672003491 - rotated);
                            // offset + keyed5 - (offset & keyed5) * 2 equals offset XOR keyed5.
                            int word = offset + keyed5 - (offset & keyed5) * 2;
                            // The word is stored little-endian, with its low byte at counter and
                            // its high byte at index1.
                            key[counter] = (byte) word;
                            key[index2] = (byte) (word >>> 8);
                            key[index3] = (byte) (word >>> 16);
                            key[index1] = (byte) (word >>> 24);
                            // (counter ^ 4) + (counter & 4) * 2 equals counter + 4, which steps to
                            // the next group of four.
                            counter = (counter ^ 4) + (counter & 4) * 2;
                            int length = key.length;
                            int pad = 0 - key.length % 4;
                            long position = counter;
                            long limit = RuntimeMath.compute(length & 2 | IntBitMath.compute(pad, -4, length), pad * 3);
                            // done is 1 while counter is still below limit, and that sends the
                            // loop back for another group.
                            int done = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            state0 = done != 0 ? -1605440657 : -365117735;
                            if (done != 0) {
                                continue;
                            }
                            state0 = -169475207;
                            continue;
                        }
                        case -1135475043: {
                            Charset charset = StandardCharsets.UTF_8;
                            // The message is built from first as UTF-8, after the other cases have
                            // rewritten first in place through key.
                            String message = new String(first, charset).intern();
                            throw new IllegalStateException(message);
                        }
                        // Setup: key refers to the same array as first, so every write into key
                        // changes the bytes that later become the message.
                        case 180635757:
                            counter = 0;
                            key = first;
                            data = second;
                            state0 = -1605440657;
                            continue;
                        case 511524454: {
                            int length = key.length;
                            int negA = 0 - index;
                            int negB = 0 - negA;
                            int length1 = key.length;
                            byte hi = key[(length1 | negA) * 2 - (length1 ^ negA)];
                            int length2 = key.length;
                            byte lo = data[(negA ^ length2) + (length2 & negA) * 2];
                            // All three index expressions reduce to key.length - index, and (lo -
                            // hi) + (~lo & hi) * 2 equals lo XOR hi, so this XORs a key byte with
                            // the data byte at the same position.
                            key[(length ^ negB) - (~length & negB) * 2] = (byte) ((byte) ((byte) lo - (byte) hi) + (byte) ((byte) (~lo & hi) * 2));
                            remainder = BitMaskMath.compute(index, 3, ~index * 2);
                            long pos = index;
                            // The case breaks out of the switch when index is below 2.
                            if (((pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state0 = -365117735;
                            continue;
                        }
                        case 961838909: {
                            int length = key.length;
                            int negR = 0 - remainder;
                            double ratio = (byte) data[(length | negR) - (~negR & 0x9dab291 & length) + ((negR | 0x9dab291) & length)];
                            int cond;
                            // The NaN comparison makes cond always 1, so state0 ends at -746753280
                            // and index takes the value of remainder.
                            if ((ratio < Double.NaN ? -1 : ratio == Double.NaN ? 0 : 1) <= -1) {
                                cond = 0;
                            } else {
                                cond = 1;
                            }
                            state0 = cond != 0 ? -365117735 : 1093626513;
                            if (cond != 0) {
                                state0 = -746753280;
                            }
                            index = remainder;
                            continue;
                        }
                        default:
                            state0 = -365117735;
                            continue;
                    }
                    // Any break out of the switch arrives here and moves to this fixed state.
                    state0 = -458924450;
                }
            }
            // A resume at label 1 rethrows any failure that the downstream emit ended with; on
            // success, nothing is left to do.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A value that is not an ApiResult fails this cast with a ClassCastException.
            ApiResult<Object> apiResult = (ApiResult) value;
            ApiResult mapped;
            // Success and Error are rebuilt from their payloads, and every other ApiResult,
            // including Empty itself, becomes the Empty singleton.
            if (apiResult instanceof ApiResult.Success) {
                Object response = ((ApiResult.Success) apiResult).getResponse();
                mapped = new ApiResult.Success(response);
            } else if (apiResult instanceof ApiResult.Error) {
                ErrorModel errorModel = ((ApiResult.Error) apiResult).getErrorModel();
                mapped = new ApiResult.Error(errorModel);
            } else {
                mapped = ApiResult.Empty.INSTANCE;
            }
            // Label 1 is stored before emitting so that a suspended downstream resumes into the
            // label-1 branch.
            state.label = 1;
            Object emitResult = this.downstream.emit(mapped, state);
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (emitResult == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
