/*
 * Runnable whose behavior depends on an int type: 0 works on an org.chromium.net.impl.i target,
 * and any other value works on a TaskHolder.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable3(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                org.chromium.net.impl.i i = (org.chromium.net.impl.i) target;
                // Adds the target's m to its e, then hands d a new AccountNameTextRunnable that
                // wraps an HttpRequestTask for the same target, labeled fireOpenConnection.
                i.e.add(i.m);
                HttpRequestTask fireOpenConnection = new HttpRequestTask(i);
                i.d(new AccountNameTextRunnable(1, i, fireOpenConnection), "fireOpenConnection");
                return;
            default:
                TaskHolder holder = (TaskHolder) target;
                // The callback is created once and cached on the holder, so later runs dispatch
                // the same instance.
                if (holder.callback == null) {
                    holder.callback = new TaskCallback(holder);
                }
                holder.dispatcher.dispatch(holder.callback);
                return;
        }
    }
}
