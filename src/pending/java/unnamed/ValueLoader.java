/*
 * Callable that reads holder.value through ValueReader.DEFAULT at call time, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueLoader implements Callable {
    public final ValueHolder holder;

    public ValueLoader(ValueHolder ref) {
        this.holder = ref;
    }

    @Override
    public final Object call() {
        return ValueReader.DEFAULT.read(this.holder.value);
    }
}
