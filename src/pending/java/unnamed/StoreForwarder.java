/*
 * Wraps a StoreScreen.show call as a two-argument function. The composer comes from the first
 * argument, and the manager, loading function and content captured at construction are passed
 * through unchanged. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreForwarder implements Function2 {
    public final StoreManager $manager;
    public final Function1 $loading;
    public final ValueSupplier4 $content;

    /**
     * The int argument is not stored.
     */
    public StoreForwarder(StoreManager manager, Function1 function1, ValueSupplier4 content, int i) {
        this.$manager = manager;
        this.$loading = function1;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. Its value is read and ignored.
        RuntimeComposer composer = (RuntimeComposer) obj;
        ((Integer) obj2).intValue();
        // Always passes ChangedFlags.update(1), whatever flags the caller had.
        StoreScreen.show(this.$manager, this.$loading, this.$content, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
