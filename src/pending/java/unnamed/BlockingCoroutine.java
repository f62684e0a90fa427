/*
 * Coroutine bound to one blocked thread. When its o callback runs on any other thread, it unparks
 * that thread through LockSupport.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {

    public final Thread blockedThread;
    public final EventLoop2 eventLoop;

    public BlockingCoroutine(CoroutineContext captureRequest2, Thread thread, EventLoop2 eventLoop) {
        super(captureRequest2, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoop;
    }

    @Override // unnamed.AbstractCoroutine
    public final void o(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        // No unpark is needed when the callback runs on the blocked thread itself, since that
        // thread is running at that moment and not parked.
        if (Objects2.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
