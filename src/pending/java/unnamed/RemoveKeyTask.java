/*
 * Deferred action that removes one integer key from an owner's pending collection, synchronizing
 * on the owner while it does so.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveKeyTask implements Function0 {
    public final KeyedOwner owner;
    public final int key;

    public RemoveKeyTask(KeyedOwner f, int i, ConstructorMarker a) {
        this.owner = f;
        this.key = i;
    }

    @Override
    public final Object invoke() {
        KeyedOwner owner = this.owner;
        int key = this.key;
        // Fails with NullPointerException before any removal when the owner's registry is null.
        Objects.requireNonNull(owner.registry);
        synchronized (owner) {
            owner.pending.remove(key);
        }
        return Unit.INSTANCE;
    }
}
