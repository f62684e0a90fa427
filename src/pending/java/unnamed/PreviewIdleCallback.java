/*
 * Callback that detaches one observer from a preview. It clears a shared AtomicReference only if
 * that reference still holds this observer, then cancels the observer's pending Future. Last, it
 * unregisters the observer from whatever the holder's getObserver() returns. All three
 * collaborators are fixed at construction.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewIdleCallback implements androidx.camera.view.c.a {
    public final PreviewView$a provider;
    public final androidx.camera.view.a observer;
    public final ObserverHolder centralDebtStreamHolder;

    public PreviewIdleCallback(PreviewView$a provider, androidx.camera.view.a observer, ObserverHolder observerHolder) {
        this.provider = provider;
        this.observer = observer;
        this.centralDebtStreamHolder = observerHolder;
    }

    public final void a() {
        AtomicReference atomicReference = provider.this$0.g;
        androidx.camera.view.a current;
        // The compare-and-set retries only while the reference still holds this observer; if
        // another value has replaced it, the loop exits without clearing it and without the IDLE
        // call.
        do {
            current = this.observer;
            if (atomicReference.compareAndSet(current, null)) {
                current.b(PreviewView.e.IDLE);
                break;
            }
        } while (atomicReference.get() == current);
        Future future = current.e_3;
        if (future != null) {
            // Passing false lets a running task finish rather than interrupting it, and clearing
            // the field keeps a second call from cancelling again.
            future.cancel(false);
            current.e_3 = null;
        }
        centralDebtStreamHolder.getObserver().removeObserver(current);
    }
}
