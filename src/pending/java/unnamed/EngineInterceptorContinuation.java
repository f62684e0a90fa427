/*
 * Continuation for the suspending intercept on ImageInterceptor. It stores the resumed value and
 * sets the sign bit of label, which marks the intercept call as a resumption that uses the saved
 * chain and request rather than a fresh start.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 75, m = "intercept")
public final class EngineInterceptorContinuation extends ContinuationImpl {
    public ImageInterceptor chain;
    public RequestState request;
    public Object result;
    public int label;
    public final ImageInterceptor owner;

    public EngineInterceptorContinuation(ImageInterceptor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.intercept(null, this);
    }
}
