package unnamed;

import kotlin.coroutines.Continuation;

public final class r3g<T> extends xme<T> {
    @Override
    public final boolean x(Throwable th) {
        return false;
    }

    public r3g(Continuation context, pb3 task) {
        super(context, task);
    }
}
