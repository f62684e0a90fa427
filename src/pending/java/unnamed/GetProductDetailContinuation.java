/*
 * Suspension state for GetProductDetailUseCaseImpl.invoke: it stores the resumed result and a
 * label, and resuming re-enters invoke with this object so the call carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.exampleapp.product.domain.usecase.GetProductDetailUseCaseImpl", f = "GetProductDetailUseCase.kt", l = {38}, m = "invoke", v = 2)
public final class GetProductDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetProductDetailUseCaseImpl this$0;

    public GetProductDetailContinuation(GetProductDetailUseCaseImpl useCase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, so invoke, receiving this object, can tell
        // a resume from a new call.
        this.label |= 0x80000000;
        return this.this$0.invoke(0, this);
    }
}
