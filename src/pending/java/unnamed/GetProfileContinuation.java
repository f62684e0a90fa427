/*
 * Runs the body of one suspend call that fetches a profile through the outer data source's
 * accountApi, written as a Kotlin coroutine state machine driven by the label field. The label-0
 * branch sets label to 1 and calls fetchProfile. A suspended call returns COROUTINE_SUSPENDED, and
 * the next resume enters the label-1 branch, which hands back the delivered result. Any other
 * label builds two byte arrays from literals and values computed from the label. It passes them to
 * xorInplace_SUB_Decrypt_04, logs the resulting string and returns null. The static helper mutates
 * both arrays it is given and shares no state with the instance.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata tying this class to its source function, file and single
 * suspension point. The runtime reads it for coroutine stack traces and debugger probes, so it
 * must stay consistent with the label values invokeSuspend uses.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$getProfile$2", f = "ProfileRemoteDataSource.kt", l = {27}, m = "invokeSuspend", v = 2)
public final class GetProfileContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
   // Resume point of the state machine: 0 before the first run, 1 once fetchProfile has been
   // called. invokeSuspend treats any other value as invalid.
   public int label;

   // Outer data source whose accountApi field the label-0 branch reads. create copies it into
   // every new instance.
   public final ProfileRemoteDataSourceImpl this$0;

   // The arity 1 passed to SuspendLambda matches Function1, whose single argument is the
   // completion continuation.
   public GetProfileContinuation(ProfileRemoteDataSourceImpl outer, Continuation<? super GetProfileContinuation> completion) {
      super(1, (Continuation) completion);
      this.this$0 = outer;
   }

   // Builds a fresh instance bound to the same outer object and the given completion, so each
   // invocation starts with label 0 rather than reusing this object's progress.
   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GetProfileContinuation(this.this$0, (Continuation) completion);
   }

   // Entry point used when the lambda is called as a Function1. It creates a new continuation for
   // the caller's completion and runs it at once with Unit as the first result.
   @Override
   public final Object invoke(Object obj) {
      return ((GetProfileContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
   }

   // Decodes data in place with key; written as a flattened state machine
   public static void xorInplace_SUB_Decrypt_04(byte[] data, byte[] key) {
      // buffer is set from dataRef and keyBytes from key without copying, so both the caller's
      // data and key arrays are changed in place. The loop below runs one case per pass, and each
      // case picks the next state.
      byte[] dataRef = data;
      byte[] keyBytes = null;
      int tail = 0;
      int offset = 0;
      int tailIndex = 0;
      // Starting state. Which case it reaches depends on MixOps.combine, so the order of cases is
      // fixed only by the state values each case stores.
      int state = 1180709023;
      byte[] buffer = null;

      // The loop has no condition; it ends only through the return in case 373627814, or through
      // an exception from an out-of-range index.
      while (true) {
         // Equals state shifted left by 24 bits. If bit 24 is set, the first product is 0x1000000
         // times a value with that bit, which shifts to state << 24, and the second product is
         // zero. If bit 24 is clear, the first product is zero and the second shifts the other
         // bits up by 24.
         int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int stateShifted = state >>> 8;
         int mixed = MixOps.combine(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
         // Uses the identity (a ^ b) + 2 * (a & b) == a + b, so scrambled is mixed plus the
         // constant with 32-bit wraparound.
         int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
         // Both values are reset on every pass. A case that sets no state, and the default branch,
         // therefore continue with 1621215041. A case that breaks instead goes to the assignment
         // after the switch.
         int nextState = 1565752577;
         state = 1621215041;
         // The selector uses the same identity in reverse: a - c - 2 * (a & c) is a ^ c minus 2c,
         // and the result is matched against the case labels.
         switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
            // Decides which state follows the tail bookkeeping and copies tail into tailIndex for
            // the tail-byte case.
            case -2000520841:
               {
                  int length = buffer.length;
                  int tailCopy = 0 - (0 - tail);
                  // The index is 2 * (length & ~tail) - (length ^ tail), which simplifies to
                  // length - tail. For length 10 and tail 2 it reads keyBytes[8]; an index equal
                  // to length would throw ArrayIndexOutOfBoundsException.
                  double keyValue = (byte) keyBytes[(length & ~tailCopy) * 2 - (length ^ tailCopy)];
                  int flag;
                  // In Java, every < or == comparison with NaN is false, so the ternary yields 1.
                  // The condition is then false, flag is always 1, and the next state is
                  // 1565752577.
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  } else {
                     flag = 1;
                  }
                  if (flag == 0) {
                     nextState = 1621215041;
                  }
                  if (flag != 0) {
                     state = nextState;
                  } else {
                     state = -1164716566;
                  }
                  tailIndex = tail;
                  continue;
               }
            // Processes one 4-byte block of buffer starting at offset. It XORs that block with a
            // value derived from the key word at the same offset, writes it back, advances offset
            // by 4 and decides whether another block follows.
            case -870579640:
               {
                  // offset - 1 - (offset | ~3) equals offset + (~offset & 3). When offset is a
                  // multiple of 4, this is offset + 3, the highest byte of the block.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte keyByte3 = (byte) keyBytes[index3];
                  // Same bit-24 case split as stateHigh: whichever way bit 24 of the sign-extended
                  // byte falls, exactly one product is nonzero, and the sum is the byte shifted
                  // left by 24.
                  int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                  // offset + 3 + (~offset | ~2) is offset + 2 when offset is a multiple of 4,
                  // because the OR is then all ones (-1).
                  int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  // keyByte2 is in 0..255, so bit 16 of its complement is always set, and this is
                  // keyByte2 << 16.
                  int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                  // keyHigh and keyMid occupy disjoint bytes (24-31 and 16-23). The
                  // subtract-and-complement expression combines them into the upper half of the
                  // key word.
                  int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                  // The index of the second byte comes from IndexOps.combine, whose result decides
                  // which key and data byte fill bits 8-15.
                  int index1 = IndexOps.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyLow = keyByte1 * (~keyByte1 & 0x100);
                  int keyByte0 = keyBytes[offset] & 0xff;
                  // keyLow + keyUpper - (keyLow & keyUpper) is keyLow | keyUpper. Since keyByte0
                  // is below 256 and that value has a zero low byte, the masked add simply places
                  // keyByte0 in bits 0-7. The byte at offset ends up lowest and the byte at index3
                  // highest.
                  int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                  byte dataByte3 = (byte) buffer[index3];
                  // The data word is built from the same four positions of buffer with the same
                  // shift tricks, except that MixOps.combine joins the lower and upper parts.
                  int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                  int dataByte2 = buffer[index2] & 0xff;
                  int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                  int dataByte1 = buffer[index1] & 0xff;
                  int dataLow = dataByte1 * (~dataByte1 & 0x100);
                  int dataPartial = MixOps.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                  int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                  double keyWordValue = keyWord;
                  // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift amount is zero
                  // and shiftedKey equals keyWord.
                  int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  // Same add identity as above, so maskedKey is keyWord plus the constant,
                  // wrapping at 32 bits.
                  int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                  // a + b - 2 * (a & b) is a ^ b, so result is dataWord XOR maskedKey.
                  int result = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                  // The word is split back lowest byte first into the same four slots it was read
                  // from. Only these slots change, and keyBytes is untouched here.
                  buffer[offset] = (byte) result;
                  buffer[index1] = (byte) (result >>> 8);
                  buffer[index2] = (byte) (result >>> 16);
                  buffer[index3] = (byte) (result >>> 24);
                  // (offset ^ 4) + 2 * (offset & 4) is offset + 4.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = buffer.length;
                  int remainder = LengthOps.adjust(buffer.length);
                  long position = offset;
                  // The same simplification as in the tail-key case gives limit = length -
                  // remainder, where remainder is whatever LengthOps.adjust returns for the buffer
                  // length.
                  long limit = (length & ~remainder) * 2 - (length ^ remainder);
                  // The unsigned shift keeps only the sign of the comparison, so the block case
                  // runs again while offset is below limit and otherwise moves to 1621215041.
                  if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                     state = 1910359311;
                     continue;
                  }
                  state = 1621215041;
                  continue;
               }
            // Computes how many trailing bytes did not fit in a whole 4-byte block. For a length
            // of 10, tail is 2. With no tail, it jumps to 986083301; with any tail, the break
            // leads to -1138188205.
            case -97532338:
               {
                  tail = buffer.length % 4;
                  long tailValue = tail;
                  // The comparison is -1 only when tail is below 1, that is zero, so the shifted
                  // flag is 1 exactly for lengths divisible by 4.
                  int flag = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                  if (flag != 0) {
                     state = 986083301;
                  }
                  if (flag != 0) {
                     continue;
                  }
                  break;
               }
            // Rewrites one key byte from another key byte, using positions computed from the
            // buffer length and tailIndex through OffsetOps, MaskOps and PairOps.
            case 298177592:
               {
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int target = OffsetOps.combine(length & 2 | MaskOps.apply(negIndex, -4, length), negIndex * 3);
                  byte current = keyBytes[target];
                  int lengthAgain = buffer.length;
                  int index = 0 - negIndex;
                  int combined = index | lengthAgain;
                  byte source = keyBytes[PairOps.combine(index, 2, combined, lengthAgain ^ index ^ combined)];
                  // (s ^ c) + 2 * (s & c) is s + c, so the target key byte becomes the sum of the
                  // two bytes modulo 256. keyBytes is the caller's key array, so this write is
                  // visible to the caller after the method returns.
                  keyBytes[target] = (byte) ((byte) (source ^ current) + (byte) ((byte) (source & current) * 2));
                  state = 1565752577;
                  continue;
               }
            // The only way out of the loop. By then buffer, which is the caller's data array,
            // holds the processed bytes.
            case 373627814:
               return;
            // Handles one trailing byte at position length - tailIndex, then counts tailIndex
            // down.
            case 975213712:
               {
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int lengthAgain = buffer.length;
                  int inverted = ~negIndex;
                  // Splitting (negIndex | C) & length into parts inside and outside negIndex
                  // cancels the subtracted term, leaving (length | negIndex) + (length &
                  // negIndex), which is length - tailIndex.
                  byte dataByte = buffer[(lengthAgain | negIndex) - (0xd8e528c6 & inverted & lengthAgain) + ((negIndex | 0xd8e528c6) & lengthAgain)];
                  int lengthThird = buffer.length;
                  // (lengthThird ^ ~negIndex) is -(lengthThird ^ negIndex) - 1, so the whole index
                  // is 2 * (L | n) - (L ^ n), which is again length - tailIndex. The key byte
                  // comes from the same position as the data byte.
                  byte keyByte = keyBytes[(lengthThird ^ inverted) + (lengthThird | negIndex) * 2 + 1];
                  // k - d + 2 * (~k & d) reduces to (k & ~d) + (~k & d), which is k ^ d, and the
                  // byte casts keep it exact modulo 256. The store index also simplifies to length
                  // - tailIndex, so the byte is XORed with its key byte in place.
                  buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                  // ~t + 2t is t - 1. For a length of 10, tailIndex 2 handles index 8 and then
                  // tail becomes 1, which the tail-key case turns into the next tailIndex for
                  // index 9.
                  tail = ~tailIndex + tailIndex * 2;
                  long position = tailIndex;
                  // Once the processed index was the last one (tailIndex below 2), control goes to
                  // 986083301; otherwise the break leads on to -1138188205.
                  int flag = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                  if (flag != 0) {
                     state = 986083301;
                  }
                  if (flag != 0) {
                     continue;
                  }
                  break;
               }
            // Binds the working arrays and starts offset at 0, then chooses between the 4-byte
            // block case and the tail path.
            case 1548321255:
               {
                  int length = data.length;
                  int remainder = 0 - (0 - data.length % 4);
                  // (a & ~b) - (~a & b) equals a - b, so this tests whether the length rounded
                  // down to a multiple of 4 is zero. With 3 bytes, no block is processed; with 10
                  // bytes, it is 8 and the block case runs first.
                  if ((length & ~remainder) - (~length & remainder) <= 0) {
                     state = 1621215041;
                  } else {
                     state = 1910359311;
                  }
                  keyBytes = key;
                  buffer = dataRef;
                  offset = 0;
                  continue;
               }
            // Unmatched selector values run again with the state reset at the top of the pass,
            // 1621215041.
            default:
               continue;
         }
         // Reached only from cases that break instead of continuing, which are the two tail checks
         // above.
         state = -1138188205;
      }
   }

   // Resumes the state machine. label picks the branch, and $result carries either the first-call
   // value or the outcome of the suspended fetchProfile call.
   @Override
   public final Object invokeSuspend(Object $result) {
      int state = this.label;
      if (state != 0) {
         // After resuming from fetchProfile, a failure stored in $result is rethrown here;
         // otherwise the fetched value is returned unchanged as this call's result.
         if (state == 1) {
            ResultKt.throwOnFailure($result);
            return $result;
         }
         // Any other label is invalid: decode the embedded message and pass it on
         int inverted = ~state;
         // The length is computed from the label's bits, not written as a literal. The fixed
         // writes below reach index 46, so any computed length of 46 or less makes them throw
         // ArrayIndexOutOfBoundsException, and a negative one throws NegativeArraySizeException.
         byte[] array = new byte[((0xfc90c1d2 | inverted) & 0xf4900020) + ((0x8010120 | state) - (0x8010120 ^ state) | 0x8694300)
               ^ 0xfcf9430f];
         array[0] = 22;
         array[1] = -16;
         array[2] = 18;
         array[3] = 111;
         // Every spread block has the same shape. Each byte of the seed is multiplied and masked
         // so its eight bits land on the even positions of a 16-bit lane; the four lanes sit at
         // bit offsets 0, 16, 32 and 48 and are then offset by a 64-bit constant.
         long seedA = 0xaebe47c9 | inverted;
         long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | (((0xffL & seedA) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
               >>> 49 & 0x5555L | (((seedA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seedA >>> 16 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 4901042363205500932L;
         // The gather step takes the odd bits of each 16-bit lane (mask 0xaaaa), or in other
         // blocks the even bits (mask 0x5555). It packs them into the low byte through the pair,
         // nibble and byte steps that follow.
         long topA = spreadA >>> 48 & 0xaaaaL;
         long topPairsA = (topA >>> 2 | topA >>> 1) & 0x33333333L;
         long topNibblesA = (topPairsA | topPairsA >>> 2) & 0xf0f0f0fL;
         long upperA = spreadA >>> 32 & 0xaaaaL;
         long upperPairsA = (upperA >>> 2 | upperA >>> 1) & 0x33333333L;
         long upperNibblesA = (upperPairsA | upperPairsA >>> 2) & 0xf0f0f0fL;
         long lowerA = spreadA >>> 16 & 0xaaaaL;
         long lowerPairsA = (lowerA >>> 2 | lowerA >>> 1) & 0x33333333L;
         long lowerNibblesA = (lowerPairsA | lowerPairsA >>> 2) & 0xf0f0f0fL;
         long lowA = spreadA & 0xaaaaL;
         long lowPairsA = (lowA >>> 2 | lowA >>> 1) & 0x33333333L;
         long lowNibblesA = (lowPairsA | lowPairsA >>> 2) & 0xf0f0f0fL;
         // The four gathered lane bytes are shifted to bits 0, 8, 16 and 24, giving a 32-bit value
         // that is adjusted by a constant and used as an array index. Because the lanes do not
         // overlap, joining them with + or | gives the same value.
         array[(int) ((lowNibblesA | lowNibblesA >>> 4) & 0xff00ffL | (((lowerNibblesA | lowerNibblesA >>> 4) & 0xff00ffL) << 8
               | (((upperNibblesA | upperNibblesA >>> 4) & 0xff00ffL) << 16) + (((topNibblesA | topNibblesA >>> 4) & 0xff00ffL) << 24))) + 1342280736
               ^ 0xf20595a6] = 87;
         array[5] = -101;
         array[6] = -123;
         array[7] = -19;
         array[8] = 16;
         array[9] = 31;
         array[10] = -128;
         array[11] = -54;
         array[12] = 45;
         array[13] = 107;
         array[14] = -63;
         array[15] = -112;
         // Seeds in this branch are always mixed with the label or its complement, so the slots
         // and byte values they produce change with the label that reached this branch.
         long seedB = ((0xd25a5a11 | inverted) & 0xd00e9c0c) + 748700288;
         long spreadB = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((0xffL & seedB) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 6147488620293144912L;
         long topB = spreadB >>> 48 & 0x5555L;
         long topPairsB = (topB | topB >>> 1) & 0x33333333L;
         long topNibblesB = (topPairsB | topPairsB >>> 2) & 0xf0f0f0fL;
         long upperB = spreadB >>> 32 & 0x5555L;
         long upperPairsB = (upperB | upperB >>> 1) & 0x33333333L;
         long upperNibblesB = (upperPairsB | upperPairsB >>> 2) & 0xf0f0f0fL;
         long lowerB = spreadB >>> 16 & 0x5555L;
         long lowerPairsB = (lowerB | lowerB >>> 1) & 0x33333333L;
         long lowerNibblesB = (lowerPairsB | lowerPairsB >>> 2) & 0xf0f0f0fL;
         long lowB = spreadB & 0x5555L;
         long lowPairsB = (lowB | lowB >>> 1) & 0x33333333L;
         long lowNibblesB = (lowPairsB | lowPairsB >>> 2) & 0xf0f0f0fL;
         array[(int) ((lowNibblesB | lowNibblesB >>> 4) & 0xff00ffL | (((lowerNibblesB | lowerNibblesB >>> 4) & 0xff00ffL) << 8)
               + (((topNibblesB | topNibblesB >>> 4) & 0xff00ffL) << 24 | ((upperNibblesB | upperNibblesB >>> 4) & 0xff00ffL) << 16))] = 117;
         array[17] = -31;
         array[18] = -79;
         array[19] = 5;
         // The label itself is spread one byte per lane. labelPart0 to labelPart3 are reused below
         // to build several indices and byte values without spreading the label again.
         long labelBits = state;
         long labelPart0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long labelPart1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long labelPart2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long labelPart3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         long labelSpread = (labelPart1 | labelPart0 | labelPart2) + labelPart3;
         // Offsets the spread label by a constant before the even bits are gathered back into a
         // slot index.
         long spreadC = 6148914691236517205L + labelSpread;
         long topC = spreadC >>> 48 & 0x5555L;
         long topPairsC = (topC >>> 1 | topC) & 0x33333333L;
         long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
         long upperC = spreadC >>> 32 & 0x5555L;
         long upperPairsC = (upperC >>> 1 | upperC) & 0x33333333L;
         long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
         long lowerC = spreadC >>> 16 & 0x5555L;
         long lowerPairsC = (lowerC >>> 1 | lowerC) & 0x33333333L;
         long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
         long lowC = spreadC & 0x5555L;
         long lowPairsC = (lowC >>> 1 | lowC) & 0x33333333L;
         long lowNibblesC = (lowPairsC >>> 2 | lowPairsC) & 0xf0f0f0fL;
         array[(((int) ((lowNibblesC >>> 4 | lowNibblesC) & 0xff00ffL | (((lowerNibblesC >>> 4 | lowerNibblesC) & 0xff00ffL) << 8)
               + ((((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16) + (((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24))) | 0xf71ce357)
               & 0x658f8701) - 1838141428 ^ 0xf7ffb719] = -82;
         array[21] = -18;
         array[22] = 47;
         array[23] = -119;
         array[24] = -69;
         array[25] = -48;
         array[26] = 12;
         // Byte values can also come straight from the label with plain 32-bit masking; the cast
         // keeps only the low 8 bits.
         array[27] = (byte) (((inverted | 0x3087c7b0) & 0xb8484e3) + (0x6b012843 & state | 0x60012a00) ^ 0x947a5134);
         array[28] = -12;
         array[29] = -36;
         array[30] = 97;
         array[31] = 51;
         array[32] = -3;
         array[33] = 65;
         array[34] = 54;
         long seedD = inverted | 0xfd55839e;
         long spreadD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedD >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((0xffL & seedD) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 4629701533628449104L;
         long topD = spreadD >>> 48 & 0xaaaaL;
         long topPairsD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
         long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
         long upperD = spreadD >>> 32 & 0xaaaaL;
         long upperPairsD = (upperD >>> 2 | upperD >>> 1) & 0x33333333L;
         long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
         long lowerD = spreadD >>> 16 & 0xaaaaL;
         long lowerPairsD = (lowerD >>> 2 | lowerD >>> 1) & 0x33333333L;
         long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
         long lowD = spreadD & 0xaaaaL;
         long lowPairsD = (lowD >>> 2 | lowD >>> 1) & 0x33333333L;
         long lowNibblesD = (lowPairsD >>> 2 | lowPairsD) & 0xf0f0f0fL;
         array[35] = (byte) ((int) (((lowNibblesD >>> 4 | lowNibblesD) & 0xff00ffL) + ((((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8)
               + ((((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16) + (((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24))))
               + (90308640 + state - (0x5620020 | state) | 0x25642820) ^ 0xad762985);
         long seedE = ((inverted | 0xc170775d) & 0x43510c63) + 268845844;
         long spreadE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedE >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((0xffL & seedE) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 1226405255694323973L;
         long topE = spreadE >>> 48 & 0x5555L;
         long topPairsE = (topE >>> 1 | topE) & 0x33333333L;
         long topNibblesE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
         long upperE = spreadE >>> 32 & 0x5555L;
         long upperPairsE = (upperE >>> 1 | upperE) & 0x33333333L;
         long upperNibblesE = (upperPairsE >>> 2 | upperPairsE) & 0xf0f0f0fL;
         long lowerE = spreadE >>> 16 & 0x5555L;
         long lowerPairsE = (lowerE >>> 1 | lowerE) & 0x33333333L;
         long lowerNibblesE = (lowerPairsE >>> 2 | lowerPairsE) & 0xf0f0f0fL;
         long lowE = spreadE & 0x5555L;
         long lowPairsE = (lowE | lowE >>> 1) & 0x33333333L;
         long lowNibblesE = (lowPairsE | lowPairsE >>> 2) & 0xf0f0f0fL;
         array[(int) ((lowNibblesE | lowNibblesE >>> 4) & 0xff00ffL | (((lowerNibblesE >>> 4 | lowerNibblesE) & 0xff00ffL) << 8)
               + (((upperNibblesE >>> 4 | upperNibblesE) & 0xff00ffL) << 16 | ((topNibblesE >>> 4 | topNibblesE) & 0xff00ffL) << 24))] = 68;
         array[37] = -74;
         array[0xb8c7c11 ^ 193203239 - (inverted | 0x4bcd6d77) + ((inverted | 0x41496556) - state + (0xb840c27 & state))
               + (0xa847821 & state | 0x87010)] = 50;
         array[39] = 79;
         array[40] = -52;
         array[41] = -31;
         array[42] = -126;
         array[43] = 117;
         array[44] = 37;
         array[45] = -88;
         long seedF = inverted | 0xab7767d;
         long spreadF = ((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedF >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((0xffL & seedF) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4617320001975619601L;
         long topF = spreadF >>> 48 & 0xaaaaL;
         long topPairsF = (topF >>> 2 | topF >>> 1) & 0x33333333L;
         long topNibblesF = (topPairsF >>> 2 | topPairsF) & 0xf0f0f0fL;
         long upperF = spreadF >>> 32 & 0xaaaaL;
         long upperPairsF = (upperF >>> 2 | upperF >>> 1) & 0x33333333L;
         long upperNibblesF = (upperPairsF >>> 2 | upperPairsF) & 0xf0f0f0fL;
         long lowerF = spreadF >>> 16 & 0xaaaaL;
         long lowerPairsF = (lowerF >>> 2 | lowerF >>> 1) & 0x33333333L;
         long lowerNibblesF = (lowerPairsF >>> 2 | lowerPairsF) & 0xf0f0f0fL;
         long lowF = spreadF & 0xaaaaL;
         long lowPairsF = (lowF >>> 2 | lowF >>> 1) & 0x33333333L;
         long lowNibblesF = (lowPairsF >>> 2 | lowPairsF) & 0xf0f0f0fL;
         array[46] = (byte) ((int) ((lowNibblesF >>> 4 | lowNibblesF) & 0xff00ffL | (((lowerNibblesF >>> 4 | lowerNibblesF) & 0xff00ffL) << 8
               | (((upperNibblesF >>> 4 | upperNibblesF) & 0xff00ffL) << 16 | ((topNibblesF >>> 4 | topNibblesF) & 0xff00ffL) << 24))) + 1078057504
               ^ 0xc667fe5e);
         // payload is a fixed 47-byte array that xorInplace_SUB_Decrypt_04 receives as its key.
         // Its entries mix literals with label-derived values, built the same way as array.
         byte[] payload = new byte[47];
         payload[0] = 94;
         payload[1] = -63;
         payload[2] = 104;
         // labelLow, labelLowThree and labelAll join the spread label parts step by step; the
         // lanes are disjoint, so these additions act like ORs.
         long labelLow = labelPart1 + labelPart0;
         long labelLowThree = labelPart2 | labelLow;
         long labelAll = labelPart3 + labelLowThree;
         long spreadG = labelAll + 6148914691236517205L;
         long topG = spreadG >>> 48 & 0x5555L;
         long topPairsG = (topG >>> 1 | topG) & 0x33333333L;
         long topNibblesG = (topPairsG >>> 2 | topPairsG) & 0xf0f0f0fL;
         long upperG = spreadG >>> 32 & 0x5555L;
         long upperPairsG = (upperG >>> 1 | upperG) & 0x33333333L;
         long upperNibblesG = (upperPairsG >>> 2 | upperPairsG) & 0xf0f0f0fL;
         long lowerG = spreadG >>> 16 & 0x5555L;
         long lowerPairsG = (lowerG >>> 1 | lowerG) & 0x33333333L;
         long lowerNibblesG = (lowerPairsG >>> 2 | lowerPairsG) & 0xf0f0f0fL;
         long lowG = spreadG & 0x5555L;
         long lowPairsG = (lowG >>> 1 | lowG) & 0x33333333L;
         long lowNibblesG = (lowPairsG >>> 2 | lowPairsG) & 0xf0f0f0fL;
         // firstBase and the value gathered from spreadH are added to give the slot firstIndex.
         // Any result outside 0..46 throws ArrayIndexOutOfBoundsException.
         int firstBase = ((int) (((lowNibblesG >>> 4 | lowNibblesG) & 0xff00ffL) + (((lowerNibblesG >>> 4 | lowerNibblesG) & 0xff00ffL) << 8
               | (((upperNibblesG >>> 4 | upperNibblesG) & 0xff00ffL) << 16) + (((topNibblesG >>> 4 | topNibblesG) & 0xff00ffL) << 24))) | 0x9d9fc01e)
               & 0x81578110;
         long spreadH = labelAll + 72075186224037888L;
         long topH = spreadH >>> 48 & 0xaaaaL;
         long topPairsH = (topH >>> 2 | topH >>> 1) & 0x33333333L;
         long topNibblesH = (topPairsH >>> 2 | topPairsH) & 0xf0f0f0fL;
         long upperH = spreadH >>> 32 & 0xaaaaL;
         long upperPairsH = (upperH >>> 2 | upperH >>> 1) & 0x33333333L;
         long upperNibblesH = (upperPairsH >>> 2 | upperPairsH) & 0xf0f0f0fL;
         long lowerH = spreadH >>> 16 & 0xaaaaL;
         long lowerPairsH = (lowerH >>> 2 | lowerH >>> 1) & 0x33333333L;
         long lowerNibblesH = (lowerPairsH >>> 2 | lowerPairsH) & 0xf0f0f0fL;
         long lowH = 0xaaaaL & spreadH;
         long lowPairsH = (lowH >>> 2 | lowH >>> 1) & 0x33333333L;
         long lowNibblesH = (lowPairsH | lowPairsH >>> 2) & 0xf0f0f0fL;
         int firstIndex = firstBase + ((int) ((lowNibblesH | lowNibblesH >>> 4) & 0xff00ffL | (((lowerNibblesH >>> 4 | lowerNibblesH) & 0xff00ffL) << 8)
               + (((upperNibblesH >>> 4 | upperNibblesH) & 0xff00ffL) << 16 | ((topNibblesH >>> 4 | topNibblesH) & 0xff00ffL) << 24)) | 0x50084a07)
               ^ 0xd15fcb14;
         long seedI = inverted | 0x7cb17461;
         long spreadI = ((((seedI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seedI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedI >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((0xffL & seedI) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 1441223418808631297L;
         long topI = spreadI >>> 48 & 0xaaaaL;
         long topPairsI = (topI >>> 2 | topI >>> 1) & 0x33333333L;
         long topNibblesI = (topPairsI >>> 2 | topPairsI) & 0xf0f0f0fL;
         long upperI = spreadI >>> 32 & 0xaaaaL;
         long upperPairsI = (upperI >>> 2 | upperI >>> 1) & 0x33333333L;
         long upperNibblesI = (upperPairsI >>> 2 | upperPairsI) & 0xf0f0f0fL;
         long lowerI = spreadI >>> 16 & 0xaaaaL;
         long lowerPairsI = (lowerI >>> 2 | lowerI >>> 1) & 0x33333333L;
         long lowerNibblesI = (lowerPairsI >>> 2 | lowerPairsI) & 0xf0f0f0fL;
         long lowI = spreadI & 0xaaaaL;
         long lowPairsI = (lowI >>> 2 | lowI >>> 1) & 0x33333333L;
         long lowNibblesI = (lowPairsI | lowPairsI >>> 2) & 0xf0f0f0fL;
         int firstValue = (int) ((lowNibblesI | lowNibblesI >>> 4) & 0xff00ffL | (((lowerNibblesI >>> 4 | lowerNibblesI) & 0xff00ffL) << 8)
               + (((upperNibblesI >>> 4 | upperNibblesI) & 0xff00ffL) << 16 | ((topNibblesI >>> 4 | topNibblesI) & 0xff00ffL) << 24));
         // The stored byte comes from ByteOps.combine applied to firstValue, then XOR with a
         // constant, and the cast keeps the low 8 bits.
         payload[firstIndex] = (byte) (ByteOps.combine(firstValue | 0x80022168, 2, ~firstValue ^ 0x80022168) ^ 0xe096a575);
         payload[4] = 96;
         payload[5] = 31;
         payload[6] = -43;
         payload[7] = -26;
         payload[8] = 32;
         payload[9] = -99;
         payload[10] = -49;
         payload[11] = -46;
         payload[12] = 65;
         payload[13] = 54;
         payload[14] = -114;
         payload[15] = -48;
         payload[16] = 62;
         long seedJ = inverted | 0xdad07c38;
         long spreadJ = ((((seedJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + ((((seedJ >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedJ >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seedJ)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 4683743612800880640L;
         long topJ = spreadJ >>> 48 & 0xaaaaL;
         long topPairsJ = (topJ >>> 2 | topJ >>> 1) & 0x33333333L;
         long topNibblesJ = (topPairsJ >>> 2 | topPairsJ) & 0xf0f0f0fL;
         long upperJ = spreadJ >>> 32 & 0xaaaaL;
         long upperPairsJ = (upperJ >>> 2 | upperJ >>> 1) & 0x33333333L;
         long upperNibblesJ = (upperPairsJ >>> 2 | upperPairsJ) & 0xf0f0f0fL;
         long lowerJ = spreadJ >>> 16 & 0xaaaaL;
         long lowerPairsJ = (lowerJ >>> 2 | lowerJ >>> 1) & 0x33333333L;
         long lowerNibblesJ = (lowerPairsJ >>> 2 | lowerPairsJ) & 0xf0f0f0fL;
         long lowJ = spreadJ & 0xaaaaL;
         long lowPairsJ = (lowJ >>> 2 | lowJ >>> 1) & 0x33333333L;
         long lowNibblesJ = (lowPairsJ >>> 2 | lowPairsJ) & 0xf0f0f0fL;
         int secondBase = (int) (((lowNibblesJ >>> 4 | lowNibblesJ) & 0xff00ffL) + (((lowerNibblesJ >>> 4 | lowerNibblesJ) & 0xff00ffL) << 8
               | (((upperNibblesJ >>> 4 | upperNibblesJ) & 0xff00ffL) << 16 | ((topNibblesJ >>> 4 | topNibblesJ) & 0xff00ffL) << 24)));
         // labelMix groups the parts differently from labelAll: only labelPart2 and labelLow are
         // added before the OR with labelPart3.
         long labelMix = labelPart3 | labelPart2 + labelLow;
         long spreadK = 21474856960L + labelMix;
         long topK = spreadK >>> 48 & 0xaaaaL;
         long topPairsK = (topK >>> 2 | topK >>> 1) & 0x33333333L;
         long topNibblesK = (topPairsK | topPairsK >>> 2) & 0xf0f0f0fL;
         long upperK = spreadK >>> 32 & 0xaaaaL;
         long upperPairsK = (upperK >>> 2 | upperK >>> 1) & 0x33333333L;
         long upperNibblesK = (upperPairsK >>> 2 | upperPairsK) & 0xf0f0f0fL;
         long lowerK = spreadK >>> 16 & 0xaaaaL;
         long lowerPairsK = (lowerK >>> 2 | lowerK >>> 1) & 0x33333333L;
         long lowerNibblesK = (lowerPairsK >>> 2 | lowerPairsK) & 0xf0f0f0fL;
         long lowK = spreadK & 0xaaaaL;
         long lowPairsK = (lowK >>> 2 | lowK >>> 1) & 0x33333333L;
         long lowNibblesK = (lowPairsK | lowPairsK >>> 2) & 0xf0f0f0fL;
         payload[17] = (byte) (secondBase + ((int) (((lowNibblesK | lowNibblesK >>> 4) & 0xff00ffL) + (((lowerNibblesK >>> 4 | lowerNibblesK) & 0xff00ffL) << 8
               | (((upperNibblesK >>> 4 | upperNibblesK) & 0xff00ffL) << 16) + (((topNibblesK | topNibblesK >>> 4) & 0xff00ffL) << 24))) | 0x30b00)
               ^ 0x6ffc9473);
         // A payload slot computed from the label with plain masks and additions only, without the
         // spread-and-gather steps.
         int secondIndex = ((inverted | 0x6ab588a2) & 0xe4490039) + ((0x79b3efe6 | state) - 2041835494 | 0x2045400) ^ 0xe64d542b;
         long seedL = ((inverted | 0x90cd877e) & 0x480c0150) + 35694592;
         long spreadL = ((((seedL >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seedL >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seedL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seedL >>> 8 & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
               + 4976848145424340052L;
         long topL = spreadL >>> 48 & 0x5555L;
         long topPairsL = (topL | topL >>> 1) & 0x33333333L;
         long topNibblesL = (topPairsL | topPairsL >>> 2) & 0xf0f0f0fL;
         long upperL = spreadL >>> 32 & 0x5555L;
         long upperPairsL = (upperL >>> 1 | upperL) & 0x33333333L;
         long upperNibblesL = (upperPairsL >>> 2 | upperPairsL) & 0xf0f0f0fL;
         long lowerL = spreadL >>> 16 & 0x5555L;
         long lowerPairsL = (lowerL >>> 1 | lowerL) & 0x33333333L;
         long lowerNibblesL = (lowerPairsL >>> 2 | lowerPairsL) & 0xf0f0f0fL;
         long lowL = spreadL & 0x5555L;
         long lowPairsL = (lowL | lowL >>> 1) & 0x33333333L;
         long lowNibblesL = (lowPairsL | lowPairsL >>> 2) & 0xf0f0f0fL;
         payload[secondIndex] = (byte) (int) (((lowNibblesL | lowNibblesL >>> 4) & 0xff00ffL) + (((topNibblesL | topNibblesL >>> 4) & 0xff00ffL) << 24
               | ((upperNibblesL >>> 4 | upperNibblesL) & 0xff00ffL) << 16 | ((lowerNibblesL >>> 4 | lowerNibblesL) & 0xff00ffL) << 8));
         payload[19] = 124;
         payload[20] = -86;
         payload[21] = -52;
         payload[22] = 52;
         payload[23] = -62;
         payload[24] = -123;
         payload[25] = (byte) (((inverted | 0x5fa4ab16) & 0x520c310) + 1209205762 ^ 0xb2cc38fb);
         payload[26] = 76;
         int thirdBase = (inverted | 0x7c311d43) & 0x10c93b80;
         long spreadM = labelSpread + 4611774254303952896L;
         long topM = spreadM >>> 48 & 0xaaaaL;
         long topPairsM = (topM >>> 2 | topM >>> 1) & 0x33333333L;
         long topNibblesM = (topPairsM | topPairsM >>> 2) & 0xf0f0f0fL;
         long upperM = spreadM >>> 32 & 0xaaaaL;
         long upperPairsM = (upperM >>> 2 | upperM >>> 1) & 0x33333333L;
         long upperNibblesM = (upperPairsM | upperPairsM >>> 2) & 0xf0f0f0fL;
         long lowerM = spreadM >>> 16 & 0xaaaaL;
         long lowerPairsM = (lowerM >>> 2 | lowerM >>> 1) & 0x33333333L;
         long lowerNibblesM = (lowerPairsM | lowerPairsM >>> 2) & 0xf0f0f0fL;
         long lowM = spreadM & 0xaaaaL;
         long lowPairsM = (lowM >>> 2 | lowM >>> 1) & 0x33333333L;
         long lowNibblesM = (lowPairsM | lowPairsM >>> 2) & 0xf0f0f0fL;
         payload[27] = (byte) (thirdBase + ((int) (((lowNibblesM | lowNibblesM >>> 4) & 0xff00ffL) + ((((lowerNibblesM | lowerNibblesM >>> 4) & 0xff00ffL) << 8)
               + ((((upperNibblesM | upperNibblesM >>> 4) & 0xff00ffL) << 16) + (((topNibblesM | topNibblesM >>> 4) & 0xff00ffL) << 24))))
               | 0x85040400) ^ 0x6a32c03a);
         payload[28] = -124;
         payload[29] = (byte) (0xbaf0d583 ^ 84410880 + ((inverted | 0xc5fe9429) & 0x40072864));
         payload[30] = -18;
         payload[31] = (byte) (((inverted | 0x419ebc1d) & 0xc904d186) + (-2013183614 + state - (0x88014182 | state) | 0x201b0840)
               ^ 0xe91fd9ea);
         payload[32] = -58;
         payload[33] = 102;
         payload[34] = 73;
         payload[35] = 102;
         int fourthBase = (inverted | 0xcf383bb4) & 0x40a24024;
         long spreadN = (labelPart3 | labelLowThree) + 70387266224128L;
         long topN = spreadN >>> 48 & 0xaaaaL;
         long topPairsN = (topN >>> 2 | topN >>> 1) & 0x33333333L;
         long topNibblesN = (topPairsN | topPairsN >>> 2) & 0xf0f0f0fL;
         long upperN = spreadN >>> 32 & 0xaaaaL;
         long upperPairsN = (upperN >>> 2 | upperN >>> 1) & 0x33333333L;
         long upperNibblesN = (upperPairsN | upperPairsN >>> 2) & 0xf0f0f0fL;
         long lowerN = spreadN >>> 16 & 0xaaaaL;
         long lowerPairsN = (lowerN >>> 2 | lowerN >>> 1) & 0x33333333L;
         long lowerNibblesN = (lowerPairsN | lowerPairsN >>> 2) & 0xf0f0f0fL;
         long lowN = spreadN & 0xaaaaL;
         long lowPairsN = (lowN >>> 2 | lowN >>> 1) & 0x33333333L;
         long lowNibblesN = (lowPairsN | lowPairsN >>> 2) & 0xf0f0f0fL;
         payload[fourthBase + ((int) ((lowNibblesN | lowNibblesN >>> 4) & 0xff00ffL | (((lowerNibblesN | lowerNibblesN >>> 4) & 0xff00ffL) << 8)
               + ((((upperNibblesN | upperNibblesN >>> 4) & 0xff00ffL) << 16) + (((topNibblesN | topNibblesN >>> 4) & 0xff00ffL) << 24)))
               | 0x11008100) ^ 0x51a2c100] = 21;
         payload[37] = -58;
         long seedO = inverted;
         long spreadO = ((((seedO >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seedO >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seedO) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seedO >>> 8 & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
               + 6149200912173345173L;
         long topO = spreadO >>> 48 & 0xaaaaL;
         long topPairsO = (topO >>> 2 | topO >>> 1) & 0x33333333L;
         long topNibblesO = (topPairsO | topPairsO >>> 2) & 0xf0f0f0fL;
         long upperO = spreadO >>> 32 & 0xaaaaL;
         long upperPairsO = (upperO >>> 2 | upperO >>> 1) & 0x33333333L;
         long upperNibblesO = (upperPairsO | upperPairsO >>> 2) & 0xf0f0f0fL;
         long lowerO = spreadO >>> 16 & 0xaaaaL;
         long lowerPairsO = (lowerO >>> 2 | lowerO >>> 1) & 0x33333333L;
         long lowerNibblesO = (lowerPairsO | lowerPairsO >>> 2) & 0xf0f0f0fL;
         long lowO = spreadO & 0xaaaaL;
         long lowPairsO = (lowO >>> 2 | lowO >>> 1) & 0x33333333L;
         long lowNibblesO = (lowPairsO | lowPairsO >>> 2) & 0xf0f0f0fL;
         payload[38] = (byte) (((int) (((lowNibblesO | lowNibblesO >>> 4) & 0xff00ffL) + (((lowerNibblesO | lowerNibblesO >>> 4) & 0xff00ffL) << 8
               | (((upperNibblesO | upperNibblesO >>> 4) & 0xff00ffL) << 16) + (((topNibblesO | topNibblesO >>> 4) & 0xff00ffL) << 24)))
               & 0x802c998c) + 1427128385 ^ 0xd53cd9f6);
         payload[39] = 57;
         // These three writes also target label-dependent slots, using nested masks over state and
         // its complement instead of literal indices.
         payload[(~((0x6faf2423 | inverted) - inverted) & 0xc800f019) + (0x48202801 & state | 0x12208a0) ^ 0xc922f891] = -89;
         int fifthBase = (state & 0xe4001413) - 1040187390 + ((0x4b08aaa6 | inverted) & 0x25001e31);
         payload[(~fifthBase & 0xe7001e1a) - (0xe7001e1a & fifthBase) + fifthBase] = -66;
         payload[42] = -31;
         int sixthBase = (0x4715251a | inverted) - 654908160 - (0xdff7e51a | inverted);
         long spreadP = labelMix + 4702131863450304512L;
         long topP = spreadP >>> 48 & 0xaaaaL;
         long topPairsP = (topP >>> 2 | topP >>> 1) & 0x33333333L;
         long topNibblesP = (topPairsP | topPairsP >>> 2) & 0xf0f0f0fL;
         long upperP = spreadP >>> 32 & 0xaaaaL;
         long upperPairsP = (upperP >>> 2 | upperP >>> 1) & 0x33333333L;
         long upperNibblesP = (upperPairsP | upperPairsP >>> 2) & 0xf0f0f0fL;
         long lowerP = spreadP >>> 16 & 0xaaaaL;
         long lowerPairsP = (lowerP >>> 2 | lowerP >>> 1) & 0x33333333L;
         long lowerNibblesP = (lowerPairsP | lowerPairsP >>> 2) & 0xf0f0f0fL;
         long lowP = spreadP & 0xaaaaL;
         long lowPairsP = (lowP >>> 2 | lowP >>> 1) & 0x33333333L;
         long lowNibblesP = (lowPairsP | lowPairsP >>> 2) & 0xf0f0f0fL;
         payload[sixthBase + ((int) (((lowNibblesP | lowNibblesP >>> 4) & 0xff00ffL) + (((topNibblesP | topNibblesP >>> 4) & 0xff00ffL) << 24
               | ((upperNibblesP | upperNibblesP >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesP | lowerNibblesP >>> 4) & 0xff00ffL) << 8)) | 0x2100008b)
               ^ 0xf9f6e5a0] = 26;
         payload[44] = (byte) (0x429e72f7 ^ 934402 + ((0xed27dba9 | inverted) & 0x429030b9));
         payload[45] = -58;
         payload[46] = 94;
         // Processes array in place using payload as key. The helper can also rewrite payload
         // bytes in its key-mixing step, so payload must not be reused afterwards.
         xorInplace_SUB_Decrypt_04(array, payload);
         // The processed bytes are read as UTF-8. Interning means equal strings share one pooled
         // instance.
         String skey = new String(array, StandardCharsets.UTF_8).intern();
         Logger2.log(skey);
         // Returning null completes this coroutine with a null result instead of throwing on the
         // unexpected label.
         return null;
      } else {
         // On the first run $result holds no value, but throwOnFailure still rethrows if it
         // carries a failure.
         ResultKt.throwOnFailure($result);
         AccountApi api = this.this$0.accountApi;
         // label must be set before the call, so that a suspended fetchProfile resumes this object
         // in the label-1 branch rather than starting the fetch again.
         this.label = 1;
         Object response = api.fetchProfile(this);
         // COROUTINE_SUSPENDED means fetchProfile will resume this continuation later; returning
         // the marker hands that suspension up to the caller.
         if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }

         // fetchProfile completed without suspending, so its value is returned directly, the same
         // value the label-1 branch would return after a resume.
         $result = response;
         return $result;
      }
   }
}
