/*
 * Forwards a value to a sink only when it differs from the last one forwarded. It compares the
 * value against a shared reference using the given equivalence function. On a change, it stores
 * the value and then passes it on.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ValueUpdateTask implements Runnable {
    public final ObjectRef ref;
    public final Function2 areEquivalent;
    public final Object value;
    public final ValueSink sink;

    public ValueUpdateTask(ObjectRef objectRef, Function2 function2, Object obj, ValueSink valueSink) {
        this.ref = objectRef;
        this.areEquivalent = function2;
        this.value = obj;
        this.sink = valueSink;
    }

    @Override
    public final void run() {
        ObjectRef objectRef = this.ref;
        Object current = objectRef.value;
        Object obj = this.value;
        // When the reference holds UNSET, the value is forwarded without calling the comparison.
        if (current == Sentinels.UNSET || !((Boolean) this.areEquivalent.invoke(current, obj)).booleanValue()) {
            // The reference is updated before the sink call, so a reentrant call sees the new
            // value.
            objectRef.value = obj;
            this.sink.accept(obj);
        }
    }
}
