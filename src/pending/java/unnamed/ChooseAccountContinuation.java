/*
 * Resumption frame for GetLoginOtpUseCaseImpl.chooseAccount: invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label to mark a resume, then re-enters chooseAccount with null
 * arguments and this frame.
 */
package unnamed;

@CoroutineDebugInfo(c = "com.example.auth.domain.usecase.GetLoginOtpUseCaseImpl", f = "GetLoginOtpUseCase.kt", l = 89, m = "chooseAccount", v = 2)
public final class ChooseAccountContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final GetLoginOtpUseCaseImpl this$0;

    public ChooseAccountContinuation(GetLoginOtpUseCaseImpl useCase, ResumableFrame continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.chooseAccount(null, null, this);
    }
}
