/*
 * One object serves two callback roles, and the shared field is read differently in each. As a
 * consumer, the field is cast to MBPlayerActivity and each result is handed to its
 * handleActivityResult. As an async function, the field is treated as a ListenableFuture, and the
 * future it yields comes from the FutureProvider that the field completes with.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ActivityCallback2 implements ValueConsumer, AsyncFunction {
    public final Object activity;

    public ActivityCallback2(Object activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        MBPlayerActivity.handleActivityResult((MBPlayerActivity) this.activity, (ActivityResult) result);
    }

    @Override
    public ListenableFuture apply(Object object) throws InterruptedException, ExecutionException {
        Future currentValueFuture = (ListenableFuture) this.activity;
        FutureProvider input = (FutureProvider) object;

        // get() blocks until the held future finishes. It throws InterruptedException or
        // ExecutionException if the wait is interrupted or the future failed.
        return ((FutureProvider) currentValueFuture.get()).getFuture();
    }
}
