/*
 * Compose lambda that, when invoked with a Composer, renders CollectScreen.content from the stored
 * state, sink and callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CollectAction implements Function2 {
    public final CollectState state;
    public final CollectSink sink;
    public final Function0 callback;


    public CollectAction(CollectState state, CollectSink sink, Function0 callback, int flags) {
        this.state = state;
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final Composer composer = (Composer) first;
        // The changed bits are derived from the constant 65 on every invocation, so each
        // recomposition passes the same flags.
        int changed = ChangedBitsUtil.updateChangedFlags(65);
        CollectScreen.content(state, sink, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
