/*
 * Runs one step of a suspending lambda that asks the repository's api to add a sub profile and
 * hands the resulting ApiResult to a FlowCollector. Kotlin's coroutine state-machine protocol
 * drives it. create makes a new instance and binds the collector, invoke starts invokeSuspend, and
 * each later call of invokeSuspend resumes at the point stored in label. When addSubProfile or
 * emit suspends, it returns the suspension marker. A label other than 0, 1 or 2 leads instead to a
 * branch that fills two byte arrays, decodes one against the other with xorInplace_Decrypt_02 and
 * logs the text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records the source file and the method holding the two suspension points, for
 * Kotlin's coroutine debug tooling.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$addSubProfile$2", f = "ProfileRepository.kt", l = {83,
        84}, m = "invokeSuspend", v = 2)
public final class AddSubProfileCoroutine extends SuspendLambda implements Function2 {
    // Resume point. It is 0 before the api call, 1 while waiting on addSubProfile and 2 while
    // waiting on emit. invokeSuspend sets it before each suspending call so that a later resume
    // takes the matching branch.
    public int label;
    // Holds the FlowCollector bound by create. It is kept here across the api call's suspension
    // and set to null before emit, after which only the result check remains.
    public Object collector;
    // Captured at construction and passed on by create, so every copy of the lambda calls the same
    // api with the same sub profile.
    public final ProfileRepositoryImpl repository;
    public final ChildProfile subProfile;

    // Stores the two captured values; the collector is bound later by create.
    public AddSubProfileCoroutine(ProfileRepositoryImpl repository, ChildProfile subProfile, Continuation<? super AddSubProfileCoroutine> completion) {
        // The 2 matches the two arguments of invoke, a collector and a continuation. completion is
        // the continuation resumed when this lambda finishes.
        super(2, (Continuation) completion);
        this.repository = repository;
        this.subProfile = subProfile;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // source only aliases data. The init case hands it to buffer, so the decoder writes into
        // the caller's array.
        byte[] source = data;
        byte[] buffer = null;
        // Starting state. Each pass derives selector from state, and every case sets the state for
        // the next pass.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] keyBuffer = null;
        while (true) {
            // These mixing steps, ending in BitMixer.mix, turn state into the switch selector.
            // Which case runs next therefore follows from the state value each case assigns, not
            // from the case labels.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = BitMixer.mix(folded | 0xe67a7917, folded, -428181225);
            // flag is reset to 1 on every pass, and only the init case can clear it.
            int flag = 1;
            switch (selector) {
                // Tail byte step. All three index expressions reduce to buffer.length - tailIndex,
                // so one byte near the end is paired with the key byte at the same position. Since
                // 2*(k|d) - k - d equals k^d, that byte is XORed with its key byte.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int lengthB = buffer.length;
                        int posTail = 0 - negTail;
                        byte dataByte = buffer[(lengthB & ~posTail) - (~lengthB & posTail)];
                        int lengthC = buffer.length;
                        byte keyByte = keyBuffer[(lengthC | negTail) - (0x9bfb9859 & ~negTail & lengthC) + ((negTail | 0x9bfb9859) & lengthC)];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Because | binds looser than &, this is 4 - ((5 - tailIndex) | (tailIndex
                        // & 2)). For tailIndex 3 that is 4 - (2|2) = 2, for 2 it is 1 and for 1 it
                        // is 0, so each pass steps one byte back.
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailValue = tailIndex;
                        // The comparison yields -1, 0 or 1, and >>> 31 keeps only the sign bit.
                        // more is therefore 1 exactly when tailIndex is below 2.
                        int more = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // Leaving by break falls through to the state assignment after the switch,
                        // which replaces the state just set.
                        break;
                    }
                // Init step. The tested expression reduces to data.length - data.length % 4, the
                // number of bytes in whole four-byte words. A 10-byte array gives 8, and an array
                // shorter than 4 bytes gives 0, which clears flag.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyBuffer and buffer alias key and data, so writes through them change
                        // the caller's arrays.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                // Key tail step. keyIndex and the second read's index both reduce to buffer.length
                // - tailIndex, so keyByte and otherKeyByte are the same element, and the new value
                // is written back to it in place.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBuffer[keyIndex];
                        int lengthB = buffer.length;
                        byte otherKeyByte = keyBuffer[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | otherKeyByte;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negKey * 2)) + (byte) (otherKeyByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only return in the loop.
                case 769572960:
                    return;
                // Word step. For an offset that is a multiple of 4, index1, index2 and index3 come
                // to offset+1, +2 and +3. For example, offset 8 gives 9, 10 and 11, because offset
                // & 1 and offset & 2 are 0 and -1 - offset has its low two bits set.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = keyBuffer[index3];
                        // The spread term equals the byte shifted left by 24, whichever way bit 24
                        // of the sign-extended value falls. keyThird * (~keyThird & 0x10000)
                        // equals keyThird << 16, since a value up to 255 never has bit 16 set. The
                        // lower bytes are masked with 0xff so only the top byte keeps its sign.
                        int keyTopSpread = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int evenBit = offset & 2;
                        int index2 = offset + 2 - evenBit;
                        int keyThird = keyBuffer[index2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopSpread | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyTopSpread));
                        int index1 = offset + 1 - (offset & 1);
                        int keySecond = keyBuffer[index1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyHigh = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[offset] & 0xff;
                        // WordMixer.combine merges the upper part with the lowest byte into the
                        // key word. The data word is built the same way from buffer, partly
                        // through MaskMixer.merge.
                        int keyWord = WordMixer.combine(keyHigh, keyFirst, 1, -1 - keyHigh | -1 - keyFirst);
                        byte dataTop = buffer[index3];
                        int dataTopSpread = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[index2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = MaskMixer.merge(~dataTopSpread & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataTopSpread, (dataTopSpread | 0x622bed86) & dataThirdShifted);
                        int dataSecond = buffer[index1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = WordMixer.combine(dataHigh, dataFirst, 1, -1 - dataHigh | -1 - dataFirst);
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1 and 1 >>> 31 is
                        // 0. The shift is therefore by zero, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so result is the data word XORed with
                        // the key word.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Written back low byte first, into the same four positions the data word
                        // was read from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // With evenBit 0, -11 - (-15 - offset) is offset + 4, which moves to the
                        // next word.
                        offset = -11 - (-15 - offset | evenBit);
                        int length = buffer.length;
                        int adjusted = LengthMixer.adjust(buffer.length);
                        long offsetValue = offset;
                        // 2*(x & ~y) - (x ^ y) equals x - y, so limit is buffer.length minus the
                        // value from LengthMixer.adjust. The word step repeats while offset stays
                        // below it.
                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                        int more = 1 & (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Tail key step. The index reduces to buffer.length - tailCount, and tailIndex
                // takes tailCount for the steps that follow.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        // Any comparison with NaN is false, so the ternary yields 1 and the else
                        // branch chooses the state.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                // Tail setup. tailCount is the number of bytes past the last whole word, 0 to 3.
                // With 0 the more flag is set and the loop continues; otherwise the switch is left
                // by break.
                case 2013813686:
                    {
                        tailCount = buffer.length % 4;
                        long tailValue = tailCount;
                        int more = 1 & (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                // A selector that matches no case sets a fixed state, and the loop goes on.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only through the break in the tail steps.
            state = -2079636786;
        }
    }

    // Builds a new instance for each start instead of reusing this one, and stores the first
    // argument as the collector that invokeSuspend reads.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AddSubProfileCoroutine coroutine = new AddSubProfileCoroutine(repository, subProfile, (Continuation) completion);
        coroutine.collector = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Starts the new instance with Unit as the initial result. The label 0 branch only passes
        // it to the failure check.
        return ((AddSubProfileCoroutine) (Object) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read before the label dispatch. On a resume it comes from the field that was set before
        // suspension.
        FlowCollector collector = (FlowCollector) this.collector;
        int label = this.label;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value;
        // Dispatch on label: 0 starts the api call, 1 resumes with its result, 2 resumes after
        // emit, and any other value takes the logging branch.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // emit has finished. throwOnFailure rethrows if the resume carried a failure;
                    // otherwise the lambda completes with Unit.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // Builds an encoded message and its key, decodes the message and reports it.
                byte[] data = new byte[47];
                data[0] = -42;
                data[1] = 29;
                data[2] = -78;
                data[3] = -77;
                data[4] = -99;
                data[5] = -77;
                // mask and the w values derive from label. Each multiply-and-mask step spreads a
                // byte's bits onto alternate bit positions, and the later mask, shift and or steps
                // gather alternate bits back into an int. These results supply the indices and
                // byte values used below.
                int mask = ~label;
                int seed = (0x163c804b | mask) & 0x14360d34;
                long w0 = label;
                long w1 = ((0xffL & w0) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long w2 = (((w0 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long w3 = w2 | w1;
                long w4 = (((w0 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32;
                long w5 = w4 + w3;
                long w6 = (((w0 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48;
                long w7 = w6 + w5 + 17609371239700L;
                long w8 = w7 >>> 48 & 0xaaaaL;
                long w9 = (w8 >>> 2 | w8 >>> 1) & 0x33333333L;
                long w10 = (w9 >>> 2 | w9) & 0xf0f0f0fL;
                long w11 = w7 >>> 32 & 0xaaaaL;
                long w12 = (w11 >>> 2 | w11 >>> 1) & 0x33333333L;
                long w13 = (w12 >>> 2 | w12) & 0xf0f0f0fL;
                long w14 = w7 >>> 16 & 0xaaaaL;
                long w15 = (w14 >>> 2 | w14 >>> 1) & 0x33333333L;
                long w16 = (w15 >>> 2 | w15) & 0xf0f0f0fL;
                long w17 = w7 & 0xaaaaL;
                long w18 = (w17 >>> 2 | w17 >>> 1) & 0x33333333L;
                long w19 = (w18 >>> 2 | w18) & 0xf0f0f0fL;
                long w20 = seed + ((int) ((w19 >>> 4 | w19) & 0xff00ffL | (((w16 >>> 4 | w16) & 0xff00ffL) << 8 | (((w13 >>> 4 | w13) & 0xff00ffL) << 16 | ((w10 >>> 4 | w10) & 0xff00ffL) << 24))) | 0x240808a);
                long w21 = ((((w20 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w20 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((w20 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w20 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 77710270294738240L;
                long w22 = w21 >>> 48 & 0x5555L;
                long w23 = (w22 >>> 1 | w22) & 0x33333333L;
                long w24 = (w23 >>> 2 | w23) & 0xf0f0f0fL;
                long w25 = w21 >>> 32 & 0x5555L;
                long w26 = (w25 >>> 1 | w25) & 0x33333333L;
                long w27 = (w26 >>> 2 | w26) & 0xf0f0f0fL;
                long w28 = w21 >>> 16 & 0x5555L;
                long w29 = (w28 >>> 1 | w28) & 0x33333333L;
                long w30 = (w29 >>> 2 | w29) & 0xf0f0f0fL;
                long w31 = w21 & 0x5555L;
                long w32 = (w31 >>> 1 | w31) & 0x33333333L;
                long w33 = (w32 >>> 2 | w32) & 0xf0f0f0fL;
                // This index is computed from label through the steps above. An index outside 0 to
                // 46 would throw ArrayIndexOutOfBoundsException.
                data[(int) ((w33 >>> 4 | w33) & 0xff00ffL | (((w30 >>> 4 | w30) & 0xff00ffL) << 8 | (((w27 >>> 4 | w27) & 0xff00ffL) << 16) + (((w24 >>> 4 | w24) & 0xff00ffL) << 24)))] = 78;
                data[7] = -106;
                data[8] = 47;
                data[9] = 107;
                data[10] = 63;
                long w34 = (w4 | w3 | w6) + 6148914691236517205L;
                long w35 = w34 >>> 48 & 0x5555L;
                long w36 = (w35 >>> 1 | w35) & 0x33333333L;
                long w37 = (w36 >>> 2 | w36) & 0xf0f0f0fL;
                long w38 = w34 >>> 32 & 0x5555L;
                long w39 = (w38 >>> 1 | w38) & 0x33333333L;
                long w40 = (w39 >>> 2 | w39) & 0xf0f0f0fL;
                long w41 = w34 >>> 16 & 0x5555L;
                long w42 = (w41 >>> 1 | w41) & 0x33333333L;
                long w43 = (w42 >>> 2 | w42) & 0xf0f0f0fL;
                long w44 = w34 & 0x5555L;
                long w45 = (w44 | w44 >>> 1) & 0x33333333L;
                long w46 = (w45 | w45 >>> 2) & 0xf0f0f0fL;
                int pos = (int) (((w46 | w46 >>> 4) & 0xff00ffL) + ((((w43 >>> 4 | w43) & 0xff00ffL) << 8) + (((w40 >>> 4 | w40) & 0xff00ffL) << 16 | ((w37 >>> 4 | w37) & 0xff00ffL) << 24)));
                // The index mixes the word built from the spread parts of label with fixed terms;
                // it is used the same way as the previous computed index.
                data[0xb31d6c10 ^ 598025 - ~((0x2dabb71 | pos) - 1290515439 - (pos | 0xb3deff71))] = 62;
                data[12] = 102;
                data[13] = -72;
                data[14] = -104;
                data[15] = 15;
                data[16] = -44;
                data[17] = -14;
                data[18] = -81;
                data[19] = 105;
                data[20] = -67;
                data[21] = -12;
                data[22] = 122;
                long w47 = mask | 0xd601349f;
                long w48 = ((((w47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w47 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((w47 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & w47) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 18019970172915733L;
                long w49 = w48 >>> 48 & 0xaaaaL;
                long w50 = (w49 >>> 2 | w49 >>> 1) & 0x33333333L;
                long w51 = (w50 >>> 2 | w50) & 0xf0f0f0fL;
                long w52 = w48 >>> 32 & 0xaaaaL;
                long w53 = (w52 >>> 2 | w52 >>> 1) & 0x33333333L;
                long w54 = (w53 >>> 2 | w53) & 0xf0f0f0fL;
                long w55 = w48 >>> 16 & 0xaaaaL;
                long w56 = (w55 >>> 2 | w55 >>> 1) & 0x33333333L;
                long w57 = (w56 >>> 2 | w56) & 0xf0f0f0fL;
                long w58 = w48 & 0xaaaaL;
                long w59 = (w58 >>> 2 | w58 >>> 1) & 0x33333333L;
                long w60 = (w59 >>> 2 | w59) & 0xf0f0f0fL;
                data[(int) (((w60 >>> 4 | w60) & 0xff00ffL) + ((((w57 >>> 4 | w57) & 0xff00ffL) << 8) + ((((w54 >>> 4 | w54) & 0xff00ffL) << 16) + (((w51 >>> 4 | w51) & 0xff00ffL) << 24)))) + 12599456 ^ 0x8f5d3f0] = -40;
                data[24] = 104;
                data[25] = 39;
                data[26] = 2;
                data[27] = -100;
                data[28] = -101;
                data[29] = -43;
                data[30] = -66;
                data[31] = 6;
                data[32] = 21;
                data[33] = 125;
                data[34] = 26;
                data[35] = -28;
                data[36] = -11;
                data[37] = 4;
                data[38] = -111;
                data[39] = -12;
                data[0x8bac2c11 ^ 17048591 - (~(0x89802819 & label) | 0x1042410) + ((mask | 0x167cf636) & 0x8aa80829)] = 26;
                data[41] = 68;
                data[42] = 113;
                data[43] = 112;
                int w61 = ((mask | 0xbc16f1ab) & 0x5225060) + 1074858500;
                data[(~w61 & 0x45335a48) - (0x45335a48 & w61) + w61] = 42;
                data[45] = 56;
                data[46] = -23;
                long w62 = mask | 0xaa524335;
                long w63 = ((((w62 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w62 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w62 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & w62) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 4612829510587454469L;
                long w64 = w63 >>> 48 & 0xaaaaL;
                long w65 = (w64 >>> 2 | w64 >>> 1) & 0x33333333L;
                long w66 = (w65 >>> 2 | w65) & 0xf0f0f0fL;
                long w67 = w63 >>> 32 & 0xaaaaL;
                long w68 = (w67 >>> 2 | w67 >>> 1) & 0x33333333L;
                long w69 = (w68 >>> 2 | w68) & 0xf0f0f0fL;
                long w70 = w63 >>> 16 & 0xaaaaL;
                long w71 = (w70 >>> 2 | w70 >>> 1) & 0x33333333L;
                long w72 = (w71 >>> 2 | w71) & 0xf0f0f0fL;
                long w73 = w63 & 0xaaaaL;
                long w74 = (w73 >>> 2 | w73 >>> 1) & 0x33333333L;
                long w75 = (w74 | w74 >>> 2) & 0xf0f0f0fL;
                // The key length is also computed from label. The fixed assignments below need it
                // to be at least 47.
                byte[] key = new byte[(int) ((w75 | w75 >>> 4) & 0xff00ffL | (((w72 >>> 4 | w72) & 0xff00ffL) << 8) + (((w69 >>> 4 | w69) & 0xff00ffL) << 16 | ((w66 >>> 4 | w66) & 0xff00ffL) << 24)) + (0x4008aa42 & label | 0x40098a10) ^ 0xc249ab5c];
                key[0] = -75;
                key[1] = 124;
                key[2] = -34;
                key[3] = -33;
                key[4] = -67;
                key[5] = -57;
                key[6] = 33;
                long w76 = (w4 | w2 + w1) + w6 + 6148914691236517205L;
                long w77 = w76 >>> 48 & 0x5555L;
                long w78 = (w77 | w77 >>> 1) & 0x33333333L;
                long w79 = (w78 | w78 >>> 2) & 0xf0f0f0fL;
                long w80 = w76 >>> 32 & 0x5555L;
                long w81 = (w80 | w80 >>> 1) & 0x33333333L;
                long w82 = (w81 | w81 >>> 2) & 0xf0f0f0fL;
                long w83 = w76 >>> 16 & 0x5555L;
                long w84 = (w83 | w83 >>> 1) & 0x33333333L;
                long w85 = (w84 | w84 >>> 2) & 0xf0f0f0fL;
                long w86 = w76 & 0x5555L;
                long w87 = (w86 | w86 >>> 1) & 0x33333333L;
                long w88 = (w87 | w87 >>> 2) & 0xf0f0f0fL;
                // Both the index and the stored byte here come from label and mask.
                key[(((int) (((w88 | w88 >>> 4) & 0xff00ffL) + (((w85 | w85 >>> 4) & 0xff00ffL) << 8 | (((w82 | w82 >>> 4) & 0xff00ffL) << 16) + (((w79 | w79 >>> 4) & 0xff00ffL) << 24))) | 0x95abc255) & 0x20384950) + 8455178 ^ 0x20b94d5d] = (byte) (((mask | 0x8350a0fe) & 0x6030ca8) + 136315152 ^ 0xf1dcf20e);
                int pos2 = (mask | 0x73fbf467) & 0x2e97080;
                long w89 = (w6 | w5) + 281476050468864L;
                long w90 = w89 >>> 48 & 0xaaaaL;
                long BoxScopeInstance = (w90 >>> 2 | w90 >>> 1) & 0x33333333L;
                long w92 = (BoxScopeInstance | BoxScopeInstance >>> 2) & 0xf0f0f0fL;
                long w93 = w89 >>> 32 & 0xaaaaL;
                long w94 = (w93 >>> 2 | w93 >>> 1) & 0x33333333L;
                long w95 = (w94 | w94 >>> 2) & 0xf0f0f0fL;
                long w96 = w89 >>> 16 & 0xaaaaL;
                long w97 = (w96 >>> 2 | w96 >>> 1) & 0x33333333L;
                long w98 = (w97 | w97 >>> 2) & 0xf0f0f0fL;
                long w99 = w89 & 0xaaaaL;
                long w100 = (w99 >>> 2 | w99 >>> 1) & 0x33333333L;
                long w101 = (w100 | w100 >>> 2) & 0xf0f0f0fL;
                int pos3 = (int) ((w101 | w101 >>> 4) & 0xff00ffL | (((w92 | w92 >>> 4) & 0xff00ffL) << 24 | ((w95 | w95 >>> 4) & 0xff00ffL) << 16 | ((w98 | w98 >>> 4) & 0xff00ffL) << 8));
                key[0x4be9f8d2 ^ (~pos3 & 0x4900885a) + pos3 + pos2] = 8;
                key[9] = 25;
                long w102 = mask | 0xfed10ee7;
                long w103 = ((((w102 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & w102) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((w102 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w102 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 18313470240166917L;
                long w104 = w103 >>> 48 & 0xaaaaL;
                long w105 = (w104 >>> 2 | w104 >>> 1) & 0x33333333L;
                long w106 = (w105 | w105 >>> 2) & 0xf0f0f0fL;
                long w107 = w103 >>> 32 & 0xaaaaL;
                long w108 = (w107 >>> 2 | w107 >>> 1) & 0x33333333L;
                long w109 = (w108 | w108 >>> 2) & 0xf0f0f0fL;
                long w110 = w103 >>> 16 & 0xaaaaL;
                long w111 = (w110 >>> 2 | w110 >>> 1) & 0x33333333L;
                long w112 = (w111 | w111 >>> 2) & 0xf0f0f0fL;
                long w113 = w103 & 0xaaaaL;
                long w114 = (w113 >>> 2 | w113 >>> 1) & 0x33333333L;
                long w115 = (w114 | w114 >>> 2) & 0xf0f0f0fL;
                long w116 = (int) ((w115 | w115 >>> 4) & 0xff00ffL | (((w112 | w112 >>> 4) & 0xff00ffL) << 8) + ((((w109 | w109 >>> 4) & 0xff00ffL) << 16) + (((w106 | w106 >>> 4) & 0xff00ffL) << 24))) + 1144009860;
                long w117 = ((((w116 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w116 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & w116) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((w116 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 1175744072117474385L;
                long w118 = w117 >>> 48 & 0x5555L;
                long w119 = (w118 | w118 >>> 1) & 0x33333333L;
                long w120 = (w119 | w119 >>> 2) & 0xf0f0f0fL;
                long w121 = w117 >>> 32 & 0x5555L;
                long w122 = (w121 | w121 >>> 1) & 0x33333333L;
                long w123 = (w122 | w122 >>> 2) & 0xf0f0f0fL;
                long w124 = w117 >>> 16 & 0x5555L;
                long w125 = (w124 | w124 >>> 1) & 0x33333333L;
                long w126 = (w125 | w125 >>> 2) & 0xf0f0f0fL;
                long w127 = w117 & 0x5555L;
                long w128 = (w127 | w127 >>> 1) & 0x33333333L;
                long w129 = (w128 | w128 >>> 2) & 0xf0f0f0fL;
                key[(int) ((w129 | w129 >>> 4) & 0xff00ffL | (((w120 | w120 >>> 4) & 0xff00ffL) << 24 | ((w123 | w123 >>> 4) & 0xff00ffL) << 16 | ((w126 | w126 >>> 4) & 0xff00ffL) << 8))] = (byte) (((mask | 0x91570d23) & 0x8b4bd810) + ((0xa08d094 | label) - (0xa08d094 ^ label) | 0x1020cc) ^ 0x8b5bf886);
                key[11] = 77;
                key[12] = 19;
                long w130 = mask | 0xe3a1d54;
                long w131 = ((((w130 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((w130 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w130 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & w130) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 1158551025620108612L;
                long w132 = w131 >>> 48 & 0xaaaaL;
                long w133 = (w132 >>> 2 | w132 >>> 1) & 0x33333333L;
                long w134 = (w133 | w133 >>> 2) & 0xf0f0f0fL;
                long w135 = w131 >>> 32 & 0xaaaaL;
                long w136 = (w135 >>> 2 | w135 >>> 1) & 0x33333333L;
                long w137 = (w136 | w136 >>> 2) & 0xf0f0f0fL;
                long w138 = w131 >>> 16 & 0xaaaaL;
                long w139 = (w138 >>> 2 | w138 >>> 1) & 0x33333333L;
                long w140 = (w139 | w139 >>> 2) & 0xf0f0f0fL;
                long w141 = w131 & 0xaaaaL;
                long w142 = (w141 >>> 2 | w141 >>> 1) & 0x33333333L;
                long w143 = (w142 | w142 >>> 2) & 0xf0f0f0fL;
                key[(int) ((w143 | w143 >>> 4) & 0xff00ffL | (((w134 | w134 >>> 4) & 0xff00ffL) << 24 | ((w137 | w137 >>> 4) & 0xff00ffL) << 16 | ((w140 | w140 >>> 4) & 0xff00ffL) << 8)) + (0xd00100ae & label | 0x90400044) ^ 0xd64308f3] = -43;
                key[14] = -3;
                key[15] = 40;
                key[16] = -12;
                key[17] = -112;
                key[18] = -54;
                key[19] = 15;
                key[20] = -46;
                key[((mask | 0x3584a55b) & 0x28310111) + (154214404 + label - (0x9312004 | label) | 0x41802004) ^ 0x69b12100] = -122;
                key[22] = 31;
                key[23] = -8;
                key[24] = 79;
                key[25] = 78;
                key[26] = 108;
                long w144 = mask | 0x418cbf2b;
                long w145 = ((((w144 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & w144) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((w144 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w144 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 4785354063216916L;
                long w146 = w145 >>> 48 & 0xaaaaL;
                long w147 = (w146 >>> 2 | w146 >>> 1) & 0x33333333L;
                long w148 = (w147 | w147 >>> 2) & 0xf0f0f0fL;
                long w149 = w145 >>> 32 & 0xaaaaL;
                long w150 = (w149 >>> 2 | w149 >>> 1) & 0x33333333L;
                long w151 = (w150 | w150 >>> 2) & 0xf0f0f0fL;
                long w152 = w145 >>> 16 & 0xaaaaL;
                long w153 = (w152 >>> 2 | w152 >>> 1) & 0x33333333L;
                long w154 = (w153 | w153 >>> 2) & 0xf0f0f0fL;
                long w155 = w145 & 0xaaaaL;
                long w156 = (w155 >>> 2 | w155 >>> 1) & 0x33333333L;
                long w157 = (w156 | w156 >>> 2) & 0xf0f0f0fL;
                key[(int) (((w157 | w157 >>> 4) & 0xff00ffL) + (((w148 | w148 >>> 4) & 0xff00ffL) << 24 | ((w151 | w151 >>> 4) & 0xff00ffL) << 16 | ((w154 | w154 >>> 4) & 0xff00ffL) << 8)) - 528482208 ^ 0xe589546d] = -22;
                key[28] = -12;
                key[29] = -66;
                key[30] = -37;
                key[31] = 33;
                key[32] = 53;
                key[33] = 10;
                key[34] = 115;
                key[35] = -112;
                key[36] = -99;
                key[37] = 36;
                key[38] = -14;
                key[39] = -101;
                key[40] = 104;
                key[41] = 43;
                int maskTerm = (mask | 0xdffffffd) + 1644823267;
                int labelTerm = label & 0x28000002 | 0xc107408;
                int termSum = (labelTerm & maskTerm) + (labelTerm | maskTerm);
                int keyMix = 0x6e1a76ee | termSum;
                // BitMixer.mix combines terms built from label and mask, and the result is
                // narrowed to a byte.
                key[42] = (byte) BitMixer.mix(keyMix, 1847228142, termSum);
                key[43] = 4;
                key[44] = 67;
                key[45] = 86;
                key[46] = -116;
                // Decodes data in place. After this call data holds the text, and key may also
                // have changed.
                xorInplace_Decrypt_02(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // Reads the decoded bytes as UTF-8, interns the string and passes it to
                // Logger2.log.
                Logger2.log(new String(data, charset).intern());
                // Returns null, which is neither Unit nor the suspension marker; label is left
                // unchanged.
                return null;
            }
            // Resume after addSubProfile. The value passed in is the api result, and a failure is
            // rethrown first.
            ResultKt.throwOnFailure(result);
            value = result;
        } else {
            // Fresh start: a failure result is rethrown before any work begins.
            ResultKt.throwOnFailure(result);
            ApiProfile api = repository.api;
            // collector and label are stored before the call, so that if it suspends, the resumed
            // invokeSuspend takes the label 1 branch with the collector still available.
            this.collector = collector;
            this.label = 1;
            value = api.addSubProfile(subProfile, this);
            // The suspension marker means addSubProfile will resume this continuation later, so it
            // is passed up unchanged.
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both the direct path and the resumed path arrive here with the api result in value.
        ApiResult apiResult = (ApiResult) value;
        // The collector lives on in a local, so clearing the field does not affect this emit.
        this.collector = null;
        // Set before emit, so a resume after emit goes straight to completion.
        this.label = 2;
        if (collector.emit(apiResult, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        // emit completed without suspending.
        return Unit.INSTANCE;
    }
}
