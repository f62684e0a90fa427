package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public abstract class ContinuationDispatcher extends BaseContextElement implements Interceptor {
    public static final ContinuationKey key;

    @ExperimentalApi
    public static final class ContinuationKey extends BaseContextKey<Interceptor, ContinuationDispatcher> {

        public ContinuationKey(CaptureRequest2.Key baseKey, Function1 function1) {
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

    public void dispatch(CaptureRequest2 captureRequest2, Runnable runnable) {
        BitOps3.dispatchYield(this, captureRequest2, runnable);
    }

    public abstract void dispatchImpl(CaptureRequest2 captureRequest2, Runnable runnable);

    public boolean isDispatchNeeded(CaptureRequest2 captureRequest2) {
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
        DispatchedContinuation<?> dispatched = (DispatchedContinuation) continuation;
        dispatched.awaitReuse();
        CancellableContinuation reusableContinuation = dispatched.reusableContinuation();
        if (reusableContinuation != null) {
            reusableContinuation.detach();
        }
    }

    // A polymorphic key matches when it is this element's key or its base key.
    @Override
    public final <E extends CaptureRequest2.Element> E get(CaptureRequest2.Key<E> elementKey) {
        if (elementKey instanceof BaseContextKey) {
            BaseContextKey contextKey = (BaseContextKey) elementKey;
            CaptureRequest2.Key ownKey = getKey();
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return null;
            }
            CaptureRequest2.Element element = (CaptureRequest2.Element) contextKey.safeCast.invoke(this);
            if (element instanceof CaptureRequest2.Element) {
                return (E) element;
            }
            return null;
        }
        if (Interceptor.Key.INSTANCE == elementKey) {
            return (E) this;
        }
        return null;
    }

    @Override
    public final CaptureRequest2 minusKey(CaptureRequest2.Key<?> elementKey) {
        if (elementKey instanceof BaseContextKey) {
            BaseContextKey contextKey = (BaseContextKey) elementKey;
            CaptureRequest2.Key ownKey = getKey();
            return ((ownKey != contextKey && contextKey.baseKey != ownKey) || ((CaptureRequest2.Element) contextKey.safeCast.invoke(this)) == null) ? this : EmptyContext.INSTANCE;
        }
        return Interceptor.Key.INSTANCE == elementKey ? EmptyContext.INSTANCE : this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
