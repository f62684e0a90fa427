/*
 * Runs the flushPending coroutine body as a resumable state machine. On first entry it gets the
 * task DAO from the database singleton and calls fetchItem with a key built by bit arithmetic. A
 * non-empty result list goes, with a delay derived from delayMillis, to ContextSwitch.run through
 * a FlushPendingLambda, and then the DAO's handleWork is called. The label field marks where to
 * resume after each of the three suspending calls, and the dao field carries the DAO across them.
 * A caught exception is logged at debug level with a message that xorDecrypt rebuilds from two
 * byte arrays, and the coroutine still completes with Unit; resuming with any other label builds a
 * message the same way and passes it to StateErrors.invalidState.
 */
package com.misazo.data.download.worker;

import android.content.Context;

import com.misazo.data.download.data.database.AppDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.AppLogger;
import unnamed.BitOps;
import unnamed.ByteMasker;
import unnamed.ContextSwitch;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.DelayKt;
import unnamed.DurationCompanion;
import unnamed.DurationFactory;
import unnamed.DurationUnit;
import kotlin.jvm.functions.Function2;
import unnamed.IntHashMixer;
import unnamed.LabelBuilder;
import unnamed.LongBitMixer;
import unnamed.OfflineWatchDao;
import kotlin.ResultKt;
import unnamed.StateErrors;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Suspend body of OfflineWatchSyncWorker.Companion.flushPending.
@DebugMetadata(c = "com.misazo.data.download.worker.OfflineWatchSyncWorker$Companion$flushPending$2", f = "OfflineWatchSyncWorker.kt", l = {119,
        121, 140}, m = "invokeSuspend", v = 2)
public final class FlushPendingContinuation extends SuspendLambda implements Function2 {
    // Holds the DAO across suspensions. Stage 0 and the list step store it before a call that may
    // suspend, and stages 1 and 2 read it back. It is set to null just before handleWork, so stage
    // 3 keeps no reference.
    public OfflineWatchDao dao;
    // Resume point read at the start of invokeSuspend: 0 on first entry, 1 after fetchItem, 2
    // after ContextSwitch.run and 3 after handleWork; other values lead to the invalidState
    // branch. The failure logger also folds its value into the message bytes, so it must still
    // hold the stage that failed.
    public int label;
    // Passed to AppDatabase.companion.getInstance to reach the DAO; create copies it into each new
    // instance.
    public final Context context;
    // Delay in milliseconds, turned into a Duration for ContextSwitch.run; it is only used when
    // the fetched list is not empty.
    public final long delayMillis;

    // Arity 2 matches invoke(scope, continuation). The completion continuation goes to
    // SuspendLambda, which resumes it with the value once invokeSuspend returns something other
    // than COROUTINE_SUSPENDED.
    public FlushPendingContinuation(Context context, long delayMillis, Continuation<? super FlushPendingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.delayMillis = delayMillis;
    }

    // Ignores value and builds a fresh instance with the same context and delay. The new instance
    // starts with label 0 and a null dao, so each launch starts from the fetch.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FlushPendingContinuation(context, delayMillis, (Continuation) continuation);
    }

    // Called with the coroutine scope and the completion. It creates a fresh instance and drives
    // it once with Unit as the initial result, returning Unit or COROUTINE_SUSPENDED to the
    // caller.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlushPendingContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Copy of label taken before any branch changes it. The dispatch below is decided from
        // this copy, while the code that prepares the next resume writes the field itself.
        int stage = this.label;
        // Returned whenever a called suspend function reports that it suspended; resumption calls
        // invokeSuspend again with that call's result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labelled blocks act as jump targets. break done returns Unit without logging, and break
        // recovered and break onError both fall into the failure logger. break suspend returns the
        // suspension marker, and break fetched skips the list step and goes straight to
        // handleWork.
        done: {
            Exception error;
            recovered: {
                onError: {
                    suspend: {
                        OfflineWatchDao dao;
                        fetched: {
                            Object value;
                            // Stage 0 is handled in the final else; stages 1, 2 and 3 and any
                            // unknown value are sorted out by the nested ifs.
                            if (stage != 0) {
                                if (stage != 1) {
                                    if (stage != 2) {
                                        // Resumed after handleWork: throwOnFailure rethrows a
                                        // failure result so it is caught and logged; otherwise
                                        // break done finishes with Unit.
                                        if (stage == 3) {
                                            try {
                                                ResultKt.throwOnFailure(result);
                                                break done;
                                            } catch (Exception ex) {
                                                // Routed through break recovered, which lands on the
                                                // same logging code that break onError reaches.
                                                error = ex;
                                                break recovered;
                                            }
                                        }
                                        // Resumed with an unknown label.
                                        byte[] encoded = new byte[47];
                                        // The unknown-label message is assembled in a 47-byte
                                        // buffer. Most bytes are fixed, and some bytes and indices
                                        // come from stage through bit arithmetic, so the buffer
                                        // only becomes text after xorDecrypt combines it with
                                        // mask. bits1 is stage without sign extension and serves
                                        // only the first index.
                                        long bits = stage;
                                        long bits1 = bits & 0xffffffffL;
                                        // The index depends on stage alone: bits1 and its
                                        // difference from a large constant are combined with bit 1
                                        // of stage.
                                        encoded[(int) (bits1 - 2448801913L + (2448801913L - bits1 | bits & 2L))] = 124;
                                        // key is the bitwise complement of stage; most computed
                                        // indices and bytes below OR key or stage with fixed masks
                                        // before further arithmetic.
                                        int key = ~stage;
                                        long bits2 = 0xcb70e85d | key;
                                        // Each byte of bits2 is spread by the multiply-and-mask
                                        // method. The byte is multiplied by 0x0101010101010101,
                                        // masked with 0x8040201008040201, multiplied by
                                        // 0x0102040810204081 and shifted right by 49, which puts
                                        // its eight bits on the even positions of a 16-bit field,
                                        // so 0b11 becomes 0b0101. The four fields sit at shifts 0,
                                        // 16, 32 and 48, and adding a 64-bit constant lets carries
                                        // out of the even bits reach the odd ones.
                                        long bits3 = ((((bits2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits2 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((bits2 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits2 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 300235666489681L;
                                        // From here to bits15 the spread is undone lane by lane.
                                        // Masking with 0xaaaa keeps the odd bits of a 16-bit lane,
                                        // and the shift-or steps with 0x33333333, 0x0f0f0f0f and
                                        // 0x00ff00ff pack them into one byte; odd bits 0b1010 pack
                                        // to 0b11.
                                        long bits4 = bits3 >>> 48 & 0xaaaaL;
                                        long bits5 = (bits4 >>> 2 | bits4 >>> 1) & 0x33333333L;
                                        long bits6 = (bits5 >>> 2 | bits5) & 0xf0f0f0fL;
                                        long bits7 = bits3 >>> 32 & 0xaaaaL;
                                        long bits8 = (bits7 >>> 2 | bits7 >>> 1) & 0x33333333L;
                                        long bits9 = (bits8 >>> 2 | bits8) & 0xf0f0f0fL;
                                        long bits10 = bits3 >>> 16 & 0xaaaaL;
                                        long bits11 = (bits10 >>> 2 | bits10 >>> 1) & 0x33333333L;
                                        long bits12 = (bits11 >>> 2 | bits11) & 0xf0f0f0fL;
                                        long bits13 = bits3 & 0xaaaaL;
                                        long bits14 = (bits13 >>> 2 | bits13 >>> 1) & 0x33333333L;
                                        long bits15 = (bits14 >>> 2 | bits14) & 0xf0f0f0fL;
                                        // The four packed bytes are rejoined at shifts 0, 8, 16
                                        // and 24 into an int, then offset and XORed with
                                        // constants; the cast keeps only the low eight bits.
                                        encoded[1] = (byte) ((int) ((bits15 >>> 4 | bits15) & 0xff00ffL | (((bits12 >>> 4 | bits12)
                                                & 0xff00ffL) << 8) + (((bits9 >>> 4 | bits9) & 0xff00ffL) << 16
                                                | ((bits6 >>> 4 | bits6) & 0xff00ffL) << 24)) + 847446240 ^ 0xcc28b734);
                                        // Fixed bytes; together with the computed ones they fill
                                        // all 47 positions that xorDecrypt later combines with
                                        // mask.
                                        encoded[2] = 38;
                                        encoded[3] = 61;
                                        encoded[4] = 23;
                                        encoded[5] = -25;
                                        // key1 ORs key with one fixed mask and ANDs the result
                                        // with another, so only the bits kept by the second mask
                                        // reach byte 6.
                                        int key1 = (0xbacff97b | key) & 0x148632e4;
                                        // bits16 to bits20 hold the four spread bytes of stage
                                        // itself. They are kept in separate variables because they
                                        // are reused below with different constants to derive
                                        // several more bytes and indices.
                                        long bits16 = ((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L;
                                        long bits17 = (((bits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                                        // bits18 ORs the two lowest lanes. The lanes occupy
                                        // disjoint bit ranges, so adding them, as bits21 does,
                                        // gives the same value as ORing them, as bits54 does.
                                        long bits18 = bits17 | bits16;
                                        long bits19 = (((bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                                        long bits20 = (((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                        long bits21 = bits20 + (bits19 + bits18);
                                        // The constant added to the spread stage word makes
                                        // carries move from even data bits into odd bits; bits23
                                        // to bits34 then read back the odd bits of each lane.
                                        long bits22 = bits21 + 6057342598329417744L;
                                        long bits23 = bits22 >>> 48 & 0xaaaaL;
                                        long bits24 = (bits23 >>> 2 | bits23 >>> 1) & 0x33333333L;
                                        long bits25 = (bits24 >>> 2 | bits24) & 0xf0f0f0fL;
                                        long bits26 = bits22 >>> 32 & 0xaaaaL;
                                        long bits27 = (bits26 >>> 2 | bits26 >>> 1) & 0x33333333L;
                                        long bits28 = (bits27 >>> 2 | bits27) & 0xf0f0f0fL;
                                        long bits29 = bits22 >>> 16 & 0xaaaaL;
                                        long bits30 = (bits29 >>> 2 | bits29 >>> 1) & 0x33333333L;
                                        long bits31 = (bits30 >>> 2 | bits30) & 0xf0f0f0fL;
                                        long bits32 = bits22 & 0xaaaaL;
                                        long bits33 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                                        long bits34 = (bits33 >>> 2 | bits33) & 0xf0f0f0fL;
                                        // The packed value is added to key1, ORed with a mask,
                                        // XORed with a constant and truncated to a byte for
                                        // position 6.
                                        encoded[6] = (byte) (0x369c526 ^ key1 + ((int) ((bits34 >>> 4 | bits34) & 0xff00ffL | (((bits31
                                                >>> 4 | bits31) & 0xff00ffL) << 8 | (((bits28 >>> 4 | bits28) & 0xff00ffL) << 16)
                                                + (((bits25 >>> 4 | bits25) & 0xff00ffL) << 24))) | 0xe8100803));
                                        encoded[7] = -85;
                                        encoded[8] = 1;
                                        encoded[9] = 76;
                                        encoded[10] = -109;
                                        encoded[11] = -101;
                                        encoded[12] = -78;
                                        encoded[13] = 63;
                                        encoded[14] = -1;
                                        encoded[15] = -119;
                                        encoded[16] = 41;
                                        encoded[17] = 55;
                                        encoded[18] = 99;
                                        // Byte 19 depends only on key: two ORs with fixed masks, a
                                        // subtraction, an offset and an XOR, truncated to eight
                                        // bits.
                                        encoded[19] = (byte) ((key | 0xffb7dafa) - ((0xd797da9a | key) ^ 0x2b2108ea) + 67526913
                                                ^ 0x2f2769c1);
                                        encoded[20] = 22;
                                        encoded[21] = 26;
                                        encoded[22] = 101;
                                        encoded[23] = 71;
                                        encoded[24] = 6;
                                        encoded[25] = 63;
                                        encoded[26] = 97;
                                        encoded[27] = 25;
                                        encoded[28] = -56;
                                        // The index is computed from key and must land inside the
                                        // 47-byte buffer; otherwise the store throws
                                        // ArrayIndexOutOfBoundsException.
                                        encoded[-2147285944 + ((0xca5c4f8d | key) & 0x222c7080) ^ 0xa22f74d5] = 15;
                                        encoded[30] = 119;
                                        encoded[31] = -87;
                                        encoded[32] = -66;
                                        // The index mixes stage and key through ORs, subtractions
                                        // and additions before a final XOR with a constant.
                                        encoded[(stage | 0xa08b2112) - (key | 0xa89f3f1a)
                                                + ((0xa89e1e08 | key) - stage + (stage & 0xa08b2112))
                                                + ((0xf7fadeec | stage) - -134553876 | 0x9444001) ^ 0xa9cf6132] = -109;
                                        encoded[34] = 88;
                                        encoded[35] = -32;
                                        encoded[36] = -95;
                                        encoded[37] = 21;
                                        encoded[38] = -42;
                                        encoded[39] = -19;
                                        encoded[40] = 119;
                                        // The same spread, add-constant and odd-bit extraction is
                                        // now applied to key instead of stage. bits36 to bits40
                                        // are its four lanes, which are also reused later for mask
                                        // bytes.
                                        long bits35 = key;
                                        long bits36 = ((bits35 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L;
                                        long bits37 = (((bits35 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                                        long bits38 = bits37 | bits36;
                                        long bits39 = (((bits35 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                                        long bits40 = (((bits35 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                        long bits41 = bits40 + (bits39 + bits38) + -6222401650390833831L;
                                        long bits42 = bits41 >>> 48 & 0xaaaaL;
                                        long bits43 = (bits42 >>> 2 | bits42 >>> 1) & 0x33333333L;
                                        long bits44 = (bits43 >>> 2 | bits43) & 0xf0f0f0fL;
                                        long bits45 = bits41 >>> 32 & 0xaaaaL;
                                        long bits46 = (bits45 >>> 2 | bits45 >>> 1) & 0x33333333L;
                                        long bits47 = (bits46 >>> 2 | bits46) & 0xf0f0f0fL;
                                        long bits48 = bits41 >>> 16 & 0xaaaaL;
                                        long bits49 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
                                        long bits50 = (bits49 >>> 2 | bits49) & 0xf0f0f0fL;
                                        long bits51 = bits41 & 0xaaaaL;
                                        long bits52 = (bits51 >>> 2 | bits51 >>> 1) & 0x33333333L;
                                        long bits53 = (bits52 >>> 2 | bits52) & 0xf0f0f0fL;
                                        // The extracted value is masked, added to a value that
                                        // mixes stage with fixed bits, and XORed with a constant
                                        // before truncation to byte 41.
                                        encoded[41] = (byte) (((int) (((bits53 >>> 4 | bits53) & 0xff00ffL) + ((((bits50 >>> 4 | bits50)
                                                & 0xff00ffL) << 8) + ((((bits47 >>> 4 | bits47) & 0xff00ffL) << 16)
                                                + (((bits44 >>> 4 | bits44) & 0xff00ffL) << 24)))) & 0x20013501)
                                                + (0x1000011 & stage | 0x850a0210) ^ 0xa50b3748);
                                        encoded[42] = 59;
                                        // key2 combines key and stage with fixed masks through
                                        // complement, subtraction and OR, and it feeds only the
                                        // index below.
                                        int key2 = (0x822601c6 & 1160879028 - (~key | 0x45319bb5))
                                                + (0x8a061842 & stage | 0x48005800);
                                        // For a fixed m, (~k & m) - (k & m) + k equals k ^ m,
                                        // because k = (k & m) + (k & ~m). This index is therefore
                                        // key2 XOR 0xca2659ed.
                                        encoded[(~key2 & 0xca2659ed) - (key2 & 0xca2659ed) + key2] = -80;
                                        int key3 = (0x90f03bce | key) & 0x10882008;
                                        // bits54 rebuilds the spread stage word by OR rather than
                                        // addition and uses a different constant, so its odd-bit
                                        // extraction gives another value, key4.
                                        long bits54 = (bits20 | (bits19 | bits18)) + 274877906944L;
                                        long bits55 = bits54 >>> 48 & 0xaaaaL;
                                        long bits56 = (bits55 >>> 2 | bits55 >>> 1) & 0x33333333L;
                                        long bits57 = (bits56 >>> 2 | bits56) & 0xf0f0f0fL;
                                        long bits58 = bits54 >>> 32 & 0xaaaaL;
                                        long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333L;
                                        long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
                                        long bits61 = bits54 >>> 16 & 0xaaaaL;
                                        long bits62 = (bits61 >>> 2 | bits61 >>> 1) & 0x33333333L;
                                        long bits63 = (bits62 >>> 2 | bits62) & 0xf0f0f0fL;
                                        long bits64 = bits54 & 0xaaaaL;
                                        long bits65 = (bits64 >>> 2 | bits64 >>> 1) & 0x33333333L;
                                        long bits66 = (bits65 >>> 2 | bits65) & 0xf0f0f0fL;
                                        int key4 = (int) (((bits66 >>> 4 | bits66) & 0xff00ffL) + ((((bits63 >>> 4 | bits63)
                                                & 0xff00ffL) << 8) + (((bits60 >>> 4 | bits60) & 0xff00ffL) << 16
                                                | ((bits57 >>> 4 | bits57) & 0xff00ffL) << 24)));
                                        // key4 is combined with stage, key3 and constants; the
                                        // cast to byte keeps the low eight bits for position 44.
                                        encoded[44] = (byte) (0xee7557e8 ^ 16943104 + key4 - ((key4 | stage) & 0x1028800) + key3);
                                        encoded[45] = 110;
                                        encoded[((0x49e6aae9 | key) & 0x43770000) + 8919304 ^ 0x43ff1926] = 45;
                                        // mask receives its own 47 bytes. xorDecrypt reads mask at
                                        // every index of encoded, so mask must be at least as long
                                        // as encoded.
                                        byte[] mask = new byte[47];
                                        mask[0] = 31;
                                        mask[1] = -88;
                                        // bits67 reuses the stage lanes bits38, bits39 and bits40
                                        // with another constant; the extracted value then selects
                                        // the index of one mask byte.
                                        long bits67 = (bits39 | bits38) + bits40 + -6171719959339181463L;
                                        long bits68 = bits67 >>> 48 & 0xaaaaL;
                                        long bits69 = (bits68 >>> 2 | bits68 >>> 1) & 0x33333333L;
                                        long bits70 = (bits69 >>> 2 | bits69) & 0xf0f0f0fL;
                                        long bits71 = bits67 >>> 32 & 0xaaaaL;
                                        long bits72 = (bits71 >>> 2 | bits71 >>> 1) & 0x33333333L;
                                        long bits73 = (bits72 >>> 2 | bits72) & 0xf0f0f0fL;
                                        long bits74 = bits67 >>> 16 & 0xaaaaL;
                                        long bits75 = (bits74 >>> 2 | bits74 >>> 1) & 0x33333333L;
                                        long bits76 = (bits75 >>> 2 | bits75) & 0xf0f0f0fL;
                                        long bits77 = bits67 & 0xaaaaL;
                                        long bits78 = (bits77 >>> 2 | bits77 >>> 1) & 0x33333333L;
                                        long bits79 = (bits78 >>> 2 | bits78) & 0xf0f0f0fL;
                                        mask[((int) ((bits79 >>> 4 | bits79) & 0xff00ffL | (((bits76 >>> 4 | bits76) & 0xff00ffL)
                                                << 8) + ((((bits73 >>> 4 | bits73) & 0xff00ffL) << 16)
                                                + (((bits70 >>> 4 | bits70) & 0xff00ffL) << 24))) & 0x340101e1)
                                                + ((0x40900c1 | stage) - (0x40900c1 ^ stage) | 0x40082002) ^ 0x740921e1] = 74;
                                        mask[3] = 81;
                                        // bits80 ORs key with a mask and subtracts a constant
                                        // before the next spread round.
                                        long bits80 = (0xffbfffcf | key) - 1477393095;
                                        long bits81 = ((((bits80 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits80 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((bits80 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits80 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 4905920828921677136L;
                                        // This block extracts even bits with 0x5555 instead of odd
                                        // bits, so the first packing step shifts by 1 rather than
                                        // 2; for example, even bits 0b0101 pack to 0b11.
                                        long bits82 = bits81 >>> 48 & 0x5555L;
                                        long bits83 = (bits82 >>> 1 | bits82) & 0x33333333L;
                                        long bits84 = (bits83 >>> 2 | bits83) & 0xf0f0f0fL;
                                        long bits85 = bits81 >>> 32 & 0x5555L;
                                        long bits86 = (bits85 >>> 1 | bits85) & 0x33333333L;
                                        long bits87 = (bits86 >>> 2 | bits86) & 0xf0f0f0fL;
                                        long bits88 = bits81 >>> 16 & 0x5555L;
                                        long bits89 = (bits88 >>> 1 | bits88) & 0x33333333L;
                                        long bits90 = (bits89 >>> 2 | bits89) & 0xf0f0f0fL;
                                        long bits91 = bits81 & 0x5555L;
                                        long bits92 = (bits91 >>> 1 | bits91) & 0x33333333L;
                                        long bits93 = (bits92 >>> 2 | bits92) & 0xf0f0f0fL;
                                        mask[(int) ((bits93 >>> 4 | bits93) & 0xff00ffL | (((bits90 >>> 4 | bits90) & 0xff00ffL) << 8)
                                                + (((bits87 >>> 4 | bits87) & 0xff00ffL) << 16
                                                | ((bits84 >>> 4 | bits84) & 0xff00ffL) << 24))] = 55;
                                        mask[((0x5fe01a64 | key) & 0xb8420471) + (0xe0020c11 & stage | 0x4000880c) ^ 0xf8428c78] = -109;
                                        mask[((0x1eaab7d4 | key) & 0xa007d310) + 274727107 ^ 0xb067d3d5] = -82;
                                        mask[7] = -117;
                                        mask[8] = 38;
                                        mask[9] = 62;
                                        mask[10] = -10;
                                        mask[11] = -24;
                                        mask[12] = -57;
                                        // 6148914691236517205 sets every even bit. Added to a word
                                        // whose odd bits are zero, no carry passes an odd bit, so
                                        // each even bit flips and the odd bit above it takes the
                                        // old even bit. Reading the even bits, as done here,
                                        // therefore gives ~stage in key5. For stage 1 the low lane
                                        // is 0b01, and 0b01 plus 0b01 gives 0b10: even bit 0, odd
                                        // bit 1.
                                        long bits94 = bits21 + 6148914691236517205L;
                                        long bits95 = bits94 >>> 48 & 0x5555L;
                                        long bits96 = (bits95 >>> 1 | bits95) & 0x33333333L;
                                        long bits97 = (bits96 >>> 2 | bits96) & 0xf0f0f0fL;
                                        long bits98 = bits94 >>> 32 & 0x5555L;
                                        long bits99 = (bits98 >>> 1 | bits98) & 0x33333333L;
                                        long bits100 = (bits99 >>> 2 | bits99) & 0xf0f0f0fL;
                                        long bits101 = bits94 >>> 16 & 0x5555L;
                                        long bits102 = (bits101 >>> 1 | bits101) & 0x33333333L;
                                        long bits103 = (bits102 >>> 2 | bits102) & 0xf0f0f0fL;
                                        long bits104 = bits94 & 0x5555L;
                                        long bits105 = (bits104 >>> 1 | bits104) & 0x33333333L;
                                        long bits106 = (bits105 >>> 2 | bits105) & 0xf0f0f0fL;
                                        int key5 = (int) (((bits106 >>> 4 | bits106) & 0xff00ffL) + ((((bits103 >>> 4 | bits103)
                                                & 0xff00ffL) << 8) + (((bits100 >>> 4 | bits100) & 0xff00ffL) << 16
                                                | ((bits97 >>> 4 | bits97) & 0xff00ffL) << 24)));
                                        // bits107 mixes stage and key5 through OR, subtraction and
                                        // complement, then masks and offsets the result. Another
                                        // spread-and-extract round on it yields mask byte 13.
                                        long bits107 = (~((0x902331ba | stage | key5) - (key5 | 0x6fdcce45 & stage)) & 0xaa69290)
                                                + 5783585;
                                        long bits108 = ((((bits107 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits107 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((bits107 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits107 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 19234119041176581L;
                                        long bits109 = bits108 >>> 48 & 0x5555L;
                                        long bits110 = (bits109 >>> 1 | bits109) & 0x33333333L;
                                        long bits111 = (bits110 >>> 2 | bits110) & 0xf0f0f0fL;
                                        long bits112 = bits108 >>> 32 & 0x5555L;
                                        long bits113 = (bits112 >>> 1 | bits112) & 0x33333333L;
                                        long bits114 = (bits113 >>> 2 | bits113) & 0xf0f0f0fL;
                                        long bits115 = bits108 >>> 16 & 0x5555L;
                                        long bits116 = (bits115 >>> 1 | bits115) & 0x33333333L;
                                        long bits117 = (bits116 >>> 2 | bits116) & 0xf0f0f0fL;
                                        long bits118 = bits108 & 0x5555L;
                                        long bits119 = (bits118 >>> 1 | bits118) & 0x33333333L;
                                        long bits120 = (bits119 >>> 2 | bits119) & 0xf0f0f0fL;
                                        mask[13] = (byte) (int) ((bits120 >>> 4 | bits120) & 0xff00ffL | (((bits117 >>> 4 | bits117)
                                                & 0xff00ffL) << 8) + ((((bits114 >>> 4 | bits114) & 0xff00ffL) << 16)
                                                + (((bits111 >>> 4 | bits111) & 0xff00ffL) << 24)));
                                        mask[14] = -102;
                                        // key6 combines key and stage with fixed masks and feeds
                                        // only the index computation below.
                                        int key6 = ((0x78cd5c24 | key) & 0x403ac401) + (0x4b38021 & stage | 0x4812020);
                                        // The index comes from IntHashMixer.mix over key6 and
                                        // fixed numbers. The byte stored there comes from
                                        // LabelBuilder.combine over the stage lanes, followed by
                                        // an even-bit extraction.
                                        int index = IntHashMixer.mix(0x44bbe42e | key6, 1153164334, key6);
                                        long packed = LabelBuilder.combine(bits17, bits16, bits19, bits20, 6148914691236517205L);
                                        long bits121 = packed >>> 48 & 0x5555L;
                                        long bits122 = (bits121 >>> 1 | bits121) & 0x33333333L;
                                        long bits123 = (bits122 >>> 2 | bits122) & 0xf0f0f0fL;
                                        long bits124 = packed >>> 32 & 0x5555L;
                                        long bits125 = (bits124 >>> 1 | bits124) & 0x33333333L;
                                        long bits126 = (bits125 >>> 2 | bits125) & 0xf0f0f0fL;
                                        long bits127 = packed >>> 16 & 0x5555L;
                                        long bits128 = (bits127 >>> 1 | bits127) & 0x33333333L;
                                        long bits129 = (bits128 >>> 2 | bits128) & 0xf0f0f0fL;
                                        long bits130 = packed & 0x5555L;
                                        long bits131 = (bits130 >>> 1 | bits130) & 0x33333333L;
                                        long bits132 = (bits131 >>> 2 | bits131) & 0xf0f0f0fL;
                                        int key7 = (((int) ((bits132 >>> 4 | bits132) & 0xff00ffL | (((bits129 >>> 4 | bits129)
                                                & 0xff00ffL) << 8) + ((((bits126 >>> 4 | bits126) & 0xff00ffL) << 16)
                                                + (((bits123 >>> 4 | bits123) & 0xff00ffL) << 24))) | 0xee3637dc) & 0x6a190284)
                                                - 2145337269;
                                        // (m | k) - (k & m) equals k ^ m, since m | k = (k ^ m) +
                                        // (k & m). The stored byte is therefore the low eight bits
                                        // of key7 XOR 0x15c63d61.
                                        mask[index] = (byte) ((0x15c63d61 | key7) - (key7 & 0x15c63d61));
                                        mask[16] = 9;
                                        int key8 = 0x883c01 & stage | 0x8043800;
                                        int key9 = -((0xc727d07a | key) & 0xc7880401);
                                        // The index combines key8, taken from stage, and key9, the
                                        // negation of a masked key, through XORs, a subtraction
                                        // and a doubling.
                                        mask[0xcf8c3c10 ^ (key8 ^ key9) - (key9 & ~key8) * 2] = 85;
                                        // bits133 takes ~stage (written -1 - stage), ORs and masks
                                        // it, and subtracts a constant before the spread and
                                        // even-bit extraction that produce byte 18.
                                        long bits133 = ((-1 - stage | 0xb89db77a) & 0x32ab0180) - 2147471323;
                                        long bits134 = ((((bits133 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((bits133 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L | (((bits133 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | (((bits133 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 4973174951751271429L;
                                        long bits135 = bits134 >>> 48 & 0x5555L;
                                        long bits136 = (bits135 | bits135 >>> 1) & 0x33333333L;
                                        long bits137 = (bits136 | bits136 >>> 2) & 0xf0f0f0fL;
                                        long bits138 = bits134 >>> 32 & 0x5555L;
                                        long bits139 = (bits138 >>> 1 | bits138) & 0x33333333L;
                                        long bits140 = (bits139 >>> 2 | bits139) & 0xf0f0f0fL;
                                        long bits141 = bits134 >>> 16 & 0x5555L;
                                        long bits142 = (bits141 >>> 1 | bits141) & 0x33333333L;
                                        long bits143 = (bits142 >>> 2 | bits142) & 0xf0f0f0fL;
                                        long bits144 = bits134 & 0x5555L;
                                        long bits145 = (bits144 | bits144 >>> 1) & 0x33333333L;
                                        long bits146 = (bits145 | bits145 >>> 2) & 0xf0f0f0fL;
                                        mask[18] = (byte) (int) (((bits146 | bits146 >>> 4) & 0xff00ffL) + ((((bits143 >>> 4
                                                | bits143) & 0xff00ffL) << 8) + (((bits137 | bits137 >>> 4) & 0xff00ffL) << 24
                                                | ((bits140 >>> 4 | bits140) & 0xff00ffL) << 16)));
                                        mask[19] = 76;
                                        mask[20] = 121;
                                        mask[21] = 104;
                                        mask[22] = 0;
                                        mask[23] = 103;
                                        mask[24] = 33;
                                        mask[25] = 86;
                                        mask[26] = 15;
                                        mask[27] = 111;
                                        mask[((0x7e07e0ab | key) & 0x7c064400) - 2125395838 ^ 0xfd574c9e] = -89;
                                        // bits147 joins the key lanes with a mix of OR and
                                        // addition. The lanes are disjoint, so this is still the
                                        // plain spread word; a negative constant is then added
                                        // before odd-bit extraction picks an index.
                                        long bits147 = (bits40 | bits37 + bits36 + bits39) + -6528343256463939222L;
                                        long bits148 = bits147 >>> 48 & 0xaaaaL;
                                        long bits149 = (bits148 >>> 2 | bits148 >>> 1) & 0x33333333L;
                                        long bits150 = (bits149 | bits149 >>> 2) & 0xf0f0f0fL;
                                        long bits151 = bits147 >>> 32 & 0xaaaaL;
                                        long bits152 = (bits151 >>> 2 | bits151 >>> 1) & 0x33333333L;
                                        long bits153 = (bits152 | bits152 >>> 2) & 0xf0f0f0fL;
                                        long bits154 = bits147 >>> 16 & 0xaaaaL;
                                        long bits155 = (bits154 >>> 2 | bits154 >>> 1) & 0x33333333L;
                                        long bits156 = (bits155 | bits155 >>> 2) & 0xf0f0f0fL;
                                        long bits157 = bits147 & 0xaaaaL;
                                        long bits158 = (bits157 >>> 2 | bits157 >>> 1) & 0x33333333L;
                                        long bits159 = (bits158 | bits158 >>> 2) & 0xf0f0f0fL;
                                        mask[((int) (((bits159 | bits159 >>> 4) & 0xff00ffL) + (((bits156 | bits156 >>> 4)
                                                & 0xff00ffL) << 8 | (((bits153 | bits153 >>> 4) & 0xff00ffL) << 16)
                                                + (((bits150 | bits150 >>> 4) & 0xff00ffL) << 24))) & 0x41305142) + 268764344
                                                ^ 0x513555e7] = 100;
                                        mask[30] = 18;
                                        mask[31] = -114;
                                        // bits160 ORs key with a fixed mask. The
                                        // spread-add-extract round on it yields byte 32 after an
                                        // offset and an XOR.
                                        long bits160 = 0x134d37dd | key;
                                        long bits161 = ((((bits160 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((bits160 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L | (((bits160 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | (((bits160 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 1460367289563218960L;
                                        long bits162 = bits161 >>> 48 & 0xaaaaL;
                                        long bits163 = (bits162 >>> 2 | bits162 >>> 1) & 0x33333333L;
                                        long bits164 = (bits163 | bits163 >>> 2) & 0xf0f0f0fL;
                                        long bits165 = bits161 >>> 32 & 0xaaaaL;
                                        long bits166 = (bits165 >>> 2 | bits165 >>> 1) & 0x33333333L;
                                        long bits167 = (bits166 | bits166 >>> 2) & 0xf0f0f0fL;
                                        long bits168 = bits161 >>> 16 & 0xaaaaL;
                                        long bits169 = (bits168 >>> 2 | bits168 >>> 1) & 0x33333333L;
                                        long bits170 = (bits169 | bits169 >>> 2) & 0xf0f0f0fL;
                                        long bits171 = bits161 & 0xaaaaL;
                                        long bits172 = (bits171 >>> 2 | bits171 >>> 1) & 0x33333333L;
                                        long bits173 = (bits172 | bits172 >>> 2) & 0xf0f0f0fL;
                                        mask[32] = (byte) ((int) (((bits173 | bits173 >>> 4) & 0xff00ffL) + (((bits164
                                                | bits164 >>> 4) & 0xff00ffL) << 24
                                                | ((bits167 | bits167 >>> 4) & 0xff00ffL) << 16
                                                | ((bits170 | bits170 >>> 4) & 0xff00ffL) << 8)) + 9602 ^ 0x9553d838);
                                        int key10 = -((0xea6edccd | key) & 0x4cda0104);
                                        int key11 = key10 | 0x200101b;
                                        // key11 is key10 with some bits forced on; the byte
                                        // combines the two through a subtraction, a doubling and
                                        // XORs before the final constant XOR.
                                        mask[33] = (byte) (0xb125eefb ^ key11 - key10 * 2 + (key10 ^ 0x200101b ^ key11));
                                        mask[34] = 49;
                                        mask[35] = -108;
                                        mask[36] = -55;
                                        mask[37] = 53;
                                        mask[38] = -75;
                                        mask[39] = -126;
                                        // The index comes from key through an addition,
                                        // subtraction, mask, offset and XOR.
                                        mask[(-1955276269 + key - (0x8b74da13 & key) & 0x1841d22) + 1078984717 ^ 0x41d41d07] = 5;
                                        mask[41] = 54;
                                        mask[42] = 78;
                                        mask[43] = -60;
                                        mask[44] = -119;
                                        mask[45] = 0;
                                        mask[46] = 72;
                                        // Combines the two buffers in place; only after this call
                                        // does encoded hold the text that is decoded as UTF-8
                                        // below.
                                        xorDecrypt(encoded, mask);
                                        Charset charset = StandardCharsets.UTF_8;
                                        // intern returns the canonical String instance for this
                                        // text. invalidState receives it, and the return null
                                        // after it is only reached if that call returns normally.
                                        StateErrors.invalidState(new String(encoded, charset).intern());
                                        return null;
                                    }
                                    // Resumed after ContextSwitch.run: restore the DAO, rethrow a
                                    // failure result, then break fetched to skip the list step and
                                    // go to handleWork.
                                    dao = this.dao;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break fetched;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break onError;
                                    }
                                }
                                // Resumed after fetchItem: restore the DAO and take the resume
                                // result as the list, then fall into the same list step that a
                                // direct return would reach.
                                dao = this.dao;
                                try {
                                    ResultKt.throwOnFailure(result);
                                    value = result;
                                } catch (Exception ex) {
                                    error = ex;
                                    break onError;
                                }
                            } else {
                                // This call is outside every try, so a failure result on first
                                // entry propagates to the caller instead of being logged.
                                ResultKt.throwOnFailure(result);
                                try {
                                    // If this throws, label is still 0 when the failure is logged.
                                    dao = AppDatabase.companion.getInstance(context).getTaskDao();
                                    // label is 0 on this path, so ~label is -1, the OR with the
                                    // mask stays -1, and key is always 0x2409031c.
                                    int key = (~this.label | 0x5e5933df) & 0x2409031c;
                                    // key1, the argument to fetchItem, comes from BitOps.mix over
                                    // key, a value derived from key and fixed numbers, XORed with
                                    // a constant.
                                    int key1 = BitOps.mix(-777756672, ~key, 777756670 - key) ^ 0xf5ad632e;
                                    // The DAO is saved and label set to 1 before the call, so that
                                    // if fetchItem suspends, the resume enters stage 1 with the
                                    // DAO available.
                                    this.dao = dao;
                                    this.label = 1;
                                    value = dao.fetchItem(key1, this);
                                    // A direct return of the list falls through to the list step;
                                    // the marker means the list will arrive later as result at
                                    // stage 1.
                                    if (value == suspended) {
                                        break suspend;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break onError;
                                }
                            }
                            try {
                                // A value other than a List throws ClassCastException here, and a
                                // null value throws on isEmpty; both are caught and logged like
                                // any other failure.
                                List list = (List) value;
                                // An empty list skips the delayed action and goes straight to
                                // handleWork.
                                if (!list.isEmpty()) {
                                    DurationCompanion.DurationHolder holder = DurationCompanion.HOLDER;
                                    // delayMillis is turned into a Duration in milliseconds, and
                                    // DelayKt.toDelayMillis converts that back to a millisecond
                                    // count for ContextSwitch.run.
                                    long duration = DurationFactory.toDuration(delayMillis, DurationUnit.MILLISECONDS);
                                    // The action passed to ContextSwitch.run captures the fetched
                                    // list.
                                    FlushPendingLambda action = new FlushPendingLambda(list, null);
                                    // State is stored before the call: a suspension resumes at
                                    // stage 2 with the DAO, while a direct return falls through to
                                    // handleWork.
                                    this.dao = dao;
                                    this.label = 2;
                                    if (ContextSwitch.run(DelayKt.toDelayMillis(duration), action, this) == suspended) {
                                        break suspend;
                                    }
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break onError;
                            }
                        }
                        try {
                            // The saved DAO is cleared before the last call because stage 3 does
                            // not read it; the local variable still holds it for this call.
                            this.dao = null;
                            this.label = 3;
                            // A direct result other than the marker finishes with Unit at once;
                            // the marker means stage 3 will run when handleWork resumes.
                            if (dao.handleWork(this) != suspended) {
                                break done;
                            }
                        } catch (Exception ex) {
                            error = ex;
                            break onError;
                        }
                    }
                    try {
                        // Reached through break suspend or when handleWork returns the marker.
                        // Returning the marker gives control back to the caller until the pending
                        // call resumes this continuation.
                        return suspended;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
            }
            // Any failure is logged and the coroutine still completes normally.
            AppLogger.Companion logger = AppLogger.Companion;
            // The log message is built the same way as the unknown-label message: a 47-byte
            // encoded buffer and a mask are combined by xorDecrypt, with some bytes and indices
            // computed from the label.
            byte[] encoded = new byte[47];
            encoded[0] = -48;
            encoded[1] = -57;
            // Label at the time of failure: 0 if getting the DAO failed, 1 if fetchItem or the
            // list step before ContextSwitch.run failed, 2 if ContextSwitch.run failed, and 3 if
            // handleWork failed.
            int stage1 = this.label;
            int key = ~stage1;
            long bits = key;
            // key is spread lane by lane into even bit positions and a negative constant is added.
            // The odd bits are then read back and packed, and after masking and mixing with stage1
            // they give a store index.
            long bits1 = ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -6510404706825050538L;
            long bits2 = bits1 >>> 48 & 0xaaaaL;
            long bits3 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
            long bits4 = (bits3 | bits3 >>> 2) & 0xf0f0f0fL;
            long bits5 = bits1 >>> 32 & 0xaaaaL;
            long bits6 = (bits5 >>> 2 | bits5 >>> 1) & 0x33333333L;
            long bits7 = (bits6 >>> 2 | bits6) & 0xf0f0f0fL;
            long bits8 = bits1 >>> 16 & 0xaaaaL;
            long bits9 = (bits8 >>> 2 | bits8 >>> 1) & 0x33333333L;
            long bits10 = (bits9 >>> 2 | bits9) & 0xf0f0f0fL;
            long bits11 = bits1 & 0xaaaaL;
            long bits12 = (bits11 >>> 2 | bits11 >>> 1) & 0x33333333L;
            long bits13 = (bits12 | bits12 >>> 2) & 0xf0f0f0fL;
            encoded[((int) (((bits13 | bits13 >>> 4) & 0xff00ffL) + ((((bits10 >>> 4 | bits10) & 0xff00ffL) << 8)
                    + (((bits4 | bits4 >>> 4) & 0xff00ffL) << 24 | ((bits7 >>> 4 | bits7) & 0xff00ffL) << 16))) & 0x6a7586a)
                    + (0x2a1163a & stage1 | 0x8000790) ^ 0xea75ff8] = -17;
            // The index mixes stage1 and key through OR, subtraction, complement and masking
            // before an offset and an XOR.
            encoded[(~((0x38efd6da | stage1 | key) - (0xc7102925 & stage1 | key)) & 0x610a1215) + 44041280 ^ 0x63aa1656] = -89;
            encoded[4] = 95;
            encoded[5] = 115;
            encoded[6] = -39;
            encoded[7] = -112;
            // bits14 masks key and adds an offset. After spreading and adding a constant, the even
            // bits are read back with 0x5555 to form another index.
            long bits14 = ((0x7c903683 | key) & 0xa2888c82) + 408953344;
            long bits15 = ((((bits14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits14 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4991206922034364484L;
            long bits16 = bits15 >>> 48 & 0x5555L;
            long bits17 = (bits16 | bits16 >>> 1) & 0x33333333L;
            long bits18 = (bits17 | bits17 >>> 2) & 0xf0f0f0fL;
            long bits19 = bits15 >>> 32 & 0x5555L;
            long bits20 = (bits19 >>> 1 | bits19) & 0x33333333L;
            long bits21 = (bits20 >>> 2 | bits20) & 0xf0f0f0fL;
            long bits22 = bits15 >>> 16 & 0x5555L;
            long bits23 = (bits22 >>> 1 | bits22) & 0x33333333L;
            long bits24 = (bits23 >>> 2 | bits23) & 0xf0f0f0fL;
            long bits25 = bits15 & 0x5555L;
            long bits26 = (bits25 | bits25 >>> 1) & 0x33333333L;
            long bits27 = (bits26 | bits26 >>> 2) & 0xf0f0f0fL;
            encoded[(int) (((bits27 | bits27 >>> 4) & 0xff00ffL) + (((bits24 >>> 4 | bits24) & 0xff00ffL) << 8
                    | (((bits21 >>> 4 | bits21) & 0xff00ffL) << 16) + (((bits18 | bits18 >>> 4) & 0xff00ffL) << 24)))] = -88;
            encoded[9] = -72;
            encoded[10] = 64;
            encoded[11] = -29;
            encoded[12] = 33;
            int key1 = (key | 0xffffdffe) + 4270610 + (0xe003 & stage1 | 0x2000c502);
            // key1 mixes key and stage1; the index doubles key1 & 0xdfbe10e1 and adds a constant
            // minus key1.
            encoded[(key1 & 0xdfbe10e1) * 2 + (541191966 - key1)] = 14;
            encoded[14] = 10;
            encoded[15] = -89;
            encoded[16] = 68;
            // Byte 17 depends only on key, through two ORs with fixed masks, offsets and an XOR.
            encoded[17] = (byte) ((0x27df64e0 | key) + 2051276832 - (0x7fdf64e0 | key) - 2145385919 ^ 0x59bfd82);
            encoded[18] = 49;
            encoded[19] = 86;
            encoded[20] = -53;
            encoded[((0x5b508e4a | key) & 0x187024ba) + (1084302001 + stage1 - (0x40a122b1 | stage1) | 0x60830201) ^ 0x78f326ae] = 20;
            encoded[22] = 84;
            encoded[23] = 36;
            encoded[24] = -44;
            encoded[25] = -74;
            encoded[26] = 24;
            encoded[27] = 8;
            encoded[28] = 70;
            encoded[29] = -99;
            encoded[30] = -125;
            encoded[31] = 35;
            encoded[32] = -39;
            encoded[33] = 8;
            encoded[34] = 100;
            encoded[35] = -98;
            int key2 = (0xd0fd365b | key) & 0x40a88402;
            // bits29 to bits33 are the four spread lanes of stage1, and later bytes in this block
            // reuse them.
            long bits28 = stage1;
            long bits29 = ((bits28 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long bits30 = (((bits28 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long bits31 = bits30 | bits29;
            long bits32 = (((bits28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long bits33 = (((bits28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Adding a constant to the ORed lanes and reading the odd bits gives the value that,
            // with key2 and constants, becomes byte 36.
            long bits34 = (bits33 | (bits32 | bits31)) + 18015568082829312L;
            long bits35 = bits34 >>> 48 & 0xaaaaL;
            long bits36 = (bits35 >>> 2 | bits35 >>> 1) & 0x33333333L;
            long bits37 = (bits36 >>> 2 | bits36) & 0xf0f0f0fL;
            long bits38 = bits34 >>> 32 & 0xaaaaL;
            long bits39 = (bits38 >>> 2 | bits38 >>> 1) & 0x33333333L;
            long bits40 = (bits39 >>> 2 | bits39) & 0xf0f0f0fL;
            long bits41 = bits34 >>> 16 & 0xaaaaL;
            long bits42 = (bits41 >>> 2 | bits41 >>> 1) & 0x33333333L;
            long bits43 = (bits42 >>> 2 | bits42) & 0xf0f0f0fL;
            long bits44 = bits34 & 0xaaaaL;
            long bits45 = (bits44 >>> 2 | bits44 >>> 1) & 0x33333333L;
            long bits46 = (bits45 >>> 2 | bits45) & 0xf0f0f0fL;
            encoded[36] = (byte) (0xc8bcc5e8 ^ key2 + ((int) ((bits46 >>> 4 | bits46) & 0xff00ffL | (((bits43 >>> 4 | bits43) & 0xff00ffL)
                    << 8) + ((((bits40 >>> 4 | bits40) & 0xff00ffL) << 16) + (((bits37 >>> 4 | bits37) & 0xff00ffL) << 24)))
                    | 0x88144180));
            encoded[37] = (byte) ((0x21850909 & key + 921515787 - (0x36ed370b & key)) - 1744272366 ^ 0xb98d8d3d);
            encoded[38] = -28;
            encoded[39] = -63;
            encoded[40] = -14;
            encoded[41] = 81;
            encoded[42] = -97;
            encoded[43] = 110;
            encoded[44] = 77;
            encoded[((-1 - stage1 | 0x828a76b) & 0xaa0c0097) + 73437184 ^ 0xae6c90ba] = 95;
            long bits47 = bits30 + bits29;
            // Adding 6148914691236517205 to the spread stage1 word flips each even bit, so the
            // even bits read back here equal ~stage1, the same as key; for stage1 2 that is -3.
            // bits61 holds it widened and is spread again at once.
            long bits48 = (bits32 | bits47 | bits33) + 6148914691236517205L;
            long bits49 = bits48 >>> 48 & 0x5555L;
            long bits50 = (bits49 >>> 1 | bits49) & 0x33333333L;
            long bits51 = (bits50 >>> 2 | bits50) & 0xf0f0f0fL;
            long bits52 = bits48 >>> 32 & 0x5555L;
            long bits53 = (bits52 >>> 1 | bits52) & 0x33333333L;
            long bits54 = (bits53 >>> 2 | bits53) & 0xf0f0f0fL;
            long bits55 = bits48 >>> 16 & 0x5555L;
            long bits56 = (bits55 >>> 1 | bits55) & 0x33333333L;
            long bits57 = (bits56 >>> 2 | bits56) & 0xf0f0f0fL;
            long bits58 = bits48 & 0x5555L;
            long bits59 = (bits58 >>> 1 | bits58) & 0x33333333L;
            long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
            long bits61 = (int) (((bits60 >>> 4 | bits60) & 0xff00ffL) + ((((bits57 >>> 4 | bits57) & 0xff00ffL) << 8)
                    + ((((bits54 >>> 4 | bits54) & 0xff00ffL) << 16) + (((bits51 >>> 4 | bits51) & 0xff00ffL) << 24))));
            // bits61 is spread again, a negative constant is added, and the odd bits are read back
            // to form the index of one more byte.
            long bits62 = ((((bits61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits61 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits61 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits61 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -6149196252116772454L;
            long bits63 = bits62 >>> 48 & 0xaaaaL;
            long bits64 = (bits63 >>> 2 | bits63 >>> 1) & 0x33333333L;
            long bits65 = (bits64 >>> 2 | bits64) & 0xf0f0f0fL;
            long bits66 = bits62 >>> 32 & 0xaaaaL;
            long bits67 = (bits66 >>> 2 | bits66 >>> 1) & 0x33333333L;
            long bits68 = (bits67 >>> 2 | bits67) & 0xf0f0f0fL;
            long bits69 = bits62 >>> 16 & 0xaaaaL;
            long bits70 = (bits69 >>> 2 | bits69 >>> 1) & 0x33333333L;
            long bits71 = (bits70 >>> 2 | bits70) & 0xf0f0f0fL;
            long bits72 = bits62 & 0xaaaaL;
            long bits73 = (bits72 >>> 2 | bits72 >>> 1) & 0x33333333L;
            long bits74 = (bits73 >>> 2 | bits73) & 0xf0f0f0fL;
            encoded[((int) (((bits74 >>> 4 | bits74) & 0xff00ffL) + ((((bits71 >>> 4 | bits71) & 0xff00ffL) << 8)
                    + ((((bits68 >>> 4 | bits68) & 0xff00ffL) << 16) + (((bits65 >>> 4 | bits65) & 0xff00ffL) << 24)))) & 0x8747202)
                    + 1937771529 ^ 0x7bf47e25] = 48;
            // The mask length is computed from key. xorDecrypt reads mask at every index of
            // encoded, so mask must be at least that long.
            byte[] mask = new byte[((0xbe4b6af9 | key) & 0x8a424630 | 0x600c3888) ^ 0xea4e7e97];
            mask[0] = -107;
            mask[1] = -75;
            mask[2] = -99;
            mask[3] = -56;
            mask[4] = 45;
            mask[5] = 83;
            mask[6] = -67;
            mask[7] = -27;
            mask[8] = -38;
            mask[9] = -47;
            // key3 masks key; key4 adds to it the odd bits read back from a second spread round on
            // bits90.
            int key3 = (0x9229ce79 | key) & 0x6e170ca0;
            long bits75 = bits32 + bits47;
            long bits76 = bits33 + bits75;
            long bits77 = bits76 + 1463741433050578948L;
            long bits78 = bits77 >>> 48 & 0xaaaaL;
            long bits79 = (bits78 >>> 2 | bits78 >>> 1) & 0x33333333L;
            long bits80 = (bits79 >>> 2 | bits79) & 0xf0f0f0fL;
            long bits81 = bits77 >>> 32 & 0xaaaaL;
            long bits82 = (bits81 >>> 2 | bits81 >>> 1) & 0x33333333L;
            long bits83 = (bits82 >>> 2 | bits82) & 0xf0f0f0fL;
            long bits84 = bits77 >>> 16 & 0xaaaaL;
            long bits85 = (bits84 >>> 2 | bits84 >>> 1) & 0x33333333L;
            long bits86 = (bits85 >>> 2 | bits85) & 0xf0f0f0fL;
            long bits87 = bits77 & 0xaaaaL;
            long bits88 = (bits87 >>> 2 | bits87 >>> 1) & 0x33333333L;
            long bits89 = (bits88 >>> 2 | bits88) & 0xf0f0f0fL;
            long bits90 = (int) (((bits89 >>> 4 | bits89) & 0xff00ffL) + (((bits86 >>> 4 | bits86) & 0xff00ffL) << 8
                    | (((bits83 >>> 4 | bits83) & 0xff00ffL) << 16) + (((bits80 >>> 4 | bits80) & 0xff00ffL) << 24)));
            long bits91 = ((((bits90 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits90 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits90 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits90 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148985060249134489L;
            long bits92 = bits91 >>> 48 & 0xaaaaL;
            long bits93 = (bits92 >>> 2 | bits92 >>> 1) & 0x33333333L;
            long bits94 = (bits93 >>> 2 | bits93) & 0xf0f0f0fL;
            long bits95 = bits91 >>> 32 & 0xaaaaL;
            long bits96 = (bits95 >>> 2 | bits95 >>> 1) & 0x33333333L;
            long bits97 = (bits96 >>> 2 | bits96) & 0xf0f0f0fL;
            long bits98 = bits91 >>> 16 & 0xaaaaL;
            long bits99 = (bits98 >>> 2 | bits98 >>> 1) & 0x33333333L;
            long bits100 = (bits99 >>> 2 | bits99) & 0xf0f0f0fL;
            long bits101 = bits91 & 0xaaaaL;
            long bits102 = (bits101 >>> 2 | bits101 >>> 1) & 0x33333333L;
            long bits103 = (bits102 >>> 2 | bits102) & 0xf0f0f0fL;
            int key4 = key3 + (int) ((bits103 >>> 4 | bits103) & 0xff00ffL | (((bits100 >>> 4 | bits100) & 0xff00ffL) << 8)
                    + (((bits97 >>> 4 | bits97) & 0xff00ffL) << 16 | ((bits94 >>> 4 | bits94) & 0xff00ffL) << 24));
            // The index comes from ByteMasker.combine over two values derived from key4.
            mask[ByteMasker.combine(~key4 | 0x6e974ce0, 1855409376 - key4)] = 46;
            mask[11] = -124;
            mask[12] = 1;
            mask[13] = 104;
            // bits104 again adds the even-bit constant to the stage1 lanes, so its even bits give
            // ~stage1. That value is spread again with another constant, and its odd bits select
            // an index.
            long bits104 = (bits33 | bits75) + 6148914691236517205L;
            long bits105 = bits104 >>> 48 & 0x5555L;
            long bits106 = (bits105 >>> 1 | bits105) & 0x33333333L;
            long bits107 = (bits106 >>> 2 | bits106) & 0xf0f0f0fL;
            long bits108 = bits104 >>> 32 & 0x5555L;
            long bits109 = (bits108 >>> 1 | bits108) & 0x33333333L;
            long bits110 = (bits109 >>> 2 | bits109) & 0xf0f0f0fL;
            long bits111 = bits104 >>> 16 & 0x5555L;
            long bits112 = (bits111 >>> 1 | bits111) & 0x33333333L;
            long bits113 = (bits112 >>> 2 | bits112) & 0xf0f0f0fL;
            long bits114 = bits104 & 0x5555L;
            long bits115 = (bits114 >>> 1 | bits114) & 0x33333333L;
            long bits116 = (bits115 >>> 2 | bits115) & 0xf0f0f0fL;
            long bits117 = (int) (((bits116 >>> 4 | bits116) & 0xff00ffL) + ((((bits113 >>> 4 | bits113) & 0xff00ffL) << 8)
                    + ((((bits110 >>> 4 | bits110) & 0xff00ffL) << 16) + (((bits107 >>> 4 | bits107) & 0xff00ffL) << 24))));
            long bits118 = ((((bits117 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits117 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits117 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((bits117 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6459963253959861866L;
            long bits119 = bits118 >>> 48 & 0xaaaaL;
            long bits120 = (bits119 >>> 2 | bits119 >>> 1) & 0x33333333L;
            long bits121 = (bits120 >>> 2 | bits120) & 0xf0f0f0fL;
            long bits122 = bits118 >>> 32 & 0xaaaaL;
            long bits123 = (bits122 >>> 2 | bits122 >>> 1) & 0x33333333L;
            long bits124 = (bits123 >>> 2 | bits123) & 0xf0f0f0fL;
            long bits125 = bits118 >>> 16 & 0xaaaaL;
            long bits126 = (bits125 >>> 2 | bits125 >>> 1) & 0x33333333L;
            long bits127 = (bits126 >>> 2 | bits126) & 0xf0f0f0fL;
            long bits128 = bits118 & 0xaaaaL;
            long bits129 = (bits128 >>> 2 | bits128 >>> 1) & 0x33333333L;
            long bits130 = (bits129 >>> 2 | bits129) & 0xf0f0f0fL;
            mask[((int) ((bits130 >>> 4 | bits130) & 0xff00ffL | (((bits127 >>> 4 | bits127) & 0xff00ffL) << 8)
                    + (((bits124 >>> 4 | bits124) & 0xff00ffL) << 16 | ((bits121 >>> 4 | bits121) & 0xff00ffL) << 24)) & 0x10dc20a)
                    + 138421536 ^ 0x94de724] = 102;
            mask[15] = -46;
            mask[16] = 55;
            mask[17] = -117;
            mask[18] = 97;
            // bits131 repeats that step on bits76, the summed lanes; key5 ORs the result with a
            // mask and adds a constant.
            long bits131 = bits76 + 6148914691236517205L;
            long bits132 = bits131 >>> 48 & 0x5555L;
            long bits133 = (bits132 >>> 1 | bits132) & 0x33333333L;
            long bits134 = (bits133 >>> 2 | bits133) & 0xf0f0f0fL;
            long bits135 = bits131 >>> 32 & 0x5555L;
            long bits136 = (bits135 >>> 1 | bits135) & 0x33333333L;
            long bits137 = (bits136 >>> 2 | bits136) & 0xf0f0f0fL;
            long bits138 = bits131 >>> 16 & 0x5555L;
            long bits139 = (bits138 >>> 1 | bits138) & 0x33333333L;
            long bits140 = (bits139 >>> 2 | bits139) & 0xf0f0f0fL;
            long bits141 = bits131 & 0x5555L;
            long bits142 = (bits141 >>> 1 | bits141) & 0x33333333L;
            long bits143 = (bits142 >>> 2 | bits142) & 0xf0f0f0fL;
            int key5 = ((int) (((bits143 >>> 4 | bits143) & 0xff00ffL) + ((((bits140 >>> 4 | bits140) & 0xff00ffL) << 8)
                    + ((((bits137 >>> 4 | bits137) & 0xff00ffL) << 16) + (((bits134 >>> 4 | bits134) & 0xff00ffL) << 24))))
                    | 0xfef7fffb) - -294136069;
            // packed comes from LongBitMixer.mix over three stage1 lanes and a constant; its odd
            // bits, added to key5, form byte 19.
            long packed = LongBitMixer.mix(bits32, bits31, bits33, 1157706854088835088L);
            long bits144 = packed >>> 48 & 0xaaaaL;
            long bits145 = (bits144 >>> 2 | bits144 >>> 1) & 0x33333333L;
            long bits146 = (bits145 >>> 2 | bits145) & 0xf0f0f0fL;
            long bits147 = packed >>> 32 & 0xaaaaL;
            long bits148 = (bits147 >>> 2 | bits147 >>> 1) & 0x33333333L;
            long bits149 = (bits148 >>> 2 | bits148) & 0xf0f0f0fL;
            long bits150 = packed >>> 16 & 0xaaaaL;
            long bits151 = (bits150 >>> 2 | bits150 >>> 1) & 0x33333333L;
            long bits152 = (bits151 >>> 2 | bits151) & 0xf0f0f0fL;
            long bits153 = packed & 0xaaaaL;
            long bits154 = (bits153 >>> 2 | bits153 >>> 1) & 0x33333333L;
            long bits155 = (bits154 >>> 2 | bits154) & 0xf0f0f0fL;
            mask[19] = (byte) (key5 + ((int) ((bits155 >>> 4 | bits155) & 0xff00ffL | (((bits152 >>> 4 | bits152) & 0xff00ffL) << 8)
                    + ((((bits149 >>> 4 | bits149) & 0xff00ffL) << 16) + (((bits146 >>> 4 | bits146) & 0xff00ffL) << 24)))
                    | 0x4c200010) ^ 0x5da82927);
            // Byte 20 depends only on key, through an OR, a mask, an offset and an XOR.
            mask[20] = (byte) (((0xa2cfe882 | key) & 0x62610c58) - 1996218112 ^ 0x149ad2fd);
            mask[21] = 112;
            // Subtracting and then adding stage1 cancels even when the int arithmetic wraps, so
            // bits156 is key widened to long.
            long bits156 = key - stage1 + stage1;
            long bits157 = ((((bits156 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((bits156 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bits156 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((bits156 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 7609563135001405034L;
            long bits158 = bits157 >>> 48 & 0xaaaaL;
            long bits159 = (bits158 >>> 2 | bits158 >>> 1) & 0x33333333L;
            long bits160 = (bits159 >>> 2 | bits159) & 0xf0f0f0fL;
            long bits161 = bits157 >>> 32 & 0xaaaaL;
            long bits162 = (bits161 >>> 2 | bits161 >>> 1) & 0x33333333L;
            long bits163 = (bits162 >>> 2 | bits162) & 0xf0f0f0fL;
            long bits164 = bits157 >>> 16 & 0xaaaaL;
            long bits165 = (bits164 >>> 2 | bits164 >>> 1) & 0x33333333L;
            long bits166 = (bits165 >>> 2 | bits165) & 0xf0f0f0fL;
            long bits167 = bits157 & 0xaaaaL;
            long bits168 = (bits167 >>> 2 | bits167 >>> 1) & 0x33333333L;
            long bits169 = (bits168 >>> 2 | bits168) & 0xf0f0f0fL;
            mask[((int) (((bits169 >>> 4 | bits169) & 0xff00ffL) + (((bits166 >>> 4 | bits166) & 0xff00ffL) << 8
                    | (((bits163 >>> 4 | bits163) & 0xff00ffL) << 16 | ((bits160 >>> 4 | bits160) & 0xff00ffL) << 24))) | 0xed5ff9de)
                    + 446736114 ^ 0x1aa0a6e7] = 61;
            mask[23] = 74;
            mask[24] = -77;
            mask[25] = -106;
            mask[26] = 119;
            mask[27] = 110;
            mask[28] = 32;
            mask[29] = -15;
            mask[30] = -22;
            mask[31] = 77;
            mask[32] = -68;
            mask[33] = 40;
            mask[34] = 19;
            mask[35] = -1;
            mask[36] = 30;
            mask[37] = 69;
            mask[38] = -116;
            mask[39] = -31;
            mask[40] = -102;
            mask[41] = 56;
            // Byte 42, and the indices of the next three stores, each depend only on key ORed and
            // masked with fixed constants.
            mask[42] = (byte) (((0xb2c49dde | key) & 0x50848108) + 2687154 ^ 0xaf527e56);
            mask[0xa4eefef1 ^ -2078112177 - ~((0x7b6eaaca | key) & 0x20cc788a)] = 26;
            mask[((0xd4584def | key) & 0x891c0d83) + 606257236 ^ 0xad3ecdfb] = 34;
            mask[((0x66d05ffc | key) & 0x29007094) - 1878785470 ^ 0xb90472fb] = 45;
            // bits170 masks key and adds an offset. The even bits read back after another spread
            // round give the index of the last computed mask byte.
            long bits170 = ((0xac53e58b | key) & 0x6a5c4a4) + 290980160;
            long bits171 = ((((bits170 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits170 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits170 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits170 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 78062376272875588L;
            long bits172 = bits171 >>> 48 & 0x5555L;
            long bits173 = (bits172 | bits172 >>> 1) & 0x33333333L;
            long bits174 = (bits173 | bits173 >>> 2) & 0xf0f0f0fL;
            long bits175 = bits171 >>> 32 & 0x5555L;
            long bits176 = (bits175 | bits175 >>> 1) & 0x33333333L;
            long bits177 = (bits176 | bits176 >>> 2) & 0xf0f0f0fL;
            long bits178 = bits171 >>> 16 & 0x5555L;
            long bits179 = (bits178 | bits178 >>> 1) & 0x33333333L;
            long bits180 = (bits179 | bits179 >>> 2) & 0xf0f0f0fL;
            long bits181 = bits171 & 0x5555L;
            long bits182 = (bits181 | bits181 >>> 1) & 0x33333333L;
            long bits183 = (bits182 | bits182 >>> 2) & 0xf0f0f0fL;
            mask[(int) ((bits183 | bits183 >>> 4) & 0xff00ffL | (((bits180 | bits180 >>> 4) & 0xff00ffL) << 8)
                    + ((((bits177 | bits177 >>> 4) & 0xff00ffL) << 16) + (((bits174 | bits174 >>> 4) & 0xff00ffL) << 24)))] = 73;
            // Combines the two buffers in place so encoded holds the text for the log call.
            xorDecrypt(encoded, mask);
            Charset charset = StandardCharsets.UTF_8;
            // debug receives the caught exception and the text. Control then leaves the done block
            // and returns Unit, so a caught failure never reaches the caller as an exception.
            logger.debug(error, new String(encoded, charset).intern());
        }
        // Reached after break done on success and after the failure logger.
        return Unit.INSTANCE;
    }

    // XORs encoded in place with mask.
    public static void xorDecrypt(byte[] encoded, byte[] mask) {
        // keyBytes and dataBytes stay null until the setup case binds them to mask and encoded;
        // index and nextIndex both start at 0.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // state picks the case for each pass. The loop derives selector from state with shifts,
        // ORs and arithmetic, sets state to a default, and maps selector to a switch key with a
        // complement, a doubling and an XOR. Each case sets state again before continue.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        // Replaces the mask byte with keyByte minus its negation, using a - b = (a
                        // & ~b) - (~a & b). That is twice the byte truncated to eight bits, so 3
                        // becomes 6 and 100 becomes -56. The caller's mask array is changed in
                        // place.
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Comparisons with Double.NaN are always false in Java, so the ternary
                        // yields 1, flag stays 1, and state becomes 614229416 for every mask byte.
                        // index then takes nextIndex, so this case needs mask to have that
                        // position.
                        double cmp = (byte) keyBytes[nextIndex];
                        if ((cmp < Double.NaN ? -1 : cmp == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                // Ends the loop; apart from an exception, this is the only way out.
                case 399486784:
                    return;
                // Setup: binds the arrays and restarts nextIndex at 0. An empty encoded selects
                // the default state instead of the per-byte state.
                case 585276366:
                    if (encoded.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = encoded;
                    keyBytes = mask;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // key + data - 2 * (key & data) equals key XOR data: for 5 and 3 that is 8
                        // - 2 = 6, which is 5 ^ 3. The result overwrites encoded in place.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1: index 4 gives 5 + 0, and index 5
                        // gives 4 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long idx = nextIndex;
                        long len = dataBytes.length;
                        // The three-way compare is -1 only when nextIndex < length, and >>> 31 & 1
                        // keeps its sign bit. The per-byte state is therefore chosen again only
                        // while bytes remain; otherwise break leads to the default state.
                        if (((idx < len ? -1 : idx == len ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached after a break from a case or the default; resets state to the same value
            // assigned at the top of each pass.
            state = -1396193641;
        }
    }
}
