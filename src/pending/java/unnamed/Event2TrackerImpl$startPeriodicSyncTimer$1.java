/*
 * Runs a repeating loop for an Event2TrackerImpl as a Kotlin suspend-lambda state machine. invoke
 * builds a fresh instance through create, which stores the scope it is given, and then
 * invokeSuspend drives that instance. On label 0 the run checks RenderContextFactory.e(scope) and
 * calls Delay.b(300000L, this). Each later pass rebuilds a byte message by XOR against a
 * same-length key, passes it to DebugLog.Companion.log, calls tracker.syncEvents(), and then
 * checks and calls Delay.b again. A suspension returns COROUTINE_SUSPENDED with label set to 1, so
 * a resume re-enters at case 1; any other label builds a second message and throws it as an
 * IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Attributes record the source file, the class name and invokeSuspend as the method that the state
 * machine below belongs to.
 */
@CoroutineDebugMetadata(
      version = 2,
      sourceFile = "Event2TrackerImpl.kt",
      lineNumbers = 70,
      className = "com.misazo.data.eventtracker.Event2TrackerImpl$startPeriodicSyncTimer$1",
      methodName = "invokeSuspend"
)
public final class Event2TrackerImpl$startPeriodicSyncTimer$1 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   /**
    * Resume point of the state machine: 0 before the first entry and 1 after each call to Delay.b.
    * invokeSuspend treats any other value as invalid and throws.
    */
   public int label;
   /**
    * Scope passed to create, kept as Object and cast back to CoroutineScopeProvider on every entry
    * to invokeSuspend. It is written back before each suspension so that a resumed call sees the
    * same scope.
    */
   public Object scope;
   /**
    * Owner whose syncEvents() is called once per loop pass; every instance that create makes
    * shares it.
    */
   public final Event2TrackerImpl tracker;

   /**
    * Hands arity 2 and the completion continuation to SuspendLambda. label starts at 0 by default,
    * and scope stays null until create sets it.
    */
   public Event2TrackerImpl$startPeriodicSyncTimer$1(Event2TrackerImpl tracker, Continuation<? super Event2TrackerImpl$startPeriodicSyncTimer$1> completion) {
      super(2, (Continuation)completion);
      this.tracker = tracker;
   }

   // XORs data with key in place
   public static void xorInplace_Decrypt_01(byte[] data, byte[] key) {
      // Walks data.length slots only, so key must be at least that long or an
      // ArrayIndexOutOfBoundsException is thrown; both callers pass equal-length arrays (47 and
      // 54). XOR is its own inverse, so applying the same key twice restores the input bytes.
      for (int i = 0; i < data.length; i++) {
         data[i] = (byte)(data[i] ^ key[i]);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Makes a new instance instead of reusing this one, because label and scope are per-run
      // state; the new instance starts at label 0 and shares tracker.
      Event2TrackerImpl$startPeriodicSyncTimer$1 coroutine = new Event2TrackerImpl$startPeriodicSyncTimer$1(this.tracker, (Continuation)completion);
      // Stores the scope argument so that invokeSuspend can read it back from the field on every
      // entry.
      coroutine.scope = value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casts the first argument to CoroutineScopeProvider, builds a fresh run through create and
      // starts it at once with invokeSuspend, so every invoke begins at label 0. The return value
      // is either COROUTINE_SUSPENDED or whatever the run returns when it ends.
      return ((Event2TrackerImpl$startPeriodicSyncTimer$1)(Object)this.create((CoroutineScopeProvider)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Sentinel compared against Delay.b's result. When they match, this method must return it so
      // that its caller knows the run is parked until resumed.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Read from the field on every entry because locals do not survive a suspension; only the
      // fields carry state across a resume.
      CoroutineScopeProvider scope = (CoroutineScopeProvider)this.scope;
      // Dispatches on label: 0 is the first entry, 1 is a resume after Delay.b, and any other
      // value falls to default, which throws.
      switch (this.label) {
         case 0: {
            // ResultKt.b is applied to the incoming result before any other work, on both the
            // first entry and the resume path.
            ResultKt.b(result);
            // When RenderContextFactory.e(scope) returns false, the run ends here with Unit.a,
            // before any delay, log or sync takes place.
            if (!RenderContextFactory.e(scope)) {
               return Unit.a;
            }
            // Scope and label are stored before Delay.b because a resume re-enters invokeSuspend
            // and sees only field values; label 1 routes that resume to case 1.
            this.scope = scope;
            this.label = 1;
            // Delay.b gets 300000L and this instance as its continuation. If it returns
            // COROUTINE_SUSPENDED the method returns that too; otherwise control breaks into the
            // loop at once.
            Object delayResult = Delay.b(300000L, (Continuation)this);
            if (delayResult == suspended) {
               return suspended;
            }
            // Delay.b returned something other than the sentinel, so the first pass of the loop
            // runs in this same call, without a resume.
            break;
         }
         case 1:
            // Resume path: the value handed back by the continuation goes through ResultKt.b, and
            // then control breaks out of the switch into the loop.
            ResultKt.b(result);
            break;
         default: {
            // Reached only for labels other than 0 and 1. That label value feeds several index and
            // byte expressions below, so the array contents depend on it.
            int state = this.label;
            // builds the masked message and its key, then unmasks the message
            byte[] encoded = new byte[47];
            // Slots 15, 24, 39 and 46 get no constant-index store. The four computed-index stores
            // below are the only other writes to encoded, and slots 26, 38 and 45 get computed
            // values.
            encoded[0] = -75;
            encoded[1] = -67;
            encoded[2] = 39;
            encoded[3] = 51;
            encoded[4] = 120;
            encoded[5] = 7;
            encoded[6] = 52;
            encoded[7] = 41;
            encoded[8] = -85;
            encoded[9] = 44;
            encoded[10] = 36;
            encoded[11] = -95;
            encoded[12] = -28;
            encoded[13] = -29;
            encoded[14] = -114;
            // notState is ~state. Several later expressions OR a constant with it, mask the
            // result, add a constant and XOR, to produce either an index or a byte.
            int notState = ~state;
            // The index is computed from notState and must fall within 0..46, or the store throws
            // ArrayIndexOutOfBoundsException before the exception below is built.
            encoded[((0xd860395b | notState) & 0xcc302500) + 58867732 ^ 0xcfb2651b] = -98;
            encoded[16] = 21;
            encoded[17] = 42;
            encoded[18] = 121;
            encoded[19] = 114;
            encoded[20] = -107;
            encoded[21] = 28;
            encoded[22] = -55;
            encoded[23] = 34;
            long notStateBits = notState;
            int maskedIndex;
            // bit-interleaved arithmetic, compacted back into an int
            {
               // Spreads each byte of notStateBits so that its bit i lands at bit 2i of a 16-bit
               // lane. Multiplying by 72340172838076673L (0x0101010101010101) copies the byte into
               // all eight bytes, 0x8040201008040201L keeps bit i of copy i, and multiplying by
               // 72624976668147841L, shifting right 49 and masking 0x5555 gathers those bits. The
               // four lanes are stacked at shifts 48, 32, 16 and 0, and a constant is added, whose
               // carries cross between bit positions.
               long spread = ((((notStateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                     & 0x5555L) << 48 | ((((notStateBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                     * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notStateBits >>> 8 & 0xffL) * 72340172838076673L
                     & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((notStateBits & 0xffL)
                     * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                     + -7680209226690831979L;
               // Reverse step: 0xaaaa keeps the odd bit of each pair, (x >>> 2 | x >>> 1) &
               // 0x33333333 packs those bits into 2-bit groups, the 0xf0f0f0f step packs them into
               // nibbles, and the 0xff00ff step packs them into one byte per lane.
               long lane3 = spread >>> 48 & 0xaaaaL;
               long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0xaaaaL;
               long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0xaaaaL;
               long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0xaaaaL;
               long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               // The four compacted lane bytes are shifted by 0, 8, 16 and 24 and joined into an
               // int, then masked with 0xc282c6e1. The result is one operand of the index used in
               // the store further below.
               maskedIndex = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0xc282c6e1;
            }
            // stateBits is state widened to long. Its four spread bytes are kept as separate
            // values (byte0Spread to byte3Spread, plus running ORs) because later blocks combine
            // them in different ways.
            long stateBits = state;
            long byte0Spread = ((stateBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L;
            long byte1Spread = (((stateBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 16;
            // Each spread occupies its own 16-bit lane, so OR and + give the same value here: the
            // lanes share no bits and no carry arises. Later lines mix the two operators on these
            // values for the same reason.
            long low16Spread = byte1Spread | byte0Spread;
            long byte2Spread = (((stateBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 32;
            long low24Spread = byte2Spread | low16Spread;
            long byte3Spread = (((stateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48;
            {
               // Same spread-add-compact pattern, applied to state itself with another added
               // constant. The compacted int, ORed with 0x15150000, is added to maskedIndex and
               // XORed with 0xd797c6f9 to choose the slot.
               long spread = (byte3Spread | low24Spread) + 1153274466361430017L;
               long lane3 = spread >>> 48 & 0xaaaaL;
               long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0xaaaaL;
               long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0xaaaaL;
               long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0xaaaaL;
               long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               encoded[maskedIndex + ((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x15150000)
                     ^ 0xd797c6f9] = 57;
            }
            encoded[25] = -88;
            // Bytes can depend on state as well as indices: this expression ORs notState with a
            // constant, masks, adds and XORs, and the cast keeps only the low 8 bits.
            encoded[26] = (byte) (((0xb687da66 | notState) & 0x800a0806) + 1191182464 ^ 0x38f5f71c);
            encoded[27] = -45;
            encoded[28] = 111;
            encoded[29] = -32;
            encoded[30] = 106;
            encoded[31] = -4;
            encoded[32] = 108;
            encoded[33] = 36;
            encoded[34] = 56;
            encoded[35] = 95;
            encoded[36] = -109;
            encoded[37] = 116;
            // offsetBits starts from notState and goes through the spread-add-compact pattern,
            // this time keeping the even bits (0x5555) of each pair. The cast to byte keeps only
            // the low 8 bits of the rebuilt int.
            long offsetBits = ((0xbede1528 | notState) & 0x89680144) + 268578946;
            {
               long spread = ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                     >>> 49 & 0x5555L) << 48 | ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                     * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                     & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((offsetBits & 0xffL)
                     * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                     + 1446852922910708036L;
               // With 0x5555 the compaction starts from (x >>> 1 | x), because the kept bits
               // already sit at the low end of each pair.
               long lane3 = spread >>> 48 & 0x5555L;
               long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0x5555L;
               long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0x5555L;
               long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0x5555L;
               long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               encoded[38] = (byte) (int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24));
            }
            encoded[((0xad4bc845 | notState) & 0x87742001) + 1744865296 ^ 0xef74a836] = 98;
            encoded[40] = -109;
            encoded[41] = -64;
            encoded[42] = -102;
            encoded[43] = 89;
            encoded[44] = 23;
            // The term (0xd890000 | state) is added to the masked notState term, so this byte
            // depends on both state and its complement.
            encoded[45] = (byte) (((0x45f24e92 | notState) & 0x600893) + (0xd890000 | state) ^ 0xde908a6);
            {
               // byte3Spread + low24Spread equals their OR because the lanes do not overlap.
               // Adding 6148914691236517205L (0x5555555555555555) and compacting the even bits
               // gives the value that is ORed, masked, added and XORed into this index.
               long spread = byte3Spread + low24Spread + 6148914691236517205L;
               long lane3 = spread >>> 48 & 0x5555L;
               long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0x5555L;
               long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0x5555L;
               long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0x5555L;
               long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               encoded[(((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                     | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0xbced63cb)
                     & 0x2089c240) + 1075840434 ^ 0x60a9c7dc] = 97;
            }
            // key has the same length as encoded, as xorInplace_Decrypt_01 requires, and is filled
            // the same way: mostly fixed bytes, plus a few state-dependent indices and values.
            byte[] key = new byte[47];
            // maskedState lies between 0 and 0x1287, so factorA, factorB and factorC stay small
            // and the products on the next line cannot overflow a long.
            long maskedState = stateBits & 0x1287L;
            long factorA = 0x52cdL | maskedState;
            long factorB = maskedState | 0x45faL;
            long factorC = maskedState + 1L;
            // The index comes from a comparison that always holds. With x = factorC·factorB and y
            // = factorA, the left side is x² + y² + 2 and the right side is 2xy, and (x − y)² ≥ 0
            // keeps the left larger, so the store goes to key[0]. The largest square, about
            // (4744·22527)², is near 1.1e16, well inside long range.
            key[factorC * factorC * (factorB * factorB) + 1L + (factorA * factorA + 1L) >= factorA * factorB * (factorC * 2L) ? 0 : 1] = -42;
            key[1] = -36;
            key[2] = 75;
            key[3] = 95;
            // ~-v equals v − 1 in two's complement, so this takes the masked value minus 1, adds a
            // constant, XORs, and cuts the result to a byte.
            key[4] = (byte) (~-((0xbabd4d42 | notState) & 0xd07a08f0) + 553992196 ^ 0xf17f48ab);
            key[5] = 115;
            key[6] = 91;
            key[7] = 9;
            key[8] = -116;
            key[9] = 94;
            key[10] = 65;
            key[11] = -46;
            {
               // Inside the parentheses, + and | can be mixed freely because byte0Spread to
               // byte3Spread occupy separate lanes.
               long spread = (byte3Spread | (byte2Spread | byte1Spread + byte0Spread)) + 6148914691236517205L;
               long lane3 = spread >>> 48 & 0x5555L;
               long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0x5555L;
               long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0x5555L;
               long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0x5555L;
               long lane0Pairs = (lane0 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
               // The index combines the masked compacted value with (0x9106955 & state |
               // 0x21080844), so both the fold and state itself reach it.
               key[(((int) (((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL) + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0xd6a69a8e)
                     & 0x8e306391) + (0x9106955 & state | 0x21080844) ^ 0xaf386bd9] = -111;
            }
            // lowIndex and the compacted form of (0x520421d1 & state) are added, then XORed with
            // 0x56ad71de, to choose this key slot.
            int lowIndex = (0xe1bb5e02 | notState) & 0xac31d3;
            long selected = 0x520421d1 & state;
            {
               long spread = ((((selected >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                     >>> 49 & 0x5555L) << 48) + ((((selected >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                     * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((selected >>> 8 & 0xffL) * 72340172838076673L
                     & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((selected & 0xffL)
                     * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                     + 7379523293978907989L;
               long lane3 = spread >>> 48 & 0xaaaaL;
               long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0xaaaaL;
               long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0xaaaaL;
               long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0xaaaaL;
               long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               key[lowIndex + (int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))
                     ^ 0x56ad71de] = -114;
            }
            key[14] = -21;
            key[15] = -71;
            key[16] = 53;
            // LongMixer.mix takes byte2Spread, low16Spread, byte3Spread and 6148914691236517205L.
            // Its result is compacted on even bits into folded, which is then spread again and
            // compacted on odd bits for the next index.
            long mixed = LongMixer.mix(byte2Spread, low16Spread, byte3Spread, 6148914691236517205L);
            long folded;
            {
               long lane3 = mixed >>> 48 & 0x5555L;
               long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = mixed >>> 32 & 0x5555L;
               long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = mixed >>> 16 & 0x5555L;
               long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = mixed & 0x5555L;
               long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               // folded holds an int result widened to long, so a negative int becomes
               // sign-extended. Only its low 32 bits reach the next spread step, because each byte
               // is masked with 0xff.
               folded = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                     | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)));
            }
            {
               long spread = ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                     >>> 49 & 0x5555L) << 48 | ((((folded >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                     * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((folded >>> 8 & 0xffL) * 72340172838076673L
                     & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((folded & 0xffL)
                     * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                     + -7663620962136974759L;
               long lane3 = spread >>> 48 & 0xaaaaL;
               long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0xaaaaL;
               long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0xaaaaL;
               long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0xaaaaL;
               long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               key[((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + ((((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                     + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))))
                     & 0x98101804) + 36184096 ^ 0x9a383835] = 72;
            }
            key[18] = 28;
            key[19] = 20;
            key[20] = -6;
            key[21] = 110;
            key[22] = -84;
            key[23] = 2;
            // orBits widens an int with sign extension, but only its four low bytes are spread
            // below.
            long orBits = 0x77b6c66b | notState;
            {
               long spread = ((((orBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                     >>> 49 & 0x5555L) << 48) + (((((orBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                     * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((orBits >>> 8 & 0xffL) * 72340172838076673L
                     & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((orBits & 0xffL)
                     * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                     + 1442560355153810516L;
               long lane3 = spread >>> 48 & 0xaaaaL;
               long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
               long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
               long lane2 = spread >>> 32 & 0xaaaaL;
               long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
               long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
               long lane1 = spread >>> 16 & 0xaaaaL;
               long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
               long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
               long lane0 = spread & 0xaaaaL;
               long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
               long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
               // The value is the compacted int minus 2071358448, XORed with a constant and cut to
               // its low 8 bits.
               key[24] = (byte) ((int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                     | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))
                     - 2071358448 ^ 0xe7999560);
            }
            key[25] = -63;
            key[26] = -12;
            key[27] = -91;
            key[28] = 0;
            // This index mixes notState and state in one expression. Like every computed index
            // here, it must fall within 0..46 or the store throws.
            key[0x7e59ccf6 ^ ((0x6d4ea488 | notState) & 0x2c1184ea) + ((state | 0xede6ff9c) - -303628388 | 0x52484801)] = -117;
            key[30] = 15;
            key[31] = -37;
            key[32] = 76;
            key[33] = 83;
            key[34] = 81;
            key[35] = 43;
            key[36] = -5;
            key[37] = (byte) (((0x7c57c5fb | notState) & 0xc6590c2) + 546834216 ^ 0x2cfd97be);
            key[38] = -1;
            key[39] = 13;
            key[40] = -31;
            key[41] = -81;
            key[42] = -17;
            key[43] = 45;
            key[44] = 126;
            key[45] = 91;
            key[46] = 4;
            // Unmasks encoded in place with key; from this point on, encoded holds the message
            // bytes.
            xorInplace_Decrypt_01(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are decoded as UTF-8 and interned, then used as the IllegalStateException
            // message, so an unexpected label ends the run with an exception instead of a return.
            String message = new String(encoded, charset).intern();
            throw new IllegalStateException(message);
         }
      }

      // Set by Delay.b at the bottom of each pass and tested by the loop condition.
      Object delayResult;
      // Each pass logs, calls syncEvents(), checks RenderContextFactory.e(scope), stores scope and
      // label 1, and calls Delay.b. The loop repeats only while Delay.b returns without
      // suspending, so back-to-back passes need no re-entry through invokeSuspend.
      do {
         // Taken before the message bytes are built; its log call comes only after the XOR step
         // below.
         DebugLog.Companion logger = DebugLog.Companion;
         // builds the masked log message and its key, then unmasks the message
         byte[] encoded = new byte[54];
         // Slots 22, 27 and 49 have no constant-index store; the three computed-index stores below
         // fill those positions, and slots 29, 41 and 53 get computed values.
         encoded[0] = 100;
         encoded[1] = -119;
         encoded[2] = -32;
         encoded[3] = 64;
         encoded[4] = 35;
         encoded[5] = -24;
         encoded[6] = -38;
         encoded[7] = -125;
         encoded[8] = 113;
         encoded[9] = -19;
         encoded[10] = -17;
         encoded[11] = 48;
         encoded[12] = 7;
         encoded[13] = 84;
         encoded[14] = 98;
         encoded[15] = 55;
         encoded[16] = -1;
         encoded[17] = 57;
         encoded[18] = -48;
         encoded[19] = 113;
         encoded[20] = -71;
         encoded[21] = 30;
         // currentState is always 1 here, because every path into this loop (from case 0, from
         // case 1 or from the previous pass) has set label to 1. So notState is -2 (0xfffffffe),
         // and sameState, being ~notState, is 1 again.
         int currentState = this.label;
         int notState = ~currentState;
         int sameState = ~notState;
         // With sameState 1 and notState -2: 1 & 0x7a387ba8 is 0, adding -2 gives 0xfffffffe,
         // masking gives 0xa1901e44, adding 557210 gives 0xa1989ede, and XOR with 0xa1989ec8
         // yields index 22.
         encoded[((sameState & 0x7a387ba8) + notState & 0xa1901e44) + 557210 ^ 0xa1989ec8] = 85;
         encoded[23] = -115;
         encoded[24] = -90;
         encoded[25] = 71;
         encoded[26] = -126;
         long notStateBits = notState;
         {
            // Same spread-add-compact pattern as in the default branch, here applied to notState
            // with odd-bit compaction, giving a masked operand for this index.
            long spread = ((((notStateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((notStateBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notStateBits >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                  + (((notStateBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                  + 6514010074441750102L;
            long lane3 = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            encoded[((int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                  | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0xc9c8520a)
                  + 270573888 ^ 0xd9e8f351] = -18;
         }
         encoded[28] = -31;
         // With sameState 1, (1 | 0x5b839eb6) is 0x5b839eb7, and 1535352501 is 0x5b839eb5, so the
         // subtraction gives -2 and mixMask becomes 0x18c20230.
         int mixMask = 0x18c20230 & 1535352501 - (sameState | 0x5b839eb6);
         long stateBits = currentState;
         // low16Spread joins the two low spread bytes with | rather than +; both operators give
         // the same value because the lanes are disjoint.
         long low16Spread = (((stateBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16
               | ((stateBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long byte2Spread = (((stateBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long byte3Spread = (((stateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         int orIndex;
         {
            long spread = (byte3Spread | byte2Spread + low16Spread) + 288247968606208000L;
            long lane3 = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            orIndex = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                  | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) | 0x24205084;
         }
         // (a & b) + (a | b) equals a + b for any ints, so this byte is 0xc31dad29 XOR (orIndex +
         // mixMask), cut to 8 bits.
         encoded[29] = (byte) (0xc31dad29 ^ (orIndex & mixMask) + (mixMask | orIndex));
         encoded[30] = -86;
         encoded[31] = 11;
         encoded[32] = 125;
         encoded[33] = -118;
         encoded[34] = 83;
         encoded[35] = -43;
         encoded[36] = 51;
         encoded[37] = 4;
         encoded[38] = -27;
         encoded[39] = 77;
         encoded[40] = 18;
         // notState − currentState + currentState wraps back to notState in int arithmetic, so
         // notStateAlt always equals notState.
         int notStateAlt = notState - currentState + currentState;
         encoded[41] = (byte) (((0x1e54bcb1 | notStateAlt) & 0xb6090480) + 134224136 ^ 0xbe091d8f);
         encoded[42] = 59;
         encoded[43] = 14;
         encoded[44] = 27;
         encoded[45] = 115;
         encoded[46] = 93;
         encoded[47] = -73;
         encoded[48] = -126;
         int foldedLow;
         {
            long spread = byte3Spread + (byte2Spread | low16Spread) + 6148914691236517205L;
            long lane3 = spread >>> 48 & 0x5555L;
            long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0x5555L;
            long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0x5555L;
            long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0x5555L;
            long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            foldedLow = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                  | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)));
         }
         // IntMixer.mix gets four values built from currentState and foldedLow; its result XORed
         // with 0xd2372bfd chooses the slot.
         encoded[IntMixer.mix(currentState | 0xc0260b48, foldedLow | 0xeeb7bb5d, (0xeeb1ba1d | foldedLow) - currentState, 303112324) ^ 0xd2372bfd] = 86;
         encoded[50] = 77;
         encoded[51] = -99;
         encoded[52] = -34;
         // -1 - currentState is ~currentState, the same value as notState, written another way.
         encoded[53] = (byte) (((-1 - currentState | 0xdccc3a8f) & 0xc2c18504) + 134220355 ^ 0x353e7086);
         // key gets the same 54-byte length so that xorInplace_Decrypt_01 can walk every slot of
         // encoded.
         byte[] key = new byte[54];
         key[0] = 33;
         // orBits is ORed from notState and widened to long; its spread-add-compact result becomes
         // this key index with no further mask beyond the add and XOR.
         long orBits = 0xb7b1db1b | notState;
         {
            long spread = ((((orBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((orBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((orBits >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                  | ((orBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 70373055987984L;
            long lane3 = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            key[(int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                  + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)) + 434304
                  ^ 0x87b195] = -1;
         }
         key[2] = (byte) (((0xce670ea3 | notState) & 0x281619a) - 2129656831 ^ 0x7c6e9a1e);
         key[3] = 46;
         // With notStateAlt -2, the OR leaves 0xfffffffe, the mask gives 0x10a8a62 (17468002),
         // subtracting 1605360631 gives 0xa15aae6b, and XOR with 0xa15aae6f yields index 4.
         key[((notStateAlt | 0x312eb76) & 0x10a8a62) - 1605360631 ^ 0xa15aae6f] = 87;
         key[5] = -38;
         int maskedA = (0x6b1d60ad | notState) & 0xb2c8028a;
         // With notState -2, maskedA is 0xb2c8028a. maskedA + 854657708 is 0xe5b90d36, and
         // (1075086352 + maskedA) & 0xf2dc869c is 0xf2dc8698, which doubles to 0xe5b90d30 after
         // wraparound, so the index is 6.
         key[maskedA + 854657708 - (1075086352 + maskedA & 0xf2dc869c) * 2] = -114;
         key[7] = -15;
         int maskedB = (0x4f23712f | notState) & 0xe0b4208;
         // With notState -2, maskedB is 0x0e0b4208, which shares no bits with 0x4130a003, so OR
         // and XOR both give 0x4f3be20b. Twice that minus itself is 0x4f3be20b, and XOR with
         // 0x4f3be203 yields index 8.
         key[0x4f3be203 ^ (0x4130a003 | maskedB) * 2 - (maskedB ^ 0x4130a003)] = 16;
         key[9] = -114;
         key[10] = -124;
         key[11] = 85;
         key[12] = 117;
         key[13] = 110;
         key[14] = 66;
         key[15] = 2;
         key[16] = -46;
         key[17] = 84;
         // With notState -2 the index is 18: the mask leaves 0x0900aa42, adding 1912868993
         // (0x72041081) gives 0x7b04bac3, and XOR with 0x7b04bad1 gives 0x12.
         key[((0x7be8b84a | notState) & 0x900aa42) + 1912868993 ^ 0x7b04bad1] = (byte) (((0x67f9351a | notState) & 0x10303400)
               + 1216364808 ^ 0xa74f8ab1);
         key[19] = 31;
         int maskedC = (0x690df0bc | notState) & 0xa264880d;
         int maskedD = currentState & 0xc2690803;
         // (~maskedD & 0x44090002) + maskedD adds only bits that maskedD lacks, so it equals
         // maskedD | 0x44090002. With currentState 1, maskedD is 1 and mergedD is 0x44090003.
         int mergedD = (~maskedD & 0x44090002) + maskedD;
         // By the same AND-plus-OR identity, this is 0x199277c3 XOR (mergedD + maskedC), cut to a
         // byte.
         key[20] = (byte) (0x199277c3 ^ (mergedD & maskedC) + (maskedC | mergedD));
         key[21] = 106;
         key[22] = 48;
         key[23] = -83;
         key[24] = -46;
         key[25] = 46;
         key[26] = -17;
         key[27] = -117;
         key[28] = -109;
         key[29] = -67;
         key[30] = -49;
         key[31] = 103;
         key[32] = 28;
         key[33] = -6;
         key[34] = 32;
         key[35] = -80;
         key[36] = 87;
         key[37] = 40;
         key[38] = -59;
         key[39] = 57;
         key[40] = (byte) (((0x25b49151 | notState) & 0x70513b21) - 2088763264 ^ 0xf3d13bc1);
         key[41] = 110;
         key[42] = 92;
         // offsetBits comes from notState. Its spread-add-compact result is used directly as the
         // key index with no further mask, so that result itself must fall within 0..53.
         long offsetBits = ((0xfd727f97 | notState) & 0x84200d22) + 273227924;
         {
            long spread = ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48 | ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                  + (((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                  + 4688269481570550097L;
            long lane3 = spread >>> 48 & 0x5555L;
            long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0x5555L;
            long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0x5555L;
            long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0x5555L;
            long lane0Pairs = (lane0 >>> 1 | lane0) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            key[(int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                  + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))] = 105;
         }
         key[44] = 126;
         key[45] = 1;
         key[46] = 52;
         key[47] = -39;
         key[48] = -27;
         key[49] = 118;
         key[50] = 62;
         key[51] = -28;
         // With notState -2, (0x2f11a6e1 | -2) is -1, masking gives 0x87b10243, adding 4475956
         // (0x444c34) gives 0x87f54e77, and XOR with 0x87f54e43 yields index 52.
         key[((0x2f11a6e1 | notState) & 0x87b10243) + 4475956 ^ 0x87f54e43] = -80;
         key[53] = -94;
         // Unmasks the 54 bytes in place; the result is decoded as UTF-8, interned and handed to
         // logger.log once per pass.
         xorInplace_Decrypt_01(encoded, key);
         Charset charset = StandardCharsets.UTF_8;
         logger.log(new String(encoded, charset).intern());
         // The sync runs after the log and before RenderContextFactory.e(scope) is consulted, so
         // each pass that reaches here syncs once, even if the next check ends the run.
         this.tracker.syncEvents();
         // A false result ends the run with Unit.a right after the sync, with no further call to
         // Delay.b.
         if (!RenderContextFactory.e(scope)) {
            return Unit.a;
         }
         // Stored again before Delay.b for the same reason as in case 0: a resume re-enters
         // through case 1 and reads only the fields.
         this.scope = scope;
         this.label = 1;
         delayResult = Delay.b(300000L, (Continuation)this);
      } while (delayResult != suspended);
      // Reached only when Delay.b returned COROUTINE_SUSPENDED; the run continues later through
      // case 1 and then back into this loop.
      return suspended;
   }
}
