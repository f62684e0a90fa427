/*
 * Holds one Disposable2 in an atomic reference and leaves both the disposed check and disposal of
 * that slot to DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable2> implements Disposable2 {
    private static final long serialVersionUID = -754898800686245608L;

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
