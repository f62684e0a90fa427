/*
 * Continuation for a suspending load on ConditionalLoader: invokeSuspend keeps the resumed value
 * in result, marks flags and calls load again with this object so it can continue from where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuspendMetadata(
        c = "com.misazo.product.domain.usecase.GetProductGenreListUseCaseImpl",
        f = "GetProductGenreListUseCase.kt",
        l = {27, 29},
        m = "invoke",
        v = 2)
public final class GenreListContinuation extends ContinuationImpl {

    public final ConditionalLoader useCase;

    public Object result;
    public int flags;

    public GenreListContinuation(ConditionalLoader useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Under Kotlin's coroutine convention, the sign bit marks a resumption so load reuses this
        // continuation instead of creating a new one.
        flags |= Integer.MIN_VALUE;
        return useCase.load(this, null, null, false);
    }

}
