/*
 * Wraps a downstream FlowCollector in a RequestDownloadEmitter, built from five values fixed at
 * construction, and collects the upstream flow $this_unsafeFlow with that emitter. collect runs as
 * a Kotlin suspend state machine: CollectContinuation keeps the step label and the delivered
 * result across a suspension, and invokeSuspend re-enters collect with a flag bit set so the same
 * continuation object is reused. A label other than 0 or 1 takes a separate path: it fills two
 * 47-byte arrays, runs decode over them, and passes the resulting UTF-8 text to StateErrors.fail.
 * decode is a static in-place routine driven by a state variable and a switch. It works over the
 * data in four-byte words, then byte by byte over any tail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Implements Flow by overriding collect. Nothing is emitted from this class itself: values travel
 * from the upstream flow into the emitter that collect creates, and each collect call starts one
 * upstream collection.
 */
public final class RequestDownloadFlow implements Flow<ApiResult<? extends CacheKeyBuilder>> {
    /**
     * Upstream flow. On the first pass of collect it is collected with the emitter, and its
     * suspension signal is returned to the caller unchanged.
     */
    public final Flow $this_unsafeFlow;
    /**
     * This field and the next four are set once by the constructor and handed unchanged to each
     * new RequestDownloadEmitter. $id$inlined is also read by the error path of collect, where
     * several array positions and byte values are computed from it.
     */
    public final RequestHandler $useCase$inlined;
    public final int $id$inlined;
    public final Integer $downloadSpeed$inlined;
    public final DownloadOptions $contentRequest$inlined;
    public final TaggedRecord $this_with$inlined;

    /**
     * Continuation for collect. result holds the value or failure delivered on resumption, and
     * label holds the step reached: 0 before the upstream collect, 1 after it. ContinuationImpl
     * ties it to the caller's continuation so that completion is reported back up the chain.
     */
    @DebugMetadata(c = "com.misazo.data.download.domain.usecase.GetRequestDownloadUseCaseImpl$invoke$$inlined$map$1", f = "GetRequestDownloadUseCase.kt", l = 109, m = "collect", v = 2)
    public final class CollectContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public CollectContinuation(Continuation continuation) {
            super(continuation);
        }

        /**
         * Called when the suspended upstream collect resumes. It stores the outcome, then setting
         * the sign bit of label tells collect that this object is being resumed, so collect reuses
         * it rather than wrapping it again. collect clears the bit before reading the step number.
         */
        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            // The collector argument can be null here because on resumption collect reads only the
            // continuation's stored result and label. The downstream collector is already held
            // inside the emitter built on the first pass.
            return RequestDownloadFlow.this.collect(null, this);
        }
    }

    /**
     * Stores the upstream flow and the five values without any checks. A null downloadSpeed or
     * null references are kept as given and only passed on to the emitter.
     */
    public RequestDownloadFlow(Flow flow, RequestHandler requestHandler, int i, Integer num, DownloadOptions downloadOptions, TaggedRecord taggedRecord) {
        this.$this_unsafeFlow = flow;
        this.$useCase$inlined = requestHandler;
        this.$id$inlined = i;
        this.$downloadSpeed$inlined = num;
        this.$contentRequest$inlined = downloadOptions;
        this.$this_with$inlined = taggedRecord;
    }

    // Transforms data in place using key.
    public static void decode(final byte[] data, final byte[] key) {
        // Requires key.length >= data.length. Word steps read key at the same offsets as data, and
        // tail steps read key[data.length - t], so a shorter key throws
        // ArrayIndexOutOfBoundsException. source, target and data all refer to one array, so every
        // write lands in the caller's data. key can be written too, by the tail-key step.
        byte[] source = data;
        byte[] keyBytes = null;
        // state selects the next step. Each pass derives a selector from it, runs the matching
        // case, and the case stores the next state. The loop ends only when the selector reaches
        // the returning case. An unmatched selector goes to the default and then to the reset
        // after the switch.
        int state = -1003175592;
        int remaining = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // stateMix is written as (a&b)*(a|b) + (a&~b)*(~a&b), which equals a*b for any two
            // ints even with overflow, so it is state shifted left by 24. stateHigh holds state's
            // upper 24 bits, and the lines below fold the two together into the switch selector.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateFold = ~((~stateHigh | 0xbeb383ec | stateMix) - (stateHigh & 0xbeb383ec | stateMix));
            int stateKey = -1171264002 - (stateFold & 2 | -130029571 - stateFold);
            switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                // Probe step. It reads one key byte at an index computed by PairArith and
                // TripleArith from the target length and remaining. It then copies remaining into
                // tailIndex, which is the only place tailIndex changes.
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) keyBytes[PairArith.apply(length & 2 | TripleArith.apply(negRemaining, -4, length), negRemaining * 3)];
                        // Every comparison with NaN is false, so the ternary yields 1 and the else
                        // branch is the one taken. The key read above still runs, and an index
                        // outside keyBytes would throw there.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                // Setup step. remainder is data.length % 4, since 0-(0-x) is x. (a&~b)-(~a&b)
                // equals a-b, so the test asks whether length minus remainder is positive, meaning
                // at least one whole 4-byte word exists. Example: length 3 gives 3-3=0, so no
                // words; length 10 gives 10-2=8, so words are present.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // hasWords chooses between two next states. When it is 0 the state is
                        // assigned a second time, so only that final assignment takes effect.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // keyBytes, target and offset are assigned only in this case, so every
                        // other case that reads them depends on this one having run first. offset
                        // starts the word loop at 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Tail-key step. Both reads resolve to keyBytes[length - tailIndex], because
                // (L|-t)*2-(L^-t) and the masked form on the next read each equal L + (-t). The
                // write uses (a^~b) + 2(a|b) + 1 = a+b, so the key byte is replaced by twice
                // itself, truncated to a byte. For example, 0x41 becomes (byte) 0x82. This writes
                // into the caller's key array.
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int slot = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[slot];
                        int lengthForRead = target.length;
                        byte other = keyBytes[(negTail | lengthForRead) - (0x45569591 & ~negTail & lengthForRead) + ((negTail | 0x45569591) & lengthForRead)];
                        keyBytes[slot] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        // break leads to the state reset after the switch, the same place the
                        // default case reaches.
                        break;
                    }
                // Word step for the four bytes starting at offset. For an offset that is a
                // multiple of 4, offset-1-(offset|~3) is offset+3, offset+2-(offset&2) is
                // offset+2, and offset+2+(~offset|~1) is offset+1. Example: offset 4 gives indices
                // 7, 6 and 5.
                case 256719606:
                    {
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        // keyByte3 uses the same product identity as stateMix, so it is the top
                        // key byte shifted left by 24. Its sign-extension bits are shifted out of
                        // the int.
                        int keyByte3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // the product is a left shift by 16. The same reasoning makes
                        // keyByte1Shifted a left shift by 8.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = QuadArith.apply(keyByte2Shifted, keyByte3, 1, -1 - keyByte2Shifted | -1 - keyByte3);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        // a-1-(~b|a) equals a + (b & ~a), so keyUpperThree adds keyByte1Shifted to
                        // the bits of keyUpper outside it. keyWord then folds in keyByte0, so it
                        // is built from the four key bytes at this word's positions.
                        int keyUpperThree = keyByte1Shifted - 1 - (~keyUpper | keyByte1Shifted);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[byte3Index];
                        // The data side mirrors the key side: dataByte3 is shifted by 24,
                        // dataByte2Shifted by 16, dataByte1Shifted by 8, and dataByte0 is
                        // unshifted.
                        int dataByte3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double probe = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so keyShifted is keyWord
                        // itself.
                        int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        // dataByte3 has no low bits, so dataByte3 & 2 is 0, which makes
                        // dataPartial equal to dataByte3 plus a fixed offset. (~s^p)+2(p|s)+1
                        // equals p+s. The next two lines are also sums, by (a^b)+2(a&b)=a+b and
                        // the masked-or form. So dataWord is the four shifted data bytes added
                        // together, with that offset carried along.
                        int dataPartial = -659933419 - (dataByte3 & 2 | 1983400305 - dataByte3);
                        int dataUpper = (~dataByte2Shifted ^ dataPartial) + (dataPartial | dataByte2Shifted) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataByte1Shifted | dataLower) - (0x8249843b & ~dataByte1Shifted & dataLower) + ((dataByte1Shifted | 0x8249843b) & dataLower);
                        // MergeArith.apply combines the key word and data word into mixed. The
                        // result is written back with its low byte at offset and its high byte at
                        // offset+3, so each word is stored little-endian in place.
                        int mixed = MergeArith.apply(keyShifted | dataWord, keyShifted, dataWord);
                        target[offset] = (byte) mixed;
                        target[byte1Index] = (byte) (mixed >>> 8);
                        target[byte2Index] = (byte) (mixed >>> 16);
                        target[byte3Index] = (byte) (mixed >>> 24);
                        // (x^4)+2(x&4) equals x+4, which advances one word. limitLong is length +
                        // (-(length % 4)), the length rounded down to a multiple of 4, and more
                        // stays 1 while offset is below it. Example: length 10 gives limit 8, so
                        // words at 0 and 4 are handled and 2 bytes remain for the tail.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limitLong = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limitLong ? -1 : offsetLong == limitLong ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // Reached only when more is 0. It overwrites the state set above, so this
                        // value alone decides what follows the last word.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Tail-count step. remaining is target.length % 4, a value from 0 to 3.
                        // none is 1 only when remaining is below 1, meaning the length is a
                        // multiple of 4 and there is no tail. The two outcomes lead to different
                        // next states.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        int none = 1 & (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from decode. At this point data has been transformed in place, and
                // nothing is returned.
                case 1870596681:
                    return;
                // Tail-byte step, with t = tailIndex and L = target.length. The read index
                // (t^L)-2(~L&t), the key index and the write index all reduce to L - t. The key
                // term ~k + 2(k|1) equals k^1, and the trailing ^1 cancels it, so the byte becomes
                // data ^ key at that index. Example: L=10 and remaining 2 handle index 8, then
                // index 9.
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | length;
                        int lengthForRead = target.length;
                        byte dataByte = target[(tail ^ lengthForRead) - (~lengthForRead & tail) * 2];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        target[tailOrLength - tail * 2 + (length ^ tail ^ tailOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~t + 2t equals t - 1, so remaining counts down by one. last is 1 when
                        // tailIndex was below 2, which means the byte just written was the final
                        // one at L-1.
                        remaining = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int last = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (last != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached by the default case and by the tail-key break. The state is set to one fixed
            // value before the next pass derives a new selector.
            state = 935800592;
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the upstream collect suspends and Unit.INSTANCE when it
     * finishes. With a label other than 0 or 1, it calls StateErrors.fail and returns null after
     * that call. Any failure delivered in result is rethrown by ResultKt.throwOnFailure before
     * further work on the 0 and 1 paths.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CollectContinuation collectContinuation;
        // The labeled block reuses the given continuation only when it is a CollectContinuation
        // whose sign bit was set by invokeSuspend. That bit is cleared so label holds the plain
        // step number. Any other continuation, including the caller's on a first call, gets a new
        // CollectContinuation wrapping it.
        restore: {
            if (continuation instanceof CollectContinuation) {
                collectContinuation = (CollectContinuation) continuation;
                int label = collectContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    collectContinuation.label = label - Integer.MIN_VALUE;
                    break restore;
                }
            }
            collectContinuation = new CollectContinuation(continuation);
        }
        // On a new continuation result is null and label is 0. After resumption they hold the
        // delivered outcome and the step that was reached.
        Object result = collectContinuation.result;
        int label = collectContinuation.label;
        if (label != 0) {
            if (label != 1) {
                // Reached only with a label other than 0 or 1. Two 47-byte arrays are filled,
                // mostly with literal bytes. Some entries have an index or a value computed from
                // id by bit arithmetic. The two arrays are then passed together to decode.
                byte[] encoded = new byte[47];
                encoded[0] = -4;
                encoded[1] = 115;
                encoded[2] = -22;
                encoded[3] = 29;
                encoded[4] = -55;
                encoded[5] = 121;
                encoded[6] = 63;
                encoded[7] = -24;
                int id = this.$id$inlined;
                int inverted = ~id;
                // Index and value expressions of this kind combine id or its complement with
                // constant masks, sums and XOR. They are evaluated every time this path runs, so
                // each index must fall within 0..46 or the store throws.
                encoded[((0xb96d53b9 | inverted) & 0x410000db) + (0x40040442 & id | 0x80148400) ^ 0xc11484d3] = 8;
                encoded[9] = -33;
                encoded[10] = 93;
                encoded[((0x6adf7280 | inverted) & 0x2b8145c7) + (84154183 + id - (0x5041747 | id) | 0x41cb200) ^ 0x2f9df7cc] = 92;
                encoded[12] = -51;
                int complement = -1 - id;
                long complementBits = complement;
                // Spreads each byte of complement onto the even bit positions of a 16-bit lane,
                // using the multiply-by-0x0101010101010101, mask, multiply-and-shift interleave.
                // It stacks the four lanes into one long and adds a constant. Carries from each
                // even bit into its odd neighbour let the sum express a per-bit combination of
                // source and constant.
                long slot13Mix = ((((complementBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((0xffL & complementBits) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((complementBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((complementBits >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 7303314030755943830L;
                // The following lines gather the odd bits (mask 0xaaaa) of each lane back into a
                // byte. Shifts by 1 and 2 pack them into pairs, then into nibbles, then into
                // bytes, and the four bytes are reassembled at shifts 0, 8, 16 and 24. Blocks that
                // use mask 0x5555 gather the even bits instead.
                long slot13Lane3 = slot13Mix >>> 48 & 0xaaaaL;
                long slot13Pairs3 = (slot13Lane3 >>> 2 | slot13Lane3 >>> 1) & 0x33333333L;
                long slot13Nibbles3 = (slot13Pairs3 | slot13Pairs3 >>> 2) & 0xf0f0f0fL;
                long slot13Lane2 = slot13Mix >>> 32 & 0xaaaaL;
                long slot13Pairs2 = (slot13Lane2 >>> 2 | slot13Lane2 >>> 1) & 0x33333333L;
                long slot13Nibbles2 = (slot13Pairs2 | slot13Pairs2 >>> 2) & 0xf0f0f0fL;
                long slot13Lane1 = slot13Mix >>> 16 & 0xaaaaL;
                long slot13Pairs1 = (slot13Lane1 >>> 2 | slot13Lane1 >>> 1) & 0x33333333L;
                long slot13Nibbles1 = (slot13Pairs1 | slot13Pairs1 >>> 2) & 0xf0f0f0fL;
                long slot13Lane0 = slot13Mix & 0xaaaaL;
                long slot13Pairs0 = (slot13Lane0 >>> 2 | slot13Lane0 >>> 1) & 0x33333333L;
                long slot13Nibbles0 = (slot13Pairs0 | slot13Pairs0 >>> 2) & 0xf0f0f0fL;
                int slot13IdBits = 0x2c486967 & id;
                encoded[0x6c5bf9e2 ^ (~slot13IdBits & 0x4181041) + slot13IdBits + ((int) (((slot13Nibbles0 | slot13Nibbles0 >>> 4) & 0xff00ffL) + ((((slot13Nibbles1 | slot13Nibbles1 >>> 4)
                        & 0xff00ffL) << 8)
                        + ((((slot13Nibbles2 | slot13Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((slot13Nibbles3 | slot13Nibbles3 >>> 4) & 0xff00ffL) << 24)))) & 0x6843e9ae)] = -70;
                encoded[14] = -35;
                encoded[15] = -87;
                encoded[16] = 121;
                encoded[17] = (byte) (((0x5135d06a | inverted) & 0x5429f808) + (0x24082900 & id | 0x29420306) ^ 0x8294048d);
                encoded[18] = 66;
                encoded[19] = -25;
                encoded[20] = -9;
                encoded[21] = 47;
                // id is spread into four lanes once here. The partial results are reused for entry
                // 22, entry 32 and key entry 38, so these lines must stay ahead of those uses.
                long idBits = id;
                long idLane0Spread = ((0xffL & idBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long idLane1Spread = (((idBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long idLane2Spread = (((idBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                // idLowSpread joins the three low lanes with OR, and idLowSpreadSum below joins
                // them with +. The lanes occupy disjoint 16-bit ranges, so the two values are
                // equal.
                long idLowSpread = idLane1Spread | idLane0Spread | idLane2Spread;
                long idLane3Spread = (((idBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long slot22OrMix = idLane3Spread + idLowSpread + 6148914691236517205L;
                long slot22OrLane3 = slot22OrMix >>> 48 & 0x5555L;
                long slot22OrPairs3 = (slot22OrLane3 >>> 1 | slot22OrLane3) & 0x33333333L;
                long slot22OrNibbles3 = (slot22OrPairs3 >>> 2 | slot22OrPairs3) & 0xf0f0f0fL;
                long slot22OrLane2 = slot22OrMix >>> 32 & 0x5555L;
                long slot22OrPairs2 = (slot22OrLane2 >>> 1 | slot22OrLane2) & 0x33333333L;
                long slot22OrNibbles2 = (slot22OrPairs2 >>> 2 | slot22OrPairs2) & 0xf0f0f0fL;
                long slot22OrLane1 = slot22OrMix >>> 16 & 0x5555L;
                long slot22OrPairs1 = (slot22OrLane1 >>> 1 | slot22OrLane1) & 0x33333333L;
                long slot22OrNibbles1 = (slot22OrPairs1 >>> 2 | slot22OrPairs1) & 0xf0f0f0fL;
                long slot22OrLane0 = slot22OrMix & 0x5555L;
                long slot22OrPairs0 = (slot22OrLane0 >>> 1 | slot22OrLane0) & 0x33333333L;
                long slot22OrNibbles0 = (slot22OrPairs0 >>> 2 | slot22OrPairs0) & 0xf0f0f0fL;
                int slot22Low = ((int) ((slot22OrNibbles0 >>> 4 | slot22OrNibbles0) & 0xff00ffL | (((slot22OrNibbles1 >>> 4 | slot22OrNibbles1) & 0xff00ffL) << 8
                        | (((slot22OrNibbles2 >>> 4 | slot22OrNibbles2) & 0xff00ffL) << 16) + (((slot22OrNibbles3 >>> 4 | slot22OrNibbles3) & 0xff00ffL) << 24)))
                        | 0xdbc66e92) & 0x2522c10;
                long idLowSpreadSum = idLane1Spread + idLane0Spread + idLane2Spread;
                long slot22SumMix = idLane3Spread + idLowSpreadSum + 4611757486968406080L;
                long slot22SumLane3 = slot22SumMix >>> 48 & 0xaaaaL;
                long slot22SumPairs3 = (slot22SumLane3 >>> 2 | slot22SumLane3 >>> 1) & 0x33333333L;
                long slot22SumNibbles3 = (slot22SumPairs3 >>> 2 | slot22SumPairs3) & 0xf0f0f0fL;
                long slot22SumLane2 = slot22SumMix >>> 32 & 0xaaaaL;
                long slot22SumPairs2 = (slot22SumLane2 >>> 2 | slot22SumLane2 >>> 1) & 0x33333333L;
                long slot22SumNibbles2 = (slot22SumPairs2 >>> 2 | slot22SumPairs2) & 0xf0f0f0fL;
                long slot22SumLane1 = slot22SumMix >>> 16 & 0xaaaaL;
                long slot22SumPairs1 = (slot22SumLane1 >>> 2 | slot22SumLane1 >>> 1) & 0x33333333L;
                long slot22SumNibbles1 = (slot22SumPairs1 >>> 2 | slot22SumPairs1) & 0xf0f0f0fL;
                long slot22SumLane0 = slot22SumMix & 0xaaaaL;
                long slot22SumPairs0 = (slot22SumLane0 >>> 2 | slot22SumLane0 >>> 1) & 0x33333333L;
                long slot22SumNibbles0 = (slot22SumPairs0 >>> 2 | slot22SumPairs0) & 0xf0f0f0fL;
                int slot22Value = slot22Low + ((int) (((slot22SumNibbles0 >>> 4 | slot22SumNibbles0) & 0xff00ffL) + ((((slot22SumNibbles1 >>> 4 | slot22SumNibbles1) & 0xff00ffL) << 8)
                        + ((((slot22SumNibbles2 >>> 4 | slot22SumNibbles2) & 0xff00ffL) << 16) + (((slot22SumNibbles3 >>> 4 | slot22SumNibbles3) & 0xff00ffL) << 24))))
                        | 0x8080500b);
                // MergeArith.apply folds slot22Value with a constant, and the cast keeps only its
                // low byte.
                encoded[22] = (byte) MergeArith.apply(0x82d27c7c | slot22Value, -2100134788, slot22Value);
                encoded[23] = 120;
                long slot24Source = 0x61f52bdb | inverted;
                long slot24Mix = ((((slot24Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & slot24Source) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((slot24Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((slot24Source >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 72075462246928644L;
                long slot24Lane3 = slot24Mix >>> 48 & 0xaaaaL;
                long slot24Pairs3 = (slot24Lane3 >>> 2 | slot24Lane3 >>> 1) & 0x33333333L;
                long slot24Nibbles3 = (slot24Pairs3 | slot24Pairs3 >>> 2) & 0xf0f0f0fL;
                long slot24Lane2 = slot24Mix >>> 32 & 0xaaaaL;
                long slot24Pairs2 = (slot24Lane2 >>> 2 | slot24Lane2 >>> 1) & 0x33333333L;
                long slot24Nibbles2 = (slot24Pairs2 >>> 2 | slot24Pairs2) & 0xf0f0f0fL;
                long slot24Lane1 = slot24Mix >>> 16 & 0xaaaaL;
                long slot24Pairs1 = (slot24Lane1 >>> 2 | slot24Lane1 >>> 1) & 0x33333333L;
                long slot24Nibbles1 = (slot24Pairs1 >>> 2 | slot24Pairs1) & 0xf0f0f0fL;
                long slot24Lane0 = slot24Mix & 0xaaaaL;
                long slot24Pairs0 = (slot24Lane0 >>> 2 | slot24Lane0 >>> 1) & 0x33333333L;
                long slot24Nibbles0 = (slot24Pairs0 | slot24Pairs0 >>> 2) & 0xf0f0f0fL;
                encoded[24] = (byte) ((int) ((slot24Nibbles0 | slot24Nibbles0 >>> 4) & 0xff00ffL | (((slot24Nibbles1 >>> 4 | slot24Nibbles1) & 0xff00ffL) << 8)
                        + ((((slot24Nibbles2 >>> 4 | slot24Nibbles2) & 0xff00ffL) << 16) + (((slot24Nibbles3 | slot24Nibbles3 >>> 4) & 0xff00ffL) << 24)))
                        + (0x10089080 & id | 0xa80010a0) ^ 0x47b7471d);
                int slot25Masked = (0xf66cfa8f | inverted) & 0x13c02824;
                long slot25IdBits = 0x180402a & id;
                long slot25Mix = ((((slot25IdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((slot25IdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slot25IdBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & slot25IdBits)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6153418359851865497L;
                long slot25Lane3 = slot25Mix >>> 48 & 0xaaaaL;
                long slot25Pairs3 = (slot25Lane3 >>> 2 | slot25Lane3 >>> 1) & 0x33333333L;
                long slot25Nibbles3 = (slot25Pairs3 >>> 2 | slot25Pairs3) & 0xf0f0f0fL;
                long slot25Lane2 = slot25Mix >>> 32 & 0xaaaaL;
                long slot25Pairs2 = (slot25Lane2 >>> 2 | slot25Lane2 >>> 1) & 0x33333333L;
                long slot25Nibbles2 = (slot25Pairs2 >>> 2 | slot25Pairs2) & 0xf0f0f0fL;
                long slot25Lane1 = slot25Mix >>> 16 & 0xaaaaL;
                long slot25Pairs1 = (slot25Lane1 >>> 2 | slot25Lane1 >>> 1) & 0x33333333L;
                long slot25Nibbles1 = (slot25Pairs1 >>> 2 | slot25Pairs1) & 0xf0f0f0fL;
                long slot25Lane0 = slot25Mix & 0xaaaaL;
                long slot25Pairs0 = (slot25Lane0 >>> 2 | slot25Lane0 >>> 1) & 0x33333333L;
                long slot25Nibbles0 = (slot25Pairs0 | slot25Pairs0 >>> 2) & 0xf0f0f0fL;
                int slot25Compacted = (int) ((slot25Nibbles0 | slot25Nibbles0 >>> 4) & 0xff00ffL | (((slot25Nibbles1 >>> 4 | slot25Nibbles1) & 0xff00ffL) << 8)
                        + (((slot25Nibbles2 >>> 4 | slot25Nibbles2) & 0xff00ffL) << 16 | ((slot25Nibbles3 >>> 4 | slot25Nibbles3) & 0xff00ffL) << 24));
                int slot25Negated = -slot25Masked;
                long slot25Source = (slot25Compacted ^ slot25Negated) - (slot25Negated & ~slot25Compacted) * 2;
                long slot25OuterMix = ((((slot25Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & slot25Source) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((slot25Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((slot25Source >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 78056598538355989L;
                long slot25OuterLane3 = slot25OuterMix >>> 48 & 0x5555L;
                long slot25OuterPairs3 = (slot25OuterLane3 | slot25OuterLane3 >>> 1) & 0x33333333L;
                long slot25OuterNibbles3 = (slot25OuterPairs3 | slot25OuterPairs3 >>> 2) & 0xf0f0f0fL;
                long slot25OuterLane2 = slot25OuterMix >>> 32 & 0x5555L;
                long slot25OuterPairs2 = (slot25OuterLane2 >>> 1 | slot25OuterLane2) & 0x33333333L;
                long slot25OuterNibbles2 = (slot25OuterPairs2 >>> 2 | slot25OuterPairs2) & 0xf0f0f0fL;
                long slot25OuterLane1 = slot25OuterMix >>> 16 & 0x5555L;
                long slot25OuterPairs1 = (slot25OuterLane1 >>> 1 | slot25OuterLane1) & 0x33333333L;
                long slot25OuterNibbles1 = (slot25OuterPairs1 >>> 2 | slot25OuterPairs1) & 0xf0f0f0fL;
                long slot25OuterLane0 = slot25OuterMix & 0x5555L;
                long slot25OuterPairs0 = (slot25OuterLane0 | slot25OuterLane0 >>> 1) & 0x33333333L;
                long slot25OuterNibbles0 = (slot25OuterPairs0 | slot25OuterPairs0 >>> 2) & 0xf0f0f0fL;
                encoded[(int) (((slot25OuterNibbles0 | slot25OuterNibbles0 >>> 4) & 0xff00ffL) + ((((slot25OuterNibbles1 >>> 4 | slot25OuterNibbles1) & 0xff00ffL) << 8)
                        + (((slot25OuterNibbles3 | slot25OuterNibbles3 >>> 4) & 0xff00ffL) << 24 | ((slot25OuterNibbles2 >>> 4 | slot25OuterNibbles2) & 0xff00ffL) << 16)))] = -19;
                encoded[26] = 68;
                encoded[27] = -109;
                encoded[28] = 34;
                encoded[29] = 34;
                encoded[30] = -66;
                encoded[31] = 47;
                // Entry 32 reuses the id lanes and the constant used for slot22OrMix, gathering
                // even bits. Its lower and upper parts are kept as separate variables because key
                // entry 23 later reuses their sum.
                long slot32Mix = (idLane3Spread | idLowSpreadSum) + 6148914691236517205L;
                long slot32Lane3 = slot32Mix >>> 48 & 0x5555L;
                long slot32Pairs3 = (slot32Lane3 | slot32Lane3 >>> 1) & 0x33333333L;
                long slot32Nibbles3 = (slot32Pairs3 | slot32Pairs3 >>> 2) & 0xf0f0f0fL;
                long slot32Lane2 = slot32Mix >>> 32 & 0x5555L;
                long slot32Pairs2 = (slot32Lane2 | slot32Lane2 >>> 1) & 0x33333333L;
                long slot32Nibbles2 = (slot32Pairs2 | slot32Pairs2 >>> 2) & 0xf0f0f0fL;
                long slot32Lane1 = slot32Mix >>> 16 & 0x5555L;
                long slot32Pairs1 = (slot32Lane1 | slot32Lane1 >>> 1) & 0x33333333L;
                long slot32Nibbles1 = (slot32Pairs1 | slot32Pairs1 >>> 2) & 0xf0f0f0fL;
                long slot32Upper = ((slot32Nibbles1 | slot32Nibbles1 >>> 4) & 0xff00ffL) << 8
                        | (((slot32Nibbles2 | slot32Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((slot32Nibbles3 | slot32Nibbles3 >>> 4) & 0xff00ffL) << 24);
                long slot32Lane0 = slot32Mix & 0x5555L;
                long slot32Pairs0 = (slot32Lane0 | slot32Lane0 >>> 1) & 0x33333333L;
                long slot32Nibbles0 = (slot32Pairs0 | slot32Pairs0 >>> 2) & 0xf0f0f0fL;
                long slot32Lower = (slot32Nibbles0 | slot32Nibbles0 >>> 4) & 0xff00ffL;
                encoded[32] = (byte) ((((int) (slot32Lower | slot32Upper) | 0xefd3a3e1) & 0x8e186380) + (0x284020 & id | 0x41210836)
                        ^ 0xcf396b86);
                encoded[33] = 26;
                encoded[34] = -124;
                int slot35IdBits = 0x4e0328a & id;
                encoded[35] = (byte) (0x4a1b8440 ^ (~slot35IdBits & 0x14601283) + slot35IdBits + ((0xaf755f21 | inverted) & 0xa1846928));
                encoded[36] = 81;
                // invertedSpread is the lane spread of id's complement. It is computed once and
                // shared by entries 37 and 40, which add different constants to it.
                long invertedBits = inverted;
                long invertedSpread = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & invertedBits)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long slot37Mix = -6171807914967803558L + invertedSpread;
                long slot37Lane3 = slot37Mix >>> 48 & 0xaaaaL;
                long slot37Pairs3 = (slot37Lane3 >>> 2 | slot37Lane3 >>> 1) & 0x33333333L;
                long slot37Nibbles3 = (slot37Pairs3 >>> 2 | slot37Pairs3) & 0xf0f0f0fL;
                long slot37Lane2 = slot37Mix >>> 32 & 0xaaaaL;
                long slot37Pairs2 = (slot37Lane2 >>> 2 | slot37Lane2 >>> 1) & 0x33333333L;
                long slot37Nibbles2 = (slot37Pairs2 >>> 2 | slot37Pairs2) & 0xf0f0f0fL;
                long slot37Lane1 = slot37Mix >>> 16 & 0xaaaaL;
                long slot37Pairs1 = (slot37Lane1 >>> 2 | slot37Lane1 >>> 1) & 0x33333333L;
                long slot37Nibbles1 = (slot37Pairs1 >>> 2 | slot37Pairs1) & 0xf0f0f0fL;
                long slot37Lane0 = slot37Mix & 0xaaaaL;
                long slot37Pairs0 = (slot37Lane0 >>> 2 | slot37Lane0 >>> 1) & 0x33333333L;
                long slot37Nibbles0 = (slot37Pairs0 >>> 2 | slot37Pairs0) & 0xf0f0f0fL;
                encoded[0x97ed5d14 ^ (0x5ec0911 & id | 0x82040901) + ~-((int) (((slot37Nibbles0 >>> 4 | slot37Nibbles0) & 0xff00ffL) + (((slot37Nibbles1
                        >>> 4 | slot37Nibbles1) & 0xff00ffL) << 8
                        | (((slot37Nibbles2 >>> 4 | slot37Nibbles2) & 0xff00ffL) << 16 | ((slot37Nibbles3 >>> 4 | slot37Nibbles3) & 0xff00ffL) << 24)))
                        & 0x15e95430) + 1] = -79;
                encoded[38] = (byte) (((0xe170b10d ^ inverted) + (0xe170b10d & inverted) & 0x2300888c) + (0x2802880 & id | 0x40a03002)
                        ^ 0x9c5f4752);
                encoded[39] = -65;
                long slot40Mix = invertedSpread + 7397842269898188378L;
                long slot40Lane3 = slot40Mix >>> 48 & 0xaaaaL;
                long slot40Pairs3 = (slot40Lane3 >>> 2 | slot40Lane3 >>> 1) & 0x33333333L;
                long slot40Nibbles3 = (slot40Pairs3 >>> 2 | slot40Pairs3) & 0xf0f0f0fL;
                long slot40Lane2 = slot40Mix >>> 32 & 0xaaaaL;
                long slot40Pairs2 = (slot40Lane2 >>> 2 | slot40Lane2 >>> 1) & 0x33333333L;
                long slot40Nibbles2 = (slot40Pairs2 >>> 2 | slot40Pairs2) & 0xf0f0f0fL;
                long slot40Lane1 = slot40Mix >>> 16 & 0xaaaaL;
                long slot40Pairs1 = (slot40Lane1 >>> 2 | slot40Lane1 >>> 1) & 0x33333333L;
                long slot40Nibbles1 = (slot40Pairs1 >>> 2 | slot40Pairs1) & 0xf0f0f0fL;
                long slot40Lane0 = slot40Mix & 0xaaaaL;
                long slot40Pairs0 = (slot40Lane0 >>> 2 | slot40Lane0 >>> 1) & 0x33333333L;
                long slot40Nibbles0 = (slot40Pairs0 | slot40Pairs0 >>> 2) & 0xf0f0f0fL;
                encoded[((int) (((slot40Nibbles0 | slot40Nibbles0 >>> 4) & 0xff00ffL) + ((((slot40Nibbles1 >>> 4 | slot40Nibbles1) & 0xff00ffL) << 8)
                        + (((slot40Nibbles2 >>> 4 | slot40Nibbles2) & 0xff00ffL) << 16 | ((slot40Nibbles3 >>> 4 | slot40Nibbles3) & 0xff00ffL) << 24)))
                        & 0xc05c0705) + (0x808c0214 & id | 0x7800090) ^ 0xc7dc07bd] = 117;
                encoded[41] = 98;
                encoded[42] = -64;
                encoded[((0x3c9865be | inverted) & 0x11002084) + (0x21000440 & id | 0x20008c40) ^ 0x3100acef] = (byte) (((0x65cfcd04
                        | inverted) & 0x900d8462) + (0x90101062 & id | 0x41321000) ^ 0x2ec06b9d);
                encoded[44] = -84;
                encoded[45] = -90;
                encoded[46] = 31;
                // encodedKey is the second argument to decode, so it must be at least as long as
                // encoded; both have 47 entries. decode can write into both arrays.
                byte[] encodedKey = new byte[47];
                encodedKey[0] = -61;
                encodedKey[1] = 0;
                encodedKey[2] = 48;
                int keySlot3Masked = (0x2ed92f97 | inverted) & 0x908a8d40;
                long keySlot3IdBits = 0x98228042 & id;
                long keySlot3Mix = ((((keySlot3IdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySlot3IdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keySlot3IdBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keySlot3IdBits & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6168059391994320217L;
                long keySlot3Lane3 = keySlot3Mix >>> 48 & 0xaaaaL;
                long keySlot3Pairs3 = (keySlot3Lane3 >>> 2 | keySlot3Lane3 >>> 1) & 0x33333333L;
                long keySlot3Nibbles3 = (keySlot3Pairs3 >>> 2 | keySlot3Pairs3) & 0xf0f0f0fL;
                long keySlot3Lane2 = keySlot3Mix >>> 32 & 0xaaaaL;
                long keySlot3Pairs2 = (keySlot3Lane2 >>> 2 | keySlot3Lane2 >>> 1) & 0x33333333L;
                long keySlot3Nibbles2 = (keySlot3Pairs2 >>> 2 | keySlot3Pairs2) & 0xf0f0f0fL;
                long keySlot3Lane1 = keySlot3Mix >>> 16 & 0xaaaaL;
                long keySlot3Pairs1 = (keySlot3Lane1 >>> 2 | keySlot3Lane1 >>> 1) & 0x33333333L;
                long keySlot3Nibbles1 = (keySlot3Pairs1 >>> 2 | keySlot3Pairs1) & 0xf0f0f0fL;
                long keySlot3Lane0 = keySlot3Mix & 0xaaaaL;
                long keySlot3Pairs0 = (keySlot3Lane0 >>> 2 | keySlot3Lane0 >>> 1) & 0x33333333L;
                long keySlot3Nibbles0 = (keySlot3Pairs0 >>> 2 | keySlot3Pairs0) & 0xf0f0f0fL;
                encodedKey[keySlot3Masked + (int) ((keySlot3Nibbles0 >>> 4 | keySlot3Nibbles0) & 0xff00ffL | (((keySlot3Nibbles1 >>> 4 | keySlot3Nibbles1) & 0xff00ffL) << 8
                        | (((keySlot3Nibbles2 >>> 4 | keySlot3Nibbles2) & 0xff00ffL) << 16) + (((keySlot3Nibbles3 >>> 4 | keySlot3Nibbles3) & 0xff00ffL) << 24)))
                        ^ 0x9aab8d41] = -20;
                encodedKey[4] = 77;
                encodedKey[5] = 19;
                encodedKey[6] = -34;
                encodedKey[7] = 106;
                encodedKey[8] = -117;
                encodedKey[9] = -66;
                encodedKey[10] = -86;
                encodedKey[((complement | 0xe52ce674) & 0xd3018145) + (0x12030511 & id | 0x20021412) ^ 0xf303955c] = (byte) (((0xfd5df788
                        | inverted) & 0xcc2126) + (0x800026 & id | 0x92010040) ^ 0x6d32deab);
                encodedKey[12] = 4;
                encodedKey[13] = -59;
                encodedKey[14] = 42;
                encodedKey[15] = 43;
                encodedKey[16] = 61;
                encodedKey[17] = 19;
                int keySlot18Masked = (0x3f5cb1cf | inverted) & 0x8091d8cc;
                int keySlot18IdBits = 0x80814e01 & id | 0x11020623;
                // (m&i)*2+(i^m) equals m+i, and on the next line (c|s)-(s&c) equals c^s, so key
                // entry 18 is the low byte of a constant XORed with that sum.
                int keySlot18Sum = (keySlot18Masked & keySlot18IdBits) * 2 + (keySlot18IdBits ^ keySlot18Masked);
                encodedKey[18] = (byte) ((0x6e6c213e | keySlot18Sum) - (keySlot18Sum & 0x6e6c213e));
                encodedKey[19] = 47;
                encodedKey[20] = -12;
                encodedKey[21] = 111;
                int keySlot22Masked = (0xe2dbfba1 | inverted) & 0xa078c320;
                int keySlot22IdBits = 0xf213805 & id | 0xf013807;
                // (i|m)*2-(m^i) equals i+m, so this index is a constant XORed with the sum of the
                // two masked id terms.
                encodedKey[0xaf79fb31 ^ (keySlot22IdBits | keySlot22Masked) * 2 - (keySlot22Masked ^ keySlot22IdBits)] = -68;
                // Reuses the entry-32 parts. Their bit ranges are disjoint, so the sum equals the
                // value whose low byte went into entry 32.
                long keySlot23Source = (int) (slot32Lower + slot32Upper);
                long keySlot23Mix = ((((keySlot23Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & keySlot23Source) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((keySlot23Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keySlot23Source >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 6459737854059370073L;
                long keySlot23Lane3 = keySlot23Mix >>> 48 & 0xaaaaL;
                long keySlot23Pairs3 = (keySlot23Lane3 >>> 2 | keySlot23Lane3 >>> 1) & 0x33333333L;
                long keySlot23Nibbles3 = (keySlot23Pairs3 | keySlot23Pairs3 >>> 2) & 0xf0f0f0fL;
                long keySlot23Lane2 = keySlot23Mix >>> 32 & 0xaaaaL;
                long keySlot23Pairs2 = (keySlot23Lane2 >>> 2 | keySlot23Lane2 >>> 1) & 0x33333333L;
                long keySlot23Nibbles2 = (keySlot23Pairs2 >>> 2 | keySlot23Pairs2) & 0xf0f0f0fL;
                long keySlot23Lane1 = keySlot23Mix >>> 16 & 0xaaaaL;
                long keySlot23Pairs1 = (keySlot23Lane1 >>> 2 | keySlot23Lane1 >>> 1) & 0x33333333L;
                long keySlot23Nibbles1 = (keySlot23Pairs1 >>> 2 | keySlot23Pairs1) & 0xf0f0f0fL;
                long keySlot23Lane0 = keySlot23Mix & 0xaaaaL;
                long keySlot23Pairs0 = (keySlot23Lane0 >>> 2 | keySlot23Lane0 >>> 1) & 0x33333333L;
                long keySlot23Nibbles0 = (keySlot23Pairs0 | keySlot23Pairs0 >>> 2) & 0xf0f0f0fL;
                int keySlot23IdBits = 0x82260 & id;
                encodedKey[QuadArith.apply(keySlot23IdBits, -keySlot23IdBits - 1 | 0xbcf5fdff, 1124729345,
                        (int) ((keySlot23Nibbles0 | keySlot23Nibbles0 >>> 4) & 0xff00ffL | (((keySlot23Nibbles3 | keySlot23Nibbles3 >>> 4) & 0xff00ffL) << 24
                        | ((keySlot23Nibbles2 >>> 4 | keySlot23Nibbles2) & 0xff00ffL) << 16 | ((keySlot23Nibbles1 >>> 4 | keySlot23Nibbles1) & 0xff00ffL) << 8)) & 0x8806170)
                        ^ 0x4b8a6367] = -6;
                encodedKey[24] = -76;
                encodedKey[25] = -78;
                encodedKey[26] = -40;
                encodedKey[27] = (byte) (((0xbaf20252 | inverted) & 0x3520602b) + (0x501602d & id | 0x10854) ^ 0xcade97fc);
                encodedKey[28] = -87;
                encodedKey[29] = 100;
                encodedKey[30] = 85;
                encodedKey[31] = -75;
                encodedKey[32] = -12;
                encodedKey[33] = 112;
                encodedKey[34] = -97;
                encodedKey[35] = 57;
                encodedKey[((inverted | 0x5b719ab8) & 0x78108210) + (0x20000000 & id | 0x7810460) ^ 0x7f918654] = -99;
                encodedKey[37] = -66;
                int keySlot38Base = ((complement | 0x3858fda4) & 0x8e084400) + (0x86000010 & id | 0x40209010);
                int keySlot38Index = (keySlot38Base & 0x31d72bc9) * 2 + (-836185034 - keySlot38Base);
                long keySlot38Mix = (idLane3Spread | idLowSpread) + 6148914691236517205L;
                long keySlot38Lane3 = keySlot38Mix >>> 48 & 0x5555L;
                long keySlot38Pairs3 = (keySlot38Lane3 | keySlot38Lane3 >>> 1) & 0x33333333L;
                long keySlot38Nibbles3 = (keySlot38Pairs3 | keySlot38Pairs3 >>> 2) & 0xf0f0f0fL;
                long keySlot38Lane2 = keySlot38Mix >>> 32 & 0x5555L;
                long keySlot38Pairs2 = (keySlot38Lane2 | keySlot38Lane2 >>> 1) & 0x33333333L;
                long keySlot38Nibbles2 = (keySlot38Pairs2 | keySlot38Pairs2 >>> 2) & 0xf0f0f0fL;
                long keySlot38Lane1 = keySlot38Mix >>> 16 & 0x5555L;
                long keySlot38Pairs1 = (keySlot38Lane1 | keySlot38Lane1 >>> 1) & 0x33333333L;
                long keySlot38Nibbles1 = (keySlot38Pairs1 | keySlot38Pairs1 >>> 2) & 0xf0f0f0fL;
                long keySlot38Lane0 = keySlot38Mix & 0x5555L;
                long keySlot38Pairs0 = (keySlot38Lane0 | keySlot38Lane0 >>> 1) & 0x33333333L;
                long keySlot38Nibbles0 = (keySlot38Pairs0 | keySlot38Pairs0 >>> 2) & 0xf0f0f0fL;
                long keySlot38Source = (int) (((keySlot38Nibbles0 | keySlot38Nibbles0 >>> 4) & 0xff00ffL) + ((((keySlot38Nibbles1 | keySlot38Nibbles1 >>> 4) & 0xff00ffL) << 8)
                        + ((((keySlot38Nibbles2 | keySlot38Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((keySlot38Nibbles3 | keySlot38Nibbles3 >>> 4) & 0xff00ffL) << 24))))
                        | 0xcc80cbab;
                long keySlot38SecondMix = ((((keySlot38Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySlot38Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySlot38Source) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySlot38Source >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 4611686293326528577L;
                long keySlot38SecondLane3 = keySlot38SecondMix >>> 48 & 0xaaaaL;
                long keySlot38SecondPairs3 = (keySlot38SecondLane3 >>> 2 | keySlot38SecondLane3 >>> 1) & 0x33333333L;
                long keySlot38SecondNibbles3 = (keySlot38SecondPairs3 | keySlot38SecondPairs3 >>> 2) & 0xf0f0f0fL;
                long keySlot38SecondLane2 = keySlot38SecondMix >>> 32 & 0xaaaaL;
                long keySlot38SecondPairs2 = (keySlot38SecondLane2 >>> 2 | keySlot38SecondLane2 >>> 1) & 0x33333333L;
                long keySlot38SecondNibbles2 = (keySlot38SecondPairs2 | keySlot38SecondPairs2 >>> 2) & 0xf0f0f0fL;
                long keySlot38SecondLane1 = keySlot38SecondMix >>> 16 & 0xaaaaL;
                long keySlot38SecondPairs1 = (keySlot38SecondLane1 >>> 2 | keySlot38SecondLane1 >>> 1) & 0x33333333L;
                long keySlot38SecondNibbles1 = (keySlot38SecondPairs1 | keySlot38SecondPairs1 >>> 2) & 0xf0f0f0fL;
                long keySlot38SecondLane0 = keySlot38SecondMix & 0xaaaaL;
                long keySlot38SecondPairs0 = (keySlot38SecondLane0 >>> 2 | keySlot38SecondLane0 >>> 1) & 0x33333333L;
                long keySlot38SecondNibbles0 = (keySlot38SecondPairs0 | keySlot38SecondPairs0 >>> 2) & 0xf0f0f0fL;
                int keySlot38High = (int) ((keySlot38SecondNibbles0 | keySlot38SecondNibbles0 >>> 4) & 0xff00ffL | (((keySlot38SecondNibbles1 | keySlot38SecondNibbles1 >>> 4) & 0xff00ffL) << 8
                        | (((keySlot38SecondNibbles2 | keySlot38SecondNibbles2 >>> 4) & 0xff00ffL) << 16) + (((keySlot38SecondNibbles3 | keySlot38SecondNibbles3 >>> 4) & 0xff00ffL) << 24)));
                long keySlot38IdBits = 0x20095000 & id;
                long keySlot38ThirdMix = ((((keySlot38IdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((keySlot38IdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySlot38IdBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySlot38IdBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 6437167062184188245L;
                long keySlot38ThirdLane3 = keySlot38ThirdMix >>> 48 & 0xaaaaL;
                long keySlot38ThirdPairs3 = (keySlot38ThirdLane3 >>> 2 | keySlot38ThirdLane3 >>> 1) & 0x33333333L;
                long keySlot38ThirdNibbles3 = (keySlot38ThirdPairs3 | keySlot38ThirdPairs3 >>> 2) & 0xf0f0f0fL;
                long keySlot38ThirdLane2 = keySlot38ThirdMix >>> 32 & 0xaaaaL;
                long keySlot38ThirdPairs2 = (keySlot38ThirdLane2 >>> 2 | keySlot38ThirdLane2 >>> 1) & 0x33333333L;
                long keySlot38ThirdNibbles2 = (keySlot38ThirdPairs2 | keySlot38ThirdPairs2 >>> 2) & 0xf0f0f0fL;
                long keySlot38ThirdLane1 = keySlot38ThirdMix >>> 16 & 0xaaaaL;
                long keySlot38ThirdPairs1 = (keySlot38ThirdLane1 >>> 2 | keySlot38ThirdLane1 >>> 1) & 0x33333333L;
                long keySlot38ThirdNibbles1 = (keySlot38ThirdPairs1 | keySlot38ThirdPairs1 >>> 2) & 0xf0f0f0fL;
                long keySlot38ThirdLane0 = keySlot38ThirdMix & 0xaaaaL;
                long keySlot38ThirdPairs0 = (keySlot38ThirdLane0 >>> 2 | keySlot38ThirdLane0 >>> 1) & 0x33333333L;
                long keySlot38ThirdNibbles0 = (keySlot38ThirdPairs0 | keySlot38ThirdPairs0 >>> 2) & 0xf0f0f0fL;
                encodedKey[keySlot38Index] = (byte) (keySlot38High + (int) ((keySlot38ThirdNibbles0 | keySlot38ThirdNibbles0 >>> 4) & 0xff00ffL | (((keySlot38ThirdNibbles1 | keySlot38ThirdNibbles1 >>> 4) & 0xff00ffL)
                        << 8) + (((keySlot38ThirdNibbles3 | keySlot38ThirdNibbles3 >>> 4) & 0xff00ffL) << 24 | ((keySlot38ThirdNibbles2 | keySlot38ThirdNibbles2 >>> 4) & 0xff00ffL) << 16))
                        ^ 0xa0695a04);
                encodedKey[39] = 77;
                encodedKey[40] = (byte) (0xca21351a ^ ((complement | 0xccaf050b) & 0xc2003161) + (id & 0x2213070 | 0x8210410));
                encodedKey[41] = 63;
                encodedKey[42] = 71;
                encodedKey[43] = 22;
                encodedKey[44] = -59;
                encodedKey[45] = -56;
                encodedKey[46] = 122;
                // Transforms encoded in place with encodedKey. encoded is read as text only after
                // this call.
                decode(encoded, encodedKey);
                Charset charset = StandardCharsets.UTF_8;
                // The transformed bytes are read as UTF-8, interned, and passed to
                // StateErrors.fail. The return null below runs only if that call returns.
                StateErrors.fail(new String(encoded, charset).intern());
                return null;
            }
            // Label 1: the upstream collect had suspended and has now completed. A failure is
            // rethrown; otherwise control falls through to return Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // First entry. A failure already present in result is rethrown before the upstream is
            // touched.
            ResultKt.throwOnFailure(result);
            DownloadOptions contentRequest = this.$contentRequest$inlined;
            TaggedRecord withRecord = this.$this_with$inlined;
            RequestHandler useCase = this.$useCase$inlined;
            int id = this.$id$inlined;
            Integer downloadSpeed = this.$downloadSpeed$inlined;
            // A new emitter is made on every first entry, pairing this call's downstream collector
            // with the five stored values.
            RequestDownloadEmitter emitter = new RequestDownloadEmitter<>(flowCollector, useCase, id, downloadSpeed, contentRequest, withRecord);
            // label must become 1 before the upstream collect. If that call suspends, resumption
            // re-enters collect through this continuation and must land in the label-1 branch
            // rather than start a second collect.
            collectContinuation.label = 1;
            Object outcome = this.$this_unsafeFlow.collect(emitter, collectContinuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Suspension is passed straight to the caller. Otherwise the upstream finished without
            // suspending and Unit is returned.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
