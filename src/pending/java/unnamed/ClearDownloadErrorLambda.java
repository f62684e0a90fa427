/*
 * Kotlin coroutine body, written out as a Java state machine, that clears a stored download error
 * through viewModel.repository.api. With a primary id it loads a SessionConfig and, if port or
 * label is set, saves a copy built by withOverrides. With no primary id it loads a PageRecord by
 * the fallback id and, if either error field is set, saves a copy built by copyWith. The label
 * field records which suspending call is pending, so each resumption re-enters invokeSuspend and
 * continues after that call. invoke always starts a fresh instance through create, and a label
 * outside 0 to 4 leads to a message decoded by xorInplaceDecrypt and passed to Failures.raise.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin's coroutine debugging support reads this annotation to map this continuation back to its
 * Kotlin source class, file and invokeSuspend method in stack traces and debuggers.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$clearDownloadError$1", f = "DownloadViewModel.kt", l = {331, 333, 339, 341}, m = "invokeSuspend", v = 2)
public final class ClearDownloadErrorLambda extends SuspendLambda implements Function2 {

    // Resume point: 0 before the first run, then set just before each suspending call to 1 for
    // fetchSession, 2 for saveSession, 3 for fetchRecord and 4 for savePage.
    public int label;

    // Read afresh at the top of every invokeSuspend pass to reach repository and its api.
    public final DownloadViewModel viewModel;
    // A non-null value selects the session path; when null, the fallbackId path runs instead.
    public final String primaryId;
    // Used only when primaryId is null, as the argument to fetchRecord; the shown code passes it
    // on without a null check.
    public final String fallbackId;

    // Runs from the step named by label up to the next suspension or the end. obj is the result of
    // the call that was pending, or Unit on the first run; ResultKt.throwOnFailure rethrows it
    // when it carries a failure, so a failed fetch or save ends the coroutine with that exception.
    // Returning COROUTINE_SUSPENDED tells the caller a resumption will follow; returning Unit
    // means the work is done.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Looked up on each entry, so a resumed step uses whatever repository the view model holds
        // at that moment.
        DownloadRemoteSource downloadRemoteSource = viewModel.repository;
        int currentLabel = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Holds the fetched page record; breaking out of the labeled block below carries it to the
        // page step that follows the block.
        Object objE;
        label: {
            Object objC;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        // Label 3: fetchRecord has finished, so its result becomes the page record
                        // and control leaves the block for the page step.
                        if (currentLabel == 3) {
                            ResultKt.throwOnFailure(obj);
                            objE = obj;
                            break label;
                        }
                        // Labels 2 and 4 skip this branch and fall through to the shared
                        // completion below; since the shown code only stores 1 to 4 in label, this
                        // branch runs only if label was given another value from outside.
                        if (currentLabel != 4) {
                            // Unexpected label: the encoded message is rebuilt, decoded and passed to Failures.raise.
                            int inverted = ~currentLabel;
                            // Each cipherN value is one cipher byte computed from the label's
                            // complement rather than written as a literal; only its low 8 bits
                            // survive the byte cast where it is placed in cipherBytes.
                            int cipher6 = (0x523d8ae1 | inverted) + 1209600128 - (0x5a3d8ae1 | inverted) + 537019170 ^ 0x681b4b86;
                            long maskedInv1 = 0xa0593f69 | inverted;
                            // The repeated pattern masks one byte, multiplies by
                            // 0x0101010101010101, keeps one bit per byte with 0x8040201008040201
                            // and multiplies again, so after the shift by 49 and the 0x5555 mask
                            // that byte's eight bits sit on alternate positions of a 16-bit lane;
                            // the four lanes are placed at bit offsets 0, 16, 32 and 48.
                            long sum1 = ((((maskedInv1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedInv1 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((maskedInv1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedInv1 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 4917948389570659392L;
                            // Each gather reverses a spread: a 16-bit lane is masked to alternate
                            // bits, folded by shifts under the 0x33333333, 0x0f0f0f0f and
                            // 0x00ff00ff masks so those bits pack into one byte, and the four
                            // bytes are put back at shifts 0, 8, 16 and 24.
                            long sum1TopBits = sum1 >>> 48 & 0xaaaaL;
                            long sum1TopPairs = (sum1TopBits >>> 2 | sum1TopBits >>> 1) & 0x33333333L;
                            long sum1TopNibbles = (sum1TopPairs >>> 2 | sum1TopPairs) & 0xf0f0f0fL;
                            long sum1HighBits = sum1 >>> 32 & 0xaaaaL;
                            long sum1HighPairs = (sum1HighBits >>> 2 | sum1HighBits >>> 1) & 0x33333333L;
                            long sum1HighNibbles = (sum1HighPairs >>> 2 | sum1HighPairs) & 0xf0f0f0fL;
                            long sum1MidBits = sum1 >>> 16 & 0xaaaaL;
                            long sum1MidPairs = (sum1MidBits >>> 2 | sum1MidBits >>> 1) & 0x33333333L;
                            long sum1MidNibbles = (sum1MidPairs >>> 2 | sum1MidPairs) & 0xf0f0f0fL;
                            long sum1LowBits = sum1 & 0xaaaaL;
                            long sum1LowPairs = (sum1LowBits >>> 2 | sum1LowBits >>> 1) & 0x33333333L;
                            long sum1LowNibbles = (sum1LowPairs >>> 2 | sum1LowPairs) & 0xf0f0f0fL;
                            // The rebuilt 32-bit value is offset and XORed with a constant; the
                            // byte cast where cipher15 is used keeps only its low byte.
                            int cipher15 = (int) (((sum1LowNibbles >>> 4 | sum1LowNibbles) & 0xff00ffL) + ((((sum1MidNibbles >>> 4 | sum1MidNibbles) & 0xff00ffL) << 8)
                                    + ((((sum1HighNibbles >>> 4 | sum1HighNibbles) & 0xff00ffL) << 16) + (((sum1TopNibbles >>> 4 | sum1TopNibbles) & 0xff00ffL) << 24))))
                                    + 94240832 ^ 0x5220fb34;
                            // Widening the int complement sign-extends it, but each lane below
                            // masks with 0xff after shifting by at most 24, so only the low 32
                            // bits feed the spread.
                            long invLong = inverted;
                            long invLane0 = ((invLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long invLane16 = (((invLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long invLane32 = (((invLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long invLane48 = (((invLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // invSpread feeds both the sum2 and sum4 chains, so changing how it is
                            // built alters both cipher17 and cipher33.
                            long invSpread = invLane48 | (invLane32 | (invLane16 | invLane0));
                            long sum2 = invSpread + 6226607648799365466L;
                            long sum2TopBits = sum2 >>> 48 & 0xaaaaL;
                            long sum2TopPairs = (sum2TopBits >>> 2 | sum2TopBits >>> 1) & 0x33333333L;
                            long sum2TopNibbles = (sum2TopPairs >>> 2 | sum2TopPairs) & 0xf0f0f0fL;
                            long sum2HighBits = sum2 >>> 32 & 0xaaaaL;
                            long sum2HighPairs = (sum2HighBits >>> 2 | sum2HighBits >>> 1) & 0x33333333L;
                            long sum2HighNibbles = (sum2HighPairs >>> 2 | sum2HighPairs) & 0xf0f0f0fL;
                            long sum2MidBits = sum2 >>> 16 & 0xaaaaL;
                            long sum2MidPairs = (sum2MidBits >>> 2 | sum2MidBits >>> 1) & 0x33333333L;
                            long sum2MidNibbles = (sum2MidPairs >>> 2 | sum2MidPairs) & 0xf0f0f0fL;
                            long sum2LowBits = sum2 & 0xaaaaL;
                            long sum2LowPairs = (sum2LowBits >>> 2 | sum2LowBits >>> 1) & 0x33333333L;
                            long sum2LowNibbles = (sum2LowPairs >>> 2 | sum2LowPairs) & 0xf0f0f0fL;
                            int partial17 = (int) (((sum2LowNibbles >>> 4 | sum2LowNibbles) & 0xff00ffL) + ((((sum2MidNibbles >>> 4 | sum2MidNibbles) & 0xff00ffL) << 8)
                                    + (((sum2HighNibbles >>> 4 | sum2HighNibbles) & 0xff00ffL) << 16 | ((sum2TopNibbles >>> 4 | sum2TopNibbles) & 0xff00ffL) << 24)))
                                    & 0x734c0807;
                            // The same lane spread is applied to the label itself; labelSpread is
                            // reused by sum3 and sum10, and the individual label lanes by sum6 and
                            // sum11.
                            long labelLong = currentLabel;
                            long labelLane0 = ((labelLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long labelLane16 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long labelLane32 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long labelLane48 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // Mixing + and | here differs from the pure | used for invSpread; the
                            // lanes do not overlap, so the result is the same either way.
                            long labelSpread = labelLane48 + (labelLane32 + (labelLane16 | labelLane0));
                            long sum3 = labelSpread + 1459466445946634256L;
                            long sum3TopBits = sum3 >>> 48 & 0xaaaaL;
                            long sum3TopPairs = (sum3TopBits >>> 2 | sum3TopBits >>> 1) & 0x33333333L;
                            long sum3TopNibbles = (sum3TopPairs >>> 2 | sum3TopPairs) & 0xf0f0f0fL;
                            long sum3HighBits = sum3 >>> 32 & 0xaaaaL;
                            long sum3HighPairs = (sum3HighBits >>> 2 | sum3HighBits >>> 1) & 0x33333333L;
                            long sum3HighNibbles = (sum3HighPairs >>> 2 | sum3HighPairs) & 0xf0f0f0fL;
                            long sum3MidBits = sum3 >>> 16 & 0xaaaaL;
                            long sum3MidPairs = (sum3MidBits >>> 2 | sum3MidBits >>> 1) & 0x33333333L;
                            long sum3MidNibbles = (sum3MidPairs >>> 2 | sum3MidPairs) & 0xf0f0f0fL;
                            long sum3LowBits = sum3 & 0xaaaaL;
                            long sum3LowPairs = (sum3LowBits >>> 2 | sum3LowBits >>> 1) & 0x33333333L;
                            long sum3LowNibbles = (sum3LowPairs >>> 2 | sum3LowPairs) & 0xf0f0f0fL;
                            // cipher17 combines the masked sum2 result with the gathered sum3
                            // value, so it depends on both the label and its complement.
                            int cipher17 = partial17 + ((int) (((sum3LowNibbles >>> 4 | sum3LowNibbles) & 0xff00ffL) + (((sum3MidNibbles >>> 4 | sum3MidNibbles) & 0xff00ffL)
                                    << 8
                                    | (((sum3HighNibbles >>> 4 | sum3HighNibbles) & 0xff00ffL) << 16) + (((sum3TopNibbles >>> 4 | sum3TopNibbles) & 0xff00ffL) << 24)))
                                    | 0x8121480) ^ 0x7b5e1ced;
                            int cipher31 = ((0xca130597 | inverted) & 0x1c02a125) - 2141189120 ^ 0x639d52b1;
                            long sum4 = invSpread + -6513987821930632602L;
                            long sum4TopBits = sum4 >>> 48 & 0xaaaaL;
                            long sum4TopPairs = (sum4TopBits >>> 2 | sum4TopBits >>> 1) & 0x33333333L;
                            long sum4TopNibbles = (sum4TopPairs >>> 2 | sum4TopPairs) & 0xf0f0f0fL;
                            long sum4HighBits = sum4 >>> 32 & 0xaaaaL;
                            long sum4HighPairs = (sum4HighBits >>> 2 | sum4HighBits >>> 1) & 0x33333333L;
                            long sum4HighNibbles = (sum4HighPairs >>> 2 | sum4HighPairs) & 0xf0f0f0fL;
                            long sum4MidBits = sum4 >>> 16 & 0xaaaaL;
                            long sum4MidPairs = (sum4MidBits >>> 2 | sum4MidBits >>> 1) & 0x33333333L;
                            long sum4MidNibbles = (sum4MidPairs >>> 2 | sum4MidPairs) & 0xf0f0f0fL;
                            long sum4LowBits = sum4 & 0xaaaaL;
                            long sum4LowPairs = (sum4LowBits >>> 2 | sum4LowBits >>> 1) & 0x33333333L;
                            long sum4LowNibbles = (sum4LowPairs >>> 2 | sum4LowPairs) & 0xf0f0f0fL;
                            int cipher33 = ((int) ((sum4LowNibbles >>> 4 | sum4LowNibbles) & 0xff00ffL | (((sum4MidNibbles >>> 4 | sum4MidNibbles) & 0xff00ffL) << 8)
                                    + (((sum4HighNibbles >>> 4 | sum4HighNibbles) & 0xff00ffL) << 16 | ((sum4TopNibbles >>> 4 | sum4TopNibbles) & 0xff00ffL) << 24))
                                    & 0x21a820c1) + 33687614 ^ 0xdc55d724;
                            // Feeds the spread for sum5, whose gathered value is the base that
                            // MaskedByteMath.combine turns into one cipher byte.
                            long maskedInv2 = 0xd90cd6be | inverted;
                            long sum5 = ((((maskedInv2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskedInv2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((maskedInv2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedInv2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 1157706922808329216L;
                            long sum5TopBits = sum5 >>> 48 & 0xaaaaL;
                            long sum5TopPairs = (sum5TopBits >>> 2 | sum5TopBits >>> 1) & 0x33333333L;
                            long sum5TopNibbles = (sum5TopPairs >>> 2 | sum5TopPairs) & 0xf0f0f0fL;
                            long sum5HighBits = sum5 >>> 32 & 0xaaaaL;
                            long sum5HighPairs = (sum5HighBits >>> 2 | sum5HighBits >>> 1) & 0x33333333L;
                            long sum5HighNibbles = (sum5HighPairs >>> 2 | sum5HighPairs) & 0xf0f0f0fL;
                            long sum5MidBits = sum5 >>> 16 & 0xaaaaL;
                            long sum5MidPairs = (sum5MidBits >>> 2 | sum5MidBits >>> 1) & 0x33333333L;
                            long sum5MidNibbles = (sum5MidPairs >>> 2 | sum5MidPairs) & 0xf0f0f0fL;
                            long sum5LowBits = sum5 & 0xaaaaL;
                            long sum5LowPairs = (sum5LowBits >>> 2 | sum5LowBits >>> 1) & 0x33333333L;
                            long sum5LowNibbles = (sum5LowPairs >>> 2 | sum5LowPairs) & 0xf0f0f0fL;
                            int cipher37Base = (int) ((sum5LowNibbles >>> 4 | sum5LowNibbles) & 0xff00ffL | (((sum5MidNibbles >>> 4 | sum5MidNibbles) & 0xff00ffL) << 8
                                    | (((sum5HighNibbles >>> 4 | sum5HighNibbles) & 0xff00ffL) << 16) + (((sum5TopNibbles >>> 4 | sum5TopNibbles) & 0xff00ffL) << 24)))
                                    + 817923072;
                            // Forty-seven cipher bytes, seven of them computed above; the array is
                            // decoded in place, so it is built fresh on every pass through this
                            // branch.
                            byte[] cipherBytes = {-121, -49, -18, -31, 12, 24, (byte) cipher6, 28, -71, -105, -113, 58, -7, 122, -56,
                                    (byte) cipher15, 41, (byte) cipher17, -14, -113, -6, -15, -44, 1, -96, 17, -111, -28, -106, -24,
                                    78, (byte) cipher31, 55, (byte) cipher33, 87, 66, 16,
                                    (byte) MaskedByteMath.combine(cipher37Base | 0x75cc84eb, 1976337643, cipher37Base), 126, -24, 96, -105, 55, 10, -111,
                                    (byte) (((0x527132ff | inverted) & 0x70711004) + 691731 ^ 0x8f846199), 94};
                            // The key array's size comes from an expression over the label and its
                            // complement; every index written below must fall inside it, or Java
                            // raises ArrayIndexOutOfBoundsException before the decode runs.
                            byte[] keyBytes = new byte[(~((0xc203b168 | currentLabel | inverted) - (0x3dfc4e97 & currentLabel | inverted)) & 0x1008496)
                                    - 1910501375 ^ 0x8f2094b8];
                            // Literal key bytes are written by index; slots between them get
                            // values whose index or content is computed, and any slot left
                            // unwritten stays zero.
                            keyBytes[0] = -128;
                            keyBytes[1] = -128;
                            keyBytes[2] = 48;
                            keyBytes[3] = 47;
                            keyBytes[4] = -56;
                            keyBytes[5] = 121;
                            keyBytes[6] = -59;
                            // A key slot whose index is computed from the complement rather than
                            // given directly.
                            keyBytes[((0xab4fe8bf | inverted) & 0x40402899) + 20186400 ^ 0x41742dbe] = -98;
                            keyBytes[8] = 114;
                            keyBytes[9] = -56;
                            keyBytes[10] = 88;
                            keyBytes[11] = -17;
                            keyBytes[12] = -32;
                            keyBytes[13] = 33;
                            // Part of the index expression for the next computed key write,
                            // combined with the gathered sum6 value.
                            int maskedInv3 = (0x42b62920 | inverted) & 0x2a60007;
                            long labelLow32 = labelLane16 + labelLane0;
                            // The label lanes are merged through LongSumMath.combine with a
                            // constant before the usual gather.
                            long sum6 = LongSumMath.combine(labelLane32, labelLow32, labelLane48, 90071992547414037L);
                            long sum6TopBits = sum6 >>> 48 & 0xaaaaL;
                            long sum6TopPairs = (sum6TopBits >>> 2 | sum6TopBits >>> 1) & 0x33333333L;
                            long sum6TopNibbles = (sum6TopPairs >>> 2 | sum6TopPairs) & 0xf0f0f0fL;
                            long sum6HighBits = sum6 >>> 32 & 0xaaaaL;
                            long sum6HighPairs = (sum6HighBits >>> 2 | sum6HighBits >>> 1) & 0x33333333L;
                            long sum6HighNibbles = (sum6HighPairs >>> 2 | sum6HighPairs) & 0xf0f0f0fL;
                            long sum6MidBits = sum6 >>> 16 & 0xaaaaL;
                            long sum6MidPairs = (sum6MidBits >>> 2 | sum6MidBits >>> 1) & 0x33333333L;
                            long sum6MidNibbles = (sum6MidPairs >>> 2 | sum6MidPairs) & 0xf0f0f0fL;
                            long sum6LowBits = sum6 & 0xaaaaL;
                            long sum6LowPairs = (sum6LowBits >>> 2 | sum6LowBits >>> 1) & 0x33333333L;
                            long sum6LowNibbles = (sum6LowPairs >>> 2 | sum6LowPairs) & 0xf0f0f0fL;
                            long index14Source = maskedInv3 + ((int) ((sum6LowNibbles >>> 4 | sum6LowNibbles) & 0xff00ffL | (((sum6MidNibbles >>> 4 | sum6MidNibbles) & 0xff00ffL)
                                    << 8
                                    | (((sum6HighNibbles >>> 4 | sum6HighNibbles) & 0xff00ffL) << 16 | ((sum6TopNibbles >>> 4 | sum6TopNibbles) & 0xff00ffL) << 24)))
                                    | 0x18008260);
                            // index14Source is spread into lanes again, and the gathered result
                            // becomes a key index.
                            long sum7 = ((((index14Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((index14Source >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((index14Source >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((index14Source & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 91272746218296385L;
                            // This gather masks with 0x5555 and shifts by one first, picking the
                            // even bits where the 0xaaaa chains pick the odd ones.
                            long sum7TopBits = sum7 >>> 48 & 0x5555L;
                            long sum7TopPairs = (sum7TopBits >>> 1 | sum7TopBits) & 0x33333333L;
                            long sum7TopNibbles = (sum7TopPairs >>> 2 | sum7TopPairs) & 0xf0f0f0fL;
                            long sum7HighBits = sum7 >>> 32 & 0x5555L;
                            long sum7HighPairs = (sum7HighBits >>> 1 | sum7HighBits) & 0x33333333L;
                            long sum7HighNibbles = (sum7HighPairs >>> 2 | sum7HighPairs) & 0xf0f0f0fL;
                            long sum7MidBits = sum7 >>> 16 & 0x5555L;
                            long sum7MidPairs = (sum7MidBits >>> 1 | sum7MidBits) & 0x33333333L;
                            long sum7MidNibbles = (sum7MidPairs >>> 2 | sum7MidPairs) & 0xf0f0f0fL;
                            long sum7LowBits = sum7 & 0x5555L;
                            long sum7LowPairs = (sum7LowBits >>> 1 | sum7LowBits) & 0x33333333L;
                            long sum7LowNibbles = (sum7LowPairs >>> 2 | sum7LowPairs) & 0xf0f0f0fL;
                            keyBytes[(int) (((sum7LowNibbles >>> 4 | sum7LowNibbles) & 0xff00ffL) + (((sum7MidNibbles >>> 4 | sum7MidNibbles) & 0xff00ffL) << 8
                                    | (((sum7HighNibbles >>> 4 | sum7HighNibbles) & 0xff00ffL) << 16 | ((sum7TopNibbles >>> 4 | sum7TopNibbles) & 0xff00ffL) << 24)))] = 31;
                            // Recombines the complement lanes in a different grouping than
                            // invSpread; sum8 and sum9 both start from it.
                            long invSpread2 = invLane48 + (invLane32 | invLane16 + invLane0);
                            long sum8 = invSpread2 + -6533145974882587994L;
                            long sum8TopBits = sum8 >>> 48 & 0xaaaaL;
                            long sum8TopPairs = (sum8TopBits >>> 2 | sum8TopBits >>> 1) & 0x33333333L;
                            long sum8TopNibbles = (sum8TopPairs >>> 2 | sum8TopPairs) & 0xf0f0f0fL;
                            long sum8HighBits = sum8 >>> 32 & 0xaaaaL;
                            long sum8HighPairs = (sum8HighBits >>> 2 | sum8HighBits >>> 1) & 0x33333333L;
                            long sum8HighNibbles = (sum8HighPairs >>> 2 | sum8HighPairs) & 0xf0f0f0fL;
                            long sum8MidBits = sum8 >>> 16 & 0xaaaaL;
                            long sum8MidPairs = (sum8MidBits >>> 2 | sum8MidBits >>> 1) & 0x33333333L;
                            long sum8MidNibbles = (sum8MidPairs >>> 2 | sum8MidPairs) & 0xf0f0f0fL;
                            long sum8LowBits = sum8 & 0xaaaaL;
                            long sum8LowPairs = (sum8LowBits >>> 2 | sum8LowBits >>> 1) & 0x33333333L;
                            long sum8LowNibbles = (sum8LowPairs >>> 2 | sum8LowPairs) & 0xf0f0f0fL;
                            // The index comes from the gathered sum8 value, masked, offset and
                            // XORed with constants.
                            keyBytes[((int) (((sum8LowNibbles >>> 4 | sum8LowNibbles) & 0xff00ffL) + (((sum8MidNibbles >>> 4 | sum8MidNibbles) & 0xff00ffL) << 8
                                    | (((sum8HighNibbles >>> 4 | sum8HighNibbles) & 0xff00ffL) << 16)
                                    + (((sum8TopNibbles >>> 4 | sum8TopNibbles) & 0xff00ffL) << 24))) & 0x400204d0) - 2076180192
                                    ^ 0xc44205ff] = 85;
                            keyBytes[16] = -19;
                            keyBytes[17] = 37;
                            keyBytes[18] = 37;
                            long sum9 = invSpread2 + -6527592286867793258L;
                            long sum9TopBits = sum9 >>> 48 & 0xaaaaL;
                            long sum9TopPairs = (sum9TopBits >>> 2 | sum9TopBits >>> 1) & 0x33333333L;
                            long sum9TopNibbles = (sum9TopPairs >>> 2 | sum9TopPairs) & 0xf0f0f0fL;
                            long sum9HighBits = sum9 >>> 32 & 0xaaaaL;
                            long sum9HighPairs = (sum9HighBits >>> 2 | sum9HighBits >>> 1) & 0x33333333L;
                            long sum9HighNibbles = (sum9HighPairs >>> 2 | sum9HighPairs) & 0xf0f0f0fL;
                            long sum9MidBits = sum9 >>> 16 & 0xaaaaL;
                            long sum9MidPairs = (sum9MidBits >>> 2 | sum9MidBits >>> 1) & 0x33333333L;
                            long sum9MidNibbles = (sum9MidPairs >>> 2 | sum9MidPairs) & 0xf0f0f0fL;
                            long sum9LowBits = sum9 & 0xaaaaL;
                            long sum9LowPairs = (sum9LowBits >>> 2 | sum9LowBits >>> 1) & 0x33333333L;
                            long sum9LowNibbles = (sum9LowPairs >>> 2 | sum9LowPairs) & 0xf0f0f0fL;
                            // Another computed index, this time from the gathered sum9 value.
                            keyBytes[((int) ((sum9LowNibbles >>> 4 | sum9LowNibbles) & 0xff00ffL | (((sum9MidNibbles >>> 4 | sum9MidNibbles) & 0xff00ffL) << 8
                                    | (((sum9HighNibbles >>> 4 | sum9HighNibbles) & 0xff00ffL) << 16)
                                    + (((sum9TopNibbles >>> 4 | sum9TopNibbles) & 0xff00ffL) << 24))) & 0x688b4311 | 0x9004a800)
                                    ^ 0xf88feb02] = 71;
                            keyBytes[20] = -23;
                            keyBytes[21] = -111;
                            // Value computed from the complement, so the stored byte depends on
                            // the label.
                            keyBytes[22] = (byte) (((0xa97e0244 | inverted) & 0x2b814b58) + 6815873 ^ 0x2be94bda);
                            keyBytes[23] = -125;
                            keyBytes[24] = 107;
                            keyBytes[25] = 71;
                            keyBytes[26] = 113;
                            keyBytes[27] = 60;
                            keyBytes[28] = -123;
                            keyBytes[29] = -79;
                            keyBytes[30] = -103;
                            // Depends on both the label and its complement through separate masks.
                            keyBytes[31] = (byte) (((0x41d5cf94 | inverted) & 0xe814008f) + (0xa800082b & currentLabel | 0x7800820)
                                    ^ 0xef9408b2);
                            keyBytes[32] = -13;
                            keyBytes[33] = -65;
                            long sum10 = labelSpread + 6148914691236517205L;
                            long sum10TopBits = sum10 >>> 48 & 0x5555L;
                            long sum10TopPairs = (sum10TopBits | sum10TopBits >>> 1) & 0x33333333L;
                            long sum10TopNibbles = (sum10TopPairs | sum10TopPairs >>> 2) & 0xf0f0f0fL;
                            long sum10HighBits = sum10 >>> 32 & 0x5555L;
                            long sum10HighPairs = (sum10HighBits >>> 1 | sum10HighBits) & 0x33333333L;
                            long sum10HighNibbles = (sum10HighPairs >>> 2 | sum10HighPairs) & 0xf0f0f0fL;
                            long sum10MidBits = sum10 >>> 16 & 0x5555L;
                            long sum10MidPairs = (sum10MidBits >>> 1 | sum10MidBits) & 0x33333333L;
                            long sum10MidNibbles = (sum10MidPairs >>> 2 | sum10MidPairs) & 0xf0f0f0fL;
                            long sum10LowBits = sum10 & 0x5555L;
                            long sum10LowPairs = (sum10LowBits >>> 1 | sum10LowBits) & 0x33333333L;
                            long sum10LowNibbles = (sum10LowPairs >>> 2 | sum10LowPairs) & 0xf0f0f0fL;
                            int index34Source = (int) (((sum10LowNibbles >>> 4 | sum10LowNibbles) & 0xff00ffL) + (((sum10TopNibbles | sum10TopNibbles >>> 4) & 0xff00ffL) << 24
                                    | ((sum10HighNibbles >>> 4 | sum10HighNibbles) & 0xff00ffL) << 16 | ((sum10MidNibbles >>> 4 | sum10MidNibbles) & 0xff00ffL) << 8));
                            // (x ^ c) + (x & c) equals x | c, so this is (0x3e06180a &
                            // (index34Source | 0x29611542)) + 1057857.
                            int index34Mask = (0x3e06180a & (index34Source ^ 0x29611542) + (index34Source & 0x29611542)) + 1057857;
                            // The index comes from KeyIndexMath.combine applied to two values
                            // derived from index34Mask.
                            keyBytes[KeyIndexMath.combine(~index34Mask | 0x3e163c69, 1041644649 - index34Mask)] = -116;
                            keyBytes[35] = -108;
                            int maskedInv4 = (0xc0540f2f | inverted) & 0xb35422a;
                            // The label lanes are summed with a constant; index36 below is derived
                            // from this value and maskedInv4.
                            long sum11 = labelLane48 + (labelLane32 | labelLow32) + 19426176008257537L;
                            long sum11TopBits = sum11 >>> 48 & 0xaaaaL;
                            long sum11TopPairs = (sum11TopBits >>> 2 | sum11TopBits >>> 1) & 0x33333333L;
                            long sum11TopNibbles = (sum11TopPairs | sum11TopPairs >>> 2) & 0xf0f0f0fL;
                            long sum11HighBits = sum11 >>> 32 & 0xaaaaL;
                            long sum11HighPairs = (sum11HighBits >>> 2 | sum11HighBits >>> 1) & 0x33333333L;
                            long sum11HighNibbles = (sum11HighPairs >>> 2 | sum11HighPairs) & 0xf0f0f0fL;
                            long sum11MidBits = sum11 >>> 16 & 0xaaaaL;
                            long sum11MidPairs = (sum11MidBits >>> 2 | sum11MidBits >>> 1) & 0x33333333L;
                            long sum11MidNibbles = (sum11MidPairs >>> 2 | sum11MidPairs) & 0xf0f0f0fL;
                            long sum11LowBits = sum11 & 0xaaaaL;
                            long sum11LowPairs = (sum11LowBits >>> 2 | sum11LowBits >>> 1) & 0x33333333L;
                            long sum11LowNibbles = (sum11LowPairs >>> 2 | sum11LowPairs) & 0xf0f0f0fL;
                            int index36 = maskedInv4 + ((int) (((sum11LowNibbles >>> 4 | sum11LowNibbles) & 0xff00ffL) + ((((sum11MidNibbles >>> 4 | sum11MidNibbles)
                                    & 0xff00ffL) << 8) + ((((sum11HighNibbles >>> 4 | sum11HighNibbles) & 0xff00ffL) << 16)
                                    + (((sum11TopNibbles | sum11TopNibbles >>> 4) & 0xff00ffL) << 24)))) | 0x401d41) ^ 0xb755f4f;
                            // -1 - x equals ~x, so this is the same value as inverted, widened to
                            // long.
                            long labelComplement = -1 - currentLabel;
                            long sum12 = ((((labelComplement >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((labelComplement >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((labelComplement >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((labelComplement & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6243772120508569958L;
                            long sum12TopBits = sum12 >>> 48 & 0xaaaaL;
                            long sum12TopPairs = (sum12TopBits >>> 2 | sum12TopBits >>> 1) & 0x33333333L;
                            long sum12TopNibbles = (sum12TopPairs >>> 2 | sum12TopPairs) & 0xf0f0f0fL;
                            long sum12HighBits = sum12 >>> 32 & 0xaaaaL;
                            long sum12HighPairs = (sum12HighBits >>> 2 | sum12HighBits >>> 1) & 0x33333333L;
                            long sum12HighNibbles = (sum12HighPairs >>> 2 | sum12HighPairs) & 0xf0f0f0fL;
                            long sum12MidBits = sum12 >>> 16 & 0xaaaaL;
                            long sum12MidPairs = (sum12MidBits >>> 2 | sum12MidBits >>> 1) & 0x33333333L;
                            long sum12MidNibbles = (sum12MidPairs >>> 2 | sum12MidPairs) & 0xf0f0f0fL;
                            long sum12LowBits = sum12 & 0xaaaaL;
                            long sum12LowPairs = (sum12LowBits >>> 2 | sum12LowBits >>> 1) & 0x33333333L;
                            long sum12LowNibbles = (sum12LowPairs >>> 2 | sum12LowPairs) & 0xf0f0f0fL;
                            // Both the index and the stored value are computed here; the byte cast
                            // keeps the low 8 bits.
                            keyBytes[index36] = (byte) (((int) ((sum12LowNibbles | sum12LowNibbles >>> 4) & 0xff00ffL | (((sum12MidNibbles >>> 4 | sum12MidNibbles)
                                    & 0xff00ffL) << 8 | (((sum12HighNibbles >>> 4 | sum12HighNibbles) & 0xff00ffL) << 16
                                    | ((sum12TopNibbles >>> 4 | sum12TopNibbles) & 0xff00ffL) << 24))) & 0xc02051c1) + 604242436 ^ 0xe42453d9);
                            keyBytes[37] = 69;
                            keyBytes[38] = -85;
                            keyBytes[39] = 57;
                            keyBytes[40] = 118;
                            keyBytes[41] = -54;
                            keyBytes[42] = -48;
                            keyBytes[43] = -36;
                            // A computed index that uses both the label and its complement.
                            keyBytes[((inverted | 0xaad2b851) & 0x204c2105) + (currentLabel & 0x402c0104 | 0x40220080) ^ 0x606e21a9] = -8;
                            keyBytes[45] = -32;
                            keyBytes[46] = 59;
                            // Decodes cipherBytes in place; the decoder may also rewrite keyBytes,
                            // which is harmless because both arrays are local to this branch.
                            xorInplaceDecrypt(cipherBytes, keyBytes);
                            Charset charset = StandardCharsets.UTF_8;
                            // The decoded bytes are read as UTF-8 and interned; if Failures.raise
                            // returns, the method returns null rather than Unit.
                            Failures.raise(new String(cipherBytes, charset).intern());
                            return null;
                        }
                    }
                    // Reached for labels 2 and 4 after saveSession or savePage has finished;
                    // nothing remains but to surface a failure from that save.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Label 1: fetchSession has finished, and its result goes on to the session step
                // below.
                ResultKt.throwOnFailure(obj);
                objC = obj;
            } else {
                // Label 0: the first run, with no call yet pending.
                ResultKt.throwOnFailure(obj);
                String p1 = primaryId;
                // A null primary id switches to the page-record path keyed by fallbackId.
                if (p1 == null) {
                    // label is set before the call so that, if it suspends, the resumption enters
                    // the label 3 branch.
                    this.label = 3;
                    objE = downloadRemoteSource.api.fetchRecord(fallbackId, this);
                    // When the fetch completes without suspending, its result is already in objE
                    // and control goes straight to the page step.
                    if (objE == suspended) {
                        return suspended;
                    }
                    break label;
                }
                // Set before fetchSession so a suspended call resumes in the label 1 branch.
                this.label = 1;
                objC = downloadRemoteSource.api.fetchSession(p1, this);
                if (objC == suspended) {
                    return suspended;
                }
            }
            // The cast expects fetchSession to yield a SessionConfig or null; any other type would
            // throw ClassCastException.
            SessionConfig sessionConfig = (SessionConfig) objC;
            // Save only when there is something to clear: a null config, or one whose port and
            // label are both null, finishes without writing.
            if (sessionConfig != null && (sessionConfig.port != null || sessionConfig.label != null)) {
                // The replacement comes from withOverrides on the loaded config with false and two
                // nulls.
                SessionConfig clearedConfig = SessionConfig.withOverrides(sessionConfig, false, null, null);
                // Label 2 makes a suspended save resume at the shared completion branch.
                this.label = 2;
                if (downloadRemoteSource.api.saveSession(clearedConfig, this) == suspended) {
                    return suspended;
                }
            }
            // Reached when no save was needed or when the save completed without suspending.
            return Unit.INSTANCE;
        }
        // Page step, reached from the label 3 branch or from a fetchRecord that completed on the
        // first run; the cast expects a PageRecord or null.
        PageRecord pageRecord = (PageRecord) objE;
        // As with sessions, a null record or one with both error fields null ends without a save.
        if (pageRecord != null && (pageRecord.errorMessage != null || pageRecord.errorDetail != null)) {
            // copyWith receives the loaded record and two nulls to build the record that is saved.
            PageRecord pageRecord2 = PageRecord.copyWith(pageRecord, null, null);
            // Label 4 makes a suspended savePage resume at the shared completion branch.
            this.label = 4;
            if (downloadRemoteSource.api.savePage(pageRecord2, this) == suspended) {
                return suspended;
            }
        }
        // Reached when no page save was needed or when savePage completed without suspending.
        return Unit.INSTANCE;
    }

    // Builds a new instance with the same ids and view model and the given completion; its label
    // starts at 0, so each launch runs from the beginning, and obj is not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearDownloadErrorLambda(this.primaryId, this.viewModel, this.fallbackId, (Continuation) continuation);
    }

    // Decodes data in place with key; the steps are driven by an obfuscated state machine.
    public static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // source is the caller's data array; the setup case makes it target, and every write goes
        // to target, so data is changed in place.
        byte[] source = data;
        byte[] keyRef = null;
        // Each pass mixes state into a selector and the switch picks a step from it; each step
        // stores the state for the next pass.
        int state = -894652659;
        // Count of trailing bytes, past the last full 4-byte word, still to be handled.
        int remaining = 0;
        // Start of the current 4-byte word in target; it begins at 0 and grows by 4.
        int offset = 0;
        // Trailing-byte count computed by one step and moved into remaining by another.
        int nextRemaining = 0;
        // target and keyRef start null; only the setup case assigns them, so every other step
        // depends on it having run first.
        byte[] target = null;
        while (true) {
            // Bit 24 of state, merged with state shifted right by 8, forms the value the selector
            // is computed from.
            int stateBit24 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int merged = stateShifted + stateBit24 - (stateShifted & stateBit24);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Assigned before the switch so a case that continues without setting state resumes
            // from this fixed value.
            state = 145880015;
            // Reset on each pass; only the setup case clears it, when data is too short for a full
            // word.
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                // Rewrites one key byte from two key bytes at indexes computed from target.length
                // and remaining.
                case -1970406716:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int invNegRemaining = ~negRemaining;
                        int keyIndex = (targetLength | negRemaining) - (0x23ed3929 & invNegRemaining & targetLength) + ((negRemaining | 0x23ed3929) & targetLength);
                        byte keyByte = keyRef[keyIndex];
                        int targetLength1 = target.length;
                        byte otherKeyByte = keyRef[(targetLength1 ^ invNegRemaining) + (negRemaining | targetLength1) * 2 + 1];
                        int negKeyByte = 0 - (byte) keyByte;
                        // 2(a & ~b) - (a ^ b) equals a - b, so with b the negated key byte this
                        // stores otherKeyByte plus keyByte, truncated to a byte.
                        keyRef[keyIndex] = (byte) ((byte) ((byte) (otherKeyByte & ~negKeyByte) * 2) - (byte) (otherKeyByte ^ negKeyByte));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // offset is a multiple of 4, so offset | 0xfffffffc is -4 and index3 is
                        // offset + 3; by the same kind of reasoning index2 is offset + 2, while
                        // index1 comes from IndexOffsetMath.offset.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyRef[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyRef[index2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopShifted | (0x45bca602 | ~keyByte2Shifted)) - (keyByte2Shifted & 0x45bca602 | keyTopShifted));
                        int index1 = IndexOffsetMath.offset(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyRef[index1] & 0xff;
                        int keyUpper3 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyWord packs the four key bytes with index3 as the top byte and offset
                        // as the lowest.
                        int keyWord = keyUpper3 - 1 - (~(keyRef[offset] & 0xff) | keyUpper3);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataTopShifted));
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        // dataWord packs the four target bytes in the same order as keyWord.
                        int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the expression yields 1 and 1 >>>
                        // 31 is 0: the shift count is zero and shiftedKeyWord equals keyWord.
                        int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so mixed is the XOR of the key word and
                        // the data word.
                        int mixed = shiftedKeyWord + dataWord - (shiftedKeyWord & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The result is written back low byte first, at the same four positions
                        // the data word was read from.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, moving to the next word; for example
                        // 8 becomes 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // wordLimit is length minus length % 4; for length 47 it is 44, so the
                        // words cover bytes 0 to 43.
                        long wordLimit = (targetLength ^ negRemainder) + (targetLength & negRemainder) * 2;
                        // 1 while offset is still below wordLimit, 0 once every full word has been
                        // handled.
                        int moreWords = (offsetLong < wordLimit ? -1 : offsetLong == wordLimit ? 0 : 1) >>> 31 & 1;
                        if (moreWords != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When more words remain, this second assignment overrides the first;
                        // otherwise the fixed value set above stands.
                        if (moreWords != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // The only exit from the loop.
                case -625567707:
                    return;
                // Reads the key byte at target.length - nextRemaining and compares it with NaN;
                // that comparison always gives 1, so the else branch is taken for every key byte,
                // and remaining takes nextRemaining.
                case 172635213:
                    {
                        int targetLength = target.length;
                        int negNext = 0 - nextRemaining;
                        double keyValue = (byte) keyRef[(targetLength ^ negNext) + (targetLength & negNext) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        remaining = nextRemaining;
                        continue;
                    }
                // Handles one trailing byte: data and key bytes are both read at target.length -
                // remaining, and their combination is written at an index from OrSumMath.combine.
                case 614184219:
                    {
                        int targetLength = target.length;
                        int negRemaining = 0 - remaining;
                        int lengthOffset = TailIndexMath.offset(negRemaining, -4, targetLength);
                        int targetLength1 = target.length;
                        byte dataByte = target[(targetLength1 ^ negRemaining) + (targetLength1 & negRemaining) * 2];
                        int targetLength2 = target.length;
                        int remainingCopy = 0 - negRemaining;
                        byte keyByte = keyRef[(~remainingCopy & targetLength2) * 2 - (targetLength2 ^ remainingCopy)];
                        target[OrSumMath.combine(targetLength & 2 | lengthOffset, negRemaining * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so (A | r) + (B | r) equals r
                        // - 1; for example remaining 3 gives nextRemaining 2.
                        nextRemaining = (0xebda5001 | remaining) + (0x1425affe | remaining);
                        long remainingLong = remaining;
                        // 1 when remaining was below 2, meaning the byte just handled was the last
                        // trailing one.
                        int lastByte = 1 & (remainingLong < 2L ? -1 : remainingLong == 2L ? 0 : 1) >>> 31;
                        if (lastByte != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        // On the last byte the switch is left with break, and the state assigned
                        // after the switch replaces the one just set.
                        if (lastByte != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup step: checks for at least one full word and binds target, keyRef and
                // offset for the steps that follow.
                case 835516413:
                    {
                        int dataLength = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (L ^ r) - (~L & r) * 2 equals L - r, here length minus length % 4;
                        // length 3 gives 0 and clears hasWords, while length 47 gives 44.
                        if ((dataLength ^ remainder) - (~dataLength & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        // When a full word exists, this second assignment wins over the first.
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        keyRef = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Counts trailing bytes as target.length % 4; for length 47 that is 3, and a count
                // of 0 sets noRemainder.
                case 1888416065:
                    {
                        nextRemaining = target.length % 4;
                        long remainderLong = nextRemaining;
                        int noRemainder = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (noRemainder != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        // With no trailing bytes the switch is left with break, and the state
                        // after the switch takes over.
                        if (noRemainder != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector with no matching case continues from this fixed state.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break out of the switch; the break steps rely on this value
            // to choose what runs next.
            state = -518432968;
        }
    }

    // Treats obj as the CoroutineScope and obj2 as the completion, builds a fresh instance through
    // create and runs its first step with Unit, returning Unit or COROUTINE_SUSPENDED.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearDownloadErrorLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the captured ids and view model; the arity 2 passed to the superclass matches the two
    // arguments of Function2.
    public ClearDownloadErrorLambda(String str, DownloadViewModel downloadViewModel, String str2, Continuation<? super ClearDownloadErrorLambda> continuation) {
        this.primaryId = str;
        this.viewModel = downloadViewModel;
        this.fallbackId = str2;
        super(2, (Continuation) continuation);
    }
}
