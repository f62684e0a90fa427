/*
 * The continuation for the suspending requestQrCode call. On resume it stores the result and sets
 * the sign bit of label, so requestQrCode treats the call as a resumption of this frame rather
 * than a new call, then re-enters it with this continuation. label, result and flag keep the
 * frame's state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.auth.domain.usecase.GetQrLoginUseCaseImpl", f = "GetQrLoginUseCase.kt", l = {22, 22}, m = "requestQrCode", v = 2)
public final class RequestQrCodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetQrLoginUseCaseImpl useCase;
    public boolean flag;

    public RequestQrCodeContinuation(GetQrLoginUseCaseImpl useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.useCase.requestQrCode(false, this);
    }
}
