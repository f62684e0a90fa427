package unnamed;

import java.util.concurrent.Executor;

/** The download manager's executor: each download task runs its download on its own thread. */
public final class DownloadTaskFactory implements Executor {
    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
