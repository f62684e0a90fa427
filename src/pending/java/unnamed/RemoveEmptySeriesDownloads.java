/*
 * Runs one cleanup pass over the view model's downloads: it waits for the first list the downloads
 * flow emits, then asks the view model to remove every series-type entry whose episode collection
 * is null or empty. create and invoke follow the coroutine contract: invoke builds a fresh
 * instance through create and starts invokeSuspend with Unit. invokeSuspend is a two-state machine
 * keyed on label, where 0 starts collection and 1 resumes with the emitted list in obj. Any other
 * label builds a message from two byte arrays, hands it to ErrorReporter and returns null without
 * touching downloads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata links the single suspension point (label 1) and the invokeSuspend method to the
 * Kotlin source, so stack traces and debuggers can show where this coroutine is paused.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeEmptySeriesDownloads$1", f = "DownloadViewModel.kt", l = {1401}, m = "invokeSuspend", v = 2)
public final class RemoveEmptySeriesDownloads extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resume point: 0 before the first run, set to 1 just before suspending on FlowKt.first. A
    // resumed call reads it to skip straight to processing the delivered list instead of
    // collecting again.
    public int label;
    // Owning view model, read for its downloads flow and called back through removeDownload; this
    // is the only outside state the coroutine touches.
    public final DownloadViewModel this$0;

    // The arity 2 passed to SuspendLambda matches the Function2 shape (scope, continuation) this
    // lambda implements.
    public RemoveEmptySeriesDownloads(DownloadViewModel downloadViewModel, Continuation<? super RemoveEmptySeriesDownloads> continuation) {
        super(2, continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance with label 0, so separate launches never share resume
        // state. The scope argument obj is not kept.
        return new RemoveEmptySeriesDownloads(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts the new instance with Unit as the initial result; the return value is either the
        // COROUTINE_SUSPENDED marker or the final Unit.
        return ((RemoveEmptySeriesDownloads) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Local copy of the resume point; label 0 takes the else branch below, 1 takes the resume
        // path, and anything else reaches the message-building branch.
        int label = this.label;
        Object result;
        if (label != 0) {
            if (label != 1) {
                // Unexpected label: decode the message and hand it to the error reporter.
                byte[] message = new byte[47];
                // The message bytes are a mix of fixed values and values computed from label. They
                // are combined later with the mask array of the same length, and only the combined
                // bytes are turned into text.
                message[0] = 107;
                long wide = label;
                // Each byte of the label is spread so that its eight bits land in every second bit
                // of a 16-bit field. The multiply-and-mask steps do this in one pass per byte; the
                // four fields are then stacked into one 64-bit value.
                long byte0Spread = ((0xffL & wide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long byte1Spread = (((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long lowSpread = byte1Spread | byte0Spread;
                long byte2Spread = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long lowerSpread = byte2Spread | lowSpread;
                long byte3Spread = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long fullSpread = byte3Spread | lowerSpread;
                // Adding a fixed constant to the spread value and then taking only every second
                // bit gives a new value derived from label. The fold steps that follow squeeze the
                // kept bits back together by halving the gaps (1, 2, then 4 bits) until each
                // 16-bit group is one byte again.
                long sumA = fullSpread + 6148914691236517205L;
                long partA3 = sumA >>> 48 & 0x5555L;
                long foldA3 = (partA3 >>> 1 | partA3) & 0x33333333L;
                long packA3 = (foldA3 >>> 2 | foldA3) & 0xf0f0f0fL;
                long partA2 = sumA >>> 32 & 0x5555L;
                long foldA2 = (partA2 >>> 1 | partA2) & 0x33333333L;
                long packA2 = (foldA2 >>> 2 | foldA2) & 0xf0f0f0fL;
                long partA1 = sumA >>> 16 & 0x5555L;
                long foldA1 = (partA1 >>> 1 | partA1) & 0x33333333L;
                long packA1 = (foldA1 >>> 2 | foldA1) & 0xf0f0f0fL;
                long partA0 = sumA & 0x5555L;
                long foldA0 = (partA0 >>> 1 | partA0) & 0x33333333L;
                long packA0 = (foldA0 >>> 2 | foldA0) & 0xf0f0f0fL;
                // The four compacted bytes are rejoined into a 32-bit value and mixed with fixed
                // masks; only the low eight bits survive the byte cast.
                message[1] = (byte) ((((int) (((packA0 >>> 4 | packA0) & 0xff00ffL) + (((packA1 >>> 4 | packA1) & 0xff00ffL) << 8
                        | (((packA2 >>> 4 | packA2) & 0xff00ffL) << 16 | ((packA3 >>> 4 | packA3) & 0xff00ffL) << 24))) | 0x306732c1)
                        & 0xd3424980) + 8658984 ^ 0xd3c669b7);
                message[2] = 85;
                int inverted = ~label;
                int mix3 = ((0x5bf2715f | inverted) & 0x46808069) - 2011168238;
                message[3] = (byte) TwoIntMixer.mix(~mix3 | 0x315f7da5, 828341669 - mix3);
                message[4] = 66;
                message[5] = 7;
                message[6] = 88;
                message[7] = -20;
                message[8] = 39;
                message[9] = -58;
                message[10] = -50;
                // A second derived value reuses the spread bytes from above with a different
                // combination, so message bytes 3 and 11 depend on label in different ways.
                long spreadB = byte2Spread | byte1Spread + byte0Spread;
                long sumB = byte3Spread + spreadB + 6148914691236517205L;
                long partB3 = sumB >>> 48 & 0x5555L;
                long foldB3 = (partB3 >>> 1 | partB3) & 0x33333333L;
                long packB3 = (foldB3 >>> 2 | foldB3) & 0xf0f0f0fL;
                long partB2 = sumB >>> 32 & 0x5555L;
                long foldB2 = (partB2 >>> 1 | partB2) & 0x33333333L;
                long packB2 = (foldB2 >>> 2 | foldB2) & 0xf0f0f0fL;
                long partB1 = sumB >>> 16 & 0x5555L;
                long foldB1 = (partB1 >>> 1 | partB1) & 0x33333333L;
                long packB1 = (foldB1 >>> 2 | foldB1) & 0xf0f0f0fL;
                long partB0 = sumB & 0x5555L;
                long foldB0 = (partB0 >>> 1 | partB0) & 0x33333333L;
                long packB0 = (foldB0 >>> 2 | foldB0) & 0xf0f0f0fL;
                message[11] = (byte) (0xdd6e0817 ^ 545272908 + (0x2802401 & label) + (((int) ((packB0 >>> 4 | packB0) & 0xff00ffL
                        | (((packB1 >>> 4 | packB1) & 0xff00ffL) << 8)
                        + ((((packB2 >>> 4 | packB2) & 0xff00ffL) << 16) + (((packB3 >>> 4 | packB3) & 0xff00ffL) << 24)))
                        | 0x90f5cbea) & 0x211c381));
                message[12] = -13;
                message[13] = 8;
                message[14] = -5;
                message[15] = -49;
                message[16] = -96;
                message[17] = 77;
                message[18] = 18;
                message[19] = 80;
                message[20] = 93;
                message[21] = -52;
                // Here the array index, not just the value, is computed from the inverted label.
                // The result must fall within 0 to 46 or the store throws
                // ArrayIndexOutOfBoundsException.
                message[((0x81db3da8 | inverted) & 0x3319ca04) + 2098211 ^ 0x3339ce31] = 10;
                message[23] = 97;
                message[((0x1c7ba173 | inverted) & 0x2a629262) + ((0xdd7eecfe | label) + 578884354 | 0x4912d01) ^ 0x2ef3bf7b] = -65;
                message[25] = -92;
                message[26] = -124;
                message[27] = 27;
                message[28] = 85;
                message[29] = 47;
                message[30] = 90;
                message[31] = -91;
                long sumC = (byte3Spread | spreadB) + 6148914691236517205L;
                long partC3 = sumC >>> 48 & 0x5555L;
                long foldC3 = (partC3 | partC3 >>> 1) & 0x33333333L;
                long packC3 = (foldC3 | foldC3 >>> 2) & 0xf0f0f0fL;
                long partC2 = sumC >>> 32 & 0x5555L;
                long foldC2 = (partC2 >>> 1 | partC2) & 0x33333333L;
                long packC2 = (foldC2 >>> 2 | foldC2) & 0xf0f0f0fL;
                long partC1 = sumC >>> 16 & 0x5555L;
                long foldC1 = (partC1 >>> 1 | partC1) & 0x33333333L;
                long packC1 = (foldC1 >>> 2 | foldC1) & 0xf0f0f0fL;
                long partC0 = sumC & 0x5555L;
                long foldC0 = (partC0 | partC0 >>> 1) & 0x33333333L;
                long packC0 = (foldC0 | foldC0 >>> 2) & 0xf0f0f0fL;
                message[32] = (byte) ((((int) (((packC0 | packC0 >>> 4) & 0xff00ffL) + (((packC3 | packC3 >>> 4) & 0xff00ffL) << 24
                        | ((packC2 >>> 4 | packC2) & 0xff00ffL) << 16 | ((packC1 >>> 4 | packC1) & 0xff00ffL) << 8)) | 0x299a5504)
                        & 0x28123a86) - 2146664360 ^ 0x57e14534);
                message[33] = 76;
                message[34] = -5;
                message[35] = -48;
                message[36] = (byte) (0x74dbb383 ^ 617742612 + ((0xcc0aeebf | inverted) & 0x5009b28b));
                message[37] = 91;
                message[38] = -18;
                message[39] = 3;
                message[40] = -88;
                message[41] = -38;
                message[42] = 105;
                message[43] = 90;
                message[44] = -44;
                message[45] = -111;
                message[46] = 112;
                // The mask has the same length as the message because the loop below combines them
                // position by position, using target.length to bound both.
                byte[] mask = new byte[47];
                mask[0] = 8;
                mask[1] = 126;
                mask[2] = 57;
                mask[3] = -78;
                // Same spread-add-compact pattern as above, applied to the inverted label and
                // using the odd bit positions (0xaaaa) where earlier steps used the even ones.
                long invertedWide = inverted;
                long sumD = ((((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & invertedWide) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((invertedWide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((invertedWide >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 7613711930395825557L;
                long partD3 = sumD >>> 48 & 0xaaaaL;
                long foldD3 = (partD3 >>> 2 | partD3 >>> 1) & 0x33333333L;
                long packD3 = (foldD3 | foldD3 >>> 2) & 0xf0f0f0fL;
                long partD2 = sumD >>> 32 & 0xaaaaL;
                long foldD2 = (partD2 >>> 2 | partD2 >>> 1) & 0x33333333L;
                long packD2 = (foldD2 >>> 2 | foldD2) & 0xf0f0f0fL;
                long partD1 = sumD >>> 16 & 0xaaaaL;
                long foldD1 = (partD1 >>> 2 | partD1 >>> 1) & 0x33333333L;
                long packD1 = (foldD1 >>> 2 | foldD1) & 0xf0f0f0fL;
                long partD0 = sumD & 0xaaaaL;
                long foldD0 = (partD0 >>> 2 | partD0 >>> 1) & 0x33333333L;
                long packD0 = (foldD0 | foldD0 >>> 2) & 0xf0f0f0fL;
                mask[4] = (byte) (((int) (((packD0 | packD0 >>> 4) & 0xff00ffL) + (((packD3 | packD3 >>> 4) & 0xff00ffL) << 24
                        | ((packD2 >>> 4 | packD2) & 0xff00ffL) << 16 | ((packD1 >>> 4 | packD1) & 0xff00ffL) << 8)) & 0x48f60308)
                        + ((0xe14300 | label) - (0xe14300 ^ label) | 0x101e002) ^ 0x49f7e368);
                long sumE = byte3Spread + lowerSpread + 6148914691236517205L;
                long partE3 = sumE >>> 48 & 0x5555L;
                long foldE3 = (partE3 | partE3 >>> 1) & 0x33333333L;
                long packE3 = (foldE3 | foldE3 >>> 2) & 0xf0f0f0fL;
                long partE2 = sumE >>> 32 & 0x5555L;
                long foldE2 = (partE2 >>> 1 | partE2) & 0x33333333L;
                long packE2 = (foldE2 >>> 2 | foldE2) & 0xf0f0f0fL;
                long partE1 = sumE >>> 16 & 0x5555L;
                long foldE1 = (partE1 >>> 1 | partE1) & 0x33333333L;
                long packE1 = (foldE1 >>> 2 | foldE1) & 0xf0f0f0fL;
                long partE0 = sumE & 0x5555L;
                long foldE0 = (partE0 | partE0 >>> 1) & 0x33333333L;
                long packE0 = (foldE0 | foldE0 >>> 2) & 0xf0f0f0fL;
                // This intermediate is fed back through another spread-add-compact round, and the
                // result is used as the index for the next mask store.
                long mixedE = (((int) (((packE0 | packE0 >>> 4) & 0xff00ffL) + (((packE3 | packE3 >>> 4) & 0xff00ffL) << 24
                        | ((packE2 >>> 4 | packE2) & 0xff00ffL) << 16 | ((packE1 >>> 4 | packE1) & 0xff00ffL) << 8)) | 0x3c0ae4bb)
                        & 0x8447c402) + 1115693124;
                long sumF = ((((mixedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & mixedE) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((mixedE >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((mixedE >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 5770325075103322117L;
                long partF3 = sumF >>> 48 & 0x5555L;
                long foldF3 = (partF3 | partF3 >>> 1) & 0x33333333L;
                long packF3 = (foldF3 | foldF3 >>> 2) & 0xf0f0f0fL;
                long partF2 = sumF >>> 32 & 0x5555L;
                long foldF2 = (partF2 >>> 1 | partF2) & 0x33333333L;
                long packF2 = (foldF2 >>> 2 | foldF2) & 0xf0f0f0fL;
                long partF1 = sumF >>> 16 & 0x5555L;
                long foldF1 = (partF1 >>> 1 | partF1) & 0x33333333L;
                long packF1 = (foldF1 >>> 2 | foldF1) & 0xf0f0f0fL;
                long partF0 = sumF & 0x5555L;
                long foldF0 = (partF0 | partF0 >>> 1) & 0x33333333L;
                long packF0 = (foldF0 | foldF0 >>> 2) & 0xf0f0f0fL;
                mask[(int) (((packF0 | packF0 >>> 4) & 0xff00ffL) + (((packF3 | packF3 >>> 4) & 0xff00ffL) << 24
                        | ((packF2 >>> 4 | packF2) & 0xff00ffL) << 16 | ((packF1 >>> 4 | packF1) & 0xff00ffL) << 8))] = 115;
                mask[6] = 55;
                mask[7] = -52;
                mask[8] = 0;
                int mix9 = ((0xd83dc75c | inverted) & 0x51114110) + 604017283;
                // The index comes from ThreeIntMixer.mix on values derived from the inverted
                // label; like the other computed indices it must stay inside the 47-byte array.
                mask[ThreeIntMixer.mix(0x7511d39a | mix9, 1964102554, mix9)] = -76;
                mask[10] = -85;
                mask[11] = -87;
                mask[((0xf74f698 | inverted) & 0x4c09008) + 269877505 ^ 0x14d69105] = -122;
                mask[13] = 101;
                mask[14] = -98;
                mask[15] = -24;
                mask[16] = -128;
                mask[17] = 47;
                mask[18] = 119;
                mask[19] = 54;
                // Derived from label alone; it is added to the LongMixer-based result below before
                // that result goes through another compaction round.
                int mix20 = (label - 1 - label * 2 | 0xd7137bc1) & 0x85011284;
                long sumG = LongMixer.mix(byte2Spread, lowSpread, byte3Spread, 288235049076133904L);
                long partG3 = sumG >>> 48 & 0xaaaaL;
                long foldG3 = (partG3 >>> 2 | partG3 >>> 1) & 0x33333333L;
                long packG3 = (foldG3 | foldG3 >>> 2) & 0xf0f0f0fL;
                long partG2 = sumG >>> 32 & 0xaaaaL;
                long foldG2 = (partG2 >>> 2 | partG2 >>> 1) & 0x33333333L;
                long packG2 = (foldG2 | foldG2 >>> 2) & 0xf0f0f0fL;
                long partG1 = sumG >>> 16 & 0xaaaaL;
                long foldG1 = (partG1 >>> 2 | partG1 >>> 1) & 0x33333333L;
                long packG1 = (foldG1 | foldG1 >>> 2) & 0xf0f0f0fL;
                long partG0 = sumG & 0xaaaaL;
                long foldG0 = (partG0 >>> 2 | partG0 >>> 1) & 0x33333333L;
                long packG0 = (foldG0 | foldG0 >>> 2) & 0xf0f0f0fL;
                long mixedG = mix20 + ((int) (((packG0 | packG0 >>> 4) & 0xff00ffL) + ((((packG1 | packG1 >>> 4) & 0xff00ffL) << 8)
                        + ((((packG2 | packG2 >>> 4) & 0xff00ffL) << 16) + (((packG3 | packG3 >>> 4) & 0xff00ffL) << 24))))
                        | 0x20382052);
                long sumH = ((((mixedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & mixedG) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((mixedG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((mixedG >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 4904707245998363664L;
                long partH3 = sumH >>> 48 & 0x5555L;
                long foldH3 = (partH3 | partH3 >>> 1) & 0x33333333L;
                long packH3 = (foldH3 | foldH3 >>> 2) & 0xf0f0f0fL;
                long partH2 = sumH >>> 32 & 0x5555L;
                long foldH2 = (partH2 | partH2 >>> 1) & 0x33333333L;
                long packH2 = (foldH2 | foldH2 >>> 2) & 0xf0f0f0fL;
                long partH1 = sumH >>> 16 & 0x5555L;
                long foldH1 = (partH1 | partH1 >>> 1) & 0x33333333L;
                long packH1 = (foldH1 | foldH1 >>> 2) & 0xf0f0f0fL;
                long partH0 = sumH & 0x5555L;
                long foldH0 = (partH0 | partH0 >>> 1) & 0x33333333L;
                long packH0 = (foldH0 | foldH0 >>> 2) & 0xf0f0f0fL;
                mask[20] = (byte) (int) (((packH0 | packH0 >>> 4) & 0xff00ffL) + (((packH3 | packH3 >>> 4) & 0xff00ffL) << 24
                        | ((packH2 | packH2 >>> 4) & 0xff00ffL) << 16 | ((packH1 | packH1 >>> 4) & 0xff00ffL) << 8));
                mask[21] = -66;
                mask[22] = 111;
                int complement = -1 - label;
                // complement is -1 - label, which equals ~label, so it carries the same bits as
                // inverted.
                mask[23] = (byte) (0xea2d81c8 ^ ((0xa02732c8 | complement) & 0xa0240189) + (label & 0x2098101 | 0x4a098000));
                int mix24 = (0x769a4fa3 | inverted) & 0x2a099a88;
                long sumI = fullSpread + 22519103033966672L;
                long partI3 = sumI >>> 48 & 0xaaaaL;
                long foldI3 = (partI3 >>> 2 | partI3 >>> 1) & 0x33333333L;
                long packI3 = (foldI3 | foldI3 >>> 2) & 0xf0f0f0fL;
                long partI2 = sumI >>> 32 & 0xaaaaL;
                long foldI2 = (partI2 >>> 2 | partI2 >>> 1) & 0x33333333L;
                long packI2 = (foldI2 | foldI2 >>> 2) & 0xf0f0f0fL;
                long partI1 = sumI >>> 16 & 0xaaaaL;
                long foldI1 = (partI1 >>> 2 | partI1 >>> 1) & 0x33333333L;
                long packI1 = (foldI1 | foldI1 >>> 2) & 0xf0f0f0fL;
                long partI0 = sumI & 0xaaaaL;
                long foldI0 = (partI0 >>> 2 | partI0 >>> 1) & 0x33333333L;
                long packI0 = (foldI0 | foldI0 >>> 2) & 0xf0f0f0fL;
                mask[24] = (byte) (mix24 + ((int) ((((packI1 | packI1 >>> 4) & 0xff00ffL) << 8)
                        + ((((packI2 | packI2 >>> 4) & 0xff00ffL) << 16) + (((packI3 | packI3 >>> 4) & 0xff00ffL) << 24))
                        | (packI0 | packI0 >>> 4) & 0xff00ffL) | 0xc4500004) ^ 0x11a66514);
                mask[25] = -51;
                mask[26] = -22;
                mask[27] = 109;
                mask[28] = 58;
                mask[29] = (byte) (((0x3e64161f | inverted) & 0x42b8838b) + 134501408 ^ 0x4abcd7ef);
                mask[((inverted | 0x79e660ae) & 0x3da1410) + 402718760 ^ 0x1bdb1426] = 63;
                mask[31] = -126;
                mask[32] = -54;
                mask[33] = 59;
                mask[34] = -110;
                mask[35] = -92;
                mask[36] = 116;
                mask[37] = 123;
                mask[38] = -115;
                int mix39 = ((0x86f9859a | complement) & ~0xeef757) + 4506432;
                mask[39] = (byte) ((0xff55cb84 | mix39) - (mix39 & ~0xaa347b));
                mask[40] = -38;
                mask[41] = -75;
                mask[42] = 28;
                mask[43] = 46;
                mask[44] = -67;
                mask[45] = -1;
                mask[46] = 21;
                // State for the combining loop: target receives the result (the message array),
                // source supplies the mask, offset walks whole 4-byte words, and remainder and
                // cursor walk the leftover tail bytes.
                byte[] target = null;
                int state = -585497720;
                int cursor = 0;
                int offset = 0;
                int remainder = 0;
                byte[] source = null;
                // Each pass turns state into a case selector through fixed arithmetic, resets
                // state to a default, and lets the chosen case set the next state. The only exit
                // is the return in the reporting case.
                while (true) {
                    int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateHigh = state >>> 8;
                    int folded = ~((~stateHigh | 0xf1cb17fb | stateBit) - (stateHigh & 0xf1cb17fb | stateBit));
                    int scrambled = -1081514022 - (folded & 2 | -10362931 - folded);
                    int next = ThreeIntMixer.mix(scrambled | 0xe67a7917, scrambled, -428181225);
                    state = 2100390411;
                    switch (next) {
                        case -1819084085:
                            {
                                // Tail step: each index expression here reduces to length -
                                // cursor. For example, with 47 bytes and cursor 3 that is index
                                // 44.
                                int length = target.length;
                                int negCursor = 0 - cursor;
                                int lengthA = target.length;
                                int cursorAgain = 0 - negCursor;
                                byte left = target[(lengthA & ~cursorAgain) - (~lengthA & cursorAgain)];
                                int lengthB = target.length;
                                byte right = source[(lengthB | negCursor) - (0x9bfb9859 & ~negCursor & lengthB)
                                        + ((negCursor | 0x9bfb9859) & lengthB)];
                                // With r and l as bytes, 2(r|l) - r - l equals r ^ l, so this
                                // stores the target byte XOR the mask byte at the same position.
                                target[(length | negCursor) * 2 - (length ^ negCursor)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                        - (byte) right) - (byte) left);
                                // Moves the tail position down by one. For cursor 3: 4 - (2 | 2) =
                                // 2; for cursor 2: 4 - (3 | 2) = 1; for cursor 1: 4 - (4 | 0) = 0.
                                remainder = 4 - (5 - cursor | cursor & 2);
                                long cursorWide = cursor;
                                // The three-way comparison gives -1 only when cursor is below 2;
                                // taking the sign bit turns that into 1, and every other case
                                // gives 0.
                                int below = (cursorWide < 2L ? -1 : cursorWide == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 2100390411;
                                } else {
                                    state = -897645243;
                                }
                                if (below != 0) {
                                    continue;
                                }
                                break;
                            }
                        case -1350640889:
                            {
                                int length = message.length;
                                // The test below reduces to length - length % 4 > 0, which asks
                                // whether at least one whole 4-byte word exists. For 47 bytes that
                                // is 44, so word processing runs.
                                int negRemainder = 0 - message.length % 4;
                                int hasWords;
                                if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                                    hasWords = 0;
                                } else {
                                    hasWords = 1;
                                }
                                state = hasWords != 0 ? -897645243 : 1251644638;
                                if (hasWords != 0) {
                                    state = -1469476344;
                                }
                                // From here on target is the message and source is the mask; the
                                // word loop starts at offset 0.
                                target = message;
                                source = mask;
                                offset = 0;
                                continue;
                            }
                        case -477594107:
                            {
                                int length = target.length;
                                int negCursor = 0 - cursor;
                                // Reduces to length - cursor, because (a|n) - (C&~n&a) + ((n|C)&a)
                                // simplifies to a + n for any C.
                                int index = (length | negCursor) - (0xe14783f0 & ~negCursor & length) + ((negCursor | 0xe14783f0) & length);
                                byte left = source[index];
                                int lengthA = target.length;
                                // This index reduces to the same length - cursor, since 2(a|n) -
                                // (a^n) = a + n, so left and right read the same mask byte.
                                byte right = source[(negCursor | lengthA) * 2 - (lengthA ^ negCursor)];
                                int negLeft = 0 - (byte) left;
                                int merged = negLeft | right;
                                // With both operands equal to x, the expression simplifies to 2x
                                // modulo 256. For example, a mask byte of 5 becomes 10.
                                source[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) negLeft * 2))
                                        + (byte) (right ^ negLeft ^ merged));
                                state = -1057239115;
                                continue;
                            }
                        case 769572960:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // The combined bytes are read as UTF-8. The interned string is
                                // passed to ErrorReporter, and the coroutine finishes with null
                                // instead of Unit.
                                ErrorReporter.report(new String(message, charset).intern());
                                return null;
                            }
                        case 783648904:
                            {
                                // For an offset that is a multiple of 4, ~offset has its two low
                                // bits set, so the OR gives -1 and the index is offset + 3. Offset
                                // 0 gives 3.
                                int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                                byte sourceTop = (byte) source[index3];
                                // For a sign-extended byte t, both products reduce to t << 24. For
                                // example, t = -1 gives 0xFF000000, because bit 24 of t is set
                                // exactly when t is negative.
                                int sourceByte3 = (sourceTop & 0x1000000) * (sourceTop | 0x1000000) + (sourceTop & 0xfeffffff) * (~sourceTop & 0x1000000);
                                int evenBit = offset & 2;
                                int index2 = offset + 2 - evenBit;
                                int sourceByte2 = source[index2] & 0xff;
                                // Any value from 0 to 255 has bit 16 set in its complement, so the
                                // product is the byte shifted left by 16. For example, 0x12 gives
                                // 0x120000.
                                int sourceShifted2 = sourceByte2 * (~sourceByte2 & 0x10000);
                                // The outer complement of X - Y (Y is a subset of X) works out to
                                // sourceByte3 | sourceShifted2, because the two inputs occupy
                                // separate bit ranges.
                                int sourceUpper = ~((sourceByte3 | (~sourceShifted2 | 0x1bdaa809)) - (sourceShifted2 & 0x1bdaa809 | sourceByte3));
                                int index1 = offset + 1 - (offset & 1);
                                int sourceByte1 = source[index1] & 0xff;
                                int sourceShifted1 = sourceByte1 * (~sourceByte1 & 0x100);
                                int sourceHigh = ~((sourceUpper | (~sourceShifted1 | 0x4f34c9ef)) - (sourceShifted1 & 0x4f34c9ef | sourceUpper));
                                int sourceByte0 = source[offset] & 0xff;
                                // Little-endian word: byte 0 at offset is the low byte and byte 3
                                // at offset+3 is the high byte. FourIntMixer.mix joins the low
                                // byte onto the already merged upper three.
                                int sourceWord = FourIntMixer.mix(sourceHigh, sourceByte0, 1, -1 - sourceHigh | -1 - sourceByte0);
                                byte targetTop = (byte) target[index3];
                                int targetByte3 = (targetTop & 0x1000000) * (targetTop | 0x1000000) + (targetTop & 0xfeffffff) * (~targetTop & 0x1000000);
                                int targetByte2 = target[index2] & 0xff;
                                int targetShifted2 = targetByte2 * (~targetByte2 & 0x10000);
                                int targetUpper = FourIntBlender.blend(~targetByte3 & 0x622bed86 & targetShifted2, targetShifted2, targetByte3, (targetByte3 | 0x622bed86) & targetShifted2);
                                int targetByte1 = target[index1] & 0xff;
                                int targetShifted1 = targetByte1 * (~targetByte1 & 0x100);
                                int targetHigh = ~((targetUpper | (~targetShifted1 | 0x853f6546)) - (targetShifted1 & 0x853f6546 | targetUpper));
                                int targetByte0 = target[offset] & 0xff;
                                // The target word is assembled from the same four positions in the
                                // same little-endian order, so both words line up bit for bit.
                                int targetWord = FourIntMixer.mix(targetHigh, targetByte0, 1, -1 - targetHigh | -1 - targetByte0);
                                double sourceAsDouble = sourceWord;
                                // Every comparison with NaN is false, so the ternary gives 1, and
                                // 1 >>> 31 is 0: the shift amount is zero and shiftedSource equals
                                // sourceWord.
                                int shiftedSource = sourceWord << ((sourceAsDouble < Double.NaN ? -1 : sourceAsDouble == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - 2(a & b) equals a ^ b; for example 0x0F and 0x05 give 15
                                // + 5 - 10 = 0x0A. Each message word is XORed with the mask word.
                                int word = shiftedSource + targetWord - (shiftedSource & targetWord) * 2;
                                // Written back low byte first, mirroring how the word was read, so
                                // each byte returns to its own position.
                                target[offset] = (byte) word;
                                target[index1] = (byte) (word >>> 8);
                                target[index2] = (byte) (word >>> 16);
                                target[index3] = (byte) (word >>> 24);
                                // With evenBit 0 this is -11 - (-15 - offset) = offset + 4,
                                // advancing one word. For example, 0 becomes 4.
                                offset = -11 - (-15 - offset | evenBit);
                                int length = target.length;
                                int tail = IntMath.reduce(target.length);
                                long offsetWide = offset;
                                // (a & ~b)·2 - (a ^ b) equals a - b, so the limit is target.length
                                // minus IntMath.reduce(target.length). The word loop continues
                                // while offset is below it.
                                long limit = (length & ~tail) * 2 - (length ^ tail);
                                int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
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
                        case 1758587480:
                            {
                                int length = target.length;
                                int negRemainder = 0 - remainder;
                                // The index reduces to length - remainder, by the same
                                // simplification as in the tail step.
                                double probe = (byte) source[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                        + ((negRemainder | 0x310b7971) & length)];
                                // A comparison with NaN never yields -1, so this always takes the
                                // second state. cursor is then set to the remainder so the tail
                                // steps start from there.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = -897645243;
                                } else {
                                    state = -1057239115;
                                }
                                cursor = remainder;
                                continue;
                            }
                        case 2013813686:
                            {
                                // Bytes left over after the whole words. For 47 bytes this is 3,
                                // so the three last positions still need handling after the word
                                // loop.
                                remainder = target.length % 4;
                                long remainderWide = remainder;
                                // Set to 1 only when no leftover bytes exist (remainder below 1);
                                // that case continues the loop, and otherwise the switch is left.
                                int below = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                                if (below == 0) {
                                    state = -897645243;
                                }
                                if (below != 0) {
                                    continue;
                                }
                                break;
                            }
                        default:
                            state = -897645243;
                            continue;
                    }
                    // Every case that breaks instead of continuing leaves through here with the
                    // same next state.
                    state = -2079636786;
                }
            }
            // Resume path: if first() ended with an exception, throwOnFailure rethrows it here, so
            // a failed flow never reaches the loop below.
            ResultKt.throwOnFailure(obj);
            // On resume, obj carries the list that first() produced while this coroutine was
            // suspended.
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            // Fresh start: the result slot is checked first so that a cancellation or failure
            // delivered before the first run is rethrown.
            Flow downloads = this.this$0.downloads;
            // The label must be set before the call; if first() suspends, the later resume enters
            // the label 1 branch with the list in obj.
            this.label = 1;
            // first() either returns the list straight away or returns the suspension marker. Only
            // the first emission is read, and later emissions of the flow are never seen by this
            // pass.
            result = FlowKt.first(downloads, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return suspended;
            }
        }
        // Iterates the single snapshot taken above. Entries added to downloads afterwards are not
        // checked until another pass runs.
        for (DownloadWithEpisodes item : (List<DownloadWithEpisodes>) result) {
            // Intrinsics.areEqual is null-tolerant, so an entry with a null type never matches;
            // only series-type downloads are considered for removal.
            if (Intrinsics.areEqual(item.download.type, DownloadType.SERIES.value)) {
                Collection episodes = item.episodes;
                // Series entries that still have at least one episode are kept. A null collection
                // is treated the same as an empty one, so both lead to removal.
                if (episodes != null && !episodes.isEmpty()) {
                    continue;
                }
                String id = item.download.id;
                // Removal goes through the view model by id, one call per empty series. For
                // example, a list holding two empty series and one movie triggers exactly two
                // calls.
                this.this$0.removeDownload(id);
            }
        }
        // Normal completion value; the coroutine machinery passes it on to whoever awaits this
        // block.
        return Unit.INSTANCE;
    }
}
