/*
 * Starts a download request and then hands the flow it returns to the next step, as a coroutine
 * body that resumes by label. With label 0 it calls fileStore.requestDownload on the view model
 * with the request code, source index, context-menu action, episode cookie and a ThreeStringKey of
 * item id, type and extra. It sets label to 1 before that call, so a suspended call resumes in the
 * right branch. The returned Flow is wrapped in a TransformedFlow with a
 * RequestDownloadStateCollector and passed with a DownloadRequestContinuation to FlowKt.g under
 * label 2. Any other label builds a message from two byte tables and throws IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1", f = "DownloadViewModel.kt", l = {171, 179}, m = "invokeSuspend", v = 2)
public final class GetRequestDownloadContinuation extends SuspendLambda implements Function2 {
    // Passed to requestDownload, and also folded into byte 0, two computed indices, byte 41 and
    // the key size of the message built for an unexpected label.
    public final int requestCode;
    public final String itemId;
    public final DownloadViewModel viewModel;
    public final String extra;
    public final String itemType;
    // Boxed, so it may be null; it is handed to requestDownload unchanged.
    public final Integer sourceIndex;
    public final ContextMenuAction action;
    public final Cookie episodeInfo;
    // Resume point: 0 before the first call, 1 while requestDownload may be pending, 2 while the
    // FlowKt.g step may be pending; any other value reaches the exception branch.
    public int label;

    public GetRequestDownloadContinuation(String itemId, String itemType, String extra, DownloadViewModel downloadViewModel, int requestCode, Integer sourceIndex, ContextMenuAction contextMenuAction, Cookie cookie, Continuation<? super GetRequestDownloadContinuation> completion) {
        // Arity 2 matches Function2, which takes a scope and a completion.
        super(2, (Continuation) completion);
        this.itemId = itemId;
        this.itemType = itemType;
        this.extra = extra;
        this.viewModel = downloadViewModel;
        this.requestCode = requestCode;
        this.sourceIndex = sourceIndex;
        this.action = contextMenuAction;
        this.episodeInfo = cookie;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ContextMenuAction contextMenuAction = this.action;
        return (Continuation<Unit>) (Continuation) new GetRequestDownloadContinuation(this.itemId, this.itemType, this.extra, this.viewModel, this.requestCode, this.sourceIndex, contextMenuAction, this.episodeInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // scope is only cast and not stored, and the new copy runs once with Unit.a as its resume
        // value.
        return ((GetRequestDownloadContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Copied once, so every branch below tests the value the body was resumed with, even
        // though this.label is rewritten before each suspension.
        final int label = this.label;
        DownloadViewModel downloadViewModel = this.viewModel;
        byte[] keyBytes = null;
        // A callee that suspends returns this sentinel; matching it means the body must return it
        // now and wait to be resumed.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object requestResult;
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // Label 2: the FlowKt.g step has already returned, so after ResultKt.b on the
                    // resumed value nothing is left to do.
                    ResultKt.b(result);
                    return Unit.a;
                }
                // Unexpected label: decode the exception message below and throw it.
                byte[] encoded = new byte[47];
                // Read into a local because byte 0, two indices, byte 41 and the key size below
                // all depend on it, so the message bytes depend on the request code.
                int code = this.requestCode;
                encoded[0] = (byte) (((code - 1 - code * 2 | 0x3fd7d62e) & 0xce28080)
                        + ((0xffdfff5d | code) - -2097315 | 0x144462) ^ 0xf3093b50);
                encoded[1] = 19;
                encoded[2] = 120;
                encoded[3] = 39;
                encoded[4] = 43;
                encoded[5] = 83;
                encoded[6] = 81;
                encoded[7] = 73;
                encoded[8] = 22;
                encoded[9] = -109;
                encoded[10] = -5;
                encoded[11] = -84;
                encoded[12] = 51;
                encoded[13] = 113;
                encoded[14] = 40;
                encoded[15] = 92;
                encoded[16] = -20;
                encoded[17] = 6;
                encoded[18] = 55;
                encoded[19] = 20;
                encoded[20] = -33;
                encoded[21] = -45;
                encoded[22] = 8;
                encoded[23] = -117;
                encoded[24] = 83;
                encoded[25] = 15;
                encoded[26] = 46;
                encoded[27] = 15;
                long labelBits = label;
                // Takes the four bytes of label (shifted by 24, 16, 8 and 0, each masked to 0xff),
                // puts each through the same multiply-and-mask step, places the results in 16-bit
                // lanes at shifts 48, 32, 16 and 0, then adds a constant.
                long labelSpread = ((((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((labelBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & labelBits)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // Each lane is read back with mask 0x5555 and folded twice, first by a shift of 1
                // into pairs and then by a shift of 2 into nibbles, before the four results are
                // packed into one int.
                long labelHigh48 = labelSpread >>> 48 & 0x5555L;
                long labelPair48 = (labelHigh48 | labelHigh48 >>> 1) & 0x33333333L;
                long labelNibble48 = (labelPair48 | labelPair48 >>> 2) & 0xf0f0f0fL;
                long labelHigh32 = labelSpread >>> 32 & 0x5555L;
                long labelPair32 = (labelHigh32 >>> 1 | labelHigh32) & 0x33333333L;
                long labelNibble32 = (labelPair32 >>> 2 | labelPair32) & 0xf0f0f0fL;
                long labelHigh16 = labelSpread >>> 16 & 0x5555L;
                long labelPair16 = (labelHigh16 >>> 1 | labelHigh16) & 0x33333333L;
                long labelNibble16 = (labelPair16 >>> 2 | labelPair16) & 0xf0f0f0fL;
                long labelLow = labelSpread & 0x5555L;
                long labelPairLow = (labelLow | labelLow >>> 1) & 0x33333333L;
                long labelNibbleLow = (labelPairLow | labelPairLow >>> 2) & 0xf0f0f0fL;
                // The stored value is fixed; only its position comes from label, through the
                // packed lanes and the constants.
                encoded[0xb05c377d ^ (((int) ((labelNibbleLow | labelNibbleLow >>> 4) & 0xff00ffL | (((labelNibble16 >>> 4 | labelNibble16) & 0xff00ffL) << 8)
                        + ((((labelNibble32 >>> 4 | labelNibble32) & 0xff00ffL) << 16) + (((labelNibble48 | labelNibble48 >>> 4) & 0xff00ffL) << 24))) | 0xa7016e7e)
                        & 0xa0082361) + (0x10541400 | (0x481101 | label) - (label ^ 0x481101))] = 91;
                encoded[29] = -112;
                // ~code feeds the index for -7, the index for -102, maskBits for byte 41 and the
                // key size.
                int invertedCode = ~code;
                long invBits = invertedCode;
                // Same lane layout as labelSpread, but built from ~code with another added
                // constant; the lanes are read back with mask 0xaaaa, so the first fold shifts by
                // 2 and 1 instead of by 1 alone.
                long invSpread = ((((invBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((invBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & invBits)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -6510611498013403495L;
                long invHigh48 = invSpread >>> 48 & 0xaaaaL;
                long invPair48 = (invHigh48 >>> 2 | invHigh48 >>> 1) & 0x33333333L;
                long invNibble48 = (invPair48 | invPair48 >>> 2) & 0xf0f0f0fL;
                long invHigh32 = invSpread >>> 32 & 0xaaaaL;
                long invPair32 = (invHigh32 >>> 2 | invHigh32 >>> 1) & 0x33333333L;
                long invNibble32 = (invPair32 >>> 2 | invPair32) & 0xf0f0f0fL;
                long invHigh16 = invSpread >>> 16 & 0xaaaaL;
                long invPair16 = (invHigh16 >>> 2 | invHigh16 >>> 1) & 0x33333333L;
                long invNibble16 = (invPair16 >>> 2 | invPair16) & 0xf0f0f0fL;
                long invLow = invSpread & 0xaaaaL;
                long invPairLow = (invLow >>> 2 | invLow >>> 1) & 0x33333333L;
                long invNibbleLow = (invPairLow | invPairLow >>> 2) & 0xf0f0f0fL;
                // Combines the packed lanes of ~code with bits of code; TripleMix.apply then turns
                // the result into the index for -7.
                int invMixed = ((int) ((invNibbleLow | invNibbleLow >>> 4) & 0xff00ffL | (((invNibble16 >>> 4 | invNibble16) & 0xff00ffL) << 8)
                        + (((invNibble48 | invNibble48 >>> 4) & 0xff00ffL) << 24 | ((invNibble32 >>> 4 | invNibble32) & 0xff00ffL) << 16)) & 0x2dc81085)
                        + (0x210c8887 & code | 0x2048c02);
                encoded[TripleMix.apply(0x2fcc9c99 | invMixed, 801938585, invMixed)] = -7;
                encoded[31] = -72;
                encoded[32] = 118;
                encoded[33] = 4;
                encoded[34] = -50;
                // The position of -102 comes from code and ~code alone, with no lane packing.
                encoded[((0x42792db3 | invertedCode) & 0xc5050816) + (0x85042004 & code | 0x207060) ^ 0xc5257855] = -102;
                encoded[36] = 81;
                encoded[37] = -65;
                encoded[38] = -43;
                encoded[39] = 93;
                encoded[40] = 6;
                // ORs a constant into ~code, then applies the same lane packing to give
                // maskPacked, which is one term of byte 41.
                long maskBits = 0x1ecff139 | invertedCode;
                long maskSpread = ((((maskBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((maskBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & maskBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((maskBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 22589472096912704L;
                long maskHigh48 = maskSpread >>> 48 & 0xaaaaL;
                long maskPair48 = (maskHigh48 >>> 2 | maskHigh48 >>> 1) & 0x33333333L;
                long maskNibble48 = (maskPair48 | maskPair48 >>> 2) & 0xf0f0f0fL;
                long maskHigh32 = maskSpread >>> 32 & 0xaaaaL;
                long maskPair32 = (maskHigh32 >>> 2 | maskHigh32 >>> 1) & 0x33333333L;
                long maskNibble32 = (maskPair32 >>> 2 | maskPair32) & 0xf0f0f0fL;
                long maskHigh16 = maskSpread >>> 16 & 0xaaaaL;
                long maskPair16 = (maskHigh16 >>> 2 | maskHigh16 >>> 1) & 0x33333333L;
                long maskNibble16 = (maskPair16 >>> 2 | maskPair16) & 0xf0f0f0fL;
                long maskLow = maskSpread & 0xaaaaL;
                long maskPairLow = (maskLow >>> 2 | maskLow >>> 1) & 0x33333333L;
                long maskNibbleLow = (maskPairLow | maskPairLow >>> 2) & 0xf0f0f0fL;
                int maskPacked = (int) ((maskNibbleLow | maskNibbleLow >>> 4) & 0xff00ffL | (((maskNibble16 >>> 4 | maskNibble16) & 0xff00ffL) << 8
                        | (((maskNibble32 >>> 4 | maskNibble32) & 0xff00ffL) << 16) + (((maskNibble48 | maskNibble48 >>> 4) & 0xff00ffL) << 24)));
                long codeBits = code;
                // code's lanes are kept in lower and upper parts because both are used twice: here
                // with one constant for byte 41, and below in sumSpread with another constant for
                // the index of key byte 96.
                long codeLowerSpread = ((((codeBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + (((((codeBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & codeBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long codeUpperSpread = (((codeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long codeSpread = (codeUpperSpread | codeLowerSpread) + 282591672401920L;
                long codeHigh48 = codeSpread >>> 48 & 0xaaaaL;
                long codePair48 = (codeHigh48 >>> 2 | codeHigh48 >>> 1) & 0x33333333L;
                long codeNibble48 = (codePair48 >>> 2 | codePair48) & 0xf0f0f0fL;
                long codeHigh32 = codeSpread >>> 32 & 0xaaaaL;
                long codePair32 = (codeHigh32 >>> 2 | codeHigh32 >>> 1) & 0x33333333L;
                long codeNibble32 = (codePair32 >>> 2 | codePair32) & 0xf0f0f0fL;
                long codeHigh16 = codeSpread >>> 16 & 0xaaaaL;
                long codePair16 = (codeHigh16 >>> 2 | codeHigh16 >>> 1) & 0x33333333L;
                long codeNibble16 = (codePair16 >>> 2 | codePair16) & 0xf0f0f0fL;
                long codeLow = codeSpread & 0xaaaaL;
                long codePairLow = (codeLow >>> 2 | codeLow >>> 1) & 0x33333333L;
                long codeNibbleLow = (codePairLow >>> 2 | codePairLow) & 0xf0f0f0fL;
                // Byte 41 is maskPacked plus the packed code lanes after an OR and an XOR with
                // constants; the byte cast keeps only the low 8 bits of that int.
                encoded[41] = (byte) (maskPacked + ((int) ((codeNibbleLow >>> 4 | codeNibbleLow) & 0xff00ffL | (((codeNibble16 >>> 4 | codeNibble16) & 0xff00ffL) << 8)
                        + (((codeNibble32 >>> 4 | codeNibble32) & 0xff00ffL) << 16 | ((codeNibble48 >>> 4 | codeNibble48) & 0xff00ffL) << 24)) | 0x510a0bc0)
                        ^ 0x5d9beb9b);
                encoded[42] = -104;
                encoded[43] = -93;
                encoded[44] = 72;
                encoded[45] = 54;
                encoded[46] = -19;
                // Key length depends on code and ~code through keySizeBase; since (a | b) - (a &
                // b) equals a ^ b (for example a = 6, b = 3 gives 7 - 2 = 5), the size is
                // keySizeBase XOR the constant.
                int keySizeBase = ((0xffbc1af6 | invertedCode) & 0x12080203) + (code & 0x40100011 | 0x44102014);
                byte[] key = new byte[(0x56182238 | keySizeBase) - (keySizeBase & 0x56182238)];
                key[0] = 53;
                // keyIndexBase plus the packed lanes of sumSpread give the position of key byte
                // 96.
                int keyIndexBase = (invertedCode | 0x5bdbc67b) & 0x19422059;
                long sumSpread = codeUpperSpread + codeLowerSpread + 279244193792L;
                long sumHigh48 = sumSpread >>> 48 & 0xaaaaL;
                long sumPair48 = (sumHigh48 >>> 2 | sumHigh48 >>> 1) & 0x33333333L;
                long sumNibble48 = (sumPair48 | sumPair48 >>> 2) & 0xf0f0f0fL;
                long sumHigh32 = sumSpread >>> 32 & 0xaaaaL;
                long sumPair32 = (sumHigh32 >>> 2 | sumHigh32 >>> 1) & 0x33333333L;
                long sumNibble32 = (sumPair32 | sumPair32 >>> 2) & 0xf0f0f0fL;
                long sumHigh16 = sumSpread >>> 16 & 0xaaaaL;
                long sumPair16 = (sumHigh16 >>> 2 | sumHigh16 >>> 1) & 0x33333333L;
                long sumNibble16 = (sumPair16 | sumPair16 >>> 2) & 0xf0f0f0fL;
                long sumLow = 0xaaaaL & sumSpread;
                long sumPairLow = (sumLow >>> 2 | sumLow >>> 1) & 0x33333333L;
                long sumNibbleLow = (sumPairLow | sumPairLow >>> 2) & 0xf0f0f0fL;
                key[keyIndexBase + ((int) ((((sumNibble16 | sumNibble16 >>> 4) & 0xff00ffL) << 8)
                        + ((((sumNibble32 | sumNibble32 >>> 4) & 0xff00ffL) << 16) + (((sumNibble48 | sumNibble48 >>> 4) & 0xff00ffL) << 24))
                        | (sumNibbleLow | sumNibbleLow >>> 4) & 0xff00ffL) | 0x408d9880) ^ 0x59cfb8d8] = 96;
                key[2] = -122;
                key[3] = -27;
                key[4] = -17;
                key[5] = 52;
                key[6] = -84;
                key[7] = -117;
                key[8] = -99;
                key[9] = -14;
                key[10] = 8;
                key[11] = 124;
                key[12] = -94;
                key[13] = 51;
                key[14] = -1;
                key[15] = -103;
                key[16] = -80;
                key[17] = -106;
                key[18] = -51;
                key[19] = 16;
                key[20] = -20;
                key[21] = -77;
                key[22] = 31;
                key[23] = -51;
                key[24] = -48;
                key[25] = -107;
                key[26] = -15;
                key[27] = 7;
                key[28] = -112;
                key[29] = 22;
                key[30] = 14;
                key[31] = 60;
                key[32] = 58;
                key[33] = -123;
                key[34] = 86;
                key[35] = -119;
                key[36] = -99;
                key[37] = -116;
                key[38] = 36;
                key[39] = -81;
                key[40] = -40;
                key[41] = 63;
                key[42] = 127;
                key[43] = 114;
                key[44] = 33;
                key[45] = 88;
                key[46] = -120;
                // Drives the loop: each pass derives a selector from state and resets state, the
                // switch runs one step, and that step writes the state for the next pass.
                int state = -1003175592;
                // data and keyBytes stay null until the step that points them at encoded and key,
                // so every other step relies on that step having run first.
                byte[] data = null;
                int remainder = 0;
                int tail = 0;
                int offset = 0;
                while (true) {
                    // (x & 2^24) * (x | 2^24) + (x & ~2^24) * (~x & 2^24) equals x << 24 in int
                    // arithmetic whether or not bit 24 is set, so highBit is state << 24.
                    int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int masked = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
                    int selector = -1171264002 - (masked & 2 | -130029571 - masked);
                    state = 935800592;
                    // ~selector + (selector | 1) * 2 equals selector ^ 1 (for example 4 gives -5 +
                    // 10 = 5), so the switch key is selector ^ 1 XORed with the constant.
                    switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                        case -1922532006:
                            {
                                // Picks a key byte from data.length and remainder, then copies
                                // remainder into tail for the tail-byte step.
                                int length = data.length;
                                int negRemainder = 0 - remainder;
                                double probe = (byte) keyBytes[PairMix.apply(length & 2 | OffsetMix.apply(negRemainder, -4, length), negRemainder * 3)];
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = -1671996003;
                                } else {
                                    state = 935800592;
                                }
                                tail = remainder;
                                continue;
                            }
                        case -1486048729:
                            // Points data at encoded and keyBytes at key and resets offset to 0;
                            // because data is encoded itself, every later write to data rewrites
                            // the array the message is built from.
                            state = -1515449616;
                            data = encoded;
                            keyBytes = key;
                            offset = 0;
                            continue;
                        case -497756741:
                            {
                                int length = data.length;
                                int negTail = 0 - tail;
                                // (a | b) * 2 - (a ^ b) equals a + b, so target is length - tail;
                                // for example length 47 and tail 3 give 44.
                                int target = (length | negTail) * 2 - (length ^ negTail);
                                byte current = keyBytes[target];
                                int lengthAgain = data.length;
                                byte other = keyBytes[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain)
                                        + ((negTail | 0x45569591) & lengthAgain)];
                                // Reduces to (byte)(other + current), because ~(a ^ b) is -(a ^ b)
                                // - 1 and 2(a | b) - (a ^ b) is a + b, so the + 1 cancels.
                                keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                                state = 935800592;
                                continue;
                            }
                        case 256719606:
                            {
                                // For offset a multiple of 4, index3, index2 and index1 reduce to
                                // offset + 3, + 2 and + 1; for example offset 8 gives 8 - 1 - (-4)
                                // = 11.
                                int index3 = offset - 1 - (offset | 0xfffffffc);
                                byte keyByte3 = (byte) keyBytes[index3];
                                // By the same identity as for highBit, keyPart3 is keyByte3 << 24;
                                // keyPart2 and keyPart1 are keyByte2 << 16 and keyByte1 << 8,
                                // since a byte masked to 0..255 has bits 16 and 8 clear, so ~x
                                // keeps them set.
                                int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                                int offsetPlus2 = offset + 2;
                                int index2 = offsetPlus2 - (offset & 2);
                                int keyByte2 = keyBytes[index2] & 0xff;
                                int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                                int keyUpper = QuadMix.apply(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                                int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                                int keyByte1 = keyBytes[index1] & 0xff;
                                int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                                // a - 1 - (~b | a) equals a + (b & ~a), which is a | b, so keyHigh
                                // is keyPart1 | keyUpper.
                                int keyHigh = keyPart1 - 1 - (~keyUpper | keyPart1);
                                int keyByte0 = keyBytes[offset] & 0xff;
                                int keyWord = ~((keyByte0 | (~keyHigh | 0xd2faa664)) - (keyHigh & 0xd2faa664 | keyByte0));
                                byte dataByte3 = (byte) data[index3];
                                int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                                int dataByte2 = data[index2] & 0xff;
                                int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                                int dataByte1 = data[index1] & 0xff;
                                int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = data[offset] & 0xff;
                                double keyWordValue = keyWord;
                                // Any comparison with NaN is false, so the ternary gives 1, 1 >>>
                                // 31 is 0, and shiftedKey equals keyWord.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                int dataMix3 = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
                                int dataMix2 = (dataMix3 ^ ~dataPart2) + (dataMix3 | dataPart2) * 2 + 1;
                                // (a ^ b) + (a & b) * 2 equals a + b, so dataMix1 is dataMix2 +
                                // dataByte0.
                                int dataMix1 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                                int dataWord = (dataMix1 | dataPart1) - (0x8249843b & ~dataPart1 & dataMix1) + ((dataPart1 | 0x8249843b) & dataMix1);
                                int mixed = TripleMix.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                                // The low byte of mixed goes to offset and the higher bytes to
                                // offset + 1 to + 3, the same little-endian order in which the
                                // word was read.
                                data[offset] = (byte) mixed;
                                data[index1] = (byte) (mixed >>> 8);
                                data[index2] = (byte) (mixed >>> 16);
                                data[index3] = (byte) (mixed >>> 24);
                                // Equals offset + 4 for any multiple of 4: 4 gives 0 + 8 = 8, and
                                // 8 gives 12 + 0 = 12.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = data.length;
                                int negRemainder = 0 - data.length % 4;
                                long offsetValue = offset;
                                // alignedLength is length - length % 4; for the 47-byte array that
                                // is 44, so the word step covers bytes 0 to 43 and leaves three
                                // bytes for the tail step.
                                long alignedLength = (length | negRemainder) * 2 - (length ^ negRemainder);
                                // The comparison gives -1 only while offset < alignedLength, and
                                // its sign bit makes more 1 in that case; the word step then
                                // repeats, and otherwise state moves on.
                                int more = (offsetValue < alignedLength ? -1 : offsetValue == alignedLength ? 0 : 1) >>> 31 & 1;
                                state = more != 0 ? -1515449616 : 935800592;
                                if (more != 0) {
                                    continue;
                                }
                                state = -10521562;
                                continue;
                            }
                        case 1429728656:
                            {
                                // remainder = data.length % 4, and noTail is 1 only when remainder
                                // is 0; any other value breaks out to the fixed state after the
                                // switch.
                                remainder = data.length % 4;
                                long remainderValue = remainder;
                                int noTail = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                                if (noTail != 0) {
                                    state = -1216566512;
                                }
                                if (noTail != 0) {
                                    continue;
                                }
                                break;
                            }
                        case 1870596681:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // Built from encoded, which data refers to, so the word and tail
                                // steps have already rewritten these bytes in place; intern()
                                // returns the pooled instance that the exception carries.
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 1879000533:
                            {
                                int length = data.length;
                                int negTail = 0 - tail;
                                int tailPos = 0 - negTail;
                                int tailMask = tailPos | length;
                                int dataLength = data.length;
                                // The index identities reduce all three positions to length -
                                // tail, and ~k + 2(k | 1) is k ^ 1, so the stored byte is the low
                                // 8 bits of keyByte ^ dataByte.
                                byte dataByte = data[(dataLength ^ tailPos) - (~dataLength & tailPos) * 2];
                                int dataLengthAgain = data.length;
                                byte keyByte = keyBytes[(negTail | dataLengthAgain) * 2 - (dataLengthAgain ^ negTail)];
                                data[tailMask - tailPos * 2 + (length ^ tailPos ^ tailMask)] = (byte) ((byte) ~keyByte
                                        + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
                                // ~t + 2t equals t - 1, so remainder is one less than tail, and
                                // tail < 2 ends the tail steps; tail values 3, 2, 1 with length 47
                                // touch positions 44, 45 and 46.
                                remainder = ~tail + tail * 2;
                                long tailValue = tail;
                                int lastTail = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                                if (lastTail != 0) {
                                    state = -1216566512;
                                }
                                if (lastTail != 0) {
                                    continue;
                                }
                                break;
                            }
                        default:
                            state = 935800592;
                            continue;
                    }
                    // Only steps that break instead of continue reach here, and they all get this
                    // same next state.
                    state = -1058029970;
                }
            }
            // Label 1: requestDownload has resumed, and its Flow arrives as the resumed value
            // after ResultKt.b.
            ResultKt.b(result);
            requestResult = result;
        } else {
            ResultKt.b(result);
            // Set before the call so that, if the call suspends, the resumed body takes the
            // label-1 branch instead of starting the request again.
            this.label = 1;
            // A null extra becomes an empty string in the key; the other two strings are passed as
            // they are.
            requestResult = downloadViewModel.fileStore.requestDownload(this.requestCode, this.sourceIndex, this.action, this.episodeInfo, new ThreeStringKey(this.itemId, this.itemType, this.extra == null ? "" : this.extra), this);
            if (requestResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both helpers take the view model and a null continuation; the second also takes the
        // episode cookie and the item id.
        RequestDownloadStateCollector requestDownloadStateCollector = new RequestDownloadStateCollector(downloadViewModel, null);
        DownloadRequestContinuation downloadRequestContinuation = new DownloadRequestContinuation(this.episodeInfo, downloadViewModel, this.itemId, null);
        // Stored before FlowKt.g so that a suspension there resumes into the label-2 branch, which
        // returns without rerunning either step.
        this.label = 2;
        if (FlowKt.g(new TransformedFlow((Flow) requestResult, requestDownloadStateCollector), downloadRequestContinuation, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.a;
    }
}
