/*
 * Runs one suspendable step that hands an episode id to `dao.updateSession`, as a resumable state
 * machine keyed by the `label` field. `invoke` builds a fresh copy through `create` and starts
 * `invokeSuspend` with `kzi.a`. At label 0 the step sets label to 1, calls the DAO with itself as
 * continuation, and either returns the `COROUTINE_SUSPENDED` marker or finishes with `kzi.a`. A
 * later call at label 1 passes the incoming result to `qpe.b` and finishes. Any other label
 * assembles two 47-byte arrays from constants and label bits, runs them through `decryptInPlace`,
 * and passes the UTF-8 text to `ErrorHelper.raise`.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.data.database.DownloadDao_Impl$deleteEpisodeWithParentCheck$2", f = "DownloadDao_Impl.kt", l = 145, m = "invokeSuspend", v = 2)
public final class DeleteEpisodeWithParentCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {

    /**
     * First argument of the single `dao.updateSession` call.
     */
    public final String episodeId;
    /**
     * Copied into every instance that `create` makes.
     */
    public final String parentId;
    /**
     * Receiver of the one suspending call made at label 0.
     */
    public final LocalDao dao;
    /**
     * Resume point: 0 before the DAO call, 1 once the call has been started; `invokeSuspend` sends
     * every other value to the `ErrorHelper` branch.
     */
    public int label;

    @Override
    public final Object invoke(Object continuation) {
        // Each invocation gets its own instance bound to the given continuation, starting at label
        // 0 with `kzi.a` as input; the double cast is needed because `create` is declared to
        // return `rb3<kzi>`.
        return ((DeleteEpisodeWithParentCheckLambda) (Object) create((Continuation) continuation)).invokeSuspend(Unit.a);
    }

    public DeleteEpisodeWithParentCheckLambda(
            LocalDao dao,
            String episodeId,
            String parentId,
            Continuation<? super DeleteEpisodeWithParentCheckLambda> continuation
    ) {
        // Hands the continuation and the value 1 to `uqg`; the three arguments are then stored for
        // `invokeSuspend` and for later copies made by `create`.
        super(1, (Continuation) continuation);
        this.dao = dao;
        this.episodeId = episodeId;
        this.parentId = parentId;
    }

    /**
     * Rewrites `data` in place using `keyBytes` and returns nothing, so the caller reads `data`
     * afterwards. Each loop pass folds `refId` into a switch value; the chosen case does one piece
     * of work and sets the next `refId`. One case stores the arrays and checks for whole words,
     * one combines a 4-byte little-endian word per pass, and others handle the 0 to 3 trailing
     * bytes counted from the end. `key` is written as well, so `keyBytes` is also changed.
     */
    public static void decryptInPlace(byte[] data, byte[] keyBytes) {
        // `key` and `payload` stay null until the setup case assigns them, so every case that
        // reads them depends on that case having run first.
        byte[] key = null;
        int refId = -894652659;
        // `index` is the current trailing-byte count, used as a distance from the end of
        // `payload`.
        int index = 0;
        // `wordOffset` is the start of the next whole word; it only ever grows by 4.
        int wordOffset = 0;
        // `loopIndex` is the number of trailing bytes still to handle.
        int loopIndex = 0;
        byte[] payload = null;
        while (true) {
            // `spread`, `shifted`, `merged` and `state` derive the switch value from `refId`.
            // `merged` = shifted + spread - (shifted & spread) equals shifted | spread, because a
            // + b = (a | b) + (a & b).
            int spread = (refId & 0x1000000) * (refId | 0x1000000) + (refId & 0xfeffffff) * (~refId & 0x1000000);
            int shifted = refId >>> 8;
            int merged = shifted + spread - (shifted & spread);
            // (x ^ c) + (x & c) * 2 equals x + c, so `state` is `merged` plus the constant,
            // wrapping on int overflow.
            int state = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Written before the switch, so a case that sets no `refId` of its own continues from
            // 145880015 rather than from its previous value.
            refId = 145880015;
            // Reset to 1 on every pass; only the setup case can clear it.
            int flag = 1;
            switch (state - 1434379843 + (~state & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // `target` reduces to `payload.length - index`. For length 10 and index 1:
                        // `negIndex` is -1 and `notNegIndex` is 0, so target = -1 - 0 + 10 = 9.
                        int length = payload.length;
                        int negIndex = 0 - index;
                        int notNegIndex = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = key[target];
                        int otherLength = payload.length;
                        // (L ^ ~n) + 2(n | L) + 1 also reduces to L + n, so `previous` is read
                        // from the same position as `current` (9 in the example).
                        byte previous = key[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                        int negCurrent = 0 - current;
                        // 2(a & ~b) - (a ^ b) equals a - b, so with b = -current the stored byte
                        // is previous + current wrapped to 8 bits, written into `key` in place.
                        key[target] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
                        refId = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a `wordOffset` that is a multiple of 4, `wordOffset | 0xfffffffc` is
                        // -4, so `index3` is `wordOffset + 3`; an offset of 8 gives 11.
                        int index3 = wordOffset - 1 - (wordOffset | 0xfffffffc);
                        byte keyTop = key[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // `~wordOffset` has its two low bits set for a multiple of 4, so the OR
                        // with `0xfffffffd` is -1 and `index2` is `wordOffset + 2`.
                        int index2 = wordOffset + 3 + (-1 - wordOffset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        // `keyByte2` is 0..255, so bit 16 of `~keyByte2` is always set and the
                        // product equals `keyByte2 << 16`.
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (0x45bca602 | ~keyByte2Bits)) - (keyByte2Bits & 0x45bca602 | keyTopBits));
                        // `index1` comes from `IndexMixer.mix`; the result's bits 8 to 15 are
                        // later stored at that position.
                        int index1 = IndexMixer.mix(0x29123d34 & wordOffset, wordOffset, 1, 0x29123d35 & wordOffset);
                        int keyByte1 = key[index1] & 0xff;
                        // As with `keyByte2`, `keyByte1 * (~keyByte1 & 0x100)` is `keyByte1 << 8`
                        // for a masked byte.
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        // a - 1 - (~b | a) equals a | b, so `keyWord` ORs the key byte at
                        // `wordOffset` into the low 8 bits of `keyUpper`.
                        int keyWord = keyUpper - 1 - (~(key[wordOffset] & 0xff) | keyUpper);
                        byte dataTop = payload[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = payload[index2] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataByte2Bits | 0xe56f6087)) - (dataByte2Bits & 0xe56f6087 | dataTopBits));
                        int dataByte1 = payload[index1] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = payload[wordOffset] & 0xff;
                        // (x & ~b) + b equals x | b, so `dataWord` puts the data byte at
                        // `wordOffset` into the low 8 bits in the same way.
                        int dataWord = (dataByte1Bits + dataHigh - (dataByte1Bits & dataHigh) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the comparison yields 1, 1 >>> 31
                        // is 0, and `shiftedKey` is `keyWord` unchanged.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so `mixedWord` is `keyWord` XOR `dataWord`.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int resultWord = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // The result goes back little-endian into the four positions the data word
                        // was read from.
                        payload[wordOffset] = (byte) resultWord;
                        payload[index1] = (byte) (resultWord >>> 8);
                        payload[index2] = (byte) (resultWord >>> 16);
                        payload[index3] = (byte) (resultWord >>> 24);
                        // (w ^ 4) + (w & 4) * 2 equals w + 4.
                        wordOffset = (wordOffset ^ 4) + (wordOffset & 4) * 2;
                        int length = payload.length;
                        int negRemainder = 0 - payload.length % 4;
                        long position = wordOffset;
                        // `limit` = length + negRemainder = length - length % 4, the end of the
                        // last whole word. For length 10 the limit is 8: offsets 0 and 4 are
                        // processed, and 8 ends the walk.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // `more` is 1 exactly when `wordOffset` is still below `limit`.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            refId = 196573321;
                        } else {
                            refId = 145880015;
                        }
                        // When `more` is set, this second assignment replaces 196573321, so the
                        // walk continues with -826922365; otherwise it moves on with 145880015.
                        if (more != 0) {
                            refId = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    // The only way out of the loop.
                    return;
                case 172635213:
                    {
                        int length = payload.length;
                        int negLoop = 0 - loopIndex;
                        // The key byte at `payload.length - loopIndex` is widened to double only
                        // for this test. A NaN comparison is always false and yields 1, so the
                        // condition never holds and `refId` is always -34715366.
                        double value = key[(length ^ negLoop) + (length & negLoop) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            refId = 196573321;
                        } else {
                            refId = -34715366;
                        }
                        // Copies the remaining count into `index` for the cases that address bytes
                        // from the end.
                        index = loopIndex;
                        continue;
                    }
                case 614184219:
                    {
                        int length = payload.length;
                        int negIndex = 0 - index;
                        int mixedIndex = LengthMixer.mix(negIndex, -4, length);
                        int lengthForData = payload.length;
                        // (L ^ n) + (L & n) * 2 is L + n, so this reads `payload[length - index]`.
                        byte current = payload[(lengthForData ^ negIndex) + (lengthForData & negIndex) * 2];
                        int lengthForKey = payload.length;
                        int posIndex = 0 - negIndex;
                        // (~i & L) * 2 - (L ^ i) equals L - i, so the key byte is taken from the
                        // same position as the data byte.
                        byte keyValue = key[(~posIndex & lengthForKey) * 2 - (lengthForKey ^ posIndex)];
                        // (k + c) - 2(k & c) is k ^ c; the XORed byte is stored at the position
                        // returned by `PairMixer.mix`.
                        payload[PairMixer.mix(length & 2 | mixedIndex, negIndex * 3)] = (byte) ((byte) (keyValue + current)
                                - (byte) ((byte) (keyValue & current) * 2));
                        // `0xebda5001` and `0x1425affe` share no bits and sum to -1, so this sum
                        // is `index - 1`; index 3 leaves `loopIndex` at 2.
                        loopIndex = (0xebda5001 | index) + (0x1425affe | index);
                        long position = index;
                        // `below` is 1 when `index` was under 2, meaning that byte was the last
                        // one. The break then leaves the switch and `refId` becomes -518432968.
                        int below = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            refId = 196573321;
                        } else {
                            refId = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // `remainder` is `data.length % 4`. The test uses (a ^ b) - 2(~a & b) = a
                        // - b, so `flag` is cleared when `data` holds no whole 4-byte word; length
                        // 3 gives 3 - 3 = 0.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            refId = 196573321;
                        }
                        // If a word exists, -826922365 replaces 196573321. If none exists, `refId`
                        // keeps the 145880015 set at the loop head.
                        if (flag != 0) {
                            refId = -826922365;
                        }
                        // `key` and `payload` refer to the caller's arrays rather than copies, so
                        // every later write lands in `keyBytes` and `data`.
                        key = keyBytes;
                        payload = data;
                        wordOffset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Number of trailing bytes, 0 to 3. With none (length 8, say) the switch
                        // is left and `refId` becomes -518432968; otherwise it becomes 1298988808.
                        loopIndex = payload.length % 4;
                        long position = loopIndex;
                        int below = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            refId = 196573321;
                        } else {
                            refId = 1298988808;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any switch value without a case resets the selector to 196573321.
                    refId = 196573321;
                    continue;
            }
            // Reached only through a `break` in the tail cases when no trailing byte remains;
            // every other case skips it by `continue` or `return`.
            refId = -518432968;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies `dao`, `episodeId` and `parentId` into a new instance with the given
        // continuation. `label` starts at 0 there, so the copy begins at the DAO call.
        return (Continuation<Unit>) (Continuation) new DeleteEpisodeWithParentCheckLambda(dao, episodeId, parentId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read into a local once so the branch tests all see the same value.
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any other label: decode the embedded string and pass it on.
                byte[] message = new byte[47];
                // Bytes at fixed positions are constants. The remaining positions, and several of
                // the values, are computed from `label` and `notLabel` below.
                message[0] = 125;
                long labelBits = label;
                // Each spread value moves one byte of `label` onto the even bit positions of a
                // 16-bit lane, using the multiply-and-mask steps with `0x0101010101010101`,
                // `0x8040201008040201` and `0x0102040810204081`. The four lanes together hold all
                // 32 label bits.
                long spread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spreadLow = spread1 + spread0;
                long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spreadLow3 = spread2 | spreadLow;
                long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // A constant is added to the combined spread value. The Pairs and Nibbles steps
                // then gather each lane's even bits (mask `0x5555`) back together, first two at a
                // time and then four at a time.
                long sum1 = (spread3 | spreadLow3) + 6148914691236517205L;
                long top1 = sum1 >>> 48 & 0x5555L;
                long top1Pairs = (top1 >>> 1 | top1) & 0x33333333L;
                long top1Nibbles = (top1Pairs >>> 2 | top1Pairs) & 0xf0f0f0fL;
                long high1 = sum1 >>> 32 & 0x5555L;
                long high1Pairs = (high1 >>> 1 | high1) & 0x33333333L;
                long high1Nibbles = (high1Pairs >>> 2 | high1Pairs) & 0xf0f0f0fL;
                long mid1 = sum1 >>> 16 & 0x5555L;
                long mid1Pairs = (mid1 >>> 1 | mid1) & 0x33333333L;
                long mid1Nibbles = (mid1Pairs >>> 2 | mid1Pairs) & 0xf0f0f0fL;
                long low1 = sum1 & 0x5555L;
                long low1Pairs = (low1 >>> 1 | low1) & 0x33333333L;
                long low1Nibbles = (low1Pairs >>> 2 | low1Pairs) & 0xf0f0f0fL;
                // The four gathered lanes form a 32-bit value that is mixed with constants. The
                // byte cast keeps only its low 8 bits.
                message[1] = (byte) ((((int) (((low1Nibbles >>> 4 | low1Nibbles) & 0xff00ffL) + (((mid1Nibbles >>> 4 | mid1Nibbles) & 0xff00ffL) << 8
                        | (((high1Nibbles >>> 4 | high1Nibbles) & 0xff00ffL) << 16) + (((top1Nibbles >>> 4 | top1Nibbles) & 0xff00ffL) << 24)))
                        | 0xbc1d4370) & 0x80d4228) - 1568669487 ^ 0xaa8d428d);
                message[2] = -3;
                message[3] = 9;
                // Shifts and `|` bind tighter than `+`, so this groups as `spread3 | (spreadLow +
                // spread2)`.
                long spreadAll = spread3 | spreadLow + spread2;
                long sum2 = 6148914691236517205L + spreadAll;
                long top2 = sum2 >>> 48 & 0x5555L;
                long top2Pairs = (top2 >>> 1 | top2) & 0x33333333L;
                long top2Nibbles = (top2Pairs >>> 2 | top2Pairs) & 0xf0f0f0fL;
                long high2 = sum2 >>> 32 & 0x5555L;
                long high2Pairs = (high2 >>> 1 | high2) & 0x33333333L;
                long high2Nibbles = (high2Pairs >>> 2 | high2Pairs) & 0xf0f0f0fL;
                long mid2 = sum2 >>> 16 & 0x5555L;
                long mid2Pairs = (mid2 >>> 1 | mid2) & 0x33333333L;
                long mid2Nibbles = (mid2Pairs >>> 2 | mid2Pairs) & 0xf0f0f0fL;
                long low2 = sum2 & 0x5555L;
                long low2Pairs = (low2 >>> 1 | low2) & 0x33333333L;
                long low2Nibbles = (low2Pairs >>> 2 | low2Pairs) & 0xf0f0f0fL;
                int mixed4 = -(((int) ((low2Nibbles >>> 4 | low2Nibbles) & 0xff00ffL | (((mid2Nibbles >>> 4 | mid2Nibbles) & 0xff00ffL) << 8
                        | (((high2Nibbles >>> 4 | high2Nibbles) & 0xff00ffL) << 16) + (((top2Nibbles >>> 4 | top2Nibbles) & 0xff00ffL) << 24)))
                        | 0x97fb777b) - 117139066);
                message[4] = (byte) (0xfb859b80 ^ (0x281020a ^ mixed4) - (mixed4 & 0xfd7efdf5) * 2);
                message[5] = 102;
                message[6] = -127;
                message[7] = 10;
                message[8] = -34;
                message[9] = 8;
                int notLabel = ~label;
                // -~x - 1 equals x, so `sameLabel` always equals `label`.
                int sameLabel = -notLabel - 1;
                // The position is computed from `label` and `notLabel`; it must fall in 0..46, or
                // the store throws `ArrayIndexOutOfBoundsException`.
                message[((0xa9824371 | sameLabel) + notLabel + 1451080847 & 0xc8050630) + 526465 ^ 0xc80d0ebb] = 38;
                message[11] = 50;
                message[12] = -27;
                message[13] = 122;
                message[14] = 91;
                message[15] = -98;
                message[16] = 52;
                message[17] = -118;
                message[18] = -76;
                int index19 = ((sameLabel | 0x56a87fa2) + notLabel - 1453883298 & 0x296a5d0) + 826806784 ^ 0x33deb7c3;
                long notLabelBits = notLabel;
                // The same spreading is applied to the bytes of `notLabel` instead of `label`.
                long notSpreadLow = ((((notLabelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + (((((notLabelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((notLabelBits & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long notSpread3 = (((notLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long sum3 = (notSpread3 | notSpreadLow) + 7324428982246860377L;
                // This family masks with `0xaaaa`, gathering the odd bits of each lane; `(x >>> 2
                // | x >>> 1)` first moves them toward the even positions.
                long top3 = sum3 >>> 48 & 0xaaaaL;
                long top3Pairs = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                long top3Nibbles = (top3Pairs >>> 2 | top3Pairs) & 0xf0f0f0fL;
                long high3 = sum3 >>> 32 & 0xaaaaL;
                long high3Pairs = (high3 >>> 2 | high3 >>> 1) & 0x33333333L;
                long high3Nibbles = (high3Pairs >>> 2 | high3Pairs) & 0xf0f0f0fL;
                long mid3 = sum3 >>> 16 & 0xaaaaL;
                long mid3Pairs = (mid3 >>> 2 | mid3 >>> 1) & 0x33333333L;
                long mid3Nibbles = (mid3Pairs >>> 2 | mid3Pairs) & 0xf0f0f0fL;
                long low3 = sum3 & 0xaaaaL;
                long low3Pairs = (low3 >>> 2 | low3 >>> 1) & 0x33333333L;
                long low3Nibbles = (low3Pairs >>> 2 | low3Pairs) & 0xf0f0f0fL;
                message[index19] = (byte) (((int) (((low3Nibbles >>> 4 | low3Nibbles) & 0xff00ffL) + (((mid3Nibbles >>> 4 | mid3Nibbles) & 0xff00ffL) << 8
                        | (((high3Nibbles >>> 4 | high3Nibbles) & 0xff00ffL) << 16) + (((top3Nibbles >>> 4 | top3Nibbles) & 0xff00ffL) << 24)))
                        & 0x34988740) - 1994127360 ^ 0xbdbc8f3f);
                message[20] = -76;
                message[21] = 19;
                message[22] = -9;
                message[23] = 19;
                int mixed24 = (0x2dff397b | notLabel) - label + (0x84e30099 & label) + (-2065497959 - (0xadff39fb | notLabel));
                long spreadLow01 = spread1 | spread0;
                // `LongMixer.mix` combines the spread parts with the constant, and its result is
                // gathered like the other sums.
                long sum4 = LongMixer.mix(spread2, spreadLow01, spread3, 5836665117076373504L);
                long top4 = sum4 >>> 48 & 0xaaaaL;
                long top4Pairs = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                long top4Nibbles = (top4Pairs >>> 2 | top4Pairs) & 0xf0f0f0fL;
                long high4 = sum4 >>> 32 & 0xaaaaL;
                long high4Pairs = (high4 >>> 2 | high4 >>> 1) & 0x33333333L;
                long high4Nibbles = (high4Pairs >>> 2 | high4Pairs) & 0xf0f0f0fL;
                long mid4 = sum4 >>> 16 & 0xaaaaL;
                long mid4Pairs = (mid4 >>> 2 | mid4 >>> 1) & 0x33333333L;
                long mid4Nibbles = (mid4Pairs >>> 2 | mid4Pairs) & 0xf0f0f0fL;
                long low4 = sum4 & 0xaaaaL;
                long low4Pairs = (low4 >>> 2 | low4 >>> 1) & 0x33333333L;
                long low4Nibbles = (low4Pairs >>> 2 | low4Pairs) & 0xf0f0f0fL;
                message[24] = (byte) (0x2914931e ^ mixed24 + ((int) ((low4Nibbles >>> 4 | low4Nibbles) & 0xff00ffL | (((mid4Nibbles >>> 4 | mid4Nibbles)
                        & 0xff00ffL) << 8)
                        + ((((high4Nibbles >>> 4 | high4Nibbles) & 0xff00ffL) << 16) + (((top4Nibbles >>> 4 | top4Nibbles) & 0xff00ffL) << 24)))
                        | 0x52086c40));
                message[25] = 21;
                message[26] = -118;
                message[27] = -12;
                message[28] = -83;
                int labelMask = 0x8012a001 & label | 0x20120800;
                int negMask = -((0x62da1f5c | notLabel) & 0xc040a205);
                message[0xe052aa18 ^ (~negMask & labelMask) * 2 - (negMask ^ labelMask)] = -40;
                message[30] = 106;
                long sum5 = notSpread3 + notSpreadLow + 6509573488919358057L;
                long top5 = sum5 >>> 48 & 0xaaaaL;
                long top5Pairs = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                long top5Nibbles = (top5Pairs | top5Pairs >>> 2) & 0xf0f0f0fL;
                long high5 = sum5 >>> 32 & 0xaaaaL;
                long high5Pairs = (high5 >>> 2 | high5 >>> 1) & 0x33333333L;
                long high5Nibbles = (high5Pairs >>> 2 | high5Pairs) & 0xf0f0f0fL;
                long mid5 = sum5 >>> 16 & 0xaaaaL;
                long mid5Pairs = (mid5 >>> 2 | mid5 >>> 1) & 0x33333333L;
                long mid5Nibbles = (mid5Pairs >>> 2 | mid5Pairs) & 0xf0f0f0fL;
                long low5 = sum5 & 0xaaaaL;
                long low5Pairs = (low5 >>> 2 | low5 >>> 1) & 0x33333333L;
                long low5Nibbles = (low5Pairs | low5Pairs >>> 2) & 0xf0f0f0fL;
                // `packed5` is the 32-bit gathered form of `sum5`. It is spread again into `sum6`
                // and gathered a second time to produce the next index.
                long packed5 = (int) ((low5Nibbles | low5Nibbles >>> 4) & 0xff00ffL | (((mid5Nibbles >>> 4 | mid5Nibbles) & 0xff00ffL) << 8)
                        + (((top5Nibbles | top5Nibbles >>> 4) & 0xff00ffL) << 24 | ((high5Nibbles >>> 4 | high5Nibbles) & 0xff00ffL) << 16));
                long sum6 = ((((packed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((packed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & packed5) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((packed5 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 287247500902400L;
                long top6 = sum6 >>> 48 & 0xaaaaL;
                long top6Pairs = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                long top6Nibbles = (top6Pairs | top6Pairs >>> 2) & 0xf0f0f0fL;
                long high6 = sum6 >>> 32 & 0xaaaaL;
                long high6Pairs = (high6 >>> 2 | high6 >>> 1) & 0x33333333L;
                long high6Nibbles = (high6Pairs >>> 2 | high6Pairs) & 0xf0f0f0fL;
                long mid6 = sum6 >>> 16 & 0xaaaaL;
                long mid6Pairs = (mid6 >>> 2 | mid6 >>> 1) & 0x33333333L;
                long mid6Nibbles = (mid6Pairs >>> 2 | mid6Pairs) & 0xf0f0f0fL;
                long low6 = sum6 & 0xaaaaL;
                long low6Pairs = (low6 >>> 2 | low6 >>> 1) & 0x33333333L;
                long low6Nibbles = (low6Pairs | low6Pairs >>> 2) & 0xf0f0f0fL;
                // As at 254, the computed position has to land inside the 47-byte array.
                message[(int) ((low6Nibbles | low6Nibbles >>> 4) & 0xff00ffL | (((mid6Nibbles >>> 4 | mid6Nibbles) & 0xff00ffL) << 8)
                        + (((top6Nibbles | top6Nibbles >>> 4) & 0xff00ffL) << 24 | ((high6Nibbles >>> 4 | high6Nibbles) & 0xff00ffL) << 16)) + 311337
                        ^ 0x13cf936] = -9;
                message[32] = 77;
                message[33] = -3;
                message[((0xb82466db | notLabel) & 0xa8482025) + 277020674 ^ 0xb8cb2005] = 97;
                message[35] = 69;
                message[36] = 73;
                message[37] = -116;
                message[38] = 93;
                // Same construction as `sum1`, but kept in named parts that `messageKey` reuses at
                // 451 and 491.
                long sum7 = spread3 + spreadLow3 + 6148914691236517205L;
                long top7 = sum7 >>> 48 & 0x5555L;
                long top7Pairs = (top7 | top7 >>> 1) & 0x33333333L;
                long top7Nibbles = (top7Pairs | top7Pairs >>> 2) & 0xf0f0f0fL;
                long top7Part = ((top7Nibbles | top7Nibbles >>> 4) & 0xff00ffL) << 24;
                long high7 = sum7 >>> 32 & 0x5555L;
                long high7Pairs = (high7 | high7 >>> 1) & 0x33333333L;
                long high7Nibbles = (high7Pairs | high7Pairs >>> 2) & 0xf0f0f0fL;
                long high7Part = ((high7Nibbles | high7Nibbles >>> 4) & 0xff00ffL) << 16;
                long upper7Part = high7Part + top7Part;
                long mid7 = sum7 >>> 16 & 0x5555L;
                long mid7Pairs = (mid7 >>> 1 | mid7) & 0x33333333L;
                long mid7Nibbles = (mid7Pairs >>> 2 | mid7Pairs) & 0xf0f0f0fL;
                long mid7Part = ((mid7Nibbles >>> 4 | mid7Nibbles) & 0xff00ffL) << 8;
                long low7 = sum7 & 0x5555L;
                long low7Pairs = (low7 >>> 1 | low7) & 0x33333333L;
                long low7Nibbles = (low7Pairs >>> 2 | low7Pairs) & 0xf0f0f0fL;
                long low7Part = (low7Nibbles >>> 4 | low7Nibbles) & 0xff00ffL;
                message[(((int) (low7Part + (mid7Part | upper7Part)) | 0x4d5aa36e) & 0x6c280a05) + (label & 0x21201801 | 0x102112a) ^ 0x6d2a1b08] = 52;
                message[40] = -88;
                message[41] = -19;
                int mixed42 = (0x3ad21b70 | notLabel) & 0x8058c981;
                // `spread3 | (spread2 | spreadLow01)` is the full spread form of `label`, offset
                // by a different constant.
                long sum8 = (spread3 | (spread2 | spreadLow01)) + 5764607816501313537L;
                long top8 = sum8 >>> 48 & 0xaaaaL;
                long top8Pairs = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
                long top8Nibbles = (top8Pairs >>> 2 | top8Pairs) & 0xf0f0f0fL;
                long high8 = sum8 >>> 32 & 0xaaaaL;
                long high8Pairs = (high8 >>> 2 | high8 >>> 1) & 0x33333333L;
                long high8Nibbles = (high8Pairs >>> 2 | high8Pairs) & 0xf0f0f0fL;
                long mid8 = sum8 >>> 16 & 0xaaaaL;
                long mid8Pairs = (mid8 >>> 2 | mid8 >>> 1) & 0x33333333L;
                long mid8Nibbles = (mid8Pairs >>> 2 | mid8Pairs) & 0xf0f0f0fL;
                long low8 = sum8 & 0xaaaaL;
                long low8Pairs = (low8 >>> 2 | low8 >>> 1) & 0x33333333L;
                long low8Nibbles = (low8Pairs | low8Pairs >>> 2) & 0xf0f0f0fL;
                message[42] = (byte) (mixed42 + ((int) ((low8Nibbles | low8Nibbles >>> 4) & 0xff00ffL | (((mid8Nibbles >>> 4 | mid8Nibbles) & 0xff00ffL) << 8)
                        + (((high8Nibbles >>> 4 | high8Nibbles) & 0xff00ffL) << 16 | ((top8Nibbles >>> 4 | top8Nibbles) & 0xff00ffL) << 24))
                        | 0x60032000) ^ 0x1fa41607);
                message[(~((label | 0x3beb5060 | notLabel) - (label & 0xc414af9f | notLabel)) & 0x62057a40) - 2129133436 ^ 0xe31d7aef] = 26;
                message[44] = -18;
                message[45] = 1;
                message[46] = -36;
                // Built the same way as `message`: mostly constants, with some bytes and positions
                // derived from `label`, `notLabel` and the `sum7` parts.
                byte[] messageKey = new byte[47];
                messageKey[0] = (byte) (((0xe1b5fc5d | notLabel) & 0xa0807c12) + 1314259712 ^ 0xeed67f68);
                messageKey[1] = 59;
                messageKey[2] = 35;
                int mixedKey3 = (0x4ce7395c | notLabel) & 0x9048a394;
                // `spreadAll` from the `message` construction is reused here, so both arrays
                // depend on the same spread bits.
                long sum9 = spreadAll + 4683743957136719872L;
                long top9 = sum9 >>> 48 & 0xaaaaL;
                long top9Pairs = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long top9Nibbles = (top9Pairs >>> 2 | top9Pairs) & 0xf0f0f0fL;
                long high9 = sum9 >>> 32 & 0xaaaaL;
                long high9Pairs = (high9 >>> 2 | high9 >>> 1) & 0x33333333L;
                long high9Nibbles = (high9Pairs >>> 2 | high9Pairs) & 0xf0f0f0fL;
                long mid9 = sum9 >>> 16 & 0xaaaaL;
                long mid9Pairs = (mid9 >>> 2 | mid9 >>> 1) & 0x33333333L;
                long mid9Nibbles = (mid9Pairs >>> 2 | mid9Pairs) & 0xf0f0f0fL;
                long low9 = sum9 & 0xaaaaL;
                long low9Pairs = (low9 >>> 2 | low9 >>> 1) & 0x33333333L;
                long low9Nibbles = (low9Pairs >>> 2 | low9Pairs) & 0xf0f0f0fL;
                // Gathered to 32 bits, then spread again into `sum10` before the final gather for
                // `messageKey[3]`.
                long packed9 = (int) ((low9Nibbles >>> 4 | low9Nibbles) & 0xff00ffL | (((mid9Nibbles >>> 4 | mid9Nibbles) & 0xff00ffL) << 8
                        | (((high9Nibbles >>> 4 | high9Nibbles) & 0xff00ffL) << 16) + (((top9Nibbles >>> 4 | top9Nibbles) & 0xff00ffL) << 24)));
                long sum10 = ((((packed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((packed9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed9 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & packed9)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148915863762593110L;
                long top10 = sum10 >>> 48 & 0xaaaaL;
                long top10Pairs = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
                long top10Nibbles = (top10Pairs >>> 2 | top10Pairs) & 0xf0f0f0fL;
                long high10 = sum10 >>> 32 & 0xaaaaL;
                long high10Pairs = (high10 >>> 2 | high10 >>> 1) & 0x33333333L;
                long high10Nibbles = (high10Pairs >>> 2 | high10Pairs) & 0xf0f0f0fL;
                long mid10 = sum10 >>> 16 & 0xaaaaL;
                long mid10Pairs = (mid10 >>> 2 | mid10 >>> 1) & 0x33333333L;
                long mid10Nibbles = (mid10Pairs >>> 2 | mid10Pairs) & 0xf0f0f0fL;
                long low10 = sum10 & 0xaaaaL;
                long low10Pairs = (low10 >>> 2 | low10 >>> 1) & 0x33333333L;
                long low10Nibbles = (low10Pairs >>> 2 | low10Pairs) & 0xf0f0f0fL;
                messageKey[3] = (byte) (mixedKey3 + (int) ((low10Nibbles >>> 4 | low10Nibbles) & 0xff00ffL | (((mid10Nibbles >>> 4 | mid10Nibbles) & 0xff00ffL) << 8
                        | (((high10Nibbles >>> 4 | high10Nibbles) & 0xff00ffL) << 16) + (((top10Nibbles >>> 4 | top10Nibbles) & 0xff00ffL) << 24)))
                        ^ 0x6fa25c12);
                messageKey[4] = (byte) (((0xd5e7bc05 | notLabel) & 0x272f1022) + 1343259205 ^ 0x88c06dac);
                messageKey[5] = 7;
                messageKey[6] = 96;
                messageKey[7] = -120;
                messageKey[8] = 21;
                messageKey[9] = 87;
                messageKey[((0x8dfd1d1 | notLabel) & 0x5d151082) - 2147303352 ^ 0xdd17d0c0] = -15;
                // Recombines the `sum7` parts with constants, then spreads and gathers the result
                // again for `messageKey[11]`.
                long packed11 = (((int) (low7Part | upper7Part + mid7Part) | 0x4cb32b7) & 0x1084a001) - 1476329472;
                long sum11 = ((((packed11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((packed11 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed11 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & packed11)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1158855861210534932L;
                long top11 = sum11 >>> 48 & 0x5555L;
                long top11Pairs = (top11 | top11 >>> 1) & 0x33333333L;
                long top11Nibbles = (top11Pairs | top11Pairs >>> 2) & 0xf0f0f0fL;
                long high11 = sum11 >>> 32 & 0x5555L;
                long high11Pairs = (high11 | high11 >>> 1) & 0x33333333L;
                long high11Nibbles = (high11Pairs | high11Pairs >>> 2) & 0xf0f0f0fL;
                long mid11 = sum11 >>> 16 & 0x5555L;
                long mid11Pairs = (mid11 | mid11 >>> 1) & 0x33333333L;
                long mid11Nibbles = (mid11Pairs | mid11Pairs >>> 2) & 0xf0f0f0fL;
                long low11 = sum11 & 0x5555L;
                long low11Pairs = (low11 | low11 >>> 1) & 0x33333333L;
                long low11Nibbles = (low11Pairs | low11Pairs >>> 2) & 0xf0f0f0fL;
                messageKey[11] = (byte) (int) (((low11Nibbles | low11Nibbles >>> 4) & 0xff00ffL) + ((((mid11Nibbles | mid11Nibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((high11Nibbles | high11Nibbles >>> 4) & 0xff00ffL) << 16) + (((top11Nibbles | top11Nibbles >>> 4) & 0xff00ffL) << 24))));
                messageKey[12] = -4;
                messageKey[13] = 33;
                messageKey[((0xb02c158 | notLabel) & 0x2c1b45c) + 1074399360 ^ 0x42cbbcd2] = -116;
                messageKey[15] = 23;
                messageKey[16] = -16;
                messageKey[17] = -59;
                messageKey[18] = 99;
                messageKey[19] = -73;
                messageKey[20] = -89;
                int mixedKey21 = ((0xad4cd3f1 | notLabel) & 0x40480812) + 50397184;
                messageKey[21] = (byte) ((~mixedKey21 & 0x43490861) - (0x43490861 & mixedKey21) + mixedKey21);
                messageKey[22] = 32;
                messageKey[23] = -111;
                messageKey[24] = 12;
                messageKey[25] = (byte) (((0x2d3e3a30 | notLabel) & 0x8a190bc6) + 543309825 ^ 0xaa7b4b84);
                messageKey[26] = 106;
                messageKey[27] = 44;
                messageKey[28] = -66;
                messageKey[29] = -127;
                // The position comes from the `sum7` parts as well, so it also varies with
                // `label`.
                messageKey[(((int) (mid7Part + (high7Part | top7Part) + low7Part) | 0xcc533be8) & 0x8400b038) + 575078401 ^ 0xa647b027] = -67;
                messageKey[31] = 126;
                messageKey[32] = -119;
                messageKey[33] = -103;
                messageKey[34] = -70;
                messageKey[35] = -109;
                messageKey[36] = 69;
                messageKey[37] = -126;
                messageKey[38] = -120;
                messageKey[39] = -27;
                messageKey[40] = -66;
                messageKey[41] = -80;
                messageKey[((0x8fa31439 | notLabel) & 0x1e104a1) - 1744821424 ^ 0x99e127db] = 97;
                messageKey[43] = -52;
                messageKey[44] = -121;
                messageKey[45] = 111;
                messageKey[46] = -71;
                // Must run after both arrays are complete. It overwrites `message` in place and
                // may also change `messageKey`.
                decryptInPlace(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The resulting bytes are read as UTF-8 and interned before being handed to
                // `ErrorHelper.raise`.
                ErrorHelper.raise(new String(message, charset).intern());
                // Reached only if `ErrorHelper.raise` returns normally.
                return null;
            }
            // Label 1: the DAO call has completed. Its result in `obj` is only passed to `qpe.b`
            // before falling through to `kzi.a`.
            ResultKt.b(obj);
        } else {
            // Label 0: the input is passed to `qpe.b` before any work is done.
            ResultKt.b(obj);
            // Set before the call so that a later resume of this instance takes the label 1 branch
            // instead of calling the DAO again.
            this.label = 1;
            // Passing `this` as the continuation lets the DAO resume this same instance with the
            // call's result.
            obj = dao.updateSession(this.episodeId, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Compared by identity with the marker. When they match, control returns to the
            // caller, and the finished result arrives through another `invokeSuspend` call.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Returned both when the DAO call finished without suspending and after a resume at label
        // 1.
        return Unit.a;
    }
}
