package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches the stored entry with flag false and returns Unit.
 */
public final class DispatchInvoker implements Function0 {
    public final EntryDispatcher dispatcher;
    public final BackStackEntry request;

    public DispatchInvoker(EntryDispatcher dispatcher, BackStackEntry request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.dispatch(this.request, false);
        return Unit.INSTANCE;
    }
}
