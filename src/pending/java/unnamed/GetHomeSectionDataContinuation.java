/*
 * Resumption object for owner.invoke: it keeps the delivered result and a label, and on resume
 * re-enters owner.invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.home.domain.usecase.GetHomeSectionDataUseCaseImpl", f = "GetHomeSectionDataUseCase.kt", l = 31, m = "invoke", v = 2)
public final class GetHomeSectionDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineFetcher owner;

    public GetHomeSectionDataContinuation(CoroutineFetcher coroutineFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coroutineFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before each re-entry, with null as the first argument to
        // owner.invoke.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
