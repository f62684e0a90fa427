/*
 * Continuation that resumes RemoveContentDownloadedUseCase's invoke after a suspension, keeping
 * the step label and the latest result between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@SuspendMetadata(c = "com.misazo.data.download.domain.usecase.RemoveContentDownloadedUseCaseImpl",
        f = "RemoveContentDownloadedUseCase.kt",
        l = 18, m = "invoke", v = 2)
public final class RemoveContentDownloadedContinuation extends Continuation {
    public final RemoveContentDownloadedUseCase useCase;
    public int label;
    public Object result;

    public RemoveContentDownloadedContinuation(RemoveContentDownloadedUseCase useCase, Continuation continuationImpl) {
        super(continuationImpl);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the top bit of label while keeping its lower bits, then
        // re-enters invoke with this object and returns what invoke returns.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, null, this);
    }
}
