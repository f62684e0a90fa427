/*
 * Forwards each upstream value to a downstream FlowCollector after rebuilding it as a Result2:
 * Success and Failure become new instances with the same payload, and anything else becomes
 * Result2.Empty. emit is a hand-written suspending function that drives a per-call
 * EmitContinuation frame. Label 0 maps the value and calls downstream, and label 1 is the resume
 * after downstream suspended. Any other label runs a loop that rebuilds an error message in place
 * and throws it. Resumption goes through the frame's invokeSuspend, which re-enters emit with the
 * same frame.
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

public final class ResultMappingCollector<T> implements FlowCollector {
    /**
     * Receives the rebuilt results; emit calls it once for each upstream value.
     */
    public final FlowCollector downstream;

    public ResultMappingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Frame for one emit call: result holds what the frame is resumed with, and label records
        // where emit continues. Emit treats the high bit of label as marking a frame that is
        // re-entering.
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.CheckDownloadDeviceUseCaseImpl$invoke$$inlined$map$1$2", f = "CheckDownloadDeviceUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Kept so emit can rethrow a failure through ResultKt.throwOnFailure on re-entry.
                this.result = result;
                int label = this.label;
                // flagMask and the two spread-and-gather rounds below rebuild label from its own
                // bits and fixed constants; only the final assignment to this.label uses their
                // result.
                int flagMask = (~label | 0x94bae2ce) & 0xa7004e2;
                long wide = label;
                // Each of the four bytes of label is spread so its eight bits sit on the even
                // positions of a 16-bit lane. The lanes are placed at bit offsets 48, 32, 16 and
                // 0, and a constant is added to the whole 64-bit value.
                long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 23661490230789120L;
                // Takes the odd-position bits of each lane and, through the pairs and nibbles
                // steps, packs them back into one byte per lane.
                long top = spread >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = spread >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = spread >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = spread & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                // Reassembles the four gathered bytes into a 32-bit value, cut through int, which
                // feeds the second round.
                long packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                // Second round: the same spreading applied to packed, with a different added
                // constant.
                long spreadAgain = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((packed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6153699856034911574L;
                long secondTop = spreadAgain >>> 48 & 0xaaaaL;
                long secondTopPairs = (secondTop >>> 2 | secondTop >>> 1) & 0x33333333L;
                long secondTopNibbles = (secondTopPairs | secondTopPairs >>> 2) & 0xf0f0f0fL;
                long secondUpper = spreadAgain >>> 32 & 0xaaaaL;
                long secondUpperPairs = (secondUpper >>> 2 | secondUpper >>> 1) & 0x33333333L;
                long secondUpperNibbles = (secondUpperPairs | secondUpperPairs >>> 2) & 0xf0f0f0fL;
                long secondLower = spreadAgain >>> 16 & 0xaaaaL;
                long secondLowerPairs = (secondLower >>> 2 | secondLower >>> 1) & 0x33333333L;
                long secondLowerNibbles = (secondLowerPairs | secondLowerPairs >>> 2) & 0xf0f0f0fL;
                long secondBottom = spreadAgain & 0xaaaaL;
                long secondBottomPairs = (secondBottom >>> 2 | secondBottom >>> 1) & 0x33333333L;
                long secondBottomNibbles = (secondBottomPairs | secondBottomPairs >>> 2) & 0xf0f0f0fL;
                // Because + binds before ^ and ^ before |, the new label is the old label ORed
                // with ((flagMask plus the gathered word) XOR a constant). On re-entry, emit only
                // tests the high bit of this value.
                this.label = label | flagMask + (int) ((secondBottomNibbles | secondBottomNibbles >>> 4) & 0xff00ffL
                        | (((secondTopNibbles | secondTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((secondUpperNibbles | secondUpperNibbles >>> 4) & 0xff00ffL) << 16
                        | ((secondLowerNibbles | secondLowerNibbles >>> 4) & 0xff00ffL) << 8)) ^ 0x8f7704e3;
                // Re-enters emit with a null value, which is read only on the label-0 path, and
                // passes this frame so emit reuses it.
                return ResultMappingCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        resolve: {
            // The caller's frame is reused only when it is an EmitContinuation with the high bit
            // of label set; otherwise a fresh frame wraps the caller's continuation and starts at
            // label 0.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the high bit; for example, 0x80000001
                    // becomes 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        // Label 0 is a first call, and 1 is a resume after downstream emit suspended; any other
        // label enters the loop below, which ends in IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                // Unexpected state: decodes the exception message in place, then throws it.
                byte[] encoded = {-108, -59, -81, -42, 112, -78, -74, -118, -91, -116, -84, 95, 67, -41, -128, -122, 104,
                        -106, -17, 38, 44, 20, -1, -114, -73, -76, -107, 77, 62, 93, 101, -29, -26, -38, 121, 42, -92,
                        -90, 80, 59, 19, 14, -105, -93, -63, -40, -106};
                // mask is indexed with positions computed from dataBuf.length, so it needs at
                // least as many bytes as encoded.
                byte[] mask = {-9, -92, -61, -70, 80, -58, -39, -86, -126, -2, -55, 44, 54, -70, -27, -95, 72, -12, -118,
                        64, 67, 102, -102, -82, -112, -35, -5, 59, 81, 54, 0, -60, -58, -83, 16, 94, -52, -122, 51, 84,
                        97, 97, -30, -41, -88, -74, -13};
                // dataBuf and maskBuf stay null until the setup case points them at encoded and
                // mask. dataBuf aliases encoded, so every write below changes encoded itself, and
                // the throwing case reads it back as the message.
                byte[] dataBuf = null;
                // state selects the next case, and wordPos walks 4-byte words. tailCount and
                // tailPos track the leftover bytes when the length is not a multiple of 4.
                int state = -1389089525;
                int wordPos = 0;
                int tailPos = 0;
                int tailCount = 0;
                byte[] maskBuf = null;
                while (true) {
                    // stateMix is state rotated right by 8 bits. The expression on bit 24 equals
                    // state << 24, and x - 1 - (~y | x) equals x | y. The line after folds
                    // stateMix further into the switch key.
                    int stateHigh = state >>> 8;
                    int stateMix = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
                    int stateFolded = stateMix & 2 | -2104218099 - stateMix;
                    // Defaults for this pass: a case that ends in continue without assigning state
                    // keeps -2024148284, and a case that breaks gets -90985124 after the switch.
                    state = -2024148284;
                    int nextState = -1993570078;
                    switch (1911905970 - stateFolded + (~(1643061898 - stateFolded) & 0xeff9c3d8) * 2) {
                        case -1823706763:
                            {
                                // Word step: reads mask and data bytes at wordPos, pos1, pos2 and
                                // pos3, builds a 32-bit word from each set, merges the words and
                                // writes the result back into dataBuf.
                                int pos3 = MixFour.apply(0x7ef3fee8 & wordPos, wordPos, 3, 0x7ef3feeb & wordPos);
                                byte maskTop = (byte) maskBuf[pos3];
                                int notPos = -1 - wordPos;
                                // (notPos | 0xfffffffd) equals ~(wordPos & 2), so pos2 is wordPos
                                // + 2 - (wordPos & 2), which is wordPos + 2 for the multiples of 4
                                // that wordPos takes. pos1 works out to wordPos + 1 the same way.
                                int pos2 = wordPos + 3 + (notPos | 0xfffffffd);
                                int maskByte2 = maskBuf[pos2] & 0xff;
                                // maskByte2 is at most 255, so bit 16 of ~maskByte2 is set and the
                                // product is maskByte2 << 16; for example, 0x12 gives 0x120000.
                                // The 0x100 products below shift by 8 the same way.
                                int maskByte2Shifted = maskByte2 * (~maskByte2 & 0x10000);
                                int maskHigh = maskByte2Shifted - 1 - (~((maskTop & 0x1000000) * (maskTop | 0x1000000)
                                        + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000)) | maskByte2Shifted);
                                int pos1 = wordPos + 2 + (notPos | 0xfffffffe);
                                int maskByte1 = maskBuf[pos1] & 0xff;
                                int maskByte1Shifted = maskByte1 * (~maskByte1 & 0x100);
                                int maskUpper = ~((~maskByte1Shifted | 0x7003ce98 | maskHigh) - (0x7003ce98 & maskByte1Shifted | maskHigh));
                                int maskByte0 = maskBuf[wordPos] & 0xff;
                                int maskWord = BlendFour.apply(maskUpper, maskByte0, 1, -1 - maskUpper | -1 - maskByte0);
                                byte dataTop = (byte) dataBuf[pos3];
                                // Equals dataTop << 24 for either sign. A negative byte has bit 24
                                // set, so only the first product remains; a non-negative byte
                                // leaves only the second.
                                int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataByte2 = dataBuf[pos2] & 0xff;
                                int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                                int dataHigh = ~((dataTopShifted | (~dataByte2Shifted | 0x6d04865b)) - (0x6d04865b & dataByte2Shifted | dataTopShifted));
                                int dataByte1 = dataBuf[pos1] & 0xff;
                                int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                                int dataUpper = MixFour.apply(~dataHigh & 0xa2169ab9 & dataByte1Shifted, dataByte1Shifted, dataHigh, (0xa2169ab9 | dataHigh) & dataByte1Shifted);
                                int dataByte0 = dataBuf[wordPos] & 0xff;
                                int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (0xcb4557bf & dataUpper | dataByte0));
                                double maskValue = maskWord;
                                // Every comparison with NaN is false, so the ternary yields 1, 1
                                // >>> 31 is 0, and maskShifted equals maskWord.
                                int maskShifted = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                                int decoded = BlendThree.apply(maskShifted, dataWord, (~dataWord | maskShifted) * 2);
                                // Writes the merged word back low byte first: bits 0-7 at wordPos
                                // up to bits 24-31 at pos3.
                                dataBuf[wordPos] = (byte) decoded;
                                dataBuf[pos1] = (byte) (decoded >>> 8);
                                dataBuf[pos2] = (byte) (decoded >>> 16);
                                dataBuf[pos3] = (byte) (decoded >>> 24);
                                // x ^ 4 plus 2 * (x & 4) equals x + 4, so wordPos moves to the
                                // next word; for example, 4 becomes 8.
                                wordPos = (wordPos ^ 4) + (wordPos & 4) * 2;
                                int length = dataBuf.length;
                                int negRemainder = 0 - dataBuf.length % 4;
                                long position = wordPos;
                                long limit = MixTwo.apply(length & 2 | MixThree.apply(negRemainder, -4, length), negRemainder * 3);
                                // Only -1 gives 1 after >>> 31, so below is 1 while wordPos is
                                // still under limit, and another word step follows.
                                int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    nextState = 1522413725;
                                }
                                if (below != 0) {
                                    state = nextState;
                                    continue;
                                }
                                state = 2143844109;
                                continue;
                            }
                        case -1116522636:
                            {
                                // Tail mask step: target reduces to length - tailPos, and so does
                                // the neighbour index. Because (c ^ n) + 2 * (c & n) is c + n, the
                                // stored byte is the mask byte doubled, wrapped to 8 bits.
                                int length = dataBuf.length;
                                int offset = 0 - (0 - tailPos);
                                int notOffset = ~offset;
                                int target = (length & notOffset) * 2 - (length ^ offset);
                                byte current = maskBuf[target];
                                int lengthAgain = dataBuf.length;
                                byte neighbour = maskBuf[(notOffset & lengthAgain) - (offset & ~lengthAgain)];
                                maskBuf[target] = (byte) ((byte) (current ^ neighbour) + (byte) ((byte) (neighbour & current) * 2));
                                state = -2024148284;
                                continue;
                            }
                        case -743683086:
                            {
                                // With negCount = -tailCount, the index reduces to length +
                                // negCount, that is length - tailCount; tailPos then takes
                                // tailCount for the next tail step.
                                int length = dataBuf.length;
                                int negCount = 0 - tailCount;
                                double maskValue = (byte) maskBuf[(length | negCount) - (0x62a9adf9 & ~negCount & length)
                                        + ((negCount | 0x62a9adf9) & length)];
                                int flag;
                                if ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                                if (flag == 0) {
                                    state = -1993570078;
                                }
                                if (flag == 0) {
                                    state = 805318515;
                                }
                                tailPos = tailCount;
                                continue;
                            }
                        case 52657964:
                            {
                                // tailCount is the number of bytes after the last full word, for
                                // example 2 for a 10-byte array; a remainder below 1 takes a
                                // different next state from 1 to 3.
                                tailCount = dataBuf.length % 4;
                                long remainder = tailCount;
                                if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                        case 82963314:
                            // Setup: points dataBuf and maskBuf at the two tables and starts the
                            // word position at 0.
                            wordPos = 0;
                            dataBuf = encoded;
                            maskBuf = mask;
                            state = 1522413725;
                            continue;
                        case 773710557:
                            {
                                // Reads encoded, already rewritten through dataBuf, as UTF-8,
                                // interns it and throws it as the message; the loop has no other
                                // exit.
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 1276874167:
                            {
                                // Tail data step: the read and write positions in dataBuf and the
                                // mask position all reduce to length - tailPos. 2 * (m | d) - m -
                                // d equals m ^ d, so the data byte is XORed with the mask byte.
                                int length = dataBuf.length;
                                int negOffset = 0 - tailPos;
                                int offset = 0 - negOffset;
                                int lengthAgain = dataBuf.length;
                                int combined = offset | lengthAgain;
                                byte dataByte = dataBuf[FoldFour.apply(offset, 2, combined, lengthAgain ^ offset ^ combined)];
                                int lengthThird = dataBuf.length;
                                byte maskByte = maskBuf[MixTwo.apply(MixThree.apply(negOffset, -4, lengthThird) | lengthThird & 2, negOffset * 3)];
                                dataBuf[(~offset & length) * 2 - (length ^ offset)] = (byte) ((byte) ((byte) ((byte) (maskByte | dataByte) * 2)
                                        - (byte) maskByte) - (byte) dataByte);
                                // The first two constants are bitwise complements, and the last
                                // term cancels the offset they leave, so tailCount becomes tailPos
                                // - 1; tailPos 3 gives 2.
                                tailCount = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                                long position = tailPos;
                                if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                        default:
                            state = -1993570078;
                            continue;
                    }
                    state = -90985124;
                }
            }
            // Label 1: downstream emit has resumed, so a failure it resumed with is rethrown;
            // otherwise emit finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // Throws if the frame's stored result is a failure before any mapping starts.
            ResultKt.throwOnFailure(result);
            Result2 output;
            // Casting to Result2 makes a non-Result2 value throw ClassCastException; null passes
            // the cast, matches neither subtype and becomes Result2.Empty.
            if ((Result2) value instanceof Result2.Success) {
                // Success and Failure are rebuilt as new instances carrying the same response or
                // error model; every other subtype maps to the shared Empty instance.
                Object response = ((Result2.Success) ((Result2) value)).getResponse();
                output = new Result2.Success(response);
            } else if ((Result2) value instanceof Result2.Failure) {
                ErrorModel errorModel = ((Result2.Failure) ((Result2) value)).getErrorModel();
                output = new Result2.Failure(errorModel);
            } else {
                output = Result2.Empty.INSTANCE;
            }

            // Label is set to 1 before the call, so a later resume of this frame continues at the
            // label-1 branch instead of mapping again.
            frame.label = 1;
            Object collected = this.downstream.emit(output, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When downstream suspends, the marker is passed up the stack; otherwise downstream
            // has taken the value, and emit ends with Unit.
            if (collected == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
