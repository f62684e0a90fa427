/*
 * Runs one of two jobs chosen by kind: 0 loads recent items on an MBNotificationActivity, and any
 * other value drains a Dispatcher.Queue's pending list.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.main.MBNotificationActivity;

import java.util.LinkedList;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MBNotificationActivity.loadRecent((MBNotificationActivity) obj);
                break;
            default:
                // target must be a Dispatcher.Queue here or the cast throws ClassCastException.
                Dispatcher.Queue queue = (Dispatcher.Queue) obj;
                LinkedList<Task> pending = queue.pending;
                // Tasks are taken from the head in FIFO order until the list is empty, so tasks
                // added during dispatch also run; null entries are dropped.
                while (!pending.isEmpty()) {
                    Task task;
                    if (pending.isEmpty()) {
                        task = null;
                    } else {
                        task = pending.remove(0);
                    }
                    if (task != null) {
                        queue.dispatch(task);
                    }
                }
                break;
        }
    }
}
