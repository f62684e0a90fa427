/*
 * Runs one step of a background sync job as a resumable coroutine body. On the first step it logs
 * a message, opens the event DAO for the worker's application context, sets label to 1 and calls
 * Event2SyncWorker.runSync with this object as the continuation. If runSync suspends, the marker
 * is passed up, and a later resume re-enters invokeSuspend at label 1 carrying runSync's value.
 * Either way the value is cast to androidx.work.c.a and returned; a caught Exception is instead
 * logged and replaced by androidx.work.c.a.a(). Every text is held as bytes, some derived from
 * label, and is turned into a String after xorDecryptInPlace rewrites it in place from a key of
 * equal length.
 */
package unnamed;

import android.content.Context;

import com.misazo.data.download.data.database.AppDatabase;
import com.misazo.data.eventtracker.worker.Event2SyncWorker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Continuation for one run of the sync body. Label 0 runs setup and calls runSync, label 1 takes
 * runSync's result, and any other label goes to the failure branch.
 */
@CoroutineDebugInfo(c = "com.misazo.data.eventtracker.worker.Event2SyncWorker$doWork$2", f = "Event2SyncWorker.kt", l = 36, m = "invokeSuspend", v = 2)
public final class Event2SyncDoWorkContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Picks the branch of invokeSuspend: 0 on a fresh instance, and 1 from just before runSync is
     * called. Every text-building block reads it as well, so its value at each read shapes bytes
     * of the decoded text. It is public and mutable, so any outside change between calls changes
     * which branch the next resume takes.
     */
    public int label;
    /**
     * The worker this step runs for. Its application context opens the database, and it is passed
     * to runSync as the first argument. create hands the same worker to each new instance.
     */
    public final Event2SyncWorker worker;

    /**
     * Arity 2 matches the (scope, continuation) shape of TwoArgFunction. label starts at 0, so the
     * first invokeSuspend call takes the setup branch.
     */
    public Event2SyncDoWorkContinuation(Event2SyncWorker event2SyncWorker, Continuation<? super Event2SyncDoWorkContinuation> completion) {
        super(2, (Continuation) completion);
        // Stored before any step runs. invokeSuspend reads it only in the label-0 branch, never on
        // resumption.
        this.worker = event2SyncWorker;
    }

    // Decodes data in place with key; the control flow is a flattened state machine.
    public static void xorDecryptInPlace(byte[] data, byte[] key) {
        // The key must be at least as long as data. The word and tail steps index the key at the
        // same positions as data, so a shorter key throws ArrayIndexOutOfBoundsException. Null
        // data throws at data.length, and an empty array has nothing to rewrite. Whole 4-byte
        // words are handled from the start, then the 0 to 3 leftover bytes. For length 10 that is
        // words at 0 and 4, then bytes 8 and 9.
        byte[] input = data;
        // keyBuf and buf start as null and only the setup case fills them. Any case that reads
        // them before setup would throw NullPointerException, so setup has to be the first case
        // the starting state reaches.
        byte[] keyBuf = null;
        // The starting state. Like every value assigned to state, it is not a case label; the
        // derivation at the top of the loop turns it into one.
        int state = -1003175592;
        // tail holds the count of leftover bytes after the whole words and drops by one per tail
        // byte. tailIndex is the copy the tail step uses as its distance from the end of the
        // array.
        int tail = 0;
        int tailIndex = 0;
        // offset is the start of the next 4-byte word. It begins at 0, grows in steps of 4, and is
        // compared with the end of the last whole word.
        int offset = 0;
        // buf ends up as the same array object as data and input, so every write through buf is a
        // write to the caller's array.
        byte[] buf = null;
        // Each pass derives a key from state, runs one case, and then either continues with a new
        // state or leaves the switch for the reset at the bottom.
        while (true) {
            // The identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) makes this state * 0x1000000, that is
            // state << 24.
            int stateFlag = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // stateShifted, stateMix and stateKey fold the shifted and unshifted parts of state
            // into one value. Only the key computed from them, never state itself, is compared
            // with the case labels.
            int stateShifted = state >>> 8;
            int stateMix = ~((~stateShifted | 0xbeb383ec | stateFlag) - (stateShifted & 0xbeb383ec | stateFlag));
            int stateKey = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            // The case labels are keys derived from state, not state values. A transition has to
            // assign a state whose derived key equals the target case. Any key with no matching
            // case falls to default, and after the switch state is reset to 935800592. The loop
            // ends only through the case that returns.
            switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                case -1922532006:
                    {
                        // This case runs before the tail loop and copies tail into tailIndex. The
                        // extra key read below takes its index from IndexMixer and OffsetMixer
                        // over length and the negated tail, and an index outside keyBuf throws
                        // ArrayIndexOutOfBoundsException at that read.
                        int length = buf.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuf[IndexMixer.mix(length & 2 | OffsetMixer.mix(negTail, -4, length), negTail * 3)];
                        // Comparisons with NaN are always false, so the ternary yields 1 and the
                        // test <= -1 never holds; state always becomes 935800592. The key byte
                        // read above does not steer this branch.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // tailIndex takes the current remaining count, which the tail step uses as
                        // the distance from the end.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so this is length % 4.
                        int remainderTerm = 0 - (0 - data.length % 4);
                        int hasBody;
                        // (a & ~b) - (~a & b) equals a - b, so this tests length - length % 4 > 0.
                        // Length 10 gives 8 and runs the word loop; length 3 gives 0 and skips it.
                        if ((length & ~remainderTerm) - (~length & remainderTerm) <= 0) {
                            hasBody = 0;
                        } else {
                            hasBody = 1;
                        }
                        state = hasBody != 0 ? -1515449616 : 935800592;
                        // With no whole word, state is replaced by the value the word loop uses
                        // after its last word.
                        if (hasBody == 0) {
                            state = -10521562;
                        }
                        // Setup binds the working references: keyBuf to the caller's key and buf
                        // to the caller's data, so both arrays are changed in place. offset starts
                        // the word loop at index 0.
                        keyBuf = key;
                        buf = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Reads the key byte at length - tailIndex, the same position the tail
                        // step works on.
                        int length = buf.length;
                        int negTail = 0 - tailIndex;
                        // (a | b)*2 - (a ^ b) equals a + b, so keyPos = length - tailIndex.
                        int keyPos = (length | negTail) * 2 - (length ^ negTail);
                        byte keyByte = keyBuf[keyPos];
                        int otherLength = buf.length;
                        // This index also reduces to length - tailIndex. (n | L) - (C & ~n & L) +
                        // ((n | C) & L) equals n + L for any constant C, which can be checked for
                        // each bit combination. So otherKeyByte reads the same slot as keyByte,
                        // and the stored sum is that byte doubled.
                        byte otherKeyByte = keyBuf[(negTail | otherLength) - (0x45569591 & ~negTail & otherLength) + ((negTail | 0x45569591) & otherLength)];
                        // The expression reduces to otherKeyByte + keyByte, stored into the key
                        // array. Whenever this case runs, the caller's key array is changed.
                        keyBuf[keyPos] = (byte) ((byte) ((byte) (otherKeyByte ^ ~keyByte) + (byte) ((byte) (otherKeyByte | keyByte) * 2)) + 1);
                        // A break, not a continue: control leaves the switch, and the shared reset
                        // below sets state to 935800592, which picks the next step.
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of 4, offset | 0xfffffffc is -4, so pos3 =
                        // offset + 3. Offset 8 gives 11.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[pos3];
                        // By the same product identity this is keyTop * 0x1000000, i.e. keyTop <<
                        // 24. Only the byte's low 8 bits survive, so a negative byte such as -1
                        // gives 0xff000000.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        // offset & 2 is 0 for a multiple of 4, so pos2 = offset + 2.
                        int pos2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[pos2] & 0xff;
                        // For a value 0..255, ~b & 0x10000 is 0x10000, so this is b << 16. The &
                        // 0xff on the read keeps it in that range.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        // keyHigh combines the key bytes placed in bits 16..23 and 24..31 through
                        // ShiftMixer. The fourth argument is built from the complements of both
                        // parts.
                        int keyHigh = ShiftMixer.mix(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                        // For even offset, ~offset is odd, so OR with 0xfffffffe gives -1 and pos1
                        // = offset + 1.
                        int pos1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[pos1] & 0xff;
                        // As above, with 0x100 this is b << 8.
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        // ~a | b equals -1 - (a & ~b), so this is b + (a & ~b), which is a | b.
                        // keyHighMid is therefore keyHigh with the pos1 key byte added in bits
                        // 8..15.
                        int keyHighMid = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        // keyByte0 is the low byte of the key word, read at offset itself. Masking
                        // with 0xff keeps its sign from spreading into the higher bits.
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyHighMid | 0xd2faa664)) - (keyHighMid & 0xd2faa664 | keyByte0));
                        // The data bytes are read from buf at the same four positions as the key
                        // bytes, so the key word and data word line up byte for byte.
                        byte dataTop = (byte) buf[pos3];
                        // Same identity as for keyTop: the data byte at pos3 lands in bits 24..31.
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        // Like the key bytes, these data bytes are masked to 0..255 before
                        // shifting, so a negative byte never sets bits outside its own field.
                        int dataByte2 = buf[pos2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buf[pos1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Both comparisons with NaN are false, so the ternary yields 1. 1 >>> 31
                        // is 0, so keyWord is shifted by zero and stays unchanged.
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataTopShifted & 2 | 1983400305 - dataTopShifted);
                        // ~b ^ p equals -1 - (p ^ b), so the sum reduces to 2*(p | b) - (p ^ b),
                        // which is p + b. This adds the pos2 data byte in bits 16..23.
                        int dataPartial2 = (~dataByte2Shifted ^ dataPartial) + (dataPartial | dataByte2Shifted) * 2 + 1;
                        // (a ^ b) + 2*(a & b) equals a + b, so this adds the low data byte from
                        // offset.
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        // Same form as the index in the key-update case: the result equals
                        // dataByte1Shifted + dataPartial3, which adds the pos1 data byte in bits
                        // 8..15.
                        int dataWord = (dataByte1Shifted | dataPartial3) - (0x8249843b & ~dataByte1Shifted & dataPartial3) + ((dataByte1Shifted | 0x8249843b) & dataPartial3);
                        // WordMixer receives the OR of the two words and each word on its own. Its
                        // result is what goes back into buf.
                        int mixedWord = WordMixer.mix(keyWordShifted | dataWord, keyWordShifted, dataWord);
                        // The result goes back in the byte order the reads use: the byte at offset
                        // takes the lowest 8 bits, pos3 the highest.
                        buf[offset] = (byte) mixedWord;
                        buf[pos1] = (byte) (mixedWord >>> 8);
                        buf[pos2] = (byte) (mixedWord >>> 16);
                        buf[pos3] = (byte) (mixedWord >>> 24);
                        // (a ^ b) + 2*(a & b) equals a + b, so offset advances by exactly 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        // The limit is recomputed after each word from buf.length, so it stays the
                        // end of the last whole word of the array being rewritten.
                        int length = buf.length;
                        int negRemainder = 0 - buf.length % 4;
                        long offsetValue = offset;
                        // (a | b)*2 - (a ^ b) equals a + b, so limit = length - length % 4, the
                        // end of the last whole word.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The comparison gives -1 only when offset is below limit, and >>> 31 & 1
                        // turns that into 1. This is a strict offset < limit, so for length 10
                        // offsets 0 and 4 run and 8 stops.
                        int belowLimit = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (belowLimit != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (belowLimit != 0) {
                            continue;
                        }
                        // This is the same state set when there is no whole word, so both paths
                        // continue at the same next step.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // 0..3 bytes remain after the last whole word.
                        tail = buf.length % 4;
                        long tailValue = tail;
                        // A tail below 1 means length is a multiple of 4 and there are no leftover
                        // bytes.
                        int tailBelowOne = 1 & (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31;
                        if (tailBelowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (tailBelowOne != 0) {
                            continue;
                        }
                        // When bytes are left over, state moves to the value the tail steps use.
                        // The same value is set after each tail byte that is not the last.
                        state = -1058029970;
                        continue;
                    }
                // This case is the loop's only exit. By the time it runs, data has been rewritten
                // in place, and nothing is returned.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // tailPos is tailIndex again after two negations. orTail is used only
                        // inside the write-index expression below.
                        int length = buf.length;
                        int negTail = 0 - tailIndex;
                        int tailPos = 0 - negTail;
                        int orTail = tailPos | length;
                        int dataLength = buf.length;
                        // (t ^ L) - 2*(~L & t) equals L - t, so tail bytes are read counting back
                        // from the end. With length 10 and tailIndex 2 this reads index 8.
                        byte dataByte = buf[(tailPos ^ dataLength) - (~dataLength & tailPos) * 2];
                        int keyLength = buf.length;
                        // The key byte comes from the same index as the data byte, length -
                        // tailIndex.
                        byte keyByte = keyBuf[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        // The write index reduces to length - tailIndex, the same byte that was
                        // read. (byte)~k + 2*(k|1) equals k ^ 1 (for k = 6: -7 + 14 = 7), so with
                        // the trailing ^ 1 the stored byte is keyByte ^ dataByte.
                        buf[orTail - tailPos * 2 + (length ^ tailPos ^ orTail)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~t + 2*t equals t - 1, so the remaining tail count drops by one per
                        // byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailIndexValue = tailIndex;
                        // A tailIndex below 2 means the byte just written was the last one, at
                        // index length - 1. For length 10 the tail handles tailIndex 2 (index 8),
                        // then 1 (index 9), then stops.
                        int belowTwo = 1 & (tailIndexValue < 2L ? -1 : tailIndexValue == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after the default case and after the key-update case's break. It sends the
            // loop to the step tied to 935800592 rather than leaving state unchanged.
            state = 935800592;
        }
    }

    /**
     * create ignores value and returns a new instance for the same worker, wrapping completion.
     * Each run therefore starts at label 0 and carries no state from an earlier instance.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new Event2SyncDoWorkContinuation(worker, (Continuation) completion);
    }

    /**
     * invoke casts scope to CoroutineScopeProvider, which throws ClassCastException for any other
     * type. It then builds a fresh instance through create and runs its first step with Unit,
     * returning whatever invokeSuspend returns, the suspension marker included.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Event2SyncDoWorkContinuation) (Object) create((CoroutineScopeProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs one step of the coroutine. The first call gets Unit, and a resumed call gets runSync's
     * value in outcome. It returns the suspension marker, runSync's result cast to
     * androidx.work.c.a, or, after any caught Exception, the value from androidx.work.c.a.a().
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        // state is the label on entry: 0 for the first step and 1 when resumed after runSync
        // suspended. Any other value goes to the failure branch.
        int state = this.label;
        Exception e;
        // Leaving this labeled block with break attempt carries a caught Exception in e to the
        // logging fallback after it. A return from inside the block skips that fallback.
        attempt: {
            // result holds runSync's return value on the first step, or the resumed outcome at
            // label 1, until the cast at the end of the block.
            Object result;
            // Only labels 0 and 1 are ever set here, so reaching this branch means label holds a
            // value this class never assigns.
            if (state != 0) {
                if (state != 1) {
                    // Several bytes and positions here are derived from state, so the array is
                    // fixed only for a given label value. It is decoded with the 47-byte key built
                    // below.
                    byte[] message = new byte[47];
                    // This branch builds its message, decodes it, hands the text to Failures.fail
                    // and then returns null. It sits outside every try, so nothing thrown here
                    // reaches the logging fallback.
                    message[0] = 113;
                    message[1] = -81;
                    int inverted = ~state;
                    // The slot written here is computed from the unexpected label, so which index
                    // receives 87 changes with it. An index outside 0..46 throws
                    // ArrayIndexOutOfBoundsException before any decoding.
                    message[((inverted | 0xda7b4017) & 0x431b0001) + 138463748 ^ 0x4b5bca07] = 87;
                    message[3] = 3;
                    message[4] = -43;
                    // SeedMixer combines several masked forms of the label into a 64-bit seed,
                    // which feeds the spread and compact steps below.
                    long seed1 = SeedMixer.mix(state | 0x80d824, inverted | 0x14c1f8bd, (inverted | 0x14c13899) - state, -2079326206);
                    // Each byte of the seed is spread so its 8 bits sit on alternating positions
                    // of a 16-bit field (0x03 becomes 0x0005). The four fields are stacked at bits
                    // 0, 16, 32 and 48, and a constant is added. The lines below then gather
                    // either the even bits (mask 0x5555) or the odd bits (mask 0xaaaa, shifted by
                    // one first) back into 32 bits. For example, 0x0005 compacts back to 0x03.
                    long mixed1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed1 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 4616261087673713681L;
                    // Each 16-bit field is compacted on its own. The mask keeps alternate bits,
                    // the first shift-and-OR gathers them into pairs, the second into nibbles, and
                    // the shift by 4 at the store into whole bytes. The four resulting bytes are
                    // then stacked back into 32 bits.
                    long top1 = mixed1 >>> 48 & 0x5555L;
                    long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                    long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                    long high1 = mixed1 >>> 32 & 0x5555L;
                    long highPairs1 = (high1 >>> 1 | high1) & 0x33333333L;
                    long highNibbles1 = (highPairs1 >>> 2 | highPairs1) & 0xf0f0f0fL;
                    long low1 = mixed1 >>> 16 & 0x5555L;
                    long lowPairs1 = (low1 >>> 1 | low1) & 0x33333333L;
                    long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
                    long base1 = mixed1 & 0x5555L;
                    long basePairs1 = (base1 >>> 1 | base1) & 0x33333333L;
                    long baseNibbles1 = (basePairs1 >>> 2 | basePairs1) & 0xf0f0f0fL;
                    // The byte cast keeps only the low 8 bits of the compacted 32-bit value.
                    message[5] = (byte) (int) ((baseNibbles1 >>> 4 | baseNibbles1) & 0xff00ffL | (((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL) << 8
                            | (((highNibbles1 >>> 4 | highNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
                    message[6] = -126;
                    message[7] = 66;
                    message[8] = -8;
                    message[9] = 69;
                    message[10] = 56;
                    message[11] = 94;
                    message[12] = 26;
                    int complement = -1 - state;
                    // message[13] depends on the label through its complement, so it too is fixed
                    // only for a given label value.
                    message[13] = (byte) (((0x31594746 | complement) & 0x1591010) + 201328194 ^ 0xd591664);
                    message[14] = 68;
                    message[15] = -75;
                    message[16] = -24;
                    message[17] = -102;
                    message[18] = -26;
                    message[19] = 54;
                    message[20] = 102;
                    message[21] = -73;
                    message[22] = -102;
                    message[23] = 63;
                    message[24] = -62;
                    message[25] = -81;
                    message[26] = -58;
                    message[27] = 61;
                    message[28] = 33;
                    message[29] = 24;
                    message[30] = 40;
                    message[31] = -4;
                    message[32] = 43;
                    message[33] = -66;
                    message[34] = -23;
                    message[35] = -42;
                    message[36] = 3;
                    message[37] = 58;
                    message[38] = -6;
                    message[39] = 106;
                    message[40] = 87;
                    message[41] = 21;
                    message[42] = -83;
                    // seed2 mixes the inverted label with constants. Its compacted result below is
                    // used as an array index, not as a stored value.
                    long seed2 = ((0x719c81f | inverted) & 0x2ec084a2) + 16796161;
                    long mixed2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed2 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 312243711450038336L;
                    long top2 = mixed2 >>> 48 & 0x5555L;
                    long topPairs2 = (top2 >>> 1 | top2) & 0x33333333L;
                    long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                    long high2 = mixed2 >>> 32 & 0x5555L;
                    long highPairs2 = (high2 >>> 1 | high2) & 0x33333333L;
                    long highNibbles2 = (highPairs2 >>> 2 | highPairs2) & 0xf0f0f0fL;
                    long low2 = mixed2 >>> 16 & 0x5555L;
                    long lowPairs2 = (low2 >>> 1 | low2) & 0x33333333L;
                    long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
                    long base2 = mixed2 & 0x5555L;
                    long basePairs2 = (base2 >>> 1 | base2) & 0x33333333L;
                    long baseNibbles2 = (basePairs2 >>> 2 | basePairs2) & 0xf0f0f0fL;
                    // The compacted value picks the slot for the byte 14. Unless it falls in
                    // 0..46, the store throws ArrayIndexOutOfBoundsException.
                    message[(int) (((baseNibbles2 >>> 4 | baseNibbles2) & 0xff00ffL) + ((((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL) << 8)
                            + ((((highNibbles2 >>> 4 | highNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))))] = 14;
                    // Only the low 32 bits are spread, because each byte is taken with a shift of
                    // at most 24 and a 0xff mask. The sign extension from int to long therefore
                    // does not affect the result.
                    long seed3 = state;
                    long mixed3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed3 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6148914691236517205L;
                    long top3 = mixed3 >>> 48 & 0x5555L;
                    long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
                    long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                    long high3 = mixed3 >>> 32 & 0x5555L;
                    long highPairs3 = (high3 >>> 1 | high3) & 0x33333333L;
                    long highNibbles3 = (highPairs3 >>> 2 | highPairs3) & 0xf0f0f0fL;
                    long low3 = mixed3 >>> 16 & 0x5555L;
                    long lowPairs3 = (low3 >>> 1 | low3) & 0x33333333L;
                    long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
                    long base3 = mixed3 & 0x5555L;
                    long basePairs3 = (base3 >>> 1 | base3) & 0x33333333L;
                    long baseNibbles3 = (basePairs3 >>> 2 | basePairs3) & 0xf0f0f0fL;
                    // The compacted value is ORed, masked, offset and XORed with constants, and
                    // the byte cast keeps its low 8 bits.
                    message[44] = (byte) ((((int) ((baseNibbles3 >>> 4 | baseNibbles3) & 0xff00ffL | (((lowNibbles3 >>> 4 | lowNibbles3) & 0xff00ffL) << 8
                            | (((highNibbles3 >>> 4 | highNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)))
                            | 0xbe298ee) & 0x8f09058) + 269099428 ^ 0xe7054e63);
                    message[45] = 68;
                    message[46] = -89;
                    // The key has the same 47-byte length as the message, which meets the
                    // decoder's need for a key at least as long as the data.
                    byte[] messageKey = new byte[47];
                    messageKey[0] = 118;
                    messageKey[1] = -4;
                    // Both the slot and the value of this key byte come from the label.
                    messageKey[((0xb1ccdc79 | inverted) & 0x99489004) + 1678180496 ^ 0xfd4f9096] = (byte) (((complement | 0xf59c2b2b)
                            & 0x2c4c080e) + 10528144 ^ 0xd313523b);
                    messageKey[3] = 9;
                    messageKey[4] = 89;
                    messageKey[5] = -123;
                    // seed4 feeds a compacted value that becomes the index for the key byte -100,
                    // so that value has to land in 0..46.
                    long seed4 = ((0x3f8c23ff | inverted) & 0x2452031) - 1535115126;
                    long mixed4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((seed4 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed4 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 4905633928125105489L;
                    long top4 = mixed4 >>> 48 & 0x5555L;
                    long topPairs4 = (top4 >>> 1 | top4) & 0x33333333L;
                    long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                    long high4 = mixed4 >>> 32 & 0x5555L;
                    long highPairs4 = (high4 >>> 1 | high4) & 0x33333333L;
                    long highNibbles4 = (highPairs4 >>> 2 | highPairs4) & 0xf0f0f0fL;
                    long low4 = mixed4 >>> 16 & 0x5555L;
                    long lowPairs4 = (low4 >>> 1 | low4) & 0x33333333L;
                    long lowNibbles4 = (lowPairs4 >>> 2 | lowPairs4) & 0xf0f0f0fL;
                    long base4 = mixed4 & 0x5555L;
                    long basePairs4 = (base4 | base4 >>> 1) & 0x33333333L;
                    long baseNibbles4 = (basePairs4 | basePairs4 >>> 2) & 0xf0f0f0fL;
                    // Some operands here are written in the other order, but OR commutes, so this
                    // compacts exactly like the other fields.
                    messageKey[(int) ((baseNibbles4 | baseNibbles4 >>> 4) & 0xff00ffL | (((lowNibbles4 >>> 4 | lowNibbles4) & 0xff00ffL) << 8)
                            + (((highNibbles4 >>> 4 | highNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))] = -100;
                    messageKey[7] = -124;
                    messageKey[8] = -69;
                    messageKey[9] = 65;
                    messageKey[10] = -49;
                    messageKey[11] = -77;
                    messageKey[12] = -53;
                    messageKey[13] = 78;
                    messageKey[14] = -45;
                    messageKey[15] = 48;
                    messageKey[16] = -84;
                    messageKey[17] = -22;
                    messageKey[18] = 61;
                    messageKey[19] = -1;
                    messageKey[20] = 101;
                    messageKey[21] = -41;
                    messageKey[22] = 105;
                    messageKey[23] = -126;
                    messageKey[24] = 65;
                    messageKey[25] = -12;
                    messageKey[26] = 86;
                    messageKey[27] = -42;
                    messageKey[28] = -86;
                    // This slot mixes the label with its inverse. If it coincides with a slot that
                    // is also set by a literal store, the later of the two stores wins.
                    messageKey[((0xd6a31ca8 | inverted) & 0xb1791011) + (0x21580851 & state | 0x800b40) ^ 0xb1f91b4c] = 110;
                    // Byte 30 mixes state and inverted through several masks and offsets. Only its
                    // low 8 bits are kept.
                    messageKey[30] = (byte) (0x4db27672 ^ 272959487 - (~(0xa0480105 & state) | 0x10450800)
                            + (321118427 + inverted + (-inverted - 1 | 0xecdc1f25) & 0xa208818d));
                    int maskedState = state & 0x420114d9;
                    messageKey[0xeaeb57c2 ^ 180356298 + maskedState + (-maskedState - 1 | 0xf53ffb36) + ((0xa93eeb86 | inverted) & 0xe02b5314)] = 121;
                    messageKey[32] = -17;
                    messageKey[33] = -36;
                    messageKey[34] = (byte) (((0xe5dc374b | inverted) & 0x50542250) + 572559652 ^ 0x7274b346);
                    messageKey[35] = 77;
                    messageKey[36] = -49;
                    // seed5 ORs a constant into the inverted label, so the constant's bits are set
                    // whatever the label is.
                    long seed5 = 0x9be72c72 | inverted;
                    long mixed5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L | (((seed5 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seed5 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + 1170935903201530116L;
                    // This compaction gathers the odd bits instead. Mask 0xaaaa keeps them, and
                    // the shifts by 2 and by 1, ORed together, move each pair of odd bits into the
                    // low two bits of a nibble.
                    long top5 = mixed5 >>> 48 & 0xaaaaL;
                    long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                    long topNibbles5 = (topPairs5 | topPairs5 >>> 2) & 0xf0f0f0fL;
                    long high5 = mixed5 >>> 32 & 0xaaaaL;
                    long highPairs5 = (high5 >>> 2 | high5 >>> 1) & 0x33333333L;
                    long highNibbles5 = (highPairs5 | highPairs5 >>> 2) & 0xf0f0f0fL;
                    long low5 = mixed5 >>> 16 & 0xaaaaL;
                    long lowPairs5 = (low5 >>> 2 | low5 >>> 1) & 0x33333333L;
                    long lowNibbles5 = (lowPairs5 | lowPairs5 >>> 2) & 0xf0f0f0fL;
                    long base5 = mixed5 & 0xaaaaL;
                    long basePairs5 = (base5 >>> 2 | base5 >>> 1) & 0x33333333L;
                    long baseNibbles5 = (basePairs5 | basePairs5 >>> 2) & 0xf0f0f0fL;
                    // The compacted odd bits are offset by one constant and XORed with another
                    // before the byte cast.
                    messageKey[37] = (byte) ((int) (((baseNibbles5 | baseNibbles5 >>> 4) & 0xff00ffL) + (((lowNibbles5 | lowNibbles5 >>> 4) & 0xff00ffL) << 8
                            | (((highNibbles5 | highNibbles5 >>> 4) & 0xff00ffL) << 16) + (((topNibbles5 | topNibbles5 >>> 4) & 0xff00ffL) << 24)))
                            + 277350688 ^ 0x58883f75);
                    messageKey[38] = 15;
                    messageKey[39] = -94;
                    messageKey[40] = -119;
                    messageKey[41] = 109;
                    messageKey[42] = 106;
                    messageKey[43] = 5;
                    messageKey[44] = -10;
                    messageKey[45] = 42;
                    messageKey[46] = -62;
                    // Decoding has to follow the filling of every byte of both arrays. Any slot
                    // still unset would enter the decode as zero.
                    xorDecryptInPlace(message, messageKey);
                    // The decoded bytes are read as UTF-8. intern returns the pooled String with
                    // the same content, and that text is the only argument Failures.fail receives.
                    Charset charset = StandardCharsets.UTF_8;
                    Failures.fail(new String(message, charset).intern());
                    // Reached only if Failures.fail returns normally.
                    return null;
                }
                // On resumption, outcome is checked inside the try. Anything
                // ResultChecks.throwOnFailure throws is caught, logged and turned into the
                // fallback result.
                try {
                    ResultKt.throwOnFailure(outcome);
                    // Once outcome passes the check, it is the value runSync produced for this
                    // run, and it goes on to the cast below.
                    result = outcome;
                } catch (Exception caught) {
                    e = caught;
                    break attempt;
                }
            } else {
                // On the first entry this check runs outside the try, so anything it throws leaves
                // invokeSuspend without the logging and fallback below.
                ResultKt.throwOnFailure(outcome);
                // The logger is taken from a shared static field before the message is built and
                // is used only once the text is decoded.
                Logger4.Logger2 logger = Logger4.shared;
                // The 33-byte log message is filled with literals and label-derived bytes, then
                // decoded with the 33-byte key below.
                byte[] message = new byte[33];
                message[0] = 111;
                message[1] = 33;
                message[2] = -126;
                message[3] = -123;
                message[4] = -99;
                message[5] = -27;
                message[6] = -51;
                message[7] = 86;
                message[8] = 69;
                message[9] = -5;
                message[10] = -91;
                message[11] = 66;
                // label is 0 in this branch, and several message and key bytes and positions are
                // derived from it. All reads of label for the decoding here happen before label is
                // set to 1. Moving that assignment earlier would change the decoded bytes.
                int currentLabel = this.label;
                int inverted = ~currentLabel;
                // partial1 and partial2 fold the inverted label with constants. SumMixer turns
                // them into the slot for 45, which must lie in 0..32.
                int partial1 = (0xe57ff5fd | inverted) - ((0xe57ff4fd | inverted) ^ 0x802d8120);
                int partial2 = (0x24821882 | partial1) * 2 - (0x24821882 ^ partial1);
                message[SumMixer.mix(~partial2 | 0xa4af99ae, -1531995730 - partial2)] = 45;
                message[13] = 76;
                message[14] = 22;
                message[15] = -3;
                // With label 0, inverted is -1, so the OR gives -1 and the mask leaves 0x60121152.
                // Adding 94635008 gives 0x65b61552, and XORing with 0x65b61542 gives slot 16, the
                // one left between 15 and 17.
                message[((0x473fda92 | inverted) & 0x60121152) + 94635008 ^ 0x65b61542] = -116;
                message[17] = 15;
                message[18] = 115;
                message[19] = 4;
                message[20] = -118;
                message[21] = 92;
                // With label 0, inverted and seed1 are -1, so every byte the spreads below extract
                // is 0xff.
                long seed1 = inverted;
                // lowerSpread and upperSpread are reused for a second combination with a different
                // added constant.
                long lowerSpread = (((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32 | ((((seed1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                long upperSpread = (((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // The two spread parts are joined with | here and with + for mixed2. Their fields
                // do not overlap, so both joins give the same value, and the two results differ
                // only in the added constant.
                long mixed1 = (upperSpread | lowerSpread) + -6532865530358573654L;
                // Odd-bit compaction again, using mask 0xaaaa and the paired shifts by 2 and 1.
                long top1 = mixed1 >>> 48 & 0xaaaaL;
                long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
                long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                long high1 = mixed1 >>> 32 & 0xaaaaL;
                long highPairs1 = (high1 >>> 2 | high1 >>> 1) & 0x33333333L;
                long highNibbles1 = (highPairs1 >>> 2 | highPairs1) & 0xf0f0f0fL;
                long low1 = mixed1 >>> 16 & 0xaaaaL;
                long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
                long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
                long base1 = mixed1 & 0xaaaaL;
                long basePairs1 = (base1 >>> 2 | base1 >>> 1) & 0x33333333L;
                long baseNibbles1 = (basePairs1 >>> 2 | basePairs1) & 0xf0f0f0fL;
                message[22] = (byte) (((int) ((baseNibbles1 >>> 4 | baseNibbles1) & 0xff00ffL | (((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL) << 8
                        | (((highNibbles1 >>> 4 | highNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))) & 0x250ec408)
                        - 2111823598 ^ 0xa72ee56a);
                message[23] = 84;
                message[24] = -69;
                message[25] = -26;
                message[26] = 75;
                message[27] = 19;
                message[((0xe4b79639 | inverted) & 0x25229018) + 146868387 ^ 0x2de398a7] = -67;
                message[29] = -61;
                message[30] = -58;
                message[31] = -84;
                message[32] = 12;
                byte[] messageKey = new byte[33];
                // With label 0, the OR inside is -1, so keyIndexBase is 0x8201154c + 569507840.
                // WordMixer turns it into the slot for key byte 86.
                int keyIndexBase = ((0xda912ced | inverted) & 0x8201154c) + 569507840;
                messageKey[WordMixer.mix(0xa3f3154c | keyIndexBase, -1544350388, keyIndexBase)] = 86;
                messageKey[1] = 121;
                // With label 0, the first term is 0x203101c3, and currentLabel & 0x90200091 is 0,
                // so the second term is 0x91801010. Their sum, 0xb1b111d3, XORed with 0xb1b111d1
                // gives slot 2.
                messageKey[((0x7a953752 | inverted) & 0x203101c3) + (0x90200091 & currentLabel | 0x91801010) ^ 0xb1b111d1] = -111;
                messageKey[3] = -119;
                // Key byte 4 is another label-derived value. The cast to byte keeps only its low 8
                // bits.
                messageKey[4] = (byte) (0xe4c7eb60 ^ -1606287020 - ~((0x3785abcc | inverted) & 0x4485ea00));
                messageKey[5] = -31;
                messageKey[6] = 108;
                messageKey[7] = -64;
                messageKey[8] = -121;
                messageKey[9] = -117;
                messageKey[10] = 64;
                messageKey[11] = -54;
                messageKey[12] = -93;
                messageKey[13] = 82;
                messageKey[14] = -19;
                messageKey[15] = 45;
                messageKey[16] = 16;
                messageKey[17] = -103;
                long mixed2 = upperSpread + lowerSpread + 7302122143244462421L;
                long top2 = mixed2 >>> 48 & 0xaaaaL;
                long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                long high2 = mixed2 >>> 32 & 0xaaaaL;
                long highPairs2 = (high2 >>> 2 | high2 >>> 1) & 0x33333333L;
                long highNibbles2 = (highPairs2 >>> 2 | highPairs2) & 0xf0f0f0fL;
                long low2 = mixed2 >>> 16 & 0xaaaaL;
                long lowPairs2 = (low2 >>> 2 | low2 >>> 1) & 0x33333333L;
                long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
                long base2 = mixed2 & 0xaaaaL;
                long basePairs2 = (base2 >>> 2 | base2 >>> 1) & 0x33333333L;
                long baseNibbles2 = (basePairs2 >>> 2 | basePairs2) & 0xf0f0f0fL;
                // keyTerm is the negated, masked compacted value. KeyMixer combines it with two
                // constants to give key byte 18.
                int keyTerm = -((int) ((baseNibbles2 >>> 4 | baseNibbles2) & 0xff00ffL | (((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL) << 8
                        | (((highNibbles2 >>> 4 | highNibbles2) & 0xff00ffL) << 16 | ((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) & 0x3184c880);
                messageKey[18] = (byte) (KeyMixer.mix(~keyTerm, -2163789, -2163788 + keyTerm) ^ 0xce5a3347);
                messageKey[19] = 49;
                messageKey[20] = 65;
                messageKey[21] = 56;
                messageKey[22] = -119;
                messageKey[23] = -98;
                messageKey[24] = 118;
                // seed3 adds an inverted-label term to a currentLabel term. Both are fixed while
                // label is 0.
                long seed3 = ((0xb91796ce | inverted) & 0xd3451409) + (0x62400033 & currentLabel | 0x200a08b2);
                long mixed3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed3 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 22593865848787029L;
                long top3 = mixed3 >>> 48 & 0x5555L;
                long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
                long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                long high3 = mixed3 >>> 32 & 0x5555L;
                long highPairs3 = (high3 >>> 1 | high3) & 0x33333333L;
                long highNibbles3 = (highPairs3 >>> 2 | highPairs3) & 0xf0f0f0fL;
                long low3 = mixed3 >>> 16 & 0x5555L;
                long lowPairs3 = (low3 >>> 1 | low3) & 0x33333333L;
                long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
                long base3 = mixed3 & 0x5555L;
                long basePairs3 = (base3 >>> 1 | base3) & 0x33333333L;
                long baseNibbles3 = (basePairs3 >>> 2 | basePairs3) & 0xf0f0f0fL;
                messageKey[25] = (byte) (int) ((baseNibbles3 >>> 4 | baseNibbles3) & 0xff00ffL | (((lowNibbles3 >>> 4 | lowNibbles3) & 0xff00ffL) << 8
                        | (((highNibbles3 >>> 4 | highNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)));
                messageKey[26] = -50;
                messageKey[27] = 1;
                messageKey[28] = 0;
                messageKey[29] = -61;
                messageKey[30] = 76;
                // Like the other derived slots, this index has to land inside 0..32, or the store
                // throws ArrayIndexOutOfBoundsException.
                messageKey[((~inverted & currentLabel & 0x5ffbfab3) + 1610349235 + inverted - ((currentLabel | inverted) & 0x5ffbfab3) & 0x401011c0) - 2145239040
                        ^ 0xc03251df] = 106;
                messageKey[32] = (byte) (((0x6dc45f08 | inverted) & 0x4202ea10) + 136380680 ^ 0x4a23eb70);
                // Both arrays are 33 bytes, so the key covers every message index. Afterwards
                // message holds the decoded bytes, and the decoder may also have changed the key.
                xorDecryptInPlace(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                String logMessage = new String(message, charset).intern();
                // Read again rather than reusing currentLabel. Both hold 0 here, because nothing
                // between the two reads assigns label.
                int labelNow = this.label;
                // The argument array's length is derived from label, which is still 0 here.
                logger.log(logMessage, new Object[0x716a1dd
                        ^ ((~labelNow | 0x67bd0878) & 0x304a1c9) + ((labelNow | 0xfbff5e7a) - -67150214 | 0x4120014)]);
                // Everything from the database lookup through the runSync call sits inside this
                // try. An Exception from any of them skips the suspension check and goes to the
                // logging fallback.
                try {
                    // The companion and the application context are read first. The database is
                    // opened only after the label text below has been decoded.
                    AppDatabase.Companion databaseCompanion = AppDatabase.Companion;
                    Context applicationContext = this.worker.getApplicationContext();
                    // Built and decoded with the same scheme as the log text, keyed on label 0.
                    byte[] contextLabel = new byte[26];
                    contextLabel[0] = -111;
                    contextLabel[1] = -14;
                    contextLabel[2] = -108;
                    contextLabel[3] = -11;
                    contextLabel[4] = 38;
                    contextLabel[5] = 125;
                    // The same label value of 0 feeds these bytes, read before label changes.
                    int labelValue = this.label;
                    int invertedLabel = ~labelValue;
                    // With label 0, invertedLabel is -1, so the OR is -1 and seed4 is the fixed
                    // value -1 - 92119312.
                    long seed4 = (0xff7dfdfd | invertedLabel) - 92119312;
                    long mixed4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((seed4 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed4 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6144106177854985281L;
                    long top4 = mixed4 >>> 48 & 0x5555L;
                    long topPairs4 = (top4 >>> 1 | top4) & 0x33333333L;
                    long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                    long high4 = mixed4 >>> 32 & 0x5555L;
                    long highPairs4 = (high4 >>> 1 | high4) & 0x33333333L;
                    long highNibbles4 = (highPairs4 >>> 2 | highPairs4) & 0xf0f0f0fL;
                    long low4 = mixed4 >>> 16 & 0x5555L;
                    long lowPairs4 = (low4 >>> 1 | low4) & 0x33333333L;
                    long lowNibbles4 = (lowPairs4 >>> 2 | lowPairs4) & 0xf0f0f0fL;
                    long base4 = mixed4 & 0x5555L;
                    long basePairs4 = (base4 >>> 1 | base4) & 0x33333333L;
                    long baseNibbles4 = (basePairs4 >>> 2 | basePairs4) & 0xf0f0f0fL;
                    // labelIndex is the compacted value, used as a slot in contextLabel. It must
                    // be in 0..25, or the store below throws.
                    int labelIndex = (int) ((baseNibbles4 >>> 4 | baseNibbles4) & 0xff00ffL | (((lowNibbles4 >>> 4 | lowNibbles4) & 0xff00ffL) << 8
                            | (((highNibbles4 >>> 4 | highNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)));
                    // seed5 is 0xb1075c46 | -1, which is -1, while label is 0.
                    long seed5 = 0xb1075c46 | invertedLabel;
                    long mixed5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed5 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1243011433274278976L;
                    long top5 = mixed5 >>> 48 & 0xaaaaL;
                    long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                    long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                    long high5 = mixed5 >>> 32 & 0xaaaaL;
                    long highPairs5 = (high5 >>> 2 | high5 >>> 1) & 0x33333333L;
                    long highNibbles5 = (highPairs5 >>> 2 | highPairs5) & 0xf0f0f0fL;
                    long low5 = mixed5 >>> 16 & 0xaaaaL;
                    long lowPairs5 = (low5 >>> 2 | low5 >>> 1) & 0x33333333L;
                    long lowNibbles5 = (lowPairs5 >>> 2 | lowPairs5) & 0xf0f0f0fL;
                    long base5 = mixed5 & 0xaaaaL;
                    long basePairs5 = (base5 >>> 2 | base5 >>> 1) & 0x33333333L;
                    long baseNibbles5 = (basePairs5 >>> 2 | basePairs5) & 0xf0f0f0fL;
                    // The stored byte is the compacted value plus a constant, XORed with another
                    // constant and cut to 8 bits.
                    contextLabel[labelIndex] = (byte) ((int) ((baseNibbles5 >>> 4 | baseNibbles5) & 0xff00ffL | (((lowNibbles5 >>> 4 | lowNibbles5) & 0xff00ffL) << 8)
                            + (((highNibbles5 >>> 4 | highNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24))
                            + 16843269 ^ 0x594d6616);
                    contextLabel[7] = 83;
                    contextLabel[8] = 34;
                    contextLabel[9] = -63;
                    contextLabel[10] = 58;
                    contextLabel[11] = 127;
                    contextLabel[12] = -44;
                    contextLabel[13] = 123;
                    contextLabel[14] = (byte) (((0x5cbdcc89 | invertedLabel) & 0x5019402c) - 1467740672 ^ 0xf89d4e33);
                    contextLabel[15] = -124;
                    // seed6 is the label itself. With label 0 every spread field is zero, so
                    // mixed6 equals the added constant alone.
                    long seed6 = labelValue;
                    long mixed6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((seed6 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed6 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + 6148914691236517205L;
                    long top6 = mixed6 >>> 48 & 0x5555L;
                    long topPairs6 = (top6 >>> 1 | top6) & 0x33333333L;
                    long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
                    long high6 = mixed6 >>> 32 & 0x5555L;
                    long highPairs6 = (high6 >>> 1 | high6) & 0x33333333L;
                    long highNibbles6 = (highPairs6 >>> 2 | highPairs6) & 0xf0f0f0fL;
                    long low6 = mixed6 >>> 16 & 0x5555L;
                    long lowPairs6 = (low6 >>> 1 | low6) & 0x33333333L;
                    long lowNibbles6 = (lowPairs6 >>> 2 | lowPairs6) & 0xf0f0f0fL;
                    long base6 = mixed6 & 0x5555L;
                    long basePairs6 = (base6 >>> 1 | base6) & 0x33333333L;
                    long baseNibbles6 = (basePairs6 >>> 2 | basePairs6) & 0xf0f0f0fL;
                    // The compacted result of mixed6 is ORed with a constant and spread again, so
                    // this slot index passes through two rounds of spreading and compaction.
                    long seed7 = (int) (((baseNibbles6 >>> 4 | baseNibbles6) & 0xff00ffL) + (((lowNibbles6 >>> 4 | lowNibbles6) & 0xff00ffL) << 8
                            | (((highNibbles6 >>> 4 | highNibbles6) & 0xff00ffL) << 16) + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)))
                            | 0xc93859b2;
                    long mixed7 = ((((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((seed7 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed7 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 5782921280786268160L;
                    long top7 = mixed7 >>> 48 & 0xaaaaL;
                    long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
                    long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
                    long high7 = mixed7 >>> 32 & 0xaaaaL;
                    long highPairs7 = (high7 >>> 2 | high7 >>> 1) & 0x33333333L;
                    long highNibbles7 = (highPairs7 >>> 2 | highPairs7) & 0xf0f0f0fL;
                    long low7 = mixed7 >>> 16 & 0xaaaaL;
                    long lowPairs7 = (low7 >>> 2 | low7 >>> 1) & 0x33333333L;
                    long lowNibbles7 = (lowPairs7 >>> 2 | lowPairs7) & 0xf0f0f0fL;
                    long base7 = mixed7 & 0xaaaaL;
                    long basePairs7 = (base7 >>> 2 | base7 >>> 1) & 0x33333333L;
                    long baseNibbles7 = (basePairs7 | basePairs7 >>> 2) & 0xf0f0f0fL;
                    contextLabel[(int) ((baseNibbles7 | baseNibbles7 >>> 4) & 0xff00ffL | (((lowNibbles7 >>> 4 | lowNibbles7) & 0xff00ffL) << 8)
                            + (((highNibbles7 >>> 4 | highNibbles7) & 0xff00ffL) << 16 | ((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24))
                            + 43024545 ^ 0xcbda9cb1] = 103;
                    contextLabel[17] = -31;
                    contextLabel[18] = 100;
                    contextLabel[19] = -115;
                    contextLabel[20] = -67;
                    contextLabel[21] = 31;
                    contextLabel[22] = -106;
                    contextLabel[23] = -50;
                    contextLabel[24] = -43;
                    contextLabel[25] = -128;
                    byte[] contextLabelKey = new byte[26];
                    // seed8 is the inverted label, which is -1 while label is 0.
                    long seed8 = invertedLabel;
                    long mixed8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed8 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16 | ((seed8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)) + -7397613644443703958L;
                    long top8 = mixed8 >>> 48 & 0xaaaaL;
                    long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
                    long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
                    long high8 = mixed8 >>> 32 & 0xaaaaL;
                    long highPairs8 = (high8 >>> 2 | high8 >>> 1) & 0x33333333L;
                    long highNibbles8 = (highPairs8 >>> 2 | highPairs8) & 0xf0f0f0fL;
                    long low8 = mixed8 >>> 16 & 0xaaaaL;
                    long lowPairs8 = (low8 >>> 2 | low8 >>> 1) & 0x33333333L;
                    long lowNibbles8 = (lowPairs8 >>> 2 | lowPairs8) & 0xf0f0f0fL;
                    long base8 = mixed8 & 0xaaaaL;
                    long basePairs8 = (base8 >>> 2 | base8 >>> 1) & 0x33333333L;
                    long baseNibbles8 = (basePairs8 >>> 2 | basePairs8) & 0xf0f0f0fL;
                    // Key byte 0 combines the compacted value with a label term. (a | b) - (a ^ b)
                    // equals a & b, so that term is 0x96920110 & labelValue, which is 0 for label
                    // 0 and leaves only 0xc6008100 after the OR.
                    contextLabelKey[0] = (byte) (((int) ((baseNibbles8 >>> 4 | baseNibbles8) & 0xff00ffL | (((lowNibbles8 >>> 4 | lowNibbles8) & 0xff00ffL) << 8
                            | (((highNibbles8 >>> 4 | highNibbles8) & 0xff00ffL) << 16 | ((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24)))
                            & 0x11926094) + ((0x96920110 | labelValue) - (0x96920110 ^ labelValue) | 0xc6008100) ^ 0xd792e1c6);
                    contextLabelKey[1] = -123;
                    contextLabelKey[2] = 114;
                    contextLabelKey[3] = 25;
                    contextLabelKey[4] = -70;
                    contextLabelKey[5] = 26;
                    contextLabelKey[6] = -63;
                    contextLabelKey[7] = -36;
                    contextLabelKey[8] = -91;
                    contextLabelKey[9] = -49;
                    contextLabelKey[10] = -40;
                    contextLabelKey[11] = -120;
                    contextLabelKey[12] = 23;
                    // With label 0 the mask gives 0x66919335. Subtracting 1860040702 wraps to
                    // 0xf7b39b37, and XORing with 0xf7b39b3a gives slot 13.
                    contextLabelKey[((0x20a07a1d | invertedLabel) & 0x66919335) - 1860040702 ^ 0xf7b39b3a] = 7;
                    contextLabelKey[14] = -46;
                    contextLabelKey[15] = -119;
                    // With label 0 this is 0x4bc1010 + 33581122 = 0x6bc7852. XORing with 0x6bc7842
                    // gives slot 16.
                    contextLabelKey[((0xa4dfbb09 | invertedLabel) & 0x4bc1010) + 33581122 ^ 0x6bc7842] = 101;
                    contextLabelKey[17] = -69;
                    contextLabelKey[18] = -77;
                    contextLabelKey[19] = -105;
                    // With label 0 this is 0x21200818 + 9732224 = 0x21b48898. XORing with
                    // 0x21b4888c gives slot 20, which the compacted value below fills.
                    int keyIndex = ((0xb7f684dc | invertedLabel) & 0x21200818) + 9732224 ^ 0x21b4888c;
                    long seed9 = 0x7922a9a1 | invertedLabel;
                    long mixed9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seed9 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + ((((seed9 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + 18084854316138516L;
                    long top9 = mixed9 >>> 48 & 0xaaaaL;
                    long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                    long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                    long high9 = mixed9 >>> 32 & 0xaaaaL;
                    long highPairs9 = (high9 >>> 2 | high9 >>> 1) & 0x33333333L;
                    long highNibbles9 = (highPairs9 >>> 2 | highPairs9) & 0xf0f0f0fL;
                    long low9 = mixed9 >>> 16 & 0xaaaaL;
                    long lowPairs9 = (low9 >>> 2 | low9 >>> 1) & 0x33333333L;
                    long lowNibbles9 = (lowPairs9 >>> 2 | lowPairs9) & 0xf0f0f0fL;
                    long base9 = mixed9 & 0xaaaaL;
                    long basePairs9 = (base9 >>> 2 | base9 >>> 1) & 0x33333333L;
                    long baseNibbles9 = (basePairs9 >>> 2 | basePairs9) & 0xf0f0f0fL;
                    int spreadValue = (int) ((baseNibbles9 >>> 4 | baseNibbles9) & 0xff00ffL | (((lowNibbles9 >>> 4 | lowNibbles9) & 0xff00ffL) << 8
                            | (((highNibbles9 >>> 4 | highNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)));
                    // 12850694 equals 0xc41606, and c + x - (x | c) equals x & c. labelMask is
                    // therefore 0x410098 | (labelValue & 0xc41606), which is 0x410098 for label 0.
                    int labelMask = 0x410098 | 12850694 + labelValue - (labelValue | 0xc41606);
                    long seed10 = (labelMask & spreadValue) + (labelMask | spreadValue);
                    long mixed10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed10 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed10 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((seed10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + 18102450797166661L;
                    long top10 = mixed10 >>> 48 & 0x5555L;
                    long topPairs10 = (top10 >>> 1 | top10) & 0x33333333L;
                    long topNibbles10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
                    long high10 = mixed10 >>> 32 & 0x5555L;
                    long highPairs10 = (high10 >>> 1 | high10) & 0x33333333L;
                    long highNibbles10 = (highPairs10 >>> 2 | highPairs10) & 0xf0f0f0fL;
                    long low10 = mixed10 >>> 16 & 0x5555L;
                    long lowPairs10 = (low10 >>> 1 | low10) & 0x33333333L;
                    long lowNibbles10 = (lowPairs10 >>> 2 | lowPairs10) & 0xf0f0f0fL;
                    long base10 = mixed10 & 0x5555L;
                    long basePairs10 = (base10 >>> 1 | base10) & 0x33333333L;
                    long baseNibbles10 = (basePairs10 >>> 2 | basePairs10) & 0xf0f0f0fL;
                    // The low 8 bits of the compacted mixed10 become the key byte at keyIndex.
                    contextLabelKey[keyIndex] = (byte) (int) (((baseNibbles10 >>> 4 | baseNibbles10) & 0xff00ffL) + (((lowNibbles10 >>> 4 | lowNibbles10) & 0xff00ffL) << 8
                            | (((highNibbles10 >>> 4 | highNibbles10) & 0xff00ffL) << 16 | ((topNibbles10 >>> 4 | topNibbles10) & 0xff00ffL) << 24)));
                    // With label 0 this is 0x520b088 + 264513 = 0x524b9c9. XORing with 0x524b9dc
                    // gives slot 21.
                    contextLabelKey[((0x34dfffa0 | invertedLabel) & 0x520b088) + 264513 ^ 0x524b9dc] = 37;
                    contextLabelKey[22] = 38;
                    contextLabelKey[23] = 31;
                    contextLabelKey[24] = -5;
                    contextLabelKey[25] = -87;
                    // Both arrays are 26 bytes long, and contextLabel is rewritten in place.
                    xorDecryptInPlace(contextLabel, contextLabelKey);
                    new String(contextLabel, charset).intern();
                    // The DAO comes from the database for the worker's application context. Any
                    // Exception from either call is caught and logged below.
                    EventDao eventDao = databaseCompanion.getInstance(applicationContext).eventDao();
                    Event2SyncWorker syncWorker = this.worker;
                    // label must be 1 before runSync is called. If runSync suspends, this object
                    // is resumed and re-enters invokeSuspend in the label-1 branch. That branch
                    // takes runSync's value from outcome instead of repeating the setup.
                    this.label = 1;
                    result = Event2SyncWorker.runSync(syncWorker, eventDao, this);
                } catch (Exception caught) {
                    e = caught;
                    break attempt;
                }
                CoroutineSingletons1 suspended = CoroutineSingletons1.COROUTINE_SUSPENDED;
                // The suspension marker is passed up unchanged, so nothing below runs until this
                // continuation is resumed.
                if (result == suspended) {
                    return suspended;
                }
            }
            try {
                // A failed cast throws ClassCastException, an Exception, so it is logged and
                // replaced by the fallback like other failures. Errors are not caught here.
                return (androidx.work.c.a) result;
            } catch (Exception caught) {
                // Only the cast can throw here. e then reaches the logging path after the labeled
                // block.
                e = caught;
            }
        }
        // Logs the caught exception before returning the fallback result.
        Logger4.Logger2 logger = Logger4.shared;
        // On this path currentLabel is 0 when the failure came before runSync was called, and 1
        // once label was set for the call or on resumption. Bytes below are derived from it, so it
        // feeds into the logged text.
        byte[] message = new byte[49];
        // Literal bytes fill most of the 49-byte message. The rest come from the label, which is
        // read just below the first literals.
        message[0] = 119;
        message[1] = -115;
        message[2] = 74;
        message[3] = 34;
        message[4] = 113;
        message[5] = -101;
        message[6] = -22;
        message[7] = 31;
        message[8] = -65;
        message[9] = 57;
        message[10] = 43;
        message[11] = -32;
        message[12] = 92;
        message[13] = 89;
        message[14] = 64;
        int currentLabel = this.label;
        int inverted = ~currentLabel;
        // Byte 15 mixes inverted and currentLabel. These are -1 and 0 for label 0, and -2 and 1
        // for label 1.
        message[15] = (byte) (((0x28dbeb4e | inverted) & 0x2403b441) + (0x4805c01 & currentLabel | 0x11804880) ^ 0xca7c031d);
        message[16] = -85;
        // maskedInverted is added to the compacted mixed1 value to form the partial for byte 17.
        int maskedInverted = (0x6c1e2367 | inverted) & 0x558235b5;
        long seed1 = currentLabel;
        // spread0 to spread3 spread the label's four bytes once. Several later mixes reuse them
        // rather than spreading the label again.
        long spread0 = ((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread1 = (((seed1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        // spread0..spread3 occupy non-overlapping 16-bit fields, each at most 0x5555. Combining
        // them with | or + gives the same value, so the mixes below may use either. They are
        // computed once and reused for several key bytes.
        long spread01 = spread1 | spread0;
        long spread2 = (((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long spread012 = spread2 + spread01;
        long spread3 = (((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // The four spreads and a constant are summed, and the odd bits of the result are compacted
        // below.
        long mixed1 = spread3 + spread012 + 72409438045356288L;
        long top1 = mixed1 >>> 48 & 0xaaaaL;
        long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long high1 = mixed1 >>> 32 & 0xaaaaL;
        long highPairs1 = (high1 >>> 2 | high1 >>> 1) & 0x33333333L;
        long highNibbles1 = (highPairs1 >>> 2 | highPairs1) & 0xf0f0f0fL;
        long low1 = mixed1 >>> 16 & 0xaaaaL;
        long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
        long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
        long base1 = mixed1 & 0xaaaaL;
        long basePairs1 = (base1 >>> 2 | base1 >>> 1) & 0x33333333L;
        long baseNibbles1 = (basePairs1 >>> 2 | basePairs1) & 0xf0f0f0fL;
        int partial = maskedInverted + ((int) ((baseNibbles1 >>> 4 | baseNibbles1) & 0xff00ffL | (((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL) << 8
                | (((highNibbles1 >>> 4 | highNibbles1) & 0xff00ffL) << 16 | ((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))) | 0x8a00ca08);
        // Byte 17 is a constant plus partial, minus twice a masked part of partial, cut to 8 bits.
        message[17] = (byte) (-545062952 + partial - (partial & 0xdf82ffd8) * 2);
        message[18] = (byte) (((0xc422b06b | inverted) & 0x1103b015) + 38797504 ^ 0x1353b0a4);
        message[19] = -113;
        message[20] = -124;
        message[21] = -125;
        message[22] = 53;
        message[23] = -6;
        message[24] = 54;
        message[25] = 90;
        message[26] = 71;
        // offsetTerm combines two OR forms of inverted with a constant. It is added to the
        // compacted mixed2 before the XOR for byte 27.
        int offsetTerm = (0xefed2ee1 | inverted) - ((0xee842ce1 | inverted) ^ 0x416d2240);
        // seed2 keeps only the label bits under 0x1e90201: 0 for label 0 and 1 for label 1.
        long seed2 = 0x1e90201 & currentLabel;
        long mixed2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148986176672191830L;
        long top2 = mixed2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long high2 = mixed2 >>> 32 & 0xaaaaL;
        long highPairs2 = (high2 >>> 2 | high2 >>> 1) & 0x33333333L;
        long highNibbles2 = (highPairs2 >>> 2 | highPairs2) & 0xf0f0f0fL;
        long low2 = mixed2 >>> 16 & 0xaaaaL;
        long lowPairs2 = (low2 >>> 2 | low2 >>> 1) & 0x33333333L;
        long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
        long base2 = mixed2 & 0xaaaaL;
        long basePairs2 = (base2 >>> 2 | base2 >>> 1) & 0x33333333L;
        long baseNibbles2 = (basePairs2 >>> 2 | basePairs2) & 0xf0f0f0fL;
        message[27] = (byte) (0xbe00ddb7 ^ offsetTerm + (int) (((baseNibbles2 >>> 4 | baseNibbles2) & 0xff00ffL) + (((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL)
                << 8 | (((highNibbles2 >>> 4 | highNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))));
        message[28] = 118;
        message[29] = 55;
        message[30] = 122;
        message[31] = 73;
        message[32] = 24;
        message[33] = -67;
        message[34] = 120;
        message[35] = -64;
        message[36] = 92;
        message[37] = 88;
        message[38] = -60;
        message[39] = 91;
        message[40] = -11;
        // doubleInverted is ~~currentLabel, which is the label itself.
        int doubleInverted = ~inverted;
        // currentLabel | inverted is always -1, and 2070990498 equals 0x7b70cea2, so the bracket
        // before the mask is just inverted. For label 0 or 1 (inverted -1 or -2), the mask gives
        // 0x1f03c024; adding 11800833 gives 0x1fb7d125, and XORing gives slot 41 in both cases.
        message[(2070990498 + inverted - ((currentLabel | inverted) & 0x7b70cea2) & 0x1f03c024) + 11800833 ^ 0x1fb7d10c] = 59;
        message[42] = 6;
        message[43] = 22;
        message[44] = -95;
        message[45] = -83;
        message[46] = -51;
        message[47] = 5;
        message[48] = 65;
        // 1274079139 equals 0x4bf0e7a3, and c + x - (c & x) equals c | x, so the bracket is
        // 0x4bf0e7a3 | inverted. That is -1 for label 0 or 1, so lengthTerm is -0x805bc891 on both
        // paths.
        int lengthTerm = -(1274079139 + inverted - (0x4bf0e7a3 & inverted) & 0x805bc891);
        // The key length is derived from label. It must be no shorter than the 49-byte message for
        // xorDecryptInPlace to index it.
        byte[] messageKey = new byte[0xe0dfd8a4 ^ (0x60841004 ^ lengthTerm) - (lengthTerm & 0x9f7beffb) * 2];
        messageKey[0] = 94;
        messageKey[1] = 13;
        long spread01Sum = spread1 + spread0;
        // mixed3, mixed5 and mixed6 join the same four spreads and add the same constant, so the
        // three are equal. They differ only in how each result is masked and used afterwards.
        long mixed3 = spread3 + (spread2 | spread01Sum) + 6148914691236517205L;
        long top3 = mixed3 >>> 48 & 0x5555L;
        long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        // The four compacted parts of mixed3 are kept apart, so that indexTerm here and sumTerm
        // later can recombine them in different orders.
        long topPart3 = ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24;
        long high3 = mixed3 >>> 32 & 0x5555L;
        long highPairs3 = (high3 >>> 1 | high3) & 0x33333333L;
        long highNibbles3 = (highPairs3 >>> 2 | highPairs3) & 0xf0f0f0fL;
        long highPart3 = ((highNibbles3 >>> 4 | highNibbles3) & 0xff00ffL) << 16;
        long low3 = mixed3 >>> 16 & 0x5555L;
        long lowPairs3 = (low3 >>> 1 | low3) & 0x33333333L;
        long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
        long lowPart3 = ((lowNibbles3 >>> 4 | lowNibbles3) & 0xff00ffL) << 8;
        long base3 = mixed3 & 0x5555L;
        long basePairs3 = (base3 >>> 1 | base3) & 0x33333333L;
        long baseNibbles3 = (basePairs3 >>> 2 | basePairs3) & 0xf0f0f0fL;
        long basePart3 = (baseNibbles3 >>> 4 | baseNibbles3) & 0xff00ffL;
        // indexTerm ORs and masks the compacted mixed3. It is added to the compacted mixed4 to
        // pick the slot for -39.
        int indexTerm = ((int) (basePart3 + (lowPart3 | highPart3 + topPart3)) | 0xe27eb370) & 0x2112318;
        // seed4 keeps the label bits under 0x18089: 0 for label 0 and 1 for label 1.
        long seed4 = 0x18089 & currentLabel;
        long mixed4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914692578714982L;
        long top4 = mixed4 >>> 48 & 0xaaaaL;
        long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long high4 = mixed4 >>> 32 & 0xaaaaL;
        long highPairs4 = (high4 >>> 2 | high4 >>> 1) & 0x33333333L;
        long highNibbles4 = (highPairs4 >>> 2 | highPairs4) & 0xf0f0f0fL;
        long low4 = mixed4 >>> 16 & 0xaaaaL;
        long lowPairs4 = (low4 >>> 2 | low4 >>> 1) & 0x33333333L;
        long lowNibbles4 = (lowPairs4 >>> 2 | lowPairs4) & 0xf0f0f0fL;
        long base4 = mixed4 & 0xaaaaL;
        long basePairs4 = (base4 >>> 2 | base4 >>> 1) & 0x33333333L;
        long baseNibbles4 = (basePairs4 >>> 2 | basePairs4) & 0xf0f0f0fL;
        messageKey[indexTerm + (int) ((baseNibbles4 >>> 4 | baseNibbles4) & 0xff00ffL | (((lowNibbles4 >>> 4 | lowNibbles4) & 0xff00ffL) << 8)
                + (((highNibbles4 >>> 4 | highNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)) ^ 0x211e3df] = -39;
        messageKey[3] = -22;
        messageKey[4] = 97;
        messageKey[5] = -69;
        messageKey[6] = 15;
        messageKey[7] = -5;
        messageKey[8] = 13;
        messageKey[9] = 68;
        messageKey[10] = (byte) (((0xa1fcd0ea | inverted) & 0x20200a8) + 67174480 ^ 0xf9fcff32);
        long mixed5 = (spread3 | (spread2 | spread01)) + 6148914691236517205L;
        long top5 = mixed5 >>> 48 & 0x5555L;
        long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long high5 = mixed5 >>> 32 & 0x5555L;
        long highPairs5 = (high5 >>> 1 | high5) & 0x33333333L;
        long highNibbles5 = (highPairs5 >>> 2 | highPairs5) & 0xf0f0f0fL;
        long low5 = mixed5 >>> 16 & 0x5555L;
        long lowPairs5 = (low5 >>> 1 | low5) & 0x33333333L;
        long lowNibbles5 = (lowPairs5 >>> 2 | lowPairs5) & 0xf0f0f0fL;
        long base5 = mixed5 & 0x5555L;
        long basePairs5 = (base5 >>> 1 | base5) & 0x33333333L;
        long baseNibbles5 = (basePairs5 >>> 2 | basePairs5) & 0xf0f0f0fL;
        messageKey[(((int) ((baseNibbles5 >>> 4 | baseNibbles5) & 0xff00ffL | (((lowNibbles5 >>> 4 | lowNibbles5) & 0xff00ffL) << 8)
                + ((((highNibbles5 >>> 4 | highNibbles5) & 0xff00ffL) << 16) + (((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24))) | 0xb6d51870)
                & 0x80215650) + 303046785 ^ 0x923176da] = 45;
        long mixed6 = (spread3 | spread012) + 6148914691236517205L;
        long top6 = mixed6 >>> 48 & 0x5555L;
        long topPairs6 = (top6 >>> 1 | top6) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long high6 = mixed6 >>> 32 & 0x5555L;
        long highPairs6 = (high6 >>> 1 | high6) & 0x33333333L;
        long highNibbles6 = (highPairs6 >>> 2 | highPairs6) & 0xf0f0f0fL;
        long low6 = mixed6 >>> 16 & 0x5555L;
        long lowPairs6 = (low6 >>> 1 | low6) & 0x33333333L;
        long lowNibbles6 = (lowPairs6 >>> 2 | lowPairs6) & 0xf0f0f0fL;
        long base6 = mixed6 & 0x5555L;
        long basePairs6 = (base6 >>> 1 | base6) & 0x33333333L;
        long baseNibbles6 = (basePairs6 >>> 2 | basePairs6) & 0xf0f0f0fL;
        messageKey[12] = (byte) ((((int) (((baseNibbles6 >>> 4 | baseNibbles6) & 0xff00ffL) + (((lowNibbles6 >>> 4 | lowNibbles6) & 0xff00ffL) << 8
                | (((highNibbles6 >>> 4 | highNibbles6) & 0xff00ffL) << 16) + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24))) | 0xb2db9f1a)
                & 0x10143148) + 1109395584 ^ 0x523439ba);
        // LongMixer receives the same spreads and constant as mixed3, and its compacted result
        // feeds the slot for 44.
        long mixed7 = LongMixer.mix(spread2, spread01Sum, spread3, 6148914691236517205L);
        long top7 = mixed7 >>> 48 & 0x5555L;
        long topPairs7 = (top7 >>> 1 | top7) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long high7 = mixed7 >>> 32 & 0x5555L;
        long highPairs7 = (high7 >>> 1 | high7) & 0x33333333L;
        long highNibbles7 = (highPairs7 >>> 2 | highPairs7) & 0xf0f0f0fL;
        long low7 = mixed7 >>> 16 & 0x5555L;
        long lowPairs7 = (low7 >>> 1 | low7) & 0x33333333L;
        long lowNibbles7 = (lowPairs7 >>> 2 | lowPairs7) & 0xf0f0f0fL;
        long base7 = mixed7 & 0x5555L;
        long basePairs7 = (base7 | base7 >>> 1) & 0x33333333L;
        long baseNibbles7 = (basePairs7 | basePairs7 >>> 2) & 0xf0f0f0fL;
        int spreadIndex = (int) (((baseNibbles7 | baseNibbles7 >>> 4) & 0xff00ffL) + ((((lowNibbles7 >>> 4 | lowNibbles7) & 0xff00ffL) << 8)
                + (((highNibbles7 >>> 4 | highNibbles7) & 0xff00ffL) << 16 | ((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24))) | 0xfeeb7d7d;
        // The slot for 44 is spreadIndex minus a constant and minus twice a masked part of it.
        messageKey[spreadIndex - 1507123374 - (spreadIndex - 753561693 & 0xd3158faf) * 2] = 44;
        messageKey[14] = -41;
        messageKey[15] = 76;
        messageKey[16] = 117;
        // sumTerm recombines the parts of mixed3 and feeds SumMixer to pick the slot for 115.
        int sumTerm = ((int) (lowPart3 + (highPart3 | topPart3) + basePart3) | 0xffbf75fd) - -359315991;
        messageKey[SumMixer.mix(~sumTerm | 0x156aba07, 359315975 - sumTerm)] = 115;
        messageKey[18] = -90;
        messageKey[((0x410cd2fb | inverted) & 0x3c425319) + 1083712576 ^ 0x7cda774a] = -119;
        messageKey[20] = 75;
        messageKey[21] = 20;
        messageKey[22] = -41;
        // -1 - currentLabel equals ~currentLabel, so complement has the same value as inverted.
        int complement = -1 - currentLabel;
        messageKey[23] = (byte) (((0x45710dc3 | complement) & 0x50034c98) + 570954272 ^ 0x720b5e90);
        messageKey[24] = -77;
        messageKey[25] = 40;
        messageKey[26] = -41;
        messageKey[27] = (byte) ((0x14bc7ba8 | inverted) & 0x368ac48 ^ 0x368ac30);
        messageKey[28] = (byte) (((0xc9ec203f | inverted) & 0x46022414) + 2059 ^ 0x46022c61);
        // The constant's low bit is set, so the OR is -1 for label 0 or 1. The mask then gives
        // 0x4065570; adding 8456706 gives 0x4875f72, and XORing with 0x4875f6f gives slot 29.
        int slotIndex = ((0x4dc96bb7 | inverted) & 0x4065570) + 8456706 ^ 0x4875f6f;
        // The label bits under 0xd0b9f491 are added to inverted. Label 0 gives 0 + -1 and label 1
        // gives 1 + -2, so seed8 is -1 on both paths.
        long seed8 = (doubleInverted & 0xd0b9f491) + inverted;
        long mixed8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed8 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 73183790566281237L;
        long top8 = mixed8 >>> 48 & 0xaaaaL;
        long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
        long topNibbles8 = (topPairs8 | topPairs8 >>> 2) & 0xf0f0f0fL;
        long high8 = mixed8 >>> 32 & 0xaaaaL;
        long highPairs8 = (high8 >>> 2 | high8 >>> 1) & 0x33333333L;
        long highNibbles8 = (highPairs8 >>> 2 | highPairs8) & 0xf0f0f0fL;
        long low8 = mixed8 >>> 16 & 0xaaaaL;
        long lowPairs8 = (low8 >>> 2 | low8 >>> 1) & 0x33333333L;
        long lowNibbles8 = (lowPairs8 >>> 2 | lowPairs8) & 0xf0f0f0fL;
        long base8 = mixed8 & 0xaaaaL;
        long basePairs8 = (base8 >>> 2 | base8 >>> 1) & 0x33333333L;
        long baseNibbles8 = (basePairs8 | basePairs8 >>> 2) & 0xf0f0f0fL;
        messageKey[slotIndex] = (byte) ((int) (((baseNibbles8 | baseNibbles8 >>> 4) & 0xff00ffL) + ((((lowNibbles8 >>> 4 | lowNibbles8) & 0xff00ffL) << 8)
                + (((topNibbles8 | topNibbles8 >>> 4) & 0xff00ffL) << 24 | ((highNibbles8 >>> 4 | highNibbles8) & 0xff00ffL) << 16))) + 2130072
                ^ 0x122bc38f);
        messageKey[30] = -98;
        messageKey[31] = -62;
        messageKey[32] = -46;
        messageKey[33] = -51;
        // -complement - 1 is currentLabel, and 102991910 equals 0x6238826, so the sum before the
        // mask is ~(currentLabel & 0x6238826). For label 0 or 1 that is -1, and leftTerm is
        // 0x21191621.
        int leftTerm = (-complement - 1 | 0x6238826) + complement - 102991910 & 0x21191621;
        // -1870594000 is 0x90810030 as an int, and c + x - (c | x) equals c & x. The label's low
        // bit is clear in that constant, so for label 0 or 1 rightTerm is 0xd2828010.
        int rightTerm = -1870594000 + currentLabel - (0x90810030 | currentLabel) | 0xd2828010;
        // TermMixer receives the OR of the two terms, 2, and ~leftTerm ^ rightTerm. Byte 34 is its
        // result XORed with a constant.
        messageKey[34] = (byte) (TermMixer.mix(leftTerm | rightTerm, 2, ~leftTerm ^ rightTerm) ^ 0xc6469fb);
        messageKey[35] = (byte) (((0x3f5dd5a0 | inverted) & 0x1c098501) + (0x40063 & currentLabel | 0x22340862) ^ 0x3e3d8d36);
        messageKey[36] = 111;
        messageKey[37] = 52;
        messageKey[38] = 93;
        messageKey[39] = -98;
        long seed9 = inverted;
        long mixed9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | (((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((seed9 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seed9 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 7375371898934700630L;
        long top9 = mixed9 >>> 48 & 0xaaaaL;
        long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
        long topNibbles9 = (topPairs9 | topPairs9 >>> 2) & 0xf0f0f0fL;
        long high9 = mixed9 >>> 32 & 0xaaaaL;
        long highPairs9 = (high9 >>> 2 | high9 >>> 1) & 0x33333333L;
        long highNibbles9 = (highPairs9 >>> 2 | highPairs9) & 0xf0f0f0fL;
        long low9 = mixed9 >>> 16 & 0xaaaaL;
        long lowPairs9 = (low9 >>> 2 | low9 >>> 1) & 0x33333333L;
        long lowNibbles9 = (lowPairs9 >>> 2 | lowPairs9) & 0xf0f0f0fL;
        long base9 = mixed9 & 0xaaaaL;
        long basePairs9 = (base9 >>> 2 | base9 >>> 1) & 0x33333333L;
        long baseNibbles9 = (basePairs9 | basePairs9 >>> 2) & 0xf0f0f0fL;
        int slotTerm = ((int) (((baseNibbles9 | baseNibbles9 >>> 4) & 0xff00ffL) + (((topNibbles9 | topNibbles9 >>> 4) & 0xff00ffL) << 24
                | ((highNibbles9 >>> 4 | highNibbles9) & 0xff00ffL) << 16 | ((lowNibbles9 >>> 4 | lowNibbles9) & 0xff00ffL) << 8)) | 0xead7b6ae)
                - -531328850;
        messageKey[(0x1fab6f79 | slotTerm) - (slotTerm & 0x1fab6f79)] = -4;
        // For label 0 or 1 the OR keeps 0x58d1010 after the mask. Adding 5384961 gives 0x5df3b11,
        // and XORing with 0x5df3b38 gives slot 41.
        int secondSlot = ((0x1b8f931a | inverted) & 0x58d1010) + 5384961 ^ 0x5df3b38;
        long seed10 = complement;
        long mixed10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((seed10 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed10 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                + -6168336812791732886L;
        long top10 = mixed10 >>> 48 & 0xaaaaL;
        long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
        long high10 = mixed10 >>> 32 & 0xaaaaL;
        long highPairs10 = (high10 >>> 2 | high10 >>> 1) & 0x33333333L;
        long highNibbles10 = (highPairs10 | highPairs10 >>> 2) & 0xf0f0f0fL;
        long low10 = mixed10 >>> 16 & 0xaaaaL;
        long lowPairs10 = (low10 >>> 2 | low10 >>> 1) & 0x33333333L;
        long lowNibbles10 = (lowPairs10 | lowPairs10 >>> 2) & 0xf0f0f0fL;
        long base10 = mixed10 & 0xaaaaL;
        long basePairs10 = (base10 >>> 2 | base10 >>> 1) & 0x33333333L;
        long baseNibbles10 = (basePairs10 | basePairs10 >>> 2) & 0xf0f0f0fL;
        messageKey[secondSlot] = (byte) (((int) (((baseNibbles10 | baseNibbles10 >>> 4) & 0xff00ffL) + (((lowNibbles10 | lowNibbles10 >>> 4) & 0xff00ffL) << 8
                | (((highNibbles10 | highNibbles10 >>> 4) & 0xff00ffL) << 16) + (((topNibbles10 | topNibbles10 >>> 4) & 0xff00ffL) << 24))) & 0xe40ad84)
                + 545652810 ^ 0x2ec6ad9f);
        // The first term is 0x18008151 for label 0 or 1. The second reduces to (0x80000042 &
        // currentLabel) | 0x8384000a, which is 0x8384000a. Their sum XORed with 0x9b848171 gives
        // slot 42.
        messageKey[((0x1a679b93 | inverted) & 0x18008151) + (-2147483582 + currentLabel - (0x80000042 | currentLabel) | 0x8384000a) ^ 0x9b848171] = 29;
        messageKey[43] = 27;
        messageKey[44] = 48;
        messageKey[45] = -17;
        messageKey[46] = 86;
        messageKey[47] = 7;
        // seed11 ORs a constant into the inverted label, and its odd-bit compaction becomes
        // finalTerm for the last key byte.
        long seed11 = 0x1fb6b44e | inverted;
        long mixed11 = ((((seed11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((seed11 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((seed11 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seed11 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 4918212548328756228L;
        long top11 = mixed11 >>> 48 & 0xaaaaL;
        long topPairs11 = (top11 >>> 2 | top11 >>> 1) & 0x33333333L;
        long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
        long high11 = mixed11 >>> 32 & 0xaaaaL;
        long highPairs11 = (high11 >>> 2 | high11 >>> 1) & 0x33333333L;
        long highNibbles11 = (highPairs11 | highPairs11 >>> 2) & 0xf0f0f0fL;
        long low11 = mixed11 >>> 16 & 0xaaaaL;
        long lowPairs11 = (low11 >>> 2 | low11 >>> 1) & 0x33333333L;
        long lowNibbles11 = (lowPairs11 | lowPairs11 >>> 2) & 0xf0f0f0fL;
        long base11 = mixed11 & 0xaaaaL;
        long basePairs11 = (base11 >>> 2 | base11 >>> 1) & 0x33333333L;
        long baseNibbles11 = (basePairs11 >>> 2 | basePairs11) & 0xf0f0f0fL;
        int finalTerm = (int) (((baseNibbles11 | baseNibbles11 >>> 4) & 0xff00ffL) + ((((lowNibbles11 | lowNibbles11 >>> 4) & 0xff00ffL) << 8)
                + ((((highNibbles11 | highNibbles11 >>> 4) & 0xff00ffL) << 16) + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24))));
        // Byte 48 is the last slot. It combines finalTerm with the label under a mask before the
        // XOR and the byte cast.
        messageKey[48] = (byte) (0xe96b95cd ^ (0x40620480 | finalTerm) + ((currentLabel | finalTerm) & 0x40620480));
        // All 49 message bytes and the key must be set before this call.
        xorDecryptInPlace(message, messageKey);
        // UTF-8, as for the other decoded texts in this class.
        Charset charset = StandardCharsets.UTF_8;
        // Java's definite assignment guarantees e is set on every path that reaches here.
        logger.logError(e, new String(message, charset).intern());
        // After logging, the fallback value replaces the result of any failed run.
        return androidx.work.c.a.a();
    }
}
