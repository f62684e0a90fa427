/*
 * Adds no behavior; the default-value function goes straight to ProvidableLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticProvidableLocal<T> extends ProvidableLocal<T> {
    public StaticProvidableLocal(Function0 noArgFunction) {
        super(noArgFunction);
    }
}
