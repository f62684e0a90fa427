/*
 * Adapts a wrapped Runnable to Callable. call records the current thread as runner and runs the
 * Runnable. In a finally block it then marks the task FINISHED and clears runner, so both happen
 * even when the Runnable throws, and it returns null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask2 extends DirectTaskBase implements Callable {
    
    public CallableFutureTask2(Runnable runnable) {
        super(runnable);
    }
    
    @Override
    public final Object call() throws Exception {
        FutureTask<Void> finished = DirectTaskBase.FINISHED;
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            lazySet(finished);
            this.runner = null;
        }
        return null;
    }
    
    private static final long serialVersionUID = 1811839108042568751L;
}
