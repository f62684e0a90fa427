/*
 * Forwards a captured batch of events to the tracker's flushEvents call as one coroutine step and
 * completes with Unit. The constructor captures the tracker and the events. create copies them
 * into a fresh instance for a new completion, and invoke builds that instance and starts it
 * through invokeSuspend. invokeSuspend is a small state machine keyed on the label field: label 0
 * makes the call, label 1 resumes after it suspended, and any other label builds a 47-byte
 * message, decodes it in place with xorInplace_ADD_Decrypt_03 and passes the UTF-8 text to
 * ErrorReporter.report.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

// Suspend lambda of Event2TrackerImpl.flushPendingEvents.
@CoroutineInfo(c = "com.misazo.data.eventtracker.Event2TrackerImpl$flushPendingEvents$2", f = "Event2TrackerImpl.kt", l = 102, m = "invokeSuspend", v = 2)
public final class FlushPendingEventsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements Function2 {
  /**
   * Position of the state machine: 0 before flushEvents has been called, 1 once the call has been
   * issued. invokeSuspend sets it to 1 before calling, so a resumed run does not repeat the call.
   */
  public int label;

  /**
   * Tracker whose flushEvents does the work; create passes it on unchanged.
   */
  public final Event2TrackerImpl this$0;

  /**
   * Events handed to flushEvents; set at construction and carried into each copy made by create.
   */
  public final JsonHelper $fun$events;

  /**
   * Captures the tracker and events; completion is the continuation resumed when this lambda
   * finishes.
   */
  public FlushPendingEventsContinuation(final Event2TrackerImpl tracker, final JsonHelper events,
      final Continuation<? super FlushPendingEventsContinuation> completion) {
    // Arity 2 matches the Function2 contract served by invoke, which takes a scope argument and a
    // continuation.
    super(2, (Continuation) completion);
    this$0=tracker;
    $fun$events=events;
  }

  /**
   * Advances the state machine once per call. With label 0 the result slot is checked, the label
   * moves to 1 and flushEvents is called with this object as its continuation. If that call
   * returns COROUTINE_SUSPENDED, the marker goes back to the caller, and the coroutine machinery
   * later re-enters with label 1 and the outcome in $result. Returns Unit when the flush
   * completes, either directly or on resumption.
   */
  @Override
  public final Object invokeSuspend(final Object $result) {
    // The label is read once into a local. The 0, 1 and other branches all test this copy, and the
    // fallback branch also feeds it into its slot and value arithmetic.
    int label = this.label;
    if (label != 0) {
      if (label != 1) {
        // Any other label is invalid: the stored message is decoded and reported.
        byte[] message = new byte[47];
        // The complement of the label is the second input to the computed slots and values below.
        // Each computed expression combines label or inverted with fixed masks and offsets to pick
        // an array slot or a byte.
        int inverted = ~label;
        message[0] = (byte) (((0xa39dfbe5 | inverted) & 0x999c180) - 1604175352 ^ 0xa9fbfbd5);
        message[1] = -22;
        message[2] = 117;
        message[3] = 121;
        message[4] = -122;
        message[5] = 77;
        message[6] = -48;
        message[7] = -114;
        message[8] = 17;
        message[((inverted - label + label | 0xd9166c7c) & 0x4144908) - 2147479406 ^ 0x84145993] = -93;
        message[10] = -87;
        message[((0xa149b6f9 | inverted) & 0x244a1038) + 34900164 ^ 0x265e98f7] = -86;
        message[12] = -99;
        int mask13 = (0xa487d505 | inverted) & 0x2a01f060;
        message[13] = (byte) (0x157e0b80 ^ (0xc0800418 | mask13) * 2 - (mask13 ^ 0xc0800418));
        message[14] = -1;
        message[15] = 34;
        long pos16Seed = ((label - 1 - label * 2 | 0x4f226e36) & 0x8d031006) + 34611313;
        // Each byte of the seed is spread so its eight bits land on the even positions of its own
        // 16-bit lane: the byte is replicated, one bit is kept per copy, the bits are gathered
        // with a second multiply, then shifted by 49 and masked with 0x5555. The four lanes are
        // joined and a constant is added across the whole spread word.
        long pos16Mixed = ((((pos16Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((pos16Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & pos16Seed) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((pos16Seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                + 4635612512518149141L;
        // The 0x5555 mask keeps the even bits of each lane again. The shift-or-mask steps with
        // 0x33333333, 0x0f0f0f0f and then 0x00ff00ff squeeze those eight scattered bits back into
        // one byte per lane.
        long pos16Lane3 = pos16Mixed >>> 48 & 0x5555L;
        long pos16Pairs3 = (pos16Lane3 | pos16Lane3 >>> 1) & 0x33333333L;
        long pos16Nibbles3 = (pos16Pairs3 | pos16Pairs3 >>> 2) & 0xf0f0f0fL;
        long pos16Lane2 = pos16Mixed >>> 32 & 0x5555L;
        long pos16Pairs2 = (pos16Lane2 | pos16Lane2 >>> 1) & 0x33333333L;
        long pos16Nibbles2 = (pos16Pairs2 | pos16Pairs2 >>> 2) & 0xf0f0f0fL;
        long pos16Lane1 = pos16Mixed >>> 16 & 0x5555L;
        long pos16Pairs1 = (pos16Lane1 | pos16Lane1 >>> 1) & 0x33333333L;
        long pos16Nibbles1 = (pos16Pairs1 | pos16Pairs1 >>> 2) & 0xf0f0f0fL;
        long pos16Lane0 = pos16Mixed & 0x5555L;
        long pos16Pairs0 = (pos16Lane0 | pos16Lane0 >>> 1) & 0x33333333L;
        long pos16Nibbles0 = (pos16Pairs0 | pos16Pairs0 >>> 2) & 0xf0f0f0fL;
        // The four compacted bytes are reassembled at shifts 0, 8, 16 and 24 into the int used as
        // the slot index.
        message[(int) (((pos16Nibbles0 | pos16Nibbles0 >>> 4) & 0xff00ffL) + ((((pos16Nibbles1 | pos16Nibbles1 >>> 4) & 0xff00ffL) << 8)
                + ((((pos16Nibbles2 | pos16Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((pos16Nibbles3 | pos16Nibbles3 >>> 4) & 0xff00ffL) << 24))))] = -69;
        message[17] = 10;
        // Same spread, add and compact scheme as above, seeded from inverted OR a fixed mask.
        long pos18Seed = 0xe9b40e83 | inverted;
        long pos18Mixed = ((((pos18Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48) + (((((pos18Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & pos18Seed) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((pos18Seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                + 289638044167831620L;
        // Here the 0xaaaa mask keeps the odd bits of each lane instead. Shifting right by one and
        // by two before the first mask moves them to even positions, so the same compaction
        // applies.
        long pos18Lane3 = pos18Mixed >>> 48 & 0xaaaaL;
        long pos18Pairs3 = (pos18Lane3 >>> 2 | pos18Lane3 >>> 1) & 0x33333333L;
        long pos18Nibbles3 = (pos18Pairs3 | pos18Pairs3 >>> 2) & 0xf0f0f0fL;
        long pos18Lane2 = pos18Mixed >>> 32 & 0xaaaaL;
        long pos18Pairs2 = (pos18Lane2 >>> 2 | pos18Lane2 >>> 1) & 0x33333333L;
        long pos18Nibbles2 = (pos18Pairs2 | pos18Pairs2 >>> 2) & 0xf0f0f0fL;
        long pos18Lane1 = pos18Mixed >>> 16 & 0xaaaaL;
        long pos18Pairs1 = (pos18Lane1 >>> 2 | pos18Lane1 >>> 1) & 0x33333333L;
        long pos18Nibbles1 = (pos18Pairs1 | pos18Pairs1 >>> 2) & 0xf0f0f0fL;
        long pos18Lane0 = pos18Mixed & 0xaaaaL;
        long pos18Pairs0 = (pos18Lane0 >>> 2 | pos18Lane0 >>> 1) & 0x33333333L;
        long pos18Nibbles0 = (pos18Pairs0 | pos18Pairs0 >>> 2) & 0xf0f0f0fL;
        int pos18Part = (int) (((pos18Nibbles0 | pos18Nibbles0 >>> 4) & 0xff00ffL) + ((((pos18Nibbles1 | pos18Nibbles1 >>> 4) & 0xff00ffL) << 8)
                + (((pos18Nibbles3 | pos18Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((pos18Nibbles2 | pos18Nibbles2 >>> 4) & 0xff00ffL) << 16)));
        // Widening to long sign-extends a negative label. The spread below only reads bits 0 to 31
        // through the >>> 8, 16, 24 and & 0xff steps, so the upper half never matters.
        long labelWide = label;
        long labelLowParts = ((((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 16) + (((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L);
        long labelPart2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 32;
        long labelPart3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48;
        // The three label parts sit in separate 16-bit lanes, so OR and + join them alike.
        // labelSum further down reuses the same parts before any constant is added.
        long labelMixed = (labelPart2 | labelLowParts | labelPart3) + 1127292549988416L;
        long labelLane3 = labelMixed >>> 48 & 0xaaaaL;
        long labelPairs3 = (labelLane3 >>> 2 | labelLane3 >>> 1) & 0x33333333L;
        long labelNibbles3 = (labelPairs3 >>> 2 | labelPairs3) & 0xf0f0f0fL;
        long labelLane2 = labelMixed >>> 32 & 0xaaaaL;
        long labelPairs2 = (labelLane2 >>> 2 | labelLane2 >>> 1) & 0x33333333L;
        long labelNibbles2 = (labelPairs2 >>> 2 | labelPairs2) & 0xf0f0f0fL;
        long labelLane1 = labelMixed >>> 16 & 0xaaaaL;
        long labelPairs1 = (labelLane1 >>> 2 | labelLane1 >>> 1) & 0x33333333L;
        long labelNibbles1 = (labelPairs1 >>> 2 | labelPairs1) & 0xf0f0f0fL;
        long labelLane0 = labelMixed & 0xaaaaL;
        long labelPairs0 = (labelLane0 >>> 2 | labelLane0 >>> 1) & 0x33333333L;
        long labelNibbles0 = (labelPairs0 >>> 2 | labelPairs0) & 0xf0f0f0fL;
        // pos18Part and the compacted label value are added, then masked and XORed with fixed
        // constants to give the slot for this byte.
        message[pos18Part + ((int) ((labelNibbles0 >>> 4 | labelNibbles0) & 0xff00ffL | (((labelNibbles1 >>> 4 | labelNibbles1) & 0xff00ffL) << 8)
                + ((((labelNibbles2 >>> 4 | labelNibbles2) & 0xff00ffL) << 16) + (((labelNibbles3 >>> 4 | labelNibbles3) & 0xff00ffL) << 24)))
                | 0x10114000) ^ 0x331bc418] = -102;
        message[19] = -37;
        message[20] = 74;
        // The spread form of inverted is built once here and shared by slot 21 and by key byte 19.
        long invertedWide = inverted;
        long invertedPart0 = ((0xffL & invertedWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L;
        long invertedPart1 = (((invertedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long invertedPart2 = (((invertedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 32;
        long invertedPart3 = (((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48;
        long pos21Mixed = invertedPart3 + (invertedPart2 + (invertedPart1 | invertedPart0)) + 6240188810792688026L;
        long pos21Lane3 = pos21Mixed >>> 48 & 0xaaaaL;
        long pos21Pairs3 = (pos21Lane3 >>> 2 | pos21Lane3 >>> 1) & 0x33333333L;
        long pos21Nibbles3 = (pos21Pairs3 >>> 2 | pos21Pairs3) & 0xf0f0f0fL;
        long pos21Lane2 = pos21Mixed >>> 32 & 0xaaaaL;
        long pos21Pairs2 = (pos21Lane2 >>> 2 | pos21Lane2 >>> 1) & 0x33333333L;
        long pos21Nibbles2 = (pos21Pairs2 >>> 2 | pos21Pairs2) & 0xf0f0f0fL;
        long pos21Lane1 = pos21Mixed >>> 16 & 0xaaaaL;
        long pos21Pairs1 = (pos21Lane1 >>> 2 | pos21Lane1 >>> 1) & 0x33333333L;
        long pos21Nibbles1 = (pos21Pairs1 >>> 2 | pos21Pairs1) & 0xf0f0f0fL;
        long pos21Lane0 = pos21Mixed & 0xaaaaL;
        long pos21Pairs0 = (pos21Lane0 >>> 2 | pos21Lane0 >>> 1) & 0x33333333L;
        long pos21Nibbles0 = (pos21Pairs0 >>> 2 | pos21Pairs0) & 0xf0f0f0fL;
        // mask21 and its complement feed SumBlend to produce the stored byte, while the
        // spread-and-compact result picks the slot.
        int mask21 = (0x995c7c15 | inverted) & 0x2928af20;
        message[((int) ((pos21Nibbles0 >>> 4 | pos21Nibbles0) & 0xff00ffL | (((pos21Nibbles1 >>> 4 | pos21Nibbles1) & 0xff00ffL) << 8
                | (((pos21Nibbles2 >>> 4 | pos21Nibbles2) & 0xff00ffL) << 16) + (((pos21Nibbles3 >>> 4 | pos21Nibbles3) & 0xff00ffL) << 24)))
                & 0x19050e02) + 1684013124 ^ 0x7d650e53] = (byte) (SumBlend.blend(0x95000b | mask21, 2, 0x95000b ^ ~mask21)
                ^ 0xd64250ad);
        message[22] = 14;
        message[23] = 24;
        message[24] = 30;
        message[25] = -8;
        message[26] = -69;
        message[27] = -7;
        message[28] = -121;
        message[29] = 46;
        message[30] = -104;
        message[31] = 116;
        message[32] = -55;
        message[((0x24256257 | inverted) & 0x80c01a73) + 1224745992 ^ 0xc9c03e5a] = 92;
        message[34] = -47;
        message[35] = -36;
        int mask36 = (0x2a24adbb | inverted) & 0x4500039d;
        // labelSum equals the joined label parts from above. key36 and key42 each add their own
        // constant to it, so the label is spread only once.
        long labelSum = labelPart2 + labelLowParts + labelPart3;
        long key36Mixed = 1157728913041129488L + labelSum;
        long key36Lane3 = key36Mixed >>> 48 & 0xaaaaL;
        long key36Pairs3 = (key36Lane3 >>> 2 | key36Lane3 >>> 1) & 0x33333333L;
        long key36Nibbles3 = (key36Pairs3 | key36Pairs3 >>> 2) & 0xf0f0f0fL;
        long key36Lane2 = key36Mixed >>> 32 & 0xaaaaL;
        long key36Pairs2 = (key36Lane2 >>> 2 | key36Lane2 >>> 1) & 0x33333333L;
        long key36Nibbles2 = (key36Pairs2 >>> 2 | key36Pairs2) & 0xf0f0f0fL;
        long key36Lane1 = key36Mixed >>> 16 & 0xaaaaL;
        long key36Pairs1 = (key36Lane1 >>> 2 | key36Lane1 >>> 1) & 0x33333333L;
        long key36Nibbles1 = (key36Pairs1 >>> 2 | key36Pairs1) & 0xf0f0f0fL;
        long key36Lane0 = key36Mixed & 0xaaaaL;
        long key36Pairs0 = (key36Lane0 >>> 2 | key36Lane0 >>> 1) & 0x33333333L;
        long key36Nibbles0 = (key36Pairs0 | key36Pairs0 >>> 2) & 0xf0f0f0fL;
        // The compacted int is widened again to long. The spread that follows reads only its low
        // 32 bits, so the sign extension from the int cast has no effect.
        long key36Compact = (int) ((key36Nibbles0 | key36Nibbles0 >>> 4) & 0xff00ffL | (((key36Nibbles1 >>> 4 | key36Nibbles1) & 0xff00ffL) << 8
                | (((key36Nibbles2 >>> 4 | key36Nibbles2) & 0xff00ffL) << 16) + (((key36Nibbles3 | key36Nibbles3 >>> 4) & 0xff00ffL) << 24)));
        // The compacted value goes through a second spread, add and compact pass before being
        // combined with mask36 into byte 36.
        long key36Remixed = ((((key36Compact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48 | ((((key36Compact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key36Compact >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & key36Compact)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6437167401219216725L;
        long byte36Lane3 = key36Remixed >>> 48 & 0xaaaaL;
        long byte36Pairs3 = (byte36Lane3 >>> 2 | byte36Lane3 >>> 1) & 0x33333333L;
        long byte36Nibbles3 = (byte36Pairs3 | byte36Pairs3 >>> 2) & 0xf0f0f0fL;
        long byte36Lane2 = key36Remixed >>> 32 & 0xaaaaL;
        long byte36Pairs2 = (byte36Lane2 >>> 2 | byte36Lane2 >>> 1) & 0x33333333L;
        long byte36Nibbles2 = (byte36Pairs2 >>> 2 | byte36Pairs2) & 0xf0f0f0fL;
        long byte36Lane1 = key36Remixed >>> 16 & 0xaaaaL;
        long byte36Pairs1 = (byte36Lane1 >>> 2 | byte36Lane1 >>> 1) & 0x33333333L;
        long byte36Nibbles1 = (byte36Pairs1 >>> 2 | byte36Pairs1) & 0xf0f0f0fL;
        long byte36Lane0 = key36Remixed & 0xaaaaL;
        long byte36Pairs0 = (byte36Lane0 >>> 2 | byte36Lane0 >>> 1) & 0x33333333L;
        long byte36Nibbles0 = (byte36Pairs0 | byte36Pairs0 >>> 2) & 0xf0f0f0fL;
        message[36] = (byte) (0x656c07c3 ^ (int) (((byte36Nibbles0 | byte36Nibbles0 >>> 4) & 0xff00ffL) + ((((byte36Nibbles1 >>> 4 | byte36Nibbles1) & 0xff00ffL)
                << 8) + ((((byte36Nibbles2 >>> 4 | byte36Nibbles2) & 0xff00ffL) << 16) + (((byte36Nibbles3 | byte36Nibbles3 >>> 4) & 0xff00ffL) << 24))))
                + ~-mask36 + 1);
        message[37] = -33;
        // Byte 38 comes from inverted through a mask, a subtraction of a complement and a final
        // XOR; the (byte) cast keeps only the low eight bits.
        message[38] = (byte) (0xa6cdc8ab ^ 574898191 - ~((0xe92de8b5 | inverted) & 0x848988c0));
        message[39] = -113;
        message[40] = -48;
        message[41] = 127;
        message[42] = -3;
        int seed43 = ((0x9ecb5815 | inverted) & 0x10871244) + 1095764256;
        // DiffBlend combines two expressions derived from seed43 to pick the slot.
        message[DiffBlend.blend(~seed43 | 0x51d71b4f, 1373051727 - seed43)] = -9;
        message[44] = -99;
        // This slot index mixes both inverted and label with fixed masks, an addition and a
        // subtraction.
        message[(0x74e97e04 | inverted) + 504104221 - (0x7eed7f1d | inverted) + (label & 0xa040119 | 0xa0019040) ^ 0xbe0d9570] = 79;
        message[46] = 122;
        // xorInplace_ADD_Decrypt_03 reads key bytes at the same positions as the data bytes it
        // changes, so the key must be at least as long as the message; both arrays here hold 47
        // bytes.
        byte[] key = new byte[47];
        key[0] = 85;
        key[1] = 91;
        key[2] = 47;
        key[3] = -4;
        key[4] = (byte) (((0xb322ede9 ^ inverted) + (0xb322ede9 & inverted) & 0x1241ca8) + 1209016404 ^ 0xb6cbc341);
        key[5] = 9;
        key[6] = -43;
        key[((0x6736d380 | inverted) & 0x421a0a80) + 17109256 ^ 0x431f1b8f] = -107;
        key[8] = 77;
        key[9] = -95;
        key[10] = -30;
        key[11] = -64;
        key[12] = -1;
        key[13] = 101;
        key[14] = -80;
        key[15] = -20;
        key[16] = -78;
        key[17] = 56;
        key[18] = (byte) ((0xdfeffff7 | inverted) - 101348292 ^ 0xf9f58c2e);
        // The + inside the parentheses binds before |, and the parts occupy separate lanes. The
        // result is therefore the same spread of inverted as pos21Mixed, with a different constant
        // added.
        long key19Mixed = invertedPart3 + (invertedPart2 | invertedPart1 + invertedPart0) + 6441724555867826601L;
        long key19Lane3 = key19Mixed >>> 48 & 0xaaaaL;
        long key19Pairs3 = (key19Lane3 >>> 2 | key19Lane3 >>> 1) & 0x33333333L;
        long key19Nibbles3 = (key19Pairs3 | key19Pairs3 >>> 2) & 0xf0f0f0fL;
        long key19Lane2 = key19Mixed >>> 32 & 0xaaaaL;
        long key19Pairs2 = (key19Lane2 >>> 2 | key19Lane2 >>> 1) & 0x33333333L;
        long key19Nibbles2 = (key19Pairs2 | key19Pairs2 >>> 2) & 0xf0f0f0fL;
        long key19Lane1 = key19Mixed >>> 16 & 0xaaaaL;
        long key19Pairs1 = (key19Lane1 >>> 2 | key19Lane1 >>> 1) & 0x33333333L;
        long key19Nibbles1 = (key19Pairs1 | key19Pairs1 >>> 2) & 0xf0f0f0fL;
        long key19Lane0 = 0xaaaaL & key19Mixed;
        long key19Pairs0 = (key19Lane0 >>> 2 | key19Lane0 >>> 1) & 0x33333333L;
        long key19Nibbles0 = (key19Pairs0 | key19Pairs0 >>> 2) & 0xf0f0f0fL;
        int mix19 = ((int) ((((key19Nibbles1 | key19Nibbles1 >>> 4) & 0xff00ffL) << 8)
                + ((((key19Nibbles2 | key19Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((key19Nibbles3 | key19Nibbles3 >>> 4) & 0xff00ffL) << 24))
                | (key19Nibbles0 | key19Nibbles0 >>> 4) & 0xff00ffL) & 0x5066324) - 2109733808;
        // DiffBlend folds mix19 and a constant-based term into key byte 19.
        key[19] = (byte) DiffBlend.blend(~mix19 | 0x78b998d1, 2025429201 - mix19);
        key[20] = 60;
        key[21] = -60;
        key[((0xa33f9c7b | inverted) & 0x2020c808) + 72220676 ^ 0x246ec81a] = -127;
        // Same even-bit scheme as slot 16 but with its own seed and constant; the value stored
        // there comes separately from masked inverted.
        long pos23Seed = ((0xe32cf1f1 | inverted) & 0xe4600066) + 268515841;
        long pos23Mixed = ((((pos23Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48) + (((0xffL & pos23Seed) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L | (((pos23Seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((pos23Seed >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                + 6129421087467115776L;
        long pos23Lane3 = pos23Mixed >>> 48 & 0x5555L;
        long pos23Pairs3 = (pos23Lane3 | pos23Lane3 >>> 1) & 0x33333333L;
        long pos23Nibbles3 = (pos23Pairs3 | pos23Pairs3 >>> 2) & 0xf0f0f0fL;
        long pos23Lane2 = pos23Mixed >>> 32 & 0x5555L;
        long pos23Pairs2 = (pos23Lane2 | pos23Lane2 >>> 1) & 0x33333333L;
        long pos23Nibbles2 = (pos23Pairs2 | pos23Pairs2 >>> 2) & 0xf0f0f0fL;
        long pos23Lane1 = pos23Mixed >>> 16 & 0x5555L;
        long pos23Pairs1 = (pos23Lane1 | pos23Lane1 >>> 1) & 0x33333333L;
        long pos23Nibbles1 = (pos23Pairs1 | pos23Pairs1 >>> 2) & 0xf0f0f0fL;
        long pos23Lane0 = pos23Mixed & 0x5555L;
        long pos23Pairs0 = (pos23Lane0 | pos23Lane0 >>> 1) & 0x33333333L;
        long pos23Nibbles0 = (pos23Pairs0 | pos23Pairs0 >>> 2) & 0xf0f0f0fL;
        key[(int) ((pos23Nibbles0 | pos23Nibbles0 >>> 4) & 0xff00ffL | (((pos23Nibbles1 | pos23Nibbles1 >>> 4) & 0xff00ffL) << 8)
                + ((((pos23Nibbles2 | pos23Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((pos23Nibbles3 | pos23Nibbles3 >>> 4) & 0xff00ffL) << 24)))] = (byte) (((0xd2180a6d
                | inverted) & 0x46ee0880) + 1069124 ^ 0x46fe58db);
        key[24] = 80;
        key[25] = 97;
        // term26 is built from label and inverted together. mask26 ORs in 0x15a0 before the
        // arithmetic that yields byte 26.
        int term26 = -((label | 0x5c890206) - (0x7da9238f | inverted) + ((0x75212389 | inverted) - label));
        int mask26 = term26 | 0x15a0;
        key[26] = (byte) (0xa376e84d ^ mask26 - term26 * 2 + (term26 ^ 0x15a0 ^ mask26));
        key[27] = 118;
        key[28] = -1;
        key[29] = 21;
        key[30] = 19;
        key[31] = 59;
        key[32] = 0;
        key[33] = -4;
        key[34] = -51;
        key[35] = -113;
        key[36] = 77;
        key[37] = -49;
        key[38] = 46;
        key[39] = -57;
        long key40Seed = ((0xbcd645ed | inverted) & 0x20ab100a) + 67149844;
        long key40Mixed = ((((key40Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48) + (((((key40Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key40Seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & key40Seed)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 5856105651156370453L;
        long key40Lane3 = key40Mixed >>> 48 & 0x5555L;
        long key40Pairs3 = (key40Lane3 | key40Lane3 >>> 1) & 0x33333333L;
        long key40Nibbles3 = (key40Pairs3 | key40Pairs3 >>> 2) & 0xf0f0f0fL;
        long key40Lane2 = key40Mixed >>> 32 & 0x5555L;
        long key40Pairs2 = (key40Lane2 | key40Lane2 >>> 1) & 0x33333333L;
        long key40Nibbles2 = (key40Pairs2 | key40Pairs2 >>> 2) & 0xf0f0f0fL;
        long key40Lane1 = key40Mixed >>> 16 & 0x5555L;
        long key40Pairs1 = (key40Lane1 | key40Lane1 >>> 1) & 0x33333333L;
        long key40Nibbles1 = (key40Pairs1 | key40Pairs1 >>> 2) & 0xf0f0f0fL;
        long key40Lane0 = key40Mixed & 0x5555L;
        long key40Pairs0 = (key40Lane0 | key40Lane0 >>> 1) & 0x33333333L;
        long key40Nibbles0 = (key40Pairs0 | key40Pairs0 >>> 2) & 0xf0f0f0fL;
        // The compacted value is cast straight to a byte. Only its lowest lane survives, because
        // the other lanes are shifted by 8 or more and cannot carry into the low byte.
        key[40] = (byte) (int) (((key40Nibbles0 | key40Nibbles0 >>> 4) & 0xff00ffL) + (((key40Nibbles3 | key40Nibbles3 >>> 4) & 0xff00ffL) << 24
                | ((key40Nibbles2 | key40Nibbles2 >>> 4) & 0xff00ffL) << 16 | ((key40Nibbles1 | key40Nibbles1 >>> 4) & 0xff00ffL) << 8));
        key[41] = -32;
        int mask42 = (0xeed36529 | inverted) & 0x220e8190;
        // Another constant is added to the shared labelSum, giving key byte 42 after compaction
        // and the mask42 mix.
        long key42Mixed = labelSum + 4503944315289856L;
        long key42Lane3 = key42Mixed >>> 48 & 0xaaaaL;
        long key42Pairs3 = (key42Lane3 >>> 2 | key42Lane3 >>> 1) & 0x33333333L;
        long key42Nibbles3 = (key42Pairs3 | key42Pairs3 >>> 2) & 0xf0f0f0fL;
        long key42Lane2 = key42Mixed >>> 32 & 0xaaaaL;
        long key42Pairs2 = (key42Lane2 >>> 2 | key42Lane2 >>> 1) & 0x33333333L;
        long key42Nibbles2 = (key42Pairs2 | key42Pairs2 >>> 2) & 0xf0f0f0fL;
        long key42Lane1 = key42Mixed >>> 16 & 0xaaaaL;
        long key42Pairs1 = (key42Lane1 >>> 2 | key42Lane1 >>> 1) & 0x33333333L;
        long key42Nibbles1 = (key42Pairs1 | key42Pairs1 >>> 2) & 0xf0f0f0fL;
        long key42Lane0 = key42Mixed & 0xaaaaL;
        long key42Pairs0 = (key42Lane0 >>> 2 | key42Lane0 >>> 1) & 0x33333333L;
        long key42Nibbles0 = (key42Pairs0 | key42Pairs0 >>> 2) & 0xf0f0f0fL;
        key[42] = (byte) (mask42 + ((int) (((key42Nibbles0 | key42Nibbles0 >>> 4) & 0xff00ffL) + (((key42Nibbles1 | key42Nibbles1 >>> 4) & 0xff00ffL)
                << 8 | (((key42Nibbles2 | key42Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((key42Nibbles3 | key42Nibbles3 >>> 4) & 0xff00ffL) << 24)))
                | 0x4201840) ^ 0xd9d1664d);
        key[((0x7af770b4 | inverted) & 0x38081011) + (label & 0xc2201 | 0x4042202) ^ 0x3c0c3238] = 106;
        key[44] = -12;
        key[45] = 33;
        key[46] = 31;
        // Decoding works in place, so message holds the final text bytes after this call. The tail
        // steps also change key.
        xorInplace_ADD_Decrypt_03(message, key);
        Charset charset = StandardCharsets.UTF_8;
        // The bytes are read as UTF-8 and the string is interned before it goes to
        // ErrorReporter.report. This branch then returns null rather than Unit or the suspension
        // marker.
        ErrorReporter.report(new String(message, charset).intern());
        return null;
      }
      // Resumption with label 1: throwOnFailure rethrows if flushEvents failed while suspended;
      // otherwise control falls through to return Unit.
      ResultKt.throwOnFailure($result);
    } else {
      // The first run also checks $result. When started by invoke it is Unit, so the check passes.
      ResultKt.throwOnFailure($result);
      // The label must change before the call. If flushEvents suspends and later resumes this
      // object, invokeSuspend re-enters at label 1 and does not call it again.
      this.label = 1;
      Object outcome = this$0.flushEvents($fun$events, this);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Suspension is signalled by the shared COROUTINE_SUSPENDED marker, returned unchanged. Any
      // other outcome means the flush finished without suspending, and the value itself is
      // discarded.
      if (outcome == suspended) {
        return suspended;
      }
    }
    // Both the direct completion and the resumed path end here with Unit.
    return Unit.INSTANCE;
  }

  /**
   * Builds a fresh instance with the same tracker and events for a new completion. The value
   * argument is not used, because the lambda already holds everything it needs.
   */
  @Override
  public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
    FlushPendingEventsContinuation cont = new FlushPendingEventsContinuation(this$0, $fun$events, (Continuation) completion);
    // The double cast only adjusts the static type; the object returned is the new instance.
    return (Continuation<Unit>) (Continuation) cont;
  }

  /**
   * Entry point for the Function2 call: builds a new instance and starts it at label 0 with Unit
   * as the initial result. p1 is cast to CoroutineScopeProvider, so any other argument type raises
   * ClassCastException. The return is either Unit or the suspension marker.
   */
  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((FlushPendingEventsContinuation) (Object) create((CoroutineScopeProvider) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  // Decodes data in place with the given key, word by word and then the remaining tail bytes.
  public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
    // Runs a loop driven by a state word. Each pass turns the state into a selector, jumps to one
    // case, does one step and sets the next state. The steps are setup, an XOR of each whole
    // 4-byte word with a value built from the key word at the same offset, then the trailing bytes
    // one at a time; one case returns. For a 47-byte message, 47 % 4 = 3, so bytes 44 to 46 are
    // left past the whole words.
    byte[] source = data;
    byte[] keyBytes = null;
    int state = 1516727821;
    int tailPos = 0;
    int offset = 0;
    int tail = 0;
    byte[] target = null;
    while(true) {
      // stateMix equals state << 24. Whichever value bit 24 has, one product is zero and the other
      // multiplies by 2^24, shifting bit 24 itself out of range.
      int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int stateHigh = state >>> 8;
      // stateHigh and stateMix are blended with a fixed mask to form the selector, so the mapping
      // from state to case runs through MaskBlend.
      int blended = MaskBlend.blend(0x26cc2060 & ~stateMix & stateHigh, stateHigh, stateMix, (stateMix | 0x26cc2060) & stateHigh);
      int selector = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
      // These defaults are reset every pass: nextState is the word step's own repeat value, state
      // falls back to -365117735 for cases that break, and flag starts at 1.
      int nextState = -1605440657;
      state = -365117735;
      int flag = 1;
      // The switch value comes from selector through fixed arithmetic and an XOR. An unmatched
      // value lands in default and takes the fallback state.
      switch(~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
        case -1896910703:
          {
            // Tail key step: tailSlot works out to length - tailPos, since (a ^ b) + 2(a & b) is a
            // + b. The key byte there is replaced by its sum with a second key byte whose index
            // IndexBlend derives from tailPos and length, since 2(a | b) - (a ^ b) is also a + b.
            int length = target.length;
            int negTail = 0 - tailPos;
            int tailSlot = (length ^ negTail) + (length & negTail) * 2;
            byte current = keyBytes[tailSlot];
            int targetLength = target.length;
            int posTail = 0 - negTail;
            int combined = posTail | targetLength;
            byte other = keyBytes[IndexBlend.blend(posTail, 2, combined, targetLength ^ posTail ^ combined)];
            keyBytes[tailSlot] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
            state = -746753280;
            continue;
          }
        case -1725904394:
          {
            // tail is the count of bytes left after the whole words, from 0 to 3.
            tail = target.length % 4;
            long tailWide = tail;
            // The pattern (a < b ? -1 : a == b ? 0 : 1) >>> 31 & 1 gives 1 exactly when a < b.
            // This branch is therefore taken only when tail is 0; otherwise the break leads to the
            // fallback state.
            if (((tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        case -1399959314:
          {
            // Word step: offset, idx1, idx2 and the MaskBlend slot hold one little-endian word.
            // For an offset that is a multiple of four, prev - (offset | ~2) is offset + 2 and
            // prev - (offset | ~1) is offset + 1; offset 4 gives 3 - (-3) = 6 and 3 - (-2) = 5.
            int idx3 = MaskBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
            byte keyTop = (byte) keyBytes[idx3];
            // (b & 2^24)(b | 2^24) + (b & ~2^24)(~b & 2^24) is b << 24 for any sign-extended byte
            // b, so keyTopShifted puts the top key byte in bits 24 to 31.
            int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
            int prev = offset - 1;
            int idx2 = prev - (offset | 0xfffffffd);
            int keyByte2 = keyBytes[idx2] & 0xff;
            // For a value from 0 to 255, ~b & 0x10000 is 0x10000, so this is b << 16; the same
            // reasoning gives << 8 for byte 1.
            int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
            int keyHigh = WordBlend.blend(keyShifted2, keyTopShifted, 1, -1 - keyShifted2 | -1 - keyTopShifted);
            int idx1 = prev - (offset | 0xfffffffe);
            int keyByte1 = keyBytes[idx1] & 0xff;
            int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
            // x - 1 - (~y | x) reduces to x | y, so keyUpper ORs the byte-1 field into keyHigh
            // before WordBlend adds byte 0.
            int keyUpper = keyShifted1 - 1 - (~keyHigh | keyShifted1);
            int keyByte0 = keyBytes[offset] & 0xff;
            int keyWord = WordBlend.blend(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
            byte dataTop = (byte) target[idx3];
            int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
            int dataByte2 = target[idx2] & 0xff;
            // (~t & s) + t equals t | s, placing data byte 2 under the top byte. Bytes 1 and 0
            // follow through the two masked expressions.
            int dataHigh = (~dataTopShifted & dataByte2 * (~dataByte2 & 0x10000)) + dataTopShifted;
            int dataByte1 = target[idx1] & 0xff;
            int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
            int dataUpper = ~((dataHigh | (~dataShifted1 | 0x3652d953)) - (dataShifted1 & 0x3652d953 | dataHigh));
            int dataByte0 = target[offset] & 0xff;
            int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
            double keyWordValue = keyWord;
            // Every ordered comparison with NaN is false, so the ternary yields 1, the >>> 31
            // gives 0, and the key word is shifted by zero.
            int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
            // a + b - 2(a & b) is a ^ b, so the data word is XORed with keyMixed. It is written
            // back low byte first, the same order it was read in.
            int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
            target[offset] = (byte) result;
            target[idx1] = (byte) (result >>> 8);
            target[idx2] = (byte) (result >>> 16);
            target[idx3] = (byte) (result >>> 24);
            // (x ^ 4) + 2(x & 4) is x + 4, which moves to the next word.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = target.length;
            int negRemainder = 0 - target.length % 4;
            long offsetWide = offset;
            // LongBlend and LengthBlend build limit from the length and its remainder. below is 1
            // while offset is still under it, which repeats the word step through the unchanged
            // nextState; otherwise the state moves on to -169475207.
            long limit = LongBlend.blend(length & 2 | LengthBlend.blend(negRemainder, -4, length), negRemainder * 3);
            int below = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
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
        case -1135475043:
          // The only exit from the loop.
          return;
        case 180635757:
          {
            // Setup: (a ^ ~b) + 2(a | b) + 1 is a + b, so the test is length - length % 4 <= 0,
            // which is true only for fewer than four bytes. With no whole word, the state goes to
            // -169475207, the value the word step uses after its last word; otherwise nextState
            // leads into the word step. For 47 bytes, 47 - 3 = 44 > 0, so words are processed.
            int length = data.length;
            int negRemainder = 0 - data.length % 4;
            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
            // Later cases dereference keyBytes and target, which stay null until this case runs;
            // offset starts at the first word.
            keyBytes = key;
            target = source;
            offset = 0;
            continue;
          }
        case 511524454:
          {
            // Tail byte step: both index expressions reduce to length - tailPos, because 2(a | b)
            // - (a ^ b) is a + b and (a ^ b) - 2(~a & b) is a - b. One data byte is XORed with the
            // key byte at the same position, since other - current + 2(~other & current) equals
            // other ^ current.
            int length = target.length;
            int negTail = 0 - tailPos;
            int posTail = 0 - negTail;
            int targetLength = target.length;
            byte current = target[(targetLength | negTail) * 2 - (targetLength ^ negTail)];
            int otherLength = target.length;
            byte other = keyBytes[(negTail ^ otherLength) + (otherLength & negTail) * 2];
            target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                    + (byte) ((byte) (~other & current) * 2));
            // SumBlend derives the next tail value from tailPos. The comparison sends the state to
            // -458924450 when tailPos is below 2, and to the fallback state otherwise.
            tail = SumBlend.blend(tailPos, 3, ~tailPos * 2);
            long tailWide = tailPos;
            if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -458924450;
              continue;
            }
            break;
          }
        case 961838909:
          {
            // Tail setup: the index expression reduces to length - tail, the first byte after the
            // whole words (44 for a 47-byte array), so the key must reach at least that far.
            int length = target.length;
            int negTail = 0 - tail;
            double probe = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
            // The comparison with NaN yields 1, so flag stays 1 here and the state is set to
            // -746753280.
            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
              flag = 0;
            }
            if (flag == 0) {
              state = 1093626513;
            }
            if (flag != 0) {
              state = -746753280;
            }
            // tailPos takes the current tail count, which the tail byte and tail key steps use as
            // the distance back from the end of the array.
            tailPos = tail;
            continue;
          }
        default:
          break;
      }
      // Cases that break, and the default, all continue with this fallback state.
      state = -365117735;
    }
  }
}
