package unnamed;

import java.util.concurrent.Executor;

/** The download manager's executor: runs each download on the thread that hands it over (the download manager's own task thread). */
public final class DownloadTaskFactory implements Executor {
    @Override
    public final void execute(Runnable task) {
        task.run();
    }
}
