/*
 * Continuation object for the suspending loadHome of GetHomeUseCaseImpl, storing the value it was
 * resumed with and a label that tracks progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineDebugInfo(
    c = "com.misazo.home.domain.usecase.GetHomeUseCaseImpl",
    f = "GetHomeUseCase.kt",
    l = {
        35
    },
    m = "loadHome",
    v = 2
)
public final class LoadHomeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetHomeUseCaseImpl vm;

    public LoadHomeContinuation(GetHomeUseCaseImpl vm, ContinuationImpl completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept so that loadHome can pick it up when it is re-entered with
        // this continuation.
        this.result = result;
        // Setting the sign bit of label before calling loadHome again is the standard Kotlin
        // coroutine signal that this existing continuation is being resumed, not freshly created.
        this.label |= 0x80000000;
        return this.vm.loadHome(this);
    }
}
