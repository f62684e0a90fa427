package unnamed;

import java.util.List;

/**
 * Supplies the value read from {@link GlobalStore}.
 */
public final class PlayerSupplier implements ValueProvider {
    public static final PlayerSupplier INSTANCE = new PlayerSupplier();

    @Override
    public final Object get() {
        List items = ListRegistry.items;
        return GlobalStore.holder.get().read();
    }
}
