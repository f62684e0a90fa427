/*
 * Runs one call to an offline-download service as a Kotlin suspend lambda, fetching a sport
 * license download for a captured id through the service held by a captured data source.
 * invokeSuspend is a two-state machine. With label 0 it records label 1, starts the service call
 * with itself as the continuation, and returns either the suspension marker or the immediate
 * response. When resumed with label 1 it rethrows a failed result or returns the value. Any other
 * label fills a 47-byte message and a mask of computed length, combines them in a dispatch loop,
 * logs the resulting UTF-8 text through Logger, and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Alignment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata tying this state machine to its source function and suspension
 * point; the runtime reads it for stack traces and debugging, not for control flow.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getSportLicenseDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = {40}, m = "invokeSuspend", v = 2)
public final class SportLicenseDownloadSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    // Resume point of the state machine: 0 before the service call, 1 once invokeSuspend has
    // started it; invokeSuspend treats any other value as an unexpected state.
    public int label;
    // Data source whose service field supplies the call; it is captured at construction and passed
    // on to every instance made by create.
    public final OfflineDownloadRemoteDataSourceImpl dataSource;
    // Identifier passed to getSportLicenseDownload; it also feeds several index and byte
    // computations in the unexpected-state branch.
    public final int id;

    // Arity 1 tells SuspendLambda that invoke takes one argument, the completion continuation.
    public SportLicenseDownloadSuspendLambda(OfflineDownloadRemoteDataSourceImpl dataSource, int id, Continuation<? super SportLicenseDownloadSuspendLambda> continuation) {
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A new instance per call starts with label 0, so a second run never resumes the first
        // run's state.
        return (Continuation<Unit>) (Continuation) new SportLicenseDownloadSuspendLambda(dataSource, id, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object argument) {
        // Binds a fresh instance to the caller's continuation and starts it with Unit, since there
        // is no prior result at first entry.
        return ((SportLicenseDownloadSuspendLambda) (Object) create((Continuation) argument)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both values are copied into locals once; later steps mix them into array indexes and
        // byte values.
        int label = this.label;
        int id = this.id;
        // A non-zero label means either a resumption after suspension or a value this machine
        // never assigns.
        if (label != 0) {
            if (label == 1) {
                // Resumption after the service call: a failed result is rethrown here, and a
                // successful one is returned unchanged as the lambda's value.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Unexpected state: decode the stored message and hand it to the logger
            byte[] message = new byte[47];
            // Most slots get constant values directly; the others have their value or their index
            // computed from id or label, so this branch's output depends on both.
            message[0] = 93;
            message[1] = -5;
            message[2] = 100;
            message[3] = -86;
            message[4] = 80;
            // notId equals -1 - id; it seeds several of the spread computations below.
            int notId = ~id;
            long slot5Seed = 0x7af31a7f | notId;
            // Each byte of the seed is spread into 16 bits with its bits at even positions, using
            // the multiply-and-mask interleave: the first multiply copies the byte eight times,
            // the 0x8040201008040201 mask keeps one bit per copy, and the second multiply with the
            // shift by 49 gathers them. The four lanes are summed and a 64-bit constant is added.
            long slot5Sum = ((((slot5Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((slot5Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slot5Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & slot5Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 90089653452935236L;
            // These steps gather the odd-position bits of each 16-bit lane of the sum back
            // together. The 0xaaaa mask keeps the odd bits, and the shifts then pack them into
            // pairs, then nibbles, then one byte per lane.
            long slot5Lane48 = slot5Sum >>> 48 & 0xaaaaL;
            long slot5Lane48Pairs = (slot5Lane48 >>> 2 | slot5Lane48 >>> 1) & 0x33333333L;
            long slot5Lane48Nibbles = (slot5Lane48Pairs | slot5Lane48Pairs >>> 2) & 0xf0f0f0fL;
            long slot5Lane32 = slot5Sum >>> 32 & 0xaaaaL;
            long slot5Lane32Pairs = (slot5Lane32 >>> 2 | slot5Lane32 >>> 1) & 0x33333333L;
            long slot5Lane32Nibbles = (slot5Lane32Pairs | slot5Lane32Pairs >>> 2) & 0xf0f0f0fL;
            long slot5Lane16 = slot5Sum >>> 16 & 0xaaaaL;
            long slot5Lane16Pairs = (slot5Lane16 >>> 2 | slot5Lane16 >>> 1) & 0x33333333L;
            long slot5Lane16Nibbles = (slot5Lane16Pairs | slot5Lane16Pairs >>> 2) & 0xf0f0f0fL;
            long slot5Lane0 = slot5Sum & 0xaaaaL;
            long slot5Lane0Pairs = (slot5Lane0 >>> 2 | slot5Lane0 >>> 1) & 0x33333333L;
            long slot5Lane0Nibbles = (slot5Lane0Pairs | slot5Lane0Pairs >>> 2) & 0xf0f0f0fL;
            // The four compacted bytes go to bit offsets 0, 8, 16 and 24 and form one int, to
            // which a term built from id is added.
            int slot5Packed = (int) (((slot5Lane0Nibbles | slot5Lane0Nibbles >>> 4) & 0xff00ffL) + (((slot5Lane48Nibbles | slot5Lane48Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((slot5Lane32Nibbles | slot5Lane32Nibbles >>> 4) & 0xff00ffL) << 16 | ((slot5Lane16Nibbles | slot5Lane16Nibbles >>> 4) & 0xff00ffL) << 8))
                    + (0x40040201 & id | 0x42810201);
            // BitMath.mix turns the packed value into the slot index; an index outside 0 to 46
            // would throw ArrayIndexOutOfBoundsException here.
            message[BitMath.mix(~slot5Packed | 0x5ac5024e, 1522860622 - slot5Packed)] = -96;
            message[6] = -1;
            message[7] = -122;
            int notLabel = ~label;
            // The index depends on label alone, through notLabel, which is -1 - label.
            message[((0x23275b69 | notLabel) & 0x801478a6) + 545915904 ^ 0xa09e7cae] = 122;
            // The value is derived from label and truncated to its low 8 bits by the byte cast.
            message[9] = (byte) (((0x5ab8cca1 | notLabel) & 0x46c27028) + (0x201000c3 | 71446539 - (0x442300b ^ label)) ^ 0x66d270fa);
            message[10] = -126;
            long notIdBits = notId;
            // notId is spread into 16-bit lanes once here, and the result is reused for several
            // later slots in both arrays.
            long notIdLow = ((((notIdBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16)
                    + (((0xffL & notIdBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
            long notIdMid = (((notIdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long notIdHigh = (((notIdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The three parts occupy separate bit fields, so adding or OR-ing them gives the same
            // value; notIdCombined later equals this value for the same reason.
            long notIdSpread = notIdMid + notIdLow | notIdHigh;
            // The same lane compaction as above, applied after a different constant offset; the
            // packed result is masked with 0x4264e703 before it is joined with an id-derived part.
            long slot11Sum = notIdSpread + 7684730125453470038L;
            long slot11Lane48 = slot11Sum >>> 48 & 0xaaaaL;
            long slot11Lane48Pairs = (slot11Lane48 >>> 2 | slot11Lane48 >>> 1) & 0x33333333L;
            long slot11Lane48Nibbles = (slot11Lane48Pairs >>> 2 | slot11Lane48Pairs) & 0xf0f0f0fL;
            long slot11Lane32 = slot11Sum >>> 32 & 0xaaaaL;
            long slot11Lane32Pairs = (slot11Lane32 >>> 2 | slot11Lane32 >>> 1) & 0x33333333L;
            long slot11Lane32Nibbles = (slot11Lane32Pairs >>> 2 | slot11Lane32Pairs) & 0xf0f0f0fL;
            long slot11Lane16 = slot11Sum >>> 16 & 0xaaaaL;
            long slot11Lane16Pairs = (slot11Lane16 >>> 2 | slot11Lane16 >>> 1) & 0x33333333L;
            long slot11Lane16Nibbles = (slot11Lane16Pairs >>> 2 | slot11Lane16Pairs) & 0xf0f0f0fL;
            long slot11Lane0 = slot11Sum & 0xaaaaL;
            long slot11Lane0Pairs = (slot11Lane0 >>> 2 | slot11Lane0 >>> 1) & 0x33333333L;
            long slot11Lane0Nibbles = (slot11Lane0Pairs >>> 2 | slot11Lane0Pairs) & 0xf0f0f0fL;
            int slot11Part = (int) (((slot11Lane0Nibbles >>> 4 | slot11Lane0Nibbles) & 0xff00ffL) + (((slot11Lane16Nibbles >>> 4 | slot11Lane16Nibbles) & 0xff00ffL) << 8
                    | (((slot11Lane32Nibbles >>> 4 | slot11Lane32Nibbles) & 0xff00ffL) << 16 | ((slot11Lane48Nibbles >>> 4 | slot11Lane48Nibbles) & 0xff00ffL) << 24))) & 0x4264e703;
            // id itself is spread the same way; idSpreadLow and idSpreadHigh are reused later for
            // mask slot 19.
            long idBits = id;
            long idSpreadLow = (((idBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((idBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((idBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
            long idSpreadHigh = (((idBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // A separate constant offset for the id lanes; the sum is then compacted with the
            // odd-bit steps.
            long slot11IdSum = (idSpreadHigh | idSpreadLow) + 5915446666919956L;
            long slot11IdLane48 = slot11IdSum >>> 48 & 0xaaaaL;
            long slot11IdLane48Pairs = (slot11IdLane48 >>> 2 | slot11IdLane48 >>> 1) & 0x33333333L;
            long slot11IdLane48Nibbles = (slot11IdLane48Pairs >>> 2 | slot11IdLane48Pairs) & 0xf0f0f0fL;
            long slot11IdLane32 = slot11IdSum >>> 32 & 0xaaaaL;
            long slot11IdLane32Pairs = (slot11IdLane32 >>> 2 | slot11IdLane32 >>> 1) & 0x33333333L;
            long slot11IdLane32Nibbles = (slot11IdLane32Pairs >>> 2 | slot11IdLane32Pairs) & 0xf0f0f0fL;
            long slot11IdLane16 = slot11IdSum >>> 16 & 0xaaaaL;
            long slot11IdLane16Pairs = (slot11IdLane16 >>> 2 | slot11IdLane16 >>> 1) & 0x33333333L;
            long slot11IdLane16Nibbles = (slot11IdLane16Pairs >>> 2 | slot11IdLane16Pairs) & 0xf0f0f0fL;
            long slot11IdLane0 = slot11IdSum & 0xaaaaL;
            long slot11IdLane0Pairs = (slot11IdLane0 >>> 2 | slot11IdLane0 >>> 1) & 0x33333333L;
            long slot11IdLane0Nibbles = (slot11IdLane0Pairs >>> 2 | slot11IdLane0Pairs) & 0xf0f0f0fL;
            // The index is (slot11Part + (idPacked | 0x25011804)) ^ 0x6765ff0c, since addition
            // binds tighter than XOR.
            message[slot11Part + ((int) ((slot11IdLane0Nibbles >>> 4 | slot11IdLane0Nibbles) & 0xff00ffL | (((slot11IdLane16Nibbles >>> 4 | slot11IdLane16Nibbles) & 0xff00ffL) << 8
                    | (((slot11IdLane32Nibbles >>> 4 | slot11IdLane32Nibbles) & 0xff00ffL) << 16) + (((slot11IdLane48Nibbles >>> 4 | slot11IdLane48Nibbles) & 0xff00ffL) << 24))) | 0x25011804)
                    ^ 0x6765ff0c] = 104;
            message[12] = 97;
            message[13] = -102;
            message[14] = 10;
            // (x ^ c) + (x & c) equals x | c, so the seed is ((0x96fd7159 | notId) & 0x44004144)
            // plus an id term.
            long slot15Seed = ((0x96fd7159 ^ notId) + (0x96fd7159 & notId) & 0x44004144) + (0x40002804 & id | 0x2a002800);
            long slot15Sum = ((((slot15Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((slot15Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slot15Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((slot15Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1464795779142062149L;
            // This compaction uses the 0x5555 mask and single shifts, so it gathers the
            // even-position bits instead of the odd ones. The packed value is used directly as the
            // index.
            long slot15Lane48 = slot15Sum >>> 48 & 0x5555L;
            long slot15Lane48Pairs = (slot15Lane48 >>> 1 | slot15Lane48) & 0x33333333L;
            long slot15Lane48Nibbles = (slot15Lane48Pairs >>> 2 | slot15Lane48Pairs) & 0xf0f0f0fL;
            long slot15Lane32 = slot15Sum >>> 32 & 0x5555L;
            long slot15Lane32Pairs = (slot15Lane32 >>> 1 | slot15Lane32) & 0x33333333L;
            long slot15Lane32Nibbles = (slot15Lane32Pairs >>> 2 | slot15Lane32Pairs) & 0xf0f0f0fL;
            long slot15Lane16 = slot15Sum >>> 16 & 0x5555L;
            long slot15Lane16Pairs = (slot15Lane16 >>> 1 | slot15Lane16) & 0x33333333L;
            long slot15Lane16Nibbles = (slot15Lane16Pairs >>> 2 | slot15Lane16Pairs) & 0xf0f0f0fL;
            long slot15Lane0 = slot15Sum & 0x5555L;
            long slot15Lane0Pairs = (slot15Lane0 >>> 1 | slot15Lane0) & 0x33333333L;
            long slot15Lane0Nibbles = (slot15Lane0Pairs >>> 2 | slot15Lane0Pairs) & 0xf0f0f0fL;
            message[(int) ((slot15Lane0Nibbles >>> 4 | slot15Lane0Nibbles) & 0xff00ffL | (((slot15Lane16Nibbles >>> 4 | slot15Lane16Nibbles) & 0xff00ffL) << 8)
                    + (((slot15Lane32Nibbles >>> 4 | slot15Lane32Nibbles) & 0xff00ffL) << 16 | ((slot15Lane48Nibbles >>> 4 | slot15Lane48Nibbles) & 0xff00ffL) << 24))] = 28;
            message[16] = -92;
            message[17] = -39;
            message[18] = 49;
            message[19] = 77;
            message[20] = -51;
            message[21] = -104;
            message[22] = 117;
            message[23] = -115;
            message[24] = -88;
            message[25] = 79;
            message[26] = -5;
            message[27] = 26;
            // Holds the same value as notIdSpread, because the lanes do not overlap.
            long notIdCombined = notIdHigh + (notIdMid | notIdLow);
            long slot28Sum = -6243566447144642907L + notIdCombined;
            long slot28Lane48 = slot28Sum >>> 48 & 0xaaaaL;
            long slot28Lane48Pairs = (slot28Lane48 >>> 2 | slot28Lane48 >>> 1) & 0x33333333L;
            long slot28Lane48Nibbles = (slot28Lane48Pairs >>> 2 | slot28Lane48Pairs) & 0xf0f0f0fL;
            long slot28Lane32 = slot28Sum >>> 32 & 0xaaaaL;
            long slot28Lane32Pairs = (slot28Lane32 >>> 2 | slot28Lane32 >>> 1) & 0x33333333L;
            long slot28Lane32Nibbles = (slot28Lane32Pairs >>> 2 | slot28Lane32Pairs) & 0xf0f0f0fL;
            long slot28Lane16 = slot28Sum >>> 16 & 0xaaaaL;
            long slot28Lane16Pairs = (slot28Lane16 >>> 2 | slot28Lane16 >>> 1) & 0x33333333L;
            long slot28Lane16Nibbles = (slot28Lane16Pairs >>> 2 | slot28Lane16Pairs) & 0xf0f0f0fL;
            long slot28Lane0 = slot28Sum & 0xaaaaL;
            long slot28Lane0Pairs = (slot28Lane0 >>> 2 | slot28Lane0 >>> 1) & 0x33333333L;
            long slot28Lane0Nibbles = (slot28Lane0Pairs >>> 2 | slot28Lane0Pairs) & 0xf0f0f0fL;
            // The index ANDs the packed value with 0x523b100a, adds an id term, and XORs the sum
            // with 0xda3b7056.
            message[((int) ((slot28Lane0Nibbles >>> 4 | slot28Lane0Nibbles) & 0xff00ffL | (((slot28Lane16Nibbles >>> 4 | slot28Lane16Nibbles) & 0xff00ffL) << 8
                    | (((slot28Lane32Nibbles >>> 4 | slot28Lane32Nibbles) & 0xff00ffL) << 16 | ((slot28Lane48Nibbles >>> 4 | slot28Lane48Nibbles) & 0xff00ffL) << 24))) & 0x523b100a)
                    + (0x183b6002 & id | 0x88006040) ^ 0xda3b7056] = 48;
            message[29] = -52;
            message[30] = 2;
            // -1 - id is the same as ~id.
            int idComplement = -1 - id;
            // The index mixes id and its complement through several OR, subtract and add terms;
            // the result must fall within 0 to 46.
            message[0xe212a208 ^ (0x20122214 | id) - (idComplement | 0x6217731c) + ((0x4217731c | idComplement) - id + (0x20122214 & id))
                    + (0xe0008002 & id | 0xc2008003)] = -9;
            message[32] = -100;
            message[33] = -102;
            message[34] = 115;
            message[35] = -51;
            // The byte value is derived only from label.
            message[36] = (byte) (((notLabel | 0x76de6993) & 0x2632e002) + 139198817 ^ 0x2e7ee125);
            // id - 1 - id * 2 equals -1 - id, so this value depends on ~id and id.
            message[37] = (byte) (((id - 1 - id * 2 | 0x5ef6f4af) & 0x52208200) + (0x88040202 & id | 0x88440402) ^ 0x259b7989);
            message[38] = 28;
            message[39] = 25;
            message[40] = 81;
            // Another slot whose index depends only on label.
            message[((notLabel | 0x5c9cbe3) & 0x850c2068) + 9471236 ^ 0x859ca545] = -87;
            message[42] = -106;
            message[43] = 32;
            message[44] = -71;
            message[45] = 126;
            message[46] = -93;
            // The mask length is computed from label and id. The fixed-slot writes below need at
            // least 47 bytes, and the loop reads pad at positions derived from text.length, so the
            // mask must be at least as long as the message.
            byte[] mask = new byte[((notLabel | 0xf92fe6eb) & 0xc00304ad) + ~((0xff734dbd | id) - (0x8cb242 & id)) ^ 0xc08fb6c0];
            mask[0] = 39;
            // A mask byte derived from notId and id; only the low 8 bits survive the cast.
            mask[1] = (byte) (((0xb7e4abcc | notId) & 0x64860c8d) + (0x48022631 & id | 0x801a270) ^ 0x93785137);
            mask[2] = -14;
            mask[3] = -34;
            mask[4] = 89;
            mask[5] = 4;
            mask[6] = 123;
            mask[7] = -65;
            mask[8] = 70;
            // Uses the shared notId spread with its own offset, then the same odd-bit compaction.
            long mask9Sum = notIdCombined + -7319869635374257835L;
            long mask9Lane48 = mask9Sum >>> 48 & 0xaaaaL;
            long mask9Lane48Pairs = (mask9Lane48 >>> 2 | mask9Lane48 >>> 1) & 0x33333333L;
            long mask9Lane48Nibbles = (mask9Lane48Pairs | mask9Lane48Pairs >>> 2) & 0xf0f0f0fL;
            long mask9Lane32 = mask9Sum >>> 32 & 0xaaaaL;
            long mask9Lane32Pairs = (mask9Lane32 >>> 2 | mask9Lane32 >>> 1) & 0x33333333L;
            long mask9Lane32Nibbles = (mask9Lane32Pairs >>> 2 | mask9Lane32Pairs) & 0xf0f0f0fL;
            long mask9Lane16 = mask9Sum >>> 16 & 0xaaaaL;
            long mask9Lane16Pairs = (mask9Lane16 >>> 2 | mask9Lane16 >>> 1) & 0x33333333L;
            long mask9Lane16Nibbles = (mask9Lane16Pairs >>> 2 | mask9Lane16Pairs) & 0xf0f0f0fL;
            long mask9Lane0 = mask9Sum & 0xaaaaL;
            long mask9Lane0Pairs = (mask9Lane0 >>> 2 | mask9Lane0 >>> 1) & 0x33333333L;
            long mask9Lane0Nibbles = (mask9Lane0Pairs | mask9Lane0Pairs >>> 2) & 0xf0f0f0fL;
            // The packed value is ORed with 0xd257e8ac, then a constant and an id term are added,
            // and the sum is XORed; the cast keeps 8 bits.
            mask[9] = (byte) (((int) (((mask9Lane0Nibbles | mask9Lane0Nibbles >>> 4) & 0xff00ffL) + ((((mask9Lane16Nibbles >>> 4 | mask9Lane16Nibbles) & 0xff00ffL) << 8)
                    + ((((mask9Lane32Nibbles >>> 4 | mask9Lane32Nibbles) & 0xff00ffL) << 16) + (((mask9Lane48Nibbles | mask9Lane48Nibbles >>> 4) & 0xff00ffL) << 24)))) | 0xd257e8ac)
                    + 765990740 + (0x184a159f & id | 0x1052008c) ^ 0xc205e84c);
            mask[10] = -47;
            mask[11] = 52;
            mask[12] = -3;
            mask[13] = 38;
            mask[14] = 90;
            mask[15] = 84;
            mask[16] = 109;
            // The seed ORs notId with a constant before spreading, unlike the slot 9 and slot 19
            // paths, which reuse the shared spread.
            long mask17Seed = 0x3ac92ddc | notId;
            long mask17Sum = ((((mask17Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((mask17Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & mask17Seed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((mask17Seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 5653939476L;
            long mask17Lane48 = mask17Sum >>> 48 & 0xaaaaL;
            long mask17Lane48Pairs = (mask17Lane48 >>> 2 | mask17Lane48 >>> 1) & 0x33333333L;
            long mask17Lane48Nibbles = (mask17Lane48Pairs | mask17Lane48Pairs >>> 2) & 0xf0f0f0fL;
            long mask17Lane32 = mask17Sum >>> 32 & 0xaaaaL;
            long mask17Lane32Pairs = (mask17Lane32 >>> 2 | mask17Lane32 >>> 1) & 0x33333333L;
            long mask17Lane32Nibbles = (mask17Lane32Pairs >>> 2 | mask17Lane32Pairs) & 0xf0f0f0fL;
            long mask17Lane16 = mask17Sum >>> 16 & 0xaaaaL;
            long mask17Lane16Pairs = (mask17Lane16 >>> 2 | mask17Lane16 >>> 1) & 0x33333333L;
            long mask17Lane16Nibbles = (mask17Lane16Pairs >>> 2 | mask17Lane16Pairs) & 0xf0f0f0fL;
            long mask17Lane0 = mask17Sum & 0xaaaaL;
            long mask17Lane0Pairs = (mask17Lane0 >>> 2 | mask17Lane0 >>> 1) & 0x33333333L;
            long mask17Lane0Nibbles = (mask17Lane0Pairs | mask17Lane0Pairs >>> 2) & 0xf0f0f0fL;
            mask[17] = (byte) ((int) (((mask17Lane0Nibbles | mask17Lane0Nibbles >>> 4) & 0xff00ffL) + (((mask17Lane48Nibbles | mask17Lane48Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((mask17Lane32Nibbles >>> 4 | mask17Lane32Nibbles) & 0xff00ffL) << 16 | ((mask17Lane16Nibbles >>> 4 | mask17Lane16Nibbles) & 0xff00ffL) << 8))
                    + (0x6008d022 & id | 0x60080440) ^ 0x9ff62b1d);
            mask[18] = 62;
            long mask19Sum = notIdSpread + 7612656331541621354L;
            long mask19Lane48 = mask19Sum >>> 48 & 0xaaaaL;
            long mask19Lane48Pairs = (mask19Lane48 >>> 2 | mask19Lane48 >>> 1) & 0x33333333L;
            long mask19Lane48Nibbles = (mask19Lane48Pairs | mask19Lane48Pairs >>> 2) & 0xf0f0f0fL;
            long mask19Lane32 = mask19Sum >>> 32 & 0xaaaaL;
            long mask19Lane32Pairs = (mask19Lane32 >>> 2 | mask19Lane32 >>> 1) & 0x33333333L;
            long mask19Lane32Nibbles = (mask19Lane32Pairs | mask19Lane32Pairs >>> 2) & 0xf0f0f0fL;
            long mask19Lane16 = mask19Sum >>> 16 & 0xaaaaL;
            long mask19Lane16Pairs = (mask19Lane16 >>> 2 | mask19Lane16 >>> 1) & 0x33333333L;
            long mask19Lane16Nibbles = (mask19Lane16Pairs | mask19Lane16Pairs >>> 2) & 0xf0f0f0fL;
            long mask19Lane0 = 0xaaaaL & mask19Sum;
            long mask19Lane0Pairs = (mask19Lane0 >>> 2 | mask19Lane0 >>> 1) & 0x33333333L;
            long mask19Lane0Nibbles = (mask19Lane0Pairs | mask19Lane0Pairs >>> 2) & 0xf0f0f0fL;
            int mask19Packed = (int) (((mask19Lane0Nibbles | mask19Lane0Nibbles >>> 4) & 0xff00ffL) + ((((mask19Lane16Nibbles | mask19Lane16Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((mask19Lane32Nibbles | mask19Lane32Nibbles >>> 4) & 0xff00ffL) << 16) + (((mask19Lane48Nibbles | mask19Lane48Nibbles >>> 4) & 0xff00ffL) << 24))));
            // (c | x) - (x ^ c) equals x & c, so mask19Part is mask19Packed & 0x60213a.
            int mask19Part = (0x60213a | mask19Packed) - (mask19Packed ^ 0x60213a);
            // Adding the high and low id parts equals OR-ing them, since they occupy separate bit
            // fields.
            long mask19IdSum = idSpreadHigh + idSpreadLow + 90093983920816192L;
            long mask19IdLane48 = mask19IdSum >>> 48 & 0xaaaaL;
            long mask19IdLane48Pairs = (mask19IdLane48 >>> 2 | mask19IdLane48 >>> 1) & 0x33333333L;
            long mask19IdLane48Nibbles = (mask19IdLane48Pairs | mask19IdLane48Pairs >>> 2) & 0xf0f0f0fL;
            long mask19IdLane32 = mask19IdSum >>> 32 & 0xaaaaL;
            long mask19IdLane32Pairs = (mask19IdLane32 >>> 2 | mask19IdLane32 >>> 1) & 0x33333333L;
            long mask19IdLane32Nibbles = (mask19IdLane32Pairs | mask19IdLane32Pairs >>> 2) & 0xf0f0f0fL;
            long mask19IdLane16 = mask19IdSum >>> 16 & 0xaaaaL;
            long mask19IdLane16Pairs = (mask19IdLane16 >>> 2 | mask19IdLane16 >>> 1) & 0x33333333L;
            long mask19IdLane16Nibbles = (mask19IdLane16Pairs | mask19IdLane16Pairs >>> 2) & 0xf0f0f0fL;
            long mask19IdLane0 = mask19IdSum & 0xaaaaL;
            long mask19IdLane0Pairs = (mask19IdLane0 >>> 2 | mask19IdLane0 >>> 1) & 0x33333333L;
            long mask19IdLane0Nibbles = (mask19IdLane0Pairs | mask19IdLane0Pairs >>> 2) & 0xf0f0f0fL;
            // The value is 0x1870a13e ^ (mask19Part + (idPacked | 0x18108040)), cut to 8 bits.
            mask[19] = (byte) (0x1870a13e ^ mask19Part + ((int) ((mask19IdLane0Nibbles | mask19IdLane0Nibbles >>> 4) & 0xff00ffL | (((mask19IdLane48Nibbles | mask19IdLane48Nibbles >>> 4)
                    & 0xff00ffL) << 24 | ((mask19IdLane32Nibbles | mask19IdLane32Nibbles >>> 4) & 0xff00ffL) << 16
                    | ((mask19IdLane16Nibbles | mask19IdLane16Nibbles >>> 4) & 0xff00ffL) << 8)) | 0x18108040));
            mask[20] = -117;
            mask[21] = 26;
            mask[22] = -5;
            // The value combines notId and id with additions and a final XOR.
            mask[23] = (byte) ((0xdbf7fde7 | notId) + 1680476699 + (0x34081218 & id | 0x11441000) ^ 0x8a91e5df);
            mask[24] = 120;
            mask[25] = 86;
            mask[26] = 127;
            mask[27] = -123;
            mask[28] = 72;
            // (0x10066200 | label) - (label ^ 0x10066200) equals label & 0x10066200, so the index
            // depends on label only.
            mask[0x9077667c ^ ((notLabel | 0xa3f1a6fd) & 0x90030461) + (0x746200 | (0x10066200 | label) - (label ^ 0x10066200))] = -41;
            mask[30] = 81;
            mask[((notLabel | 0x370e2b7f) & 0xb120b446) + 1116013080 ^ 0xf3a5b641] = -23;
            mask[32] = -91;
            mask[33] = 29;
            mask[34] = 5;
            mask[35] = -46;
            // The index is derived from notId and id; the same pattern is used for two more mask
            // slots below.
            mask[((0xb9d10807 | notId) & 0x81503108) + (0xb508 & id | 0xc402) ^ 0x8150f52e] = 23;
            mask[37] = -37;
            mask[38] = 105;
            mask[((0xc3aa7fc1 | notId) & 0x4b4c0d1d) + (0x856421e & id | 0xb26242) ^ 0x4bfe6f78] = -113;
            mask[40] = 12;
            mask[41] = -10;
            mask[42] = -51;
            mask[43] = 109;
            mask[44] = -48;
            mask[((notId | 0xdddb4d04) & 0xa3814e08) + (0x32081328 & id | 0x10081132) ^ 0xb3895f17] = 16;
            mask[46] = -58;
            // Loop state: the start case binds pad and text, pos walks whole 4-byte words, and
            // tail and tailIndex count down the trailing bytes.
            byte[] pad = null;
            int dispatch = 1180709023;
            int tail = 0;
            int pos = 0;
            int tailIndex = 0;
            byte[] text = null;
            // Each pass turns dispatch into a switch key, runs one case, and sets dispatch for the
            // next pass; the loop ends only through the logging case's return.
            while (true) {
                // scrambled equals dispatch << 24. Whichever way bit 24 is set, one product is
                // zero and the other multiplies the value by 0x1000000.
                int scrambled = (dispatch & 0x1000000) * (dispatch | 0x1000000) + (dispatch & 0xfeffffff) * (~dispatch & 0x1000000);
                int shifted = dispatch >>> 8;
                int merged = IntArithmetic.combine(shifted, scrambled, 1, -1 - shifted | -1 - scrambled);
                // (x ^ c) + 2(x & c) equals x + c, so mixed is merged + 0xf3f8baed.
                int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
                // Both defaults are reset every pass; a case that assigns neither continues with
                // dispatch 986083301.
                int nextDispatch = 1565752577;
                dispatch = 986083301;
                // -814310662 is 0xcf769afa as an int, so the key is mixed + c - 2(mixed & c),
                // which equals mixed ^ 0xcf769afa.
                switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                    // (a & ~b) * 2 - (a ^ b) equals a - b, so pad is read at text.length - tail.
                    case -2000520841:
                        {
                            int length = text.length;
                            int back = 0 - (0 - tail);
                            double padValue = pad[(length & ~back) * 2 - (length ^ back)];
                            int notBelow;
                            // Every comparison with NaN is false, so the expression yields 1,
                            // notBelow is 1, and dispatch takes nextDispatch, 1565752577;
                            // tailIndex picks up tail.
                            if ((padValue < Double.NaN ? -1 : padValue == Double.NaN ? 0 : 1) <= -1) {
                                notBelow = 0;
                            } else {
                                notBelow = 1;
                            }
                            if (notBelow == 0) {
                                nextDispatch = 1621215041;
                            }
                            dispatch = notBelow != 0 ? nextDispatch : -1164716566;
                            tailIndex = tail;
                            continue;
                        }
                    // Combines four bytes of text with four bytes of pad as little-endian ints and
                    // writes the result back into text at the same positions.
                    case -870579640:
                        {
                            // With pos a multiple of 4, idx3 works out to pos + 3 and idx2 to pos
                            // + 2; idx1 comes from ByteIndexer.offset.
                            int idx3 = pos - 1 - (pos | 0xfffffffc);
                            byte padHigh = pad[idx3];
                            // The same product trick as in the dispatch step, giving the byte
                            // shifted left by 24.
                            int padHighShifted = (padHigh & 0x1000000) * (padHigh | 0x1000000) + (padHigh & 0xfeffffff) * (~padHigh & 0x1000000);
                            int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                            int padMid = pad[idx2] & 0xff;
                            // padMid is below 0x100, so bit 16 is clear and the product is padMid
                            // << 16; likewise padLow times 0x100 gives padLow << 8.
                            int padMidShifted = padMid * (~padMid & 0x10000);
                            // Evaluates to padMidShifted | padHighShifted; the constant 0xb46b5cf6
                            // drops out.
                            int padUpper = ~((~padMidShifted | 0xb46b5cf6 | padHighShifted) - (padMidShifted & 0xb46b5cf6 | padHighShifted));
                            int idx1 = ByteIndexer.offset(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                            int padLow = pad[idx1] & 0xff;
                            int padLowShifted = padLow * (~padLow & 0x100);
                            int padBase = pad[pos] & 0xff;
                            // x + y - (x & y) is x | y, and (~b & v) + b is v | b, so padWord is
                            // padBase | padLow << 8 | padUpper, the four pad bytes read
                            // little-endian.
                            int padWord = (~padBase & padLowShifted + padUpper - (padLowShifted & padUpper)) + padBase;
                            byte textHigh = text[idx3];
                            int textHighShifted = (textHigh & 0x1000000) * (textHigh | 0x1000000) + (textHigh & 0xfeffffff) * (~textHigh & 0x1000000);
                            int textMid = text[idx2] & 0xff;
                            int textMidShifted = textMid * (~textMid & 0x10000);
                            // The same identity as for padUpper, giving textMidShifted |
                            // textHighShifted.
                            int textUpper = ~((textHighShifted | (~textMidShifted | 0xaf2f3113)) - (textMidShifted & 0xaf2f3113 | textHighShifted));
                            int textLow = text[idx1] & 0xff;
                            int textLowShifted = textLow * (~textLow & 0x100);
                            int textPartial = IntArithmetic.combine(textLowShifted, textUpper, 1, -1 - textLowShifted | -1 - textUpper);
                            // Equals textPartial | (text[pos] & 0xff).
                            int textWord = textPartial - 1 - (~(text[pos] & 0xff) | textPartial);
                            double padWordValue = padWord;
                            // The NaN comparison yields 1, and 1 >>> 31 is 0, so padShifted equals
                            // padWord.
                            int padShifted = padWord << ((padWordValue < Double.NaN ? -1 : padWordValue == Double.NaN ? 0 : 1) >>> 31);
                            // Adds 0xe715d017, using the same identity as the dispatch step.
                            int padAdjusted = (padShifted ^ 0xe715d017) + (padShifted & 0xe715d017) * 2;
                            // a + b - 2(a & b) is a ^ b, so the word is padAdjusted XOR textWord.
                            int decodedWord = padAdjusted + textWord - (padAdjusted & textWord) * 2;
                            // The word is stored least significant byte first, matching the read
                            // order.
                            text[pos] = (byte) decodedWord;
                            text[idx1] = (byte) (decodedWord >>> 8);
                            text[idx2] = (byte) (decodedWord >>> 16);
                            text[idx3] = (byte) (decodedWord >>> 24);
                            // (pos ^ 4) + 2(pos & 4) is pos + 4, advancing one word.
                            pos = (pos ^ 4) + (pos & 4) * 2;
                            int length = text.length;
                            int padding = Alignment.padding(text.length);
                            long posWide = pos;
                            // Evaluates to length - padding; this case repeats while pos is below
                            // it, and otherwise breaks to the fallback dispatch.
                            long limit = (length & ~padding) * 2 - (length ^ padding);
                            if (((posWide < limit ? -1 : posWide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                dispatch = 1910359311;
                                continue;
                            }
                            break;
                        }
                    case -97532338:
                        {
                            // The trailing phase begins: tail counts the bytes past the last whole
                            // word, so 47 bytes give 3.
                            tail = text.length % 4;
                            long tailWide = tail;
                            // belowOne is 1 only when tail is 0; the pass then keeps the default
                            // dispatch, and otherwise it continues with -1138188205.
                            int belowOne = (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1;
                            if (belowOne == 0) {
                                dispatch = 1621215041;
                            }
                            if (belowOne != 0) {
                                continue;
                            }
                            nextDispatch = -1138188205;
                            dispatch = nextDispatch;
                            continue;
                        }
                    case 298177592:
                        {
                            // pad[target] becomes source + current modulo 256, since (s ^ c) + 2(s
                            // & c) equals s + c; the indexes come from IndexSum, MaskMerge and
                            // BitIndexer.
                            int length = text.length;
                            int negTail = 0 - tailIndex;
                            int target = IndexSum.compute(length & 2 | MaskMerge.apply(negTail, -4, length), negTail * 3);
                            byte current = pad[target];
                            int textLength = text.length;
                            int tailPos = 0 - negTail;
                            int tailMask = tailPos | textLength;
                            byte source = pad[BitIndexer.index(tailPos, 2, tailMask, textLength ^ tailPos ^ tailMask)];
                            pad[target] = (byte) ((byte) (source ^ current) + (byte) ((byte) (source & current) * 2));
                            dispatch = nextDispatch;
                            continue;
                        }
                    case 373627814:
                        {
                            // The message bytes are read as UTF-8, interned, and passed to
                            // Logger.log, and null is returned in place of a service result.
                            Charset charset = StandardCharsets.UTF_8;
                            Logger.log(new String(message, charset).intern());
                            return null;
                        }
                    case 975213712:
                        {
                            // All three index expressions reduce to text.length - tailIndex, and
                            // (p - t) + 2(~p & t) equals p ^ t, so that text byte is XORed with
                            // the pad byte at the same position.
                            int length = text.length;
                            int negTail = 0 - tailIndex;
                            int textLength = text.length;
                            int notNegTail = ~negTail;
                            byte textByte = text[(textLength | negTail) - (0xd8e528c6 & notNegTail & textLength) + ((negTail | 0xd8e528c6) & textLength)];
                            int padLength = text.length;
                            byte padByte = pad[(padLength ^ notNegTail) + (padLength | negTail) * 2 + 1];
                            text[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) (padByte - textByte)
                                    + (byte) ((byte) (~padByte & textByte) * 2));
                            // ~x + 2x is x - 1, so tail becomes tailIndex - 1; below 2 the pass
                            // keeps the default dispatch, otherwise it continues with -1138188205.
                            tail = ~tailIndex + tailIndex * 2;
                            long tailIndexWide = tailIndex;
                            int belowTwo = (tailIndexWide < 2L ? -1 : tailIndexWide == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo == 0) {
                                dispatch = 1621215041;
                            }
                            if (belowTwo != 0) {
                                continue;
                            }
                            nextDispatch = -1138188205;
                            dispatch = nextDispatch;
                            continue;
                        }
                    case 1548321255:
                        {
                            // Start case: it binds text to message and pad to mask and resets pos.
                            int length = message.length;
                            int remainder = 0 - (0 - message.length % 4);
                            // (l & ~r) - (~l & r) is l - r, the bytes in whole words; 47 - 3 = 44
                            // selects the word case, and fewer than 4 bytes go to 1621215041.
                            if ((length & ~remainder) - (~length & remainder) <= 0) {
                                dispatch = 1621215041;
                            } else {
                                dispatch = 1910359311;
                            }
                            text = message;
                            pad = mask;
                            pos = 0;
                            continue;
                        }
                    // An unknown key falls out of the switch and, like the finished word case,
                    // ends the pass with dispatch 1621215041.
                    default:
                        break;
                }
                dispatch = 1621215041;
            }
        }
        // First entry with label 0: a failure passed in at start is rethrown before any work.
        ResultKt.throwOnFailure(result);
        OfflineDownloadService service = dataSource.service;
        // label is set before the call, so a later resume of this continuation takes the label 1
        // branch.
        this.label = 1;
        // this is passed as the continuation, so the service resumes this same instance with its
        // result.
        Object response = service.getSportLicenseDownload(id, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED goes up to the caller unchanged; a value returned without suspending
        // is the lambda's result at once.
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
