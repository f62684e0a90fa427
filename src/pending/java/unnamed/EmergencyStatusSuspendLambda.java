/*
 * Emits a status config into a FlowCollector. A cached RemoteConfig from repository.options is
 * preferred while its age in whole seconds is under the retry interval; otherwise the code awaits
 * fetchEmergencyStatus on the source repository. A successful fetch is stamped with
 * SystemClock.elapsedRealtime(), stored back into repository.options and emitted as
 * Resource.Success. Any other result emits the cached config as Success when one exists, and
 * otherwise emits the result itself. invokeSuspend is a resumable state machine keyed by label,
 * with collector and L$1 carrying the collector and cached config across the fetch. Log and error
 * texts are rebuilt from byte arrays and decoded with xorInplace_SUB_Decrypt_06.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine debug metadata. The Kotlin runtime reads it to name this state machine in stack traces
 * and debug probes; it has no effect on how invokeSuspend runs.
 */
@DebugMetadata(c = "com.misazo.data.emergency.data.repository.EmergencyRepositoryImpl$getEmergencyStatus$2", f = "EmergencyRepository.kt", l = {36,
        41, 46, 50, 51}, m = "invokeSuspend", v = 2)
public final class EmergencyStatusSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Cached RemoteConfig kept across the fetch suspension. It is written just before label 2
    // suspends and read back when label 2 resumes, so a failed fetch can still fall back to it. It
    // is set to null before each emit, so no frame suspended past the fetch holds the config.
    public RemoteConfig L$1;
    // Resume point read at the top of invokeSuspend: 0 on the first run, 1 after the fresh-cache
    // emit, 2 during the fetch, and 3, 4 or 5 after the three post-fetch emits. Several message
    // and key bytes are computed from this field. The label values, and the points where they are
    // assigned, must stay as they are or the decoded texts change.
    public int label;
    // Holds the FlowCollector given to create. invokeSuspend reads it on every entry, so it must
    // be set before any suspension whose resume still emits; only the fetch at label 2 is such a
    // suspension.
    public Object collector;
    // Shared with every instance made by create. It supplies the options holder used as the cache
    // and, through FlowSource.getSource, the repository that performs the fetch.
    public final FlowSource repository;

    // Arity 2 tells the SuspendLambda base that invoke takes the collector plus the continuation.
    // collector stays null until create fills it.
    public EmergencyStatusSuspendLambda(FlowSource flowSource, Continuation<? super EmergencyStatusSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.repository = flowSource;
    }

    /**
     * Decrypts {@code data} in place with {@code key}.
     */
    public static void xorInplace_SUB_Decrypt_06(byte[] data, byte[] key) {
        // source, and later target and keyBytes, refer to the caller's arrays rather than copies,
        // so every write below lands directly in data or key.
        byte[] source = data;
        byte[] keyBytes = null;
        // Starting state of the dispatch loop. Each pass turns state into a case number and each
        // case picks the next state, so the order of the steps is held only in these constants.
        int state = -894652659;
        // tailIndex and tailStart count the trailing bytes that do not fill a whole four-byte
        // word. For a 43-byte array they start at 3 and step down toward 1.
        int tailIndex = 0;
        // Start of the current four-byte word; the word step advances it by 4.
        int offset = 0;
        int tailStart = 0;
        byte[] target = null;
        while (true) {
            // i4 is state << 24. If bit 24 of state is set, only the first product is nonzero and
            // it equals state * 0x1000000; if bit 24 is clear, only the second product is nonzero,
            // with the same value.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            // i5 + i4 - (i5 & i4) equals i5 | i4, so i6 is state rotated right by eight bits.
            int i6 = i5 + i4 - (i5 & i4);
            // (x ^ c) + 2 * (x & c) equals x + c, so i7 is the rotated state plus 0x56e7650f,
            // wrapping on overflow.
            int i7 = (i6 ^ 0x56e7650f) + (i6 & 0x56e7650f) * 2;
            // Default next state, set before dispatch. Every case assigns its own state, and a
            // break out of the switch is overridden by the assignment at the end of the loop.
            state = 145880015;
            // Flag used only by the setup case, which clears it when data is too short for a whole
            // word.
            int i8 = 1;
            // A final mixing step turns i7 into the case label. The state constants mean something
            // only through this mapping, so editing one of them sends the loop to a different
            // case.
            switch (i7 - 1434379843 + (~i7 & 0x557ee643) * 2) {
                // Rewrites one byte of keyBytes from two of its other bytes. keyBytes is the
                // caller's key array, so whenever this case runs the key is modified as well as
                // the data.
                case -1970406716:
                    {
                        int length = target.length;
                        int i9 = 0 - tailIndex;
                        int i10 = ~i9;
                        int i11 = (length | i9) - (0x23ed3929 & i10 & length) + ((i9 | 0x23ed3929) & length);
                        byte b = keyBytes[i11];
                        int length1 = target.length;
                        byte b1 = keyBytes[(length1 ^ i10) + (i9 | length1) * 2 + 1];
                        int i12 = 0 - (byte) b;
                        // (a & ~c) * 2 - (a ^ c) equals a - c. With i12 = -b, this stores b1 + b,
                        // cut to a byte.
                        keyBytes[i11] = (byte) ((byte) ((byte) (b1 & ~i12) * 2) - (byte) (b1 ^ i12));
                        state = -34715366;
                        continue;
                    }
                // Word step: combines the four data bytes at offset..offset+3 with the four key
                // bytes at the same positions and writes the result back. keyBytes is indexed
                // exactly like target here, so key must be at least as long as data or an
                // ArrayIndexOutOfBoundsException is thrown.
                case -1882653318:
                    {
                        // For offset a multiple of four, offset - 1 - (offset | 0xfffffffc) is
                        // offset + 3. Offset 0 gives -1 - (-4) = 3; offset 4 gives 3 - (-4) = 7.
                        int i9 = offset - 1 - (offset | 0xfffffffc);
                        byte b = (byte) keyBytes[i9];
                        // Same identity as at the loop top: the sign-extended key byte at offset +
                        // 3 ends up in bits 24..31 of i10, and the lower bits carry nothing from
                        // the sign.
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        // i11 is offset + 2. Offset 0 gives 3 + (-1 | 0xfffffffd) = 2; offset 4
                        // gives 7 + (-5 | 0xfffffffd) = 7 - 1 = 6.
                        int i11 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int i12 = keyBytes[i11] & 0xff;
                        // For a value from 0 to 255, bit 16 of ~x is always set, so x * (~x &
                        // 0x10000) is x << 16. That puts the key byte at offset + 2 into bits
                        // 16..23.
                        int i13 = i12 * (~i12 & 0x10000);
                        int i14 = ~((i10 | (0x45bca602 | ~i13)) - (i13 & 0x45bca602 | i10));
                        // Index that holds bits 8..15 of the word. IndexMix computes it from
                        // offset, and the key read, the data read and the write further down all
                        // use this one index.
                        int index = IndexMix.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int i15 = keyBytes[index] & 0xff;
                        // (~a & b) + a equals a | b. So i16 ORs the key byte at index into i14,
                        // moved to bits 8..15 by the same multiply trick with 0x100; i14 itself is
                        // computed from i10 and i13.
                        int i16 = (~i14 & i15 * (~i15 & 0x100)) + i14;
                        // i16 - 1 - (~k | i16) equals i16 | k, with k the key byte at offset. So
                        // i17 is the key word, with keyBytes[offset] in bits 0..7.
                        int i17 = i16 - 1 - (~(keyBytes[offset] & 0xff) | i16);
                        // The data word is built from target the same way, reading the same four
                        // positions the key word used.
                        byte b1 = (byte) target[i9];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = target[i11] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xe56f6087)) - (i20 & 0xe56f6087 | i18));
                        int i22 = target[index] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int i24 = target[offset] & 0xff;
                        // (x & ~t) + t equals x | t, so i25 is the data word with target[offset]
                        // in bits 0..7.
                        int i25 = (i23 + i21 - (i23 & i21) & ~i24) + i24;
                        double d = i17;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. The shift is therefore by zero and i26 equals i17.
                        int i26 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so i27 is the key word XORed with the
                        // data word.
                        int i27 = i26 + i25 - (i26 & i25) * 2;
                        // i28 is the word written back, derived from i27; only its four low bytes
                        // are kept.
                        int i28 = 659933421 - (i27 & 2 | -1983400303 - i27);
                        // Written back little-endian to the positions it was read from: bits 0..7
                        // at offset, 8..15 at index, 16..23 at offset + 2 and 24..31 at offset +
                        // 3.
                        target[offset] = (byte) i28;
                        target[index] = (byte) (i28 >>> 8);
                        target[i11] = (byte) (i28 >>> 16);
                        target[i9] = (byte) (i28 >>> 24);
                        // (a ^ 4) + 2 * (a & 4) equals a + 4, which moves on to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        // i29 is -(length % 4), and (length ^ i29) + 2 * (length & i29) equals
                        // length + i29. So l1 marks the end of the last whole word.
                        int i29 = 0 - target.length % 4;
                        long l = offset;
                        long l1 = (length ^ i29) + (length & i29) * 2;
                        // i30 is 1 while offset < l1. For 43 bytes l1 is 40, so the words at 0, 4,
                        // ..., 36 run here, ten in all, and bytes 40..42 are left for the tail
                        // cases.
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // When i30 is 1 both assignments run and the second one, -826922365, is
                        // the state that stays. When i30 is 0 the state is 145880015.
                        if (i30 != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (i30 != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // Finish: the only return of the method, leaving data transformed in place.
                case -625567707:
                    return;
                // Tail setup: copies tailStart into tailIndex for the next tail step.
                case 172635213:
                    {
                        int length = target.length;
                        int i9 = 0 - tailStart;
                        // The key byte at length - tailStart is read only for this test, so that
                        // index must still be in range. Any comparison with NaN is false, the
                        // ternary yields 1 and 1 <= -1 is false, so the state always becomes
                        // -34715366.
                        double d = (byte) keyBytes[(length ^ i9) + (length & i9) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailStart;
                        continue;
                    }
                // Tail step: XORs the data byte at length - tailIndex with the key byte at the
                // same position, then steps the count down by one.
                case 614184219:
                    {
                        int length = target.length;
                        int i9 = 0 - tailIndex;
                        // With i9 = -tailIndex, (n ^ i9) + 2 * (n & i9) equals n + i9. So b is
                        // target[length - tailIndex]; for length 43 and tailIndex 3 that is
                        // target[40].
                        int index = OffsetMix.apply(i9, -4, length);
                        int length1 = target.length;
                        byte b = target[(length1 ^ i9) + (length1 & i9) * 2];
                        int length2 = target.length;
                        int i10 = 0 - i9;
                        // (~i10 & n) * 2 - (n ^ i10) equals n - i10, and i10 is tailIndex here. So
                        // b1 is keyBytes[length - tailIndex], the key byte matching b.
                        byte b1 = keyBytes[(~i10 & length2) * 2 - (length2 ^ i10)];
                        // b1 + b - 2 * (b1 & b) equals b1 ^ b, and PairMix supplies the position
                        // where it is written.
                        target[PairMix.apply(length & 2 | index, i9 * 3)] = (byte) ((byte) ((byte) b1 + (byte) b)
                                - (byte) ((byte) (b1 & b) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements. (A | t) + (B | t)
                        // therefore counts each bit set in t twice and each clear bit once, which
                        // is -1 + t. So tailStart becomes tailIndex - 1; for example, 3 becomes 2.
                        tailStart = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long l = tailIndex;
                        // i11 is 1 when tailIndex < 2, meaning the byte at length - 1 has just
                        // been handled. Then the switch breaks and the loop heads for its end;
                        // otherwise state 1298988808 continues the tail.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (i11 != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup. i9 is data.length % 4, and (a ^ b) - 2 * (~a & b) equals a - b. So the
                // test is data.length - data.length % 4 <= 0, which is true only for arrays
                // shorter than four bytes.
                case 835516413:
                    {
                        int length = data.length;
                        int i9 = 0 - (0 - data.length % 4);
                        if ((length ^ i9) - (~length & i9) * 2 <= 0) {
                            i8 = 0;
                        }
                        // With at least one whole word, the state ends at -826922365, the value
                        // the word step uses to go on. For 0 to 3 bytes it stays 145880015, the
                        // value the word step leaves once all words are done, so short input goes
                        // straight on to the tail check.
                        if (i8 != 0) {
                            state = 196573321;
                        }
                        if (i8 != 0) {
                            state = -826922365;
                        }
                        // Binds the working references and starts the first word at offset 0.
                        // These assignments run whichever state was chosen above.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Tail check: tailStart = length % 4. If it is 0 there is no tail, so the switch
                // breaks and the loop heads for its end. Otherwise state 1298988808 starts the
                // tail; for 43 bytes tailStart is 3.
                case 1888416065:
                    {
                        tailStart = target.length % 4;
                        long l = tailStart;
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (i9 != 0) {
                            break;
                        }
                        continue;
                    }
                // Case numbers not listed fall back to state 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Runs only after a break inside the switch, from the tail check or the tail step;
            // every other case uses continue and skips this line.
            state = -518432968;
        }
    }

    // Makes a fresh instance per call, sharing repository and storing the collector argument in
    // collector. label starts at 0, so the first invokeSuspend checks the cache.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        EmergencyStatusSuspendLambda emergencyStatusSuspendLambda = new EmergencyStatusSuspendLambda(repository,
                (Continuation) continuation);
        emergencyStatusSuspendLambda.collector = value;
        return (Continuation<Unit>) (Continuation) emergencyStatusSuspendLambda;
    }

    // Function2 entry point. It builds a fresh instance for this collector and continuation and
    // runs it at once with Unit. It returns COROUTINE_SUSPENDED if the body suspended, or Unit if
    // it finished inline.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmergencyStatusSuspendLambda) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    // Drives the body one step per call. It reloads the collector and branches on label. When a
    // suspending call suspends, it sets the next label first and returns COROUTINE_SUSPENDED;
    // otherwise it carries on inline. obj is the value or failure this continuation was resumed
    // with.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Reloaded on every entry. Only the label 2 resume still emits, and collector is restored
        // just before that suspension; for labels 1, 3, 4 and 5 it is null and unused.
        FlowCollector flowCollector = (FlowCollector) this.collector;
        int state = this.label;
        // A suspending call returns this marker when it really suspended. Each call result is
        // compared with it to decide between returning now and carrying on inline.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The labeled blocks route control. Leaving complete returns Unit; leaving fetched handles
        // the fetch result held in result; leaving resumed returns Unit for the label 0 and label
        // 1 path.
        complete: {
            RemoteConfig remoteConfig;
            Object result;
            fetched: {
                resumed: {
                    if (state == 0) {
                        // First run: throwOnFailure rethrows if the coroutine was started with a
                        // failure.
                        ResultKt.throwOnFailure(obj);
                        // Current cache. Null means nothing is cached, and the code goes straight
                        // to the fetch.
                        remoteConfig = repository.options.get();
                        if (remoteConfig != null) {
                            Long lastCheckedTimestamp = remoteConfig.getLastCheckedTimestamp();
                            // A missing timestamp counts as 0, so the age becomes the whole time
                            // since boot as measured by SystemClock.elapsedRealtime().
                            long lastChecked = lastCheckedTimestamp != null ? lastCheckedTimestamp.longValue() : 0L;
                            Integer retryIntervalSeconds = remoteConfig.getRetryIntervalSeconds();
                            // Fallback interval when none is configured, computed from this.label,
                            // which is 0 on this path.
                            long retryInterval = retryIntervalSeconds != null ? retryIntervalSeconds.intValue()
                                    : ((~this.label | 0x3d6df8d7) & 0x140b2c14) - 1571762174 ^ 0xb65bfc16;
                            // Compares the age in whole seconds against the interval. lastChecked
                            // 10000 ms and now 70000 ms give 60 s. An interval of 120 then emits
                            // the cache, while an interval of 60 fetches, because 60 < 60 is
                            // false.
                            if ((SystemClock.elapsedRealtime() - lastChecked) / 1000L < retryInterval) {
                                // Cached status is still fresh: log it (message decrypted at runtime) and emit it.
                                Logger.Tree tree = Logger.TREE;
                                // Log text of 43 bytes. Most bytes are literals; the rest come
                                // from expressions of this.label, which is 0 here, so they decode
                                // as intended only with label 0.
                                byte[] message = new byte[43];
                                message[0] = 72;
                                message[1] = -6;
                                message[2] = -35;
                                message[3] = -89;
                                int labelValue = this.label;
                                int i = ~labelValue;
                                int i1 = (0x2961c497 | i) & 0x9a62584;
                                long l3 = labelValue;
                                // Spreads the low byte of labelValue. Multiplying by
                                // 0x0101010101010101 copies it into all eight bytes, and the
                                // 0x8040201008040201 mask keeps bit k of byte k. The second
                                // multiply, with >>> 49 and & 0x5555, then places bit k at bit 2k
                                // of a 16-bit lane.
                                long l4 = ((l3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                        >>> 49 & 0x5555L;
                                // Same spread for bytes 1, 2 and 3 of labelValue, shifted into the
                                // lanes at bits 16, 32 and 48. Together l4..l7 hold the 32 bits of
                                // labelValue at even positions.
                                long l5 = (((l3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                                long l6 = (((l3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                                long l7 = (((l3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                // The lanes use disjoint bits, so joining them with + or | gives
                                // the same value. A constant is then added to the spread value.
                                long l8 = l7 + (l6 + (l5 | l4)) + 4574054338068736L;
                                // Gather step, one lane at a time. & 0xaaaa keeps the odd-position
                                // bits, and the shift-and-or steps with 0x33333333, 0x0f0f0f0f and
                                // then 0xff00ff pack those eight bits into one byte.
                                long l9 = l8 >>> 48 & 0xaaaaL;
                                long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                                long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                                long l12 = l8 >>> 32 & 0xaaaaL;
                                long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
                                long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                                long l15 = l8 >>> 16 & 0xaaaaL;
                                long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                                long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                                long l18 = l8 & 0xaaaaL;
                                long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                // Puts the four packed bytes back at shifts 0, 8, 16 and 24 and
                                // ORs in a constant, giving i2.
                                int i2 = (int) (((l20 >>> 4 | l20) & 0xff00ffL) + (((l17 >>> 4 | l17) & 0xff00ffL) << 8
                                        | (((l14 >>> 4 | l14) & 0xff00ffL) << 16 | ((l11 >>> 4 | l11) & 0xff00ffL) << 24)))
                                        | 0x4500070;
                                int i3 = -i1;
                                // Byte 4 is built from i1, i2 and i3 = -i1, all of them functions
                                // of labelValue.
                                message[4] = (byte) (0xdf625c8 ^ (~i3 & i2) - (~i2 & i3));
                                message[5] = -67;
                                // Position computed from labelValue and i. With label 0 it has to
                                // land inside 0..42; otherwise the write throws
                                // ArrayIndexOutOfBoundsException.
                                message[((0x2ca98f3d | i) & 0x50004226) + (0x50404402 & labelValue | 0xc00500) ^ 0x50c04720] = -97;
                                message[7] = 102;
                                message[8] = -7;
                                message[9] = 125;
                                message[((0x2c99b38c | i) & 0x65a020c2) + (0x41200047 & labelValue | 0x8000c805) ^ 0xe5a0e8cd] = -7;
                                message[11] = 94;
                                message[12] = 88;
                                message[13] = -116;
                                message[14] = 79;
                                message[15] = -125;
                                message[16] = 76;
                                message[17] = -2;
                                message[18] = 20;
                                message[19] = 55;
                                message[20] = 22;
                                message[21] = -56;
                                message[22] = -30;
                                // Reuses the lanes of labelValue. 6148914691236517205 is
                                // 0x5555555555555555, and this time the even-position bits (&
                                // 0x5555) are gathered.
                                long l21 = l5 + l4;
                                long l22 = (l6 + l21 | l7) + 6148914691236517205L;
                                long l23 = l22 >>> 48 & 0x5555L;
                                long l24 = (l23 >>> 1 | l23) & 0x33333333L;
                                long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                                long l26 = l22 >>> 32 & 0x5555L;
                                long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                                long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                                long l29 = l22 >>> 16 & 0x5555L;
                                long l30 = (l29 >>> 1 | l29) & 0x33333333L;
                                long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                                long l32 = l22 & 0x5555L;
                                long l33 = (l32 >>> 1 | l32) & 0x33333333L;
                                long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                                int i4 = (int) (((l34 >>> 4 | l34) & 0xff00ffL) + (((l31 >>> 4 | l31) & 0xff00ffL) << 8
                                        | (((l28 >>> 4 | l28) & 0xff00ffL) << 16)
                                        + (((l25 >>> 4 | l25) & 0xff00ffL) << 24)));
                                // i5 is derived from the gathered int i4, and TripleMix turns it
                                // into byte 23.
                                int i5 = (0x40720572 & (0x58d477d7 ^ i4) + (i4 & 0x58d477d7)) + 151074828;
                                message[23] = (byte) TripleMix.apply(0x49733d66 | i5, 1232289126, i5);
                                // l35 is an int expression of labelValue and i, widened to long.
                                // Only its low 32 bits are spread, so sign extension does not
                                // affect the result.
                                long l35 = (~i & labelValue & 0x9deefdae) - 1645281874 + i - ((labelValue | i) & 0x9deefdae);
                                long l36 = ((((l35 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l35 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + ((((l35 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l35
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 4688600173595590673L;
                                long l37 = l36 >>> 48 & 0xaaaaL;
                                long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                                long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                                long l40 = l36 >>> 32 & 0xaaaaL;
                                long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                                long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                                long l43 = l36 >>> 16 & 0xaaaaL;
                                long l44 = (l43 >>> 2 | l43 >>> 1) & 0x33333333L;
                                long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                                long l46 = l36 & 0xaaaaL;
                                long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
                                long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
                                // The gathered int of l36, shifted by a masked term of labelValue
                                // and XORed with a constant, picks this byte's position.
                                message[(int) (((l48 >>> 4 | l48) & 0xff00ffL) + ((((l45 >>> 4 | l45) & 0xff00ffL) << 8)
                                        + ((((l42 >>> 4 | l42) & 0xff00ffL) << 16)
                                        + (((l39 >>> 4 | l39) & 0xff00ffL) << 24)))) + (0x380c21 & labelValue | 0x206c0ca2)
                                        ^ 0xb5fe9cbf] = 121;
                                message[25] = -72;
                                message[26] = 70;
                                message[27] = -6;
                                message[28] = 52;
                                message[29] = 43;
                                message[30] = 108;
                                // Bytes 31 and 33 come straight from int expressions of labelValue
                                // and i, truncated to a byte.
                                message[31] = (byte) (0xf446c7d3 ^ (0xc440479a | labelValue) - (0xf55847bf | i)
                                        + ((0xb5584625 | i) - labelValue + (0xc440479a & labelValue))
                                        + (1073742234 + labelValue - (0x4000019a | labelValue) | 0x30068040));
                                message[32] = -88;
                                message[33] = (byte) ((-1494625434 + i + (-i - 1 | 0x59162c9a) & 0x22285048) + 277087765
                                        ^ 0xcd53a9c5);
                                // l49 is another value derived from labelValue. Spread, offset by
                                // a constant and gathered on even bits, it becomes the position of
                                // byte 34's neighbour write.
                                long l49 = ((0xe47a8b5b | i) & 0x204a44) + (labelValue & 0x4024 | 0x1440028);
                                long l50 = ((((l49 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l49 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l49 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l49
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 303534201638996L;
                                long l51 = l50 >>> 48 & 0x5555L;
                                long l52 = (l51 >>> 1 | l51) & 0x33333333L;
                                long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                                long l54 = l50 >>> 32 & 0x5555L;
                                long l55 = (l54 >>> 1 | l54) & 0x33333333L;
                                long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                                long l57 = l50 >>> 16 & 0x5555L;
                                long l58 = (l57 >>> 1 | l57) & 0x33333333L;
                                long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
                                long l60 = l50 & 0x5555L;
                                long l61 = (l60 >>> 1 | l60) & 0x33333333L;
                                long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
                                message[(int) ((l62 >>> 4 | l62) & 0xff00ffL | (((l59 >>> 4 | l59) & 0xff00ffL) << 8 | (((l56
                                        >>> 4 | l56) & 0xff00ffL) << 16) + (((l53 >>> 4 | l53) & 0xff00ffL) << 24)))] = -36;
                                message[35] = 41;
                                message[36] = 93;
                                message[37] = -16;
                                message[38] = -54;
                                message[39] = -104;
                                message[40] = 123;
                                message[41] = 90;
                                message[42] = -22;
                                // Alias of the array filled above; the decryption below rewrites
                                // it in place.
                                byte[] messageBytes = message;
                                // Key length from an expression of i. The decryption reads the key
                                // at the message's own positions, so this length must come out at
                                // least 43.
                                byte[] key = new byte[((0xebe6a7ca | i) & 0x2238650) + 67907618 ^ 0x62fb659];
                                key[0] = -73;
                                key[1] = -82;
                                key[2] = 10;
                                key[3] = 113;
                                key[4] = -43;
                                key[5] = -25;
                                key[6] = 72;
                                key[7] = -78;
                                key[8] = -14;
                                key[9] = 46;
                                key[10] = 25;
                                key[11] = -101;
                                key[12] = 69;
                                key[13] = -51;
                                key[14] = -87;
                                // l63 is spread, offset and gathered on even bits to give the key
                                // position written next.
                                long l63 = ((0x14fc41a9 | i) & 0x1c066a20) + 2130321;
                                long l64 = ((((l63 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l63 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l63 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l63
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 94580077534463316L;
                                long l65 = l64 >>> 48 & 0x5555L;
                                long l66 = (l65 >>> 1 | l65) & 0x33333333L;
                                long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
                                long l68 = l64 >>> 32 & 0x5555L;
                                long l69 = (l68 >>> 1 | l68) & 0x33333333L;
                                long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
                                long l71 = l64 >>> 16 & 0x5555L;
                                long l72 = (l71 >>> 1 | l71) & 0x33333333L;
                                long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
                                long l74 = l64 & 0x5555L;
                                long l75 = (l74 >>> 1 | l74) & 0x33333333L;
                                long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
                                key[(int) ((l76 >>> 4 | l76) & 0xff00ffL | (((l73 >>> 4 | l73) & 0xff00ffL) << 8
                                        | (((l70 >>> 4 | l70) & 0xff00ffL) << 16 | ((l67 >>> 4 | l67) & 0xff00ffL) << 24)))] = 64;
                                key[16] = 84;
                                int i6 = (0x8c3362f8 | i) & 0x59200d2;
                                // Reuses the labelValue lanes from the message block with a
                                // different constant to derive key byte 17.
                                long l77 = (l7 | (l6 | l21)) + 351848015855684L;
                                long l78 = l77 >>> 48 & 0xaaaaL;
                                long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
                                long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
                                long l81 = l77 >>> 32 & 0xaaaaL;
                                long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
                                long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                                long l84 = l77 >>> 16 & 0xaaaaL;
                                long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
                                long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
                                long l87 = l77 & 0xaaaaL;
                                long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
                                long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
                                key[17] = (byte) (0x626c7f46 ^ i6 + ((int) ((l89 >>> 4 | l89) & 0xff00ffL | (((l86 >>> 4
                                        | l86) & 0xff00ffL) << 8 | (((l83 >>> 4 | l83) & 0xff00ffL) << 16)
                                        + (((l80 >>> 4 | l80) & 0xff00ffL) << 24))) | 0x98018009));
                                // Several key positions and values below are expressions of i, so
                                // they also rely on label being 0 here.
                                key[((0xe71cec7b | i) & 0x6a08203) + 1073766496 ^ 0x46a0e271] = -15;
                                key[19] = -120;
                                key[20] = -46;
                                key[21] = -105;
                                key[22] = 53;
                                key[23] = -51;
                                key[24] = 109;
                                key[25] = -27;
                                key[26] = -90;
                                key[27] = 47;
                                key[28] = 61;
                                // l90 = 0xb3fddf4c | i. It is spread and gathered on odd bits,
                                // then offset and XORed into a key position.
                                long l90 = 0xb3fddf4c | i;
                                long l91 = ((((l90 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l90 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((((l90 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l90
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 4629788446604464192L;
                                long l92 = l91 >>> 48 & 0xaaaaL;
                                long l93 = (l92 >>> 2 | l92 >>> 1) & 0x33333333L;
                                long l94 = (l93 | l93 >>> 2) & 0xf0f0f0fL;
                                long l95 = l91 >>> 32 & 0xaaaaL;
                                long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
                                long l97 = (l96 >>> 2 | l96) & 0xf0f0f0fL;
                                long l98 = l91 >>> 16 & 0xaaaaL;
                                long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
                                long l100 = (l99 >>> 2 | l99) & 0xf0f0f0fL;
                                long l101 = l91 & 0xaaaaL;
                                long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
                                long l103 = (l102 | l102 >>> 2) & 0xf0f0f0fL;
                                key[(int) (((l103 | l103 >>> 4) & 0xff00ffL) + ((((l100 >>> 4 | l100) & 0xff00ffL) << 8)
                                        + (((l94 | l94 >>> 4) & 0xff00ffL) << 24 | ((l97 >>> 4 | l97) & 0xff00ffL) << 16)))
                                        + 538534437 ^ 0xa8dd7770] = 37;
                                key[30] = -61;
                                key[31] = -106;
                                key[32] = 73;
                                key[33] = -77;
                                key[34] = 78;
                                key[35] = -108;
                                key[36] = 77;
                                key[37] = -83;
                                key[38] = 31;
                                key[39] = 91;
                                key[40] = 23;
                                key[41] = 7;
                                key[0x1e0fb1e ^ 8400948 + ((0x221f390 | i) & 0x160cb00)] = -54;
                                // Turns messageBytes into the plain text in place. key is a local
                                // array, so any change the decryption makes to it is discarded.
                                xorInplace_SUB_Decrypt_06(messageBytes, key);
                                Charset charset = StandardCharsets.UTF_8;
                                // Decodes as UTF-8 and interns the text, then appends the string
                                // form of the cached config.
                                String text = new String(messageBytes, charset).intern() + remoteConfig;
                                long l104 = this.label;
                                long l105 = 0xffffffffL & l104;
                                // Formatted logging with an Object[] whose length is an expression
                                // of this.label; all of its slots are null.
                                tree.logFormatted(text, new Object[(int) (l105 - 1330653761L + (l104 & 2L | 1330653761L - l105))]);
                                // Emit sequence. It drops references the suspended frame does not
                                // need and sets label 1 first, so a suspended emit resumes in the
                                // label 1 branch. It returns COROUTINE_SUSPENDED if emit suspends.
                                Resource.Success success = new Resource.Success<>(remoteConfig);
                                this.collector = null;
                                L$1 = null;
                                this.label = 1;
                                if (flowCollector.emit(success, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // emit finished inline, so control leaves resumed, which returns
                                // Unit; nothing else runs for a fresh cache.
                                break resumed;
                            }
                        }
                        // Reached with no cache or a stale one. remoteConfig may still be non-null
                        // and is kept as the fallback for a failed fetch.
                        EmergencyRepositoryImpl emergencyRepositoryImpl = FlowSource.getSource(repository);
                        // Both fields are saved before the call because the label 2 resume takes
                        // the collector and the cache from them.
                        this.collector = flowCollector;
                        L$1 = remoteConfig;
                        this.label = 2;
                        // Either the result comes back at once and is handled inline through
                        // fetched, or COROUTINE_SUSPENDED is returned and the result arrives later
                        // as obj with label 2.
                        result = emergencyRepositoryImpl.fetchEmergencyStatus(this);
                        if (result != coroutineSingletons) {
                            break fetched;
                        }
                        return coroutineSingletons;
                    }
                    // Resume dispatch. Label 1 ends after the fresh-cache emit, 2 handles the
                    // fetch result, 3 to 5 end after a post-fetch emit, and any other value fails.
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3 && state != 4 && state != 5) {
                                // Unknown state: fail with a message decrypted at runtime.
                                byte[] message = new byte[47];
                                message[0] = 40;
                                message[1] = 45;
                                message[2] = 82;
                                message[3] = -72;
                                message[4] = 106;
                                int i = ~state;
                                // l is an int expression of state widened to long. Spread, offset
                                // and gathered on even bits, it gives the position of the next
                                // byte.
                                long l = -2113916904 + (state & 0x4e02b21c) + ((0x12741d6a | i) & 0x4c768246);
                                long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 5788274597879353669L;
                                long l2 = l1 >>> 48 & 0x5555L;
                                long l3 = (l2 >>> 1 | l2) & 0x33333333L;
                                long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                                long l5 = l1 >>> 32 & 0x5555L;
                                long l6 = (l5 >>> 1 | l5) & 0x33333333L;
                                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                                long l8 = l1 >>> 16 & 0x5555L;
                                long l9 = (l8 >>> 1 | l8) & 0x33333333L;
                                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                                long l11 = l1 & 0x5555L;
                                long l12 = (l11 >>> 1 | l11) & 0x33333333L;
                                long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                                message[(int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
                                        + ((((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24))))] = -21;
                                // Spread of state itself into four lanes. l15..l19 are reused
                                // further down for other message bytes and key entries.
                                long l14 = state;
                                long l15 = ((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L;
                                long l16 = (((l14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                                long l17 = l16 | l15;
                                long l18 = (((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                                long l19 = (((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                long l20 = l19 + (l18 | l17) + 6148914691236517205L;
                                long l21 = l20 >>> 48 & 0x5555L;
                                long l22 = (l21 >>> 1 | l21) & 0x33333333L;
                                long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                long l24 = ((l23 >>> 4 | l23) & 0xff00ffL) << 24;
                                long l25 = l20 >>> 32 & 0x5555L;
                                long l26 = (l25 >>> 1 | l25) & 0x33333333L;
                                long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                                long l28 = ((l27 >>> 4 | l27) & 0xff00ffL) << 16;
                                long l29 = l20 >>> 16 & 0x5555L;
                                long l30 = (l29 >>> 1 | l29) & 0x33333333L;
                                long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                                long l32 = ((l31 >>> 4 | l31) & 0xff00ffL) << 8;
                                long l33 = l20 & 0x5555L;
                                long l34 = (l33 >>> 1 | l33) & 0x33333333L;
                                long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                                long l36 = (l35 >>> 4 | l35) & 0xff00ffL;
                                int i1 = (int) (l36 | l32 + (l28 + l24));
                                // i2 mixes the gathered value of state with masked bits of state
                                // to give a position.
                                int i2 = (0x4165944d & (0xd498b98 ^ i1) + (i1 & 0xd498b98))
                                        + (0x402c3467 & state | 0x80882022) ^ 0xc1edb469;
                                // i3 and the spread of state & 0x28802009 together produce the
                                // value of the byte at i2.
                                int i3 = (0xdf7fffff | i) - 1568618491;
                                long l37 = state & 0x28802009;
                                long l38 = ((((l37 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l37 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l37 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l37
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 6166929158549362070L;
                                long l39 = l38 >>> 48 & 0xaaaaL;
                                long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                                long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                                long l42 = l38 >>> 32 & 0xaaaaL;
                                long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                                long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                                long l45 = l38 >>> 16 & 0xaaaaL;
                                long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
                                long l47 = (l46 >>> 2 | l46) & 0xf0f0f0fL;
                                long l48 = l38 & 0xaaaaL;
                                long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                                long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
                                message[i2] = (byte) (0x557b07ee ^ (int) (((l50 >>> 4 | l50) & 0xff00ffL) + (((l47 >>> 4
                                        | l47) & 0xff00ffL) << 8 | (((l44 >>> 4 | l44) & 0xff00ffL) << 16)
                                        + (((l41 >>> 4 | l41) & 0xff00ffL) << 24))) - ~i3 - 1);
                                message[((0xf889690a | i) & 0x8310c930) + (51413040 + state - (0x3108030 | state) | 0x14601000)
                                        ^ 0x9770d937] = 93;
                                message[8] = -39;
                                // Same spread-and-gather on an expression of state and i, picking
                                // another position.
                                long l51 = ((0x76ba5f0a | i) & 0x5b149634) + (0x9c4e034 & state | 0x24e06800);
                                long l52 = ((((l51 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l51 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l51 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l51
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 1537228376456299857L;
                                long l53 = l52 >>> 48 & 0x5555L;
                                long l54 = (l53 >>> 1 | l53) & 0x33333333L;
                                long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                                long l56 = l52 >>> 32 & 0x5555L;
                                long l57 = (l56 >>> 1 | l56) & 0x33333333L;
                                long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                                long l59 = l52 >>> 16 & 0x5555L;
                                long l60 = (l59 >>> 1 | l59) & 0x33333333L;
                                long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                                long l62 = l52 & 0x5555L;
                                long l63 = (l62 | l62 >>> 1) & 0x33333333L;
                                long l64 = (l63 | l63 >>> 2) & 0xf0f0f0fL;
                                message[(int) ((l64 | l64 >>> 4) & 0xff00ffL | (((l61 >>> 4 | l61) & 0xff00ffL) << 8)
                                        + (((l58 >>> 4 | l58) & 0xff00ffL) << 16 | ((l55 >>> 4 | l55) & 0xff00ffL) << 24))] = 97;
                                message[10] = -9;
                                message[11] = -91;
                                message[12] = -45;
                                message[13] = (byte) ((0x7fffffff | i) - 597287573 ^ 0xdc661d49);
                                // l65 joins the two low lanes of state; it is used again later for
                                // a key position.
                                long l65 = l16 + l15;
                                long l66 = (l18 + l65 | l19) + 6148914691236517205L;
                                long l67 = l66 >>> 48 & 0x5555L;
                                long l68 = (l67 >>> 1 | l67) & 0x33333333L;
                                long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
                                long l70 = l66 >>> 32 & 0x5555L;
                                long l71 = (l70 >>> 1 | l70) & 0x33333333L;
                                long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
                                long l73 = l66 >>> 16 & 0x5555L;
                                long l74 = (l73 >>> 1 | l73) & 0x33333333L;
                                long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
                                long l76 = l66 & 0x5555L;
                                long l77 = (l76 >>> 1 | l76) & 0x33333333L;
                                long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
                                int i4 = (int) (((l78 >>> 4 | l78) & 0xff00ffL) + (((l75 >>> 4 | l75) & 0xff00ffL) << 8
                                        | (((l72 >>> 4 | l72) & 0xff00ffL) << 16)
                                        + (((l69 >>> 4 | l69) & 0xff00ffL) << 24)));
                                // i5 gives a position. i6 = state - 1 - 2 * state, which is
                                // ~state, feeds the stored value through its spread.
                                int i5 = ((0xabf33994 | i4) & 0x9022802) + (0x200002 & state | 0x60210008) ^ 0x69232804;
                                int i6 = state - 1 - state * 2;
                                long l79 = i6;
                                long l80 = ((((l79 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l79 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((((l79 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l79
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + -7608155827507733846L;
                                long l81 = l80 >>> 48 & 0xaaaaL;
                                long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
                                long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                                long l84 = l80 >>> 32 & 0xaaaaL;
                                long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
                                long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
                                long l87 = l80 >>> 16 & 0xaaaaL;
                                long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
                                long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
                                long l90 = l80 & 0xaaaaL;
                                long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
                                long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
                                message[i5] = (byte) (((int) (((l92 >>> 4 | l92) & 0xff00ffL) + (((l89 >>> 4 | l89)
                                        & 0xff00ffL) << 8 | (((l86 >>> 4 | l86) & 0xff00ffL) << 16
                                        | ((l83 >>> 4 | l83) & 0xff00ffL) << 24))) & 0x11a0808) + 941621378 ^ 0xc6c5f70f);
                                message[15] = 124;
                                message[16] = 10;
                                message[17] = 40;
                                message[18] = -46;
                                message[19] = -8;
                                message[((0x5365991b | i) & 0x90541cb0) + 1208074241 ^ 0xd855dca5] = -86;
                                message[21] = -105;
                                message[22] = 93;
                                message[23] = 111;
                                // Same lanes joined in another order; + and | agree because the
                                // lanes do not overlap.
                                long l93 = (l19 | l18 + l17) + 6148914691236517205L;
                                long l94 = l93 >>> 48 & 0x5555L;
                                long l95 = (l94 >>> 1 | l94) & 0x33333333L;
                                long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                                long l97 = l93 >>> 32 & 0x5555L;
                                long l98 = (l97 >>> 1 | l97) & 0x33333333L;
                                long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                                long l100 = l93 >>> 16 & 0x5555L;
                                long l101 = (l100 >>> 1 | l100) & 0x33333333L;
                                long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                                long l103 = l93 & 0x5555L;
                                long l104 = (l103 >>> 1 | l103) & 0x33333333L;
                                long l105 = (l104 >>> 2 | l104) & 0xf0f0f0fL;
                                message[24] = (byte) ((((int) (((l105 >>> 4 | l105) & 0xff00ffL) + ((((l102 >>> 4 | l102)
                                        & 0xff00ffL) << 8) + ((((l99 >>> 4 | l99) & 0xff00ffL) << 16)
                                        + (((l96 >>> 4 | l96) & 0xff00ffL) << 24)))) | 0xcbdd4eb2) & 0x85188245)
                                        + (0xc048875 & state | 0x8040930) ^ 0x72e374d1);
                                message[25] = 81;
                                message[26] = -118;
                                message[27] = (byte) (((0x3f880d77 | i) & 0x21281021) + ~((0xf7bedffb | state) - (0x8613004 & state))
                                        ^ 0x29693049);
                                message[28] = -63;
                                message[((~i & 0xa33ebcf9) + i & 0xc0ab1b1c) + (0x60810385 & state | 0x2c104083) ^ 0xecbb5b82] = -57;
                                message[30] = -10;
                                message[31] = 44;
                                message[32] = -114;
                                message[33] = 8;
                                message[34] = -80;
                                message[35] = -71;
                                message[36] = -26;
                                message[37] = -85;
                                message[38] = -123;
                                message[39] = (byte) (0xca17456d ^ 328976 + ((0x9be7b6cb | i) & 0xca124020));
                                message[40] = 13;
                                // l106 and l36 are kept for key entries computed later in this
                                // block.
                                long l106 = l32 | (l28 | l24);
                                long l107 = l19;
                                message[41] = (byte) ((((int) (l36 | l106) | 0xe17ced8b) & 0x64444491) - 1742012384
                                        ^ 0xfc6f44b2);
                                message[42] = 99;
                                message[43] = -74;
                                message[44] = 116;
                                message[45] = 29;
                                message[46] = -119;
                                byte[] messageBytes = message;
                                // 47-byte key, matching the message length, because the decryption
                                // reads the key at the message's positions.
                                byte[] key = new byte[47];
                                key[0] = 47;
                                key[1] = 98;
                                key[2] = -116;
                                key[3] = 118;
                                key[((0xa09e07fd | i) & 0x87b20818) + 135081986 ^ 0x8fbf381e] = -82;
                                key[5] = -118;
                                key[6] = 2;
                                key[7] = -33;
                                key[8] = 18;
                                key[9] = 62;
                                key[10] = 32;
                                // i7 is a key position computed from i. i8, from the spread of i
                                // plus a constant, is turned into the key byte by TripleMix.
                                int i7 = ((0xac5dd66 | i) & 0xd928312) - 2147412927 ^ 0x8d939758;
                                long l108 = i;
                                long l109 = ((l108 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L;
                                long l110 = (((l108 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                                long l111 = (((l108 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                                long l112 = (((l108 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                long l113 = l112 + (l111 + (l110 + l109)) + 7594856406766479973L;
                                long l114 = l113 >>> 48 & 0xaaaaL;
                                long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
                                long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
                                long l117 = l113 >>> 32 & 0xaaaaL;
                                long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
                                long l119 = (l118 >>> 2 | l118) & 0xf0f0f0fL;
                                long l120 = l113 >>> 16 & 0xaaaaL;
                                long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
                                long l122 = (l121 >>> 2 | l121) & 0xf0f0f0fL;
                                long l123 = l113 & 0xaaaaL;
                                long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
                                long l125 = (l124 >>> 2 | l124) & 0xf0f0f0fL;
                                int i8 = ((int) ((l125 >>> 4 | l125) & 0xff00ffL | (((l122 >>> 4 | l122) & 0xff00ffL)
                                        << 8 | (((l119 >>> 4 | l119) & 0xff00ffL) << 16
                                        | ((l116 >>> 4 | l116) & 0xff00ffL) << 24))) & 0xb061a408) + 1074272288;
                                key[i7] = (byte) TripleMix.apply(0xf069bc58 | i8, -261505960, i8);
                                key[12] = -54;
                                key[13] = 120;
                                key[14] = 82;
                                // i9 uses i6, which is ~state. (0x20012140 | state) - (0x20012140
                                // ^ state) equals 0x20012140 & state, and its gathered spread
                                // supplies the rest of key byte 15.
                                int i9 = (0x97d4cc3d | i6) + 102088968 - (0x97d5cd3d | i6);
                                long l126 = (0x20012140 | state) - (0x20012140 ^ state);
                                long l127 = ((((l126 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l126 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((((l126 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l126
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 6437514503362274646L;
                                long l128 = l127 >>> 48 & 0xaaaaL;
                                long l129 = (l128 >>> 2 | l128 >>> 1) & 0x33333333L;
                                long l130 = (l129 >>> 2 | l129) & 0xf0f0f0fL;
                                long l131 = l127 >>> 32 & 0xaaaaL;
                                long l132 = (l131 >>> 2 | l131 >>> 1) & 0x33333333L;
                                long l133 = (l132 >>> 2 | l132) & 0xf0f0f0fL;
                                long l134 = l127 >>> 16 & 0xaaaaL;
                                long l135 = (l134 >>> 2 | l134 >>> 1) & 0x33333333L;
                                long l136 = (l135 >>> 2 | l135) & 0xf0f0f0fL;
                                long l137 = l127 & 0xaaaaL;
                                long l138 = (l137 >>> 2 | l137 >>> 1) & 0x33333333L;
                                long l139 = (l138 >>> 2 | l138) & 0xf0f0f0fL;
                                key[15] = (byte) (i9 + (int) ((l139 >>> 4 | l139) & 0xff00ffL | (((l136 >>> 4 | l136)
                                        & 0xff00ffL) << 8 | (((l133 >>> 4 | l133) & 0xff00ffL) << 16)
                                        + (((l130 >>> 4 | l130) & 0xff00ffL) << 24))) ^ 0xd82a1ebc);
                                key[16] = -50;
                                key[17] = 103;
                                long l140 = l110 | l109;
                                // LongMix combines three spread lanes of i with a constant; the
                                // odd-position bits of its result, once gathered, become key byte
                                // 18.
                                long mixed = LongMix.apply(l111, l140, l112, -6154561801478821287L);
                                long l141 = mixed >>> 48 & 0xaaaaL;
                                long l142 = (l141 >>> 2 | l141 >>> 1) & 0x33333333L;
                                long l143 = (l142 | l142 >>> 2) & 0xf0f0f0fL;
                                long l144 = mixed >>> 32 & 0xaaaaL;
                                long l145 = (l144 >>> 2 | l144 >>> 1) & 0x33333333L;
                                long l146 = (l145 >>> 2 | l145) & 0xf0f0f0fL;
                                long l147 = mixed >>> 16 & 0xaaaaL;
                                long l148 = (l147 >>> 2 | l147 >>> 1) & 0x33333333L;
                                long l149 = (l148 >>> 2 | l148) & 0xf0f0f0fL;
                                long l150 = mixed & 0xaaaaL;
                                long l151 = (l150 >>> 2 | l150 >>> 1) & 0x33333333L;
                                long l152 = (l151 | l151 >>> 2) & 0xf0f0f0fL;
                                key[18] = (byte) (((int) (((l152 | l152 >>> 4) & 0xff00ffL) + (((l143 | l143 >>> 4)
                                        & 0xff00ffL) << 24 | ((l146 >>> 4 | l146) & 0xff00ffL) << 16
                                        | ((l149 >>> 4 | l149) & 0xff00ffL) << 8)) & 0x84092c80) + 19927601 ^ 0x85393eb4);
                                key[19] = 48;
                                key[20] = -71;
                                key[((0x31fb6fe8 | i4) & 0x105c410b) + (0x2040043 & state | 0xa00a2c0) ^ 0x1a5ce3de] = -9;
                                key[22] = (byte) (((0x32e0fd7 | i) & 0x8a060704)
                                        + (-1946157056 + state - (0x8c000000 | state) | 0x1500801a) ^ 0x60f97894);
                                // i10 and the gathered spread of 0xc2006004 & state together give
                                // a key position.
                                int i10 = (0x9d7e97d3 | i) & 0x1b40d144;
                                long l153 = 0xc2006004 & state;
                                long l154 = ((((l153 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l153 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l153 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l153
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + -6533151198569736810L;
                                long l155 = l154 >>> 48 & 0xaaaaL;
                                long l156 = (l155 >>> 2 | l155 >>> 1) & 0x33333333L;
                                long l157 = (l156 >>> 2 | l156) & 0xf0f0f0fL;
                                long l158 = l154 >>> 32 & 0xaaaaL;
                                long l159 = (l158 >>> 2 | l158 >>> 1) & 0x33333333L;
                                long l160 = (l159 >>> 2 | l159) & 0xf0f0f0fL;
                                long l161 = l154 >>> 16 & 0xaaaaL;
                                long l162 = (l161 >>> 2 | l161 >>> 1) & 0x33333333L;
                                long l163 = (l162 >>> 2 | l162) & 0xf0f0f0fL;
                                long l164 = l154 & 0xaaaaL;
                                long l165 = (l164 >>> 2 | l164 >>> 1) & 0x33333333L;
                                long l166 = (l165 | l165 >>> 2) & 0xf0f0f0fL;
                                key[i10 + (int) (((l166 | l166 >>> 4) & 0xff00ffL) + ((((l163 >>> 4 | l163) & 0xff00ffL)
                                        << 8) + (((l160 >>> 4 | l160) & 0xff00ffL) << 16
                                        | ((l157 >>> 4 | l157) & 0xff00ffL) << 24))) ^ 0xdbcaf15a] = -19;
                                key[24] = 111;
                                int i11 = (0x66289288 | i) & 0x4cfc8222;
                                long l167 = 0x18d60022 & state;
                                long l168 = ((((l167 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l167 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((l167 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l167
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 6222098202382194261L;
                                long l169 = l168 >>> 48 & 0xaaaaL;
                                long l170 = (l169 >>> 2 | l169 >>> 1) & 0x33333333L;
                                long l171 = (l170 >>> 2 | l170) & 0xf0f0f0fL;
                                long l172 = l168 >>> 32 & 0xaaaaL;
                                long l173 = (l172 >>> 2 | l172 >>> 1) & 0x33333333L;
                                long l174 = (l173 >>> 2 | l173) & 0xf0f0f0fL;
                                long l175 = l168 >>> 16 & 0xaaaaL;
                                long l176 = (l175 >>> 2 | l175 >>> 1) & 0x33333333L;
                                long l177 = (l176 >>> 2 | l176) & 0xf0f0f0fL;
                                long l178 = l168 & 0xaaaaL;
                                long l179 = (l178 >>> 2 | l178 >>> 1) & 0x33333333L;
                                long l180 = (l179 >>> 2 | l179) & 0xf0f0f0fL;
                                key[i11 + (int) ((l180 >>> 4 | l180) & 0xff00ffL | (((l177 >>> 4 | l177) & 0xff00ffL)
                                        << 8) + ((((l174 >>> 4 | l174) & 0xff00ffL) << 16)
                                        + (((l171 >>> 4 | l171) & 0xff00ffL) << 24))) ^ 0x5efe9b2b] = 7;
                                // i12 is derived from state and i. (i12 & m) * 2 + (c - i12) turns
                                // it into a key position.
                                int i12 = ((0x357816fa | i) & 0x994a4104) + (state & 0x8a024104 | 0x2200021);
                                key[(i12 & 0x6495bec0) * 2 + (-1687535297 - i12)] = (byte) (((0x75b5bf75 | i)
                                        & 0x2081901d) + 358236162 ^ 0x35dbd075);
                                key[27] = (byte) (((0x979e7d4f | i) & 0x18410105) + 605032448 ^ 0xc3aeeeb1);
                                key[28] = -46;
                                key[29] = -98;
                                key[30] = 33;
                                key[31] = -91;
                                key[32] = 74;
                                key[33] = 108;
                                key[34] = 107;
                                key[35] = 111;
                                key[36] = -22;
                                // i13 recombines the gathered lanes of state computed for message
                                // byte 41.
                                int i13 = (int) (l36 + l106);
                                int i14 = (i13 | 0x5cf3e7b1) - ((0x58f0c5a1 | i13) ^ 0x4332791);
                                long l181 = l107 + (l18 | l65) + 5629521093199104L;
                                long l182 = l181 >>> 48 & 0xaaaaL;
                                long l183 = (l182 >>> 2 | l182 >>> 1) & 0x33333333L;
                                long l184 = (l183 | l183 >>> 2) & 0xf0f0f0fL;
                                long l185 = l181 >>> 32 & 0xaaaaL;
                                long l186 = (l185 >>> 2 | l185 >>> 1) & 0x33333333L;
                                long l187 = (l186 | l186 >>> 2) & 0xf0f0f0fL;
                                long l188 = l181 >>> 16 & 0xaaaaL;
                                long l189 = (l188 >>> 2 | l188 >>> 1) & 0x33333333L;
                                long l190 = (l189 | l189 >>> 2) & 0xf0f0f0fL;
                                long l191 = l181 & 0xaaaaL;
                                long l192 = (l191 >>> 2 | l191 >>> 1) & 0x33333333L;
                                long l193 = (l192 | l192 >>> 2) & 0xf0f0f0fL;
                                key[i14 + ((int) (((l193 | l193 >>> 4) & 0xff00ffL) + (((l184 | l184 >>> 4) & 0xff00ffL)
                                        << 24 | ((l187 | l187 >>> 4) & 0xff00ffL) << 16
                                        | ((l190 | l190 >>> 4) & 0xff00ffL) << 8)) | 0xa081022) ^ 0xe3b3796] = -91;
                                // l112 + (l111 | l140) rebuilds the spread of i; after two rounds
                                // of offset and gather it gives a key position.
                                long l194 = l112 + (l111 | l140) + -7612589038262380903L;
                                long l195 = l194 >>> 48 & 0xaaaaL;
                                long l196 = (l195 >>> 2 | l195 >>> 1) & 0x33333333L;
                                long l197 = (l196 | l196 >>> 2) & 0xf0f0f0fL;
                                long l198 = l194 >>> 32 & 0xaaaaL;
                                long l199 = (l198 >>> 2 | l198 >>> 1) & 0x33333333L;
                                long l200 = (l199 | l199 >>> 2) & 0xf0f0f0fL;
                                long l201 = l194 >>> 16 & 0xaaaaL;
                                long l202 = (l201 >>> 2 | l201 >>> 1) & 0x33333333L;
                                long l203 = (l202 | l202 >>> 2) & 0xf0f0f0fL;
                                long l204 = l194 & 0xaaaaL;
                                long l205 = (l204 >>> 2 | l204 >>> 1) & 0x33333333L;
                                long l206 = (l205 | l205 >>> 2) & 0xf0f0f0fL;
                                long l207 = ((int) (((l206 | l206 >>> 4) & 0xff00ffL) + (((l203 | l203 >>> 4)
                                        & 0xff00ffL) << 8 | (((l200 | l200 >>> 4) & 0xff00ffL) << 16)
                                        + (((l197 | l197 >>> 4) & 0xff00ffL) << 24))) & 0xb1110090) + 167825413;
                                long l208 = ((((l207 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l207 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((l207 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L | (((l207 >>> 8 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 16)) + 4991396867175630085L;
                                long l209 = l208 >>> 48 & 0x5555L;
                                long l210 = (l209 | l209 >>> 1) & 0x33333333L;
                                long l211 = (l210 | l210 >>> 2) & 0xf0f0f0fL;
                                long l212 = l208 >>> 32 & 0x5555L;
                                long l213 = (l212 | l212 >>> 1) & 0x33333333L;
                                long l214 = (l213 | l213 >>> 2) & 0xf0f0f0fL;
                                long l215 = l208 >>> 16 & 0x5555L;
                                long l216 = (l215 | l215 >>> 1) & 0x33333333L;
                                long l217 = (l216 | l216 >>> 2) & 0xf0f0f0fL;
                                long l218 = l208 & 0x5555L;
                                long l219 = (l218 | l218 >>> 1) & 0x33333333L;
                                long l220 = (l219 | l219 >>> 2) & 0xf0f0f0fL;
                                key[(int) ((l220 | l220 >>> 4) & 0xff00ffL | (((l217 | l217 >>> 4) & 0xff00ffL) << 8
                                        | (((l214 | l214 >>> 4) & 0xff00ffL) << 16)
                                        + (((l211 | l211 >>> 4) & 0xff00ffL) << 24)))] = 80;
                                key[((0x65fa6e74 | i) & 0x49008e0) + 140542225 ^ 0xcf089d6] = -116;
                                key[40] = 27;
                                key[41] = 94;
                                key[42] = -124;
                                key[43] = (byte) (((0xee3f45c9 | i) & 0x2e60ac40) + 9572395 ^ 0x2ef2bc0b);
                                key[44] = 29;
                                key[45] = 115;
                                key[46] = -20;
                                // Decodes the failure text in place with the 47-byte key.
                                xorInplace_SUB_Decrypt_06(messageBytes, key);
                                Charset charset = StandardCharsets.UTF_8;
                                // Errors.fail receives the decoded text; if it returns,
                                // invokeSuspend returns null.
                                Errors.fail(new String(messageBytes, charset).intern());
                                return null;
                            }
                            // Labels 3, 4 and 5: the last emit has completed. A failure is
                            // rethrown; otherwise the run finishes with Unit.
                            ResultKt.throwOnFailure(obj);
                            break complete;
                        }
                        // Label 2: the fetch has completed. The cache saved in L$1 is restored,
                        // and obj is taken as the fetch result.
                        remoteConfig = L$1;
                        ResultKt.throwOnFailure(obj);
                        result = obj;
                        break fetched;
                    }
                    // Label 1: the fresh-cache emit has completed. A failure is rethrown;
                    // otherwise control falls out to Unit.
                    ResultKt.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            }
            // The fetch result has to be a Resource; any other type makes the cast throw
            // ClassCastException.
            Resource resource = (Resource) result;
            CoroutineSingletons returnMarker;
            // Success path. The cache becomes the fetched config stamped with the current
            // elapsedRealtime, the same clock the freshness check reads.
            if (resource instanceof Resource.Success) {
                RemoteConfig response = (RemoteConfig) ((Resource.Success) resource).getResponse();
                RemoteConfig updatedConfig;
                // A Success with a null response stores null, so the next run finds no cache and
                // fetches again.
                if (response != null) {
                    updatedConfig = RemoteConfig.copyWithCheckedAt(response, Offset.of(SystemClock.elapsedRealtime()));
                } else {
                    updatedConfig = null;
                }
                repository.options.set(updatedConfig);
                // Fresh status fetched: log it (message decrypted at runtime) and emit it.
                Logger.Tree tree = Logger.TREE;
                // Log text of 44 bytes. this.label is 2 on this path whether the fetch suspended
                // or returned inline, and the derived bytes depend on that value.
                byte[] message = new byte[44];
                message[0] = 19;
                message[1] = 101;
                int labelValue = this.label;
                int i = ~labelValue;
                int i1 = 0x10c6801 & labelValue;
                // i1, i2 and i3 derive a position from labelValue. (~i3 & i2) - (i3 & ~i2) equals
                // i2 - i3, which is then XORed with a constant.
                int i2 = i1 + (-i1 - 1 | 0xff3bd7de) + 12855330;
                int i3 = -((0x38911dbe | i) & 0x21195500);
                message[0x21dd7d23 ^ (~i3 & i2) - (i3 & ~i2)] = -35;
                message[3] = 54;
                message[4] = 88;
                message[5] = 14;
                message[6] = 83;
                message[7] = 36;
                int i4 = -1 - labelValue;
                // i4 = -1 - labelValue, which is ~labelValue, the same value as i.
                message[8] = (byte) (((0xd66d3995 | i4) & 0x3689c60) + 470089737 ^ 0x1f6d9c71);
                message[9] = 104;
                message[10] = 56;
                message[11] = 0;
                message[12] = -45;
                message[13] = 12;
                message[14] = -50;
                message[15] = -30;
                // Spread of i into lanes. After adding a constant and gathering the odd bits, it
                // is masked into i5.
                long l = i;
                long l1 = ((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L);
                long l2 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long l3 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long l4 = l3 + (l2 + l1) + 6532918102166251110L;
                long l5 = l4 >>> 48 & 0xaaaaL;
                long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                long l8 = l4 >>> 32 & 0xaaaaL;
                long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                long l11 = l4 >>> 16 & 0xaaaaL;
                long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                long l14 = l4 & 0xaaaaL;
                long l15 = (l14 >>> 2 | l14 >>> 1) & 0x33333333L;
                long l16 = (l15 >>> 2 | l15) & 0xf0f0f0fL;
                int i5 = (int) (((l16 >>> 4 | l16) & 0xff00ffL) + ((((l13 >>> 4 | l13) & 0xff00ffL) << 8)
                        + ((((l10 >>> 4 | l10) & 0xff00ffL) << 16) + (((l7 >>> 4 | l7) & 0xff00ffL) << 24))))
                        & 0x95a082e7;
                // Saved copy of the suspend marker, used as returnMarker after the emit.
                CoroutineSingletons savedMarker = coroutineSingletons;
                int i6 = labelValue;
                // Spread of labelValue. l18..l21 are reused later, through l77, for key bytes 7,
                // 18 and 27.
                long l17 = i6;
                long l18 = ((l17 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long l19 = (((l17 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l20 = (((l17 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l21 = (((l17 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l22 = (l21 | l20 + (l19 + l18)) + 4629986569402713092L;
                long l23 = l22 >>> 48 & 0xaaaaL;
                long l24 = (l23 >>> 2 | l23 >>> 1) & 0x33333333L;
                long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                long l26 = l22 >>> 32 & 0xaaaaL;
                long l27 = (l26 >>> 2 | l26 >>> 1) & 0x33333333L;
                long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                long l29 = l22 >>> 16 & 0xaaaaL;
                long l30 = (l29 >>> 2 | l29 >>> 1) & 0x33333333L;
                long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                long l32 = l22 & 0xaaaaL;
                long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
                long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                int i7 = i6;
                // Position built from i5 plus the gathered labelValue spread, ORed and XORed with
                // constants.
                message[i5 + ((int) (((l34 >>> 4 | l34) & 0xff00ffL) + (((l31 >>> 4 | l31) & 0xff00ffL) << 8
                        | (((l28 >>> 4 | l28) & 0xff00ffL) << 16 | ((l25 >>> 4 | l25) & 0xff00ffL) << 24))) | 0x2a096408)
                        ^ 0xbfa9e6ff] = -107;
                message[17] = 28;
                message[18] = 107;
                // l35 = 0x2b621c73 | i4. Two spread-and-gather rounds turn it into byte 19.
                long l35 = 0x2b621c73 | i4;
                long l36 = ((((l35 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l35 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l35 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l35 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1244124985954684929L;
                long l37 = l36 >>> 48 & 0xaaaaL;
                long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                long l40 = l36 >>> 32 & 0xaaaaL;
                long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                long l43 = l36 >>> 16 & 0xaaaaL;
                long l44 = (l43 >>> 2 | l43 >>> 1) & 0x33333333L;
                long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                long l46 = l36 & 0xaaaaL;
                long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
                long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
                // The int sum is widened only after it is computed, and just its low 32 bits are
                // spread next.
                long l49 = (int) (((l48 >>> 4 | l48) & 0xff00ffL) + ((((l45 >>> 4 | l45) & 0xff00ffL) << 8)
                        + (((l42 >>> 4 | l42) & 0xff00ffL) << 16 | ((l39 >>> 4 | l39) & 0xff00ffL) << 24)))
                        + ((i7 | 0x8fea5c7b) - -1880466309 | 0x21400126);
                long l50 = ((((l49 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l49 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l49 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l49 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4616260261967303941L;
                long l51 = l50 >>> 48 & 0x5555L;
                long l52 = (l51 >>> 1 | l51) & 0x33333333L;
                long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                long l54 = l50 >>> 32 & 0x5555L;
                long l55 = (l54 >>> 1 | l54) & 0x33333333L;
                long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                long l57 = l50 >>> 16 & 0x5555L;
                long l58 = (l57 >>> 1 | l57) & 0x33333333L;
                long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
                long l60 = l50 & 0x5555L;
                long l61 = (l60 >>> 1 | l60) & 0x33333333L;
                long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
                message[19] = (byte) (int) ((l62 >>> 4 | l62) & 0xff00ffL | (((l59 >>> 4 | l59) & 0xff00ffL) << 8
                        | (((l56 >>> 4 | l56) & 0xff00ffL) << 16) + (((l53 >>> 4 | l53) & 0xff00ffL) << 24)));
                message[20] = -79;
                message[21] = 17;
                message[22] = 97;
                message[23] = -1;
                message[24] = -68;
                message[25] = 68;
                message[26] = 50;
                message[27] = 126;
                message[28] = -30;
                message[29] = 26;
                message[30] = 11;
                message[31] = -85;
                message[32] = 58;
                // The terms - i7 + i7 cancel, so l63 is i | 0xb4ed6980.
                long l63 = i - i7 + i7 | 0xb4ed6980;
                long l64 = ((((l63 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l63 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l63 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l63 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 361436135496351744L;
                long l65 = l64 >>> 48 & 0xaaaaL;
                long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
                long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
                long l68 = l64 >>> 32 & 0xaaaaL;
                long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
                long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
                long l71 = l64 >>> 16 & 0xaaaaL;
                long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
                long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
                long l74 = l64 & 0xaaaaL;
                long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
                long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
                message[33] = (byte) ((int) (((l76 >>> 4 | l76) & 0xff00ffL) + (((l73 >>> 4 | l73) & 0xff00ffL) << 8
                        | (((l70 >>> 4 | l70) & 0xff00ffL) << 16) + (((l67 >>> 4 | l67) & 0xff00ffL) << 24)))
                        - 2004613696 ^ 0xbaec5dbf);
                message[34] = -12;
                message[35] = 54;
                message[36] = -89;
                message[37] = 73;
                message[((0x36e9f56f | i) & 0xc321a42) + 293896196 ^ 0x1db69a60] = -16;
                message[39] = 11;
                message[40] = 93;
                message[41] = -31;
                message[42] = 70;
                message[43] = 83;
                byte[] messageBytes = message;
                // 44-byte key for the 44-byte message.
                byte[] key = new byte[44];
                key[0] = -20;
                key[1] = 49;
                key[2] = 10;
                key[3] = -32;
                key[4] = -79;
                key[5] = 84;
                key[6] = -124;
                // l77 joins the two low lanes of labelValue, and l78 adds the upper two. l78 is
                // used with two different constants, for key bytes 7 and 18.
                long l77 = l19 | l18;
                long l78 = l20 + l77 + l21;
                long l79 = l78 + 6148914691236517205L;
                long l80 = l79 >>> 48 & 0x5555L;
                long l81 = (l80 >>> 1 | l80) & 0x33333333L;
                long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
                long l83 = l79 >>> 32 & 0x5555L;
                long l84 = (l83 >>> 1 | l83) & 0x33333333L;
                long l85 = (l84 >>> 2 | l84) & 0xf0f0f0fL;
                long l86 = l79 >>> 16 & 0x5555L;
                long l87 = (l86 >>> 1 | l86) & 0x33333333L;
                long l88 = (l87 >>> 2 | l87) & 0xf0f0f0fL;
                long l89 = l79 & 0x5555L;
                long l90 = (l89 >>> 1 | l89) & 0x33333333L;
                long l91 = (l90 >>> 2 | l90) & 0xf0f0f0fL;
                long l92 = l3;
                key[7] = (byte) ((((int) (((l91 >>> 4 | l91) & 0xff00ffL) + (((l88 >>> 4 | l88) & 0xff00ffL) << 8
                        | (((l85 >>> 4 | l85) & 0xff00ffL) << 16) + (((l82 >>> 4 | l82) & 0xff00ffL) << 24)))
                        | 0x3e32055b) & 0x97098021) + 549454084 ^ 0x48367ed5);
                key[8] = 19;
                key[9] = 59;
                key[10] = -40;
                key[11] = -59;
                key[12] = -50;
                key[13] = 77;
                key[14] = 40;
                key[15] = 33;
                key[16] = -115;
                key[((0x852eae63 | i) & 0x4184d0a8) + 339869698 ^ 0x55c6d0bb] = 127;
                // i8 comes from i; together with i9 it sets key byte 18.
                int i8 = 241253791 + i + (-i - 1 | 0xf19ec261) & 0x1895b24;
                long l93 = l78 + 1483533512344576L;
                long l94 = l93 >>> 48 & 0xaaaaL;
                long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                long l97 = l93 >>> 32 & 0xaaaaL;
                long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                long l100 = l93 >>> 16 & 0xaaaaL;
                long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                long l103 = l93 & 0xaaaaL;
                long l104 = (l103 >>> 2 | l103 >>> 1) & 0x33333333L;
                long l105 = (l104 >>> 2 | l104) & 0xf0f0f0fL;
                int i9 = (int) ((l105 >>> 4 | l105) & 0xff00ffL | (((l102 >>> 4 | l102) & 0xff00ffL) << 8)
                        + ((((l99 >>> 4 | l99) & 0xff00ffL) << 16) + (((l96 >>> 4 | l96) & 0xff00ffL) << 24)));
                key[18] = (byte) (0xf44484aa ^ 171057152 + i9 - (i9 & 0xa322000) + i8);
                key[19] = 43;
                key[20] = 117;
                key[21] = 78;
                key[22] = -74;
                key[23] = 42;
                key[24] = -88;
                key[25] = 25;
                key[26] = -46;
                // A third join of the same lanes, followed by three spread-and-gather rounds,
                // gives key byte 27.
                long l106 = (l20 | l77 | l21) + 6148914691236517205L;
                long l107 = l106 >>> 48 & 0x5555L;
                long l108 = (l107 >>> 1 | l107) & 0x33333333L;
                long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
                long l110 = l106 >>> 32 & 0x5555L;
                long l111 = (l110 >>> 1 | l110) & 0x33333333L;
                long l112 = (l111 >>> 2 | l111) & 0xf0f0f0fL;
                long l113 = l106 >>> 16 & 0x5555L;
                long l114 = (l113 >>> 1 | l113) & 0x33333333L;
                long l115 = (l114 >>> 2 | l114) & 0xf0f0f0fL;
                long l116 = l106 & 0x5555L;
                long l117 = (l116 >>> 1 | l116) & 0x33333333L;
                long l118 = (l117 >>> 2 | l117) & 0xf0f0f0fL;
                long l119 = (int) (((l118 >>> 4 | l118) & 0xff00ffL) + ((((l115 >>> 4 | l115) & 0xff00ffL) << 8)
                        + ((((l112 >>> 4 | l112) & 0xff00ffL) << 16) + (((l109 >>> 4 | l109) & 0xff00ffL) << 24))));
                long l120 = ((((l119 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l119 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l119 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l119 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -7374192943232800410L;
                long l121 = l120 >>> 48 & 0xaaaaL;
                long l122 = (l121 >>> 2 | l121 >>> 1) & 0x33333333L;
                long l123 = (l122 >>> 2 | l122) & 0xf0f0f0fL;
                long l124 = l120 >>> 32 & 0xaaaaL;
                long l125 = (l124 >>> 2 | l124 >>> 1) & 0x33333333L;
                long l126 = (l125 >>> 2 | l125) & 0xf0f0f0fL;
                long l127 = l120 >>> 16 & 0xaaaaL;
                long l128 = (l127 >>> 2 | l127 >>> 1) & 0x33333333L;
                long l129 = (l128 >>> 2 | l128) & 0xf0f0f0fL;
                long l130 = l120 & 0xaaaaL;
                long l131 = (l130 >>> 2 | l130 >>> 1) & 0x33333333L;
                long l132 = (l131 >>> 2 | l131) & 0xf0f0f0fL;
                long l133 = (int) (((l132 >>> 4 | l132) & 0xff00ffL) + ((((l129 >>> 4 | l129) & 0xff00ffL) << 8)
                        + ((((l126 >>> 4 | l126) & 0xff00ffL) << 16) + (((l123 >>> 4 | l123) & 0xff00ffL) << 24))));
                long l134 = ((((l133 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l133 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l133 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l133 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4634204361235645457L;
                long l135 = l134 >>> 48 & 0xaaaaL;
                long l136 = (l135 >>> 2 | l135 >>> 1) & 0x33333333L;
                long l137 = (l136 >>> 2 | l136) & 0xf0f0f0fL;
                long l138 = l134 >>> 32 & 0xaaaaL;
                long l139 = (l138 >>> 2 | l138 >>> 1) & 0x33333333L;
                long l140 = (l139 >>> 2 | l139) & 0xf0f0f0fL;
                long l141 = l134 >>> 16 & 0xaaaaL;
                long l142 = (l141 >>> 2 | l141 >>> 1) & 0x33333333L;
                long l143 = (l142 >>> 2 | l142) & 0xf0f0f0fL;
                long l144 = l134 & 0xaaaaL;
                long l145 = (l144 >>> 2 | l144 >>> 1) & 0x33333333L;
                long l146 = (l145 >>> 2 | l145) & 0xf0f0f0fL;
                key[27] = (byte) ((int) ((l146 >>> 4 | l146) & 0xff00ffL | (((l143 >>> 4 | l143) & 0xff00ffL) << 8)
                        + ((((l140 >>> 4 | l140) & 0xff00ffL) << 16) + (((l137 >>> 4 | l137) & 0xff00ffL) << 24)))
                        + 1904283922 ^ 0x2726c1c);
                key[28] = -21;
                key[29] = 20;
                key[30] = -92;
                key[31] = 52;
                key[32] = -37;
                // l92 is the top lane of the spread of i, kept from the message block. Joined with
                // l1 and l2, it seeds the position of the key byte written next.
                long l147 = (l92 | (l2 | l1)) + 7396412960834938202L;
                long l148 = l147 >>> 48 & 0xaaaaL;
                long l149 = (l148 >>> 2 | l148 >>> 1) & 0x33333333L;
                long l150 = (l149 | l149 >>> 2) & 0xf0f0f0fL;
                long l151 = l147 >>> 32 & 0xaaaaL;
                long l152 = (l151 >>> 2 | l151 >>> 1) & 0x33333333L;
                long l153 = (l152 | l152 >>> 2) & 0xf0f0f0fL;
                long l154 = l147 >>> 16 & 0xaaaaL;
                long l155 = (l154 >>> 2 | l154 >>> 1) & 0x33333333L;
                long l156 = (l155 | l155 >>> 2) & 0xf0f0f0fL;
                long l157 = l147 & 0xaaaaL;
                long l158 = (l157 >>> 2 | l157 >>> 1) & 0x33333333L;
                long l159 = (l158 | l158 >>> 2) & 0xf0f0f0fL;
                long l160 = ((int) (((l159 | l159 >>> 4) & 0xff00ffL) + (((l150 | l150 >>> 4) & 0xff00ffL) << 24
                        | ((l153 | l153 >>> 4) & 0xff00ffL) << 16 | ((l156 | l156 >>> 4) & 0xff00ffL) << 8)) & 0x6c81804)
                        + (i7 & 0x12e80204 | 0x50200200);
                long l161 = ((((l160 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l160 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((l160 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l160 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1230701232054862865L;
                long l162 = l161 >>> 48 & 0x5555L;
                long l163 = (l162 | l162 >>> 1) & 0x33333333L;
                long l164 = (l163 | l163 >>> 2) & 0xf0f0f0fL;
                long l165 = l161 >>> 32 & 0x5555L;
                long l166 = (l165 | l165 >>> 1) & 0x33333333L;
                long l167 = (l166 | l166 >>> 2) & 0xf0f0f0fL;
                long l168 = l161 >>> 16 & 0x5555L;
                long l169 = (l168 | l168 >>> 1) & 0x33333333L;
                long l170 = (l169 | l169 >>> 2) & 0xf0f0f0fL;
                long l171 = l161 & 0x5555L;
                long l172 = (l171 | l171 >>> 1) & 0x33333333L;
                long l173 = (l172 | l172 >>> 2) & 0xf0f0f0fL;
                key[(int) (((l173 | l173 >>> 4) & 0xff00ffL) + (((l170 | l170 >>> 4) & 0xff00ffL) << 8
                        | (((l167 | l167 >>> 4) & 0xff00ffL) << 16) + (((l164 | l164 >>> 4) & 0xff00ffL) << 24)))] = 84;
                key[34] = 102;
                key[35] = -117;
                int i10 = i7 & 0x1057a002;
                // Position computed from i7 and i. The term - ~x - 1 equals + x.
                key[0x925fe1af ^ i10 + (-i10 - 1 | 0x6ffebffe) - 1878966270 - ~((0xe2291fc9 | i) & 0x25ea18a) - 1] = -79;
                // i11 and i12 are derived from i, and TripleMix turns i12 into a key position.
                int i11 = -((0x7e654dd0 | i) - ((0x7a650dd0 | i) ^ 0x54604080));
                int i12 = (0x80882402 ^ i11) - (i11 & 0x7f77dbfd) * 2;
                key[TripleMix.apply(0xd4e864a7 | i12, -722967385, i12)] = 26;
                key[38] = 47;
                key[39] = (byte) (((0x48fcd22 | i) & 0x88800c61) + (i7 & 0x89030041 | 0x41130000) ^ 0x366cf3bb);
                key[40] = 69;
                key[41] = -78;
                key[((0x37bcee72 | i) & 0x13203022) - 1060634048 ^ 0xd3e83248] = -119;
                key[43] = -47;
                // Decodes the success log text in place.
                xorInplace_SUB_Decrypt_06(messageBytes, key);
                Charset charset = StandardCharsets.UTF_8;
                // Logs the decoded text followed by the stored config, which may be null.
                tree.log(new String(messageBytes, charset).intern() + updatedConfig);
                // Label 3 is set before emitting. A suspended emit resumes in the label 3 branch,
                // which only rethrows a failure and finishes.
                Resource.Success success = new Resource.Success<>(updatedConfig);
                this.collector = null;
                L$1 = null;
                this.label = 3;
                Object emitResult = flowCollector.emit(success, this);
                // Both names hold the same marker.
                returnMarker = savedMarker;
                if (emitResult != returnMarker) {
                    break complete;
                }
            } else {
                // Any Resource other than Success lands here, so the cache may still be served.
                returnMarker = coroutineSingletons;
                // With a cache, it is emitted as Success in place of the failed result.
                if (remoteConfig != null) {
                    // Fetch failed: log and emit the cached status (message decrypted at runtime).
                    Logger.Tree tree = Logger.TREE;
                    // Log text of 44 bytes; this.label is again 2 here.
                    byte[] message = new byte[44];
                    message[0] = 122;
                    message[1] = -120;
                    message[2] = 18;
                    message[3] = -89;
                    message[4] = 29;
                    message[5] = -109;
                    int labelValue = this.label;
                    int i = ~labelValue;
                    message[((0x55427f1b | i) & 0xa5000f01) + 302096576 ^ 0xb701afc7] = 89;
                    message[7] = -18;
                    message[8] = -50;
                    message[9] = -66;
                    // Byte 10 is an expression of i alone.
                    message[10] = (byte) ((0x2671569b | i) & 0xa2e18200 ^ 0xa2e1827c);
                    message[11] = 8;
                    message[12] = 14;
                    // i1, together with the odd-bit gather of the labelValue spread plus a
                    // constant, gives the position of the next byte.
                    int i1 = (0xbda14667 | i) & 0x53719830;
                    long l = labelValue;
                    long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long l3 = l2 + l1;
                    long l4 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long l5 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long l6 = l5 + (l4 | l3) + 1154066166025572608L;
                    long l7 = l6 >>> 48 & 0xaaaaL;
                    long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                    long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                    long l10 = l6 >>> 32 & 0xaaaaL;
                    long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                    long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                    long l13 = l6 >>> 16 & 0xaaaaL;
                    long l14 = (l13 >>> 2 | l13 >>> 1) & 0x33333333L;
                    long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                    long l16 = l6 & 0xaaaaL;
                    long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                    int i2 = labelValue;
                    int i3 = i;
                    message[0x537d98f9 ^ i1 + ((int) ((l18 >>> 4 | l18) & 0xff00ffL | (((l15 >>> 4 | l15) & 0xff00ffL) << 8)
                            + (((l12 >>> 4 | l12) & 0xff00ffL) << 16 | ((l9 >>> 4 | l9) & 0xff00ffL) << 24)) | 0xc00c4)] = -74;
                    message[14] = -66;
                    message[15] = 107;
                    message[16] = 60;
                    message[17] = -54;
                    message[18] = 118;
                    message[19] = 113;
                    message[20] = -112;
                    message[21] = -40;
                    // l19 is derived from i3 and i2, which are aliases of i and labelValue.
                    long l19 = ((i3 | 0x23c32701) & 0xc20aa4e9) + (-1073179928 + i2 - (0xc00892e8 | i2) | 0x14041200);
                    long l20 = ((((l19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l19 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l19 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 5842294978542589269L;
                    long l21 = l20 >>> 48 & 0x5555L;
                    long l22 = (l21 >>> 1 | l21) & 0x33333333L;
                    long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                    long l24 = l20 >>> 32 & 0x5555L;
                    long l25 = (l24 >>> 1 | l24) & 0x33333333L;
                    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                    long l27 = l20 >>> 16 & 0x5555L;
                    long l28 = (l27 >>> 1 | l27) & 0x33333333L;
                    long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
                    long l30 = l20 & 0x5555L;
                    long l31 = (l30 >>> 1 | l30) & 0x33333333L;
                    long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
                    message[(int) (((l32 >>> 4 | l32) & 0xff00ffL) + ((((l29 >>> 4 | l29) & 0xff00ffL) << 8)
                            + (((l26 >>> 4 | l26) & 0xff00ffL) << 16 | ((l23 >>> 4 | l23) & 0xff00ffL) << 24)))] = 80;
                    // i4 is a position computed from i3 and i2. (i3 ^ c) + (i3 & c) equals i3 | c.
                    int i4 = ((i3 ^ 0x3a6e2764) + (i3 & 0x3a6e2764) & 0xe220321) + (0x85800881 & i2 | 0xa1802880)
                            ^ 0xafa22bb6;
                    // l33 feeds the value stored at position i4.
                    long l33 = (0xa801a84c | i2) - (i3 | 0xab17ae5d) + ((i3 | 0xab160619) - i2 + (0xa801a84c & i2))
                            + (0x85a854 & i2 | 0x4840012);
                    long l34 = ((((l33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l33 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l33 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((l33 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + 1226409855616892932L;
                    long l35 = l34 >>> 48 & 0x5555L;
                    long l36 = (l35 >>> 1 | l35) & 0x33333333L;
                    long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                    long l38 = l34 >>> 32 & 0x5555L;
                    long l39 = (l38 >>> 1 | l38) & 0x33333333L;
                    long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
                    long l41 = l34 >>> 16 & 0x5555L;
                    long l42 = (l41 >>> 1 | l41) & 0x33333333L;
                    long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
                    long l44 = l34 & 0x5555L;
                    long l45 = (l44 >>> 1 | l44) & 0x33333333L;
                    long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
                    message[i4] = (byte) (int) (((l46 >>> 4 | l46) & 0xff00ffL) + ((((l43 >>> 4 | l43) & 0xff00ffL) << 8)
                            + ((((l40 >>> 4 | l40) & 0xff00ffL) << 16) + (((l37 >>> 4 | l37) & 0xff00ffL) << 24))));
                    message[24] = -25;
                    message[25] = 13;
                    message[26] = -35;
                    message[((i3 | 0xab278897) & 0x151840b2) + 538976768 ^ 0x353862a9] = 77;
                    message[28] = -39;
                    message[29] = -9;
                    message[30] = 56;
                    message[((i3 | 0xe8adbb1) & 0x2c6140a) + (0x4d440a & i2 | 0x94240) ^ 0x2cf5655] = 77;
                    message[32] = -74;
                    message[33] = -114;
                    message[34] = -30;
                    message[35] = 127;
                    message[36] = -49;
                    message[37] = 96;
                    message[38] = -12;
                    message[39] = -78;
                    long l47 = i3 | 0x626c4935;
                    long l48 = ((((l47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l47 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l47 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l47 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 19157980863874320L;
                    long l49 = l48 >>> 48 & 0xaaaaL;
                    long l50 = (l49 >>> 2 | l49 >>> 1) & 0x33333333L;
                    long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
                    long l52 = l48 >>> 32 & 0xaaaaL;
                    long l53 = (l52 >>> 2 | l52 >>> 1) & 0x33333333L;
                    long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
                    long l55 = l48 >>> 16 & 0xaaaaL;
                    long l56 = (l55 >>> 2 | l55 >>> 1) & 0x33333333L;
                    long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
                    long l58 = l48 & 0xaaaaL;
                    long l59 = (l58 >>> 2 | l58 >>> 1) & 0x33333333L;
                    long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
                    long l61 = 1620083264 + (int) ((l60 >>> 4 | l60) & 0xff00ffL | (((l57 >>> 4 | l57) & 0xff00ffL) << 8)
                            + (((l54 >>> 4 | l54) & 0xff00ffL) << 16 | ((l51 >>> 4 | l51) & 0xff00ffL) << 24));
                    long l62 = ((((l61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l61 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l61 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l61 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1460381330952245584L;
                    long l63 = l62 >>> 48 & 0x5555L;
                    long l64 = (l63 >>> 1 | l63) & 0x33333333L;
                    long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
                    long l66 = l62 >>> 32 & 0x5555L;
                    long l67 = (l66 >>> 1 | l66) & 0x33333333L;
                    long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                    long l69 = l62 >>> 16 & 0x5555L;
                    long l70 = (l69 >>> 1 | l69) & 0x33333333L;
                    long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
                    long l72 = l62 & 0x5555L;
                    long l73 = (l72 >>> 1 | l72) & 0x33333333L;
                    long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
                    message[(int) ((l74 >>> 4 | l74) & 0xff00ffL | (((l71 >>> 4 | l71) & 0xff00ffL) << 8)
                            + (((l68 >>> 4 | l68) & 0xff00ffL) << 16 | ((l65 >>> 4 | l65) & 0xff00ffL) << 24))] = 70;
                    // Byte 41 comes from -1 - i2, which is ~i2.
                    message[41] = (byte) (((-1 - i2 | 0x970bf12b) & 0x77201a10) - 2138931064 ^ 0x85d6529);
                    long l75 = l5;
                    // LongMix combines the lanes l4, l3 and l5 of labelValue with
                    // 0x5555555555555555. The even-bit gather of the result yields i5 for byte 42.
                    long mixed = LongMix.apply(l4, l3, l75, 6148914691236517205L);
                    long l76 = mixed >>> 48 & 0x5555L;
                    long l77 = (l76 >>> 1 | l76) & 0x33333333L;
                    long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
                    long l79 = mixed >>> 32 & 0x5555L;
                    long l80 = (l79 >>> 1 | l79) & 0x33333333L;
                    long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
                    long l82 = mixed >>> 16 & 0x5555L;
                    long l83 = (l82 >>> 1 | l82) & 0x33333333L;
                    long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
                    long l85 = mixed & 0x5555L;
                    long l86 = (l85 >>> 1 | l85) & 0x33333333L;
                    long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
                    int i5 = (int) (((l87 >>> 4 | l87) & 0xff00ffL) + (((l84 >>> 4 | l84) & 0xff00ffL) << 8
                            | (((l81 >>> 4 | l81) & 0xff00ffL) << 16) + (((l78 >>> 4 | l78) & 0xff00ffL) << 24)));
                    message[42] = (byte) ((i5 + (-i5 - 1 | 0x273b041f) - 658179103 & 0x7b49480)
                            + ((0x7700400 | i2) - (0x7700400 ^ i2) | 0x8041200c) ^ 0x780a4b11);
                    message[43] = 36;
                    byte[] messageBytes = message;
                    int i6 = 0xa141b021 & i2;
                    // Key length from an expression of i2 and i3. It must come out at least 44,
                    // the message length.
                    byte[] key = new byte[0xbf41b681 ^ (~i6 & i2 & 0x200020ac) + 536879276 + i6
                            - ((i6 | i2) & 0x200020ac) + ((i3 | 0x1e9e267a) & 0x9f419601)];
                    // l2 | l1 equals l3 because the lanes do not overlap, so these arguments match
                    // the LongMix call above.
                    long mixedLow = LongMix.apply(l4, l2 | l1, l75, 6148914691236517205L);
                    long l88 = mixedLow >>> 48 & 0x5555L;
                    long l89 = (l88 | l88 >>> 1) & 0x33333333L;
                    long l90 = (l89 | l89 >>> 2) & 0xf0f0f0fL;
                    long l91 = mixedLow >>> 32 & 0x5555L;
                    long l92 = (l91 >>> 1 | l91) & 0x33333333L;
                    long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
                    long l94 = mixedLow >>> 16 & 0x5555L;
                    long l95 = (l94 >>> 1 | l94) & 0x33333333L;
                    long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                    long l97 = mixedLow & 0x5555L;
                    long l98 = (l97 | l97 >>> 1) & 0x33333333L;
                    long l99 = (l98 | l98 >>> 2) & 0xf0f0f0fL;
                    long l100 = (int) ((l99 | l99 >>> 4) & 0xff00ffL | (((l96 >>> 4 | l96) & 0xff00ffL) << 8
                            | (((l93 >>> 4 | l93) & 0xff00ffL) << 16) + (((l90 | l90 >>> 4) & 0xff00ffL) << 24)));
                    long l101 = ((((l100 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l100 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l100 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l100 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + -7396486555165612630L;
                    long l102 = l101 >>> 48 & 0xaaaaL;
                    long l103 = (l102 >>> 2 | l102 >>> 1) & 0x33333333L;
                    long l104 = (l103 | l103 >>> 2) & 0xf0f0f0fL;
                    long l105 = l101 >>> 32 & 0xaaaaL;
                    long l106 = (l105 >>> 2 | l105 >>> 1) & 0x33333333L;
                    long l107 = (l106 >>> 2 | l106) & 0xf0f0f0fL;
                    long l108 = l101 >>> 16 & 0xaaaaL;
                    long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                    long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
                    long l111 = l101 & 0xaaaaL;
                    long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
                    long l113 = (l112 | l112 >>> 2) & 0xf0f0f0fL;
                    key[0] = (byte) (((int) (((l113 | l113 >>> 4) & 0xff00ffL) + (((l110 >>> 4 | l110) & 0xff00ffL) << 8
                            | (((l107 >>> 4 | l107) & 0xff00ffL) << 16) + (((l104 | l104 >>> 4) & 0xff00ffL) << 24)))
                            & 0x9a490f21) + 604270784 ^ 0x41b28064);
                    key[1] = -36;
                    key[2] = -59;
                    key[3] = 113;
                    key[4] = -12;
                    key[0x66c72db2 ^ 616573200 - ~((i3 | 0x1f1f6aff) & 0x420704a6)] = -55;
                    key[6] = -114;
                    key[7] = 58;
                    key[((i3 | 0xae97aa8c) & 0x88181801) + (0x2085001 & i2 | 0x42006000) ^ 0xca187809] = -59;
                    key[9] = -19;
                    // A QuadMix of terms in i2 and i3, XORed with a constant, gives this key
                    // position.
                    key[QuadMix.apply(0x23802000 | i2, i3 | 0x67a6b918, (i3 | 0x67a69918) - i2, 529568) ^ 0x238834aa] = -100;
                    key[11] = -51;
                    key[12] = 19;
                    key[13] = -9;
                    key[14] = 88;
                    key[15] = -88;
                    key[16] = 36;
                    key[17] = -87;
                    key[18] = -109;
                    key[19] = -50;
                    key[20] = 84;
                    // i7 comes from i3. (i7 & m) * 2 + (c - i7) then gives key byte 21.
                    int i7 = ((i3 | 0x6e43b8ce) & 0x404069c4) + 335971330;
                    key[21] = (byte) ((i7 & 0x5446edbe) * 2 + (-1413934527 - i7));
                    int i8 = (i3 | 0x96036f48) & 0xaf0104;
                    long l114 = 0x1ac0405 & i2;
                    long l115 = ((((l114 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l114 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((l114 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L | (((l114 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 6149197265725904214L;
                    long l116 = l115 >>> 48 & 0xaaaaL;
                    long l117 = (l116 >>> 2 | l116 >>> 1) & 0x33333333L;
                    long l118 = (l117 | l117 >>> 2) & 0xf0f0f0fL;
                    long l119 = l115 >>> 32 & 0xaaaaL;
                    long l120 = (l119 >>> 2 | l119 >>> 1) & 0x33333333L;
                    long l121 = (l120 >>> 2 | l120) & 0xf0f0f0fL;
                    long l122 = l115 >>> 16 & 0xaaaaL;
                    long l123 = (l122 >>> 2 | l122 >>> 1) & 0x33333333L;
                    long l124 = (l123 >>> 2 | l123) & 0xf0f0f0fL;
                    long l125 = l115 & 0xaaaaL;
                    long l126 = (l125 >>> 2 | l125 >>> 1) & 0x33333333L;
                    long l127 = (l126 | l126 >>> 2) & 0xf0f0f0fL;
                    key[22] = (byte) (i8 + (int) ((l127 | l127 >>> 4) & 0xff00ffL | (((l118 | l118 >>> 4) & 0xff00ffL)
                            << 24 | ((l121 >>> 4 | l121) & 0xff00ffL) << 16 | ((l124 >>> 4 | l124) & 0xff00ffL) << 8))
                            ^ 0xfe40fa82);
                    key[23] = 9;
                    key[24] = -13;
                    key[25] = 80;
                    key[26] = 61;
                    key[27] = -104;
                    key[28] = -48;
                    key[29] = -7;
                    key[30] = -105;
                    key[31] = -46;
                    key[32] = 87;
                    int i9 = -((i3 | 0x2d7f49df) & 0x40190008);
                    // SpreadMix combines ~i9 with constants. The result is spread and gathered on
                    // even bits to give a key position.
                    long l128 = SpreadMix.apply(~i9, -102760481, -102760480 + i9);
                    long l129 = ((((l128 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l128 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((l128 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l128
                            >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16)) + 1158556780872073281L;
                    long l130 = l129 >>> 48 & 0x5555L;
                    long l131 = (l130 | l130 >>> 1) & 0x33333333L;
                    long l132 = (l131 | l131 >>> 2) & 0xf0f0f0fL;
                    long l133 = l129 >>> 32 & 0x5555L;
                    long l134 = (l133 | l133 >>> 1) & 0x33333333L;
                    long l135 = (l134 | l134 >>> 2) & 0xf0f0f0fL;
                    long l136 = l129 >>> 16 & 0x5555L;
                    long l137 = (l136 | l136 >>> 1) & 0x33333333L;
                    long l138 = (l137 | l137 >>> 2) & 0xf0f0f0fL;
                    long l139 = l129 & 0x5555L;
                    long l140 = (l139 | l139 >>> 1) & 0x33333333L;
                    long l141 = (l140 | l140 >>> 2) & 0xf0f0f0fL;
                    key[(int) (((l141 | l141 >>> 4) & 0xff00ffL) + (((l132 | l132 >>> 4) & 0xff00ffL) << 24
                            | ((l135 | l135 >>> 4) & 0xff00ffL) << 16 | ((l138 | l138 >>> 4) & 0xff00ffL) << 8))] = -91;
                    key[34] = 112;
                    key[35] = -62;
                    key[((i3 | 0x3344dbea) & 0x18b00a30) + 4476928 ^ 0x18f45a14] = -59;
                    key[37] = 47;
                    key[38] = 47;
                    key[39] = 124;
                    key[40] = 79;
                    key[41] = -29;
                    key[42] = 82;
                    key[43] = -90;
                    // Decodes the fallback log text in place.
                    xorInplace_SUB_Decrypt_06(messageBytes, key);
                    Charset charset = StandardCharsets.UTF_8;
                    tree.log(new String(messageBytes, charset).intern() + remoteConfig);
                    // Label 4 is set before emitting the cache as Success, so a suspended emit
                    // resumes in the label 4 branch.
                    Resource.Success success = new Resource.Success<>(remoteConfig);
                    this.collector = null;
                    L$1 = null;
                    this.label = 4;
                    // Inline completion leaves complete and returns Unit; a suspension returns the
                    // marker below.
                    if (flowCollector.emit(success, this) != returnMarker) {
                        break complete;
                    }
                } else {
                    // No cache: the failed Resource goes to the collector unchanged, under label
                    // 5.
                    this.collector = null;
                    L$1 = null;
                    this.label = 5;
                    if (flowCollector.emit(resource, this) != returnMarker) {
                        break complete;
                    }
                }
            }
            // Reached only when the last emit suspended. COROUTINE_SUSPENDED tells the caller to
            // wait for resumption.
            return returnMarker;
        }
        // Unit for a run that completed inline, and for labels 3, 4 and 5 after they resume.
        return Unit.INSTANCE;
    }
}
