/*
 * An xme whose x override returns false for any throwable; both constructor arguments pass
 * straight to xme.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class r3g<T> extends xme<T> {
    @Override
    public final boolean x(Throwable th) {
        return false;
    }

    public r3g(Continuation context, CoroutineContext task) {
        super(context, task);
    }
}
