/*
 * Zero-argument function used as the lazy initializer of a LazyValueTask; each call builds a new
 * LazyInvoker bound to the owning task.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyInitializer extends Lambda implements Function0 {
    public final LazyValueTask owner;

    public LazyInitializer(LazyValueTask owner) {
        super(0);
        this.owner = owner;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return new LazyValueTask.LazyInvoker(this.owner);
    }
}
