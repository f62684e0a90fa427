/*
 * Cleanup step run once one socket handler has been chosen. It shuts down the connection of every
 * other handler in the collection with SocketManager.CANCELLED_STATUS and cancels up to two
 * pending futures. It then calls finishCancellation on the manager. The collection is iterated
 * when run executes, not when the task is built.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class CancelOthersRunnable implements Runnable {
    public final SocketManager manager;
    public final Collection handlers;
    public final SocketManager.SocketHandler selectedHandler;
    public final Future firstFuture;
    public final Future secondFuture;

    public CancelOthersRunnable(SocketManager manager, Collection handlers, SocketManager.SocketHandler selectedHandler, Future firstFuture, Future secondFuture) {
        this.manager = manager;
        this.handlers = handlers;
        this.selectedHandler = selectedHandler;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public final void run() {
        SocketManager manager = this.manager;
        Collection socketHandlers = this.handlers;
        SocketManager.SocketHandler selectedHandler = this.selectedHandler;
        Iterator it = socketHandlers.iterator();
        while (it.hasNext()) {
            SocketManager.SocketHandler handler = (SocketManager.SocketHandler) it.next();
            // The comparison is by identity, so only that exact instance is spared; if
            // selectedHandler is null, every handler is shut down.
            if (handler != selectedHandler) {
                handler.connection.shutdown(SocketManager.CANCELLED_STATUS);
            }
        }
        Future future = this.firstFuture;
        if (future != null) {
            // Passing false lets a task that has already started run to its end instead of being
            // interrupted; a null future is simply skipped.
            future.cancel(false);
        }
        Future future2 = this.secondFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        // Runs last, after the other connections are shut down and both futures cancelled.
        manager.finishCancellation();
    }
}
