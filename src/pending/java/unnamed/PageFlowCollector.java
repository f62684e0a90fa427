/*
 * Wraps a PageSource as a collector whose collect call loads from the source and returns the
 * loaded Flow inside a LicenseDownloadFlow. transformBytes combines a data array in place with a
 * key array at least as long, using a loop of numbered states that pick the next step. The
 * constructor and the unexpected-label branch of collect both run it on local byte constants
 * before reading the result as UTF-8 text. collect keeps its progress in a StateContinuation
 * frame. A first call saves value and sets label 1 before calling source.load, and that result, or
 * a later resume at label 1, builds the flow.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * A {@link Collector} implementation that delegates to the given {@link PageSource}.
 */
public final class PageFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    
    /**
     * Runs transformBytes on two local 10-byte constants and interns the decoded text before
     * assigning source. If the decoding throws, the constructor fails and no instance is created.
     */
    public PageFlowCollector(PageSource source) {
        // encoded is allocated anew on each construction, so the in-place rewrite never alters
        // bytes that another instance or another call can see.
        byte[] encoded = new byte[]{-24, 46, 65, -94, 6, 20, -121, -30, 45, 58};
        byte[] mask = new byte[]{-102, 75, 49, -51, 117, 125, -13, -115, 95, 67};
        // transformBytes rewrites encoded in place. mask has the same 10-byte length, which meets
        // the rule that the key is at least as long as the data.
        transformBytes(encoded, mask);
        // The UTF-8 decode must follow transformBytes, because that call rewrites encoded in
        // place. Reading the array before it would give the raw constant bytes.
        String text = new String(encoded, StandardCharsets.UTF_8);
        text.intern();
        
        // source is the only state an instance holds. collect reads it on a first entry to call
        // load, and on no other path.
        this.source = source;
    }
    
    /**
     * Combines {@code data} in place with {@code key}.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        // The cases below XOR data with key: the word step handles 4-byte groups as ints and the
        // tail step handles single bytes. Both read key at the same index they write in data, so
        // key needs at least as many bytes as data. A null data fails at data.length in the entry
        // step.
        byte[] input = data;
        // target and keyBytes stay null until the entry step assigns them. Any step that read them
        // first would throw NullPointerException, so the entry step has to run before every step
        // that touches the arrays.
        byte[] target = null;
        // The starting state goes through the same mixing as every later state. Changing this
        // constant changes which case the first pass reaches.
        int state = -585497720;
        // tailIndex counts positions back from the end of target. The tail step works on byte
        // target.length - tailIndex.
        int tailIndex = 0;
        // offset is the first byte of the current 4-byte group. The entry step sets it to 0, and
        // the word step raises it by 4 after each group.
        int offset = 0;
        // remainder holds target.length % 4 once the remainder step has run. After that it holds
        // the next tailIndex, which state 1758587480 hands over.
        int remainder = 0;
        // keyBytes refers to the caller's key array once it is set. Any pass through case
        // -477594107 writes into it, so the caller's key can change as well as data.
        byte[] keyBytes = null;
        // Case labels are never compared with state directly. Each pass turns state into selector
        // through the mixing below and IntBoolean2.getFourthGeneratorPage, so a state constant and
        // the case it reaches cannot be changed separately.
        while (true) {
            // stateHigh equals state << 24. If bit 24 is set, the first product is state * 2^24
            // and the second is 0; otherwise the roles swap. A state of 1 gives 0x1000000.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // The unsigned shift fills the top 8 bits with zeros, so a negative state does not
            // spread its sign bit into the mix.
            int stateShifted = state >>> 8;
            // mixedState combines the shifted state, stateHigh and the constant 0xf1cb17fb using
            // int bit operations and subtraction only. These wrap on overflow and cannot throw.
            int mixedState = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            // All arithmetic in this chain is int and wraps silently. For a fixed state it yields
            // the same selector on every pass, so the loop behaves as a deterministic state
            // machine.
            int dispatch = -1081514022 - (mixedState & 2 | -10362931 - mixedState);
            // selector is the value the switch matches. A selector that matches no case goes to
            // default, which moves to state -897645243 and loops again.
            int selector = IntBoolean2.getFourthGeneratorPage(dispatch | 0xe67a7917, dispatch, -428181225);
            // flag is reset on every pass; only the entry step clears it.
            int flag = 1;
            // Each case ends in one of three ways: it continues with a new state, it breaks to the
            // shared assignment after the switch, or, in case 769572960 only, it returns.
            switch (selector) {
                // The tail step combines one leftover byte per pass, moving toward the end of
                // target as tailIndex falls.
                case -1819084085:
                    {
                        // Tail step. All three index expressions reduce to target.length -
                        // tailIndex, and (k | c) * 2 - k - c equals k ^ c. With a length of 10 and
                        // a tailIndex of 2, this XORs byte 8 with key[8].
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int targetLength = target.length;
                        int tailPos = 0 - negTail;
                        // current is read before the store below, so the combination uses the
                        // byte's old value even though the same index is then overwritten.
                        byte current = target[(targetLength & ~tailPos) - (~targetLength & tailPos)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
                        // Each intermediate is cast to byte. The wraparound only affects bits
                        // above the low 8, so the stored byte still equals keyByte ^ current.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For the tail values 1 to 3, remainder becomes tailIndex - 1. A tailIndex
                        // of 3 gives 4 - (2 | 2) = 2, 2 gives 4 - (3 | 2) = 1, and 1 gives 4 - (4
                        // | 0) = 0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        // Widening to long leaves the value unchanged, so the compare acts exactly
                        // as an int compare would.
                        long tailWide = tailIndex;
                        // The three-way compare yields -1, 0 or 1, and >>> 31 keeps 1 only for -1.
                        // So below is 1 exactly when tailIndex < 2, that is, when the byte just
                        // handled was at target.length - 1.
                        int below = 1 & (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31;
                        // The two tests on below are kept apart. This one picks the next state,
                        // and the second decides between continue and break.
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // break leaves the switch, and the statement after it sets state to
                        // -2079636786. The value assigned in the else branch above therefore does
                        // not survive.
                        break;
                    }
                case -1350640889:
                    {
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any constant C.
                        // Here that gives data.length - data.length % 4, the byte count of the
                        // whole 4-byte groups, which is 8 for a length of 10. When it is 0 (data
                        // shorter than 4, including empty), flag is cleared and state becomes
                        // 1251644638 instead of -1469476344.
                        int length = data.length;
                        // A length of 3 gives 3 + -3 = 0, which clears flag and skips the word
                        // step. A length of 4 gives 4 + 0 = 4, and a length of 0 gives 0, which
                        // also clears flag.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // state is written twice here. With flag 0 the ternary gives 1251644638
                        // and the if below is skipped. With flag 1, the ternary's -897645243 is
                        // replaced at once by -1469476344.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // target is the same array as data, so every write below lands in the
                        // caller's array. offset restarts at 0.
                        keyBytes = key;
                        // From here on, every step uses target and keyBytes rather than data and
                        // key. Both names refer to the caller's arrays, not copies.
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // keyPos and the index used for otherByte both reduce to target.length -
                        // tailIndex, so keyByte and otherByte are the same byte k. The value
                        // stored back works out to (byte) (2 * k): 5 becomes 10 and 100 becomes
                        // -56. This state writes into key, not into data.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyPos = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBytes[keyPos];
                        int targetLength = target.length;
                        byte otherByte = keyBytes[(negTail | targetLength) * 2 - (targetLength ^ negTail)];
                        int negated = 0 - (byte) keyByte;
                        int combined = negated | otherByte;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (otherByte ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // This is the only return in transformBytes. Results reach the caller only through
                // the arrays it passed in.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With offset a multiple of 4, pos3 = offset + 3 - (offset & 3) = offset +
                        // 3, pos2 = offset + 2 and pos1 = offset + 1. The step therefore covers
                        // bytes offset through offset + 3.
                        int pos3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        // Same identity as stateHigh, so keyTopShifted is keyTop << 24. keyTop is
                        // not masked to 0..255, but shifting by 24 pushes any sign-extended bits
                        // out, leaving only its low 8 bits.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // offsetBit2 is taken from the offset of this group before offset changes.
                        // It is reused in the advance below, after all four positions have been
                        // read and written.
                        int offsetBit2 = offset & 2;
                        int pos2 = offset + 2 - offsetBit2;
                        int keyThird = keyBytes[pos2] & 0xff;
                        // keyThird is at most 255, so its bit 16 is never set and the product is
                        // keyThird << 16. The same holds for the << 8 of the second byte and for
                        // the matching data bytes.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopShifted | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyTopShifted));
                        int pos1 = offset + 1 - (offset & 1);
                        int keySecond = keyBytes[pos1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[offset] & 0xff;
                        // The four key bytes are placed so that keyBytes[pos3] lands in bits 24 to
                        // 31, keyBytes[pos2] in 16 to 23 and keyBytes[pos1] in 8 to 15. keyFirst,
                        // from offset, goes to BitBlend.blend unshifted as the lowest byte.
                        int keyWord = BitBlend.blend(keyUpperThree, keyFirst, 1, -1 - keyUpperThree | -1 - keyFirst);
                        // The data word is gathered from the same four positions of target, in the
                        // same byte order as the key word, so position offset + i of both arrays
                        // meets in byte i.
                        byte dataTop = (byte) target[pos3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[pos2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        // dataUpper uses BitMerge.merge on dataTopShifted and dataThirdShifted,
                        // plus two mask terms built from them with 0x622bed86. The key side
                        // instead used an inline expression on the matching shifted values.
                        int dataUpper = BitMerge.merge(~dataTopShifted & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataTopShifted, (dataTopShifted | 0x622bed86) & dataThirdShifted);
                        int dataSecond = target[pos1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = BitBlend.blend(dataUpperThree, dataFirst, 1, -1 - dataUpperThree | -1 - dataFirst);
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The shift is always by 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so mixed is keyWord XOR dataWord.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // mixed is written back little-endian: the low byte goes to offset and the
                        // high byte to pos3.
                        target[offset] = (byte) mixed;
                        target[pos1] = (byte) (mixed >>> 8);
                        target[pos2] = (byte) (mixed >>> 16);
                        target[pos3] = (byte) (mixed >>> 24);
                        // With offsetBit2 = 0 (offset a multiple of 4), this is -11 - (-15 -
                        // offset) = offset + 4.
                        offset = -11 - (-15 - offset | offsetBit2);
                        // length and tailLength both come from target.length, which cannot change
                        // while the loop runs because Java array lengths are fixed.
                        int length = target.length;
                        int tailLength = ScreenWidthSpec.toDensityUnits(target.length);
                        long offsetWide = offset;
                        // more is 1 only while the advanced offset is below limit, using the same
                        // >>> 31 test as the tail step. limit comes from target.length and
                        // ScreenWidthSpec.toDensityUnits(target.length).
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // Suppose limit is 8. An offset advanced to 4 gives a compare of -1, so
                        // more is 1 and another group follows. An offset advanced to 8 gives 0, so
                        // more is 0.
                        int more = 1 & (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31;
                        // As in the entry step, the -897645243 from the first branch never
                        // survives when more is 1, because the if below replaces it with
                        // -1469476344.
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
                        // This step reads key at target.length - remainder only to compare it. It
                        // writes to neither array.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // Same a + b identity as in the entry step: the index is target.length -
                        // remainder.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        // keyValue is compared with NaN, so the ternary yields 1, the test is
                        // always false, and state always becomes -1057239115. The array read on
                        // the line above still runs, so its index must exist in key.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tailIndex takes remainder here, and the tail step sets remainder to
                        // tailIndex - 1. Each following tail byte is therefore one position nearer
                        // the end, ending at target.length - 1.
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder counts the bytes after the last whole 4-byte group, from 0 to
                        // 3; a length of 10 gives 2. none is 1 only when remainder is 0, that is,
                        // when the length is a multiple of 4.
                        remainder = target.length % 4;
                        // With a length of 8, remainder is 0, the compare gives -1, none is 1, and
                        // the loop continues with state 2100390411. With a length of 10, remainder
                        // 2 gives none 0 and a break to the shared state.
                        long remainderWide = remainder;
                        int none = 1 & (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                // A selector with no case, including one produced by an edited state constant,
                // raises no error here. The loop simply moves on to state -897645243.
                default:
                    state = -897645243;
                    continue;
            }
            // Every break out of the switch ends here, so the state for the next pass after a
            // break is always -2079636786.
            state = -2079636786;
        }
    }
    
    /**
     * Set once by the constructor. collect calls load on it only on a first entry, never on a
     * resume.
     */
    public final PageSource source;
    
    /**
     * Runs one step of a suspendable call by picking or creating a StateContinuation frame and
     * acting on its label. With label 0 it saves value, sets label 1 and calls source.load,
     * returning the suspension marker if load suspends. With label 1 it restores the saved value
     * and rethrows a failed result. Both paths then cast the result to Flow and return a
     * LicenseDownloadFlow holding it and this collector. Any other label builds a 47-byte message
     * and key, combines them with transformBytes, logs the text through Logger2 and returns null.
     */
    @Override
    public final Object collect(int value, Integer extra, DownloadContentsCallback callback, ContinuationImpl continuation) {
        StateContinuation frame;
        // The caller's frame is reused only if it is a StateContinuation whose label has bit 31
        // set, which marks a resume. That bit is cleared before use. Anything else gets a new
        // frame wrapping continuation.
        resolve: {
            if (continuation instanceof StateContinuation) {
                // For value 0, masked is 0, left is 16353, right is 599 and successor is 1. The
                // test then compares 267779412 with 19590894 and passes.
                long masked = value & 0x241bL;
                long left = 0x3fe1L | masked;
                long right = 0x257L | masked;
                long successor = masked + 1L;
                // (s * r)^2 + l^2 >= 2 * l * (s * r) holds for all values, so with the extra + 2
                // this test is always true and the else branch never runs. Since masked is at most
                // 0x241b, every product stays far below Long.MAX_VALUE and cannot wrap.
                if (successor * successor * (right * right) + 1L + (left * left + 1L) >= left * right * (successor * 2L)) {
                    frame = (StateContinuation) continuation;
                    if ((frame.label & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE from a label whose bit 31 is set clears
                        // that bit, so 0x80000001 becomes 1.
                        frame.label -= Integer.MIN_VALUE;
                        break resolve;
                    }
                } else {
                    frame = (StateContinuation) continuation;
                    if (frame.label % 4 != 0) {
                        frame.label -= Integer.MIN_VALUE;
                        break resolve;
                    }
                }
            }
            // The new frame wraps the caller's continuation. From here on, only frame.label, read
            // below, decides which branch runs.
            frame = new StateContinuation(this, continuation);
        }
        // result is the value the frame was resumed with. Label 0 is the first call, and label 1
        // is the resume after source.load.
        Object result = frame.result;
        // label is read once, on entry. The first-call branch later writes frame.label = 1, but
        // this local keeps the value read here.
        int label = frame.label;
        // A nonzero label means a resume or an unexpected state, and zero means a first call.
        if (label != 0) {
            if (label != 1) {
                // Reached only with an unexpected label.
                byte[] message = new byte[47];
                // message[0] and most later positions are plain constants. The rest take indices
                // or values computed from value, and every computed index must land in 0 to 46, or
                // the store throws ArrayIndexOutOfBoundsException.
                message[0] = -46;
                // inverted is ~value. It is computed once and read by most of the seeds below, so
                // each slot sees the same value.
                int inverted = ~value;
                long alphaSeed = (~((0xf8ffe03b | value | inverted) - (0x7001fc4 & value | inverted)) & 0x4b8481dc) + (0x4c8f8418 & value | 0x40b4600);
                // Each lane uses (b * 0x0101010101010101 & 0x8040201008040201) *
                // 0x0102040810204081 >>> 49 & 0x5555 to spread the 8 bits of one seed byte onto
                // the even bits of a 16-bit field. The four fields sit at bits 0, 16, 32 and 48.
                // The pairs and nibbles steps that follow keep the even bits (0x5555), or the odd
                // bits shifted down (0xaaaa), and pack them back into bytes of a 32-bit int. For
                // example, 0b11 spreads to 0b101 and packs back to 0b11.
                long alphaSpread = ((((alphaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((alphaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((alphaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & alphaSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1176917612787224913L;
                // Each 16-bit field of alphaSpread is pulled out and compacted on its own. A carry
                // from the added constant that crosses into the next field therefore stays where
                // the addition put it.
                long alphaTop = alphaSpread >>> 48 & 0x5555L;
                long alphaTopPairs = (alphaTop | alphaTop >>> 1) & 0x33333333L;
                long alphaTopNibbles = (alphaTopPairs | alphaTopPairs >>> 2) & 0xf0f0f0fL;
                long alphaUpper = alphaSpread >>> 32 & 0x5555L;
                long alphaUpperPairs = (alphaUpper | alphaUpper >>> 1) & 0x33333333L;
                long alphaUpperNibbles = (alphaUpperPairs | alphaUpperPairs >>> 2) & 0xf0f0f0fL;
                long alphaLower = alphaSpread >>> 16 & 0x5555L;
                long alphaLowerPairs = (alphaLower | alphaLower >>> 1) & 0x33333333L;
                long alphaLowerNibbles = (alphaLowerPairs | alphaLowerPairs >>> 2) & 0xf0f0f0fL;
                long alphaBottom = alphaSpread & 0x5555L;
                long alphaBottomPairs = (alphaBottom | alphaBottom >>> 1) & 0x33333333L;
                long alphaBottomNibbles = (alphaBottomPairs | alphaBottomPairs >>> 2) & 0xf0f0f0fL;
                // Each compacted field is at most 0xff, and they sit at bits 0, 8, 16 and 24, so
                // the mixed + and | give the same int. That int is used directly as a message
                // index.
                int alphaIndex = (int) (((alphaBottomNibbles | alphaBottomNibbles >>> 4) & 0xff00ffL) + (((alphaTopNibbles | alphaTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((alphaUpperNibbles | alphaUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((alphaLowerNibbles | alphaLowerNibbles >>> 4) & 0xff00ffL) << 8));
                // valueWide carries the sign of value in its upper 32 bits. Every lane masks a
                // single byte with 0xff first, so those bits never enter a lane.
                long valueWide = value;
                long valueLane0 = ((0xffL & valueWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long valueLane1 = (((valueWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                // valueLane0 to valueLane3 are the spread bytes of value. They are reused by the
                // beta, gamma, iota, mu, omicron, sigma and phi slots, so they must be computed
                // before all of those.
                long valueLanes01 = valueLane1 | valueLane0;
                long valueLane2 = (((valueWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long valueLane3 = (((valueWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The four value lanes sit in separate 16-bit fields and share no bits, so adding
                // them gives the same result as OR-ing them. valueLanes01, valueLanesSum01,
                // valueLanesOr012 and valueLanesAll are partial or full spreads of value,
                // whichever operator built them.
                long betaSpread = valueLane3 + (valueLane2 + valueLanes01) + 6148914691236517205L;
                long betaTop = betaSpread >>> 48 & 0x5555L;
                long betaTopPairs = (betaTop >>> 1 | betaTop) & 0x33333333L;
                long betaTopNibbles = (betaTopPairs >>> 2 | betaTopPairs) & 0xf0f0f0fL;
                long betaUpper = betaSpread >>> 32 & 0x5555L;
                long betaUpperPairs = (betaUpper >>> 1 | betaUpper) & 0x33333333L;
                long betaUpperNibbles = (betaUpperPairs >>> 2 | betaUpperPairs) & 0xf0f0f0fL;
                long betaLower = betaSpread >>> 16 & 0x5555L;
                long betaLowerPairs = (betaLower >>> 1 | betaLower) & 0x33333333L;
                long betaLowerNibbles = (betaLowerPairs >>> 2 | betaLowerPairs) & 0xf0f0f0fL;
                long betaBottom = betaSpread & 0x5555L;
                long betaBottomPairs = (betaBottom >>> 1 | betaBottom) & 0x33333333L;
                long betaBottomNibbles = (betaBottomPairs >>> 2 | betaBottomPairs) & 0xf0f0f0fL;
                // betaPart forces the bits of 0x3c3dcd2d on, then keeps only the bits within
                // 0x16101015, before it is added into the stored byte.
                int betaPart = ((int) ((betaBottomNibbles >>> 4 | betaBottomNibbles) & 0xff00ffL | (((betaLowerNibbles >>> 4 | betaLowerNibbles) & 0xff00ffL) << 8
                        | (((betaUpperNibbles >>> 4 | betaUpperNibbles) & 0xff00ffL) << 16 | ((betaTopNibbles >>> 4 | betaTopNibbles) & 0xff00ffL) << 24))) | 0x3c3dcd2d)
                        & 0x16101015;
                long valueLanesSum01 = valueLane1 + valueLane0;
                long valueLanesSum012 = valueLane2 + valueLanesSum01;
                long valueLanesAll = valueLane3 | valueLanesSum012;
                // gamma extracts with the odd-bit mask 0xaaaa. Its compaction therefore shifts by
                // 1 and 2, where the even-bit slots shift by 0 and 1.
                long gammaSpread = valueLanesAll + 1125921666893056L;
                long gammaTop = gammaSpread >>> 48 & 0xaaaaL;
                long gammaTopPairs = (gammaTop >>> 2 | gammaTop >>> 1) & 0x33333333L;
                long gammaTopNibbles = (gammaTopPairs >>> 2 | gammaTopPairs) & 0xf0f0f0fL;
                long gammaUpper = gammaSpread >>> 32 & 0xaaaaL;
                long gammaUpperPairs = (gammaUpper >>> 2 | gammaUpper >>> 1) & 0x33333333L;
                long gammaUpperNibbles = (gammaUpperPairs >>> 2 | gammaUpperPairs) & 0xf0f0f0fL;
                long gammaLower = gammaSpread >>> 16 & 0xaaaaL;
                long gammaLowerPairs = (gammaLower >>> 2 | gammaLower >>> 1) & 0x33333333L;
                long gammaLowerNibbles = (gammaLowerPairs >>> 2 | gammaLowerPairs) & 0xf0f0f0fL;
                long gammaBottom = gammaSpread & 0xaaaaL;
                long gammaBottomPairs = (gammaBottom >>> 2 | gammaBottom >>> 1) & 0x33333333L;
                long gammaBottomNibbles = (gammaBottomPairs >>> 2 | gammaBottomPairs) & 0xf0f0f0fL;
                // The stored byte is betaPart plus the OR-ed gamma term, XORed with 0xe9e4afba.
                // The cast keeps only the low 8 bits, so only the low byte of each part affects
                // the result.
                message[alphaIndex] = (byte) (betaPart + ((int) (((gammaBottomNibbles >>> 4 | gammaBottomNibbles) & 0xff00ffL) + (((gammaLowerNibbles >>> 4 | gammaLowerNibbles) & 0xff00ffL) << 8
                        | (((gammaUpperNibbles >>> 4 | gammaUpperNibbles) & 0xff00ffL) << 16 | ((gammaTopNibbles >>> 4 | gammaTopNibbles) & 0xff00ffL) << 24))) | 0xb4020)
                        ^ 0xe9e4afba);
                // In Java, ^ binds more loosely than + and &, so the XOR with 0x7d3f778c applies
                // to the whole sum of the two masked terms.
                message[((0xed7bfae7 | inverted) & 0x282d628c) + (0x15140108 & value | 0x55121502) ^ 0x7d3f778c] = 91;
                // No constant is stored at indices 1, 2, 22, 24, 27, 29, 34, 39 or 44. Those slots
                // get a value only through the computed indices, and any slot left unwritten stays
                // 0 from the allocation.
                message[3] = 77;
                message[4] = 124;
                message[5] = 116;
                message[6] = 56;
                message[7] = -50;
                message[8] = -29;
                message[9] = 56;
                message[10] = -123;
                message[11] = -93;
                message[12] = 96;
                message[13] = -109;
                message[14] = -57;
                message[15] = -49;
                message[16] = -33;
                message[17] = 72;
                message[18] = 72;
                message[19] = -21;
                message[20] = 20;
                message[21] = -91;
                // deltaSeed ORs inverted with a constant, so every bit set in 0x3bd0b226 is set
                // whatever value is.
                long deltaSeed = 0x3bd0b226 | inverted;
                long deltaSpread = ((((deltaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((deltaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((deltaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((deltaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 289360695596679428L;
                long deltaTop = deltaSpread >>> 48 & 0xaaaaL;
                long deltaTopPairs = (deltaTop >>> 2 | deltaTop >>> 1) & 0x33333333L;
                long deltaTopNibbles = (deltaTopPairs >>> 2 | deltaTopPairs) & 0xf0f0f0fL;
                long deltaUpper = deltaSpread >>> 32 & 0xaaaaL;
                long deltaUpperPairs = (deltaUpper >>> 2 | deltaUpper >>> 1) & 0x33333333L;
                long deltaUpperNibbles = (deltaUpperPairs >>> 2 | deltaUpperPairs) & 0xf0f0f0fL;
                long deltaLower = deltaSpread >>> 16 & 0xaaaaL;
                long deltaLowerPairs = (deltaLower >>> 2 | deltaLower >>> 1) & 0x33333333L;
                long deltaLowerNibbles = (deltaLowerPairs >>> 2 | deltaLowerPairs) & 0xf0f0f0fL;
                long deltaBottom = deltaSpread & 0xaaaaL;
                long deltaBottomPairs = (deltaBottom >>> 2 | deltaBottom >>> 1) & 0x33333333L;
                long deltaBottomNibbles = (deltaBottomPairs >>> 2 | deltaBottomPairs) & 0xf0f0f0fL;
                int deltaMasked = 0x232010 & value;
                // deltaIndex is the result of BitBlend.blend on the masked value and three other
                // terms, XORed with 0x32233304 after the call. It must fall inside message, like
                // every computed index.
                int deltaIndex = BitBlend.blend(deltaMasked, -deltaMasked - 1 | 0xefffdcff, 268444417,
                        (int) ((deltaBottomNibbles >>> 4 | deltaBottomNibbles) & 0xff00ffL | (((deltaLowerNibbles >>> 4 | deltaLowerNibbles) & 0xff00ffL) << 8
                        | (((deltaUpperNibbles >>> 4 | deltaUpperNibbles) & 0xff00ffL) << 16) + (((deltaTopNibbles >>> 4 | deltaTopNibbles) & 0xff00ffL) << 24))))
                        ^ 0x32233304;
                // epsilonPart keeps, within 0x57c8009, the bits that are set in 0xa1f0b0c1 or in
                // inverted.
                int epsilonPart = (0xa1f0b0c1 | inverted) & 0x57c8009;
                long epsilonSeed = 0x240c2068 & value;
                long epsilonSpread = ((((epsilonSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((epsilonSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((epsilonSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((epsilonSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7590066572062190165L;
                long epsilonTop = epsilonSpread >>> 48 & 0xaaaaL;
                long epsilonTopPairs = (epsilonTop >>> 2 | epsilonTop >>> 1) & 0x33333333L;
                long epsilonTopNibbles = (epsilonTopPairs >>> 2 | epsilonTopPairs) & 0xf0f0f0fL;
                long epsilonUpper = epsilonSpread >>> 32 & 0xaaaaL;
                long epsilonUpperPairs = (epsilonUpper >>> 2 | epsilonUpper >>> 1) & 0x33333333L;
                long epsilonUpperNibbles = (epsilonUpperPairs >>> 2 | epsilonUpperPairs) & 0xf0f0f0fL;
                long epsilonLower = epsilonSpread >>> 16 & 0xaaaaL;
                long epsilonLowerPairs = (epsilonLower >>> 2 | epsilonLower >>> 1) & 0x33333333L;
                long epsilonLowerNibbles = (epsilonLowerPairs >>> 2 | epsilonLowerPairs) & 0xf0f0f0fL;
                long epsilonBottom = epsilonSpread & 0xaaaaL;
                long epsilonBottomPairs = (epsilonBottom >>> 2 | epsilonBottom >>> 1) & 0x33333333L;
                long epsilonBottomNibbles = (epsilonBottomPairs >>> 2 | epsilonBottomPairs) & 0xf0f0f0fL;
                // The epsilon sum is XORed with 0x657ca05b as a whole, since ^ binds more loosely
                // than +.
                message[deltaIndex] = (byte) (epsilonPart + (int) ((epsilonBottomNibbles >>> 4 | epsilonBottomNibbles) & 0xff00ffL | (((epsilonLowerNibbles >>> 4 | epsilonLowerNibbles) & 0xff00ffL) << 8)
                        + ((((epsilonUpperNibbles >>> 4 | epsilonUpperNibbles) & 0xff00ffL) << 16) + (((epsilonTopNibbles >>> 4 | epsilonTopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x657ca05b);
                message[23] = -30;
                // zetaSeed, like deltaSeed, ORs a constant into inverted, so its set bits include
                // every bit of 0x1e2e4bc5 whatever value is.
                long zetaSeed = 0x1e2e4bc5 | inverted;
                long zetaSpread = ((((zetaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((zetaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((zetaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((zetaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 18085043490800896L;
                long zetaTop = zetaSpread >>> 48 & 0xaaaaL;
                long zetaTopPairs = (zetaTop >>> 2 | zetaTop >>> 1) & 0x33333333L;
                long zetaTopNibbles = (zetaTopPairs >>> 2 | zetaTopPairs) & 0xf0f0f0fL;
                long zetaUpper = zetaSpread >>> 32 & 0xaaaaL;
                long zetaUpperPairs = (zetaUpper >>> 2 | zetaUpper >>> 1) & 0x33333333L;
                long zetaUpperNibbles = (zetaUpperPairs >>> 2 | zetaUpperPairs) & 0xf0f0f0fL;
                long zetaLower = zetaSpread >>> 16 & 0xaaaaL;
                long zetaLowerPairs = (zetaLower >>> 2 | zetaLower >>> 1) & 0x33333333L;
                long zetaLowerNibbles = (zetaLowerPairs >>> 2 | zetaLowerPairs) & 0xf0f0f0fL;
                long zetaBottom = zetaSpread & 0xaaaaL;
                long zetaBottomPairs = (zetaBottom >>> 2 | zetaBottom >>> 1) & 0x33333333L;
                long zetaBottomNibbles = (zetaBottomPairs >>> 2 | zetaBottomPairs) & 0xf0f0f0fL;
                // The index is a single XOR of 0x28cbdaac with the entire sum to its right.
                // 541263876, the two value masks and the zeta term are all added before the XOR
                // applies.
                message[0x28cbdaac ^ (0xc19834 & value) + 541263876 - (0x410804 & value) + (int) ((zetaBottomNibbles >>> 4 | zetaBottomNibbles) & 0xff00ffL
                        | (((zetaLowerNibbles >>> 4 | zetaLowerNibbles) & 0xff00ffL) << 8)
                        + (((zetaUpperNibbles >>> 4 | zetaUpperNibbles) & 0xff00ffL) << 16 | ((zetaTopNibbles >>> 4 | zetaTopNibbles) & 0xff00ffL) << 24))] = 95;
                message[25] = 24;
                message[26] = -1;
                int etaPart = (0x5d630b9f | inverted) & 0x7c458010;
                long etaSeed = 0x200c8140 & value;
                long etaSpread = ((((etaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((etaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((etaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((etaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148985334862882153L;
                long etaTop = etaSpread >>> 48 & 0xaaaaL;
                long etaTopPairs = (etaTop >>> 2 | etaTop >>> 1) & 0x33333333L;
                long etaTopNibbles = (etaTopPairs >>> 2 | etaTopPairs) & 0xf0f0f0fL;
                long etaUpper = etaSpread >>> 32 & 0xaaaaL;
                long etaUpperPairs = (etaUpper >>> 2 | etaUpper >>> 1) & 0x33333333L;
                long etaUpperNibbles = (etaUpperPairs >>> 2 | etaUpperPairs) & 0xf0f0f0fL;
                long etaLower = etaSpread >>> 16 & 0xaaaaL;
                long etaLowerPairs = (etaLower >>> 2 | etaLower >>> 1) & 0x33333333L;
                long etaLowerNibbles = (etaLowerPairs >>> 2 | etaLowerPairs) & 0xf0f0f0fL;
                long etaBottom = etaSpread & 0xaaaaL;
                long etaBottomPairs = (etaBottom >>> 2 | etaBottom >>> 1) & 0x33333333L;
                long etaBottomNibbles = (etaBottomPairs >>> 2 | etaBottomPairs) & 0xf0f0f0fL;
                // etaPart and the compacted eta term are added first, and the sum is then XORed
                // with 0x7ccd89cd to give the index.
                message[etaPart + (int) (((etaBottomNibbles >>> 4 | etaBottomNibbles) & 0xff00ffL) + (((etaLowerNibbles >>> 4 | etaLowerNibbles) & 0xff00ffL) << 8
                        | (((etaUpperNibbles >>> 4 | etaUpperNibbles) & 0xff00ffL) << 16) + (((etaTopNibbles >>> 4 | etaTopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x7ccd89cd] = 103;
                message[28] = -81;
                long thetaSeed = 0xd6667ffb | inverted;
                long thetaSpread = ((((thetaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((thetaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thetaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((thetaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4683761208946394116L;
                long thetaTop = thetaSpread >>> 48 & 0xaaaaL;
                long thetaTopPairs = (thetaTop >>> 2 | thetaTop >>> 1) & 0x33333333L;
                long thetaTopNibbles = (thetaTopPairs >>> 2 | thetaTopPairs) & 0xf0f0f0fL;
                long thetaUpper = thetaSpread >>> 32 & 0xaaaaL;
                long thetaUpperPairs = (thetaUpper >>> 2 | thetaUpper >>> 1) & 0x33333333L;
                long thetaUpperNibbles = (thetaUpperPairs >>> 2 | thetaUpperPairs) & 0xf0f0f0fL;
                long thetaLower = thetaSpread >>> 16 & 0xaaaaL;
                long thetaLowerPairs = (thetaLower >>> 2 | thetaLower >>> 1) & 0x33333333L;
                long thetaLowerNibbles = (thetaLowerPairs >>> 2 | thetaLowerPairs) & 0xf0f0f0fL;
                long thetaBottom = thetaSpread & 0xaaaaL;
                long thetaBottomPairs = (thetaBottom >>> 2 | thetaBottom >>> 1) & 0x33333333L;
                long thetaBottomNibbles = (thetaBottomPairs >>> 2 | thetaBottomPairs) & 0xf0f0f0fL;
                // thetaPart is not stored on its own. It only feeds the index computed on the next
                // store.
                int thetaPart = (int) ((thetaBottomNibbles >>> 4 | thetaBottomNibbles) & 0xff00ffL | (((thetaLowerNibbles >>> 4 | thetaLowerNibbles) & 0xff00ffL) << 8
                        | (((thetaUpperNibbles >>> 4 | thetaUpperNibbles) & 0xff00ffL) << 16) + (((thetaTopNibbles >>> 4 | thetaTopNibbles) & 0xff00ffL) << 24)));
                // iotaSpread reuses the value lanes, so it shares the spread of value with beta,
                // gamma and the later slots instead of computing its own.
                long iotaSpread = (valueLane2 | valueLanesSum01) + valueLane3 + 4366270736L;
                long iotaTop = iotaSpread >>> 48 & 0xaaaaL;
                long iotaTopPairs = (iotaTop >>> 2 | iotaTop >>> 1) & 0x33333333L;
                long iotaTopNibbles = (iotaTopPairs >>> 2 | iotaTopPairs) & 0xf0f0f0fL;
                long iotaUpper = iotaSpread >>> 32 & 0xaaaaL;
                long iotaUpperPairs = (iotaUpper >>> 2 | iotaUpper >>> 1) & 0x33333333L;
                long iotaUpperNibbles = (iotaUpperPairs >>> 2 | iotaUpperPairs) & 0xf0f0f0fL;
                long iotaLower = iotaSpread >>> 16 & 0xaaaaL;
                long iotaLowerPairs = (iotaLower >>> 2 | iotaLower >>> 1) & 0x33333333L;
                long iotaLowerNibbles = (iotaLowerPairs >>> 2 | iotaLowerPairs) & 0xf0f0f0fL;
                long iotaBottom = iotaSpread & 0xaaaaL;
                long iotaBottomPairs = (iotaBottom >>> 2 | iotaBottom >>> 1) & 0x33333333L;
                long iotaBottomNibbles = (iotaBottomPairs | iotaBottomPairs >>> 2) & 0xf0f0f0fL;
                // The iota term is ORed with 0x206814 before thetaPart is added. The XOR with
                // 0x9061692b applies last, to the whole sum.
                message[thetaPart + ((int) ((iotaBottomNibbles | iotaBottomNibbles >>> 4) & 0xff00ffL | (((iotaLowerNibbles >>> 4 | iotaLowerNibbles) & 0xff00ffL) << 8)
                        + (((iotaUpperNibbles >>> 4 | iotaUpperNibbles) & 0xff00ffL) << 16 | ((iotaTopNibbles >>> 4 | iotaTopNibbles) & 0xff00ffL) << 24))
                        | 0x206814) ^ 0x9061692b] = -93;
                message[30] = 68;
                message[31] = -97;
                // Because inverted is ~value, valueOnly equals value and valueOrInverted equals -1
                // for every int value.
                int valueOnly = ~inverted & value;
                int valueOrInverted = value | inverted;
                // valueOrInverted is -1, so its mask term is 0x5ad2491b itself, the same number as
                // 1523730715. The two cancel, leaving (value & 0x5ad2491b) + inverted, and the &
                // 0x107203b0 then applies to that whole sum.
                long kappaSeed = ((0x5ad2491b & valueOnly) + 1523730715 + inverted - (0x5ad2491b & valueOrInverted) & 0x107203b0)
                        + (0xc02002a0 & value | 0xe0002048);
                long kappaSpread = ((((kappaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((kappaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((kappaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & kappaSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6124918600215379988L;
                long kappaTop = kappaSpread >>> 48 & 0x5555L;
                long kappaTopPairs = (kappaTop >>> 1 | kappaTop) & 0x33333333L;
                long kappaTopNibbles = (kappaTopPairs >>> 2 | kappaTopPairs) & 0xf0f0f0fL;
                long kappaUpper = kappaSpread >>> 32 & 0x5555L;
                long kappaUpperPairs = (kappaUpper >>> 1 | kappaUpper) & 0x33333333L;
                long kappaUpperNibbles = (kappaUpperPairs >>> 2 | kappaUpperPairs) & 0xf0f0f0fL;
                long kappaLower = kappaSpread >>> 16 & 0x5555L;
                long kappaLowerPairs = (kappaLower >>> 1 | kappaLower) & 0x33333333L;
                long kappaLowerNibbles = (kappaLowerPairs >>> 2 | kappaLowerPairs) & 0xf0f0f0fL;
                long kappaBottom = kappaSpread & 0x5555L;
                long kappaBottomPairs = (kappaBottom >>> 1 | kappaBottom) & 0x33333333L;
                long kappaBottomNibbles = (kappaBottomPairs >>> 2 | kappaBottomPairs) & 0xf0f0f0fL;
                // message[32] is the compacted kappa value alone, cut to a byte with no further
                // mask or XOR.
                message[32] = (byte) (int) ((kappaBottomNibbles >>> 4 | kappaBottomNibbles) & 0xff00ffL | (((kappaLowerNibbles >>> 4 | kappaLowerNibbles) & 0xff00ffL) << 8)
                        + ((((kappaUpperNibbles >>> 4 | kappaUpperNibbles) & 0xff00ffL) << 16) + (((kappaTopNibbles >>> 4 | kappaTopNibbles) & 0xff00ffL) << 24)));
                message[33] = -88;
                // -inverted - 1 equals value, and 929703080 equals -0xc895db58 in int arithmetic.
                // The first sum is therefore (value | 0xc895db58) - 0xc895db58 + inverted, which
                // is (value & ~0xc895db58) + inverted, before the & 0x260020ec.
                message[((-inverted - 1 | 0xc895db58) + inverted + 929703080 & 0x260020ec) + (0x1080848 & value | 0x89190810) ^ 0xaf1928de] = 77;
                long lambdaSeed = 0x1ef03357 | inverted;
                long lambdaSpread = ((((lambdaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((lambdaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lambdaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & lambdaSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4612056626927829008L;
                long lambdaTop = lambdaSpread >>> 48 & 0xaaaaL;
                long lambdaTopPairs = (lambdaTop >>> 2 | lambdaTop >>> 1) & 0x33333333L;
                long lambdaTopNibbles = (lambdaTopPairs >>> 2 | lambdaTopPairs) & 0xf0f0f0fL;
                long lambdaUpper = lambdaSpread >>> 32 & 0xaaaaL;
                long lambdaUpperPairs = (lambdaUpper >>> 2 | lambdaUpper >>> 1) & 0x33333333L;
                long lambdaUpperNibbles = (lambdaUpperPairs >>> 2 | lambdaUpperPairs) & 0xf0f0f0fL;
                long lambdaLower = lambdaSpread >>> 16 & 0xaaaaL;
                long lambdaLowerPairs = (lambdaLower >>> 2 | lambdaLower >>> 1) & 0x33333333L;
                long lambdaLowerNibbles = (lambdaLowerPairs >>> 2 | lambdaLowerPairs) & 0xf0f0f0fL;
                long lambdaBottom = lambdaSpread & 0xaaaaL;
                long lambdaBottomPairs = (lambdaBottom >>> 2 | lambdaBottom >>> 1) & 0x33333333L;
                long lambdaBottomNibbles = (lambdaBottomPairs >>> 2 | lambdaBottomPairs) & 0xf0f0f0fL;
                int lambdaMasked = 0x81051430 & value;
                // message[35] is built the same way as deltaIndex, through BitBlend.blend and an
                // XOR. Here the result is stored as a byte instead of being used as an index.
                message[35] = (byte) (BitBlend.blend(lambdaMasked, -lambdaMasked - 1 | 0xefffebc4, 268440636,
                        (int) ((lambdaBottomNibbles >>> 4 | lambdaBottomNibbles) & 0xff00ffL | (((lambdaLowerNibbles >>> 4 | lambdaLowerNibbles) & 0xff00ffL) << 8
                        | (((lambdaUpperNibbles >>> 4 | lambdaUpperNibbles) & 0xff00ffL) << 16) + (((lambdaTopNibbles >>> 4 | lambdaTopNibbles) & 0xff00ffL) << 24))))
                        ^ 0x91d53763);
                message[36] = 88;
                // valueLanesOr012 is the OR of the three lower value lanes. Both mu and sigma
                // reuse it with valueLane3 to get the full spread of value.
                long valueLanesOr012 = valueLane2 | valueLanes01;
                long muSpread = (valueLane3 | valueLanesOr012) + 6148914691236517205L;
                long muTop = muSpread >>> 48 & 0x5555L;
                long muTopPairs = (muTop >>> 1 | muTop) & 0x33333333L;
                long muTopNibbles = (muTopPairs >>> 2 | muTopPairs) & 0xf0f0f0fL;
                long muUpper = muSpread >>> 32 & 0x5555L;
                long muUpperPairs = (muUpper >>> 1 | muUpper) & 0x33333333L;
                long muUpperNibbles = (muUpperPairs >>> 2 | muUpperPairs) & 0xf0f0f0fL;
                long muLower = muSpread >>> 16 & 0x5555L;
                long muLowerPairs = (muLower >>> 1 | muLower) & 0x33333333L;
                long muLowerNibbles = (muLowerPairs >>> 2 | muLowerPairs) & 0xf0f0f0fL;
                long muBottom = muSpread & 0x5555L;
                long muBottomPairs = (muBottom | muBottom >>> 1) & 0x33333333L;
                long muBottomNibbles = (muBottomPairs | muBottomPairs >>> 2) & 0xf0f0f0fL;
                // nuSeed passes the compacted mu value through an OR with 0xd4139cbe and an AND
                // with 0x4075288a, then adds bits taken from value, so message[37] depends on
                // value along two routes.
                long nuSeed = (((int) (((muBottomNibbles | muBottomNibbles >>> 4) & 0xff00ffL) + ((((muLowerNibbles >>> 4 | muLowerNibbles) & 0xff00ffL) << 8)
                        + (((muUpperNibbles >>> 4 | muUpperNibbles) & 0xff00ffL) << 16 | ((muTopNibbles >>> 4 | muTopNibbles) & 0xff00ffL) << 24)))
                        | 0xd4139cbe) & 0x4075288a) + (0x643000 & value | 0x84089201);
                long nuSpread = ((((nuSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((nuSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nuSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & nuSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 379780129776275713L;
                long nuTop = nuSpread >>> 48 & 0x5555L;
                long nuTopPairs = (nuTop >>> 1 | nuTop) & 0x33333333L;
                long nuTopNibbles = (nuTopPairs >>> 2 | nuTopPairs) & 0xf0f0f0fL;
                long nuUpper = nuSpread >>> 32 & 0x5555L;
                long nuUpperPairs = (nuUpper >>> 1 | nuUpper) & 0x33333333L;
                long nuUpperNibbles = (nuUpperPairs >>> 2 | nuUpperPairs) & 0xf0f0f0fL;
                long nuLower = nuSpread >>> 16 & 0x5555L;
                long nuLowerPairs = (nuLower >>> 1 | nuLower) & 0x33333333L;
                long nuLowerNibbles = (nuLowerPairs >>> 2 | nuLowerPairs) & 0xf0f0f0fL;
                long nuBottom = nuSpread & 0x5555L;
                long nuBottomPairs = (nuBottom >>> 1 | nuBottom) & 0x33333333L;
                long nuBottomNibbles = (nuBottomPairs >>> 2 | nuBottomPairs) & 0xf0f0f0fL;
                message[37] = (byte) (int) ((nuBottomNibbles >>> 4 | nuBottomNibbles) & 0xff00ffL | (((nuLowerNibbles >>> 4 | nuLowerNibbles) & 0xff00ffL) << 8
                        | (((nuUpperNibbles >>> 4 | nuUpperNibbles) & 0xff00ffL) << 16 | ((nuTopNibbles >>> 4 | nuTopNibbles) & 0xff00ffL) << 24)));
                message[38] = 4;
                // xiPart follows the same pattern as epsilonPart and etaPart: the bits set in a
                // constant or in inverted, kept within a second mask.
                int xiPart = (0x78ef1fce | inverted) & 0x188909a0;
                long xiSeed = 0x500068 & value;
                long xiSpread = ((((xiSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((xiSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((xiSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & xiSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6150063698068465061L;
                long xiTop = xiSpread >>> 48 & 0xaaaaL;
                long xiTopPairs = (xiTop >>> 2 | xiTop >>> 1) & 0x33333333L;
                long xiTopNibbles = (xiTopPairs >>> 2 | xiTopPairs) & 0xf0f0f0fL;
                long xiUpper = xiSpread >>> 32 & 0xaaaaL;
                long xiUpperPairs = (xiUpper >>> 2 | xiUpper >>> 1) & 0x33333333L;
                long xiUpperNibbles = (xiUpperPairs >>> 2 | xiUpperPairs) & 0xf0f0f0fL;
                long xiLower = xiSpread >>> 16 & 0xaaaaL;
                long xiLowerPairs = (xiLower >>> 2 | xiLower >>> 1) & 0x33333333L;
                long xiLowerNibbles = (xiLowerPairs >>> 2 | xiLowerPairs) & 0xf0f0f0fL;
                long xiBottom = xiSpread & 0xaaaaL;
                long xiBottomPairs = (xiBottom >>> 2 | xiBottom >>> 1) & 0x33333333L;
                long xiBottomNibbles = (xiBottomPairs >>> 2 | xiBottomPairs) & 0xf0f0f0fL;
                // The xi sum is XORed with 0x1afb0dcb as a whole to give the index, which must
                // again fall in 0 to 46.
                message[xiPart + (int) (((xiBottomNibbles >>> 4 | xiBottomNibbles) & 0xff00ffL) + (((xiLowerNibbles >>> 4 | xiLowerNibbles) & 0xff00ffL) << 8
                        | (((xiUpperNibbles >>> 4 | xiUpperNibbles) & 0xff00ffL) << 16 | ((xiTopNibbles >>> 4 | xiTopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x1afb0dcb] = -45;
                message[40] = -83;
                message[41] = 45;
                message[42] = -100;
                message[43] = -119;
                // inverted - value + value is inverted again, so the last term is (inverted |
                // 0xf966afee) & 0x18108822. The leading XOR with 0xd810e98e covers the whole
                // three-term sum.
                message[0xd810e98e ^ (0x106080 & value ^ 0xc0006180) + (value & 0x6080) + ((inverted - value + value | 0xf966afee) & 0x18108822)] = -84;
                message[45] = -91;
                message[46] = -57;
                // messageKey has the same 47-byte length as message. transformBytes needs this,
                // since it reads the key at every index it writes in the data.
                byte[] messageKey = new byte[47];
                messageKey[0] = -79;
                messageKey[1] = -18;
                messageKey[2] = 55;
                long omicronSpread = valueLanesAll + 6148914691236517205L;
                long omicronTop = omicronSpread >>> 48 & 0x5555L;
                long omicronTopPairs = (omicronTop >>> 1 | omicronTop) & 0x33333333L;
                long omicronTopNibbles = (omicronTopPairs >>> 2 | omicronTopPairs) & 0xf0f0f0fL;
                long omicronUpper = omicronSpread >>> 32 & 0x5555L;
                long omicronUpperPairs = (omicronUpper >>> 1 | omicronUpper) & 0x33333333L;
                long omicronUpperNibbles = (omicronUpperPairs >>> 2 | omicronUpperPairs) & 0xf0f0f0fL;
                long omicronLower = omicronSpread >>> 16 & 0x5555L;
                long omicronLowerPairs = (omicronLower >>> 1 | omicronLower) & 0x33333333L;
                long omicronLowerNibbles = (omicronLowerPairs >>> 2 | omicronLowerPairs) & 0xf0f0f0fL;
                long omicronBottom = omicronSpread & 0x5555L;
                long omicronBottomPairs = (omicronBottom >>> 1 | omicronBottom) & 0x33333333L;
                long omicronBottomNibbles = (omicronBottomPairs >>> 2 | omicronBottomPairs) & 0xf0f0f0fL;
                // The compacted omicron term is ORed with 0x2d2d45a9 and masked with 0x990a11a0.
                // After the value mask is added, the XOR with 0xd9fa11e3 applies to the full sum.
                messageKey[(((int) ((omicronBottomNibbles >>> 4 | omicronBottomNibbles) & 0xff00ffL | (((omicronLowerNibbles >>> 4 | omicronLowerNibbles) & 0xff00ffL) << 8
                        | (((omicronUpperNibbles >>> 4 | omicronUpperNibbles) & 0xff00ffL) << 16 | ((omicronTopNibbles >>> 4 | omicronTopNibbles) & 0xff00ffL) << 24)))
                        | 0x2d2d45a9) & 0x990a11a0) + (0x90221000 & value | 0x40f00040) ^ 0xd9fa11e3] = 33;
                // No constant is stored at messageKey indices 3, 20 or 38. Only the computed
                // indices can fill them, and a slot left unwritten stays 0.
                messageKey[4] = 92;
                messageKey[5] = 0;
                messageKey[6] = 87;
                messageKey[7] = -18;
                messageKey[8] = -60;
                long piSeed = 0x3b3b5fb8 | inverted;
                long piSpread = ((((piSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((piSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((piSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & piSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6053964899682616577L;
                long piTop = piSpread >>> 48 & 0xaaaaL;
                long piTopPairs = (piTop >>> 2 | piTop >>> 1) & 0x33333333L;
                long piTopNibbles = (piTopPairs >>> 2 | piTopPairs) & 0xf0f0f0fL;
                long piUpper = piSpread >>> 32 & 0xaaaaL;
                long piUpperPairs = (piUpper >>> 2 | piUpper >>> 1) & 0x33333333L;
                long piUpperNibbles = (piUpperPairs >>> 2 | piUpperPairs) & 0xf0f0f0fL;
                long piLower = piSpread >>> 16 & 0xaaaaL;
                long piLowerPairs = (piLower >>> 2 | piLower >>> 1) & 0x33333333L;
                long piLowerNibbles = (piLowerPairs >>> 2 | piLowerPairs) & 0xf0f0f0fL;
                long piBottom = piSpread & 0xaaaaL;
                long piBottomPairs = (piBottom >>> 2 | piBottom >>> 1) & 0x33333333L;
                long piBottomNibbles = (piBottomPairs >>> 2 | piBottomPairs) & 0xf0f0f0fL;
                // The XOR with 0xe2d0dabf covers the pi term plus the value mask, and the byte
                // cast then keeps the low 8 bits.
                messageKey[9] = (byte) ((int) ((piBottomNibbles >>> 4 | piBottomNibbles) & 0xff00ffL | (((piLowerNibbles >>> 4 | piLowerNibbles) & 0xff00ffL) << 8)
                        + ((((piUpperNibbles >>> 4 | piUpperNibbles) & 0xff00ffL) << 16) + (((piTopNibbles >>> 4 | piTopNibbles) & 0xff00ffL) << 24)))
                        + (0xc0c08081 & value | 0xc050c4) ^ 0xe2d0dabf);
                messageKey[10] = -32;
                messageKey[11] = -48;
                messageKey[12] = 21;
                messageKey[13] = -2;
                messageKey[14] = -94;
                messageKey[15] = -24;
                messageKey[16] = -1;
                messageKey[17] = 42;
                messageKey[18] = 45;
                messageKey[19] = -115;
                // As elsewhere, the XOR with 0x99f20027 applies to the whole sum of the two masked
                // terms, not to the second term alone.
                messageKey[((0x159035b7 | inverted) & 0x10b00031) + (0x89220002 & value | 0x89420002) ^ 0x99f20027] = 123;
                messageKey[21] = -41;
                messageKey[22] = 71;
                messageKey[23] = -62;
                // 754175155 is the same number as 0x2cf3ccb3, and valueOrInverted & 0x2cf3ccb3 is
                // that same number too, so they cancel. What remains is ((value & 0x2cf3ccb3) +
                // inverted) & 0xac490010, plus the value mask, XORed as a whole.
                messageKey[24] = (byte) (((valueOnly & 0x2cf3ccb3) + 754175155 + inverted - (valueOrInverted & 0x2cf3ccb3) & 0xac490010)
                        + (0x80080049 & value | 0x909049) ^ 0xacd99021);
                messageKey[25] = 113;
                messageKey[26] = -111;
                messageKey[27] = 17;
                messageKey[28] = -64;
                messageKey[29] = -56;
                messageKey[30] = 33;
                // invertedWide is sign-extended just like valueWide, and the inverted lanes again
                // mask one byte at a time before spreading.
                long invertedWide = inverted;
                // These are the spread bytes of inverted (~value), built the same way as the value
                // lanes. The rho and upsilon slots reuse them.
                long invertedLanes01 = ((0xffL & invertedWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L | (((invertedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long invertedLane2 = (((invertedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long invertedLane3 = (((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The + binds before |, so this reads invertedLane3 | (invertedLane2 +
                // invertedLanes01). With disjoint lanes, that is the full spread of inverted.
                long rhoSpread = (invertedLane3 | invertedLane2 + invertedLanes01) + 7608437555954624165L;
                long rhoTop = rhoSpread >>> 48 & 0xaaaaL;
                long rhoTopPairs = (rhoTop >>> 2 | rhoTop >>> 1) & 0x33333333L;
                long rhoTopNibbles = (rhoTopPairs >>> 2 | rhoTopPairs) & 0xf0f0f0fL;
                long rhoUpper = rhoSpread >>> 32 & 0xaaaaL;
                long rhoUpperPairs = (rhoUpper >>> 2 | rhoUpper >>> 1) & 0x33333333L;
                long rhoUpperNibbles = (rhoUpperPairs >>> 2 | rhoUpperPairs) & 0xf0f0f0fL;
                long rhoLower = rhoSpread >>> 16 & 0xaaaaL;
                long rhoLowerPairs = (rhoLower >>> 2 | rhoLower >>> 1) & 0x33333333L;
                long rhoLowerNibbles = (rhoLowerPairs >>> 2 | rhoLowerPairs) & 0xf0f0f0fL;
                long rhoBottom = rhoSpread & 0xaaaaL;
                long rhoBottomPairs = (rhoBottom >>> 2 | rhoBottom >>> 1) & 0x33333333L;
                long rhoBottomNibbles = (rhoBottomPairs >>> 2 | rhoBottomPairs) & 0xf0f0f0fL;
                // rhoPart keeps only the bits within 0x424819c0 of the compacted rho value, before
                // it joins the sigma term.
                int rhoPart = (int) ((rhoBottomNibbles >>> 4 | rhoBottomNibbles) & 0xff00ffL | (((rhoLowerNibbles >>> 4 | rhoLowerNibbles) & 0xff00ffL) << 8)
                        + ((((rhoUpperNibbles >>> 4 | rhoUpperNibbles) & 0xff00ffL) << 16) + (((rhoTopNibbles >>> 4 | rhoTopNibbles) & 0xff00ffL) << 24)))
                        & 0x424819c0;
                // sigmaSpread is the full spread of value plus a constant, built from
                // valueLanesOr012 and valueLane3.
                long sigmaSpread = valueLanesOr012 + valueLane3 + 1143496392048645L;
                long sigmaTop = sigmaSpread >>> 48 & 0xaaaaL;
                long sigmaTopPairs = (sigmaTop >>> 2 | sigmaTop >>> 1) & 0x33333333L;
                long sigmaTopNibbles = (sigmaTopPairs >>> 2 | sigmaTopPairs) & 0xf0f0f0fL;
                long sigmaUpper = sigmaSpread >>> 32 & 0xaaaaL;
                long sigmaUpperPairs = (sigmaUpper >>> 2 | sigmaUpper >>> 1) & 0x33333333L;
                long sigmaUpperNibbles = (sigmaUpperPairs >>> 2 | sigmaUpperPairs) & 0xf0f0f0fL;
                long sigmaLower = sigmaSpread >>> 16 & 0xaaaaL;
                long sigmaLowerPairs = (sigmaLower >>> 2 | sigmaLower >>> 1) & 0x33333333L;
                long sigmaLowerNibbles = (sigmaLowerPairs >>> 2 | sigmaLowerPairs) & 0xf0f0f0fL;
                long sigmaBottom = sigmaSpread & 0xaaaaL;
                long sigmaBottomPairs = (sigmaBottom >>> 2 | sigmaBottom >>> 1) & 0x33333333L;
                long sigmaBottomNibbles = (sigmaBottomPairs >>> 2 | sigmaBottomPairs) & 0xf0f0f0fL;
                // tauSeed adds rhoPart, which comes from inverted, to the sigma term, which comes
                // from value. messageKey[31] therefore depends on both.
                long tauSeed = rhoPart + ((int) (((sigmaBottomNibbles >>> 4 | sigmaBottomNibbles) & 0xff00ffL) + ((((sigmaLowerNibbles >>> 4 | sigmaLowerNibbles) & 0xff00ffL) << 8)
                        + ((((sigmaUpperNibbles >>> 4 | sigmaUpperNibbles) & 0xff00ffL) << 16) + (((sigmaTopNibbles >>> 4 | sigmaTopNibbles) & 0xff00ffL) << 24))))
                        | 0x10030403);
                long tauSpread = ((((tauSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((tauSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tauSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & tauSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4922791804124009797L;
                long tauTop = tauSpread >>> 48 & 0x5555L;
                long tauTopPairs = (tauTop >>> 1 | tauTop) & 0x33333333L;
                long tauTopNibbles = (tauTopPairs >>> 2 | tauTopPairs) & 0xf0f0f0fL;
                long tauUpper = tauSpread >>> 32 & 0x5555L;
                long tauUpperPairs = (tauUpper >>> 1 | tauUpper) & 0x33333333L;
                long tauUpperNibbles = (tauUpperPairs >>> 2 | tauUpperPairs) & 0xf0f0f0fL;
                long tauLower = tauSpread >>> 16 & 0x5555L;
                long tauLowerPairs = (tauLower >>> 1 | tauLower) & 0x33333333L;
                long tauLowerNibbles = (tauLowerPairs >>> 2 | tauLowerPairs) & 0xf0f0f0fL;
                long tauBottom = tauSpread & 0x5555L;
                long tauBottomPairs = (tauBottom | tauBottom >>> 1) & 0x33333333L;
                long tauBottomNibbles = (tauBottomPairs | tauBottomPairs >>> 2) & 0xf0f0f0fL;
                messageKey[31] = (byte) (int) ((tauBottomNibbles | tauBottomNibbles >>> 4) & 0xff00ffL | (((tauLowerNibbles >>> 4 | tauLowerNibbles) & 0xff00ffL) << 8)
                        + (((tauUpperNibbles >>> 4 | tauUpperNibbles) & 0xff00ffL) << 16 | ((tauTopNibbles >>> 4 | tauTopNibbles) & 0xff00ffL) << 24));
                messageKey[32] = 94;
                messageKey[33] = -33;
                // upsilonSpread ORs all the inverted lanes, which gives the same full spread of
                // inverted as rho used, with a different added constant.
                long upsilonSpread = (invertedLane3 | (invertedLane2 | invertedLanes01)) + 7301928903857825434L;
                long upsilonTop = upsilonSpread >>> 48 & 0xaaaaL;
                long upsilonTopPairs = (upsilonTop >>> 2 | upsilonTop >>> 1) & 0x33333333L;
                long upsilonTopNibbles = (upsilonTopPairs | upsilonTopPairs >>> 2) & 0xf0f0f0fL;
                long upsilonUpper = upsilonSpread >>> 32 & 0xaaaaL;
                long upsilonUpperPairs = (upsilonUpper >>> 2 | upsilonUpper >>> 1) & 0x33333333L;
                long upsilonUpperNibbles = (upsilonUpperPairs | upsilonUpperPairs >>> 2) & 0xf0f0f0fL;
                long upsilonLower = upsilonSpread >>> 16 & 0xaaaaL;
                long upsilonLowerPairs = (upsilonLower >>> 2 | upsilonLower >>> 1) & 0x33333333L;
                long upsilonLowerNibbles = (upsilonLowerPairs | upsilonLowerPairs >>> 2) & 0xf0f0f0fL;
                long upsilonBottom = upsilonSpread & 0xaaaaL;
                long upsilonBottomPairs = (upsilonBottom >>> 2 | upsilonBottom >>> 1) & 0x33333333L;
                long upsilonBottomNibbles = (upsilonBottomPairs | upsilonBottomPairs >>> 2) & 0xf0f0f0fL;
                // -588251193 is ~0xdcefffc7 + 1, negated, so subtracting it adds -0xdcefffc7.
                // upsilonMix is therefore (value | 0xdcefffc7) - 0xdcefffc7, which equals value &
                // 0x23100038.
                int upsilonMix = (0xdcefffc7 | value) - -588251193;
                // 285214776 is the same number as 0x11000838. Since upsilonMix has no bits outside
                // value, upsilonMix | value is value. Precedence makes the & 0x22740042 apply to
                // the whole sum before the XOR with 0x3374085e.
                messageKey[34] = (byte) (0x3374085e ^ (~upsilonMix & value & 0x11000838) + 285214776 + upsilonMix - ((upsilonMix | value) & 0x11000838)
                        + ((int) (((upsilonBottomNibbles | upsilonBottomNibbles >>> 4) & 0xff00ffL) + (((upsilonTopNibbles | upsilonTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((upsilonUpperNibbles | upsilonUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((upsilonLowerNibbles | upsilonLowerNibbles >>> 4) & 0xff00ffL) << 8))
                        & 0x22740042));
                messageKey[35] = 40;
                messageKey[36] = 48;
                messageKey[37] = -6;
                // phiSpread is a third full spread of value plus 0x5555555555555555, the same sum
                // mu and beta use, though each slot masks the result differently afterwards.
                long phiSpread = valueLane3 + valueLanesSum012 + 6148914691236517205L;
                long phiTop = phiSpread >>> 48 & 0x5555L;
                long phiTopPairs = (phiTop | phiTop >>> 1) & 0x33333333L;
                long phiTopNibbles = (phiTopPairs | phiTopPairs >>> 2) & 0xf0f0f0fL;
                long phiUpper = phiSpread >>> 32 & 0x5555L;
                long phiUpperPairs = (phiUpper | phiUpper >>> 1) & 0x33333333L;
                long phiUpperNibbles = (phiUpperPairs | phiUpperPairs >>> 2) & 0xf0f0f0fL;
                long phiLower = phiSpread >>> 16 & 0x5555L;
                long phiLowerPairs = (phiLower | phiLower >>> 1) & 0x33333333L;
                long phiLowerNibbles = (phiLowerPairs | phiLowerPairs >>> 2) & 0xf0f0f0fL;
                long phiBottom = phiSpread & 0x5555L;
                long phiBottomPairs = (phiBottom | phiBottom >>> 1) & 0x33333333L;
                long phiBottomNibbles = (phiBottomPairs | phiBottomPairs >>> 2) & 0xf0f0f0fL;
                // phiPart forces the bits of 0xefebbf8a on and then keeps only those within
                // 0x4216900b, before chi is added to it.
                int phiPart = ((int) ((((phiLowerNibbles | phiLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((phiUpperNibbles | phiUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((phiTopNibbles | phiTopNibbles >>> 4) & 0xff00ffL) << 24))
                        | (phiBottomNibbles | phiBottomNibbles >>> 4) & 0xff00ffL) | 0xefebbf8a) & 0x4216900b;
                long chiSeed = value & 0x28940401;
                long chiSpread = ((((chiSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((chiSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((chiSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & chiSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6455229839210535253L;
                long chiTop = chiSpread >>> 48 & 0xaaaaL;
                long chiTopPairs = (chiTop >>> 2 | chiTop >>> 1) & 0x33333333L;
                long chiTopNibbles = (chiTopPairs | chiTopPairs >>> 2) & 0xf0f0f0fL;
                long chiUpper = chiSpread >>> 32 & 0xaaaaL;
                long chiUpperPairs = (chiUpper >>> 2 | chiUpper >>> 1) & 0x33333333L;
                long chiUpperNibbles = (chiUpperPairs | chiUpperPairs >>> 2) & 0xf0f0f0fL;
                long chiLower = chiSpread >>> 16 & 0xaaaaL;
                long chiLowerPairs = (chiLower >>> 2 | chiLower >>> 1) & 0x33333333L;
                long chiLowerNibbles = (chiLowerPairs | chiLowerPairs >>> 2) & 0xf0f0f0fL;
                long chiBottom = chiSpread & 0xaaaaL;
                long chiBottomPairs = (chiBottom >>> 2 | chiBottom >>> 1) & 0x33333333L;
                long chiBottomNibbles = (chiBottomPairs | chiBottomPairs >>> 2) & 0xf0f0f0fL;
                // psiSeed adds phiPart to the compacted chi value. Its spread and compaction give
                // the index of a messageKey slot that must lie in 0 to 46.
                long psiSeed = phiPart + (int) (((chiBottomNibbles | chiBottomNibbles >>> 4) & 0xff00ffL) + (((chiLowerNibbles | chiLowerNibbles >>> 4) & 0xff00ffL) << 8
                        | (((chiUpperNibbles | chiUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((chiTopNibbles | chiTopNibbles >>> 4) & 0xff00ffL) << 24)));
                long psiSpread = ((((psiSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((psiSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & psiSeed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((psiSeed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1460363738989199441L;
                long psiTop = psiSpread >>> 48 & 0x5555L;
                long psiTopPairs = (psiTop | psiTop >>> 1) & 0x33333333L;
                long psiTopNibbles = (psiTopPairs | psiTopPairs >>> 2) & 0xf0f0f0fL;
                long psiUpper = psiSpread >>> 32 & 0x5555L;
                long psiUpperPairs = (psiUpper | psiUpper >>> 1) & 0x33333333L;
                long psiUpperNibbles = (psiUpperPairs | psiUpperPairs >>> 2) & 0xf0f0f0fL;
                long psiLower = psiSpread >>> 16 & 0x5555L;
                long psiLowerPairs = (psiLower | psiLower >>> 1) & 0x33333333L;
                long psiLowerNibbles = (psiLowerPairs | psiLowerPairs >>> 2) & 0xf0f0f0fL;
                long psiBottom = psiSpread & 0x5555L;
                long psiBottomPairs = (psiBottom | psiBottom >>> 1) & 0x33333333L;
                long psiBottomNibbles = (psiBottomPairs | psiBottomPairs >>> 2) & 0xf0f0f0fL;
                messageKey[(int) ((psiBottomNibbles | psiBottomNibbles >>> 4) & 0xff00ffL | (((psiLowerNibbles | psiLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((psiTopNibbles | psiTopNibbles >>> 4) & 0xff00ffL) << 24 | ((psiUpperNibbles | psiUpperNibbles >>> 4) & 0xff00ffL) << 16))] = 103;
                messageKey[39] = -68;
                messageKey[40] = -33;
                messageKey[41] = 66;
                messageKey[42] = -23;
                messageKey[43] = -3;
                messageKey[44] = -59;
                messageKey[45] = -53;
                messageKey[46] = -94;
                // Both arrays are 47 bytes long, so the key covers every message byte. message is
                // rewritten in place before it is read as UTF-8.
                transformBytes(message, messageKey);
                // The message is read as UTF-8, the same charset the constructor uses for its own
                // decoded bytes.
                Charset charset = StandardCharsets.UTF_8;
                // The decoded text is interned and handed to Logger2.log. This branch returns null
                // instead of a flow.
                Logger2.log(new String(message, charset).intern());
                // This return leaves the frame's label and source untouched, so the branch has no
                // effect beyond the log call.
                return null;
            }
            // value is restored from frame.seed, where the first call saved it, so the code below
            // sees the original argument rather than the one passed on resume.
            value = frame.seed;
            // If load completed with a failure result, its exception is rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            // A first call must not carry a failure result. frame.seed and label = 1 are set
            // before load, so a suspended call comes back to the label-1 branch with value
            // restored.
            ResultKt.throwOnFailure(result);
            frame.seed = value;
            frame.label = 1;
            // load gets value, extra and callback exactly as received. Its result is either the
            // suspension marker or the value that is cast to Flow below.
            result = this.source.load(value, extra, callback);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On suspension the marker is returned at once; the flow is built only after
            // resumption.
            if (result == suspended) {
                return suspended;
            }
        }
        // For value 0, masked is 0, left is 24372, right is 16849 and successor is 1. The test
        // compares 877883187 with 821287656, and the gap is 7523 squared plus 2.
        long masked = value & 0x60e5L;
        long left = 0x5f34L | masked;
        long right = 0x41d1L | masked;
        long successor = masked + 1L;
        // load's result must be a Flow2; any other type fails this cast with a ClassCastException.
        Flow flow = (Flow) result;
        // This is the same always-true inequality as at the start of the method, and both branches
        // return the same LicenseDownloadFlow wrapping flow and this collector.
        if (successor * successor * (right * right) + 1L + (left * left + 1L) >= left * right * (successor * 2L)) {
            // The Flow and this collector go to LicenseDownloadFlow, and the branch taken does not
            // change the object that is built.
            return new LicenseDownloadFlow(flow, this);
        }
        return new LicenseDownloadFlow(flow, this);
    }
    
}
