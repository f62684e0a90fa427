/*
 * Runs the executor's pending runnable, if one is set, and then clears it.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class PendingRunnableRunner implements Runnable {
    public final ComponentActivity.ReportDrawnExecutor executor;

    public PendingRunnableRunner(ComponentActivity.ReportDrawnExecutor eVar) {
        this.executor = eVar;
    }

    @Override
    public final void run() {
        ComponentActivity.ReportDrawnExecutor eVar = this.executor;
        Runnable runnable = eVar.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            // Cleared only after run returns; if the runnable throws, the field keeps it.
            eVar.pendingRunnable = null;
        }
    }
}
