/*
 * Base for coroutine dispatchers that act as the continuation interceptor element of a coroutine
 * context. Each intercepted continuation is wrapped in a DispatchedContinuation bound to this
 * dispatcher. Subclasses implement dispatchImpl, while dispatch itself hands the work to
 * BitOps3.dispatchYield. Context lookup and removal answer both the plain interceptor key and the
 * polymorphic ContinuationKey, whose cast function decides whether this element counts as a match.
 * limitedParallelism checks the limit before wrapping this dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public abstract class ContinuationDispatcher extends BaseContextElement implements Interceptor {
    /**
     * Polymorphic key built once in the static initializer, with the interceptor key as its base
     * and DispatcherCast(0) as its cast function.
     */
    public static final ContinuationKey key;

    @ExperimentalApi
    public static final class ContinuationKey extends BaseContextKey<Interceptor, ContinuationDispatcher> {

        public ContinuationKey(CoroutineContext.Key baseKey, Function1 function1) {
            super(baseKey, function1);
        }
    }

    static {
        Interceptor.Key interceptorKey = Interceptor.Key.INSTANCE;
        DispatcherCast caster = new DispatcherCast(0);
        key = new ContinuationKey(interceptorKey, caster);
    }

    public ContinuationDispatcher() {
        super(Interceptor.Key.INSTANCE);
    }

    public void dispatch(CoroutineContext captureRequest2, Runnable runnable) {
        BitOps3.dispatchYield(this, captureRequest2, runnable);
    }

    public abstract void dispatchImpl(CoroutineContext captureRequest2, Runnable runnable);

    /**
     * Only UnconfinedDispatcher instances report that no dispatch is needed.
     */
    public boolean isDispatchNeeded(CoroutineContext captureRequest2) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public ContinuationDispatcher limitedParallelism(int i, String str) {
        ParallelismChecks.check(i);
        return new LimitedDispatcher(this, i, str);
    }

    @Override
    public final DispatchedContinuation<?> interceptContinuation(ContinuationImpl continuationImpl) {
        return new DispatchedContinuation<>(this, continuationImpl);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        // The cast expects a continuation made by interceptContinuation above. awaitReuse runs
        // before the reusable continuation is read, and a non-null one is then detached.
        DispatchedContinuation<?> dispatched = (DispatchedContinuation) continuation;
        dispatched.awaitReuse();
        CancellableContinuation reusableContinuation = dispatched.reusableContinuation();
        if (reusableContinuation != null) {
            reusableContinuation.detach();
        }
    }

    // A polymorphic key matches when it is this element's key or its base key.
    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> elementKey) {
        if (elementKey instanceof BaseContextKey) {
            BaseContextKey contextKey = (BaseContextKey) elementKey;
            CoroutineContext.Key ownKey = getKey();
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return null;
            }
            // Even when the keys match, the key's cast function must yield an Element, otherwise
            // the lookup returns null.
            CoroutineContext.Element element = (CoroutineContext.Element) contextKey.safeCast.invoke(this);
            if (element instanceof CoroutineContext.Element) {
                return (E) element;
            }
            return null;
        }
        // A plain, non-polymorphic key matches only the interceptor key itself.
        if (Interceptor.Key.INSTANCE == elementKey) {
            return (E) this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> elementKey) {
        if (elementKey instanceof BaseContextKey) {
            BaseContextKey contextKey = (BaseContextKey) elementKey;
            CoroutineContext.Key ownKey = getKey();
            // Yields the empty context only when the key matches and its cast accepts this
            // element; otherwise the context is returned unchanged.
            return ((ownKey != contextKey && contextKey.baseKey != ownKey) || ((CoroutineContext.Element) contextKey.safeCast.invoke(this)) == null) ? this : EmptyContext.INSTANCE;
        }
        return Interceptor.Key.INSTANCE == elementKey ? EmptyContext.INSTANCE : this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
