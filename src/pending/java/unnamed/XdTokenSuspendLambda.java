/*
 * Runs one Kotlin coroutine body that fetches an XdToken for a device through the repository's
 * data source and emits the resulting ApiResult into a flow collector. create and invoke build a
 * fresh instance holding the collector, and invokeSuspend then moves through label 0 (start the
 * fetch), label 1 (fetch resumed) and label 2 (emit resumed), keeping the collector and label in
 * fields across each suspension. Any other label value builds two 47-byte buffers, runs them
 * through the static in-place routine and hands the resulting UTF-8 text to Failures.raise. That
 * routine is a loop over an int state: some branches combine data with key in whole 4-byte words,
 * others handle the trailing bytes one at a time.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine body with two suspension points, fetch then emit. The fields are the only state that
 * survives between calls to invokeSuspend, so a resumption must find label and collector exactly
 * as they were left before suspending.
 */
@DebugMetadata(
   c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$getXdToken$2",
   f = "OfflineDownloadRepository.kt",
   l = {84, 85},
   m = "invokeSuspend",
   v = 2
)
public final class XdTokenSuspendLambda extends SuspendLambda implements Function2 {
   // Resume point read on entry to invokeSuspend: 0 starts the fetch, 1 means the fetch result has
   // arrived, 2 means emit has finished, and any other value leads to the error branch.
   public int label;
   // Holds the FlowCollector handed to create; invokeSuspend copies it back into this field before
   // the first suspension and sets it to null before the second.
   public Object collector;
   public final OfflineDownloadRepositoryImpl repository;
   // Passed unchanged to fetchXdToken as the device argument; it is final, so every resumption
   // uses the same value.
   public final DeviceInfo uuid;

   public XdTokenSuspendLambda(OfflineDownloadRepositoryImpl repository, DeviceInfo uuid, Continuation<? super XdTokenSuspendLambda> completion) {
      // Arity 2 matches Function2, the (collector, continuation) shape that invoke receives.
      super(2, (Continuation) completion);
      this.repository = repository;
      this.uuid = uuid;
   }

   // Decrypts data in place with key; the control flow is flattened into a state machine.
   public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
      // xorState and modifyMe stay null until the initial branch assigns key and data to them, so
      // every other branch depends on that branch having run first, or it fails with a
      // NullPointerException.
      byte[] input = data;
      byte[] xorState = null;
      // Seed for the dispatch loop; each pass turns jumpInt into a case selector, and each branch
      // picks the next branch by assigning jumpInt.
      int jumpInt = 1516727821;
      int tail = 0;
      int offset = 0;
      int rem = 0;
      byte[] modifyMe = null;
      while (true) {
         // (a & m) * (a | m) + (a & ~m) * (~a & m) equals a * m, so high is jumpInt * 0x1000000,
         // i.e. jumpInt shifted left by 24; for jumpInt = 1 the first product is 0 and the second
         // is 1 * 0x1000000.
         int high = (jumpInt & 0x1000000) * (jumpInt | 0x1000000) + (jumpInt & 0xfeffffff) * (~jumpInt & 0x1000000);
         int shifted = jumpInt >>> 8;
         int masked = SumMix.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
         int mixed = (masked ^ 0x264c5215) + (masked & 0x264c5215) * 2;
         // These defaults are reset on every pass: a branch that does not assign jumpInt, or that
         // breaks out of the switch, goes on to -365117735, and flag starts each pass at 1.
         int continueState = -1605440657;
         jumpInt = -365117735;
         int flag = 1;
         // ~x + (x | 1) * 2 equals x ^ 1 (odd 7 gives -8 + 14 = 6, even 6 gives -7 + 14 = 7), so
         // the selector is mixed ^ 1 ^ 0x3962f1ef.
         switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
            case -1896910703:
               {
                  // position = length - tail through the identity (x ^ y) + (x & y) * 2 = x + y,
                  // with y = -tail; for length 10 and tail 2 it is 8.
                  int length = modifyMe.length;
                  int negTail = 0 - tail;
                  int position = (length ^ negTail) + (length & negTail) * 2;
                  byte current = xorState[position];
                  int lengthAgain = modifyMe.length;
                  int tailValue = 0 - negTail;
                  int combined = tailValue | lengthAgain;
                  byte other = xorState[ShiftMix.apply(tailValue, 2, combined, lengthAgain ^ tailValue ^ combined)];
                  // (a | b) * 2 - (a ^ b) equals a + b, so the key byte at position becomes other
                  // + current, wrapped to a byte; this writes into the key array, not into data,
                  // so the caller's key buffer changes.
                  xorState[position] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                  jumpInt = -746753280;
                  continue;
               }
            case -1725904394:
               {
                  // rem is the count of bytes left over after the whole 4-byte words, 0 to 3 for
                  // non-negative lengths.
                  rem = modifyMe.length % 4;
                  long remLong = rem;
                  // The nested ternary yields -1, 0 or 1; >>> 31 & 1 is 1 only for -1, so the jump
                  // is taken only when rem < 1, i.e. rem == 0, and any other rem breaks to the
                  // default next state.
                  if (((remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     jumpInt = -458924450;
                     continue;
                  }
                  break;
               }
            case -1399959314:
               {
                  // The word starts at offset and spans four bytes; top is built by SumMix, while
                  // second and first are derived below.
                  int top = SumMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                  byte keyTop = (byte) xorState[top];
                  // By the same product identity as the dispatch step, keyHigh is keyTop *
                  // 0x1000000; the sign extension of the byte is pushed past bit 31, leaving only
                  // its 8 bits in the top byte.
                  int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int before = offset - 1;
                  // offset is always a multiple of 4 here, so bit 1 is clear and offset |
                  // 0xfffffffd is -3, giving second = offset + 2; for offset 8 that is 7 + 3 = 10.
                  int second = before - (offset | 0xfffffffd);
                  int keySecond = xorState[second] & 0xff;
                  // keySecond is 0..255, so ~keySecond & 0x10000 is always 0x10000 and the product
                  // is keySecond shifted left by 16; 0xAB becomes 0xAB0000.
                  int keySecondShifted = keySecond * (~keySecond & 0x10000);
                  int keyUpper = OrMix.apply(keySecondShifted, keyHigh, 1, -1 - keySecondShifted | -1 - keyHigh);
                  // Bit 0 of offset is clear, so offset | 0xfffffffe is -2 and first = offset + 1;
                  // for offset 8 that is 9.
                  int first = before - (offset | 0xfffffffe);
                  int keyFirst = xorState[first] & 0xff;
                  int keyFirstShifted = keyFirst * (~keyFirst & 0x100);
                  // a - 1 - (~b | a) equals a | b, so keyThree is keyUpper | keyFirstShifted, with
                  // the byte at offset + 1 placed in bits 8..15.
                  int keyThree = keyFirstShifted - 1 - (~keyUpper | keyFirstShifted);
                  int keyBase = xorState[offset] & 0xff;
                  int keyWord = OrMix.apply(keyThree, keyBase, 1, -1 - keyThree | -1 - keyBase);
                  byte dataTop = (byte) modifyMe[top];
                  int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                  int dataSecond = modifyMe[second] & 0xff;
                  // (~a & b) + a equals a | b, so the data word is built the same way as the key
                  // word, with the highest byte taken from top.
                  int dataUpper = (~dataHigh & dataSecond * (~dataSecond & 0x10000)) + dataHigh;
                  int dataFirst = modifyMe[first] & 0xff;
                  int dataFirstShifted = dataFirst * (~dataFirst & 0x100);
                  int dataThree = ~((dataUpper | (~dataFirstShifted | 0x3652d953)) - (dataFirstShifted & 0x3652d953 | dataUpper));
                  int dataBase = modifyMe[offset] & 0xff;
                  int dataWord = ~((~dataThree | 0x557285b4 | dataBase) - (dataThree & 0x557285b4 | dataBase));
                  double keyWordValue = keyWord;
                  // Every ordered comparison with NaN is false, so the ternary always yields 1, 1
                  // >>> 31 is 0, and keyWord is shifted by zero bits, which leaves it unchanged.
                  int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  int keyWordMixed = -1254002618 - (keyWordShifted & 2 | -1672003491 - keyWordShifted);
                  // a + b - 2 * (a & b) equals a ^ b, so sum is keyWordMixed XOR dataWord.
                  int sum = keyWordMixed + dataWord - (keyWordMixed & dataWord) * 2;
                  // The result goes back lowest byte first, into the same four slots it was read
                  // from, so data is rewritten in place one word per pass.
                  modifyMe[offset] = (byte) sum;
                  modifyMe[first] = (byte) (sum >>> 8);
                  modifyMe[second] = (byte) (sum >>> 16);
                  modifyMe[top] = (byte) (sum >>> 24);
                  // (x ^ 4) + (x & 4) * 2 equals x + 4, moving to the next word.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = modifyMe.length;
                  int negRemainder = 0 - modifyMe.length % 4;
                  long offsetLong = offset;
                  // limit comes from PairMix and MaskMix over length and the negated remainder;
                  // the word pass repeats only while the new offset is still below it.
                  long limit = PairMix.apply(length & 2 | MaskMix.apply(negRemainder, -4, length), negRemainder * 3);
                  int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     continueState = -365117735;
                  }
                  // While offset < limit, jumpInt becomes the pass default -1605440657 and the
                  // word step runs again; otherwise control goes to -169475207.
                  if (below != 0) {
                     jumpInt = continueState;
                     continue;
                  }
                  jumpInt = -169475207;
                  continue;
               }
            case -1135475043:
               // The only exit from the loop; the method returns nothing, and its effect is the
               // in-place change to data (and, in one branch, to key).
               return;
            case 180635757:
               {
                  // Entry branch: it decides whether any whole 4-byte words exist and binds the
                  // working arrays.
                  int length = data.length;
                  int negRemainder = 0 - data.length % 4;
                  // (x ^ ~y) + (x | y) * 2 + 1 equals x + y, so the test is length - length % 4 <=
                  // 0; length 10 gives 8 and keeps flag at 1, while length 3 gives 0 and clears
                  // it.
                  if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     continueState = -365117735;
                  }
                  // With at least one whole word, jumpInt becomes the pass default -1605440657;
                  // with none, it becomes -169475207, so the word step is skipped.
                  if (flag != 0) {
                     jumpInt = continueState;
                  } else {
                     jumpInt = -169475207;
                  }
                  // These run on both paths, after the next state has been chosen; offset restarts
                  // at 0 so the first word read is bytes 0..3.
                  xorState = key;
                  modifyMe = input;
                  offset = 0;
                  continue;
               }
            case 511524454:
               {
                  // Trailing-byte branch: it combines one data byte with the key byte at the same
                  // index.
                  int length = modifyMe.length;
                  int negTail = 0 - tail;
                  int tailValue = 0 - negTail;
                  int lengthAgain = modifyMe.length;
                  // (x | y) * 2 - (x ^ y) equals x + y, so with y = -tail the index is length -
                  // tail; length 10 and tail 2 read byte 8.
                  byte current = modifyMe[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                  int lengthThird = modifyMe.length;
                  // Same index as the data byte, so key must be at least as long as data or this
                  // read throws ArrayIndexOutOfBoundsException.
                  byte keyByte = xorState[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
                  // The index (x ^ y) - (~x & y) * 2 equals x - y, again length - tail; the value
                  // k - c + 2 * (~k & c) equals k ^ c, so the data byte becomes keyByte XOR
                  // current.
                  modifyMe[(length ^ tailValue) - (~length & tailValue) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                        + (byte) ((byte) (~keyByte & current) * 2));
                  // rem is recomputed from tail through StepMix; tail < 2 jumps to -458924450, and
                  // otherwise the branch breaks to the default next state.
                  rem = StepMix.apply(tail, 3, ~tail * 2);
                  long tailLong = tail;
                  if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     jumpInt = -458924450;
                     continue;
                  }
                  break;
               }
            case 961838909:
               {
                  // This branch copies rem into tail and reads one key byte at length - rem.
                  int length = modifyMe.length;
                  int negRemainder = 0 - rem;
                  // (x | y) - (C & ~y & x) + ((y | C) & x) reduces to x + y, so the index is
                  // length - rem; for length 10 and rem 2 it reads key[8], and a key shorter than
                  // that throws.
                  double keyValue = (byte) xorState[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                  // The comparison with NaN is always false, so the ternary gives 1, flag is never
                  // cleared, and jumpInt is always -746753280.
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     jumpInt = 1093626513;
                  }
                  if (flag != 0) {
                     jumpInt = -746753280;
                  }
                  // tail carries the remainder into the branches that use length - tail as their
                  // index.
                  tail = rem;
                  continue;
               }
            default:
               break;
         }
         // Reached after a break or an unknown selector; it restores the state that the pass
         // defaults would otherwise have supplied.
         jumpInt = -365117735;
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each collection gets a fresh instance with label 0, so a previous run's label and
      // collector never leak into a new one.
      XdTokenSuspendLambda lambda = new XdTokenSuspendLambda(repository, uuid, (Continuation) completion);
      lambda.collector = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Builds a new instance through create, then starts it with Unit as the first result; label
      // 0 only checks it for failure.
      return ((XdTokenSuspendLambda) (Object) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Local copies are rebuilt on every entry because a suspended call returns out of this
      // method and resumes by calling it again.
      FlowCollector collector = (FlowCollector) this.collector;
      int label = this.label;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      // Nonzero labels mean this is a resumption, not a first entry.
      if (label != 0) {
         if (label != 1) {
            if (label == 2) {
               // A failed emit shows up as a failure Result here, and throwOnFailure rethrows it
               // instead of finishing with Unit.
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            // Unexpected state: decode the message and report it.
            byte[] encrypted = new byte[47];
            // The complement of label feeds many of the index and value expressions below, so the
            // buffer contents depend on the label that reached this branch.
            int inverted = ~label;
            // Several bytes are computed from label bits instead of being written as constants,
            // and some of the target indices are computed the same way.
            encrypted[0] = (byte) (((0x5ac9aa3c | inverted) & 0x6410980) + 1075970082 ^ 0xb99cf63d);
            encrypted[1] = 45;
            encrypted[2] = 121;
            encrypted[3] = -15;
            encrypted[4] = -58;
            encrypted[((0xbadcb1fb | inverted) & 0x200c215e) + 1099993249 ^ 0x619cb1fa] = 97;
            encrypted[6] = -39;
            // For each byte of label, multiplying by a repeated-byte constant, masking,
            // multiplying again, shifting right by 49 and masking with 0x5555 spreads that byte's
            // 8 bits into alternate positions of a 16-bit lane; the four lanes sit at shifts 0,
            // 16, 32 and 48.
            long labelBits = label;
            long spread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 16;
            long spread01 = spread1 + spread0;
            long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 32;
            long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48;
            // spreadAll combines the four lanes; the later sums reuse spread0..spread3 and
            // spreadAll, so changing how they are combined changes every value derived from them.
            long spreadAll = spread3 + (spread2 | spread01);
            // A constant is added to the spread form, and the steps that follow gather one bit of
            // each pair back together.
            long firstSum = spreadAll + 6148914691236517205L;
            // Masking with 0x5555 keeps the even bits of a lane; the three following shift-or-mask
            // steps pack those 8 bits into the low byte of each 16-bit half, giving one byte per
            // lane.
            long firstTop = firstSum >>> 48 & 0x5555L;
            long firstTopPairs = (firstTop >>> 1 | firstTop) & 0x33333333L;
            long firstTopNibbles = (firstTopPairs >>> 2 | firstTopPairs) & 0xf0f0f0fL;
            long firstUpper = firstSum >>> 32 & 0x5555L;
            long firstUpperPairs = (firstUpper >>> 1 | firstUpper) & 0x33333333L;
            long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
            long firstLower = firstSum >>> 16 & 0x5555L;
            long firstLowerPairs = (firstLower >>> 1 | firstLower) & 0x33333333L;
            long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
            long firstBottom = firstSum & 0x5555L;
            long firstBottomPairs = (firstBottom >>> 1 | firstBottom) & 0x33333333L;
            long firstBottomNibbles = (firstBottomPairs >>> 2 | firstBottomPairs) & 0xf0f0f0fL;
            // The four gathered bytes are stacked at shifts 0, 8, 16 and 24 to rebuild a 32-bit
            // int.
            int firstWord = (int) (((firstBottomNibbles >>> 4 | firstBottomNibbles) & 0xff00ffL) + (((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8
                  | (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16 | ((firstTopNibbles >>> 4 | firstTopNibbles) & 0xff00ffL) << 24)));
            // firstWord is run through the same spread, add and gather sequence once more to
            // produce the value of encrypted[7].
            long secondInput = ~((0xc02943a7 | firstWord) - firstWord);
            long secondSum = ((((secondInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + (((((secondInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((secondInput >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((secondInput & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 21991394443328L;
            // Masking with 0xaaaa keeps the odd bits instead, so the first shift moves them right
            // by one before packing.
            long secondTop = secondSum >>> 48 & 0xaaaaL;
            long secondTopPairs = (secondTop >>> 2 | secondTop >>> 1) & 0x33333333L;
            long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
            long secondUpper = secondSum >>> 32 & 0xaaaaL;
            long secondUpperPairs = (secondUpper >>> 2 | secondUpper >>> 1) & 0x33333333L;
            long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
            long secondLower = secondSum >>> 16 & 0xaaaaL;
            long secondLowerPairs = (secondLower >>> 2 | secondLower >>> 1) & 0x33333333L;
            long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
            long secondBottom = secondSum & 0xaaaaL;
            long secondBottomPairs = (secondBottom >>> 2 | secondBottom >>> 1) & 0x33333333L;
            long secondBottomNibbles = (secondBottomPairs >>> 2 | secondBottomPairs) & 0xf0f0f0fL;
            // The constant part of encrypted[7] also mixes in raw bits of label, not only the
            // gathered word.
            int labelMask = 0x260501 & label;
            encrypted[7] = (byte) (0x406ebd09 ^ (~labelMask & label & 0x400e0405) + 1074660357 + labelMask - ((labelMask | label) & 0x400e0405)
                  + (int) (((secondBottomNibbles >>> 4 | secondBottomNibbles) & 0xff00ffL) + ((((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8)
                  + (((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16 | ((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24))));
            encrypted[8] = 44;
            encrypted[9] = -121;
            encrypted[10] = 111;
            encrypted[11] = 120;
            encrypted[12] = -91;
            encrypted[13] = 107;
            encrypted[14] = -116;
            encrypted[15] = 55;
            encrypted[16] = 23;
            encrypted[17] = -14;
            encrypted[18] = -120;
            encrypted[19] = -98;
            encrypted[20] = 57;
            encrypted[21] = 6;
            // invertedBits repeats the spread steps for the complement; invertedSpread0..3 are
            // shared with the ninth sum.
            long invertedBits = inverted;
            long invertedSpread0 = ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L;
            long invertedSpread1 = (((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 16;
            long invertedSpread2 = (((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 32;
            long invertedSpread3 = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48;
            long thirdSum = (invertedSpread3 | invertedSpread2 + (invertedSpread1 | invertedSpread0)) + 7397823926372821606L;
            long thirdTop = thirdSum >>> 48 & 0xaaaaL;
            long thirdTopPairs = (thirdTop >>> 2 | thirdTop >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdUpper = thirdSum >>> 32 & 0xaaaaL;
            long thirdUpperPairs = (thirdUpper >>> 2 | thirdUpper >>> 1) & 0x33333333L;
            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
            long thirdLower = thirdSum >>> 16 & 0xaaaaL;
            long thirdLowerPairs = (thirdLower >>> 2 | thirdLower >>> 1) & 0x33333333L;
            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
            long thirdBottom = thirdSum & 0xaaaaL;
            long thirdBottomPairs = (thirdBottom >>> 2 | thirdBottom >>> 1) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs >>> 2 | thirdBottomPairs) & 0xf0f0f0fL;
            // The gathered int is masked, offset and XORed down to one byte value.
            encrypted[22] = (byte) (((int) (((thirdBottomNibbles >>> 4 | thirdBottomNibbles) & 0xff00ffL) + (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8
                  | (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16 | ((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24))) & 0x43272401)
                  + 605045474 ^ 0x98c89932);
            encrypted[23] = -33;
            encrypted[24] = -103;
            encrypted[25] = -107;
            encrypted[26] = 100;
            encrypted[27] = 106;
            encrypted[28] = -24;
            encrypted[29] = -66;
            encrypted[30] = -31;
            encrypted[31] = 50;
            encrypted[32] = 80;
            encrypted[33] = -73;
            encrypted[34] = 16;
            encrypted[35] = -80;
            encrypted[36] = 67;
            encrypted[37] = -102;
            encrypted[38] = 77;
            // This index into encrypted is built from a mask of inverted and a gathered sum, not
            // from a constant.
            int fourthMask = (0x269d83bf | inverted) & 0x250c0112;
            long spreadSum = spread01 + spread2 + spread3;
            long fourthSum = 300167764901888L + spreadSum;
            long fourthTop = fourthSum >>> 48 & 0xaaaaL;
            long fourthTopPairs = (fourthTop >>> 2 | fourthTop >>> 1) & 0x33333333L;
            long fourthTopNibbles = (fourthTopPairs >>> 2 | fourthTopPairs) & 0xf0f0f0fL;
            long fourthUpper = fourthSum >>> 32 & 0xaaaaL;
            long fourthUpperPairs = (fourthUpper >>> 2 | fourthUpper >>> 1) & 0x33333333L;
            long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
            long fourthLower = fourthSum >>> 16 & 0xaaaaL;
            long fourthLowerPairs = (fourthLower >>> 2 | fourthLower >>> 1) & 0x33333333L;
            long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
            long fourthBottom = fourthSum & 0xaaaaL;
            long fourthBottomPairs = (fourthBottom >>> 2 | fourthBottom >>> 1) & 0x33333333L;
            long fourthBottomNibbles = (fourthBottomPairs >>> 2 | fourthBottomPairs) & 0xf0f0f0fL;
            encrypted[fourthMask + ((int) ((fourthBottomNibbles >>> 4 | fourthBottomNibbles) & 0xff00ffL | (((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8
                  | (((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16 | ((fourthTopNibbles >>> 4 | fourthTopNibbles) & 0xff00ffL) << 24))) | 0x709021)
                  ^ 0x257c9114] = 19;
            encrypted[40] = 86;
            encrypted[41] = 44;
            encrypted[42] = 55;
            encrypted[43] = -63;
            encrypted[44] = -28;
            encrypted[((0x8cda7866 | inverted) & 0x480ec08) - 1591734272 ^ 0xa5a0fc25] = 23;
            encrypted[46] = 68;
            // key has the same length as encrypted, which meets the routine's need for a key byte
            // at every data index.
            byte[] key = new byte[47];
            key[0] = 19;
            key[1] = 29;
            // The fifth sum reuses spreadAll, so this index depends on the same label bits as the
            // first sum.
            int fifthMask = (0xa650bd7e | inverted) & 0x904c30a8;
            long fifthSum = spreadAll + 360569788763750400L;
            long fifthTop = fifthSum >>> 48 & 0xaaaaL;
            long fifthTopPairs = (fifthTop >>> 2 | fifthTop >>> 1) & 0x33333333L;
            long fifthTopNibbles = (fifthTopPairs >>> 2 | fifthTopPairs) & 0xf0f0f0fL;
            long fifthUpper = fifthSum >>> 32 & 0xaaaaL;
            long fifthUpperPairs = (fifthUpper >>> 2 | fifthUpper >>> 1) & 0x33333333L;
            long fifthUpperNibbles = (fifthUpperPairs >>> 2 | fifthUpperPairs) & 0xf0f0f0fL;
            long fifthLower = fifthSum >>> 16 & 0xaaaaL;
            long fifthLowerPairs = (fifthLower >>> 2 | fifthLower >>> 1) & 0x33333333L;
            long fifthLowerNibbles = (fifthLowerPairs >>> 2 | fifthLowerPairs) & 0xf0f0f0fL;
            long fifthBottom = fifthSum & 0xaaaaL;
            long fifthBottomPairs = (fifthBottom >>> 2 | fifthBottom >>> 1) & 0x33333333L;
            long fifthBottomNibbles = (fifthBottomPairs >>> 2 | fifthBottomPairs) & 0xf0f0f0fL;
            key[fifthMask + ((int) ((fifthBottomNibbles >>> 4 | fifthBottomNibbles) & 0xff00ffL | (((fifthLowerNibbles >>> 4 | fifthLowerNibbles) & 0xff00ffL) << 8
                  | (((fifthUpperNibbles >>> 4 | fifthUpperNibbles) & 0xff00ffL) << 16) + (((fifthTopNibbles >>> 4 | fifthTopNibbles) & 0xff00ffL) << 24)))
                  | 0x2121c002) ^ 0xb16df0a8] = 43;
            key[3] = -124;
            int sixthMask = (0x6fb50725 | inverted) & 0x51298f;
            // Unlike most masks here, sixthInput uses label directly, not its complement.
            long sixthInput = 0x80402cca & label;
            long sixthSum = ((((sixthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((sixthInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sixthInput >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sixthInput & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + -7685017463869315499L;
            long sixthTop = sixthSum >>> 48 & 0xaaaaL;
            long sixthTopPairs = (sixthTop >>> 2 | sixthTop >>> 1) & 0x33333333L;
            long sixthTopNibbles = (sixthTopPairs >>> 2 | sixthTopPairs) & 0xf0f0f0fL;
            long sixthUpper = sixthSum >>> 32 & 0xaaaaL;
            long sixthUpperPairs = (sixthUpper >>> 2 | sixthUpper >>> 1) & 0x33333333L;
            long sixthUpperNibbles = (sixthUpperPairs >>> 2 | sixthUpperPairs) & 0xf0f0f0fL;
            long sixthLower = sixthSum >>> 16 & 0xaaaaL;
            long sixthLowerPairs = (sixthLower >>> 2 | sixthLower >>> 1) & 0x33333333L;
            long sixthLowerNibbles = (sixthLowerPairs >>> 2 | sixthLowerPairs) & 0xf0f0f0fL;
            long sixthBottom = sixthSum & 0xaaaaL;
            long sixthBottomPairs = (sixthBottom >>> 2 | sixthBottom >>> 1) & 0x33333333L;
            long sixthBottomNibbles = (sixthBottomPairs >>> 2 | sixthBottomPairs) & 0xf0f0f0fL;
            key[4] = (byte) (sixthMask + (int) ((sixthBottomNibbles >>> 4 | sixthBottomNibbles) & 0xff00ffL | (((sixthLowerNibbles >>> 4 | sixthLowerNibbles) & 0xff00ffL) << 8)
                  + ((((sixthUpperNibbles >>> 4 | sixthUpperNibbles) & 0xff00ffL) << 16) + (((sixthTopNibbles >>> 4 | sixthTopNibbles) & 0xff00ffL) << 24)))
                  ^ 0x7dae9222);
            key[5] = -27;
            key[6] = -53;
            key[7] = 11;
            long seventhInput = 0x8ff754dc | inverted;
            long seventhSum = ((((seventhInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((seventhInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seventhInput >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seventhInput & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 4508003060482064L;
            long seventhTop = seventhSum >>> 48 & 0xaaaaL;
            long seventhTopPairs = (seventhTop >>> 2 | seventhTop >>> 1) & 0x33333333L;
            long seventhTopNibbles = (seventhTopPairs >>> 2 | seventhTopPairs) & 0xf0f0f0fL;
            long seventhUpper = seventhSum >>> 32 & 0xaaaaL;
            long seventhUpperPairs = (seventhUpper >>> 2 | seventhUpper >>> 1) & 0x33333333L;
            long seventhUpperNibbles = (seventhUpperPairs >>> 2 | seventhUpperPairs) & 0xf0f0f0fL;
            long seventhLower = seventhSum >>> 16 & 0xaaaaL;
            long seventhLowerPairs = (seventhLower >>> 2 | seventhLower >>> 1) & 0x33333333L;
            long seventhLowerNibbles = (seventhLowerPairs >>> 2 | seventhLowerPairs) & 0xf0f0f0fL;
            long seventhBottom = seventhSum & 0xaaaaL;
            long seventhBottomPairs = (seventhBottom >>> 2 | seventhBottom >>> 1) & 0x33333333L;
            long seventhBottomNibbles = (seventhBottomPairs >>> 2 | seventhBottomPairs) & 0xf0f0f0fL;
            key[(int) ((seventhBottomNibbles >>> 4 | seventhBottomNibbles) & 0xff00ffL | (((seventhLowerNibbles >>> 4 | seventhLowerNibbles) & 0xff00ffL) << 8)
                  + (((seventhUpperNibbles >>> 4 | seventhUpperNibbles) & 0xff00ffL) << 16 | ((seventhTopNibbles >>> 4 | seventhTopNibbles) & 0xff00ffL) << 24))
                  - 1065221920 ^ 0xc4a395ec] = 34;
            // spreadSum adds the four lanes, whereas spreadAll ORs the upper-lane sum into the
            // lower ones; the two match only when no carries occur between the lanes.
            long eighthSum = spreadSum + 6148914691236517205L;
            long eighthTop = eighthSum >>> 48 & 0x5555L;
            long eighthTopPairs = (eighthTop >>> 1 | eighthTop) & 0x33333333L;
            long eighthTopNibbles = (eighthTopPairs >>> 2 | eighthTopPairs) & 0xf0f0f0fL;
            long eighthUpper = eighthSum >>> 32 & 0x5555L;
            long eighthUpperPairs = (eighthUpper >>> 1 | eighthUpper) & 0x33333333L;
            long eighthUpperNibbles = (eighthUpperPairs >>> 2 | eighthUpperPairs) & 0xf0f0f0fL;
            long eighthLower = eighthSum >>> 16 & 0x5555L;
            long eighthLowerPairs = (eighthLower >>> 1 | eighthLower) & 0x33333333L;
            long eighthLowerNibbles = (eighthLowerPairs >>> 2 | eighthLowerPairs) & 0xf0f0f0fL;
            long eighthBottom = eighthSum & 0x5555L;
            long eighthBottomPairs = (eighthBottom >>> 1 | eighthBottom) & 0x33333333L;
            long eighthBottomNibbles = (eighthBottomPairs >>> 2 | eighthBottomPairs) & 0xf0f0f0fL;
            key[9] = (byte) ((((int) ((((eighthLowerNibbles >>> 4 | eighthLowerNibbles) & 0xff00ffL) << 8)
                  + ((((eighthUpperNibbles >>> 4 | eighthUpperNibbles) & 0xff00ffL) << 16) + (((eighthTopNibbles >>> 4 | eighthTopNibbles) & 0xff00ffL) << 24))
                  | (eighthBottomNibbles >>> 4 | eighthBottomNibbles) & 0xff00ffL) | 0xf43175d4) & 0xa6213041) + (0xa0080a1 & label | 0x8088ea0)
                  ^ 0x51d64124);
            key[10] = 32;
            key[11] = -14;
            key[12] = -25;
            long ninthSum = invertedSpread3 + (invertedSpread2 | invertedSpread1 + invertedSpread0) + -6150058273545741979L;
            long ninthTop = ninthSum >>> 48 & 0xaaaaL;
            long ninthTopPairs = (ninthTop >>> 2 | ninthTop >>> 1) & 0x33333333L;
            long ninthTopNibbles = (ninthTopPairs >>> 2 | ninthTopPairs) & 0xf0f0f0fL;
            long ninthUpper = ninthSum >>> 32 & 0xaaaaL;
            long ninthUpperPairs = (ninthUpper >>> 2 | ninthUpper >>> 1) & 0x33333333L;
            long ninthUpperNibbles = (ninthUpperPairs >>> 2 | ninthUpperPairs) & 0xf0f0f0fL;
            long ninthLower = ninthSum >>> 16 & 0xaaaaL;
            long ninthLowerPairs = (ninthLower >>> 2 | ninthLower >>> 1) & 0x33333333L;
            long ninthLowerNibbles = (ninthLowerPairs >>> 2 | ninthLowerPairs) & 0xf0f0f0fL;
            long ninthBottom = ninthSum & 0xaaaaL;
            long ninthBottomPairs = (ninthBottom >>> 2 | ninthBottom >>> 1) & 0x33333333L;
            long ninthBottomNibbles = (ninthBottomPairs >>> 2 | ninthBottomPairs) & 0xf0f0f0fL;
            // ninthMask keeps only the bits under 0x15180022 and becomes part of eleventhInput.
            int ninthMask = (int) (((ninthBottomNibbles >>> 4 | ninthBottomNibbles) & 0xff00ffL) + (((ninthLowerNibbles >>> 4 | ninthLowerNibbles) & 0xff00ffL) << 8
                  | (((ninthUpperNibbles >>> 4 | ninthUpperNibbles) & 0xff00ffL) << 16 | ((ninthTopNibbles >>> 4 | ninthTopNibbles) & 0xff00ffL) << 24)))
                  & 0x15180022;
            long spreadLow = spread0 | spread1;
            long spreadLowMid = spread2 + spreadLow;
            long tenthSum = (spread3 | spreadLowMid) + 70386997788677L;
            long tenthTop = tenthSum >>> 48 & 0xaaaaL;
            long tenthTopPairs = (tenthTop >>> 2 | tenthTop >>> 1) & 0x33333333L;
            long tenthTopNibbles = (tenthTopPairs >>> 2 | tenthTopPairs) & 0xf0f0f0fL;
            long tenthUpper = tenthSum >>> 32 & 0xaaaaL;
            long tenthUpperPairs = (tenthUpper >>> 2 | tenthUpper >>> 1) & 0x33333333L;
            long tenthUpperNibbles = (tenthUpperPairs >>> 2 | tenthUpperPairs) & 0xf0f0f0fL;
            long tenthLower = tenthSum >>> 16 & 0xaaaaL;
            long tenthLowerPairs = (tenthLower >>> 2 | tenthLower >>> 1) & 0x33333333L;
            long tenthLowerNibbles = (tenthLowerPairs >>> 2 | tenthLowerPairs) & 0xf0f0f0fL;
            long tenthBottom = tenthSum & 0xaaaaL;
            long tenthBottomPairs = (tenthBottom >>> 2 | tenthBottom >>> 1) & 0x33333333L;
            long tenthBottomNibbles = (tenthBottomPairs >>> 2 | tenthBottomPairs) & 0xf0f0f0fL;
            // This input is itself spread and gathered again, so the key index written after it
            // goes through two rounds.
            long eleventhInput = ninthMask + ((int) (((tenthBottomNibbles >>> 4 | tenthBottomNibbles) & 0xff00ffL) + ((((tenthLowerNibbles >>> 4 | tenthLowerNibbles) & 0xff00ffL) << 8)
                  + (((tenthUpperNibbles >>> 4 | tenthUpperNibbles) & 0xff00ffL) << 16 | ((tenthTopNibbles >>> 4 | tenthTopNibbles) & 0xff00ffL) << 24)))
                  | 0xc0c28001);
            long eleventhSum = ((((eleventhInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | ((((eleventhInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((eleventhInput >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & eleventhInput)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 5841539545249612884L;
            long eleventhTop = eleventhSum >>> 48 & 0x5555L;
            long eleventhTopPairs = (eleventhTop >>> 1 | eleventhTop) & 0x33333333L;
            long eleventhTopNibbles = (eleventhTopPairs >>> 2 | eleventhTopPairs) & 0xf0f0f0fL;
            long eleventhUpper = eleventhSum >>> 32 & 0x5555L;
            long eleventhUpperPairs = (eleventhUpper >>> 1 | eleventhUpper) & 0x33333333L;
            long eleventhUpperNibbles = (eleventhUpperPairs >>> 2 | eleventhUpperPairs) & 0xf0f0f0fL;
            long eleventhLower = eleventhSum >>> 16 & 0x5555L;
            long eleventhLowerPairs = (eleventhLower >>> 1 | eleventhLower) & 0x33333333L;
            long eleventhLowerNibbles = (eleventhLowerPairs >>> 2 | eleventhLowerPairs) & 0xf0f0f0fL;
            long eleventhBottom = eleventhSum & 0x5555L;
            long eleventhBottomPairs = (eleventhBottom >>> 1 | eleventhBottom) & 0x33333333L;
            long eleventhBottomNibbles = (eleventhBottomPairs >>> 2 | eleventhBottomPairs) & 0xf0f0f0fL;
            key[(int) (((eleventhBottomNibbles >>> 4 | eleventhBottomNibbles) & 0xff00ffL) + (((eleventhLowerNibbles >>> 4 | eleventhLowerNibbles) & 0xff00ffL) << 8
                  | (((eleventhUpperNibbles >>> 4 | eleventhUpperNibbles) & 0xff00ffL) << 16) + (((eleventhTopNibbles >>> 4 | eleventhTopNibbles) & 0xff00ffL) << 24)))] = -42;
            key[14] = -2;
            key[((0xe21835f1 | inverted) & 0x20ac0509) + 16982020 ^ 0x21af2502] = -9;
            key[16] = 78;
            key[17] = 96;
            key[18] = (byte) (((0x3672d7d0 | inverted) & 0x9968ea07) + (0xc90c2807 & label | 0x42040490) ^ 0xdb6cee94);
            key[19] = -32;
            key[20] = 109;
            key[21] = 68;
            key[22] = -54;
            key[23] = -26;
            key[24] = -43;
            key[25] = -52;
            key[26] = 32;
            long twelfthSum = spreadLowMid + spread3 + 6148914691236517205L;
            long twelfthTop = twelfthSum >>> 48 & 0x5555L;
            long twelfthTopPairs = (twelfthTop | twelfthTop >>> 1) & 0x33333333L;
            long twelfthTopNibbles = (twelfthTopPairs | twelfthTopPairs >>> 2) & 0xf0f0f0fL;
            long twelfthUpper = twelfthSum >>> 32 & 0x5555L;
            long twelfthUpperPairs = (twelfthUpper >>> 1 | twelfthUpper) & 0x33333333L;
            long twelfthUpperNibbles = (twelfthUpperPairs >>> 2 | twelfthUpperPairs) & 0xf0f0f0fL;
            long twelfthLower = twelfthSum >>> 16 & 0x5555L;
            long twelfthLowerPairs = (twelfthLower >>> 1 | twelfthLower) & 0x33333333L;
            long twelfthLowerNibbles = (twelfthLowerPairs >>> 2 | twelfthLowerPairs) & 0xf0f0f0fL;
            long twelfthBottom = twelfthSum & 0x5555L;
            long twelfthBottomPairs = (twelfthBottom | twelfthBottom >>> 1) & 0x33333333L;
            long twelfthBottomNibbles = (twelfthBottomPairs | twelfthBottomPairs >>> 2) & 0xf0f0f0fL;
            // twelfthIndex selects the slot that receives the value built from the fourteenth sum.
            int twelfthIndex = (((int) (((twelfthBottomNibbles | twelfthBottomNibbles >>> 4) & 0xff00ffL) + (((twelfthLowerNibbles >>> 4 | twelfthLowerNibbles) & 0xff00ffL) << 8
                  | (((twelfthUpperNibbles >>> 4 | twelfthUpperNibbles) & 0xff00ffL) << 16) + (((twelfthTopNibbles | twelfthTopNibbles >>> 4) & 0xff00ffL) << 24)))
                  | 0x97d54058) & 0x4c34444) + 536873400 ^ 0x24c34de7;
            int fourteenthMask = (0xa82fd9ca | inverted) & 0xaa013423;
            long spreadLowOrMid = spreadLow | spread2;
            long thirteenthSum = spread3 + spreadLowOrMid + 1126999486628865L;
            long thirteenthTop = thirteenthSum >>> 48 & 0xaaaaL;
            long thirteenthTopPairs = (thirteenthTop >>> 2 | thirteenthTop >>> 1) & 0x33333333L;
            long thirteenthTopNibbles = (thirteenthTopPairs | thirteenthTopPairs >>> 2) & 0xf0f0f0fL;
            long thirteenthUpper = thirteenthSum >>> 32 & 0xaaaaL;
            long thirteenthUpperPairs = (thirteenthUpper >>> 2 | thirteenthUpper >>> 1) & 0x33333333L;
            long thirteenthUpperNibbles = (thirteenthUpperPairs >>> 2 | thirteenthUpperPairs) & 0xf0f0f0fL;
            long thirteenthLower = thirteenthSum >>> 16 & 0xaaaaL;
            long thirteenthLowerPairs = (thirteenthLower >>> 2 | thirteenthLower >>> 1) & 0x33333333L;
            long thirteenthLowerNibbles = (thirteenthLowerPairs >>> 2 | thirteenthLowerPairs) & 0xf0f0f0fL;
            long thirteenthBottom = thirteenthSum & 0xaaaaL;
            long thirteenthBottomPairs = (thirteenthBottom >>> 2 | thirteenthBottom >>> 1) & 0x33333333L;
            long thirteenthBottomNibbles = (thirteenthBottomPairs | thirteenthBottomPairs >>> 2) & 0xf0f0f0fL;
            long fourteenthInput = (int) (((thirteenthBottomNibbles | thirteenthBottomNibbles >>> 4) & 0xff00ffL) + ((((thirteenthLowerNibbles >>> 4 | thirteenthLowerNibbles) & 0xff00ffL) << 8)
                  + ((((thirteenthUpperNibbles >>> 4 | thirteenthUpperNibbles) & 0xff00ffL) << 16) + (((thirteenthTopNibbles | thirteenthTopNibbles >>> 4) & 0xff00ffL) << 24))));
            long fourteenthSum = ((((fourteenthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((fourteenthInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fourteenthInput >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & fourteenthInput)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 7301855162423137685L;
            long fourteenthTop = fourteenthSum >>> 48 & 0xaaaaL;
            long fourteenthTopPairs = (fourteenthTop >>> 2 | fourteenthTop >>> 1) & 0x33333333L;
            long fourteenthTopNibbles = (fourteenthTopPairs | fourteenthTopPairs >>> 2) & 0xf0f0f0fL;
            long fourteenthUpper = fourteenthSum >>> 32 & 0xaaaaL;
            long fourteenthUpperPairs = (fourteenthUpper >>> 2 | fourteenthUpper >>> 1) & 0x33333333L;
            long fourteenthUpperNibbles = (fourteenthUpperPairs >>> 2 | fourteenthUpperPairs) & 0xf0f0f0fL;
            long fourteenthLower = fourteenthSum >>> 16 & 0xaaaaL;
            long fourteenthLowerPairs = (fourteenthLower >>> 2 | fourteenthLower >>> 1) & 0x33333333L;
            long fourteenthLowerNibbles = (fourteenthLowerPairs >>> 2 | fourteenthLowerPairs) & 0xf0f0f0fL;
            long fourteenthBottom = fourteenthSum & 0xaaaaL;
            long fourteenthBottomPairs = (fourteenthBottom >>> 2 | fourteenthBottom >>> 1) & 0x33333333L;
            long fourteenthBottomNibbles = (fourteenthBottomPairs | fourteenthBottomPairs >>> 2) & 0xf0f0f0fL;
            key[twelfthIndex] = (byte) (fourteenthMask + (int) ((fourteenthBottomNibbles | fourteenthBottomNibbles >>> 4) & 0xff00ffL | (((fourteenthLowerNibbles >>> 4 | fourteenthLowerNibbles) & 0xff00ffL) << 8
                  | (((fourteenthUpperNibbles >>> 4 | fourteenthUpperNibbles) & 0xff00ffL) << 16) + (((fourteenthTopNibbles | fourteenthTopNibbles >>> 4) & 0xff00ffL) << 24)))
                  ^ 0xea593c28);
            key[28] = -98;
            key[29] = -91;
            key[30] = -102;
            key[31] = -4;
            key[32] = -121;
            int fifteenthMask = (0xe7ae266c | inverted) & 0x4882254;
            long fifteenthSum = (spread3 | spreadLowOrMid) + 22063246999813L;
            long fifteenthTop = fifteenthSum >>> 48 & 0xaaaaL;
            long fifteenthTopPairs = (fifteenthTop >>> 2 | fifteenthTop >>> 1) & 0x33333333L;
            long fifteenthTopNibbles = (fifteenthTopPairs | fifteenthTopPairs >>> 2) & 0xf0f0f0fL;
            long fifteenthUpper = fifteenthSum >>> 32 & 0xaaaaL;
            long fifteenthUpperPairs = (fifteenthUpper >>> 2 | fifteenthUpper >>> 1) & 0x33333333L;
            long fifteenthUpperNibbles = (fifteenthUpperPairs | fifteenthUpperPairs >>> 2) & 0xf0f0f0fL;
            long fifteenthLower = fifteenthSum >>> 16 & 0xaaaaL;
            long fifteenthLowerPairs = (fifteenthLower >>> 2 | fifteenthLower >>> 1) & 0x33333333L;
            long fifteenthLowerNibbles = (fifteenthLowerPairs | fifteenthLowerPairs >>> 2) & 0xf0f0f0fL;
            long fifteenthBottom = fifteenthSum & 0xaaaaL;
            long fifteenthBottomPairs = (fifteenthBottom >>> 2 | fifteenthBottom >>> 1) & 0x33333333L;
            long fifteenthBottomNibbles = (fifteenthBottomPairs | fifteenthBottomPairs >>> 2) & 0xf0f0f0fL;
            key[fifteenthMask + ((int) ((fifteenthBottomNibbles | fifteenthBottomNibbles >>> 4) & 0xff00ffL | (((fifteenthTopNibbles | fifteenthTopNibbles >>> 4) & 0xff00ffL) << 24
                  | ((fifteenthUpperNibbles | fifteenthUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((fifteenthLowerNibbles | fifteenthLowerNibbles >>> 4) & 0xff00ffL) << 8)) | 0x2650803)
                  ^ 0x6ed2a76] = -112;
            key[34] = -113;
            key[35] = -85;
            key[36] = 66;
            key[37] = -118;
            key[38] = 68;
            key[39] = 99;
            key[40] = 59;
            key[41] = 19;
            int sixteenthMask = (0x6d975f7b | inverted) & 0x4101ce09;
            // Both the index and the value here are derived from label and inverted.
            key[((0xabf8336a | inverted) & 0x32e156a0) - 1072160684 ^ 0xf2f976de] = (byte) (0x497fee13
                  ^ (0x87e2042 | sixteenthMask) - (~sixteenthMask & label & 0x87e2042) + ((sixteenthMask | label) & 0x87e2042));
            key[43] = (byte) (((0xefe6a10e | inverted) & 0x15444035) + (0x10105839 & label | 0x80101808) ^ 0x6aaba7a1);
            key[44] = -115;
            key[((0xa23e2e3f | inverted) & 0x80aa0804) + 1342218817 ^ 0xd0aaaa68] = 121;
            key[46] = 33;
            // Changes encrypted in place, so the array holds the message bytes only after this
            // call; key may be changed as well.
            xorInplace_ADD_Decrypt_03(encrypted, key);
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are read as UTF-8, and the interned string is passed to Failures.raise.
            Failures.raise(new String(encrypted, charset).intern());
            // Reached only if Failures.raise returns normally; the caller then receives null
            // instead of Unit or the suspension marker.
            return null;
         }
         // Label 1: the resumed value is the fetch result, and a failure is rethrown before it is
         // used.
         ResultKt.throwOnFailure(result);
         outcome = result;
      } else {
         ResultKt.throwOnFailure(result);
         // Label 0: the data source is fetched through a static accessor on the repository on
         // every start, never cached in this instance.
         OfflineDownloadDataSource dataSource = OfflineDownloadRepositoryImpl.getDataSource(repository);
         // Stored before the call because the local variable is lost if fetchXdToken suspends and
         // this method returns.
         this.collector = collector;
         // Set before the call so that a resumption, which enters this method again, continues at
         // the label 1 path.
         this.label = 1;
         outcome = dataSource.fetchXdToken(uuid, this);
         // The suspension marker means the result will arrive through a later resumption; any
         // other value is the result itself and is used right away.
         if (outcome == suspended) {
            return suspended;
         }
      }
      // Both the direct and the resumed path reach here with the fetch result held in outcome.
      ApiResult tokenResult = (ApiResult) outcome;
      // Cleared before the emit because the label 2 path never reads the collector again.
      this.collector = null;
      this.label = 2;
      // The emit may suspend too; on resumption, label 2 checks its result and finishes without
      // emitting again.
      if (collector.emit(tokenResult, this) == suspended) {
         return suspended;
      }
      // Both the fetch and the emit completed without suspending, so the body finishes in this
      // same call.
      return Unit.INSTANCE;
   }
}
