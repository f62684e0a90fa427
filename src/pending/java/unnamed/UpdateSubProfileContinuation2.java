/*
 * Runs the body of a suspending lambda that updates a sub-profile and reports each outcome to a
 * flow collector. When the label is 0, invokeSuspend asks the repository's remote source for the
 * sub-profile and may suspend. When it resumes with label 1, a success caches the profile locally
 * and emits a Success carrying the response message, a failure re-emits its error model, and any
 * other result emits Loading. Labels 2 to 4 mark the final emit and only finish the lambda. The
 * static byte routine restores a buffer in place with a key; it builds the text that is logged for
 * an unexpected label.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation object for one run of the lambda. create copies the repository and request into a
 * fresh instance and stores the collector in L$0. invoke then starts invokeSuspend, and the same
 * method is called again with each resumed result.
 */
@DebugMetadata(
   f = "ProfileRepository.kt",
   l = {64, 67, 71, 75},
   m = "invokeSuspend",
   c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$updateSubProfile$2",
   v = 2
)
public final class UpdateSubProfileContinuation2 extends SuspendLambda2 implements Function2 {
   // Holds the FlowCollector while a suspension is pending. Each branch sets it to null just
   // before its final emit, because nothing read after that point needs it.
   public Object L$0;
   // Resume point of the state machine: 0 on entry, 1 while the remote fetch is pending, and 3 or
   // 4 (or the mixed value set on success) while an emit is pending.
   public int label;
   // Repository that owns this lambda; its remoteSource and localStore are read from here.
   public final ProfileRepositoryImpl this$0;
   // Request passed unchanged to fetchSubProfile; create carries it into each new instance.
   public final KidTemplateEntry $request;

   // Passes arity 2 to the base class, matching invoke's two parameters (collector and
   // continuation).
   public UpdateSubProfileContinuation2(ProfileRepositoryImpl repository, KidTemplateEntry request, Continuation2<? super UpdateSubProfileContinuation2> $completion) {
      super(2, (Continuation2) $completion);
      this.this$0 = repository;
      this.$request = request;
   }

   // Works on the data in place: four-byte words first, then the remaining bytes.
   public static void TEA_Mini_Dec_01(byte[] input, byte[] key) {
      byte[] source = input;
      byte[] data = null;
      // Seed for the dispatch loop; each pass derives the switch key from this value, so the first
      // branch taken depends on it.
      int state = -1389089525;
      int offset = 0;
      int tailIndex = 0;
      int tailCount = 0;
      byte[] keyBytes = null;
      while (true) {
         int high = state >>> 8;
         int flag = 1;
         int folded = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
         int selector = folded & 2 | -2104218099 - folded;
         // Resets state before every dispatch. Branches that fall through to the break after the
         // switch replace it with -90985124.
         state = -2024148284;
         int nextState = 1522413725;
         switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
            // Whole-word step: reads four key bytes and four data bytes at offset to offset+3,
            // combines them into one word and writes the result back over the same four data
            // bytes.
            case -1823706763:
               {
                  // The index for the fourth byte comes from IndexMixer; the next two lines derive
                  // the third and second byte positions from offset arithmetically.
                  int idx3 = IndexMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                  byte keyByte3 = keyBytes[idx3];
                  int notOffset = -1 - offset;
                  // (notOffset | 0xfffffffd) equals ~(offset & 2), so idx2 = offset + 2 - (offset
                  // & 2), which is offset + 2 for word-aligned offsets. For example, offset 8
                  // gives 8 + 3 - 1 = 10.
                  int idx2 = offset + 3 + (notOffset | 0xfffffffd);
                  int keyByte2 = keyBytes[idx2] & 0xff;
                  int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyHigh = keyShift2 - 1
                        - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                  // By the same identity as idx2, idx1 = offset + 1 - (offset & 1), which is
                  // offset + 1 for an even offset.
                  int idx1 = offset + 2 + (notOffset | 0xfffffffe);
                  int keyByte1 = keyBytes[idx1] & 0xff;
                  int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                  int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                  int keyByte0 = keyBytes[offset] & 0xff;
                  int keyWord = WordMixer.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                  byte dataByte3 = data[idx3];
                  // Works out to dataByte3 << 24 for both signs. For a negative byte, the first
                  // product shifts the sign-extended value left by 24 and the second is 0; for a
                  // non-negative byte, the first is 0 and the second multiplies by 0x1000000.
                  int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                  int dataByte2 = data[idx2] & 0xff;
                  int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataHigh = ~((dataShift3 | (0x6d04865b | ~dataShift2)) - (dataShift2 & 0x6d04865b | dataShift3));
                  int dataByte1 = data[idx1] & 0xff;
                  int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataUpper = IndexMixer.mix(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                  int dataByte0 = data[offset] & 0xff;
                  int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                  double keyAsDouble = keyWord;
                  // A comparison with NaN is always false, so the ternary yields 1 and 1 >>> 31 is
                  // 0; keyWord enters ShiftMixer unshifted.
                  int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                  int mixed = ShiftMixer.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                  // Stores the result low byte first, so offset gets bits 0 to 7 and idx3 gets
                  // bits 24 to 31.
                  data[offset] = (byte) mixed;
                  data[idx1] = (byte) (mixed >>> 8);
                  data[idx2] = (byte) (mixed >>> 16);
                  data[idx3] = (byte) (mixed >>> 24);
                  // (x ^ 4) + 2 * (x & 4) equals x + 4, so offset always advances by one word. For
                  // example, offset 4 gives 0 + 8 = 8.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = data.length;
                  int negTail = 0 - data.length % 4;
                  long offsetLong = offset;
                  long limit = OffsetMixer.mix(RemainderMixer.mix(negTail, -4, length) | length & 2, negTail * 3);
                  // The three-way compare gives -1, 0 or 1; >>> 31 keeps only the sign bit, so
                  // more is 1 exactly when offset < limit.
                  int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                  // While more words remain, the loop re-enters with state 1522413725, the same
                  // value the setup branch uses to start word processing.
                  if (more != 0) {
                     state = 1522413725;
                  } else {
                     state = -1993570078;
                  }
                  if (more != 0) {
                     continue;
                  }
                  // Once words are exhausted, the loop moves to 2143844109. This is the same state
                  // the setup branch picks when the input holds no whole word, so both paths
                  // continue identically.
                  state = 2143844109;
                  continue;
               }
            case -1116522636:
               {
                  // Tail branch that replaces keyBytes[data.length - tailIndex] with that byte
                  // added to itself. This changes the key array the caller passed in.
                  int length = data.length;
                  int pos = 0 - (0 - tailIndex);
                  int notPos = ~pos;
                  int targetIndex = (length & notPos) * 2 - (length ^ pos);
                  byte current = keyBytes[targetIndex];
                  int lengthAgain = data.length;
                  byte other = keyBytes[(notPos & lengthAgain) - (pos & ~lengthAgain)];
                  // For equal operands, (x ^ x) + 2 * (x & x) is 2x. For example, a key byte of
                  // 0x41 becomes 0x82, wrapped to one byte.
                  keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                  continue;
               }
            case -743683086:
               {
                  // Probes a key byte, then copies tailCount into tailIndex so the next tail step
                  // works on the new position.
                  int length = data.length;
                  int negCount = 0 - tailCount;
                  double probe = keyBytes[(length | negCount) - (0x62a9adf9 & ~negCount & length) + ((negCount | 0x62a9adf9) & length)];
                  if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     state = -1993570078;
                  }
                  if (flag == 0) {
                     state = 805318515;
                  }
                  tailIndex = tailCount;
                  continue;
               }
            case 52657964:
               {
                  // Counts the bytes left after the whole words. A length-7 buffer gives 3; a
                  // multiple of four gives 0, and the loop takes the -1993570078 state because
                  // there are no tail bytes.
                  tailCount = data.length % 4;
                  long countLong = tailCount;
                  if (((countLong < 1L ? -1 : countLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -1993570078;
                     continue;
                  }
                  break;
               }
            case 82963314:
               {
                  // Setup branch: checks whether the input contains at least one whole word, then
                  // binds keyBytes and data and resets offset to 0 before any word is read.
                  int length = input.length;
                  int negTail = 0 - input.length % 4;
                  // (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so the test is length - length % 4 <=
                  // 0. For example, 3 bytes gives 0 and skips word processing, while 5 bytes gives
                  // 4 and runs it.
                  if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     nextState = -1993570078;
                  }
                  if (flag != 0) {
                     state = nextState;
                  } else {
                     state = 2143844109;
                  }
                  // data is the caller's input array itself, so every write below changes the
                  // input in place.
                  keyBytes = key;
                  data = source;
                  offset = 0;
                  continue;
               }
            // The only exit from the loop; the method returns nothing and leaves its output in
            // input.
            case 773710557:
               return;
            case 1276874167:
               {
                  // Tail byte step: combines one data byte and one key byte, selected through the
                  // mixers, and stores the result at data[length - tailIndex].
                  int length = data.length;
                  int negIndex = 0 - tailIndex;
                  int index = 0 - negIndex;
                  int lengthForIndex = data.length;
                  int combined = index | lengthForIndex;
                  byte dataByte = data[LabelMixer.mix(index, 2, combined, lengthForIndex ^ index ^ combined)];
                  int lengthForKey = data.length;
                  byte keyByte = keyBytes[OffsetMixer.mix(RemainderMixer.mix(negIndex, -4, lengthForKey) | lengthForKey & 2, negIndex * 3)];
                  data[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                        - (byte) keyByte) - (byte) dataByte);
                  tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                  long indexLong = tailIndex;
                  // At tailIndex 1 the last tail byte is done and the loop takes -1993570078.
                  // Larger values break to -90985124 and continue.
                  if (((indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -1993570078;
                     continue;
                  }
                  break;
               }
            // Keys that match no case send the loop to -1993570078, the same state used when no
            // work remains.
            default:
               state = -1993570078;
               continue;
         }
         // Reached only by a break from the tail-count or tail-byte branches; this value selects
         // the next step of the tail loop.
         state = -90985124;
      }
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> $completion) {
      UpdateSubProfileContinuation2 continuation = new UpdateSubProfileContinuation2(this.this$0, this.$request, (Continuation2) $completion);
      continuation.L$0 = value;
      return (Continuation2) continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Casts the first argument to FlowCollector, builds a fresh instance and starts it at label
      // 0 with Unit as the resume value.
      return ((UpdateSubProfileContinuation2) (Object) this.create((FlowCollector) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Read on every entry. For labels 2 to 4 it is unused, because those paths only finish.
      FlowCollector flowCollector = (FlowCollector) this.L$0;
      int label = this.label;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // break completed skips the fetch-result handling and goes straight to the final Unit
      // return.
      completed: {
         Object result;
         if (label != 0) {
            if (label != 1) {
               // Any label other than 0 to 4 cannot come from this state machine's own transitions
               // and ends in the logging path below.
               if (label != 2 && label != 3 && label != 4) {
                  // Unknown label: decode the error text and log it.
                  byte[] encrypted = new byte[47];
                  encrypted[0] = -120;
                  encrypted[1] = 24;
                  int notLabel = ~label;
                  // Some positions and byte values are computed from label through per-byte bit
                  // spreading and compaction rather than written as constants, so they depend on
                  // the label being handled.
                  long seed1 = ((0xfa138735 | notLabel) & 0xa504921) + (0x6a6800 & label | 0x142a2000);
                  long spread1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seed1 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed1 >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((0xffL & seed1) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L))) + 95724874223387653L;
                  long lane1a = spread1 >>> 48 & 0x5555L;
                  long pairs1a = (lane1a | lane1a >>> 1) & 0x33333333L;
                  long nibbles1a = (pairs1a | pairs1a >>> 2) & 0xf0f0f0fL;
                  long lane1b = spread1 >>> 32 & 0x5555L;
                  long pairs1b = (lane1b >>> 1 | lane1b) & 0x33333333L;
                  long nibbles1b = (pairs1b >>> 2 | pairs1b) & 0xf0f0f0fL;
                  long lane1c = spread1 >>> 16 & 0x5555L;
                  long pairs1c = (lane1c >>> 1 | lane1c) & 0x33333333L;
                  long nibbles1c = (pairs1c >>> 2 | pairs1c) & 0xf0f0f0fL;
                  long lane1d = spread1 & 0x5555L;
                  long pairs1d = (lane1d | lane1d >>> 1) & 0x33333333L;
                  long nibbles1d = (pairs1d | pairs1d >>> 2) & 0xf0f0f0fL;
                  encrypted[(int) (((nibbles1d | nibbles1d >>> 4) & 0xff00ffL) + ((((nibbles1c >>> 4 | nibbles1c) & 0xff00ffL) << 8)
                        + (((nibbles1a | nibbles1a >>> 4) & 0xff00ffL) << 24 | ((nibbles1b >>> 4 | nibbles1b) & 0xff00ffL) << 16)))] = -80;
                  encrypted[3] = 98;
                  encrypted[4] = (byte) (((0xc56f03ef | notLabel) & 0x89600063) + (0x6c121200 & label | 0x64121308) ^ 0xed72136b);
                  encrypted[5] = -120;
                  encrypted[6] = -92;
                  encrypted[7] = -30;
                  encrypted[8] = -27;
                  encrypted[9] = 4;
                  encrypted[10] = -87;
                  encrypted[11] = -119;
                  encrypted[12] = 24;
                  encrypted[13] = 67;
                  long seed2 = ((0xe7b32515 | notLabel) & 0x13100008) + (0x10001088 & label | 0x481080);
                  long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seed2 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((0xffL & seed2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L | (((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 73483935513853953L;
                  long lane2a = spread2 >>> 48 & 0x5555L;
                  long pairs2a = (lane2a | lane2a >>> 1) & 0x33333333L;
                  long nibbles2a = (pairs2a | pairs2a >>> 2) & 0xf0f0f0fL;
                  long lane2b = spread2 >>> 32 & 0x5555L;
                  long pairs2b = (lane2b >>> 1 | lane2b) & 0x33333333L;
                  long nibbles2b = (pairs2b >>> 2 | pairs2b) & 0xf0f0f0fL;
                  long lane2c = spread2 >>> 16 & 0x5555L;
                  long pairs2c = (lane2c >>> 1 | lane2c) & 0x33333333L;
                  long nibbles2c = (pairs2c >>> 2 | pairs2c) & 0xf0f0f0fL;
                  long lane2d = spread2 & 0x5555L;
                  long pairs2d = (lane2d | lane2d >>> 1) & 0x33333333L;
                  long nibbles2d = (pairs2d | pairs2d >>> 2) & 0xf0f0f0fL;
                  encrypted[14] = (byte) (int) (((nibbles2d | nibbles2d >>> 4) & 0xff00ffL) + ((((nibbles2c >>> 4 | nibbles2c) & 0xff00ffL) << 8)
                        + ((((nibbles2b >>> 4 | nibbles2b) & 0xff00ffL) << 16) + (((nibbles2a | nibbles2a >>> 4) & 0xff00ffL) << 24))));
                  int base3 = (0xbb9c35d1 | notLabel) & 0x9090f080;
                  long seed3 = 0x100c002 & label;
                  long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seed3 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed3) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6149196514106889561L;
                  long lane3a = spread3 >>> 48 & 0xaaaaL;
                  long pairs3a = (lane3a >>> 2 | lane3a >>> 1) & 0x33333333L;
                  long nibbles3a = (pairs3a | pairs3a >>> 2) & 0xf0f0f0fL;
                  long lane3b = spread3 >>> 32 & 0xaaaaL;
                  long pairs3b = (lane3b >>> 2 | lane3b >>> 1) & 0x33333333L;
                  long nibbles3b = (pairs3b >>> 2 | pairs3b) & 0xf0f0f0fL;
                  long lane3c = spread3 >>> 16 & 0xaaaaL;
                  long pairs3c = (lane3c >>> 2 | lane3c >>> 1) & 0x33333333L;
                  long nibbles3c = (pairs3c >>> 2 | pairs3c) & 0xf0f0f0fL;
                  long lane3d = spread3 & 0xaaaaL;
                  long pairs3d = (lane3d >>> 2 | lane3d >>> 1) & 0x33333333L;
                  long nibbles3d = (pairs3d | pairs3d >>> 2) & 0xf0f0f0fL;
                  encrypted[15] = (byte) (base3 + (int) ((nibbles3d | nibbles3d >>> 4) & 0xff00ffL | (((nibbles3a | nibbles3a >>> 4) & 0xff00ffL)
                        << 24 | ((nibbles3b >>> 4 | nibbles3b) & 0xff00ffL) << 16 | ((nibbles3c >>> 4 | nibbles3c) & 0xff00ffL) << 8))
                        ^ 0x6e620951);
                  encrypted[16] = 105;
                  encrypted[17] = 122;
                  long seed4 = label;
                  long lowSpread4 = ((((seed4 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed4) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                  long midSpread4 = (((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                  long highSpread4 = (((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                  long spread4 = (highSpread4 | (midSpread4 | lowSpread4)) + 6148914691236517205L;
                  long lane4a = spread4 >>> 48 & 0x5555L;
                  long pairs4a = (lane4a | lane4a >>> 1) & 0x33333333L;
                  long nibbles4a = (pairs4a | pairs4a >>> 2) & 0xf0f0f0fL;
                  long lane4b = spread4 >>> 32 & 0x5555L;
                  long pairs4b = (lane4b >>> 1 | lane4b) & 0x33333333L;
                  long nibbles4b = (pairs4b >>> 2 | pairs4b) & 0xf0f0f0fL;
                  long lane4c = spread4 >>> 16 & 0x5555L;
                  long pairs4c = (lane4c >>> 1 | lane4c) & 0x33333333L;
                  long nibbles4c = (pairs4c >>> 2 | pairs4c) & 0xf0f0f0fL;
                  long lane4d = spread4 & 0x5555L;
                  long pairs4d = (lane4d | lane4d >>> 1) & 0x33333333L;
                  long nibbles4d = (pairs4d | pairs4d >>> 2) & 0xf0f0f0fL;
                  encrypted[(((int) ((nibbles4d | nibbles4d >>> 4) & 0xff00ffL | (((nibbles4a | nibbles4a >>> 4) & 0xff00ffL) << 24
                        | ((nibbles4b >>> 4 | nibbles4b) & 0xff00ffL) << 16 | ((nibbles4c >>> 4 | nibbles4c) & 0xff00ffL) << 8))
                        | 0x7d51c74c) & 0x4400084c) + (0x80000822 & label | 0x82000032) ^ 0xc600086c] = -11;
                  encrypted[19] = 54;
                  encrypted[20] = -62;
                  encrypted[21] = -118;
                  encrypted[22] = 78;
                  encrypted[23] = -55;
                  int notLabel2 = -1 - label;
                  int maskedLabel = 0x4308822 & label;
                  int offset24 = (~maskedLabel & 0x45110880) + maskedLabel;
                  int negMask = -((0xeed56b98 | notLabel2) & 0x8e4e022);
                  encrypted[0x4df5e8ba ^ (~negMask & offset24) - (negMask & ~offset24)] = 62;
                  encrypted[25] = -44;
                  encrypted[26] = 111;
                  encrypted[27] = (byte) (0x610b18cf
                        ^ (0xaa9effff | notLabel) - ((0xa29e7eff | notLabel) ^ 0xa84e506) + (0x18208308 & label | 0x94700228));
                  encrypted[28] = 117;
                  encrypted[29] = (byte) (((0x9583a3a0 | notLabel) & 0x11874614) + (0x4641d & label | 0x200a029) ^ 0xec7819b6);
                  encrypted[((0xda4ff86e | notLabel) & 0x3258774) + (0x11280f10 & label | 0xb0880802) ^ 0xb3ad8f68] = -46;
                  encrypted[31] = 60;
                  encrypted[32] = 118;
                  encrypted[33] = 31;
                  encrypted[34] = 57;
                  encrypted[35] = 109;
                  int mask36 = 0x18808000 & label;
                  encrypted[0x1f88a02b ^ (~mask36 & label & 0x1b008002) + 453017602 + mask36 - ((mask36 | label) & 0x1b008002)
                        + ((0x6d3ea88d | notLabel) & 0x488200d)] = -77;
                  encrypted[37] = 25;
                  encrypted[38] = -44;
                  encrypted[39] = 7;
                  encrypted[40] = 78;
                  encrypted[41] = 31;
                  encrypted[42] = -42;
                  encrypted[43] = 61;
                  encrypted[44] = -28;
                  encrypted[45] = 15;
                  encrypted[46] = -72;
                  // Second 47-byte buffer used as the key when decrypted is restored; it is built
                  // the same way, partly from label.
                  byte[] keyData = new byte[47];
                  keyData[0] = -21;
                  long seed5 = 0x50bb1baa | notLabel;
                  long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed5 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((seed5 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & seed5) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 1154140056621957184L;
                  long lane5a = spread5 >>> 48 & 0xaaaaL;
                  long pairs5a = (lane5a >>> 2 | lane5a >>> 1) & 0x33333333L;
                  long nibbles5a = (pairs5a >>> 2 | pairs5a) & 0xf0f0f0fL;
                  long lane5b = spread5 >>> 32 & 0xaaaaL;
                  long pairs5b = (lane5b >>> 2 | lane5b >>> 1) & 0x33333333L;
                  long nibbles5b = (pairs5b >>> 2 | pairs5b) & 0xf0f0f0fL;
                  long lane5c = spread5 >>> 16 & 0xaaaaL;
                  long pairs5c = (lane5c >>> 2 | lane5c >>> 1) & 0x33333333L;
                  long nibbles5c = (pairs5c >>> 2 | pairs5c) & 0xf0f0f0fL;
                  long lane5d = spread5 & 0xaaaaL;
                  long pairs5d = (lane5d >>> 2 | lane5d >>> 1) & 0x33333333L;
                  long nibbles5d = (pairs5d | pairs5d >>> 2) & 0xf0f0f0fL;
                  keyData[(int) (((nibbles5d | nibbles5d >>> 4) & 0xff00ffL) + ((((nibbles5c >>> 4 | nibbles5c) & 0xff00ffL) << 8)
                        + (((nibbles5b >>> 4 | nibbles5b) & 0xff00ffL) << 16 | ((nibbles5a >>> 4 | nibbles5a) & 0xff00ffL) << 24)))
                        + ~((0x2408400 & label | (0xfffbe9e9 | label)) - (0x2449616 & label)) ^ 0x42ee969f] = (byte) (((0xfbc9bcf3
                        | notLabel) & 0x28a388c4) + (0x40620004 & label | 0x525c2000) ^ 0x7affa8bd);
                  keyData[2] = -36;
                  keyData[((0x4a81a4ff | notLabel) & 0x82a48139) + (0x80260d46 & label | 0x8030c46) ^ 0x8aa78d7c] = 14;
                  keyData[((0xde55f81b | notLabel) & 0x9b808c88) + (0x5822680 & label | 0x44027200) ^ 0xdf82fe8c] = 32;
                  keyData[5] = -4;
                  keyData[6] = -53;
                  keyData[7] = -62;
                  keyData[8] = -62;
                  keyData[9] = 118;
                  keyData[10] = -52;
                  int base11 = (notLabel - label + label | 0xeb49b7ca) & 0x16410580;
                  long spread6 = LongMixer.mix(midSpread4, lowSpread4, highSpread4, 76632661921366017L);
                  long lane6a = spread6 >>> 48 & 0xaaaaL;
                  long pairs6a = (lane6a >>> 2 | lane6a >>> 1) & 0x33333333L;
                  long nibbles6a = (pairs6a | pairs6a >>> 2) & 0xf0f0f0fL;
                  long lane6b = spread6 >>> 32 & 0xaaaaL;
                  long pairs6b = (lane6b >>> 2 | lane6b >>> 1) & 0x33333333L;
                  long nibbles6b = (pairs6b >>> 2 | pairs6b) & 0xf0f0f0fL;
                  long lane6c = spread6 >>> 16 & 0xaaaaL;
                  long pairs6c = (lane6c >>> 2 | lane6c >>> 1) & 0x33333333L;
                  long nibbles6c = (pairs6c >>> 2 | pairs6c) & 0xf0f0f0fL;
                  long lane6d = spread6 & 0xaaaaL;
                  long pairs6d = (lane6d >>> 2 | lane6d >>> 1) & 0x33333333L;
                  long nibbles6d = (pairs6d | pairs6d >>> 2) & 0xf0f0f0fL;
                  keyData[base11 + ((int) ((nibbles6d | nibbles6d >>> 4) & 0xff00ffL | (((nibbles6c >>> 4 | nibbles6c) & 0xff00ffL) << 8)
                        + (((nibbles6a | nibbles6a >>> 4) & 0xff00ffL) << 24 | ((nibbles6b >>> 4 | nibbles6b) & 0xff00ffL) << 16))
                        | 0x81900a01) ^ 0x97d10f8a] = -6;
                  keyData[12] = 109;
                  keyData[13] = 46;
                  keyData[14] = 108;
                  keyData[15] = -12;
                  keyData[16] = 73;
                  int base17 = (0x42901841 | label) - (0x67db9e4f | notLabel) + ((0x67db9e0e | notLabel) - label + (0x42901841 & label));
                  long seed7 = 0x208041 & label;
                  long spread7 = ((((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed7 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((seed7 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed7) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6437167058962962005L;
                  long lane7a = spread7 >>> 48 & 0xaaaaL;
                  long pairs7a = (lane7a >>> 2 | lane7a >>> 1) & 0x33333333L;
                  long nibbles7a = (pairs7a >>> 2 | pairs7a) & 0xf0f0f0fL;
                  long lane7b = spread7 >>> 32 & 0xaaaaL;
                  long pairs7b = (lane7b >>> 2 | lane7b >>> 1) & 0x33333333L;
                  long nibbles7b = (pairs7b >>> 2 | pairs7b) & 0xf0f0f0fL;
                  long lane7c = spread7 >>> 16 & 0xaaaaL;
                  long pairs7c = (lane7c >>> 2 | lane7c >>> 1) & 0x33333333L;
                  long nibbles7c = (pairs7c >>> 2 | pairs7c) & 0xf0f0f0fL;
                  long lane7d = spread7 & 0xaaaaL;
                  long pairs7d = (lane7d >>> 2 | lane7d >>> 1) & 0x33333333L;
                  long nibbles7d = (pairs7d >>> 2 | pairs7d) & 0xf0f0f0fL;
                  keyData[0x62f0d840 ^ base17 + (int) ((nibbles7d >>> 4 | nibbles7d) & 0xff00ffL | (((nibbles7c >>> 4 | nibbles7c) & 0xff00ffL)
                        << 8 | (((nibbles7b >>> 4 | nibbles7b) & 0xff00ffL) << 16) + (((nibbles7a >>> 4 | nibbles7a) & 0xff00ffL) << 24)))] = 24;
                  keyData[18] = -112;
                  keyData[((0x7504c68a | notLabel) & 0x20150502) + (0x5110180 & label | 0x5000088) ^ 0x25150599] = 80;
                  keyData[20] = -83;
                  keyData[21] = -8;
                  keyData[22] = 43;
                  keyData[23] = -23;
                  keyData[24] = (byte) (((0xb39a2185 | notLabel) & 0xb0e2080) + (0x28048a04 & label | 0xa0008a04) ^ 0xab0eaa9d);
                  keyData[25] = -67;
                  keyData[26] = 1;
                  keyData[27] = -105;
                  keyData[28] = 26;
                  keyData[29] = -32;
                  keyData[30] = -73;
                  keyData[31] = 27;
                  keyData[32] = 86;
                  keyData[33] = 104;
                  long seed8 = 0x6b1e15ee | notLabel2;
                  long spread8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seed8 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((seed8 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed8) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 4922717242082464000L;
                  long lane8a = spread8 >>> 48 & 0xaaaaL;
                  long pairs8a = (lane8a >>> 2 | lane8a >>> 1) & 0x33333333L;
                  long nibbles8a = (pairs8a | pairs8a >>> 2) & 0xf0f0f0fL;
                  long lane8b = spread8 >>> 32 & 0xaaaaL;
                  long pairs8b = (lane8b >>> 2 | lane8b >>> 1) & 0x33333333L;
                  long nibbles8b = (pairs8b | pairs8b >>> 2) & 0xf0f0f0fL;
                  long lane8c = spread8 >>> 16 & 0xaaaaL;
                  long pairs8c = (lane8c >>> 2 | lane8c >>> 1) & 0x33333333L;
                  long nibbles8c = (pairs8c | pairs8c >>> 2) & 0xf0f0f0fL;
                  long lane8d = spread8 & 0xaaaaL;
                  long pairs8d = (lane8d >>> 2 | lane8d >>> 1) & 0x33333333L;
                  long nibbles8d = (pairs8d | pairs8d >>> 2) & 0xf0f0f0fL;
                  keyData[(int) (((nibbles8d | nibbles8d >>> 4) & 0xff00ffL) + (((nibbles8c | nibbles8c >>> 4) & 0xff00ffL) << 8
                        | (((nibbles8b | nibbles8b >>> 4) & 0xff00ffL) << 16) + (((nibbles8a | nibbles8a >>> 4) & 0xff00ffL) << 24)))
                        + (0x86000230 & label | 0x2001528) ^ 0xaf18175a] = 80;
                  keyData[35] = 25;
                  keyData[36] = -37;
                  keyData[37] = 57;
                  keyData[38] = -73;
                  int mask39a = (0x7c10c64f | notLabel) & 0x914c89e5;
                  int mask39b = 0x856d09a0 & label | 0x4a34000;
                  keyData[0x95efc9c2 ^ (mask39a & mask39b) * 2 + (mask39b ^ mask39a)] = 104;
                  keyData[40] = 60;
                  keyData[41] = 112;
                  keyData[42] = -93;
                  keyData[43] = 73;
                  int mask44 = (0xfceefffb | label) - -51445765;
                  keyData[((0x9ee6c9e6 | notLabel) & 0x8dc18820) + ~((0xedededbb | label | mask44) - (label & 0x12121244 | mask44))
                        ^ 0x9fd39a48] = -115;
                  keyData[45] = 97;
                  keyData[46] = -35;
                  // Overwrites the encrypted buffer in place. The next line reads the same array
                  // as text.
                  TEA_Mini_Dec_01(encrypted, keyData);
                  Charset charset = StandardCharsets.UTF_8;
                  // Decodes the restored bytes as UTF-8, interns the string and passes it to
                  // Logger.log.
                  Logger.log(new String(encrypted, charset).intern());
                  // Returns null instead of a result or COROUTINE_SUSPENDED, so the collector gets
                  // no emission for this label.
                  return null;
               }
               // Labels 2 to 4 resume after one of the final emits; the only remaining work is to
               // rethrow a failed emit.
               ResultKt.throwOnFailure($result);
               break completed;
            }
            // Label 1: the fetch has resumed; throwOnFailure rethrows a failed fetch, otherwise
            // its value is handled below like a direct return.
            ResultKt.throwOnFailure($result);
            result = $result;
         } else {
            ResultKt.throwOnFailure($result);
            // Label 0: saves the collector and sets label 1 before the call, so a resumed call
            // lands on the label-1 branch.
            ProfileRemoteSource remoteSource = this.this$0.remoteSource;
            this.L$0 = flowCollector;
            this.label = 1;
            result = remoteSource.fetchSubProfile(this.$request, this);
            // On suspension the frame is parked; the fetch result arrives later as $result.
            if (result == suspended) {
               return suspended;
            }
         }

         // The fetch result is expected to be a Resource; a different type makes this cast throw.
         Resource res = (Resource) result;
         if (res instanceof Resource.Success) {
            ProfileLocalStore localStore = this.this$0.localStore;
            Resource.Success success = (Resource.Success) res;
            SubProfileResponse response = (SubProfileResponse) success.getResponse();
            // A null response caches null rather than skipping the store.
            localStore.cacheProfile(response != null ? response.getProfile() : null);
            SubProfileResponse responseAgain = (SubProfileResponse) success.getResponse();
            String message = responseAgain != null ? responseAgain.getMessage() : null;
            // The emitted Success carries only the message string, or null, not the profile
            // itself.
            Resource.Success emitted = new Resource.Success<>(message);
            this.L$0 = null;
            int currentLabel = this.label;
            int labelMask = (~currentLabel | 0xb7f57f79) & 0xe0031401;
            // The next label is computed through the mixers from the current one; the line-206
            // branch must accept that value on resume.
            this.label = LabelMixer.mix(labelMask, 3, -RemainderMixer.mix(labelMask, -4, currentLabel & 0x40124810 | 0x81048d0), 1) ^ 0xe8135cd3;
            // If the emit suspends, resuming reruns invokeSuspend with the label set above.
            if (flowCollector.emit(emitted, this) == suspended) {
               return suspended;
            }
         } else {
            long masked = this.label & 0x3f76L;
            long first = 0x1b63L | masked;
            long second = masked | 0x381fL;
            long next = masked + 1L;
            // Both arms of the conditional test res instanceof Resource.Failure, so the arithmetic
            // condition does not affect the choice.
            if (next * next * (second * second) + 1L + (first * first + 1L) >= first * second * (next * 2L) ? res instanceof Resource.Failure
                  : res instanceof Resource.Failure) {
               // Rewraps the same error model in a new Failure instead of re-emitting the original
               // object.
               ErrorModel errorModel = ((Resource.Failure) res).getErrorModel();
               Resource.Failure failure = new Resource.Failure(errorModel);
               this.L$0 = null;
               // Label 3 routes the resumed emit to the finish-only branch.
               this.label = 3;
               if (flowCollector.emit(failure, this) == suspended) {
                  return suspended;
               }
            } else {
               // Neither Success nor Failure results, such as Loading, are reported as Loading.
               Resource.Loading loading = Resource.Loading.INSTANCE;
               this.L$0 = null;
               this.label = 4;
               if (flowCollector.emit(loading, this) == suspended) {
                  return suspended;
               }
            }
         }
      }

      // Both branches return Unit.INSTANCE, so the comparison does not change the result.
      long masked = this.label & 0x4a9aL;
      long first = 0x4e35L | masked;
      long second = 0x406cL | masked;
      long next = masked + 1L;
      if (next * next * (second * second) + 1L + (first * first + 1L) >= first * second * (next * 2L)) {
         return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
   }
}
