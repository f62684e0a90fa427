/*
 * Wraps an upstream flow of customer-profile results so that collecting it yields results carrying
 * sub-profile lists. collect wraps the given collector in a SubProfileCollector and collects the
 * upstream into it. Like the collector's emit, collect is a resumable state machine. Label 0
 * starts the upstream collection and label 1 finishes after a resume. Any other label runs a
 * byte-rewriting loop that ends by throwing IllegalStateException.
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

public final class SubProfileMapper implements Flow<ApiResult<? extends List<? extends UserProfile>>> {
    /**
     * Upstream flow; each collection of this mapper collects it once.
     */
    public final Flow $this_unsafeTransform$inlined;

    public SubProfileMapper(Flow flow2) {
        this.$this_unsafeTransform$inlined = flow2;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector2, Continuation continuation) {
        // Holds result and label for resuming collect. invokeSuspend sets the sign bit and
        // re-enters collect with a null collector, which the label 1 branch never reads.
        @DebugMetadata(c = "com.misazo.data.profile.domain.GetSubProfileUseCaseImpl$invoke$$inlined$map$1", f = "GetSubProfileUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return SubProfileMapper.this.collect(null, this);
            }
        }
        CollectContinuation frame;
        resume: {
            // Only a CollectContinuation carrying the sign bit is reused; anything else is wrapped
            // in a new frame.
            if ((Object) continuation instanceof CollectContinuation) {
                frame = (CollectContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the sign bit; for example, 0x80000001 - Integer.MIN_VALUE is 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CollectContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        // Label 0 starts collection and label 1 resumes after it; other labels reach the loop
        // below.
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume state: the error message is decoded in place and thrown.
                byte[] encoded = {-54, -55, 25, -85, -38, 42, 57, -101, 60, 43, 6, 101, -59, 96, -67, -95, -12, -117, 22,
                        124, -3, 82, -40, -92, 105, -92, -107, 118, 124, -74, -92, 120, 8, -74, -10, -35, 125, 76, -96,
                        -75, 14, 119, -111, -74, 26, 63, -23};
                byte[] key = {-110, -40, 95, -32, -29, -114, 64, -44, 4, -119, 77, 47, -103, 61, -62, -97, -67, 25, 94,
                        51, 123, 80, -89, -99, 55, -3, -27, 25, -4, 12, -84, 120, 17, -15, -119, -62, -2, -101, -83,
                        -13, 101, 72, -50, -37, 115, 81, -116};
                // encoded and key are new arrays on each call, so the in-place rewrite does not
                // carry over to later calls.
                byte[] keyBuffer = null;
                int state = 1180709023;
                int tail = 0;
                int offset = 0;
                int tailIndex = 0;
                byte[] buffer = null;
                while (true) {
                    // The switch value comes from state through fixed bit arithmetic. Values that
                    // are not listed fall to default, which sets state to 1621215041.
                    int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int folded = SumMixer.mix(shifted, mixed, 1, -1 - shifted | -1 - mixed);
                    int selector = (folded ^ 0xf3f8baed) + (folded & 0xf3f8baed) * 2;
                    // These presets stay in place when a case continues without assigning state.
                    int nextState = 1565752577;
                    state = 986083301;
                    switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                        case -2000520841:
                            {
                                int length = buffer.length;
                                // 0 - (0 - tail) is just tail.
                                int shift = 0 - (0 - tail);
                                double probe = (byte) keyBuffer[(length & ~shift) * 2 - (length ^ shift)];
                                int positive;
                                // Every comparison with NaN is false, so positive is always 1 and
                                // state takes nextState, 1565752577.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    positive = 0;
                                } else {
                                    positive = 1;
                                }
                                if (positive == 0) {
                                    nextState = 1621215041;
                                }
                                if (positive != 0) {
                                    state = nextState;
                                } else {
                                    state = -1164716566;
                                }
                                // tailIndex takes the trailing-byte count for the byte steps.
                                tailIndex = tail;
                                continue;
                            }
                        case -870579640:
                            {
                                // For an offset that is a multiple of 4, this gives offset + 3,
                                // and thirdIndex below gives offset + 2. Offset 8 yields 8 - 1 + 4
                                // = 11 and 8 + 3 - 1 = 10.
                                int highIndex = offset - 1 - (offset | 0xfffffffc);
                                byte keyHigh = (byte) keyBuffer[highIndex];
                                int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                                int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                                int keyThird = keyBuffer[thirdIndex] & 0xff;
                                // keyThird is at most 255, so the factor is always 0x10000 and
                                // this is keyThird << 16. The 0x100 factor on the second byte
                                // likewise shifts it by 8.
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                int keyUpper = ~((keyTop | (~keyThirdShifted | 0xb46b5cf6)) - (keyThirdShifted & 0xb46b5cf6 | keyTop));
                                int secondIndex = OffsetMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                                int keySecond = keyBuffer[secondIndex] & 0xff;
                                int keySecondShifted = keySecond * (~keySecond & 0x100);
                                int keyLow = keyBuffer[offset] & 0xff;
                                // keyWord joins the four key bytes with the byte at offset lowest;
                                // dataWord below does the same for the buffer.
                                int keyWord = (keySecondShifted + keyUpper - (keySecondShifted & keyUpper) & ~keyLow) + keyLow;
                                byte dataHigh = (byte) buffer[highIndex];
                                int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                                int dataThird = buffer[thirdIndex] & 0xff;
                                int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                int dataUpper = ~((dataTop | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTop));
                                int dataSecond = buffer[secondIndex] & 0xff;
                                int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                int dataPartial = SumMixer.mix(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                                int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                                double keyValue = keyWord;
                                // Every comparison with NaN is false, so the shift amount 1 >>> 31
                                // is 0 and keyWord passes through unchanged.
                                int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                // (a ^ b) + 2(a & b) equals a + b, so keyMasked is keyShifted +
                                // 0xe715d017, with wraparound.
                                int keyMasked = (keyShifted ^ 0xe715d017) + (0xe715d017 & keyShifted) * 2;
                                // a + b - 2(a & b) equals a ^ b, so word is keyMasked XOR
                                // dataWord.
                                int word = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                                // The result is written back low byte first to the positions it
                                // was read from.
                                buffer[offset] = (byte) word;
                                buffer[secondIndex] = (byte) (word >>> 8);
                                buffer[thirdIndex] = (byte) (word >>> 16);
                                buffer[highIndex] = (byte) (word >>> 24);
                                // offset grows by 4; for example, 4 becomes 0 + 8 = 8.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = buffer.length;
                                int remainder = BlockMath.tail(buffer.length);
                                long position = offset;
                                // (x & ~r) * 2 - (x ^ r) equals x - r, so limit is length minus
                                // BlockMath.tail(length).
                                long limit = (length & ~remainder) * 2 - (length ^ remainder);
                                // While offset < limit another block remains and state goes to
                                // 1910359311; otherwise state goes to 1621215041.
                                if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = 1910359311;
                                    continue;
                                }
                                state = 1621215041;
                                continue;
                            }
                        case -97532338:
                            {
                                // tail counts the bytes after the whole blocks. When it is 0, the
                                // loop continues with the preset 986083301; otherwise the switch
                                // is left and state becomes -1138188205.
                                tail = buffer.length % 4;
                                long tailLength = tail;
                                int empty = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                                if (empty == 0) {
                                    state = 1621215041;
                                }
                                if (empty != 0) {
                                    continue;
                                }
                                break;
                            }
                        // Replaces one key byte with (o ^ k) + 2(o & k), which equals o + k. The
                        // second key byte is picked by IndexMixer.mix.
                        case 298177592:
                            {
                                int length = buffer.length;
                                int negative = 0 - tailIndex;
                                int keyIndex = PairMixer.mix(length & 2 | TripleMixer.mix(negative, -4, length), negative * 3);
                                byte keyByte = keyBuffer[keyIndex];
                                int bufferLength = buffer.length;
                                int positive = 0 - negative;
                                int combined = positive | bufferLength;
                                byte otherByte = keyBuffer[IndexMixer.mix(positive, 2, combined, bufferLength ^ positive ^ combined)];
                                keyBuffer[keyIndex] = (byte) ((byte) (otherByte ^ keyByte) + (byte) ((byte) (otherByte & keyByte) * 2));
                                state = 1565752577;
                                continue;
                            }
                        case 373627814:
                            {
                                // This throw is the loop's only exit, apart from an exception
                                // inside a case.
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        // Handles one trailing byte past the last whole block.
                        case 975213712:
                            {
                                int length = buffer.length;
                                int negative = 0 - tailIndex;
                                int bufferLength = buffer.length;
                                int inverted = ~negative;
                                byte dataByte = buffer[(bufferLength | negative) - (0xd8e528c6 & inverted & bufferLength)
                                        + ((negative | 0xd8e528c6) & bufferLength)];
                                int bufferSize = buffer.length;
                                byte keyByte = keyBuffer[(inverted ^ bufferSize) + (bufferSize | negative) * 2 + 1];
                                // The write index (length | negative) * 2 - (length ^ negative)
                                // equals length - tailIndex; length 10 with tailIndex 2 gives 8.
                                // (k - d) + 2(~k & d) equals k ^ d, so the stored byte is the key
                                // byte XOR the data byte.
                                buffer[(length | negative) * 2 - (length ^ negative)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                                // ~t + 2t equals t - 1, so tail steps down by one.
                                tail = ~tailIndex + tailIndex * 2;
                                long index = tailIndex;
                                // Below 2, the loop continues with the preset 986083301. From 2
                                // up, the switch is left and state becomes -1138188205.
                                int inRange = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                                if (inRange == 0) {
                                    state = 1621215041;
                                }
                                if (inRange != 0) {
                                    continue;
                                }
                                break;
                            }
                        case 1548321255:
                            // buffer and keyBuffer alias encoded and key, so each step edits those
                            // arrays directly.
                            buffer = encoded;
                            offset = 0;
                            keyBuffer = key;
                            state = 1910359311;
                            continue;
                        default:
                            state = 1621215041;
                            continue;
                    }
                    // Reached by each case that leaves the switch with break.
                    state = -1138188205;
                }
            }
            // Reached only for label 1, since the loop never completes.
            ResultKt.b(result);
        } else {
            ResultKt.b(result);
            // Each upstream value passes through SubProfileCollector.emit, which maps it and
            // forwards it to flowCollector2.
            SubProfileCollector collector = new SubProfileCollector<>(flowCollector2);
            // Set before collecting, so a resume after suspension lands in the label 1 branch.
            frame.label = 1;
            Object collected = this.$this_unsafeTransform$inlined.collect(collector, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended upstream collection returns the sentinel, and the frame is resumed later
            // through invokeSuspend.
            if (collected == suspended) {
                return suspended;
            }
        }
        // Unit.a is returned once collection has finished, either directly or after resuming.
        return Unit.a;
    }
}
