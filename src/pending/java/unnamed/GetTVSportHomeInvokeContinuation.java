/*
 * Holds the suspended state of GetTVSportHomeUseCaseImpl.invoke: it keeps the use case, a label
 * and the last result, and on resume passes itself back into invoke.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.sport.domain.usecase.GetTVSportHomeUseCaseImpl", f = "GetTVSportHomeUseCase.kt", l = 30, m = "invoke", v = 2)
public final class GetTVSportHomeInvokeContinuation extends ContinuationImpl {
    public Object TemplateProcessor;
    public int label;
    public final GetTVSportHomeUseCaseImpl getTvHomeData;

    public GetTVSportHomeInvokeContinuation(GetTVSportHomeUseCaseImpl useCase, ContinuationImpl completion) {
        super(completion);
        this.getTvHomeData = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.TemplateProcessor = obj;
        // Sets the sign bit of label before re-entering invoke; the result stored in
        // TemplateProcessor just above is what invoke reads when it continues.
        this.label |= Integer.MIN_VALUE;
        return this.getTvHomeData.invoke(null, null, this);
    }
}
