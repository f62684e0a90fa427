/*
 * Function0 that calls dispatch on the stored dispatcher with the stored back-stack entry and
 * false, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;

public final class DispatchInvoker implements Function0 {
    public final EntryDispatcher dispatcher;
    public final NavBackStackEntry request;

    public DispatchInvoker(EntryDispatcher dispatcher, NavBackStackEntry request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.dispatch(this.request, false);
        return Unit.INSTANCE;
    }
}
