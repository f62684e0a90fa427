/*
 * When run, launches a refresh task on a coroutine scope built on the IO dispatcher, then
 * schedules a follow-up runnable on the main thread 200 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedRefreshRunnable implements Runnable
{
    public final RefreshViewModel viewModel;

    public DelayedRefreshRunnable(RefreshViewModel viewModel)
    {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run()
    {
        ConfigStore2 configProvider = new ConfigStore2();
        MainDispatcher coroutineScope = CoroutineContexts.defaultDispatcher;
        ResultKt_2.launch(RenderContextFactory.createScope(Dispatchers.ioDispatcher), null, null, new RefreshTask(configProvider, viewModel, null), 3);
        // The delayed post does not wait for the launched task; it fires 200 ms after posting
        // whether or not the refresh has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(viewModel, 1), 200L);
    }
}
