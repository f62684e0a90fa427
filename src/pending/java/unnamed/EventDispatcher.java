/*
 * Function reference bound to an EventHandler that handles a batch of player UI events in list
 * order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class EventDispatcher extends FunctionReference implements Function1 {
    public EventDispatcher(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        List<PlayerUiEvent> events = (List) obj;
        events.getClass();
        EventHandler handler = (EventHandler) this.receiver;
        handler.getClass();
        for (PlayerUiEvent event : events) {
            // Simple events go straight to handle with their value; each deferred event starts an
            // EventJob in the handler's scope with UNDISPATCHED, and events of any other kind are
            // passed over.
            if (event instanceof PlayerUiEvent.Simple) {
                handler.handle(((PlayerUiEvent.Simple) event).value);
            } else if (event instanceof PlayerUiEvent.Deferred) {
                CoroutineLauncher.launch(handler.scope, null, CoroutineStart.UNDISPATCHED, new EventJob((PlayerUiEvent.Deferred) event, null), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
