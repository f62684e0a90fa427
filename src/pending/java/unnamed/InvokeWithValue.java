/*
 * Zero-argument callback that passes the stored entry's value, read when the callback runs, to the
 * wrapped one-argument function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeWithValue implements ValueSupplier4 {
    public final Function1 callback;
    public final ReadingEntry entry;

    public InvokeWithValue(Function1 function1, ReadingEntry readingEntry) {
        this.callback = function1;
        this.entry = readingEntry;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.entry.value);
        return Unit.INSTANCE;
    }
}
