/*
 * Base for flows that collect an upstream flow held in channel and pass its values on, with
 * subclasses supplying collectChannel. collect takes a direct path when capacity is -3 and the
 * merged context either equals the collector's context or keeps its dispatcher; in every other
 * case it uses ChannelFlowBase.collect. produceTo reuses collectChannel by wrapping the producer
 * scope in a SendingCollector. Each method returns COROUTINE_SUSPENDED unchanged so the caller
 * suspends, and turns any other result into Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public abstract class ChannelFlow<S, T> extends ChannelFlowBase<T> {
    public final Flow<S> channel;

    public ChannelFlow(int capacity, BufferOverflow overflow, CoroutineContext context, Flow channel) {
        super(context, capacity, overflow);
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // capacity -3: the upstream may be collected directly in the collector's context
        if (this.capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            CoroutineContext newContext;

            ContextFoldFunction plusCombineFn = new ContextFoldFunction();
            CoroutineContext newContext2 = this.context;
            Boolean initialValue = false;
            // A fold result of false lets the flow's context be added with plus; true makes
            // foldCopies merge the two contexts instead.
            boolean skipMerge = (Boolean) newContext2.fold(initialValue, plusCombineFn);
            newContext = (!skipMerge) ? collectContext.plus(newContext2) : CoroutineContextKt.foldCopies(collectContext, newContext2, false);
            // Nothing would change, so collectChannel runs in the caller's own coroutine with no
            // switch.
            if (Intrinsics.areEqual(newContext, collectContext)) {
                Object collectChannel = this.collectChannel(collector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collectChannel == coroutineSingletons ? collectChannel : Unit.INSTANCE;
            }
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
            Object newInterceptor = newContext.get(interceptorKey);
            Object collectInterceptor = collectContext.get(interceptorKey);
            // A different interceptor means a different dispatcher, so collection must go through
            // the base class path.
            if (!Intrinsics.areEqual(newInterceptor, collectInterceptor)) {
                Object result = super.collect(collector, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result == coroutineSingletons ? result : Unit.INSTANCE;
            }
            CoroutineContext context = continuation.getContext();
            FlowCollector target = collector;
            // Same dispatcher but other elements differ: the collector is wrapped with the
            // caller's context unless it is a SendingCollector or NopCollector, which are passed
            // as they are.
            if (!(target instanceof SendingCollector) && !(target instanceof NopCollector)) {
                target = new UndispatchedContextCollector<>(collector, context);
            }

            Object obj;
            UndispatchedCollectBlock block = new UndispatchedCollectBlock(this, null);
            // Runs the collect block in newContext without dispatching, installing the
            // thread-context elements of newContext for its duration.
            obj = ChannelFlowKt.withContextUndispatched(newContext, target, ThreadContextKt.threadContextElements(newContext), block, continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return obj == coroutineSingletons ? obj : Unit.INSTANCE;
        }

        Object obj2 = super.collect(collector, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return obj2 == coroutineSingletons ? obj2 : Unit.INSTANCE;
    }

    public abstract Object collectChannel(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);

    @Override
    public final Object produceTo(ProducerScope<? super T> scope, Continuation<? super Unit> continuation) {
        // Values reach the producer scope through a SendingCollector, the same collector type that
        // collect leaves unwrapped.
        Object result = this.collectChannel(new SendingCollector<>(scope), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.channel + " -> " + super.toString();
    }
}
