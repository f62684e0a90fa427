/*
 * Holds resume state for a suspended loadItem call: on resume it stores the result, marks the
 * label, and re-enters useCase.loadItem with 0 and itself.
 */
package unnamed;

/* compiled from: GetMatchDetailUseCase.kt */
@DebugInfo(c = "com.misazo.sport.domain.usecase.GetMatchDetailUseCaseImpl", f = "GetMatchDetailUseCase.kt", l = {22}, m = "invoke", v = 2)
public final class GetMatchDetailContinuation extends ResumableTask {
    public Object result;
    public int label;
    public final CoroutineLoader useCase;

    public GetMatchDetailContinuation(CoroutineLoader useCase, ResumableTask completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so the re-entered call treats this object as its
        // resuming continuation.
        this.label |= Integer.MIN_VALUE;
        return useCase.loadItem(0, this);
    }
}
