/*
 * Wraps an upstream Flow so that each collection runs upstream again, with the caller's collector
 * wrapped in a fresh MappingCollector. collect is a hand-built suspend state machine whose
 * CollectContinuation keeps the resumed result and a label between entries. Label 0 checks the
 * incoming result, builds the MappingCollector, sets the label to 1 and calls upstream.collect. If
 * that call suspends, invokeSuspend later re-enters collect with label 1, which rethrows any
 * failure and returns Unit. Any other label falls into a loop that ends only by throwing
 * IllegalStateException.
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
 * Cold wrapper around upstream. Each collect call collects upstream again and routes every item
 * through a MappingCollector before the given collector sees it.
 */
public final class ResponseMappingFlow implements Flow<ApiResult<Object>> {
    /**
     * The Flow is raw, so item types are not checked here. Each item's handling is left to the
     * MappingCollector that wraps the downstream collector.
     */
    public final Flow upstream;

    /**
     * Only stores the reference. Nothing is collected until collect is called, and each call
     * collects upstream again from the start.
     */
    public ResponseMappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    /**
     * Returns either COROUTINE_SUSPENDED or Unit. Callers must treat the marker as a suspension,
     * not as completion. Failures show up as exceptions thrown from throwOnFailure or from
     * upstream.collect.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Per-call state machine holding the resumed result and the resume label. The label's sign
        // bit marks a re-entry through invokeSuspend.
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.RemoveContentDownloadedUseCaseImpl$invoke$$inlined$map$1", f = "RemoveContentDownloadedUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            /**
             * Holds whatever invokeSuspend was resumed with, either a value or a Result failure.
             * Each entry reads it once and passes it to throwOnFailure before going on.
             */
            public Object result;
            /**
             * 0 means upstream has not been collected yet and 1 means it has been started. The top
             * bit is only a short-lived re-entry flag, and collect clears it before reading the
             * label.
             */
            public int label;

            /**
             * The caller's continuation becomes this frame's completion, so when the state machine
             * finishes, control returns to whoever called collect.
             */
            public CollectContinuation(Continuation continuation) {
                super(continuation);
            }

            /**
             * Runs when upstream resumes this frame after a suspension, so it is the only way back
             * into the label 1 branch after a suspended upstream.collect.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells collect to reuse this object instead of wrapping it
                // in a new continuation.
                this.label |= 0x80000000;
                // On re-entry the collector is null. That is acceptable because only label 0 reads
                // it, and a resume always arrives with label 1 or higher.
                return ResponseMappingFlow.this.collect(null, this);
            }
        }
        // Either the resumed frame or a new one for a first call. It is chosen before any state is
        // read, so both paths below see a single object.
        CollectContinuation state;
        reuse: {
            // Reuse only this class's own continuation, and only when it carries the resume bit. A
            // continuation from an unrelated nested call would otherwise have its state
            // overwritten.
            if ((Object) continuation instanceof CollectContinuation) {
                state = (CollectContinuation) (Object) continuation;
                // Read into a local so that the flag test and the clearing work on one snapshot of
                // the label.
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the sign bit, for example 0x80000001 -
                    // 0x80000000 = 1, leaving the plain label.
                    state.label = label - Integer.MIN_VALUE;
                    // Leaves the block without reaching the allocation below, so the resumed frame
                    // keeps the result that invokeSuspend stored.
                    break reuse;
                }
            }
            // A new frame starts with label 0 and a null result. throwOnFailure does not throw for
            // null, so a first call goes on to collect upstream.
            state = new CollectContinuation(continuation);
        }
        // Read only after the reuse decision, so a resumed frame sees the value that invokeSuspend
        // stored and a new frame sees null.
        Object result = state.result;
        int labelValue = state.label;
        // Label 0 is the first entry and label 1 is the return after upstream.collect suspended.
        // Any other label is an impossible state.
        if (labelValue != 0) {
            // Only labels 0 and 1 are ever written by this method, so reaching this branch means
            // the frame was resumed in a state that collect does not produce.
            if (labelValue != 1) {
                // Invalid resume label: decodes the error message and throws.
                byte[] first = { -20, -94, 86, -65, 19, 42, 114, -34, 10, 28, 54, -75, 34, 122, 21, -63, -48, 42, -67, 97, 69, 44, -107, 106, 49, -71, 118, 31, 17, 68, 97, 73, -50, -5, 81, 101, -74, -42, 116, -82, -16, -62, -105, 102, -85, 67, 17 };
                byte[] second = { -113, -61, 58, -45, 51, 94, 29, -2, 45, 110, 83, -58, 87, 23, 112, -26, -16, 72, -40, 7, 42, 94, -16, 74, 22, -48, 24, 105, 126, 47, 4, 110, -18, -116, 56, 17, -34, -10, 23, -63, -126, -83, -30, 18, -62, 45, 116 };
                byte[] data = null;
                int state0 = -1389089525;
                int index = 0;
                int counter = 0;
                int remainder = 0;
                byte[] key = null;
                // No statement leaves this loop. It keeps choosing a case from the value computed
                // from state0 until it reaches the case that throws, so it never falls through to
                // throwOnFailure.
                while (true) {
                    int shifted = state0 >>> 8;
                    int mixed = shifted - 1 - (~((state0 & 0x1000000) * (state0 | 0x1000000) + (state0 & 0xfeffffff) * (~state0 & 0x1000000)) | shifted);
                    int hash = mixed & 2 | -2104218099 - mixed;
                    int nextState = -2024148284;
                    state0 = -1993570078;
                    switch (1911905970 - hash + (~(1643061898 - hash) & 0xeff9c3d8) * 2) {
                        case -1823706763: {
                            int index0 = BitSelector.select(0x7ef3fee8 & index, index, 3, 0x7ef3feeb & index);
                            byte key0 = (byte) key[index0];
                            int negIndex = -1 - index;
                            int index3 = index + 3 + (negIndex | 0xfffffffd);
                            int value3 = key[index3] & 0xff;
                            int shift3 = value3 * (~value3 & 0x10000);
                            int combined3 = shift3 - 1 - (~((key0 & 0x1000000) * (key0 | 0x1000000) + (key0 & 0xfeffffff) * (~key0 & 0x1000000)) | shift3);
                            int index2 = index + 2 + (negIndex | 0xfffffffe);
                            int value2 = key[index2] & 0xff;
                            int shift2 = value2 * (~value2 & 0x100);
                            int combined2 = ~((~shift2 | 0x7003ce98 | combined3) - (shift2 & 0x7003ce98 | combined3));
                            int value0 = key[index] & 0xff;
                            int mixed0 = BitMixer.mix(combined2, value0, 1, -1 - combined2 | -1 - value0);
                            byte key1 = (byte) data[index0];
                            int hash1 = (key1 & 0x1000000) * (key1 | 0x1000000) + (key1 & 0xfeffffff) * (~key1 & 0x1000000);
                            int value9 = data[index3] & 0xff;
                            int shift9 = value9 * (~value9 & 0x10000);
                            int keyed = ~((hash1 | (~shift9 | 0x6d04865b)) - (shift9 & 0x6d04865b | hash1));
                            int value1 = data[index2] & 0xff;
                            int shift1 = value1 * (~value1 & 0x100);
                            int mixed1 = BitSelector.select(~keyed & 0xa2169ab9 & shift1, shift1, keyed, (keyed | 0xa2169ab9) & shift1);
                            int value4 = data[index] & 0xff;
                            int keyed4 = ~((~mixed1 | 0xcb4557bf | value4) - (mixed1 & 0xcb4557bf | value4));
                            double ratio = mixed0;
                            int rotated = mixed0 << ((ratio < Double.NaN ? -1 : ratio == Double.NaN ? 0 : 1) >>> 31);
                            int mixedWord = CollectionChecks.combine(rotated, keyed4, (~keyed4 | rotated) * 2);
                            data[index] = (byte) mixedWord;
                            data[index2] = (byte) (mixedWord >>> 8);
                            data[index3] = (byte) (mixedWord >>> 16);
                            data[index0] = (byte) (mixedWord >>> 24);
                            index = (index ^ 4) + (index & 4) * 2;
                            int length = data.length;
                            int pad = 0 - data.length % 4;
                            long position = index;
                            long limit = RuntimeMath.compute(length & 2 | IntBitMath.compute(pad, -4, length), pad * 3);
                            int done = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            if (done != 0) {
                                state0 = 1522413725;
                            }
                            if (done != 0) {
                                continue;
                            }
                            state0 = 2143844109;
                            continue;
                        }
                        case -1116522636: {
                            int length = data.length;
                            int negA = 0 - (0 - counter);
                            int negB = ~negA;
                            int pos = (length & negB) * 2 - (length ^ negA);
                            byte lo = key[pos];
                            int length1 = data.length;
                            byte hi = key[(negB & length1) - (negA & ~length1)];
                            key[pos] = (byte) ((byte) (lo ^ hi) + (byte) ((byte) (hi & lo) * 2));
                            state0 = -2024148284;
                            continue;
                        }
                        case -743683086: {
                            int length = data.length;
                            int negR = 0 - remainder;
                            double ratio = (byte) key[(length | negR) - (0x62a9adf9 & ~negR & length) + ((negR | 0x62a9adf9) & length)];
                            int cond;
                            if ((ratio < Double.NaN ? -1 : ratio == Double.NaN ? 0 : 1) <= -1) {
                                cond = 0;
                            } else {
                                cond = 1;
                            }
                            if (cond == 0) {
                                nextState = -1993570078;
                            }
                            if (cond != 0) {
                                state0 = nextState;
                            } else {
                                state0 = 805318515;
                            }
                            counter = remainder;
                            continue;
                        }
                        case 52657964: {
                            remainder = data.length % 4;
                            long rem = remainder;
                            if (((rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state0 = -1993570078;
                                continue;
                            }
                            break;
                        }
                        case 82963314:
                            index = 0;
                            data = first;
                            key = second;
                            state0 = 1522413725;
                            continue;
                        case 773710557: {
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(first, charset).intern();
                            throw new IllegalStateException(message);
                        }
                        case 1276874167: {
                            int length = data.length;
                            int negC = 0 - counter;
                            int negD = 0 - negC;
                            int length1 = data.length;
                            int orD = negD | length1;
                            byte lo = data[GroupBitMath.compute(negD, 2, orD, length1 ^ negD ^ orD)];
                            int length2 = data.length;
                            byte hi = key[RuntimeMath.compute(IntBitMath.compute(negC, -4, length2) | length2 & 2, negC * 3)];
                            data[(~negD & length) * 2 - (length ^ negD)] = (byte) ((byte) ((byte) ((byte) (hi | lo) * 2) - (byte) hi) - (byte) lo);
                            remainder = (0xc8b636a ^ counter) + (counter | 0xf3749c95) * 2 - -210461547;
                            long pos = counter;
                            if (((pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state0 = -1993570078;
                                continue;
                            }
                            break;
                        }
                        default:
                            continue;
                    }
                    state0 = -90985124;
                }
            }
            // Resume after upstream finished: a failure carried in the result is rethrown here,
            // otherwise collection is complete.
            ResultKt.throwOnFailure(result);
        } else {
            // A failure handed to the first call surfaces before upstream is touched.
            ResultKt.throwOnFailure(result);
            // Built for each collect call, so no collector state is shared between separate
            // collections of this flow.
            MappingCollector mappingCollector = new MappingCollector(collector);
            // The label must be set before the call, so that a later resume lands in the
            // completion branch rather than collecting upstream a second time.
            state.label = 1;
            // Passing state as the continuation means that a later resume from upstream comes back
            // through invokeSuspend into this method. An exception thrown synchronously by
            // upstream leaves collect directly, with the label already at 1.
            Object suspended = this.upstream.collect(mappingCollector, state);
            // Compared by identity, since the suspension marker is a singleton.
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returning the marker suspends the caller. invokeSuspend will re-enter collect with
            // label 1.
            if (suspended == coroutineSuspended) {
                // The frame stays at label 1, so the next entry into collect goes to the
                // completion branch instead of collecting upstream again.
                return coroutineSuspended;
            }
        }
        // Both the direct and resumed completion paths end with Unit.
        return Unit.INSTANCE;
    }
}
