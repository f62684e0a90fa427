package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the transform to its input and passes the result to the sink.
 */
public final class ResultForwarder implements Function1 {
    public final ValueSink completer;
    public final Function1 transform;

    public ResultForwarder(ValueSink completer, Function1 transformFn) {
        this.completer = completer;
        this.transform = transformFn;
    }

    @Override
    public final Object invoke(Object tSource) {
        Object object = transform.invoke(tSource);
        completer.set(object);
        return Unit.INSTANCE;
    }
}
