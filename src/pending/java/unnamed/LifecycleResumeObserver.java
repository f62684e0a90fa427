/*
 * Resumes a continuation once a lifecycle reaches RESUMED. On the event that leads up to RESUMED,
 * it calls c(this), runs the block, and resumes with the block's result or with a jpe.a failure
 * wrapping what it threw. On ON_DESTROY it calls c(this) and resumes with a jpe.a failure wrapping
 * g39; every other event is ignored.
 */
package unnamed;

public final class LifecycleResumeObserver implements v39 {
    public final p29 lifecycle;
    public final mu1 continuation;
    public final TransactionQueryResetAction block;

    public LifecycleResumeObserver(p29 lifecycle, mu1 continuation, TransactionQueryResetAction block) {
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void onStateChanged(b49 owner, p29.a event) {
        p29.a.Companion.getClass();
        // The resume event is derived from the RESUMED state through a_2.b instead of being named
        // directly.
        p29.a resumeEvent = p29.a.a_2.b(p29.b.RESUMED);
        mu1 continuation = this.continuation;
        p29 lifecycle = this.lifecycle;
        if (event == resumeEvent) {
            lifecycle.c(this);
            TransactionQueryResetAction block = this.block;
            Object result;
            try {
                result = block.invoke();
            } catch (Throwable th) {
                // A throwing block resumes the continuation with a failure value, so the exception
                // does not leave onStateChanged.
                result = new jpe.a(th);
            }
            continuation.resumeWith(result);
            return;
        }
        if (event == p29.a.ON_DESTROY) {
            lifecycle.c(this);
            g39 destroyed = new g39(null);
            continuation.resumeWith(new jpe.a(destroyed));
        }
    }
}
