/*
 * Shared singleton whose provide returns the current registry's session count, cast to int and
 * boxed.
 */
package unnamed;

import java.util.List;

public final class SessionCountSupplier implements ValueProvider {

    public static final SessionCountSupplier INSTANCE = new SessionCountSupplier();

    @Override
    public final Object provide() {
        List list = ResourceHolder.ENTRIES;
        return (int) AppRegistry.current.get().getSessionCount();
    }
}
