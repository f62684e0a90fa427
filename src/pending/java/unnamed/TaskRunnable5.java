/*
 * Runnable that picks one of two jobs by kind and casts its two untyped fields to that job's
 * types.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class TaskRunnable5 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            // Kind 0 prepares a message with the given sender and the session's options, then
            // stores the result in the session's pendingResult. Any other kind runs a task and
            // releases a latch.
            case 0:
                MessageSession session = (MessageSession) obj2;
                DeviceMessageSender deviceMessageSender = (DeviceMessageSender) obj;
                session.pendingResult.set(session.prepare(deviceMessageSender, session.options, 0));
                return;
            default:
                RunnableTask runnableTask = (RunnableTask) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                try {
                    runnableTask.run();
                    return;
                } finally {
                    // The latch is counted down in finally, so waiters are released even when the
                    // task throws.
                    countDownLatch.countDown();
                }
        }
    }
}
