/*
 * Completion callback that passes a finished Awaitable's outcome to a CompletionTarget: a null
 * throwable resumes it with the transformed awaited value, a CancellationException cancels it, and
 * any other throwable resumes it exceptionally. It returns Unit so it can serve as a Kotlin
 * function.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeHandler implements Function1 {
    public final CompletionTarget continuation;
    public final Awaitable deferred;
    public final Transform transform;

    public ResumeHandler(Awaitable awaitable, CompletionTarget completionTarget, Transform transform) {
        this.deferred = awaitable;
        this.continuation = completionTarget;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CompletionTarget completionTarget = this.continuation;
        if (th != null) {
            if (th instanceof CancellationException) {
                completionTarget.cancel((CancellationException) th);
            } else {
                completionTarget.resumeWithException(th);
            }
        } else {
            completionTarget.resume(this.transform.invoke(this.deferred.await()));
        }
        return Unit.INSTANCE;
    }
}
