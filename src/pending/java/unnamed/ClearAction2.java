/*
 * Callback that empties the held favorites store each time it runs and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ClearAction2 implements ValueSupplier4 {
    public final FavoriteItems store;

    public ClearAction2(FavoriteItems store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        store.clear();
        return Unit.INSTANCE;
    }
}
