/*
 * Runs one suspend step that records a download selection and then clears it from the pending set.
 * On the first call (label 0) it updates viewModel.stateFlow with the chosen name, preferredName
 * or else fallbackName, sets label to 1 and calls DownloadViewModel.saveSelection. If that call
 * suspends, invokeSuspend runs again later with label 1. Both paths then call
 * item.onSelectionSaved and return the result of removing the same name from pendingSelections.
 * Any other label rebuilds a message from byte arrays in a state-driven loop and throws it, and
 * the private bit helpers serve that loop's index arithmetic.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$startDownloadLicenseWithSelection$1$2", f = "DownloadViewModel.kt", l = 733, m = "invokeSuspend", v = 2)
public final class StartDownloadLicenseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final String $fallbackName;
    public final DownloadFormatChoice $item;
    public final String $preferredName;
    public final DownloadViewModel $viewModel;
    /**
     * Resume point: 0 before saveSelection is called, 1 after it; any other value reaches the
     * throwing branch.
     */
    public int label;

    public StartDownloadLicenseContinuation(DownloadViewModel viewModel, String preferredName, String fallbackName, DownloadFormatChoice item, Continuation<? super StartDownloadLicenseContinuation> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
        this.$preferredName = preferredName;
        this.$fallbackName = fallbackName;
        this.$item = item;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the captured view model, names and item to a fresh instance, whose label starts
        // at 0.
        return (Continuation<Unit>) (Continuation) new StartDownloadLicenseContinuation(this.$viewModel, this.$preferredName, this.$fallbackName, this.$item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance for every call and runs it with Unit.a as the initial result.
        return ((StartDownloadLicenseContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        String fallbackName = this.$fallbackName;
        String preferredName = this.$preferredName;
        // Stays null until the loop's setup case points it at mask.
        byte[] key = null;
        DownloadViewModel viewModel = this.$viewModel;
        if (label != 0) {
            if (label != 1) {
                // Rebuilds the error text for an unexpected label and throws it.
                int inverted = ~label;
                // 47 bytes, matching mask's length; two entries are computed from label and
                // inverted instead of written as constants.
                byte[] encoded = {-48, 20, 36, -32, 109, -87, -20, -70, -66, -118, 14, 94,
                        (byte) (((label - 1 - label * 2 | 0x270c28b8) & 0xaa96180e) + 1147142656 ^ 0x1109e5aa), 78, 1, -81,
                        -122, 83, 105, 59, 44, -107, -22, -7, 85, -4, 118, -73, 70, 71, 81, -6, 81, 54, -18, 54, 1,
                        -120, -62, -50, 127, -76, 98, 81,
                        (byte) (((0xec4bf1b7 | inverted) & 0x38001c) + 536878080 ^ 0x20381c4d), -109, -78};
                // Most slots are constants; six are addressed by index expressions and four get
                // values computed from label.
                byte[] mask = new byte[47];
                mask[0] = -54;
                mask[1] = 69;
                mask[2] = 94;
                long seed = ((0xa1838d60 | inverted) & 0x32ca64c9) + (label & 0x5a49628d | 0x48010304);
                // interleave, then evenBits of seed plus the constant; the int cast keeps the low
                // 32 bits as the index.
                mask[(int) evenBits(interleave(seed) + 1532438030832717908L)] = 115;
                mask[4] = 100;
                mask[5] = -83;
                mask[6] = -103;
                mask[7] = -127;
                mask[8] = -80;
                seed = (0x24408503 & -1738438914 + inverted + (-inverted - 1 | 0x679e7902)) - 2147478992;
                mask[(int) evenBits(interleave(seed) + 4904437587484411204L)] = -56;
                mask[10] = -127;
                mask[(0xfbc8dc7b | 455941346 - (~inverted | 0x1b2d1ce3)) + 121058184 ^ 0x737338c] = 20;
                mask[12] = -24;
                mask[13] = -13;
                mask[14] = 121;
                seed = 0xfc035fa9 | inverted;
                mask[(int) oddBits(interleave(seed) + 293881883383578624L) + 269549603 ^ 0x367350ac] = 111;
                mask[16] = -67;
                mask[17] = 1;
                mask[18] = 34;
                mask[19] = 68;
                mask[20] = 90;
                mask[(0xf7bbff3e | inverted) - 2008284732 + (0xc6400c1 & label | 0x5201800) ^ 0x8d6c19d6] = -73;
                mask[22] = -91;
                int spread = (int) oddBits(interleave(inverted) + -6441720208290321766L);
                int mixed = (spread | 0xc3809840) - (spread ^ 0xc3809840);
                mask[23] = (byte) (0x4726680 ^ mixed + ((int) oddBits(interleave(label) + 288300813619560448L) | 0x380d0100));
                mask[24] = -119;
                mask[25] = 101;
                mask[26] = (byte) (((0xe8ddb23f | inverted) & 0x204502a1) + 1258946628 ^ 0x6b4f02cb);
                mask[27] = (byte) (((0x34dbcbfe | inverted) & 0x8820984) - 1073704927 ^ 0x377d660d);
                mask[28] = 64;
                mask[29] = -4;
                mask[30] = 73;
                mask[31] = -60;
                mask[32] = -120;
                mask[33] = 17;
                mask[34] = -99;
                mask[35] = 41;
                mask[36] = -128;
                mask[37] = 120;
                mask[38] = -73;
                mask[39] = -120;
                mask[40] = 36;
                mask[41] = -85;
                mask[42] = 45;
                mask[43] = 12;
                mask[44] = 56;
                mask[((0xb34120d3 | inverted) & 0x15555800) + 532624 ^ 0x155d78bd] = -3;
                mask[46] = (byte) (((0x27cec5e | inverted) & 0x8408b4) - 1807745016 ^ 0x6b3bf76b);
                // state picks the next case: each pass mixes it into selector and switches on the
                // result, and every case sets state and continues, breaks, or throws.
                int state = 1516727821;
                byte[] text = null;
                int tailIndex = 0;
                int offset = 0;
                int remainder = 0;
                while (true) {
                    int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int high = state >>> 8;
                    int mixedState = StateMixer.mix(~flipped & 0x26cc2060 & high, high, flipped, (flipped | 0x26cc2060) & high);
                    int selector = (mixedState ^ 0x264c5215) + (mixedState & 0x264c5215) * 2;
                    // Default next state, used unless the chosen case assigns another.
                    state = -365117735;
                    switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                        case -1896910703:
                            {
                                int length = text.length;
                                int negTail = 0 - tailIndex;
                                // (a ^ b) + (a & b) * 2 equals a + b, so target is text.length -
                                // tailIndex.
                                int target = (length ^ negTail) + (length & negTail) * 2;
                                byte current = key[target];
                                int length1 = text.length;
                                int tail = 0 - negTail;
                                int tailOrLength = tail | length1;
                                byte source = key[IndexMixer.mix(tail, 2, tailOrLength, length1 ^ tail ^ tailOrLength)];
                                // (s | c) * 2 - (s ^ c) equals s + c, so source is added to
                                // key[target], truncated to a byte.
                                key[target] = (byte) ((byte) ((byte) (source | current) * 2) - (byte) (source ^ current));
                                state = -746753280;
                                continue;
                            }
                        case -1725904394:
                            {
                                // Bytes after the last full 4-byte word; the loop breaks when
                                // there are none.
                                remainder = text.length % 4;
                                long remainderLong = remainder;
                                if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    break;
                                }
                                state = -365117735;
                                continue;
                            }
                        case -1399959314:
                            {
                                int top = StateMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                byte keyTop = key[top];
                                int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                int previous = offset - 1;
                                // When offset is a multiple of 4, third and second work out to
                                // offset + 2 and offset + 1; e.g. offset 8: 7 - (8 | 0xfffffffe) =
                                // 7 - (-2) = 9.
                                int third = previous - (offset | 0xfffffffd);
                                int keyThird = key[third] & 0xff;
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                int keyUpper = WordMixer.mix(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                                int second = previous - (offset | 0xfffffffe);
                                int keySecond = key[second] & 0xff;
                                int keySecondShifted = keySecond * (~keySecond & 0x100);
                                int keyLower = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                                int keyFirst = key[offset] & 0xff;
                                int keyWord = WordMixer.mix(keyLower, keyFirst, 1, -1 - keyLower | -1 - keyFirst);
                                byte textTop = text[top];
                                int textHigh = (textTop & 0x1000000) * (textTop | 0x1000000) + (textTop & 0xfeffffff) * (~textTop & 0x1000000);
                                int textThird = text[third] & 0xff;
                                int textUpper = (~textHigh & textThird * (~textThird & 0x10000)) + textHigh;
                                int textSecond = text[second] & 0xff;
                                int textSecondShifted = textSecond * (~textSecond & 0x100);
                                int textLower = ~((textUpper | (~textSecondShifted | 0x3652d953)) - (textSecondShifted & 0x3652d953 | textUpper));
                                int textFirst = text[offset] & 0xff;
                                int textWord = ~((~textLower | 0x557285b4 | textFirst) - (textLower & 0x557285b4 | textFirst));
                                double keyValue = keyWord;
                                // Every comparison with NaN is false, so the comparison yields 1,
                                // its sign bit is 0, and the shift is 0: shiftedKey equals
                                // keyWord.
                                int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                                // a + b - (a & b) * 2 equals a ^ b, so word is adjusted XOR
                                // textWord.
                                int word = adjusted + textWord - (adjusted & textWord) * 2;
                                // The word goes back low byte first, at offset, then second, third
                                // and top.
                                text[offset] = (byte) word;
                                text[second] = (byte) (word >>> 8);
                                text[third] = (byte) (word >>> 16);
                                text[top] = (byte) (word >>> 24);
                                // (o ^ 4) + (o & 4) * 2 equals o + 4; e.g. offset 4 gives 0 + 8 =
                                // 8.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = text.length;
                                int negRemainder = 0 - text.length % 4;
                                long offsetLong = offset;
                                long limit = BoundMixer.mix(length & 2 | LengthMixer.mix(negRemainder, -4, length), negRemainder * 3);
                                int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                // More words remain while offset is below limit; otherwise state
                                // leaves the word loop.
                                state = more != 0 ? -1605440657 : -365117735;
                                if (more != 0) {
                                    continue;
                                }
                                state = -169475207;
                                continue;
                            }
                        case -1135475043:
                            {
                                // The rebuilt bytes are read as UTF-8 and interned before being
                                // thrown.
                                String message = new String(encoded, StandardCharsets.UTF_8).intern();
                                throw new IllegalStateException(message);
                            }
                        case 180635757:
                            // Setup case: points key at mask and text at encoded and starts the
                            // word pass at offset 0.
                            key = mask;
                            text = encoded;
                            offset = 0;
                            state = -1605440657;
                            continue;
                        case 511524454:
                            {
                                int length = text.length;
                                int negTail = 0 - tailIndex;
                                int tail = 0 - negTail;
                                int length1 = text.length;
                                // This read index, keyByte's index and the store index all reduce
                                // to text.length - tailIndex.
                                byte previousText = text[(length1 | negTail) * 2 - (length1 ^ negTail)];
                                int length2 = text.length;
                                byte keyByte = key[(length2 ^ negTail) + (length2 & negTail) * 2];
                                // (k - p) + (~k & p) * 2 equals k ^ p, so the byte is XORed with
                                // the key byte at the same position.
                                text[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) (keyByte - previousText)
                                        + (byte) ((byte) (~keyByte & previousText) * 2));
                                remainder = StepMixer.mix(tailIndex, 3, ~tailIndex * 2);
                                long tailLong = tailIndex;
                                // Breaks once tailIndex is below 2; otherwise continues with the
                                // default state.
                                if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    break;
                                }
                                state = -365117735;
                                continue;
                            }
                        case 961838909:
                            {
                                int length = text.length;
                                int negRemainder = 0 - remainder;
                                double keyValue = key[(length | negRemainder) - (~negRemainder & 0x9dab291 & length)
                                        + ((negRemainder | 0x9dab291) & length)];
                                int positive;
                                // A comparison with NaN gives 1, which is never <= -1, so positive
                                // is always 1 and state becomes -746753280.
                                if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                    positive = 0;
                                } else {
                                    positive = 1;
                                }
                                if (positive == 0) {
                                    state = 1093626513;
                                }
                                if (positive != 0) {
                                    state = -746753280;
                                }
                                // tailIndex takes remainder; the second assignment leaves both
                                // equal.
                                tailIndex = remainder;
                                remainder = tailIndex;
                                continue;
                            }
                        default:
                            state = -365117735;
                            continue;
                    }
                    // Every break out of the switch lands here and sets the state for the next
                    // pass.
                    state = -458924450;
                }
            }
            // Reached with label 1 after saveSelection resumed; the resumed value passes through
            // ResultKt.b, as on first entry.
            ResultKt.b(obj);
        } else {
            ResultKt.b(obj);
            ccg stateFlow = viewModel.stateFlow;
            // The name, preferredName unless null, and the current set value go to clf.p, and the
            // result is stored through stateFlow.l.
            stateFlow.l(null, clf.p(preferredName == null ? fallbackName : preferredName, (Set) stateFlow.getValue()));
            // Set before the call, so a resumption after suspension takes the label-1 path and
            // skips the state update.
            this.label = 1;
            Object result = DownloadViewModel.saveSelection(viewModel, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If saveSelection suspended, the marker is returned; otherwise this frame carries on
            // to the shared tail.
            if (result == suspended) {
                return suspended;
            }
        }
        this.$item.onSelectionSaved();
        // The removal's result becomes the coroutine's result, keyed by the same name used for
        // stateFlow.
        return viewModel.pendingSelections.remove(preferredName != null ? preferredName : fallbackName);
    }

    // Spreads each of the low four bytes of value into a 16-bit lane, one data bit per bit pair.
    private static long interleave(long value) {
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16 | spreadByte(value);
    }

    private static long spreadByte(long value) {
        // Multiplying by 0x0101010101010101 copies the byte into all eight byte lanes; the next
        // mask, multiply and shift gather one bit each, and & 0x5555 keeps only even positions.
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Gathers the even bits of each 16-bit lane back into a 32-bit number.
    private static long evenBits(long value) {
        return packEven(value) | packEven(value >>> 16) << 8 | packEven(value >>> 32) << 16 | packEven(value >>> 48) << 24;
    }

    private static long packEven(long lane) {
        // E.g. 0x5555 folds to 0x3333, then 0x0F0F, then 0xFF.
        long bits = lane & 0x5555L;
        bits = (bits >>> 1 | bits) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    // Gathers the odd bits of each 16-bit lane back into a 32-bit number.
    private static long oddBits(long value) {
        return packOdd(value) | packOdd(value >>> 16) << 8 | packOdd(value >>> 32) << 16 | packOdd(value >>> 48) << 24;
    }

    private static long packOdd(long lane) {
        // Odd bits move down one place in the first fold; 0xAAAA also ends as 0xFF.
        long bits = lane & 0xaaaaL;
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }
}
