/*
 * Builds a UiDispatcher context around a Choreographer and an async main-thread Handler. It then
 * returns that dispatcher combined with its frame clock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.jvm.functions.Function0;

public final class ChoreographerProvider implements Function0 {
    @Override
    public final Object invoke() {
        Object lock = UiDispatcher.lock;

        Choreographer choreographerInstance;
        // Choreographer.getInstance() returns the calling thread's instance. It is used directly
        // only when already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographerInstance = Choreographer.getInstance();
        } else {
            MainDispatcher mainDispatcher = CoroutineContexts.MAIN;
            // Off the main thread, the current thread blocks until the fetcher, run on the main
            // dispatcher, hands back the main Choreographer.
            choreographerInstance = BuildersKt.runBlocking(MainDispatcherLoader.dispatcher, new UiDispatcher.ChoreographerFetcher(2, null));
        }

        Handler mainThreadHandler = Handlers.createAsync(Looper.getMainLooper());

        UiDispatcher context = new UiDispatcher(choreographerInstance, mainThreadHandler);

        return context.plus(context.frameClock);
    }
}
