/*
 * Forwards a finished task into a CompletionSource: success sets its result, and failure sets its
 * exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultHandler implements ResultListener {
    public final CompletionSource sink;
    public final AtomicBoolean done;
    public final Action fallback;

    public ResultHandler(CompletionSource sink, AtomicBoolean done, Action fallback) {
        this.sink = sink;
        this.done = done;
        this.fallback = fallback;
    }

    @Override
    public final Object onResult(Task task) {

        if (task.isSuccessful()) {
            sink.setResult(task.getResult());
        }
        else if (task.getException() != null) {
            sink.setException(task.getException());
        }
        else if (done.getAndSet(true)) {
            fallback.run();
        }

        return Tasks.forResult(null);
    }

}
