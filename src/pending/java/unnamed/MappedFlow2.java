/*
 * Wraps an upstream flow so that collecting it collects the upstream through a MappingCollector
 * built around the downstream collector, written as a suspending state machine. collect keeps its
 * progress in a CollectContinuation. Label 0 starts the upstream collection and label 1 resumes
 * after the upstream suspended. Any other label runs a byte-mixing loop whose only explicit exit
 * is throwing an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class MappedFlow2 implements Flow<Resource<? extends DataWrapper2>> {
    /**
     * Source flow, collected once for each fresh call to collect.
     */
    public final Flow upstream;

    public MappedFlow2(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.GetXdTokenUseCaseImpl$invoke$$inlined$map$1", f = "GetXdTokenUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CollectContinuation(Continuation continuation2) {
                super(continuation2);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks this continuation as a resumption, so that collect
                // reuses it instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                // A null collector is enough here because the label 1 branch never reads
                // flowCollector.
                return MappedFlow2.this.collect(null, this);
            }
        }

        CollectContinuation collectContinuation;
        // A fresh wrapper is made when the caller's continuation is foreign or lacks the
        // resumption bit.
        if (!(continuation instanceof CollectContinuation) || (((collectContinuation = (CollectContinuation) continuation).label & Integer.MIN_VALUE) == 0)) {
            collectContinuation = new CollectContinuation(continuation);
        } else {
            // Clears the resumption bit; for example, 1 | MIN_VALUE minus MIN_VALUE gives back
            // label 1.
            collectContinuation.label -= Integer.MIN_VALUE;
        }
        Object result = collectContinuation.result;
        int label = collectContinuation.label;
        if (label != 0) {
            if (label != 1) {
                // The String built in the throwing case reads this array after the loop has
                // changed it in place through the dataBuf alias.
                byte[] messageBytes = {-11, -107, 19, -59, 97, 79, -53, 112, 86, -114, 113, 127, -17, 77, 23, 101, -5, -127, 116,
                        -126, -75, -49, 43, -37, 40, 15, 9, 43, 112, 115, -101, 27, -48, -41, 109, -7, -41, -90, -25,
                        -24, 8, 114, 89, 77, 121, 70, 18};
                // Has the same length as messageBytes (47), so every index derived from
                // dataBuf.length is also in range here.
                byte[] keyBytes = {-14, -38, -51, 11, -91, 46, 42, -14, -99, -47, -90, -86, -10, 22, -64, -20, 63, -50, -93,
                        74, -90, -81, -4, 89, -29, 89, -23, -13, 99, 42, 76, -110, 20, -77, -74, 47, -37, -88, 50, 57,
                        30, 47, -66, -101, 16, 40, 119};
                byte[] keyBuf = null;
                // Seed state; the top of each pass scrambles state before the switch, so case
                // labels never equal raw state values.
                int state = -894652659;
                int tailIndex = 0;
                int wordOffset = 0;
                int tailCount = 0;
                byte[] dataBuf = null;
                // state-machine decoding of the message bytes before throwing
                while (true) {
                    int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int merged = shifted + highBits - (shifted & highBits);
                    int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
                    // This preset remains the next state for any branch that continues without
                    // assigning state, for example 614184219 when tailIndex is 2 or more.
                    state = 1298988808;
                    int nextState = 196573321;
                    switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                // Adds the key byte at length - tailIndex into keyBuf at pos,
                                // changing the key in place.
                                int length = dataBuf.length;
                                int negTail = 0 - tailIndex;
                                int notNegTail = ~negTail;
                                int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                                byte target = keyBuf[pos];
                                int nextLength = dataBuf.length;
                                // The index simplifies to nextLength - tailIndex; for example, 47
                                // - 3 gives 44.
                                byte source = keyBuf[(nextLength ^ notNegTail) + (negTail | nextLength) * 2 + 1];
                                int negTarget = 0 - (byte) target;
                                // The expression 2(x & ~y) - (x ^ y) equals x - y, so this stores
                                // source + target as a byte.
                                keyBuf[pos] = (byte) ((byte) ((byte) (source & ~negTarget) * 2) - (byte) (source ^ negTarget));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // For a multiple of 4 this is wordOffset + 3; for example, 0 gives
                                // 3.
                                int byte3Index = wordOffset - 1 - (wordOffset | 0xfffffffc);
                                byte keyByte3 = (byte) keyBuf[byte3Index];
                                int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                                // For a multiple of 4 this is wordOffset + 2.
                                int byte2Index = wordOffset + 3 + (-1 - wordOffset | 0xfffffffd);
                                int keyByte2 = keyBuf[byte2Index] & 0xff;
                                int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                                int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                                int byte1Index = QuadOperandMath.combine(0x29123d34 & wordOffset, wordOffset, 1, 0x29123d35 & wordOffset);
                                int keyByte1 = keyBuf[byte1Index] & 0xff;
                                int keyUpper3 = (keyByte1 * (~keyByte1 & 0x100) & ~keyUpper) + keyUpper;
                                int keyWord = keyUpper3 - 1 - (~(keyBuf[wordOffset] & 0xff) | keyUpper3);
                                byte dataByte3 = (byte) dataBuf[byte3Index];
                                int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                                int dataByte2 = dataBuf[byte2Index] & 0xff;
                                int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                                int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                                int dataByte1 = dataBuf[byte1Index] & 0xff;
                                int dataLow = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = dataBuf[wordOffset] & 0xff;
                                int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                                double keyWordValue = keyWord;
                                // Every comparison with NaN is false, so the ternary yields 1, and
                                // 1 >>> 31 is 0; the key word is shifted by zero.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // The expression x + y - 2(x & y) equals x ^ y.
                                int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                int word = 659933421 - (xored & 2 | -1983400303 - xored);
                                // Writes the mixed word back, with its low byte at wordOffset and
                                // the higher bytes at the three other indices.
                                dataBuf[wordOffset] = (byte) word;
                                dataBuf[byte1Index] = (byte) (word >>> 8);
                                dataBuf[byte2Index] = (byte) (word >>> 16);
                                dataBuf[byte3Index] = (byte) (word >>> 24);
                                // The expression (w ^ 4) + 2(w & 4) equals w + 4, which moves to
                                // the next word.
                                wordOffset = (wordOffset ^ 4) + (wordOffset & 4) * 2;
                                int length = dataBuf.length;
                                int negRemainder = 0 - dataBuf.length % 4;
                                long offset = wordOffset;
                                // The limit is length minus length % 4; for example, 47 gives 44,
                                // so only whole 4-byte words are mixed here.
                                long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                                // Here -1 >>> 31 is 1 while 0 and 1 shift to 0, so below is 1 only
                                // when offset < limit.
                                int below = (offset < limit ? -1 : offset == limit ? 0 : 1) >>> 31 & 1;
                                // When the words are used up the next state is 145880015;
                                // otherwise the break leads to the reset after the switch.
                                if (below == 0) {
                                    nextState = 145880015;
                                }
                                if (below != 0) {
                                    break;
                                }
                                state = nextState;
                                continue;
                            }
                        case -625567707:
                            {
                                // The string comes from messageBytes as changed in place through
                                // dataBuf, not from the literal values.
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(messageBytes, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 172635213:
                            {
                                int length = dataBuf.length;
                                int negCount = 0 - tailCount;
                                // The index is length - tailCount; the NaN comparison always gives
                                // 1, so the else branch is always taken.
                                double keyValue = (byte) keyBuf[(length ^ negCount) + (length & negCount) * 2];
                                if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                // The current tail count becomes the index for the next tail step.
                                tailIndex = tailCount;
                                continue;
                            }
                        case 614184219:
                            {
                                int length = dataBuf.length;
                                int negTail = 0 - tailIndex;
                                int wrapped = TriOperandMath.combine(negTail, -4, length);
                                int dataLength = dataBuf.length;
                                // The index is dataLength - tailIndex; with 47 bytes and 3 in the
                                // tail, the first tail byte is at 44.
                                byte dataByte = dataBuf[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                                int keyIndexBase = dataBuf.length;
                                int posTail = 0 - negTail;
                                // This index is also keyIndexBase - tailIndex, so each data byte
                                // pairs with the key byte at the same position.
                                byte keyByte = keyBuf[(~posTail & keyIndexBase) * 2 - (keyIndexBase ^ posTail)];
                                // The expression k + d - 2(k & d) equals k ^ d.
                                dataBuf[DualOperandMath.combine(length & 2 | wrapped, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                                // The two masks are complements summing to -1, so tailCount
                                // becomes tailIndex - 1.
                                tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                                long index = tailIndex;
                                // below is 1 only once tailIndex is under 2, meaning the last tail
                                // byte has been handled.
                                int below = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                // Both tests share one condition, so the second assignment wins
                                // and the first has no effect.
                                if (below != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        case 835516413:
                            // These are aliases with no copy, so every edit lands in messageBytes
                            // and keyBytes.
                            dataBuf = messageBytes;
                            wordOffset = 0;
                            keyBuf = keyBytes;
                            break;
                        case 1888416065:
                            {
                                // The tail holds the bytes left after whole words; 47 % 4 gives 3.
                                tailCount = dataBuf.length % 4;
                                long count = tailCount;
                                // below is 1 only when the length is a multiple of 4, leaving no
                                // tail bytes.
                                int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                if (below != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        default:
                            // Any unmatched scrambled value is sent on to state 196573321.
                            state = 196573321;
                            continue;
                    }
                    // Reached only through a break, either from 835516413 or from the word loop
                    // while words remain.
                    state = -826922365;
                }
            }
            s8e.b(result);
        } else {
            s8e.b(result);
            // First entry: the downstream collector is wrapped and the upstream is collected with
            // it.
            Flow flow = this.upstream;
            MappingCollector mappingCollector = new MappingCollector<>(flowCollector);
            // The label is set before the call so that a resumption enters the label 1 branch.
            collectContinuation.label = 1;
            // When the upstream suspends, the suspension marker goes back to the caller, and the
            // work continues later through invokeSuspend.
            if (flow.collect(mappingCollector, collectContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reaching this point means the upstream collection finished without a pending suspension.
        return Unit.a;
    }
}
