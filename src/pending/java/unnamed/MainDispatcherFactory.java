/*
 * Builds an AndroidUiDispatcher from a Choreographer and a Handler on the main looper, and returns
 * it joined with dispatcher.l through plus.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.jvm.functions.Function0;

public final class MainDispatcherFactory implements Function0 {
    @Override
    public final Object invoke() {
        Object mainState = AndroidUiDispatcher.m;
        Choreographer choreographer;
        // Choreographer.getInstance returns the instance for the calling thread, so it is called
        // directly only when already on the main looper.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        }
        else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.a;
            // Fetch the Choreographer on the main thread, blocking until it is available
            choreographer = (Choreographer) BuildersKt.f(MainDispatcherLoader.a, new AndroidUiDispatcher.a(2, null));
        }
        Handler handler = HandlerCompat.a(Looper.getMainLooper());
        AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
        return dispatcher.plus(dispatcher.l);
    }
}
