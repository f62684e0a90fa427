/*
 * Kotlin Function1 callback that hands a stored ViewTreeObserver and listener to the view
 * reference's detach method each time it is invoked. It returns Unit, as Kotlin's function types
 * expect.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRemover implements Function1 {
    public final ViewRef<View> view;
    public final ViewTreeObserver observer;
    public final ObserverListener listener;

    public ListenerRemover(ViewRef<View> viewRef, ViewTreeObserver viewTreeObserver, ObserverListener observerListener) {
        this.view = viewRef;
        this.observer = viewTreeObserver;
        this.listener = observerListener;
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause argument is never read, so every call detaches the same pair.
        ViewTreeObserver observer = this.observer;
        ObserverListener listener = this.listener;
        view.detach(observer, listener);
        return Unit.INSTANCE;
    }
}
