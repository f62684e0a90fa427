/*
 * Runs the ValueSupplier4 the shared ref holds when run is called, and does nothing if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CallbackRunnable implements Runnable {
    public final ObjectRef holder;

    public CallbackRunnable(ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ValueSupplier4 callback = (ValueSupplier4) this.holder.a;
        if (callback != null) {
            callback.invoke();
        }
    }
}
