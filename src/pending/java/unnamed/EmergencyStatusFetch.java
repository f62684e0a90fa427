/*
 * Emits the emergency status into a flow as an ApiResult, serving the repository's cached
 * RemoteConfig while its retry interval has not run out and calling the remote source otherwise.
 * invokeSuspend is a label-driven state machine. Label 0 checks the cache and either emits it or
 * starts the fetch, label 2 resumes with the fetch result, and labels 1, 3, 4 and 5 mark a final
 * emit that only needs to finish. A successful fetch is stamped with elapsedRealtime, stored in
 * statusCache and emitted; a failed fetch falls back to the cached value if one exists, otherwise
 * the failure itself is emitted. Every log text and the error text are built as byte arrays and
 * turned into strings in place by xorInplace_ADD_Decrypt_03, which also rewrites its key.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine debug metadata that the Kotlin runtime reads to name the suspension site in stack
 * traces and debuggers. The five entries of l line up with the five resume labels that
 * invokeSuspend assigns, and m names the method holding the state machine. If suspension points
 * are added or removed without updating this list, reported locations no longer match the code.
 */
@DebugMetadata(c = "com.example.app.data.emergency.data.repository.EmergencyRepositoryImpl$getEmergencyStatus$2", f = "EmergencyRepository.kt", l = {
        36, 41, 46,
        50, 51
}, m = "invokeSuspend", v = 2)
public final class EmergencyStatusFetch extends SuspendLambda implements Function2 {
    // Carries the cached RemoteConfig across the suspension in fetch, because locals are lost once
    // invokeSuspend returns COROUTINE_SUSPENDED. It is written just before label 2 is set and read
    // back when label 2 resumes. Every final emit sets it to null first, since nothing after that
    // reads it.
    public RemoteConfig cachedStatus;
    // Resume label: 0 on first entry, 2 while the remote fetch is pending, and 1, 3, 4 or 5 after
    // the final emit of the cache-hit, fetch-success, fallback and plain-failure paths.
    // invokeSuspend also feeds the current value into the arithmetic that builds message and key
    // bytes. Where it is reassigned relative to those computations therefore changes their
    // results.
    public int label;
    // The FlowCollector passed as the first argument of invoke; create stores it here as an Object
    // and invokeSuspend casts it back on every entry. It is kept while the fetch is pending and
    // cleared before each final emit.
    public Object collector;
    // Owner of statusCache and of the remote source. create passes the same repository to every
    // instance it makes, so all runs read and write the same cache.
    public final EmergencyRepositoryImpl repository;

    // Passes arity 2 to SuspendLambda, matching the two arguments invoke takes: the collector and
    // the completion continuation.
    public EmergencyStatusFetch(EmergencyRepositoryImpl repository, Continuation<? super EmergencyStatusFetch> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Decodes {@code data} in place with the given key.
     */
    public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
        // target and source both end up naming the caller's data array, so every decoded byte is
        // written straight into data. keyBytes names the caller's key array, and one case adds key
        // bytes together in place. A key array passed to a second call would no longer hold the
        // bytes it started with.
        byte[] source = data;
        byte[] keyBytes = null;
        // state drives the dispatch loop: each pass turns it into a switch key, and the chosen
        // case stores the state for the next pass. The starting constant decides the first case
        // through IntMixer.
        int state = 1516727821;
        // tailIndex is the number of trailing bytes still to handle after the last whole 4-byte
        // word. Its value is used to address the byte at length minus tailIndex.
        int tailIndex = 0;
        // wordIndex is the start of the current 4-byte word. It begins at 0 and grows by 4, so it
        // stays a multiple of 4, which the word case relies on to derive its other indexes.
        int wordIndex = 0;
        // tailCount holds length % 4 when it is first set and is then updated through ScaleMixer
        // after each trailing byte.
        int tailCount = 0;
        // target and keyBytes stay null until the setup case binds them. Any word or tail case
        // reached earlier would fail with a NullPointerException.
        byte[] target = null;
        while (true) {
            // hiMix, shifted and mixed turn state into a selector through bit masks and IntMixer.
            // Equal state values always select the same case.
            int hiMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = IntMixer.mix(0x26cc2060 & ~hiMix & shifted, shifted, hiMix, (hiMix | 0x26cc2060) & shifted);
            // (a ^ b) + (a & b) * 2 equals a + b, so selector is mixed + 0x264c5215 with int
            // wraparound.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Defaults for this pass. nextState is the continue target that the setup and word
            // cases choose between. state is preset so a case that leaves the switch still has a
            // defined successor.
            int nextState = -1605440657;
            state = -365117735;
            // flag is reset to 1 on every pass. A case clears it only to take its alternative
            // branch.
            int flag = 1;
            // ~s + (s | 1) * 2 equals s ^ 1: for odd s it gives s - 1, for even s it gives s + 1.
            // The switch key is therefore selector ^ 1 ^ 0x3962f1ef.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Rewrites one key byte in place. (L ^ -t) + (L & -t) * 2 equals L - t, so
                // keyIndex is the current trailing position; with length 43 and tailIndex 3 that
                // is 40. (o | c) * 2 - (o ^ c) equals o + c, so that key byte becomes its own
                // value plus the key byte chosen by IndexMixer, truncated to a byte. The change
                // stays in the caller's array after return.
                case -1896910703:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (targetLength ^ negTail) + (targetLength & negTail) * 2;
                        byte current = keyBytes[keyIndex];
                        int lengthAgain = target.length;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | lengthAgain;
                        byte other = keyBytes[IndexMixer.mix(tail, 2, tailOrLength, lengthAgain ^ tail ^ tailOrLength)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // Counts the trailing bytes with length % 4. The three-way compare shifted right
                // by 31 is 1 only when tailCount is below 1. A length that is a multiple of 4,
                // such as 44, goes to the state used when there is no tail. A length of 43 leaves
                // 3 trailing bytes, falls out of the switch and continues.
                case -1725904394:
                    {
                        tailCount = target.length % 4;
                        long tailAsLong = tailCount;
                        if (((tailAsLong < 1L ? -1 : tailAsLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Decodes one whole 4-byte word starting at wordIndex. Because wordIndex is a
                // multiple of 4, w - 1 - (w | 0xfffffffd) reduces to w + 2 and w - 1 - (w |
                // 0xfffffffe) to w + 1; for w = 8 these read positions 9 and 10. index3 comes from
                // IntMixer. Key and data bytes are masked with 0xff and weighted by 1, 256 and
                // 65536 to assemble little-endian words, so the key must be at least as long as
                // the data.
                case -1399959314:
                    {
                        int index3 = IntMixer.mix(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = wordIndex - 1;
                        int index2 = before - (wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // ~keyByte2 & 0x10000 is always 0x10000 because keyByte2 is at most 255,
                        // so this is keyByte2 shifted left by 16. keyShifted1 below works the same
                        // way with 0x100.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMixer.mix(keyShifted2, keyHigh, 1, -1 - keyShifted2 | -1 - keyHigh);
                        int index1 = before - (wordIndex | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyShifted1 - 1 - (~keyUpper | keyShifted1);
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = WordMixer.mix(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        // The data word is assembled from the same four positions as the key word,
                        // so both words line up byte for byte.
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataShifted1 | 0x3652d953)) - (dataShifted1 & 0x3652d953 | dataUpper));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        // Every comparison with NaN is false, so the three-way result is 1. Its
                        // top bit shifted down is 0, so keyShifted equals keyWord unshifted.
                        double keyAsDouble = keyWord;
                        int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - (a & b) * 2 equals a ^ b, so combined is the data word XORed
                        // with the adjusted key word.
                        int combined = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // Writes combined back little-endian into the four positions it was read
                        // from, decoding the word in place.
                        target[wordIndex] = (byte) combined;
                        target[index1] = (byte) (combined >>> 8);
                        target[index2] = (byte) (combined >>> 16);
                        target[index3] = (byte) (combined >>> 24);
                        // (w ^ 4) + (w & 4) * 2 equals w + 4, so this steps to the next word; 8
                        // becomes 12.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = wordIndex;
                        // limit is built from the length and its remainder through PairSum and
                        // TripleMixer. below is 1 only while the new wordIndex is still under it.
                        long limit = PairSum.combine(length & 2 | TripleMixer.mix(negTail, -4, length), negTail * 3);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // nextState is overwritten here only when below is 0, and in that case the
                        // branch after it is not taken, so the loop leaves through -169475207.
                        // That is the same state the setup case picks when there is no whole word
                        // to decode.
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only return of the method. Decoded text is left in data and the rewritten
                // bytes in key.
                case -1135475043:
                    return;
                // Setup. With n = -(L % 4), (L ^ ~n) + (L | n) * 2 + 1 equals L + n, the byte
                // count covered by whole words. For length 43 that is 40, so flag stays 1 and the
                // word loop's state is chosen. For a length below 4 it is 0, flag is cleared and
                // the state jumps to -169475207, skipping the words. This case also binds key and
                // target and resets wordIndex.
                case 180635757:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Decodes one trailing byte. 2(L | n) - (L ^ n) and (n ^ L) + 2(L & n) both equal
                // L - tailIndex, and (L ^ t) - 2(~L & t) equals L - t, so data and key are read
                // and written at the same index. (o - c) + 2(~o & c) equals o ^ c, so the byte
                // becomes key XOR data. With length 43 and tailIndex 3 the first trailing byte
                // handled is index 40.
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int lengthAgain = target.length;
                        byte current = target[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int keyLength = target.length;
                        byte other = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        // tailCount is updated through ScaleMixer. Once tailIndex is below 2, the
                        // state goes to the one used when there is no tail; otherwise the case
                        // falls out of the switch.
                        tailCount = ScaleMixer.mix(tailIndex, 3, ~tailIndex * 2);
                        long tailAsLong = tailIndex;
                        if (((tailAsLong < 2L ? -1 : tailAsLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Moves to the next trailing byte by copying tailCount into tailIndex. The key
                // byte read here is compared with NaN, and that comparison is false for every
                // value, so flag keeps 1 and the next state is -746753280.
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                // Any other switch key falls through to the state reset after the switch.
                default:
                    break;
            }
            // Every case that breaks arrives here, and the next pass starts from -365117735.
            state = -365117735;
        }
    }

    // Makes a new instance for each run, bound to the same repository, and stores the first
    // argument as collector. invokeSuspend casts that value to FlowCollector, so it must be one.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        EmergencyStatusFetch fetch = new EmergencyStatusFetch(repository, (Continuation) completion);
        fetch.collector = value;
        return (Continuation<Unit>) (Continuation) fetch;
    }

    // Entry point for the flow builder. It creates a fresh instance for the collector and starts
    // it at label 0 by resuming with Unit. The result is either COROUTINE_SUSPENDED or Unit.
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmergencyStatusFetch) (Object) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the state machine from the current label, with result holding what the last suspension
    // resumed with. Each return of COROUTINE_SUSPENDED means a later call will continue from the
    // label stored just before it.
    @Override
    public final Object invokeSuspend(Object result) {
        // The collector is reloaded from the field on every entry, because locals do not survive a
        // suspended return.
        FlowCollector collector = (FlowCollector) this.collector;
        int label = this.label;
        // zeroIndex is the index the error-text key uses for its first byte when the polynomial
        // test there is false.
        int zeroIndex = 0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // cached and fetched carry values from the label 0 and label 2 branches into the shared
        // result handling after them.
        RemoteConfig cached;
        Object fetched;
        // Label 0 is the first entry.
        if (label == 0) {
            // Rethrows if the continuation was resumed with a failure; the first call from invoke
            // passes Unit.
            ResultKt.throwOnFailure(result);
            // A null entry skips the age check and goes straight to the remote fetch.
            cached = repository.statusCache.get();
            if (cached != null) {
                Long lastChecked = cached.getLastCheckedTimestamp();
                // A missing last-checked stamp counts as 0, so the age becomes the whole
                // elapsedRealtime uptime in seconds.
                long lastCheckedMillis = lastChecked != null ? lastChecked.longValue() : 0L;
                Integer retryInterval = cached.getRetryIntervalSeconds();
                // A missing retry interval counts as 0. The cached value is then served only if
                // the stored stamp is ahead of the current elapsedRealtime, since the age must be
                // negative to be below 0.
                long retrySeconds = retryInterval != null ? retryInterval.intValue() : 0;
                // The cached status is served while its retry interval has not elapsed.
                if ((SystemClock.elapsedRealtime() - lastCheckedMillis) / 1000L < retrySeconds) {
                    // Builds the log text for a cache hit from fixed bytes plus index and value
                    // expressions computed from this.label. On this path this.label is still 0,
                    // because label 1 is set only after logging; setting it earlier would change
                    // every label-dependent byte.
                    Logger.Companion logger = Logger.Companion;
                    // The decoder reads the key at every position it decodes, so the key built
                    // below must be at least as long as this array.
                    byte[] message = new byte[43];
                    message[0] = -5;
                    int currentLabel = this.label;
                    int invertedLabel = ~currentLabel;
                    // Spread step: multiplying a byte by the repeated-byte multiplier, masking
                    // with 0x8040201008040201 and multiplying by 0x0102040810204081 moves bit i to
                    // bit 49 + 2i. The shift by 49 and mask 0x5555 then leave it at bit 2i. Each
                    // byte of pos1Seed gets its own 16-bit lane, and adding the 64-bit constant
                    // lets carries pass between the interleaved positions.
                    long pos1Seed = 0xd8be8852 | invertedLabel;
                    long pos1Sum = ((((pos1Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((pos1Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((pos1Seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((pos1Seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1244119693413843201L;
                    // Gather step: & 0xaaaa keeps the odd bits of a lane, and the shift-or rounds
                    // masked with 0x33333333 and 0x0f0f0f0f pack them into one contiguous byte.
                    // Sums gathered with 0x5555 keep the even bits instead.
                    long pos1Hi = pos1Sum >>> 48 & 0xaaaaL;
                    long pos1HiPair = (pos1Hi >>> 2 | pos1Hi >>> 1) & 0x33333333L;
                    long pos1HiQuad = (pos1HiPair >>> 2 | pos1HiPair) & 0xf0f0f0fL;
                    long pos1Up = pos1Sum >>> 32 & 0xaaaaL;
                    long pos1UpPair = (pos1Up >>> 2 | pos1Up >>> 1) & 0x33333333L;
                    long pos1UpQuad = (pos1UpPair >>> 2 | pos1UpPair) & 0xf0f0f0fL;
                    long pos1Mid = pos1Sum >>> 16 & 0xaaaaL;
                    long pos1MidPair = (pos1Mid >>> 2 | pos1Mid >>> 1) & 0x33333333L;
                    long pos1MidQuad = (pos1MidPair >>> 2 | pos1MidPair) & 0xf0f0f0fL;
                    long pos1Lo = pos1Sum & 0xaaaaL;
                    long pos1LoPair = (pos1Lo >>> 2 | pos1Lo >>> 1) & 0x33333333L;
                    long pos1LoQuad = (pos1LoPair >>> 2 | pos1LoPair) & 0xf0f0f0fL;
                    // The four gathered lane bytes are placed at shifts 0, 8, 16 and 24 to rebuild
                    // an int, which is then combined with the label into the index of one message
                    // byte. An index outside 0 to 42 would throw ArrayIndexOutOfBoundsException
                    // before anything is logged.
                    message[(int) ((pos1LoQuad >>> 4 | pos1LoQuad) & 0xff00ffL | (((pos1MidQuad >>> 4 | pos1MidQuad) & 0xff00ffL) << 8
                            | (((pos1UpQuad >>> 4 | pos1UpQuad) & 0xff00ffL) << 16 | ((pos1HiQuad >>> 4 | pos1HiQuad) & 0xff00ffL) << 24)))
                            + ~(-11583529 - (0x2b1c029 & currentLabel)) ^ 0x5abbc038] = -5;
                    message[2] = 69;
                    message[3] = 19;
                    // This byte's value uses the same spread, add and gather steps on the inverted
                    // label, then mixes the result with the label again. Only the low 8 bits
                    // survive the cast to byte.
                    long val4Seed = invertedLabel;
                    long val4Sum = ((((val4Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((val4Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((val4Seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((val4Seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + -6220990153752159911L;
                    long val4Hi = val4Sum >>> 48 & 0xaaaaL;
                    long val4HiPair = (val4Hi >>> 2 | val4Hi >>> 1) & 0x33333333L;
                    long val4HiQuad = (val4HiPair >>> 2 | val4HiPair) & 0xf0f0f0fL;
                    long val4Up = val4Sum >>> 32 & 0xaaaaL;
                    long val4UpPair = (val4Up >>> 2 | val4Up >>> 1) & 0x33333333L;
                    long val4UpQuad = (val4UpPair >>> 2 | val4UpPair) & 0xf0f0f0fL;
                    long val4Mid = val4Sum >>> 16 & 0xaaaaL;
                    long val4MidPair = (val4Mid >>> 2 | val4Mid >>> 1) & 0x33333333L;
                    long val4MidQuad = (val4MidPair >>> 2 | val4MidPair) & 0xf0f0f0fL;
                    long val4Lo = val4Sum & 0xaaaaL;
                    long val4LoPair = (val4Lo >>> 2 | val4Lo >>> 1) & 0x33333333L;
                    long val4LoQuad = (val4LoPair >>> 2 | val4LoPair) & 0xf0f0f0fL;
                    int val4Mixed = (int) ((val4LoQuad >>> 4 | val4LoQuad) & 0xff00ffL | (((val4MidQuad >>> 4 | val4MidQuad) & 0xff00ffL) << 8
                            | (((val4UpQuad >>> 4 | val4UpQuad) & 0xff00ffL) << 16 | ((val4HiQuad >>> 4 | val4HiQuad) & 0xff00ffL) << 24)));
                    int val4Low = (0x410014 & currentLabel ^ 0x1041008c) + (0x410004 & currentLabel);
                    int val4Neg = -((0x1a41410 | currentLabel) - (val4Mixed | 0x1a41410) + (val4Mixed - currentLabel));
                    int val4Or = val4Neg | val4Low;
                    message[4] = (byte) (val4Or - val4Neg * 2 + (val4Low ^ val4Neg ^ val4Or) ^ 0xee1aeb2c);
                    message[5] = 106;
                    message[6] = -97;
                    message[7] = -127;
                    message[8] = -108;
                    message[9] = -111;
                    message[10] = -9;
                    // Single-expression bytes like this depend on the inverted label through an OR
                    // mask, an AND mask, an added constant and an XOR. A different label here
                    // gives a different byte and a different decoded text.
                    message[11] = (byte) (((0x1f668b92 | invertedLabel) & 0x10661922) + 546865173 ^ 0x30fe9939);
                    message[12] = 124;
                    message[13] = 11;
                    message[14] = 90;
                    message[15] = 88;
                    message[16] = 40;
                    message[17] = -107;
                    message[18] = -27;
                    // invertedLabel - currentLabel + currentLabel is just invertedLabel, so this
                    // byte depends only on the inverted label.
                    message[19] = (byte) (((invertedLabel - currentLabel + currentLabel | 0x3bbbc888) & 0x628064d8) - 2129035260 ^ 0xe399e492);
                    message[20] = -34;
                    message[21] = -110;
                    message[22] = 127;
                    message[23] = -59;
                    message[24] = 100;
                    message[25] = -47;
                    int pos26Mixed = ((0x1eed8595 | invertedLabel) & 0x22964f28) + 1409286151;
                    // PairMixer combines two label-dependent terms into the index for this byte.
                    message[PairMixer.mix(~pos26Mixed | 0x76964f35, 1989562165 - pos26Mixed)] = -45;
                    message[27] = -67;
                    message[28] = -12;
                    message[29] = -98;
                    message[30] = -10;
                    message[31] = -12;
                    message[32] = 32;
                    message[33] = -59;
                    message[((0x1d6ace74 | invertedLabel) & 0x44e21086) + (0x50809082 & currentLabel | 0x12008c10) ^ 0x56e29cb4] = 84;
                    message[35] = -81;
                    message[36] = 43;
                    message[37] = -55;
                    message[38] = -3;
                    message[39] = 111;
                    message[((0x30a25443 | invertedLabel) & 0x301a4202) - 1058996224 ^ 0xf0fb422a] = -32;
                    message[41] = -78;
                    message[42] = 67;
                    // The key length is also computed from the label, through masks, an addition
                    // and an XOR.
                    byte[] key = new byte[((0x3414cdd8 | invertedLabel) & 0xc91b851) + (0x49833001 & currentLabel | 0x410e0200) ^ 0x4d9fba7a];
                    int key0Mask = (currentLabel - 1 - currentLabel * 2 | 0xe881f9c0) & 0x5d48ea02;
                    // The seed keeps only the label bits inside 0x154c0202 before the spread, add
                    // and gather steps; key0Mask is then added to the gathered value.
                    long key0Seed = 0x154c0202 & currentLabel;
                    long key0Sum = ((((key0Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((key0Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key0Seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key0Seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914777152723286L;
                    long key0Hi = key0Sum >>> 48 & 0xaaaaL;
                    long key0HiPair = (key0Hi >>> 2 | key0Hi >>> 1) & 0x33333333L;
                    long key0HiQuad = (key0HiPair >>> 2 | key0HiPair) & 0xf0f0f0fL;
                    long key0Up = key0Sum >>> 32 & 0xaaaaL;
                    long key0UpPair = (key0Up >>> 2 | key0Up >>> 1) & 0x33333333L;
                    long key0UpQuad = (key0UpPair >>> 2 | key0UpPair) & 0xf0f0f0fL;
                    long key0Mid = key0Sum >>> 16 & 0xaaaaL;
                    long key0MidPair = (key0Mid >>> 2 | key0Mid >>> 1) & 0x33333333L;
                    long key0MidQuad = (key0MidPair >>> 2 | key0MidPair) & 0xf0f0f0fL;
                    long key0Lo = key0Sum & 0xaaaaL;
                    long key0LoPair = (key0Lo >>> 2 | key0Lo >>> 1) & 0x33333333L;
                    long key0LoQuad = (key0LoPair >>> 2 | key0LoPair) & 0xf0f0f0fL;
                    key[0] = (byte) (0xa2b10414 ^ key0Mask + (int) ((key0LoQuad >>> 4 | key0LoQuad) & 0xff00ffL | (((key0MidQuad >>> 4 | key0MidQuad)
                            & 0xff00ffL) << 8)
                            + ((((key0UpQuad >>> 4 | key0UpQuad) & 0xff00ffL) << 16) + (((key0HiQuad >>> 4 | key0HiQuad) & 0xff00ffL) << 24))));
                    key[1] = 108;
                    key[2] = 54;
                    key[3] = 78;
                    // (m | x) - (m ^ x) equals m & x, so this part keeps the label bits inside
                    // 0x56084160. Key positions chosen this way move with the label; a different
                    // label could write this byte to another slot and leave this one at 0.
                    key[((0x9b6aa5d | invertedLabel) & 0x57b00031) + ((0x56084160 | currentLabel) - (0x56084160 ^ currentLabel) | 0x8c1c8) ^ 0x57b8c1fd] = 12;
                    key[5] = -40;
                    key[6] = 15;
                    key[7] = -37;
                    key[8] = 10;
                    key[9] = -59;
                    key[10] = -81;
                    key[11] = (byte) (((0x70bec25c | invertedLabel) & 0xf9c508c0) + 184362 ^ 0xf9c7d8be);
                    key[12] = 28;
                    key[13] = 40;
                    key[14] = 68;
                    key[15] = 32;
                    key[16] = 115;
                    key[17] = -80;
                    key[18] = -84;
                    key[19] = -6;
                    key[20] = (byte) (((0x3090de3e | invertedLabel) & 0x10a600) + 1612976128 ^ 0x6034b615);
                    key[21] = -79;
                    key[22] = 48;
                    key[23] = -99;
                    key[24] = 43;
                    key[25] = -114;
                    // key26Mixed and the expression indexing key with it use the identity forms
                    // seen elsewhere; the slot follows from the label.
                    int key26Mixed = ((-1 - currentLabel | 0x51548edc) & 0xdad28400) + 788494;
                    key[(key26Mixed & 0x252173eb) * 2 + (-622949356 - key26Mixed)] = -45;
                    key[27] = (byte) (((0xa3f3025a | invertedLabel) & 0x10d91400) + 2228321 ^ 0xef04ebd4);
                    key[28] = -88;
                    // labelSpread0 to labelSpread3 are the four spread lanes of currentLabel. They
                    // are computed once and reused for key[29] and key[30], combined by OR and
                    // addition before each constant is added.
                    long labelBits = currentLabel;
                    long labelSpread0 = ((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long labelSpread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long labelSpread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long labelSpread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long key29Sum = (labelSpread3 | labelSpread2 + (labelSpread1 | labelSpread0)) + 6148914691236517205L;
                    long key29Hi = key29Sum >>> 48 & 0x5555L;
                    long key29HiPair = (key29Hi >>> 1 | key29Hi) & 0x33333333L;
                    long key29HiQuad = (key29HiPair >>> 2 | key29HiPair) & 0xf0f0f0fL;
                    long key29Up = key29Sum >>> 32 & 0x5555L;
                    long key29UpPair = (key29Up >>> 1 | key29Up) & 0x33333333L;
                    long key29UpQuad = (key29UpPair >>> 2 | key29UpPair) & 0xf0f0f0fL;
                    long key29Mid = key29Sum >>> 16 & 0x5555L;
                    long key29MidPair = (key29Mid >>> 1 | key29Mid) & 0x33333333L;
                    long key29MidQuad = (key29MidPair >>> 2 | key29MidPair) & 0xf0f0f0fL;
                    long key29Lo = key29Sum & 0x5555L;
                    long key29LoPair = (key29Lo >>> 1 | key29Lo) & 0x33333333L;
                    long key29LoQuad = (key29LoPair >>> 2 | key29LoPair) & 0xf0f0f0fL;
                    key[(((int) (((key29LoQuad >>> 4 | key29LoQuad) & 0xff00ffL) + ((((key29MidQuad >>> 4 | key29MidQuad) & 0xff00ffL) << 8)
                            + (((key29UpQuad >>> 4 | key29UpQuad) & 0xff00ffL) << 16 | ((key29HiQuad >>> 4 | key29HiQuad) & 0xff00ffL) << 24)))
                            | 0xc8316896) & 0xa080890e) + 137372672 ^ 0xa8b0ad13] = -114;
                    // key[30]'s index takes two rounds: a gathered value from key30PartSum, ORed
                    // with 0x94a02210 and added to key30Mask, seeds a second spread, add and
                    // gather whose result is used directly as the index.
                    int key30Mask = (0x8b6f309f | invertedLabel) & 0x85484cb;
                    long key30PartSum = (labelSpread3 | labelSpread1 + labelSpread0 + labelSpread2) + 4688252710792728832L;
                    long key30PartHi = key30PartSum >>> 48 & 0xaaaaL;
                    long key30PartHiPair = (key30PartHi >>> 2 | key30PartHi >>> 1) & 0x33333333L;
                    long key30PartHiQuad = (key30PartHiPair | key30PartHiPair >>> 2) & 0xf0f0f0fL;
                    long key30PartUp = key30PartSum >>> 32 & 0xaaaaL;
                    long key30PartUpPair = (key30PartUp >>> 2 | key30PartUp >>> 1) & 0x33333333L;
                    long key30PartUpQuad = (key30PartUpPair >>> 2 | key30PartUpPair) & 0xf0f0f0fL;
                    long key30PartMid = key30PartSum >>> 16 & 0xaaaaL;
                    long key30PartMidPair = (key30PartMid >>> 2 | key30PartMid >>> 1) & 0x33333333L;
                    long key30PartMidQuad = (key30PartMidPair >>> 2 | key30PartMidPair) & 0xf0f0f0fL;
                    long key30PartLo = key30PartSum & 0xaaaaL;
                    long key30PartLoPair = (key30PartLo >>> 2 | key30PartLo >>> 1) & 0x33333333L;
                    long key30PartLoQuad = (key30PartLoPair | key30PartLoPair >>> 2) & 0xf0f0f0fL;
                    long key30Seed = key30Mask + ((int) ((key30PartLoQuad | key30PartLoQuad >>> 4) & 0xff00ffL | (((key30PartMidQuad >>> 4 | key30PartMidQuad) & 0xff00ffL) << 8)
                            + (((key30PartHiQuad | key30PartHiQuad >>> 4) & 0xff00ffL) << 24 | ((key30PartUpQuad >>> 4 | key30PartUpQuad) & 0xff00ffL) << 16))
                            | 0x94a02210);
                    long key30Sum = ((((key30Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((key30Seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key30Seed >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((key30Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + 4706355138952187921L;
                    long key30Hi = key30Sum >>> 48 & 0x5555L;
                    long key30HiPair = (key30Hi | key30Hi >>> 1) & 0x33333333L;
                    long key30HiQuad = (key30HiPair | key30HiPair >>> 2) & 0xf0f0f0fL;
                    long key30Up = key30Sum >>> 32 & 0x5555L;
                    long key30UpPair = (key30Up >>> 1 | key30Up) & 0x33333333L;
                    long key30UpQuad = (key30UpPair >>> 2 | key30UpPair) & 0xf0f0f0fL;
                    long key30Mid = key30Sum >>> 16 & 0x5555L;
                    long key30MidPair = (key30Mid >>> 1 | key30Mid) & 0x33333333L;
                    long key30MidQuad = (key30MidPair >>> 2 | key30MidPair) & 0xf0f0f0fL;
                    long key30Lo = key30Sum & 0x5555L;
                    long key30LoPair = (key30Lo | key30Lo >>> 1) & 0x33333333L;
                    long key30LoQuad = (key30LoPair | key30LoPair >>> 2) & 0xf0f0f0fL;
                    key[(int) ((key30LoQuad | key30LoQuad >>> 4) & 0xff00ffL | (((key30HiQuad | key30HiQuad >>> 4) & 0xff00ffL) << 24
                            | ((key30UpQuad >>> 4 | key30UpQuad) & 0xff00ffL) << 16 | ((key30MidQuad >>> 4 | key30MidQuad) & 0xff00ffL) << 8))] = (byte) (~-((0x55fedde7
                            | invertedLabel) & 0x580840a8) - 2079256558 ^ 0x23e6af58);
                    key[31] = -80;
                    key[32] = 52;
                    key[33] = -53;
                    key[34] = -118;
                    key[35] = -37;
                    key[36] = 94;
                    key[37] = (byte) (((0x5f3b551e | invertedLabel) & 0x481cc040) + 385884168 ^ 0x5f1ce03e);
                    key[38] = -76;
                    key[39] = (byte) (0xd9236389 ^ (0xee94b977 | invertedLabel) - ((0xec843957 | invertedLabel) ^ 0x26109870) + 13370380);
                    key[40] = -116;
                    key[41] = -17;
                    key[((0x5645afd3 | invertedLabel) & 0xa654960) - 1073573751 ^ 0xca67d9c3] = 99;
                    // Decodes message in place with key. After the call, message holds UTF-8 text
                    // and key has been changed, so neither array is used again.
                    xorInplace_ADD_Decrypt_03(message, key);
                    Charset charset = StandardCharsets.UTF_8;
                    // Appends cached through string concatenation, which calls its toString.
                    // intern returns the pooled instance, so equal texts share one String object.
                    logger.log(new String(message, charset).intern() + cached);
                    // Fields are cleared before this emit because it is the last suspension on the
                    // cache-hit path. Label 1 makes a later resume only rethrow a failure and
                    // finish.
                    ApiResult.Success success = new ApiResult.Success<>(cached);
                    this.collector = null;
                    cachedStatus = null;
                    this.label = 1;
                    // emit may suspend. Returning COROUTINE_SUSPENDED hands control back, and the
                    // collector's completion later resumes this object at label 1.
                    if (collector.emit(success, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached when the cache is empty or its interval has run out. An expired cached value
            // is still kept so the failure branch can fall back to it.
            EmergencyRemoteSource remoteSource = EmergencyRepositoryImpl.getRemoteSource(repository);
            // collector and cached go into fields before fetch because fetch may suspend, and this
            // method's locals are then lost. Label 2 marks where to resume.
            this.collector = collector;
            cachedStatus = cached;
            this.label = 2;
            // fetch gets this object as its continuation. It returns either COROUTINE_SUSPENDED or
            // the ApiResult itself; a direct result flows into the handling below without another
            // invokeSuspend call.
            fetched = remoteSource.fetch(this);
            if (fetched == suspended) {
                return suspended;
            }
        } else {
            // Label 1: the cache-hit emit has finished.
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            if (label != 2) {
                // Any label outside 0 to 5 is not a valid resume point. The code builds an error
                // text and throws IllegalStateException instead of emitting.
                if (label != 3 && label != 4 && label != 5) {
                    int invertedLabel = ~label;
                    // Unlike the log messages, the length of the error message is computed from
                    // the label: a masked term plus a spread, add and gather sum feed PairMixer.
                    int sizeMask = (0x13077fa1 | invertedLabel) & 0x85001200;
                    long labelBits = label;
                    long labelSpread0 = ((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long labelSpread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long labelSpread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long labelSpread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long sizeSum = labelSpread3 + (labelSpread2 + (labelSpread1 + labelSpread0)) + 4616189618054758400L;
                    long sizeHi = sizeSum >>> 48 & 0xaaaaL;
                    long sizeHiPair = (sizeHi >>> 2 | sizeHi >>> 1) & 0x33333333L;
                    long sizeHiQuad = (sizeHiPair >>> 2 | sizeHiPair) & 0xf0f0f0fL;
                    long sizeUp = sizeSum >>> 32 & 0xaaaaL;
                    long sizeUpPair = (sizeUp >>> 2 | sizeUp >>> 1) & 0x33333333L;
                    long sizeUpQuad = (sizeUpPair >>> 2 | sizeUpPair) & 0xf0f0f0fL;
                    long sizeMid = sizeSum >>> 16 & 0xaaaaL;
                    long sizeMidPair = (sizeMid >>> 2 | sizeMid >>> 1) & 0x33333333L;
                    long sizeMidQuad = (sizeMidPair >>> 2 | sizeMidPair) & 0xf0f0f0fL;
                    long sizeLo = sizeSum & 0xaaaaL;
                    long sizeLoPair = (sizeLo >>> 2 | sizeLo >>> 1) & 0x33333333L;
                    long sizeLoQuad = (sizeLoPair >>> 2 | sizeLoPair) & 0xf0f0f0fL;
                    int sizeMixed = sizeMask + ((int) (((sizeLoQuad >>> 4 | sizeLoQuad) & 0xff00ffL) + ((((sizeMidQuad >>> 4 | sizeMidQuad) & 0xff00ffL) << 8)
                            + ((((sizeUpQuad >>> 4 | sizeUpQuad) & 0xff00ffL) << 16) + (((sizeHiQuad >>> 4 | sizeHiQuad) & 0xff00ffL) << 24))))
                            | 0x2044);
                    byte[] message = new byte[PairMixer.mix(~sizeMixed | 0x8500326b, -2063584661 - sizeMixed)];
                    message[0] = 95;
                    // Same spread, add and gather steps, seeded with the inverted label ORed with
                    // a constant, to pick the index of this byte.
                    long pos1Seed = 0x7bf79b7f | invertedLabel;
                    long pos1Sum = ((((pos1Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((pos1Seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((pos1Seed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((pos1Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 369784873029636L;
                    long pos1Hi = pos1Sum >>> 48 & 0xaaaaL;
                    long pos1HiPair = (pos1Hi >>> 2 | pos1Hi >>> 1) & 0x33333333L;
                    long pos1HiQuad = (pos1HiPair >>> 2 | pos1HiPair) & 0xf0f0f0fL;
                    long pos1Up = pos1Sum >>> 32 & 0xaaaaL;
                    long pos1UpPair = (pos1Up >>> 2 | pos1Up >>> 1) & 0x33333333L;
                    long pos1UpQuad = (pos1UpPair >>> 2 | pos1UpPair) & 0xf0f0f0fL;
                    long pos1Mid = pos1Sum >>> 16 & 0xaaaaL;
                    long pos1MidPair = (pos1Mid >>> 2 | pos1Mid >>> 1) & 0x33333333L;
                    long pos1MidQuad = (pos1MidPair >>> 2 | pos1MidPair) & 0xf0f0f0fL;
                    long pos1Lo = pos1Sum & 0xaaaaL;
                    long pos1LoPair = (pos1Lo >>> 2 | pos1Lo >>> 1) & 0x33333333L;
                    long pos1LoQuad = (pos1LoPair >>> 2 | pos1LoPair) & 0xf0f0f0fL;
                    message[(int) (((pos1LoQuad >>> 4 | pos1LoQuad) & 0xff00ffL) + (((pos1MidQuad >>> 4 | pos1MidQuad) & 0xff00ffL) << 8
                            | (((pos1UpQuad >>> 4 | pos1UpQuad) & 0xff00ffL) << 16 | ((pos1HiQuad >>> 4 | pos1HiQuad) & 0xff00ffL) << 24)))
                            + 403719824 ^ 0x19ddc6d3] = -25;
                    message[2] = 63;
                    message[3] = -24;
                    message[4] = -11;
                    message[5] = 21;
                    message[6] = 75;
                    message[7] = (byte) ((0xfff55f5f | invertedLabel) - 988093023 ^ 0xc51ae5ca);
                    message[8] = (byte) (((0xb9984366 | invertedLabel) & 0x603102a2) + 268746756 ^ 0x8fca3d50);
                    message[9] = -80;
                    message[10] = 82;
                    // pos11Mask feeds both terms of the index, so the position depends on the
                    // inverted label through one mask.
                    int pos11Mask = (0xb8477dec | invertedLabel) & 0x85890a8;
                    message[pos11Mask + 144480075 - (2229076 + pos11Mask & 0x87a93f7) * 2] = -29;
                    message[12] = -20;
                    // -1 - label equals ~label, so pos13Seed spreads the inverted label.
                    long pos13Seed = -1 - label;
                    long pos13Sum = ((((pos13Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((pos13Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((pos13Seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((pos13Seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + -7595996238473500311L;
                    long pos13Hi = pos13Sum >>> 48 & 0xaaaaL;
                    long pos13HiPair = (pos13Hi >>> 2 | pos13Hi >>> 1) & 0x33333333L;
                    long pos13HiQuad = (pos13HiPair >>> 2 | pos13HiPair) & 0xf0f0f0fL;
                    long pos13Up = pos13Sum >>> 32 & 0xaaaaL;
                    long pos13UpPair = (pos13Up >>> 2 | pos13Up >>> 1) & 0x33333333L;
                    long pos13UpQuad = (pos13UpPair >>> 2 | pos13UpPair) & 0xf0f0f0fL;
                    long pos13Mid = pos13Sum >>> 16 & 0xaaaaL;
                    long pos13MidPair = (pos13Mid >>> 2 | pos13Mid >>> 1) & 0x33333333L;
                    long pos13MidQuad = (pos13MidPair >>> 2 | pos13MidPair) & 0xf0f0f0fL;
                    long pos13Lo = pos13Sum & 0xaaaaL;
                    long pos13LoPair = (pos13Lo >>> 2 | pos13Lo >>> 1) & 0x33333333L;
                    long pos13LoQuad = (pos13LoPair >>> 2 | pos13LoPair) & 0xf0f0f0fL;
                    int pos13Mixed = (0x23004602 & label ^ 0x62400382) + (0x22000202 & label) + ((int) (((pos13LoQuad >>> 4 | pos13LoQuad) & 0xff00ffL)
                            + (((pos13MidQuad >>> 4 | pos13MidQuad) & 0xff00ffL) << 8
                            | (((pos13UpQuad >>> 4 | pos13UpQuad) & 0xff00ffL) << 16 | ((pos13HiQuad >>> 4 | pos13HiQuad) & 0xff00ffL) << 24)))
                            & 0x9906cc04);
                    message[PairMixer.mix(~pos13Mixed | 0xfb46cf8b, -79245429 - pos13Mixed)] = -20;
                    message[14] = 11;
                    message[15] = 98;
                    message[((0x8b8ece07 | invertedLabel) & 0x6126c38) + 134284097 ^ 0xe136f69] = 28;
                    message[17] = -117;
                    message[18] = 50;
                    message[19] = 92;
                    message[20] = -47;
                    message[21] = 19;
                    message[22] = -31;
                    message[23] = -37;
                    message[24] = -104;
                    int pos25Mask = (0xe521dc3c | invertedLabel) & 0xc008c401;
                    int pos25Bits = 0x2080023 & label | 0x280002e;
                    message[(pos25Mask & pos25Bits) * 2 + (pos25Bits ^ pos25Mask) ^ 0xc288c436] = -108;
                    message[26] = -21;
                    message[27] = 62;
                    message[28] = 68;
                    message[29] = 88;
                    message[30] = 58;
                    message[31] = -7;
                    message[32] = -79;
                    // invertedSpread is the spread form of the inverted label, computed once and
                    // shared by message[33]'s index, key[3]'s index and key[43].
                    long invertedBits = invertedLabel;
                    long invertedSpread = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((invertedBits & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                    long pos33Sum = invertedSpread + -6438360045005134187L;
                    long pos33Hi = pos33Sum >>> 48 & 0xaaaaL;
                    long pos33HiPair = (pos33Hi >>> 2 | pos33Hi >>> 1) & 0x33333333L;
                    long pos33HiQuad = (pos33HiPair >>> 2 | pos33HiPair) & 0xf0f0f0fL;
                    long pos33Up = pos33Sum >>> 32 & 0xaaaaL;
                    long pos33UpPair = (pos33Up >>> 2 | pos33Up >>> 1) & 0x33333333L;
                    long pos33UpQuad = (pos33UpPair >>> 2 | pos33UpPair) & 0xf0f0f0fL;
                    long pos33Mid = pos33Sum >>> 16 & 0xaaaaL;
                    long pos33MidPair = (pos33Mid >>> 2 | pos33Mid >>> 1) & 0x33333333L;
                    long pos33MidQuad = (pos33MidPair >>> 2 | pos33MidPair) & 0xf0f0f0fL;
                    long pos33Lo = pos33Sum & 0xaaaaL;
                    long pos33LoPair = (pos33Lo >>> 2 | pos33Lo >>> 1) & 0x33333333L;
                    long pos33LoQuad = (pos33LoPair >>> 2 | pos33LoPair) & 0xf0f0f0fL;
                    int pos33Mixed = (int) ((pos33LoQuad >>> 4 | pos33LoQuad) & 0xff00ffL | (((pos33MidQuad >>> 4 | pos33MidQuad) & 0xff00ffL) << 8)
                            + ((((pos33UpQuad >>> 4 | pos33UpQuad) & 0xff00ffL) << 16) + (((pos33HiQuad >>> 4 | pos33HiQuad) & 0xff00ffL) << 24)));
                    message[0x3d7b94be ^ 944936077 + pos33Mixed - (pos33Mixed | 0x3852948d) + (0x24521007 & label | 0x5290012)] = 7;
                    message[34] = 85;
                    message[35] = 40;
                    message[36] = 12;
                    message[37] = -95;
                    message[38] = 110;
                    message[39] = -98;
                    message[40] = -123;
                    message[41] = 94;
                    int pos42Mask = (0x6514936b | invertedLabel) & 0xe001e0a;
                    message[pos42Mask - 1369432408 - (1345323076 + pos42Mask & 0x5e301e64) * 2] = 96;
                    message[43] = -21;
                    message[44] = -59;
                    message[45] = 30;
                    message[46] = 104;
                    byte[] key = new byte[47];
                    long keyMasked = labelBits & 0xad4L;
                    long keyTermA = keyMasked | 0x40f7L;
                    long keyTermB = keyMasked | 0x4a5L;
                    long keyTermC = keyMasked + 1L;
                    // With A, B and C as defined, the test compares C²B² + A² + 2 with 2ABC. Since
                    // (CB - A)² is never negative, the left side exceeds the right by at least 2.
                    // The 0xad4 mask keeps every product far from long overflow, so the test is
                    // false and the byte goes to zeroIndex, 0.
                    key[keyTermC * keyTermC * (keyTermB * keyTermB) + 1L + (keyTermA * keyTermA + 1L) < keyTermA * keyTermB * (keyTermC * 2L) ? 1 : zeroIndex] = 83;
                    key[1] = 86;
                    key[2] = 105;
                    long key3Sum = 7684999524043565670L + invertedSpread;
                    long key3Hi = key3Sum >>> 48 & 0xaaaaL;
                    long key3HiPair = (key3Hi >>> 2 | key3Hi >>> 1) & 0x33333333L;
                    long key3HiQuad = (key3HiPair >>> 2 | key3HiPair) & 0xf0f0f0fL;
                    long key3Up = key3Sum >>> 32 & 0xaaaaL;
                    long key3UpPair = (key3Up >>> 2 | key3Up >>> 1) & 0x33333333L;
                    long key3UpQuad = (key3UpPair >>> 2 | key3UpPair) & 0xf0f0f0fL;
                    long key3Mid = key3Sum >>> 16 & 0xaaaaL;
                    long key3MidPair = (key3Mid >>> 2 | key3Mid >>> 1) & 0x33333333L;
                    long key3MidQuad = (key3MidPair >>> 2 | key3MidPair) & 0xf0f0f0fL;
                    long key3Lo = key3Sum & 0xaaaaL;
                    long key3LoPair = (key3Lo >>> 2 | key3Lo >>> 1) & 0x33333333L;
                    long key3LoQuad = (key3LoPair >>> 2 | key3LoPair) & 0xf0f0f0fL;
                    key[((int) (((key3LoQuad >>> 4 | key3LoQuad) & 0xff00ffL) + (((key3MidQuad >>> 4 | key3MidQuad) & 0xff00ffL) << 8
                            | (((key3UpQuad >>> 4 | key3UpQuad) & 0xff00ffL) << 16 | ((key3HiQuad >>> 4 | key3HiQuad) & 0xff00ffL) << 24)))
                            & 0x1a44d8e0) + ((0xdd1beefd | label) + 585371907 | 0xa1a8010a) ^ 0xbbecd9e9] = 107;
                    key[((0x97298516 | invertedLabel) & 0xc5d04905) + ((0xbf23a7fc | label) + 1088182276 | 0x200c1012) ^ 0xe5dc5913] = -20;
                    key[5] = 49;
                    key[6] = 58;
                    key[7] = 49;
                    key[8] = -24;
                    key[9] = -110;
                    key[10] = 77;
                    key[0x431dcfd4 ^ (0x41148a4f & label ^ 0x4105c040) + ((0x3fa9a5f0 | invertedLabel) & 0x2180f9f)] = 119;
                    key[12] = (byte) (((0xe9d65db5 | invertedLabel) & 0x2204495) + 268481026 ^ 0xeddf0927);
                    key[13] = 81;
                    key[14] = -124;
                    key[15] = 44;
                    // key16Seed adds a masked inverted label to a masked label. Its spread, add
                    // and gather result is used directly as the index of key[16].
                    long key16Seed = ((0x9bf6ebd1 | invertedLabel) & 0xe605a00c) + (0x6421018c & label | 0x200191);
                    long key16Sum = ((((key16Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((key16Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key16Seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key16Seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6058471870922047569L;
                    long key16Hi = key16Sum >>> 48 & 0x5555L;
                    long key16HiPair = (key16Hi >>> 1 | key16Hi) & 0x33333333L;
                    long key16HiQuad = (key16HiPair >>> 2 | key16HiPair) & 0xf0f0f0fL;
                    long key16Up = key16Sum >>> 32 & 0x5555L;
                    long key16UpPair = (key16Up >>> 1 | key16Up) & 0x33333333L;
                    long key16UpQuad = (key16UpPair >>> 2 | key16UpPair) & 0xf0f0f0fL;
                    long key16Mid = key16Sum >>> 16 & 0x5555L;
                    long key16MidPair = (key16Mid >>> 1 | key16Mid) & 0x33333333L;
                    long key16MidQuad = (key16MidPair >>> 2 | key16MidPair) & 0xf0f0f0fL;
                    long key16Lo = key16Sum & 0x5555L;
                    long key16LoPair = (key16Lo >>> 1 | key16Lo) & 0x33333333L;
                    long key16LoQuad = (key16LoPair >>> 2 | key16LoPair) & 0xf0f0f0fL;
                    key[(int) (((key16LoQuad >>> 4 | key16LoQuad) & 0xff00ffL) + ((((key16MidQuad >>> 4 | key16MidQuad) & 0xff00ffL) << 8)
                            + (((key16UpQuad >>> 4 | key16UpQuad) & 0xff00ffL) << 16 | ((key16HiQuad >>> 4 | key16HiQuad) & 0xff00ffL) << 24)))] = (byte) (((0x65b189e4
                            | invertedLabel) & 0x84c58a51) + (0x80440211 & label | 0x58100180) ^ 0xdcd58b82);
                    key[17] = -71;
                    key[18] = (byte) (((0x2898c6c7 | invertedLabel) & 0x3005051b) + 25168384 ^ 0x31850f76);
                    key[19] = 33;
                    key[20] = -43;
                    key[21] = 49;
                    key[22] = -102;
                    key[23] = -30;
                    key[24] = -42;
                    key[25] = -51;
                    key[26] = -101;
                    key[27] = 47;
                    key[28] = 66;
                    key[29] = 3;
                    int key30Mixed = ((0xd9238834 | invertedLabel) & 0xd25ca10) + 47722560;
                    key[(key30Mixed & 0xf00205b1) * 2 + (268302926 - key30Mixed)] = 117;
                    key[31] = -59;
                    // labelSpreadLow merges the two low label lanes; key[32]'s sum and the
                    // LongMixer call for key[43] both reuse it.
                    long labelSpreadLow = labelSpread1 | labelSpread0;
                    long key32Sum = labelSpread3 + (labelSpread2 | labelSpreadLow) + 6148914691236517205L;
                    long key32Hi = key32Sum >>> 48 & 0x5555L;
                    long key32HiPair = (key32Hi >>> 1 | key32Hi) & 0x33333333L;
                    long key32HiQuad = (key32HiPair >>> 2 | key32HiPair) & 0xf0f0f0fL;
                    long key32Up = key32Sum >>> 32 & 0x5555L;
                    long key32UpPair = (key32Up >>> 1 | key32Up) & 0x33333333L;
                    long key32UpQuad = (key32UpPair >>> 2 | key32UpPair) & 0xf0f0f0fL;
                    long key32Mid = key32Sum >>> 16 & 0x5555L;
                    long key32MidPair = (key32Mid >>> 1 | key32Mid) & 0x33333333L;
                    long key32MidQuad = (key32MidPair >>> 2 | key32MidPair) & 0xf0f0f0fL;
                    long key32Lo = key32Sum & 0x5555L;
                    long key32LoPair = (key32Lo >>> 1 | key32Lo) & 0x33333333L;
                    long key32LoQuad = (key32LoPair >>> 2 | key32LoPair) & 0xf0f0f0fL;
                    key[(((int) (((key32LoQuad >>> 4 | key32LoQuad) & 0xff00ffL) + ((((key32MidQuad >>> 4 | key32MidQuad) & 0xff00ffL) << 8)
                            + ((((key32UpQuad >>> 4 | key32UpQuad) & 0xff00ffL) << 16) + (((key32HiQuad >>> 4 | key32HiQuad) & 0xff00ffL) << 24))))
                            | 0x6c16fc8f) & 0x54121400) + 545276548 ^ 0x749256a4] = -88;
                    key[33] = 64;
                    key[0x9e00f5fd ^ (0x160054de & 275910520 - (~invertedLabel | 0x10720f79)) + (label & 0xe00f086 | 0x8800a101)] = 82;
                    key[35] = 67;
                    key[36] = 123;
                    key[37] = 81;
                    key[38] = 35;
                    key[39] = -40;
                    key[40] = 14;
                    key[41] = 2;
                    key[42] = 43;
                    long key43PartSum = invertedSpread + 6172916210827941542L;
                    long key43PartHi = key43PartSum >>> 48 & 0xaaaaL;
                    long key43PartHiPair = (key43PartHi >>> 2 | key43PartHi >>> 1) & 0x33333333L;
                    long key43PartHiQuad = (key43PartHiPair | key43PartHiPair >>> 2) & 0xf0f0f0fL;
                    long key43PartUp = key43PartSum >>> 32 & 0xaaaaL;
                    long key43PartUpPair = (key43PartUp >>> 2 | key43PartUp >>> 1) & 0x33333333L;
                    long key43PartUpQuad = (key43PartUpPair >>> 2 | key43PartUpPair) & 0xf0f0f0fL;
                    long key43PartMid = key43PartSum >>> 16 & 0xaaaaL;
                    long key43PartMidPair = (key43PartMid >>> 2 | key43PartMid >>> 1) & 0x33333333L;
                    long key43PartMidQuad = (key43PartMidPair >>> 2 | key43PartMidPair) & 0xf0f0f0fL;
                    long key43PartLo = key43PartSum & 0xaaaaL;
                    long key43PartLoPair = (key43PartLo >>> 2 | key43PartLo >>> 1) & 0x33333333L;
                    long key43PartLoQuad = (key43PartLoPair | key43PartLoPair >>> 2) & 0xf0f0f0fL;
                    int key43Part = (int) (((key43PartHiQuad | key43PartHiQuad >>> 4) & 0xff00ffL) << 24 | ((key43PartUpQuad >>> 4 | key43PartUpQuad) & 0xff00ffL) << 16
                            | ((key43PartMidQuad >>> 4 | key43PartMidQuad) & 0xff00ffL) << 8 | (key43PartLoQuad | key43PartLoQuad >>> 4) & 0xff00ffL) & 0x9892810;
                    // key[43] adds a masked part gathered from invertedSpread to a second value
                    // gathered from a LongMixer sum over the label lanes, ORed with a constant and
                    // then XORed.
                    long key43Sum = LongMixer.mix(labelSpread2, labelSpreadLow, labelSpread3, 4611686018494501888L);
                    long key43Hi = key43Sum >>> 48 & 0xaaaaL;
                    long key43HiPair = (key43Hi >>> 2 | key43Hi >>> 1) & 0x33333333L;
                    long key43HiQuad = (key43HiPair | key43HiPair >>> 2) & 0xf0f0f0fL;
                    long key43Up = key43Sum >>> 32 & 0xaaaaL;
                    long key43UpPair = (key43Up >>> 2 | key43Up >>> 1) & 0x33333333L;
                    long key43UpQuad = (key43UpPair | key43UpPair >>> 2) & 0xf0f0f0fL;
                    long key43Mid = key43Sum >>> 16 & 0xaaaaL;
                    long key43MidPair = (key43Mid >>> 2 | key43Mid >>> 1) & 0x33333333L;
                    long key43MidQuad = (key43MidPair | key43MidPair >>> 2) & 0xf0f0f0fL;
                    long key43Lo = key43Sum & 0xaaaaL;
                    long key43LoPair = (key43Lo >>> 2 | key43Lo >>> 1) & 0x33333333L;
                    long key43LoQuad = (key43LoPair | key43LoPair >>> 2) & 0xf0f0f0fL;
                    key[43] = (byte) (key43Part + ((int) ((key43LoQuad >>> 4 | key43LoQuad) & 0xff00ffL | (((key43HiQuad | key43HiQuad >>> 4) & 0xff00ffL)
                            << 24 | ((key43UpQuad | key43UpQuad >>> 4) & 0xff00ffL) << 16 | ((key43MidQuad | key43MidQuad >>> 4) & 0xff00ffL) << 8))
                            | 0x9020016a) ^ 0x6656d6fc);
                    key[44] = -84;
                    key[45] = 112;
                    key[46] = 13;
                    // The decoded text becomes the exception message. Nothing is emitted, and the
                    // fields are left as they were.
                    xorInplace_ADD_Decrypt_03(message, key);
                    Charset charset = StandardCharsets.UTF_8;
                    String text = new String(message, charset).intern();
                    throw new IllegalStateException(text);
                }
                // Labels 3, 4 and 5: the final emit of the success, fallback or failure path has
                // finished, and only a failed resume still has to be rethrown.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 2: restores the cached value saved before fetch, rethrows any failure, and
            // takes the resume value as the fetch result.
            cached = cachedStatus;
            ResultKt.throwOnFailure(result);
            fetched = result;
        }
        // fetched is the remote source's ApiResult, whether fetch returned it directly or it
        // arrived on resume.
        ApiResult apiResult = (ApiResult) fetched;
        if (apiResult instanceof ApiResult.Success) {
            // A Success can still carry a null response, which is handled separately below.
            RemoteConfig response = (RemoteConfig) ((ApiResult.Success) apiResult).getResponse();
            RemoteConfig updated;
            if (response != null) {
                // The value cached and emitted carries the current elapsedRealtime as its
                // last-checked stamp. Label 0 later measures the age against this same clock.
                updated = RemoteConfig.copyWithLastChecked(response, Boxing.boxLong(SystemClock.elapsedRealtime()));
            } else {
                updated = null;
            }
            // A Success with no response stores null, so the next run finds no entry and fetches
            // again instead of serving an older value.
            repository.statusCache.set(updated);
            Logger.Companion logger = Logger.Companion;
            byte[] message = new byte[44];
            // this.label is 2 here on both routes into this code: it was set before fetch, and
            // this code runs either after a direct return or on resume at label 2. The byte
            // expressions below depend on that value.
            int currentLabel = this.label;
            long labelBits = currentLabel;
            long pos0Masked = 0x3bebL & labelBits;
            long pos0TermA = pos0Masked | 0x294aL;
            long pos0TermB = pos0Masked | 0x4b40L;
            long pos0TermC = pos0Masked + 1L;
            // Same inequality form as the error key's first index: C²B² + A² + 2 is never below
            // 2ABC, and the 0x3beb mask keeps the products within a long, so the index is 0.
            message[pos0TermC * pos0TermC * (pos0TermB * pos0TermB) + 1L + (pos0TermA * pos0TermA + 1L) >= pos0TermA * pos0TermB * (pos0TermC * 2L) ? 0 : 1] = -15;
            message[1] = 106;
            int invertedLabel = ~currentLabel;
            // pos2Seed folds the inverted label into an addition and two masks before the spread,
            // add and gather steps; the gathered value is used directly as the index.
            long pos2Seed = (475358199 + invertedLabel - (invertedLabel & 0x1c5563f7) & 0x38505300) + 35891;
            long pos2Sum = ((((pos2Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((pos2Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((pos2Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((pos2Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 378321061761320193L;
            long pos2Hi = pos2Sum >>> 48 & 0x5555L;
            long pos2HiPair = (pos2Hi >>> 1 | pos2Hi) & 0x33333333L;
            long pos2HiQuad = (pos2HiPair >>> 2 | pos2HiPair) & 0xf0f0f0fL;
            long pos2Up = pos2Sum >>> 32 & 0x5555L;
            long pos2UpPair = (pos2Up >>> 1 | pos2Up) & 0x33333333L;
            long pos2UpQuad = (pos2UpPair >>> 2 | pos2UpPair) & 0xf0f0f0fL;
            long pos2Mid = pos2Sum >>> 16 & 0x5555L;
            long pos2MidPair = (pos2Mid >>> 1 | pos2Mid) & 0x33333333L;
            long pos2MidQuad = (pos2MidPair >>> 2 | pos2MidPair) & 0xf0f0f0fL;
            long pos2Lo = pos2Sum & 0x5555L;
            long pos2LoPair = (pos2Lo >>> 1 | pos2Lo) & 0x33333333L;
            long pos2LoQuad = (pos2LoPair >>> 2 | pos2LoPair) & 0xf0f0f0fL;
            message[(int) ((pos2LoQuad >>> 4 | pos2LoQuad) & 0xff00ffL | (((pos2MidQuad >>> 4 | pos2MidQuad) & 0xff00ffL) << 8)
                    + ((((pos2UpQuad >>> 4 | pos2UpQuad) & 0xff00ffL) << 16) + (((pos2HiQuad >>> 4 | pos2HiQuad) & 0xff00ffL) << 24)))] = -5;
            message[3] = 16;
            message[4] = 37;
            message[5] = 56;
            // Subtracting a negative constant adds it; the byte then comes from an XOR over masked
            // sums of val6Mixed.
            int val6Mixed = (0xf7bbafff | invertedLabel) - -491016257;
            message[6] = (byte) (0x1d445208 ^ (0x23c & val6Mixed) + (val6Mixed | 0x23c));
            message[7] = 99;
            message[8] = -65;
            message[9] = -70;
            message[10] = 24;
            long pos11Seed = 0x75ab1bec | invertedLabel;
            long pos11Sum = ((((pos11Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((pos11Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((pos11Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((pos11Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 306244843385982992L;
            long pos11Hi = pos11Sum >>> 48 & 0xaaaaL;
            long pos11HiPair = (pos11Hi >>> 2 | pos11Hi >>> 1) & 0x33333333L;
            long pos11HiQuad = (pos11HiPair >>> 2 | pos11HiPair) & 0xf0f0f0fL;
            long pos11Up = pos11Sum >>> 32 & 0xaaaaL;
            long pos11UpPair = (pos11Up >>> 2 | pos11Up >>> 1) & 0x33333333L;
            long pos11UpQuad = (pos11UpPair >>> 2 | pos11UpPair) & 0xf0f0f0fL;
            long pos11Mid = pos11Sum >>> 16 & 0xaaaaL;
            long pos11MidPair = (pos11Mid >>> 2 | pos11Mid >>> 1) & 0x33333333L;
            long pos11MidQuad = (pos11MidPair >>> 2 | pos11MidPair) & 0xf0f0f0fL;
            long pos11Lo = pos11Sum & 0xaaaaL;
            long pos11LoPair = (pos11Lo >>> 2 | pos11Lo >>> 1) & 0x33333333L;
            long pos11LoQuad = (pos11LoPair >>> 2 | pos11LoPair) & 0xf0f0f0fL;
            message[(int) ((pos11LoQuad >>> 4 | pos11LoQuad) & 0xff00ffL | (((pos11MidQuad >>> 4 | pos11MidQuad) & 0xff00ffL) << 8)
                    + (((pos11UpQuad >>> 4 | pos11UpQuad) & 0xff00ffL) << 16 | ((pos11HiQuad >>> 4 | pos11HiQuad) & 0xff00ffL) << 24)) + 1153433632
                    ^ 0x6cc40d6f] = 16;
            message[12] = -85;
            message[13] = 15;
            message[14] = -29;
            message[15] = 120;
            message[16] = 21;
            message[17] = -19;
            message[18] = -62;
            message[((0x4afb9fc7 | invertedLabel) & 0x8a42030d) + 85497952 ^ 0x8f5a9b7e] = 95;
            message[20] = 45;
            message[21] = -101;
            message[22] = 53;
            // This index adds a label-dependent int to a gathered value seeded from the label bits
            // inside 0x4d080289, then XORs the sum with a constant.
            int pos23Mixed = (0xfaf7fff6 | invertedLabel) - 1761065698;
            long pos23Seed = 0x4d080289 & currentLabel;
            long pos23Sum = ((((pos23Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((pos23Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((pos23Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((pos23Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 7319855010653250901L;
            long pos23Hi = pos23Sum >>> 48 & 0xaaaaL;
            long pos23HiPair = (pos23Hi >>> 2 | pos23Hi >>> 1) & 0x33333333L;
            long pos23HiQuad = (pos23HiPair >>> 2 | pos23HiPair) & 0xf0f0f0fL;
            long pos23Up = pos23Sum >>> 32 & 0xaaaaL;
            long pos23UpPair = (pos23Up >>> 2 | pos23Up >>> 1) & 0x33333333L;
            long pos23UpQuad = (pos23UpPair >>> 2 | pos23UpPair) & 0xf0f0f0fL;
            long pos23Mid = pos23Sum >>> 16 & 0xaaaaL;
            long pos23MidPair = (pos23Mid >>> 2 | pos23Mid >>> 1) & 0x33333333L;
            long pos23MidQuad = (pos23MidPair >>> 2 | pos23MidPair) & 0xf0f0f0fL;
            long pos23Lo = pos23Sum & 0xaaaaL;
            long pos23LoPair = (pos23Lo >>> 2 | pos23Lo >>> 1) & 0x33333333L;
            long pos23LoQuad = (pos23LoPair >>> 2 | pos23LoPair) & 0xf0f0f0fL;
            message[0xdf2ac7ca ^ pos23Mixed + (int) ((pos23LoQuad >>> 4 | pos23LoQuad) & 0xff00ffL | (((pos23MidQuad >>> 4 | pos23MidQuad) & 0xff00ffL) << 8
                    | (((pos23UpQuad >>> 4 | pos23UpQuad) & 0xff00ffL) << 16) + (((pos23HiQuad >>> 4 | pos23HiQuad) & 0xff00ffL) << 24)))] = -128;
            message[24] = -112;
            message[25] = -42;
            // -1 - currentLabel equals ~currentLabel, so val26 spreads the inverted label.
            long val26Seed = -1 - currentLabel;
            long val26Sum = ((((val26Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((val26Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((val26Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((val26Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7662407084185852502L;
            long val26Hi = val26Sum >>> 48 & 0xaaaaL;
            long val26HiPair = (val26Hi >>> 2 | val26Hi >>> 1) & 0x33333333L;
            long val26HiQuad = (val26HiPair >>> 2 | val26HiPair) & 0xf0f0f0fL;
            long val26Up = val26Sum >>> 32 & 0xaaaaL;
            long val26UpPair = (val26Up >>> 2 | val26Up >>> 1) & 0x33333333L;
            long val26UpQuad = (val26UpPair >>> 2 | val26UpPair) & 0xf0f0f0fL;
            long val26Mid = val26Sum >>> 16 & 0xaaaaL;
            long val26MidPair = (val26Mid >>> 2 | val26Mid >>> 1) & 0x33333333L;
            long val26MidQuad = (val26MidPair >>> 2 | val26MidPair) & 0xf0f0f0fL;
            long val26Lo = val26Sum & 0xaaaaL;
            long val26LoPair = (val26Lo >>> 2 | val26Lo >>> 1) & 0x33333333L;
            long val26LoQuad = (val26LoPair | val26LoPair >>> 2) & 0xf0f0f0fL;
            message[26] = (byte) (((int) (((val26LoQuad | val26LoQuad >>> 4) & 0xff00ffL) + ((((val26MidQuad >>> 4 | val26MidQuad) & 0xff00ffL) << 8)
                    + (((val26UpQuad >>> 4 | val26UpQuad) & 0xff00ffL) << 16 | ((val26HiQuad >>> 4 | val26HiQuad) & 0xff00ffL) << 24))) & 0x40e8000e)
                    + 890273920 ^ 0x8a077f7a);
            message[27] = 114;
            message[28] = -36;
            message[29] = -31;
            // invertedLabel - currentLabel + currentLabel reduces to invertedLabel, which is ORed
            // and masked before a masked label term is added.
            message[30] = (byte) (((invertedLabel - currentLabel + currentLabel | 0x826aba79) & 0xd8c1a803) + (0x5c814402 & currentLabel | 0x4005428) ^ 0xdcc1fc64);
            message[31] = 63;
            message[32] = 30;
            message[33] = 39;
            message[34] = 120;
            message[35] = 47;
            message[36] = 91;
            message[37] = -73;
            message[38] = 104;
            message[39] = 47;
            message[40] = 89;
            message[(~((0x47445d46 | currentLabel | invertedLabel) - (0xb8bba2b9 & currentLabel | invertedLabel)) & 0x51905051) + 134218664 ^ 0x599053d0] = -56;
            message[42] = 54;
            message[43] = 116;
            // The key has 44 bytes, the same length as the message above, as the decoder needs.
            byte[] key = new byte[44];
            key[0] = -63;
            key[1] = -35;
            key[2] = -77;
            key[3] = 75;
            key[((0x7133b60e | invertedLabel) & 0x61102702) - 2146662188 ^ 0xe11cafd2] = 119;
            long invertedBits = invertedLabel;
            long key5Sum = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7397560799229225642L;
            long key5Hi = key5Sum >>> 48 & 0xaaaaL;
            long key5HiPair = (key5Hi >>> 2 | key5Hi >>> 1) & 0x33333333L;
            long key5HiQuad = (key5HiPair >>> 2 | key5HiPair) & 0xf0f0f0fL;
            long key5Up = key5Sum >>> 32 & 0xaaaaL;
            long key5UpPair = (key5Up >>> 2 | key5Up >>> 1) & 0x33333333L;
            long key5UpQuad = (key5UpPair >>> 2 | key5UpPair) & 0xf0f0f0fL;
            long key5Mid = key5Sum >>> 16 & 0xaaaaL;
            long key5MidPair = (key5Mid >>> 2 | key5Mid >>> 1) & 0x33333333L;
            long key5MidQuad = (key5MidPair >>> 2 | key5MidPair) & 0xf0f0f0fL;
            long key5Lo = key5Sum & 0xaaaaL;
            long key5LoPair = (key5Lo >>> 2 | key5Lo >>> 1) & 0x33333333L;
            long key5LoQuad = (key5LoPair >>> 2 | key5LoPair) & 0xf0f0f0fL;
            int key5Mixed = (int) (((key5LoQuad >>> 4 | key5LoQuad) & 0xff00ffL) + ((((key5MidQuad >>> 4 | key5MidQuad) & 0xff00ffL) << 8)
                    + ((((key5UpQuad >>> 4 | key5UpQuad) & 0xff00ffL) << 16) + (((key5HiQuad >>> 4 | key5HiQuad) & 0xff00ffL) << 24))));
            key[5] = (byte) (0x3d7c5eae
                    ^ (currentLabel | 0x29784601) - (key5Mixed | 0x29784601) + (key5Mixed - currentLabel + (0x29784601 & currentLabel)) + 335812746);
            key[6] = 39;
            key[7] = -8;
            key[8] = -17;
            key[9] = -81;
            key[10] = -116;
            key[11] = 90;
            key[12] = -23;
            key[13] = 44;
            key[14] = -83;
            // key[15] is 0 or 1, chosen by a polynomial comparison of the same form as
            // message[0]'s index, built on the label bits inside 0x6055.
            long key15Masked = 0x6055L & labelBits;
            long key15TermA = 0xc18L | key15Masked;
            long key15TermB = key15Masked | 0x1deeL;
            long key15TermC = key15Masked + 1L;
            key[15] = key15TermC * key15TermC * (key15TermB * key15TermB) + 1L + (key15TermA * key15TermA + 1L) >= key15TermA * key15TermB * (key15TermC * 2L) ? (byte) 0 : (byte) 1;
            key[16] = 120;
            key[17] = 104;
            long key18Seed = 0xccc25cd4 | invertedLabel;
            long key18Sum = ((((key18Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key18Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key18Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key18Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 5928931837362176L;
            long key18Hi = key18Sum >>> 48 & 0xaaaaL;
            long key18HiPair = (key18Hi >>> 2 | key18Hi >>> 1) & 0x33333333L;
            long key18HiQuad = (key18HiPair >>> 2 | key18HiPair) & 0xf0f0f0fL;
            long key18Up = key18Sum >>> 32 & 0xaaaaL;
            long key18UpPair = (key18Up >>> 2 | key18Up >>> 1) & 0x33333333L;
            long key18UpQuad = (key18UpPair >>> 2 | key18UpPair) & 0xf0f0f0fL;
            long key18Mid = key18Sum >>> 16 & 0xaaaaL;
            long key18MidPair = (key18Mid >>> 2 | key18Mid >>> 1) & 0x33333333L;
            long key18MidQuad = (key18MidPair >>> 2 | key18MidPair) & 0xf0f0f0fL;
            long key18Lo = key18Sum & 0xaaaaL;
            long key18LoPair = (key18Lo >>> 2 | key18Lo >>> 1) & 0x33333333L;
            long key18LoQuad = (key18LoPair >>> 2 | key18LoPair) & 0xf0f0f0fL;
            key[(int) ((key18LoQuad >>> 4 | key18LoQuad) & 0xff00ffL | (((key18MidQuad >>> 4 | key18MidQuad) & 0xff00ffL) << 8
                    | (((key18UpQuad >>> 4 | key18UpQuad) & 0xff00ffL) << 16) + (((key18HiQuad >>> 4 | key18HiQuad) & 0xff00ffL) << 24))) + 9437251
                    ^ 0x7df24d1] = -57;
            key[19] = -23;
            key[20] = 36;
            key[21] = -71;
            key[22] = 102;
            key[23] = -38;
            key[24] = -9;
            key[25] = -119;
            key[26] = -80;
            key[27] = -24;
            key[28] = -48;
            key[29] = -111;
            key[30] = -120;
            key[31] = -23;
            key[32] = 58;
            key[33] = -23;
            key[34] = 109;
            key[35] = 91;
            key[36] = 64;
            key[37] = -94;
            key[38] = 27;
            key[39] = 39;
            key[40] = (byte) (((0x1a4eefb6 | invertedLabel) & 0xf0a84220) + 33562948 ^ 0xf2a86320);
            key[((0x79cc963f | invertedLabel) & 0x42808a14) + 269493384 ^ 0x5290aeb5] = 125;
            key[42] = -127;
            key[43] = 59;
            // Decodes the success-path text in place; key is changed by the call and is not used
            // again.
            xorInplace_ADD_Decrypt_03(message, key);
            Charset charset = StandardCharsets.UTF_8;
            // logFormat gets the decoded text with updated appended, and an Object array whose
            // length comes from this.label. A newly created Object array holds only null elements.
            logger.logFormat(new String(message, charset).intern() + updated,
                    new Object[((~this.label | 0x2c817cf9) & 0xaa052098) + 274204678 ^ 0xba5d289e]);
            // Emits Success even when updated is null. Label 3 makes a later resume only rethrow a
            // failure and finish.
            ApiResult.Success success = new ApiResult.Success<>(updated);
            this.collector = null;
            cachedStatus = null;
            this.label = 3;
            if (collector.emit(success, this) == suspended) {
                return suspended;
            }
        } else if (cached != null) {
            // The request failed: fall back to the cached status.
            Logger.Companion logger = Logger.Companion;
            // The fallback serves cached whatever its age, because the age was checked before the
            // fetch and this path leaves the cache as it was.
            int currentLabel = this.label;
            int invertedLabel = ~currentLabel;
            int val28Mask = (0xb2cf7df9 | invertedLabel) & 0x28310f2;
            int val28Bits = 0x1000002 & currentLabel | 0x39440d00;
            // val28 and the two computed entries in the array literal are the only label-dependent
            // bytes of this message; SelectMixer, IndexMixer and TripleMixer supply parts of them.
            int val28 = SelectMixer.mix(val28Bits, ~val28Mask, ~val28Bits - val28Mask - 1) ^ 0xc438e210;
            int val29Mask = (0x7bef3ac6 | invertedLabel) & 0x72310250;
            // Written as a 44-byte literal, the same length as the key built after it.
            byte[] message = {-53, 115, -126, 42, -125, -9, -54, -38, -49, -87, 96, 104, 77, -43, -52, -71, 0, -117, -20,
                    -41, -71, 101, 83, 28, 111, 113, 16, 74, (byte) val28,
                    (byte) (IndexMixer.mix(val29Mask, 3, -TripleMixer.mix(val29Mask, -4, 17730817), 1) ^ 0x8cc070f7), 114,
                    (byte) ((0xb7ffefef | invertedLabel) - 841715136 ^ 0x322b8dc5), -67, -117, 48, 41, -13, -86, 120, 47, 118, 59,
                    45, -49};
            byte[] key = new byte[44];
            long key0Seed = 0xf00676c0 | invertedLabel;
            long key0Sum = ((((key0Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key0Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key0Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key0Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4971991599056687104L;
            long key0Hi = key0Sum >>> 48 & 0xaaaaL;
            long key0HiPair = (key0Hi >>> 2 | key0Hi >>> 1) & 0x33333333L;
            long key0HiQuad = (key0HiPair >>> 2 | key0HiPair) & 0xf0f0f0fL;
            long key0Up = key0Sum >>> 32 & 0xaaaaL;
            long key0UpPair = (key0Up >>> 2 | key0Up >>> 1) & 0x33333333L;
            long key0UpQuad = (key0UpPair >>> 2 | key0UpPair) & 0xf0f0f0fL;
            long key0Mid = key0Sum >>> 16 & 0xaaaaL;
            long key0MidPair = (key0Mid >>> 2 | key0Mid >>> 1) & 0x33333333L;
            long key0MidQuad = (key0MidPair >>> 2 | key0MidPair) & 0xf0f0f0fL;
            long key0Lo = key0Sum & 0xaaaaL;
            long key0LoPair = (key0Lo >>> 2 | key0Lo >>> 1) & 0x33333333L;
            long key0LoQuad = (key0LoPair >>> 2 | key0LoPair) & 0xf0f0f0fL;
            key[0] = (byte) ((int) ((key0LoQuad >>> 4 | key0LoQuad) & 0xff00ffL | (((key0MidQuad >>> 4 | key0MidQuad) & 0xff00ffL) << 8
                    | (((key0UpQuad >>> 4 | key0UpQuad) & 0xff00ffL) << 16 | ((key0HiQuad >>> 4 | key0HiQuad) & 0xff00ffL) << 24))) + 8740896
                    ^ 0x4f381fc7);
            key[1] = -28;
            key[2] = -4;
            key[3] = 69;
            key[4] = -35;
            key[5] = (byte) (((0xc319dcac | invertedLabel) & 0x312048d) + (0x220261 & currentLabel | 0x4a01262) ^ 0x7b21685);
            key[6] = -59;
            key[7] = -113;
            key[8] = -65;
            key[9] = -100;
            key[10] = 36;
            key[11] = -14;
            key[12] = 75;
            key[13] = 86;
            key[14] = -50;
            int key15Part = (0xdeeea7f6 | invertedLabel) - ((0xdee6a7f6 | invertedLabel) ^ 0x62a0402);
            // (m | x) - (m ^ x) equals m & x, so key15Seed keeps only the label bits inside
            // 0x180804.
            long key15Seed = (0x180804 | currentLabel) - (0x180804 ^ currentLabel);
            long key15Sum = ((((key15Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key15Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key15Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key15Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6220973384790267494L;
            long key15Hi = key15Sum >>> 48 & 0xaaaaL;
            long key15HiPair = (key15Hi >>> 2 | key15Hi >>> 1) & 0x33333333L;
            long key15HiQuad = (key15HiPair >>> 2 | key15HiPair) & 0xf0f0f0fL;
            long key15Up = key15Sum >>> 32 & 0xaaaaL;
            long key15UpPair = (key15Up >>> 2 | key15Up >>> 1) & 0x33333333L;
            long key15UpQuad = (key15UpPair >>> 2 | key15UpPair) & 0xf0f0f0fL;
            long key15Mid = key15Sum >>> 16 & 0xaaaaL;
            long key15MidPair = (key15Mid >>> 2 | key15Mid >>> 1) & 0x33333333L;
            long key15MidQuad = (key15MidPair >>> 2 | key15MidPair) & 0xf0f0f0fL;
            long key15Lo = key15Sum & 0xaaaaL;
            long key15LoPair = (key15Lo >>> 2 | key15Lo >>> 1) & 0x33333333L;
            long key15LoQuad = (key15LoPair >>> 2 | key15LoPair) & 0xf0f0f0fL;
            int key15Mixed = key15Part + (int) (((key15LoQuad >>> 4 | key15LoQuad) & 0xff00ffL) + (((key15MidQuad >>> 4 | key15MidQuad) & 0xff00ffL) << 8
                    | (((key15UpQuad >>> 4 | key15UpQuad) & 0xff00ffL) << 16) + (((key15HiQuad >>> 4 | key15HiQuad) & 0xff00ffL) << 24)));
            // (c | x) - (x & c) equals c ^ x, so key[15] is the low byte of key15Mixed XOR
            // 0xe9c5f3a8.
            key[15] = (byte) ((0xe9c5f3a8 | key15Mixed) - (key15Mixed & 0xe9c5f3a8));
            key[16] = -117;
            key[17] = -50;
            key[18] = -75;
            key[19] = 113;
            key[20] = -80;
            key[21] = -25;
            key[22] = 75;
            key[23] = 86;
            // key24Mask and the four label lanes set the index of key[24]; the lanes are built
            // here for this path and reused by key[28] and key[29].
            int key24Mask = (0xf5e8af45 | invertedLabel) & 0x61304004;
            long labelBits = currentLabel;
            long labelSpread0 = ((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long labelSpread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long labelSpreadLow = labelSpread1 | labelSpread0;
            long labelSpread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long labelSpread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long key24Sum = (labelSpread3 | (labelSpread2 | labelSpreadLow)) + 1099796844549L;
            long key24Hi = key24Sum >>> 48 & 0xaaaaL;
            long key24HiPair = (key24Hi >>> 2 | key24Hi >>> 1) & 0x33333333L;
            long key24HiQuad = (key24HiPair >>> 2 | key24HiPair) & 0xf0f0f0fL;
            long key24Up = key24Sum >>> 32 & 0xaaaaL;
            long key24UpPair = (key24Up >>> 2 | key24Up >>> 1) & 0x33333333L;
            long key24UpQuad = (key24UpPair >>> 2 | key24UpPair) & 0xf0f0f0fL;
            long key24Mid = key24Sum >>> 16 & 0xaaaaL;
            long key24MidPair = (key24Mid >>> 2 | key24Mid >>> 1) & 0x33333333L;
            long key24MidQuad = (key24MidPair >>> 2 | key24MidPair) & 0xf0f0f0fL;
            long key24Lo = key24Sum & 0xaaaaL;
            long key24LoPair = (key24Lo >>> 2 | key24Lo >>> 1) & 0x33333333L;
            long key24LoQuad = (key24LoPair >>> 2 | key24LoPair) & 0xf0f0f0fL;
            key[key24Mask + ((int) ((key24LoQuad >>> 4 | key24LoQuad) & 0xff00ffL | (((key24MidQuad >>> 4 | key24MidQuad) & 0xff00ffL) << 8
                    | (((key24UpQuad >>> 4 | key24UpQuad) & 0xff00ffL) << 16) + (((key24HiQuad >>> 4 | key24HiQuad) & 0xff00ffL) << 24))) | 0x61043)
                    ^ 0x6136505f] = 54;
            key[25] = -18;
            int key26Mask = (0x39afd8db | invertedLabel) & 0xd9016;
            int key26Bits = 0x4a000004 & currentLabel | 0xca520800;
            int key26Mixed = SelectMixer.mix(key26Bits, ~key26Mask, ~key26Bits - key26Mask - 1);
            // (~x & c) - (c & x) + x equals x ^ c, so key[26] is the low byte of key26Mixed XOR
            // 0x35a06785.
            key[26] = (byte) ((~key26Mixed & 0x35a06785) - (0x35a06785 & key26Mixed) + key26Mixed);
            key[27] = (byte) (((-1 - currentLabel | 0x84b5f39b) & 0x282a0907) + (0x280a0e04 & currentLabel | 0x10002600) ^ 0x382a2f27);
            int key28Mask = (0xfb36c542 | invertedLabel) & 0x88663897;
            int key28Bits = 1393623104 + (0x515138d5 & currentLabel);
            // key28Index comes from ScaleMixer over masked label terms, while the value mixes a
            // WideLongMixer sum over the label lanes with a second gathered term.
            int key28Index = ScaleMixer.mix(key28Mask | key28Bits, 2, ~key28Mask ^ key28Bits) ^ 0xdb7738cb;
            long key28PartSum = WideLongMixer.mix(labelSpread1, labelSpread0, labelSpread2, labelSpread3, 6148914691236517205L);
            long key28PartHi = key28PartSum >>> 48 & 0x5555L;
            long key28PartHiPair = (key28PartHi >>> 1 | key28PartHi) & 0x33333333L;
            long key28PartHiQuad = (key28PartHiPair >>> 2 | key28PartHiPair) & 0xf0f0f0fL;
            long key28PartUp = key28PartSum >>> 32 & 0x5555L;
            long key28PartUpPair = (key28PartUp >>> 1 | key28PartUp) & 0x33333333L;
            long key28PartUpQuad = (key28PartUpPair >>> 2 | key28PartUpPair) & 0xf0f0f0fL;
            long key28PartMid = key28PartSum >>> 16 & 0x5555L;
            long key28PartMidPair = (key28PartMid >>> 1 | key28PartMid) & 0x33333333L;
            long key28PartMidQuad = (key28PartMidPair >>> 2 | key28PartMidPair) & 0xf0f0f0fL;
            long key28PartLo = key28PartSum & 0x5555L;
            long key28PartLoPair = (key28PartLo >>> 1 | key28PartLo) & 0x33333333L;
            long key28PartLoQuad = (key28PartLoPair >>> 2 | key28PartLoPair) & 0xf0f0f0fL;
            int key28Part = ((int) (((key28PartLoQuad >>> 4 | key28PartLoQuad) & 0xff00ffL) + (((key28PartMidQuad >>> 4 | key28PartMidQuad) & 0xff00ffL) << 8
                    | (((key28PartUpQuad >>> 4 | key28PartUpQuad) & 0xff00ffL) << 16 | ((key28PartHiQuad >>> 4 | key28PartHiQuad) & 0xff00ffL) << 24))) | 0x4d1829a1)
                    & 0x9f0818b;
            long key28Seed = 0xe9883a & currentLabel;
            long key28Sum = ((((key28Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key28Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key28Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key28Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -7686143084868576683L;
            long key28Hi = key28Sum >>> 48 & 0xaaaaL;
            long key28HiPair = (key28Hi >>> 2 | key28Hi >>> 1) & 0x33333333L;
            long key28HiQuad = (key28HiPair >>> 2 | key28HiPair) & 0xf0f0f0fL;
            long key28Up = key28Sum >>> 32 & 0xaaaaL;
            long key28UpPair = (key28Up >>> 2 | key28Up >>> 1) & 0x33333333L;
            long key28UpQuad = (key28UpPair >>> 2 | key28UpPair) & 0xf0f0f0fL;
            long key28Mid = key28Sum >>> 16 & 0xaaaaL;
            long key28MidPair = (key28Mid >>> 2 | key28Mid >>> 1) & 0x33333333L;
            long key28MidQuad = (key28MidPair >>> 2 | key28MidPair) & 0xf0f0f0fL;
            long key28Lo = key28Sum & 0xaaaaL;
            long key28LoPair = (key28Lo >>> 2 | key28Lo >>> 1) & 0x33333333L;
            long key28LoQuad = (key28LoPair >>> 2 | key28LoPair) & 0xf0f0f0fL;
            key[key28Index] = (byte) (key28Part + (int) ((key28LoQuad >>> 4 | key28LoQuad) & 0xff00ffL | (((key28MidQuad >>> 4 | key28MidQuad) & 0xff00ffL) << 8
                    | (((key28UpQuad >>> 4 | key28UpQuad) & 0xff00ffL) << 16 | ((key28HiQuad >>> 4 | key28HiQuad) & 0xff00ffL) << 24))) ^ 0x76067625);
            int key29Mask = (0xfc8df5f5 | invertedLabel) & 0x3d044c00;
            // key[29]'s index uses a LongMixer sum over the label lanes, then adds key29Mask and
            // removes the bits inside 0x80482203.
            long key29Sum = LongMixer.mix(labelSpread2, labelSpreadLow, labelSpread3, 4611967768286199808L);
            long key29Hi = key29Sum >>> 48 & 0xaaaaL;
            long key29HiPair = (key29Hi >>> 2 | key29Hi >>> 1) & 0x33333333L;
            long key29HiQuad = (key29HiPair >>> 2 | key29HiPair) & 0xf0f0f0fL;
            long key29Up = key29Sum >>> 32 & 0xaaaaL;
            long key29UpPair = (key29Up >>> 2 | key29Up >>> 1) & 0x33333333L;
            long key29UpQuad = (key29UpPair >>> 2 | key29UpPair) & 0xf0f0f0fL;
            long key29Mid = key29Sum >>> 16 & 0xaaaaL;
            long key29MidPair = (key29Mid >>> 2 | key29Mid >>> 1) & 0x33333333L;
            long key29MidQuad = (key29MidPair >>> 2 | key29MidPair) & 0xf0f0f0fL;
            long key29Lo = key29Sum & 0xaaaaL;
            long key29LoPair = (key29Lo >>> 2 | key29Lo >>> 1) & 0x33333333L;
            long key29LoQuad = (key29LoPair >>> 2 | key29LoPair) & 0xf0f0f0fL;
            int key29Mixed = (int) (((key29LoQuad >>> 4 | key29LoQuad) & 0xff00ffL) + ((((key29MidQuad >>> 4 | key29MidQuad) & 0xff00ffL) << 8)
                    + ((((key29UpQuad >>> 4 | key29UpQuad) & 0xff00ffL) << 16) + (((key29HiQuad >>> 4 | key29HiQuad) & 0xff00ffL) << 24))));
            key[0xbd4c6e1e ^ -2142756349 + key29Mixed - (key29Mixed & 0x80482203) + key29Mask] = 86;
            key[30] = 101;
            key[31] = -82;
            key[32] = -105;
            key[33] = -123;
            int key34Mask = (0xb2d16a60 | invertedLabel) & 0x44814909;
            long key34Seed = currentLabel & 0x44008109;
            long key34Sum = ((((key34Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key34Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key34Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key34Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6238991082904180053L;
            long key34Hi = key34Sum >>> 48 & 0xaaaaL;
            long key34HiPair = (key34Hi >>> 2 | key34Hi >>> 1) & 0x33333333L;
            long key34HiQuad = (key34HiPair >>> 2 | key34HiPair) & 0xf0f0f0fL;
            long key34Up = key34Sum >>> 32 & 0xaaaaL;
            long key34UpPair = (key34Up >>> 2 | key34Up >>> 1) & 0x33333333L;
            long key34UpQuad = (key34UpPair >>> 2 | key34UpPair) & 0xf0f0f0fL;
            long key34Mid = key34Sum >>> 16 & 0xaaaaL;
            long key34MidPair = (key34Mid >>> 2 | key34Mid >>> 1) & 0x33333333L;
            long key34MidQuad = (key34MidPair >>> 2 | key34MidPair) & 0xf0f0f0fL;
            long key34Lo = key34Sum & 0xaaaaL;
            long key34LoPair = (key34Lo >>> 2 | key34Lo >>> 1) & 0x33333333L;
            long key34LoQuad = (key34LoPair >>> 2 | key34LoPair) & 0xf0f0f0fL;
            key[0x5ca1c92b ^ key34Mask + (int) (((key34LoQuad >>> 4 | key34LoQuad) & 0xff00ffL) + (((key34MidQuad >>> 4 | key34MidQuad) & 0xff00ffL) << 8
                    | (((key34UpQuad >>> 4 | key34UpQuad) & 0xff00ffL) << 16) + (((key34HiQuad >>> 4 | key34HiQuad) & 0xff00ffL) << 24)))] = 38;
            key[35] = 89;
            key[36] = -84;
            key[37] = -101;
            key[0xb7a12f2 ^ 137888400 + ((0xaee25145 | invertedLabel) & 0x3421044)] = 39;
            key[39] = 42;
            key[40] = 42;
            key[41] = 47;
            key[42] = -122;
            key[43] = -42;
            // Decodes the fallback text in place with the key just built.
            xorInplace_ADD_Decrypt_03(message, key);
            Charset charset = StandardCharsets.UTF_8;
            // Logs the fallback and then emits cached as a Success, so a collector sees no failure
            // on this path; the log is the only sign of it.
            logger.log(new String(message, charset).intern() + cached);
            ApiResult.Success success = new ApiResult.Success<>(cached);
            this.collector = null;
            cachedStatus = null;
            // Label 4 marks the finished fallback path; a later resume only rethrows a failure.
            this.label = 4;
            if (collector.emit(success, this) == suspended) {
                return suspended;
            }
        } else {
            // No successful result and no cached value: the original ApiResult, which is not a
            // Success, is emitted unchanged under label 5.
            this.collector = null;
            cachedStatus = null;
            this.label = 5;
            if (collector.emit(apiResult, this) == suspended) {
                return suspended;
            }
        }
        // Reached when a final emit completed without suspending; the flow block then ends.
        return Unit.INSTANCE;
    }
}
