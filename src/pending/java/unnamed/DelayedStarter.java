/*
 * When run, starts work for the task on a new background thread, and one second later posts a
 * DelayedTask for the same task on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedStarter implements Runnable {
    public final RunnableTask task;

    public DelayedStarter(RunnableTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ResultFlag result = new ResultFlag();
        new Thread(new ThreadStarter(result, this.task)).start();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this.task), 1000L);
    }
}
