/*
 * Holds the suspended state of the use case's invoke call. Resuming stores the result, flags the
 * label and calls invoke again with this object, so the call continues from its suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.sport.domain.usecase.GetVODDetailUseCaseImpl", f = "GetVODDetailUseCase.kt", l = {19}, m = "invoke", v = 2)
public final class VodDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetVodDetailUseCase useCase;

    public VodDetailContinuation(GetVodDetailUseCase useCase, ContinuationImpl $completion) {
        super($completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption; invoke receives 0 as its first
        // argument on this path.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(0, this);
    }
}
