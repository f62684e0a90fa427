/*
 * Callback that records a new value in target, then updates the state from that value and the
 * current value in source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ValueChangeHandler implements Function1 {
    public final ObjectRef target;
    public final ObjectRef source;
    public final ValueSink state;
    public final Function2 merger;

    public ValueChangeHandler(ObjectRef target, ObjectRef source, ValueSink state, Function2 merger) {
        this.target = target;
        this.source = source;
        this.state = state;
        this.merger = merger;
    }

    @Override
    public final Object invoke(Object value) {
        this.target.element = value;
        Object sourceValue = this.source.element;
        DataHolder4 stateHolder = this.state;
        // A null value clears the state only when the state is non-null. When source and value are
        // both non-null, the state becomes merger(source, value). With source null and value
        // non-null, the state is left as it was.
        if (value == null && stateHolder.getValue() != null) {
            stateHolder.setValue(null);
        } else if (sourceValue != null && value != null) {
            stateHolder.setValue(this.merger.invoke(sourceValue, value));
        }
        return Unit.INSTANCE;
    }
}
