/*
 * Runs one pass that fetches pending items from the app database, flushes a non-empty batch, and
 * then calls enqueueJob on the same DAO. invokeSuspend is a resumable state machine: label records
 * which of three suspending calls is in flight, and L$0 keeps the DAO across the first two. The
 * first call uses getRecordDao on AppDatabase.Companion.getInstance(context), asks
 * getUnretrievedActualDownloadData for up to 50 items, passes them to FlushPendingSuspend through
 * TimeoutKt.d, and ends with enqueueJob. Any Exception from these steps is caught and logged with
 * a message rebuilt by XOR-ing two byte arrays, and the pass still returns Unit.a. Resuming with
 * an unknown label throws IllegalStateException instead.
 */
package com.misazo.data.download.worker;

import android.content.Context;

import com.misazo.data.download.data.database.AppDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.ArithHelperTernary;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.DelayKt;
import unnamed.DurationKt;
import unnamed.DurationUnit;
import kotlin.jvm.functions.Function2;
import unnamed.IndexMixer2;
import unnamed.Logger;
import unnamed.LongMixer;
import kotlin.ResultKt;
import unnamed.SuspendFetcher;
import unnamed.SuspendLambda;
import unnamed.TimeoutKt;
import kotlin.Unit;

/**
 * 대기 중인 오프라인 시청 기록을 가져와 제한 시간 안에 처리합니다.
 */
@DebugMetadata(
   c = "com.misazo.data.download.worker.OfflineWatchSyncWorker$Companion$flushPending$2",
   f = "OfflineWatchSyncWorker.kt",
   l = {119, 121, 140},
   m = "invokeSuspend",
   v = 2
)
public final class FlushPendingLambda extends SuspendLambda implements Function2 {
   // Carries the DAO from the first step across the suspensions at labels 1 and 2, so that a
   // resumed call can still reach enqueueJob on the same object. It is set to null just before
   // label 3 because no later step reads it.
   public SuspendFetcher L$0;
   // Resume point of invokeSuspend: 0 means not started, 1 waits for the pending fetch, 2 waits
   // for the timed flush and 3 waits for enqueueJob. Any other value reaches the branch that
   // throws. The failure logger also reads it to compute part of its message, so the logged text
   // can depend on which step failed.
   public int label;
   // Read only in the first step, to look up the database instance, and copied into every instance
   // that create builds.
   public final Context context;
   // Time limit handed to DurationKt.g together with DurationUnit.MILLISECONDS before the flush
   // step, so callers give it in milliseconds; create copies it unchanged.
   public final long timeout;

   // Passes 2 to the superclass together with the caller's continuation, matching the two
   // arguments that invoke accepts, and keeps context and timeout for every later step. A new
   // instance starts with label 0 and no saved DAO.
   public FlushPendingLambda(Context context, long timeout, Continuation<? super FlushPendingLambda> expected) {
      super(2, (Continuation) expected);
      this.context = context;
      this.timeout = timeout;
   }

   // Builds a fresh instance with the same context and timeout, so each run starts at label 0 with
   // an empty L$0. The value argument is not stored, which means the scope given to invoke has no
   // effect on the steps below.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> expected) {
      // The casts only adapt the declared types; the first argument is dropped and only the
      // continuation is kept.
      return (Continuation<Unit>)(Continuation)(new FlushPendingLambda(this.context, this.timeout, (Continuation)expected));
   }

   // Casts the first argument to CoroutineScope and the second to Continuation, makes a new
   // instance through create, and runs it at once with Unit.a as the incoming result. An argument
   // of the wrong type fails with ClassCastException before any database work starts.
   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FlushPendingLambda)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.a);
   }

   // Each call continues from label and runs until a call returns COROUTINE_SUSPENDED, in which
   // case it returns that marker, or until the pass ends, in which case it returns Unit.a. The
   // nested labelled blocks stand in for a switch: break finish goes to enqueueJob, break suspend
   // returns the marker, break failed goes to logging and break done skips logging. Trace for an
   // empty batch on a first call: the fetch returns an empty list without suspending, the flush is
   // skipped, enqueueJob returns a value other than the marker, and the method returns Unit.a with
   // label left at 3.
   @Override
   public final Object invokeSuspend(Object $result) {
      // Read once so the branches below test the label as it was when this call began; later
      // writes to this.label only prepare the next resume.
      int state = this.label;
      // Used as the fallback index when the key table of the invalid-state message is filled.
      int zero = 0;
      // Compared by identity with each suspending call's return value to decide whether to leave
      // now and wait for a resume.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Leaving this block by break skips the failure logging and goes straight to returning
      // Unit.a.
      done: {
         // Assigned on every path that leaves through break failed, so the logger below always
         // receives the exception that ended the pass.
         Exception failure;
         // Running off the end of this block, rather than breaking out of it, means an exception
         // was caught and must be logged.
         failed: {
            // Reaching the end of this block means a suspending call returned COROUTINE_SUSPENDED,
            // so the method returns that marker and keeps label and L$0 for the resume.
            suspend: {
               // Declared outside the inner blocks because the fresh path and the resume paths for
               // labels 1 and 2 must all hand the same DAO to enqueueJob.
               SuspendFetcher dao;
               // Leaving this block by break finish, or running off its end after the flush check,
               // leads to the enqueueJob step.
               finish: {
                  // Holds the fetch result, either returned directly in the first step or
                  // delivered as $result when resuming at label 1.
                  Object pending;
                  // The four comparisons pick the resume path: 0 starts fresh, 1 continues after
                  // the fetch, 2 after the flush and 3 after enqueueJob.
                  if (state != 0) {
                     if (state != 1) {
                        if (state != 2) {
                           // Any label other than 0 to 3 lands here; the method itself only ever
                           // writes 1, 2 and 3 to label.
                           if (state != 3) {
                              // 잘못된 상태에서 재개된 경우의 암호화된 오류 메시지
                              byte[] encoded = new byte[47];
                              // The message is built at run time: most bytes of encoded are fixed,
                              // a few come from expressions over state, and the whole array is
                              // XOR-ed with key before being read as UTF-8.
                              encoded[0] = -10;
                              encoded[1] = 55;
                              encoded[2] = 7;
                              encoded[3] = 69;
                              encoded[4] = -57;
                              encoded[5] = -123;
                              encoded[6] = 78;
                              encoded[7] = -38;
                              encoded[8] = 25;
                              encoded[9] = 84;
                              // notState is the bitwise complement of state, so for state 5 it is
                              // -6; several derived bytes below mix both forms through masks.
                              int notState = ~state;
                              // One byte computed from state and notState with AND, OR, addition
                              // and XOR; the cast keeps only the low eight bits of the int result.
                              encoded[10] = (byte) (((notState | 0x2969722f) & 0x6d3033c0) + (state & 0x441081c1 | 0x2c18801)
                                    ^ 0x6ff1bba9);
                              encoded[11] = 96;
                              encoded[12] = -20;
                              // seed1 feeds the bit-lane computation below, and its value depends
                              // on state only through the masked terms.
                              long seed1 = (notState - 1106008509 - (notState & 0xbe13a643) & 0xc640560)
                                    + (state & 0x50640920 | 0x50004800);
                              // Each of the four bytes of seed1 is spread so that its eight bits
                              // land on the even positions of a 16-bit lane; the lanes are packed
                              // at shifts 48, 32, 16 and 0, and a constant is then added across
                              // the whole 64-bit value, so carries can pass between positions. For
                              // example, a byte of 3 (bits 0 and 1) becomes 5 (bits 0 and 2) in
                              // its lane.
                              long spread1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed1 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                    + (((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L)) + 1247519156007408721L;
                              // These twelve lines gather the even bits of each lane back into one
                              // byte by closing the gaps in rounds: pairs, then nibbles, then the
                              // full byte. For example, a lane value of 5 gives
                              // (5>>>1|5)&0x33333333 = 3, and the nibble and byte rounds keep 3.
                              long top1 = spread1 >>> 48 & 0x5555L;
                              long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
                              long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                              long upper1 = spread1 >>> 32 & 0x5555L;
                              long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                              long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                              long lower1 = spread1 >>> 16 & 0x5555L;
                              long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
                              long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                              long bottom1 = spread1 & 0x5555L;
                              long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
                              long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                              // The gathered bytes are packed again at shifts 0, 8, 16 and 24 and
                              // the result is used as an array index, so this write lands wherever
                              // that value points; an index outside 0 to 46 throws
                              // ArrayIndexOutOfBoundsException.
                              encoded[(int) (((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL)
                                    + ((((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL)
                                    << 8) + ((((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16)
                                    + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))))] = -114;
                              encoded[14] = -100;
                              encoded[15] = 56;
                              encoded[16] = -65;
                              encoded[17] = -121;
                              encoded[18] = 85;
                              encoded[19] = -14;
                              encoded[20] = -100;
                              encoded[21] = -11;
                              encoded[22] = -5;
                              encoded[23] = -62;
                              encoded[24] = 46;
                              encoded[25] = -73;
                              // seed2 ORs notState with a mask, so every bit set in the mask is 1
                              // whatever state holds.
                              long seed2 = 0xcde9b6aa | notState;
                              // Same spreading as for seed1, but with a different constant added
                              // after packing.
                              long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                    | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L)) + 5764907758784676864L;
                              // Here the odd bits of each lane are gathered (mask 0xaaaa), so the
                              // first round shifts by 2 and by 1 to bring them into pair positions
                              // before the same nibble and byte rounds.
                              long top2 = spread2 >>> 48 & 0xaaaaL;
                              long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                              long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                              long upper2 = spread2 >>> 32 & 0xaaaaL;
                              long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                              long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                              long lower2 = spread2 >>> 16 & 0xaaaaL;
                              long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                              long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                              long bottom2 = spread2 & 0xaaaaL;
                              long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                              long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                              // The gathered value is combined with further masked state terms and
                              // an XOR before it serves as the index.
                              encoded[(int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL
                                    | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                                    + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)
                                    + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))
                                    + (0x101c4d00 & state | 0x100a0489) ^ 0xd15e7db3] = 42;
                              // seed3 goes through the same spread, add and gather steps, but this
                              // time the result is written as a byte value rather than used as an
                              // index.
                              long seed3 = ((0xd7056b67 | notState) & 0x1a106380) + (0x48920080 & state | 0x448a0002);
                              long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                    + (((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L))) + 4900219933898576213L;
                              long top3 = spread3 >>> 48 & 0x5555L;
                              long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
                              long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                              long upper3 = spread3 >>> 32 & 0x5555L;
                              long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
                              long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                              long lower3 = spread3 >>> 16 & 0x5555L;
                              long lowerPairs3 = (lower3 >>> 1 | lower3) & 0x33333333L;
                              long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                              long bottom3 = spread3 & 0x5555L;
                              long bottomPairs3 = (bottom3 | bottom3 >>> 1) & 0x33333333L;
                              long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
                              // The double cast keeps only the low eight bits of the packed
                              // result.
                              encoded[27] = (byte) (int) (((bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL)
                                    + ((((lowerNibbles3 >>> 4 | lowerNibbles3)
                                    & 0xff00ffL) << 8) + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16
                                    | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)));
                              // seed4 mixes masked notState with an add-and-subtract on state, and
                              // its gathered result becomes the index of the next write.
                              long seed4 = ((0xe08170ca | notState) & 0x5cc32288)
                                    + (508690978 + state - (0x1e520222 | state) | 0x82100423);
                              long spread4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed4 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                    | ((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L)) + 5860398097100981525L;
                              long top4 = spread4 >>> 48 & 0x5555L;
                              long topPairs4 = (top4 >>> 1 | top4) & 0x33333333L;
                              long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                              long upper4 = spread4 >>> 32 & 0x5555L;
                              long upperPairs4 = (upper4 >>> 1 | upper4) & 0x33333333L;
                              long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                              long lower4 = spread4 >>> 16 & 0x5555L;
                              long lowerPairs4 = (lower4 >>> 1 | lower4) & 0x33333333L;
                              long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                              long bottom4 = spread4 & 0x5555L;
                              long bottomPairs4 = (bottom4 >>> 1 | bottom4) & 0x33333333L;
                              long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                              encoded[(int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL)
                                    + (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL)
                                    << 8 | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16)
                                    + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))] = 74;
                              encoded[29] = -127;
                              encoded[30] = 23;
                              encoded[31] = -110;
                              // term1 is a sum of masked forms of notState; it feeds the index of
                              // the next write together with state.
                              int term1 = (-notState - 1 | 0x9456c3b4) + notState + 1806253132;
                              encoded[0xa0ae1a6a ^ (state | 0x80a41a02) - (term1 | 0x80a41a02)
                                    + (term1 - state + (state & 0x80a41a02)) + (0xa0040248 & state | 0x200a0048)] = -75;
                              encoded[33] = -8;
                              encoded[34] = -102;
                              // seed5 is notState widened to long, so for a negative value the
                              // upper 32 bits are all ones; only the low four bytes are spread
                              // below, so those upper bits never reach the lanes.
                              long seed5 = notState;
                              long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed5 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                    | ((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L)) + -6441671842664703658L;
                              long top5 = spread5 >>> 48 & 0xaaaaL;
                              long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                              long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                              long upper5 = spread5 >>> 32 & 0xaaaaL;
                              long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
                              long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                              long lower5 = spread5 >>> 16 & 0xaaaaL;
                              long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
                              long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                              long bottom5 = spread5 & 0xaaaaL;
                              long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
                              long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
                              encoded[((int) (((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL)
                                    + ((((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL)
                                    << 8) + ((((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16)
                                    + (((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)))) & 0x72c84402)
                                    + (0x20608406 & state | 0x22a044) ^ 0x72eae465] = 40;
                              encoded[36] = -72;
                              encoded[37] = -48;
                              encoded[38] = 20;
                              encoded[39] = 100;
                              encoded[40] = 123;
                              encoded[41] = 124;
                              // term2 and term3 feed both the index and the value of the next
                              // write.
                              int term2 = ((0xa7f6cb90 | notState) & 0x82140e00) + (0x81480 & state | 0x2810c4);
                              int term3 = ~((0x6358cb5d | state | notState) - (0x9ca734a2 & state | notState));
                              encoded[(0x823c1eee | term2) - (term2 & 0x823c1eee)] = (byte) (0xfa2e53e2 ^ 85042188 + term3
                                    - (term3 | 0x511a40c)
                                    + ~((0x190880e & state | (0xff3ff7fd | state)) - (0x1d0880e & state)));
                              // Another index built only from masked state and notState, XOR-ed
                              // with a constant.
                              encoded[((0x4eb176db | notState) & 0x18a4d505)
                                    + ((0xafbb7cfb | state) - -1346667269 | 0x4148028a) ^ 0x59ecd7a4] = 121;
                              encoded[44] = -3;
                              encoded[45] = 9;
                              encoded[46] = 16;
                              // key has the same length as encoded, as xorInplace_Decrypt_01 reads
                              // key at every index of encoded.
                              byte[] key = new byte[47];
                              // stateBits, maskedState and the three factors serve only the
                              // comparison that picks key index 0 or 1 below.
                              long stateBits = state;
                              long maskedState = 0x5b9bL & stateBits;
                              long factorA = maskedState | 0x2851L;
                              long factorB = maskedState | 0x3aa0L;
                              long factorC = maskedState + 1L;
                              // The comparison selects index 1 when true and zero otherwise. Each
                              // factor is below 0x8000, so the largest product, factorC squared
                              // times factorB squared, stays under 2 to the 60th and fits in a
                              // long.
                              key[factorC * factorC * (factorB * factorB) + 1L + (factorA * factorA + 1L)
                                    < factorA * factorB * (factorC * 2L) ? 1 : zero] = -107;
                              key[((0x239053e | notState) & 0x20a0412) + (0x10260004 & state | 0x30242004) ^ 0x322e2417] = 86;
                              key[2] = 107;
                              key[3] = 41;
                              key[4] = -25;
                              key[5] = -15;
                              key[6] = 33;
                              key[7] = -6;
                              key[8] = 62;
                              key[9] = 38;
                              key[10] = 13;
                              key[11] = 19;
                              key[12] = -103;
                              key[13] = -29;
                              // term4 feeds the index of the next write through a masked double
                              // and a subtraction.
                              int term4 = ((0xf688155f | notState) & 0x400c00f1) + (0x404a0 & state | 0x35000c00);
                              key[(term4 & 0x8af3f300) * 2 + (1963724031 - term4)] = -7;
                              key[15] = 31;
                              key[16] = -97;
                              key[17] = -27;
                              key[((0xf3adb401 | notState) & 0x1114a1ac) + (0x81009bc & state | 0x8020850) ^ 0x1916a9ee] = 48;
                              key[19] = -108;
                              key[20] = -13;
                              key[21] = -121;
                              key[22] = -98;
                              // seed6 follows the same spread, add and gather pattern with odd
                              // bits gathered; masked state bits are added and the result XOR-ed
                              // before the byte cast.
                              long seed6 = 0xc056567f | notState;
                              long spread6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed6 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seed6 >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                    | ((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L))) + 303534201442560L;
                              long top6 = spread6 >>> 48 & 0xaaaaL;
                              long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                              long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
                              long upper6 = spread6 >>> 32 & 0xaaaaL;
                              long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
                              long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                              long lower6 = spread6 >>> 16 & 0xaaaaL;
                              long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
                              long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
                              long bottom6 = spread6 & 0xaaaaL;
                              long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
                              long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
                              key[23] = (byte) ((int) ((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL
                                    | (((lowerNibbles6 >>> 4 | lowerNibbles6)
                                    & 0xff00ffL) << 8) + ((((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16)
                                    + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)))
                                    + (0x9280b00 & state | 0x80b0200) ^ 0xf690b4b2);
                              key[24] = 9;
                              key[25] = -34;
                              key[26] = 68;
                              key[27] = -85;
                              key[28] = 37;
                              key[29] = -22;
                              key[30] = 114;
                              key[31] = -75;
                              key[0xcad48726 ^ ((0x42e5303f | notState) & 0xc2c08006) + (state & 0x88008600 | 0x8140700)] = -107;
                              key[33] = -113;
                              key[34] = -13;
                              key[35] = 92;
                              key[36] = -48;
                              key[37] = -16;
                              // term5 to term8 combine a gathered value from state with masked
                              // notState to form key[38].
                              int term5 = (0xa5cdd7ac | notState) & 0xc8003990;
                              // This spreading uses state itself as the seed, so the lanes carry
                              // the raw label bits.
                              long spread7 = ((((stateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((stateBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + (((stateBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((stateBits
                                    >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 1170953495373676800L;
                              long top7 = spread7 >>> 48 & 0xaaaaL;
                              long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
                              long topNibbles7 = (topPairs7 | topPairs7 >>> 2) & 0xf0f0f0fL;
                              long upper7 = spread7 >>> 32 & 0xaaaaL;
                              long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
                              long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
                              long lower7 = spread7 >>> 16 & 0xaaaaL;
                              long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
                              long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
                              long bottom7 = spread7 & 0xaaaaL;
                              long bottomPairs7 = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
                              long bottomNibbles7 = (bottomPairs7 | bottomPairs7 >>> 2) & 0xf0f0f0fL;
                              int term6 = (int) ((bottomNibbles7 | bottomNibbles7 >>> 4) & 0xff00ffL
                                    | (((lowerNibbles7 >>> 4 | lowerNibbles7)
                                    & 0xff00ffL) << 8 | (((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16)
                                    + (((topNibbles7 | topNibbles7 >>> 4) & 0xff00ffL) << 24)));
                              // term7 adds the XOR and the AND of term6 with one mask.
                              int term7 = (0x10430000 ^ term6) + (term6 & 0x10430000);
                              int term8 = -term5;
                              // Only the low eight bits of the XOR result are kept for key[38].
                              key[38] = (byte) (0xd84339e7 ^ (~term8 & term7) * 2 - (term8 ^ term7));
                              key[39] = 11;
                              key[40] = 9;
                              key[41] = 19;
                              key[42] = -103;
                              key[43] = 13;
                              key[44] = -108;
                              key[45] = 103;
                              key[46] = 117;
                              // Decodes encoded in place; key itself is not changed, and both
                              // arrays are local to this branch.
                              xorInplace_Decrypt_01(encoded, key);
                              // UTF-8 is used here and in the failure branch to turn the XOR-ed
                              // bytes into text.
                              Charset charset = StandardCharsets.UTF_8;
                              // intern returns the pooled copy of the string, so equal messages
                              // share one instance.
                              String message = new String(encoded, charset).intern();
                              // Thrown outside every try block in this method, so the failure
                              // handler does not catch it and it goes to the caller.
                              throw new IllegalStateException(message);
                           }

                           // Resume after enqueueJob at label 3: $result is passed to ResultKt.b
                           // inside the try, and on a normal return the pass ends without logging.
                           try {
                              ResultKt.b($result);
                              break done;
                           } catch (Exception caught) {
                              // An exception from ResultKt.b at this step is logged rather than
                              // passed to the caller.
                              failure = caught;
                              break failed;
                           }
                        }

                        // Resume after the flush at label 2: the DAO saved before suspending is
                        // restored from L$0 before the result check.
                        dao = this.L$0;

                        try {
                           ResultKt.b($result);
                           // Goes straight to enqueueJob, skipping the fetch-result handling,
                           // since the flush has already run.
                           break finish;
                        } catch (Exception caught) {
                           failure = caught;
                           break failed;
                        }
                     }

                     // Resume after the fetch at label 1: restores the DAO, and the delivered
                     // $result becomes the pending list once ResultKt.b returns normally.
                     dao = this.L$0;

                     try {
                        ResultKt.b($result);
                        pending = $result;
                     } catch (Exception caught) {
                        failure = caught;
                        break failed;
                     }
                  } else {
                     // In the first step this call on $result sits outside the try, so anything it
                     // throws leaves the method instead of being logged.
                     ResultKt.b($result);

                     try {
                        // The database and its DAO are looked up only in the first step; every
                        // later resume reuses the DAO from L$0.
                        dao = AppDatabase.Companion.getInstance(this.context).getRecordDao();
                        // L$0 and label are written before the call, because if it suspends, the
                        // next invokeSuspend must know where to continue and which DAO to use.
                        this.L$0 = dao;
                        this.label = 1;
                        // Called with 50 and this instance as continuation; either the result
                        // comes back now or COROUTINE_SUSPENDED is returned and the result arrives
                        // later as $result at label 1.
                        pending = dao.getUnretrievedActualDownloadData(50, this);
                        if (pending == suspended) {
                           break suspend;
                        }
                     } catch (Exception caught) {
                        failure = caught;
                        break failed;
                     }
                  }

                  try {
                     // Cast without a check; a result that is not a List throws
                     // ClassCastException, which the catch below turns into a logged failure.
                     List list = (List) pending;
                     // An empty list skips the flush and goes straight to enqueueJob, so that step
                     // still runs when nothing is pending.
                     if (!list.isEmpty()) {
                        // The timeout field is passed to DurationKt.g with
                        // DurationUnit.MILLISECONDS, and that value to DelayKt.e for the call
                        // below.
                        long duration = DurationKt.g(this.timeout, DurationUnit.MILLISECONDS);
                        // The block is built with the pending list and null, and receives no other
                        // state from this instance.
                        FlushPendingSuspend block = new FlushPendingSuspend(list, null);
                        // L$0 is stored again and label moved to 2 before the call, so a resume
                        // takes the label 2 path with the DAO still at hand.
                        this.L$0 = dao;
                        this.label = 2;
                        // If the call returns without suspending, control falls through to
                        // enqueueJob within this same call.
                        if (TimeoutKt.d(DelayKt.e(duration), block, this) == suspended) {
                           break suspend;
                        }
                     }
                  } catch (Exception caught) {
                     failure = caught;
                     break failed;
                  }
               }

               try {
                  // Cleared before the last suspension because no later step reads the DAO; the
                  // local dao still holds it for the call below.
                  this.L$0 = null;
                  // Label 3 is set first so a resume after a suspension goes to the final result
                  // check.
                  this.label = 3;
                  // Any return other than the marker ends the pass at once; the value itself is
                  // ignored.
                  if (dao.enqueueJob(this) != suspended) {
                     break done;
                  }
               } catch (Exception caught) {
                  failure = caught;
                  break failed;
               }
            }

            // Returned with label and L$0 left as they were set just before the suspending call.
            return suspended;
         }

         // 실패를 암호화된 메시지와 함께 기록합니다.
         Logger.a logger = Logger.a;
         // Failure logging: the message is assembled like the invalid-state one, from fixed bytes,
         // a few bytes derived from label and a 47-byte key.
         byte[] encoded = new byte[47];
         encoded[0] = 94;
         encoded[1] = 95;
         encoded[2] = 46;
         encoded[3] = -119;
         encoded[4] = -21;
         encoded[5] = 85;
         // currentLabel is the label when the exception was caught, which marks the step in
         // flight: a failure inside the fetch call happens after label was set to 1, while one in
         // the database lookup still sees 0.
         int currentLabel = this.label;
         long labelBits = currentLabel;
         // labelLow packs the spread forms of bytes 0 and 1 of the label, and labelByte2 and
         // labelByte3 hold bytes 2 and 3; the latter two are reused later by LongMixer.mix.
         long labelLow = ((((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16)
               + (((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
         long labelByte2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long labelByte3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         // The packed label lanes plus a constant; the next lines gather the even bits back into
         // bytes.
         long spread1 = (labelByte3 | (labelByte2 | labelLow)) + 6148914691236517205L;
         long top1 = spread1 >>> 48 & 0x5555L;
         long topPairs1 = (top1 >>> 1 | top1) & 0x33333333L;
         long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
         long upper1 = spread1 >>> 32 & 0x5555L;
         long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
         long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
         long lower1 = spread1 >>> 16 & 0x5555L;
         long lowerPairs1 = (lower1 >>> 1 | lower1) & 0x33333333L;
         long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
         long bottom1 = spread1 & 0x5555L;
         long bottomPairs1 = (bottom1 >>> 1 | bottom1) & 0x33333333L;
         long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
         // term1 ORs and masks the gathered value, then helps form the index of the next write.
         int term1 = ((int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL
               | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8)
               + ((((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16)
               + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24))) | 0x91cf85de)
               & 0x81cc9088;
         // seed2 keeps only the masked bits of the label; for label 3 it is 0, because the mask
         // has no bits in its lowest ten places.
         long seed2 = 0x4001400 & currentLabel;
         long spread2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 6153422706158492009L;
         long top2 = spread2 >>> 48 & 0xaaaaL;
         long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
         long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
         long upper2 = spread2 >>> 32 & 0xaaaaL;
         long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
         long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
         long lower2 = spread2 >>> 16 & 0xaaaaL;
         long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
         long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
         long bottom2 = spread2 & 0xaaaaL;
         long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
         long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
         // The index is term1 plus the gathered seed2 value, XOR-ed with a constant.
         encoded[0x85eeb5a8 ^ term1 + (int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL
               | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
               + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)
               + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))] = 78;
         encoded[7] = 68;
         encoded[8] = -70;
         encoded[9] = -52;
         encoded[10] = 78;
         encoded[11] = 25;
         encoded[12] = -104;
         encoded[13] = 62;
         encoded[14] = -90;
         encoded[15] = -31;
         encoded[16] = -75;
         encoded[17] = 25;
         encoded[18] = 113;
         encoded[19] = -19;
         encoded[20] = -62;
         // notLabel is the complement of currentLabel; for label 2 it is -3.
         int notLabel = ~currentLabel;
         long notLabelBits = notLabel;
         // notByte0 to notByte3 spread the four bytes of notLabel; they are combined with two
         // different constants below and passed again to LongMixer.mix.
         long notByte0 = ((notLabelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long notByte1 = (((notLabelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long notByte2 = (((notLabelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         // The lanes sit in separate 16-bit slots, so adding them gives the same result as ORing
         // them.
         long notLow = notByte2 + (notByte1 + notByte0);
         long notByte3 = (((notLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         long spread3 = (notByte3 | notLow) + 7379805062171306410L;
         long top3 = spread3 >>> 48 & 0xaaaaL;
         long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
         long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
         long upper3 = spread3 >>> 32 & 0xaaaaL;
         long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
         long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
         long lower3 = spread3 >>> 16 & 0xaaaaL;
         long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
         long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
         long bottom3 = spread3 & 0xaaaaL;
         long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
         long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
         // The gathered value is masked, combined with masked label bits and XOR-ed to give one
         // byte.
         encoded[21] = (byte) (((int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL
               | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
               + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16
               | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)) & 0x40507f)
               + (0x10510810 & currentLabel | 0x1a398800) ^ 0x1a79d833);
         encoded[22] = 44;
         encoded[23] = 61;
         // term2 plus the gathered seed4 value, XOR-ed with a constant, becomes encoded[24].
         int term2 = (0x9f671966 | notLabel) & 0x194031c2;
         long seed4 = 0x2022088 & currentLabel;
         long spread4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed4 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + -7680443203708430955L;
         long top4 = spread4 >>> 48 & 0xaaaaL;
         long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
         long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
         long upper4 = spread4 >>> 32 & 0xaaaaL;
         long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
         long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
         long lower4 = spread4 >>> 16 & 0xaaaaL;
         long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
         long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
         long bottom4 = spread4 & 0xaaaaL;
         long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
         long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
         encoded[24] = (byte) (term2 + (int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL)
               + (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
               | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16)
               + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))) ^ 0x6035ca2d);
         encoded[25] = 69;
         encoded[26] = -34;
         encoded[27] = 104;
         // A single masked combination of label and notLabel gives this byte directly.
         encoded[28] = (byte) (((0xf11e5366 | notLabel) & 0x4101a102) + (0x2001a084 & currentLabel | 0x20800484) ^ 0x9e7e5a4a);
         encoded[29] = -29;
         encoded[30] = 36;
         encoded[31] = 30;
         // term3 plus the gathered seed5 value becomes seed6, so the output of one
         // spread-and-gather pass feeds another.
         int term3 = (0xebe4de66 | notLabel) & 0xa1b88000;
         long seed5 = 0x8580210 & currentLabel;
         long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed5 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 6166946681933354645L;
         long top5 = spread5 >>> 48 & 0xaaaaL;
         long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
         long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
         long upper5 = spread5 >>> 32 & 0xaaaaL;
         long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
         long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
         long lower5 = spread5 >>> 16 & 0xaaaaL;
         long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
         long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
         long bottom5 = spread5 & 0xaaaaL;
         long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
         long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
         // The int sum is widened to long, so a negative sum fills the upper 32 bits with ones,
         // but only the low four bytes are spread next.
         long seed6 = term3 + (int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL
               | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
               + ((((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16)
               + (((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)));
         long spread6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seed6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed6 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4918306002506613828L;
         long top6 = spread6 >>> 48 & 0x5555L;
         long topPairs6 = (top6 >>> 1 | top6) & 0x33333333L;
         long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
         long upper6 = spread6 >>> 32 & 0x5555L;
         long upperPairs6 = (upper6 >>> 1 | upper6) & 0x33333333L;
         long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
         long lower6 = spread6 >>> 16 & 0x5555L;
         long lowerPairs6 = (lower6 >>> 1 | lower6) & 0x33333333L;
         long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
         long bottom6 = spread6 & 0x5555L;
         long bottomPairs6 = (bottom6 >>> 1 | bottom6) & 0x33333333L;
         long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
         // Here the even bits are gathered, and the result goes straight into encoded[32] with no
         // further mixing.
         encoded[32] = (byte) (int) ((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL
               | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8)
               + ((((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16)
               + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)));
         encoded[33] = -100;
         encoded[34] = -105;
         encoded[35] = 115;
         // currentLabel - 1 - currentLabel * 2 equals -currentLabel - 1, the same as notLabel; for
         // label 2 it gives -3.
         encoded[36] = (byte) (((currentLabel - 1 - currentLabel * 2 | 0xef821115) & 0x26414f29)
               + (0x40494e68 & currentLabel | 0xc0180040) ^ 0xe6594f0b);
         encoded[37] = -16;
         encoded[38] = -79;
         encoded[39] = 28;
         encoded[40] = -7;
         encoded[41] = 116;
         encoded[42] = 53;
         encoded[43] = -37;
         encoded[44] = -82;
         // Uses the same notLabel lanes as spread3, added rather than ORed and with another
         // constant.
         long spread7 = notByte3 + notLow + 6225828898200442214L;
         long top7 = spread7 >>> 48 & 0xaaaaL;
         long topPairs7 = (top7 >>> 2 | top7 >>> 1) & 0x33333333L;
         long topNibbles7 = (topPairs7 | topPairs7 >>> 2) & 0xf0f0f0fL;
         long upper7 = spread7 >>> 32 & 0xaaaaL;
         long upperPairs7 = (upper7 >>> 2 | upper7 >>> 1) & 0x33333333L;
         long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
         long lower7 = spread7 >>> 16 & 0xaaaaL;
         long lowerPairs7 = (lower7 >>> 2 | lower7 >>> 1) & 0x33333333L;
         long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
         long bottom7 = spread7 & 0xaaaaL;
         long bottomPairs7 = (bottom7 >>> 2 | bottom7 >>> 1) & 0x33333333L;
         long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
         // term4 keeps only the bits in its mask from the gathered value.
         int term4 = (int) ((((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
               + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16)
               + (((topNibbles7 | topNibbles7 >>> 4) & 0xff00ffL) << 24))
               | (bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL) & 0x4210c144;
         // seed8 keeps only masked label bits; its gathered result is added to term4 to give
         // term5.
         long seed8 = 0x42400141 & currentLabel;
         long spread8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed8 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed8 & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 6148932287721985366L;
         long top8 = spread8 >>> 48 & 0xaaaaL;
         long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
         long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
         long upper8 = spread8 >>> 32 & 0xaaaaL;
         long upperPairs8 = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
         long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
         long lower8 = spread8 >>> 16 & 0xaaaaL;
         long lowerPairs8 = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
         long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
         long bottom8 = spread8 & 0xaaaaL;
         long bottomPairs8 = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
         long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
         int term5 = term4 + (int) (((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL)
               + ((((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL) << 8)
               + ((((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16)
               + (((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24))));
         // The index is 1112656744 plus term5 minus twice term5 masked by one constant.
         encoded[1112656744 + term5 - (term5 & 0x4251cb68) * 2] = 98;
         encoded[46] = 58;
         // Key for the failure message, with the same length as encoded.
         byte[] key = new byte[47];
         key[0] = 27;
         key[1] = 45;
         int term6 = (0x201df2fd | notLabel) & 0x9903e020;
         // LongMixer.mix receives the label lanes and a constant, and its result is gathered on
         // odd bits like the others.
         long spread9 = LongMixer.mix(labelByte2, labelLow, labelByte3, 4706543102759796736L);
         long top9 = spread9 >>> 48 & 0xaaaaL;
         long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
         long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
         long upper9 = spread9 >>> 32 & 0xaaaaL;
         long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
         long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
         long lower9 = spread9 >>> 16 & 0xaaaaL;
         long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
         long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
         long bottom9 = spread9 & 0xaaaaL;
         long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
         long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
         int term7 = term6 + ((int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL
               | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
               | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16
               | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24))) | 0x400140c);
         // term7 is combined with one mask through AND, complement and subtraction to give the
         // index.
         key[(~term7 & 0x9d03f42e) - (0x9d03f42e & term7) + term7] = 92;
         key[3] = -26;
         key[4] = -103;
         key[5] = 117;
         key[6] = 42;
         key[7] = 49;
         key[8] = -56;
         key[9] = -91;
         key[10] = 32;
         key[11] = 126;
         key[12] = -72;
         key[13] = 88;
         key[14] = -54;
         key[15] = -108;
         key[16] = -58;
         key[17] = 113;
         key[18] = 33;
         key[19] = -120;
         key[20] = -84;
         key[21] = 40;
         int term8 = ((0x77a405cd | notLabel) & 0xcc0e52bc) + (0x882a5232 & currentLabel | 0x3a00003);
         // IndexMixer2.mix combines two forms of term8, and the low eight bits of its result
         // become key[22].
         key[22] = (byte) IndexMixer2.mix(~term8 | 0xcfae52fa, -810659078 - term8);
         key[23] = 83;
         key[24] = -128;
         key[25] = 101;
         key[26] = -79;
         key[27] = 14;
         key[28] = -86;
         key[29] = -113;
         key[30] = 77;
         key[31] = 112;
         // The index mixes masked currentLabel and notLabel and then XORs with a constant.
         key[0x6e8c6ad6 ^ (0x620c4056 & currentLabel | 0x22004a10) - ~((0xafc1e6b8 | notLabel) & 0x4c8c20e6) - 1] = 87;
         key[33] = -68;
         key[34] = -32;
         key[35] = 18;
         // One byte from masked notLabel and label bits, XOR-ed with a constant.
         key[36] = (byte) (((0x38d2c383 | notLabel) & 0x448774c2) + (0x44053461 & currentLabel | 0x1108021) ^ 0x4597f4f5);
         key[37] = -109;
         // seed10 ORs notLabel with a mask; its gathered result, plus masked label bits and
         // XOR-ed, indexes the -39 entry.
         long seed10 = 0x2ffe3ad7 | notLabel;
         long spread10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed10 >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed10 & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4616190734813368341L;
         long top10 = spread10 >>> 48 & 0xaaaaL;
         long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
         long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
         long upper10 = spread10 >>> 32 & 0xaaaaL;
         long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
         long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
         long lower10 = spread10 >>> 16 & 0xaaaaL;
         long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
         long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
         long bottom10 = spread10 & 0xaaaaL;
         long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
         long bottomNibbles10 = (bottomPairs10 | bottomPairs10 >>> 2) & 0xf0f0f0fL;
         key[(int) (((bottomNibbles10 | bottomNibbles10 >>> 4) & 0xff00ffL)
               + ((((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8)
               + (((topNibbles10 | topNibbles10 >>> 4) & 0xff00ffL) << 24
               | ((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16)))
               + (0xd0415000 & currentLabel | 0x52415400) ^ 0xd6537461] = -39;
         // term9 and term10 feed ArithHelperTernary.mix, whose low eight bits after an XOR become
         // key[39].
         int term9 = (0x8f90aa3a | notLabel) & 0x28018c80;
         int term10 = 0x21010480 & currentLabel | 0x1c01000;
         key[39] = (byte) (ArithHelperTernary.mix(term10, ~term9, ~term10 - term9 - 1) ^ 0x29c19cbc);
         key[40] = -111;
         key[41] = 29;
         // LongMixer.mix here takes the notLabel lanes, with notByte1 and notByte0 merged by OR.
         long spread11 = LongMixer.mix(notByte2, notByte1 | notByte0, notByte3, -6168358455148438871L);
         long top11 = spread11 >>> 48 & 0xaaaaL;
         long topPairs11 = (top11 >>> 2 | top11 >>> 1) & 0x33333333L;
         long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
         long upper11 = spread11 >>> 32 & 0xaaaaL;
         long upperPairs11 = (upper11 >>> 2 | upper11 >>> 1) & 0x33333333L;
         long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
         long lower11 = spread11 >>> 16 & 0xaaaaL;
         long lowerPairs11 = (lower11 >>> 2 | lower11 >>> 1) & 0x33333333L;
         long lowerNibbles11 = (lowerPairs11 | lowerPairs11 >>> 2) & 0xf0f0f0fL;
         long bottom11 = spread11 & 0xaaaaL;
         long bottomPairs11 = (bottom11 >>> 2 | bottom11 >>> 1) & 0x33333333L;
         long bottomNibbles11 = (bottomPairs11 | bottomPairs11 >>> 2) & 0xf0f0f0fL;
         // The gathered value is masked, combined with masked label bits and XOR-ed to give
         // key[42].
         key[42] = (byte) (((int) (((bottomNibbles11 | bottomNibbles11 >>> 4) & 0xff00ffL)
               + ((((lowerNibbles11 | lowerNibbles11 >>> 4) & 0xff00ffL) << 8)
               + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24
               | ((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16))) & 0x621c0064)
               + (0x300a450 & currentLabel | 0x141a490) ^ 0x635da4b2);
         key[43] = -81;
         key[44] = -63;
         key[45] = 16;
         key[46] = 67;
         // Decodes the message in place just before logging; key must be at least as long as
         // encoded for the loop to finish.
         xorInplace_Decrypt_01(encoded, key);
         Charset charset = StandardCharsets.UTF_8;
         String message = new String(encoded, charset).intern();
         // The caught exception and the text go to logger.d with an empty argument array;
         // afterwards the method returns Unit.a, so a failed pass still completes for its caller.
         logger.d(failure, message, new Object[0]);
      }

      // Reached after logging or after break done; label keeps the last value written to it.
      return Unit.a;
   }

   /**
    * data의 각 바이트를 같은 위치의 key 바이트와 XOR 하여 제자리에서 복원합니다.
    */
   public static void xorInplace_Decrypt_01(byte[] data, byte[] key) {
      // The loop runs over data's length, so key needs at least as many bytes or key[i] throws
      // ArrayIndexOutOfBoundsException; extra key bytes are ignored, and an empty data array
      // leaves both unchanged.
      for (int i = 0; i < data.length; i++) {
         // XOR with the same key byte undoes itself, so running the method twice restores the
         // input; for example 0x5A ^ 0x0F = 0x55 and 0x55 ^ 0x0F = 0x5A.
         data[i] = (byte) (data[i] ^ key[i]);
      }
   }
}
