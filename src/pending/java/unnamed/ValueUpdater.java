/*
 * Copies each new value into the holder when the forced-change flag is set or the value differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdater implements Function1 {
    public final MutableDataHolder source;
    public final BooleanBox changed;

    public ValueUpdater(final MutableDataHolder source, final BooleanBox changed) {
        this.source = source;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object newValue) {
        final var target = source;
        final var current = target.getValue();
        // The null-aware comparison skips writes of equal values; with "a" stored and "a" passed,
        // a write happens only when the flag is set, and the flag is then cleared.
        if (changed.value || (current == null && newValue != null) || (current != null && !current.equals(newValue))) {
            changed.value = false;
            target.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
