/*
 * While holding the lock of its pg owner, call starts the owner's app-info step through pg.a and
 * feeds it a completer from CallbackToFutureAdapter. It then chains the resulting future with an
 * sfj callback via jd6.F0 using owner.d. The chained future is registered with the owner's vi3
 * tracker under the init-app-info event id and stored in owner.f.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InitAppInfoCallable implements Callable {
    public final ads_mobile_sdk.pg host;

    public InitAppInfoCallable(ads_mobile_sdk.pg host) {
        this.host = host;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ads_mobile_sdk.pg owner = this.host;
        sfj callback = new sfj(owner);
        synchronized (owner) {
            ads_mobile_sdk.vi3 tracker = owner.b;
            ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_INIT_APP_INFO_TRACKER;
            Context context = owner.a;
            ads_mobile_sdk.j7 config = owner.c;
            // The completer and future are linked by hand: completer.b points to the future and
            // completer.a holds a tag, starting as j9j.class.
            CallbackToFutureAdapter.a completer = new CallbackToFutureAdapter.a<>();
            CallbackToFutureAdapter.d future = new CallbackToFutureAdapter.d<>(completer);
            completer.b = future;
            completer.a = j9j.class;
            try {
                ads_mobile_sdk.pg.a(context, config, completer);
                completer.a = "";
            } catch (Exception e) {
                // A failure in pg.a fails the future instead of escaping call, so the transform,
                // tracking and assignment below still run.
                future.a(e);
            }
            j4.b transformed = jd6.F0(future, callback, owner.d);
            tracker.a(eventId, (ListenableFuture) transformed);
            owner.f = transformed;
            // The work is reported only through the stored future; the return value is always an
            // empty string.
            return "";
        }
    }
}
